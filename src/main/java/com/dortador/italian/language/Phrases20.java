package com.dortador.italian.language;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Screen for emergency phrases. It uses the same toolbar, list and search-as-you-type filter as
 * the other phrase screens.
 */
public class Phrases20 extends AppCompatActivity {

    private ListView songList;
    private PhrasesMusicAdapter adapter;
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases20);

        // Window.setStatusBarColor exists only from API 21, so older devices skip the call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(Phrases20.this, R.color.statuscolordark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Emergency Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();

        // The adapter starts with the full arrayList, so every entry shows until a query is typed.
        adapter = new PhrasesMusicAdapter(this,R.layout.custom_music_item,arrayList);

        songList.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu,menu);

        SearchView searchView = (SearchView)menu.findItem(R.id.searchMenu).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change filters the full arrayList, not the previous result, so deleting
                // characters widens the match again.
                ArrayList<Music> myList = new ArrayList<>();
                for (Music music: arrayList){
                    String singer = music.getSinger().toLowerCase();
                    // Both sides are lowercased, so matching ignores case. An empty query matches
                    // every entry.
                    if (singer.contains(newText.toLowerCase())){
                        myList.add(music);
                    }
                }
                ((PhrasesMusicAdapter)songList.getAdapter()).update(myList);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
