/*
 * Shows a scrollable, searchable list of greeting phrases. onCreate tints the status bar and
 * installs the toolbar with a title and up arrow. It then fills arrayList with Music entries, each
 * holding two phrase strings and a raw resource id, and binds that list to songList through a
 * PhrasesMusicAdapter. onCreateOptionsMenu inflates the search menu and attaches a listener that
 * rebuilds a filtered copy of arrayList on every text change and hands it to the adapter. That
 * listener reads fields set in onCreate, so it depends on onCreate having run first.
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

public class Phrases1 extends AppCompatActivity {

    /**
     * The search listener reads this list view's adapter back and casts it, so the adapter set
     * here must stay a PhrasesMusicAdapter.
     */
    private ListView songList;
    private PhrasesMusicAdapter adapter;
    /**
     * This is the full, unfiltered phrase list. Every search scans it rather than the previous
     * result, so deleting characters widens the matches again.
     */
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases1);

        // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices skip the
        // tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statuscolordark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is made the action bar first, so the getSupportActionBar() calls that follow
        // return a bar wrapping it rather than null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Greeting Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();
        // Each Music takes two phrase strings and a raw resource id, in that order. Rows appear in
        // insertion order, so adding an entry here shifts every later row.
        arrayList.add(new Music("Hello!", "Ciao!", R.raw.greeting1));
        arrayList.add(new Music("Good morning!", "Buongiorno!", R.raw.greeting2));
        arrayList.add(new Music("Good evening!", "Buona sera!", R.raw.greeting3));
        arrayList.add(new Music("Welcome!", "Benvenuto!", R.raw.greeting4));
        arrayList.add(new Music("How are you ?", "Come Stai ?", R.raw.greeting5));
        arrayList.add(new Music("I'm fine, thanks!", "Sto bene, grazie!", R.raw.greeting6));
        arrayList.add(new Music("I'm not fine, thanks!", "Non sto bene, grazie!", R.raw.greeting7));
        arrayList.add(new Music("What's your name ?", "Come ti chiami ?", R.raw.greeting8));
        arrayList.add(new Music("My name is ...", "Mi chiamo ...", R.raw.greeting9));
        arrayList.add(new Music("See you!", "Ci vediamo dopo", R.raw.greeting10));
        arrayList.add(new Music("Goodbye!", "Arrivederci!", R.raw.greeting11));
        arrayList.add(new Music("Can't complain", "Non mi posso lamentare", R.raw.greeting12));
        arrayList.add(new Music("I'm very glad to see you", "Sono molto contento di vederti", R.raw.greeting13));
        arrayList.add(new Music("Nice to meet you!", "Piacere di conoscerti!", R.raw.greeting14));
        arrayList.add(new Music("And you ?", "E tu ?", R.raw.greeting15));
        arrayList.add(new Music("Thank you very much!", "Grazie mille!", R.raw.greeting16));
        arrayList.add(new Music("You're welcome!", "Prego", R.raw.greeting17));
        arrayList.add(new Music("What's new ?", "Cosa c'è di nuovo ?", R.raw.greeting18));
        arrayList.add(new Music("Nothing much", "Non molto", R.raw.greeting19));
        arrayList.add(new Music("I have to go", "Devo andare", R.raw.greeting20));
        arrayList.add(new Music("It's getting late", "Si sta facendo tardi", R.raw.greeting21));
        arrayList.add(new Music("See you tomorrow", "Ci vediamo domani", R.raw.greeting22));
        arrayList.add(new Music("Thanks for coming", "Grazie per essere venuto", R.raw.greeting23));
        arrayList.add(new Music("I will be right back", "Tornosubito", R.raw.greeting24));
        arrayList.add(new Music("Good night!", "Buona notte!", R.raw.greeting25));
        arrayList.add(new Music("Have a nice day!", "Buona giornata!", R.raw.greeting26));
        arrayList.add(new Music("Happy Birthday!", "Buon compleanno!", R.raw.greeting27));
        arrayList.add(new Music("Merry Christmas!", "Buon Natale!", R.raw.greeting28));
        arrayList.add(new Music("Happy New Year!", "Felice anno nuovo!", R.raw.greeting29));
        arrayList.add(new Music("Do you speak english ?", "Parli inglese ?", R.raw.greeting30));
        arrayList.add(new Music("Japanese", "Giapponese", R.raw.greeting31));
        arrayList.add(new Music("French", "Francese", R.raw.greeting32));
        arrayList.add(new Music("Spanish", "Spagnolo", R.raw.greeting33));
        arrayList.add(new Music("German", "Tedesco", R.raw.greeting34));
        arrayList.add(new Music("Italian", "Italiano", R.raw.greeting35));
        arrayList.add(new Music("Uzbek", "Uzbeko", R.raw.greeting36));
        arrayList.add(new Music("Chinese", "Cinese", R.raw.greeting37));
        arrayList.add(new Music("Swedish", "Svedese", R.raw.greeting38));
        arrayList.add(new Music("Russian", "Russo", R.raw.greeting39));
        arrayList.add(new Music("Good luck!", "Buona fortuna!", R.raw.greeting40));
        arrayList.add(new Music("Take care", "Stammi bene", R.raw.greeting41));
        arrayList.add(new Music("Long time no see...", "E' da un po di tempo", R.raw.greeting42));
        arrayList.add(new Music("It's been while that...", "E' da un po di tempo che...", R.raw.greeting43));
        arrayList.add(new Music("Do you come from Europe ?", "Viene dall' Europa ?", R.raw.greeting44));
        arrayList.add(new Music("In which hotel are you staying ?",
                "In quale hotel alloggia ?", R.raw.greeting45));
        arrayList.add(new Music("How long have you been here ?",
                "Da quanto tempo è qui ?", R.raw.greeting46));
        arrayList.add(new Music("How long will you be staying ?",
                "Per quanto tempo rimane ?", R.raw.greeting47));
        arrayList.add(new Music("Do you like it here ?",
                "Le piace qui ?", R.raw.greeting48));
        arrayList.add(new Music("Here is my address", "Ecco il mio indirizzo", R.raw.greeting49));
        arrayList.add(new Music("Can you speak English ?", "Parli inglese ?", R.raw.greeting50));
        arrayList.add(new Music("I can speak a little italian ", "So parlare un po' in italiano", R.raw.greeting51));
        arrayList.add(new Music("I can not speak italian",
                "Non so parlare italiano", R.raw.greeting52));
        arrayList.add(new Music("I'm from Uzbekistan", "Sono di Uzbekistan", R.raw.greeting53));
        arrayList.add(new Music("How old are you ?", "Quanti anni hai ?", R.raw.greeting54));
        arrayList.add(new Music("I'm (21) years old", "Ho (ventuno) anni", R.raw.greeting55));

        // The adapter gets the activity as context, the row layout id, and this arrayList instance
        // as its initial data.
        adapter = new PhrasesMusicAdapter(Phrases1.this, R.layout.custom_music_item,
                arrayList);
        songList.setAdapter(adapter);

    }

    /**
     * The framework calls this after onCreate, so arrayList and songList are already set when the
     * listener below first runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //Inflate main menu
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.searchMenu);
        // The cast needs the item's action view to be an androidx SearchView, or it throws
        // ClassCastException. A missing item or action view throws NullPointerException on the
        // next call.
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A fresh list is built per keystroke, so each result reflects only the current
                // query text.
                ArrayList<Music> filterList = new ArrayList<>();
                for (Music song : arrayList) {
                    // This is a case-insensitive substring match on getSinger(), lower-cased in
                    // the default locale. For example, the query "GOOD" becomes "good" and matches
                    // a value "Good morning!" lowered to "good morning!". An empty query matches
                    // every entry, because any string contains the empty string, which brings back
                    // the full list.
                    if (song.getSinger().toLowerCase().contains(newText.toLowerCase())) {
                        filterList.add(song);
                    }
                }

                // The adapter is read back from the list view instead of the field, but it is the
                // same object set in onCreate.
                PhrasesMusicAdapter adapter = (PhrasesMusicAdapter) songList.getAdapter();
                adapter.update(filterList);
                return false;
            }
        });
        // Returns the superclass result, which decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }
}
