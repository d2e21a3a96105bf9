package com.dortador.italian.language;

import android.os.Bundle;

/**
 * Screen for school phrases: the toolbar, list and search of Phrases7 under its own title.
 */
public class Phrases22 extends Phrases7 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("School Phrases");
    }
}
