/*
 * Shows a "Romantic Phrases" list through a PhrasesMusicAdapter and narrows it as the user types
 * in the toolbar search box. The search listener reads arrayList and the adapter that onCreate
 * sets on songList, so onCreate must have run before the menu is built. arrayList starts empty and
 * nothing here adds to it, so the screen has no rows and every query sends an empty list to
 * update.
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

public class Phrases27 extends AppCompatActivity{

    private ListView songList;
    private PhrasesMusicAdapter adapter;
    /**
     * Full set of rows; the filter only reads it, so widening a query brings back rows that a
     * narrower one dropped.
     */
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases27);
        // setStatusBarColor exists only from API 21, hence the version check; older devices keep
        // the theme's bar colour.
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
        // The searchMenu item in main_menu must supply an androidx SearchView as its action view,
        // or this cast throws ClassCastException.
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
                    // Lowercasing both sides makes the test case-insensitive, and an empty query
                    // matches every item because every string contains "".
                    if(m.getSinger().toLowerCase().contains(query.toLowerCase())){
                        myList.add(m);
                    }
                }
                ((PhrasesMusicAdapter)songList.getAdapter()).update(myList);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }//onCreateOptionsMenu() Method Block.
}
