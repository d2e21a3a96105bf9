/*
 * Shows the "Family" screen. onCreate tints the status bar on API 21 and later, installs the
 * toolbar with a title and up arrow, and binds an empty arrayList to songList through a
 * PhrasesMusicAdapter. This class defines no menu or search.
 */
package com.dortador.italian.language;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Phrases13 extends AppCompatActivity {

    private ListView songList;
    private PhrasesMusicAdapter adapter;
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases13);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statuscolordark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Family");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songList = findViewById(R.id.songList);
        // Created empty, with nothing added in this class, so the list view starts with no rows.
        arrayList = new ArrayList<>();

        adapter = new PhrasesMusicAdapter(Phrases13.this, R.layout.custom_music_item,
                arrayList);
        songList.setAdapter(adapter);

    }
}
