/*
 * Shows a searchable list of trip phrases with play controls. onCreate sets up the toolbar and
 * binds a PhrasesMusicAdapter to the list. onCreateOptionsMenu wires the search box to filter that
 * list by each entry's getSinger text. The activity keeps the full list in arrayList and hands the
 * adapter filtered copies through update, so the source list itself is never narrowed.
 */
package com.dortador.italian.language;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Phrases9 extends AppCompatActivity {

    private PhrasesMusicAdapter adapter;
    private ListView songList;

    private ArrayList<Music> arrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases9);

        // setStatusBarColor exists only from API 21, so on older devices the theme's status bar
        // stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statuscolordark));
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Trip Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();

        adapter = new PhrasesMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

    }
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.searchMenu).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Always filters the full arrayList, not the adapter's current rows, so deleting
                // characters from the query widens the results again.
                ArrayList<Music> newList = new ArrayList<>();
                for (Music music : arrayList) {
                    // Both sides are lowercased, so "BU" matches "Buongiorno". An empty query
                    // matches every entry because every string contains "".
                    if (music.getSinger().toLowerCase().contains(newText.toLowerCase())) {
                        newList.add(music);
                    }
                }
                PhrasesMusicAdapter adapter = (PhrasesMusicAdapter) songList.getAdapter();
                adapter.update(newList);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
