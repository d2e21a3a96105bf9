/*
 * Shows a second "Romantic Phrases" screen, using its own layout but the same adapter, row layout
 * and search menu. onCreate binds a PhrasesMusicAdapter over arrayList to songList, and the search
 * listener filters that list on each keystroke. The list is created empty and never filled here,
 * so there are no rows and every query yields an empty result.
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

public class Phrases28 extends AppCompatActivity{

    private ListView songList;
    private PhrasesMusicAdapter adapter;
    /**
     * Source for both the initial adapter and every filter pass, and never modified by filtering.
     */
    private ArrayList<Music> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases28);
        // Guard needed because setStatusBarColor is only available from Lollipop (API 21).
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window=getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statuscolordark));
        }
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Romantic Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();

        adapter=new PhrasesMusicAdapter(this,R.layout.custom_music_item,arrayList);
        songList.setAdapter(adapter);
    }//onCreate() Method Block.

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu,menu);
        MenuItem searchItem=menu.findItem(R.id.searchMenu);
        // Cast requires the searchMenu item to declare an androidx SearchView action view.
        SearchView searchView=(SearchView)searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String query) {
                ArrayList<Music>myList=new ArrayList<>();
                for(Music m:arrayList){
                    // Case-insensitive substring match on getSinger(); for example, the query
                    // "AMOR" matches a value "Amore mio" because "amore mio" contains "amor".
                    if(m.getSinger().toLowerCase().contains(query.toLowerCase())){
                        myList.add(m);
                    }
                }
                ((PhrasesMusicAdapter)songList.getAdapter()).update(myList);
                // False lets SearchView keep its default handling of text changes.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }//onCreateOptionsMenu() Method Block.
}
