/*
 * Shows a searchable question-phrase list. onCreate tints the status bar, sets the toolbar as the
 * action bar with an up arrow, and binds an empty arrayList to songList via a PhrasesMusicAdapter.
 * onCreateOptionsMenu hooks a SearchView whose text changes filter arrayList and hand the result
 * to the adapter.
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

public class Phrases15 extends AppCompatActivity {

    private ListView songList;
    private PhrasesMusicAdapter adapter;
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases15);

        // The colour call is limited to API 21 and later, where Window.setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statuscolordark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Question Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songList = findViewById(R.id.songList);
        // The list begins empty, and this class adds nothing, so every search hands an empty list
        // to the adapter.
        arrayList = new ArrayList<>();

        adapter = new PhrasesMusicAdapter(Phrases15.this, R.layout.custom_music_item,
                arrayList);
        songList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //Inflate main menu
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.searchMenu);
        // Needs the searchMenu item's action view to be an androidx SearchView, or the cast
        // throws.
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ArrayList<Music> filterList = new ArrayList<>();
                for (Music song : arrayList) {
                    // The query and value are both lower-cased, so the case of the letters does
                    // not matter. An empty query keeps all entries, because contains("") is true.
                    if (song.getSinger().toLowerCase().contains(newText.toLowerCase())) {
                        filterList.add(song);
                    }
                }

                PhrasesMusicAdapter adapter = (PhrasesMusicAdapter) songList.getAdapter();
                adapter.update(filterList);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
