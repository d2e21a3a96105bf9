/*
 * Builds a fixed list of six restaurant phrases, shows it through PhrasesMusicAdapter, and filters
 * it from the toolbar search box. onCreate fills arrayList once, and it stays the full master
 * list. Each query change builds a new subset from that list and hands it to the adapter already
 * attached to songList.
 */
package com.dortador.italian.language;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Shows restaurant phrases, each pairing two texts with a raw audio resource. A search box in the
 * toolbar filters the list as the user types.
 */
public class Phrases2 extends AppCompatActivity {

    private ListView songList;
    private PhrasesMusicAdapter adapter;
    /**
     * Master list, never filtered in place, so widening a query after narrowing it brings rows
     * back.
     */
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases2);

        // setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statuscolordark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Restaurant Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();
        // Each row holds English text, Italian text and a raw audio id; only the English text is
        // searched.
        arrayList.add(new Music("A table for two, please", "Un tavolo per due, per favore", R.raw.restaurant1));
        arrayList.add(new Music("The menu, please", "Il menù, per favore", R.raw.restaurant2));
        arrayList.add(new Music("I would like to order", "Vorrei ordinare", R.raw.restaurant3));
        arrayList.add(new Music("A glass of water, please", "Un bicchiere d'acqua, per favore", R.raw.restaurant4));
        arrayList.add(new Music("Enjoy your meal!", "Buon appetito!", R.raw.restaurant5));
        arrayList.add(new Music("The bill, please", "Il conto, per favore", R.raw.restaurant6));

        adapter = new PhrasesMusicAdapter(Phrases2.this, R.layout.custom_music_item,
                arrayList);
        songList.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //Inflate main menu
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.searchMenu);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Nothing extra happens on submit, since each keystroke already filtered the list.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The match is a case-insensitive substring test on the English text. For example,
                // "MENU" becomes "menu" and matches only "The menu, please". An empty query
                // matches every row, so clearing the box shows all six again.
                ArrayList<Music> filterList = new ArrayList<>();
                for (Music song : arrayList) {
                    if (song.getSinger().toLowerCase().contains(newText.toLowerCase())) {
                        filterList.add(song);
                    }
                }

                // This is the same adapter object that was set in onCreate.
                PhrasesMusicAdapter adapter = (PhrasesMusicAdapter) songList.getAdapter();
                adapter.update(filterList);
                // Returning false leaves the event to SearchView's default handling.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
