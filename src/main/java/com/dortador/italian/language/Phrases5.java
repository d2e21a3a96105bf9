/*
 * Builds a screen listing 33 shopping and food phrase entries and lets the user narrow them with a
 * toolbar search box. onCreate inflates the layout, tints the status bar, installs the toolbar,
 * fills arrayList in a fixed order and hands it to a PhrasesMusicAdapter on the ListView.
 * onCreateOptionsMenu later attaches a listener that, on each keystroke, builds a filtered list
 * from arrayList and passes it to the adapter's update method. The search only reads arrayList, so
 * it stays the full source that each new query is matched against.
 */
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

public class Phrases5 extends AppCompatActivity {

    private ListView songList;
    private PhrasesMusicAdapter adapter;
    /**
     * Full, unfiltered entry list; filled only in onCreate and read by every search.
     */
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases5);

        // setStatusBarColor exists only from API 21, so older devices skip this and keep the
        // theme's status bar colour.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(Phrases5.this, R.color.statuscolordark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar, which returns null until a
        // toolbar is installed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Food Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songList = findViewById(R.id.songList);
        // Entries are added in display order; some text pairs appear twice with different raw
        // audio ids, such as the two "What are those called ?" entries (food24 and food59), so a
        // query matching one also lists the other.
        arrayList = new ArrayList<>();
        // Food  1
        arrayList.add(new Music("How much is it ?", "Quant'è ?", R.raw.food1));

        // Food  2
        arrayList.add(new Music("How much is it ?", "Quanto costa ?", R.raw.food2));

        // Food  3
        arrayList.add(new Music("How much do I spend ?", "Quanto spendo ?", R.raw.food3));

        // Food  4
        arrayList.add(new Music("Can I pay with my debit card ?", "Posso pagare con il bancomat ?", R.raw.food4));

        // Food  5
        arrayList.add(new Music("Do you (all) accept credit cards ?", "Accettate carte di credito ?", R.raw.food5));

        // Food  6
        arrayList.add(new Music("We only accept cash.", "Accettiamo soltanto i contanti.", R.raw.food6));

        // Food 7
        arrayList.add(new Music("I am looking for...", "Sto cercando...", R.raw.food7));

        // Food 8
        arrayList.add(new Music("I am just looking.", "Sto solo guardando.", R.raw.food8));

        // Food 9
        arrayList.add(new Music("Anything else ?", "Poi ?", R.raw.food9));

        // Food 10
        arrayList.add(new Music("Something else ?", "Qualcos'altro ?", R.raw.food10));

        // Food 11
        arrayList.add(new Music("That's all.", "Basta così.", R.raw.food11));

        // Food 12
        arrayList.add(new Music("I will take...", "Prendo...", R.raw.food12));

        // Food 13
        arrayList.add(new Music("Do you need help ?", "Ha bisogno di aiuto ?", R.raw.food13));

        // Food 14
        arrayList.add(new Music("I like it.", "Mi piace.", R.raw.food14));

        // Food 15
        arrayList.add(new Music("I don't like it.", "Non mi piace.", R.raw.food15));

        // Food 16
        arrayList.add(new Music("It's too expensive.", "È troppo caro.", R.raw.food16));

        // Food 17
        arrayList.add(new Music("Do you have anything cheaper ?", "Ha qualcosa di meno costaso ?", R.raw.food17));

        // Food 18
        arrayList.add(new Music("It is a gift.", "È un regalo.", R.raw.food18));

        // Food 19
        arrayList.add(new Music("Would you like it gift-wrapped ?", "Vuole la confezione regalo ?", R.raw.food19));

        // Food 20
        arrayList.add(new Music("It is handmade.", "È fatto a mano.", R.raw.food20));

        // Food 21
        arrayList.add(new Music("It is artisanal / small-scale.", "È artigianale.", R.raw.food21));

        // Food 22
        arrayList.add(new Music("Shop assistant.", "La commessa.", R.raw.food22));

        // Food 23
        arrayList.add(new Music("How much does it cost per kilo ?", "Quanto costa al chilo ?", R.raw.food23));

        // Food 24
        arrayList.add(new Music("What are those called ?", "Quelli come si chiamano ?", R.raw.food24));

        // Food 25
        arrayList.add(new Music("100 grams of...(lamb)", "Un etto di...(agnello)", R.raw.food25));

        // Food 26
        arrayList.add(new Music("Do you have...(potatoes) ?", "Avete...(le patate) ?", R.raw.food26));

        // Food 57
        arrayList.add(new Music("Where can I buy (some cheese) ?", "Dove posso comprare (del formaggio) ?", R.raw.food57));

        // Food 58
        arrayList.add(new Music("I would like to buy (some bread)", "Vorrei comprare (del pane)", R.raw.food58));

        // Food 59
        arrayList.add(new Music("What are those called ?", "Quelli come si chiamano ?", R.raw.food59));

        // Food 60
        arrayList.add(new Music("Can I have one kilo of potatoes, please ?", "Mi dà un chilo di (patate), per favore ?", R.raw.food60));

        // Food 61
        arrayList.add(new Music("What is the cost per kilo ?", "Quanto costa al chilo ?", R.raw.food61));

        // Food 62
        arrayList.add(new Music("Do you have (pasta) ?", "Avete (la pasta) ?", R.raw.food62));

        // Food 63
        arrayList.add(new Music("Where can I find the (broccoli) ?", "Dove sono i (broccoli) ?", R.raw.food63));

        // The adapter receives arrayList itself, with custom_music_item as its row layout.
        adapter = new PhrasesMusicAdapter(this,R.layout.custom_music_item,arrayList);

        songList.setAdapter(adapter);

    }

    /**
     * The framework calls this after onCreate, so songList and arrayList are already set when the
     * listener first runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu,menu);

        // main_menu must contain an item with id searchMenu whose action view is an appcompat
        // SearchView, or findItem returns null or the cast throws.
        SearchView searchView = (SearchView)menu.findItem(R.id.searchMenu).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit to SearchView's default handling; filtering
                // already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Rebuilt from the full arrayList on each change, so deleting characters widens
                // the results again and an empty query, which every string contains, restores all
                // 33 entries.
                ArrayList<Music> myList = new ArrayList<>();
                for (Music music: arrayList){
                    // Both sides are lowercased with the default locale, so matching ignores case:
                    // a value such as "Quanto costa ?" becomes "quanto costa ?" and the query
                    // "COSTA" becomes "costa", which it contains.
                    String singer = music.getSinger().toLowerCase();
                    if (singer.contains(newText.toLowerCase())){
                        myList.add(music);
                    }
                }
                ((PhrasesMusicAdapter)songList.getAdapter()).update(myList);
                // The matches keep arrayList's order; the cast above holds only while songList has
                // no header or footer views, which would make ListView wrap the adapter.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
