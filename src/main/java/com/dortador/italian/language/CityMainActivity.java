/*
 * Builds a fixed list of four cities, each a name with a background and a profile drawable, and
 * shows it as cards in a RecyclerView through CityAdapter. The list is filled once in onCreate and
 * handed to the adapter in insertion order.
 */
package com.dortador.italian.language;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists Italian cities as cards, each with a background image, a profile image and a name.
 */
public class CityMainActivity extends AppCompatActivity {

    List<itemCity> mlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_main);

        mlist = new ArrayList<>();
        mlist.add(new itemCity("Rome", R.drawable.rome_background, R.drawable.rome_profile));
        mlist.add(new itemCity("Florence", R.drawable.florence_background, R.drawable.florence_profile));
        mlist.add(new itemCity("Venice", R.drawable.venice_background, R.drawable.venice_profile));
        mlist.add(new itemCity("Milan", R.drawable.milan_background, R.drawable.milan_profile));

        RecyclerView recyclerView = findViewById(R.id.cityList);
        // Without a layout manager the RecyclerView lays out no rows, and LinearLayoutManager
        // stacks the cards vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CityAdapter(this, mlist));
    }
}
