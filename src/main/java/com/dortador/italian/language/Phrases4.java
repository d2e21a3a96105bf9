/*
 * Shows a "Shopping Phrases" screen. onCreate loads arrayList with Music entries, each pairing an
 * English phrase and an Italian phrase with a raw resource id, and binds them to songList through
 * a PhrasesMusicAdapter. Typing in the toolbar search box rebuilds a filtered copy from arrayList
 * on each change and passes it to the adapter's update. The listener depends on the fields that
 * onCreate sets, and the activity lifecycle creates the options menu after onCreate.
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

public class Phrases4 extends AppCompatActivity {

    private ListView songList;
    private PhrasesMusicAdapter adapter;
    /**
     * Unfiltered master list; every search pass scans it from the start and never removes
     * anything, so clearing or widening a query brings rows back.
     */
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases4);
        // Status bar colouring is only available from API 21, so the call is guarded.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window=getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statuscolordark));
        }
        Toolbar toolbar=findViewById(R.id.toolbar);
        // The toolbar has to become the support action bar before getSupportActionBar can set its
        // title and up arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Shopping Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songList=(ListView)findViewById(R.id.songList);
        arrayList=new ArrayList<>();

        // List order follows insertion order, and the audio ids run shopping1 through shopping57
        // in the same order.
        arrayList.add(new Music("The post office","La posta",R.raw.shopping1));
        arrayList.add(new Music("The shopping center","Il centro commerciale",R.raw.shopping2));
        arrayList.add(new Music("The market","Il mercato",R.raw.shopping3));
        arrayList.add(new Music("The supermarket","Il supermercato",R.raw.shopping4));
        arrayList.add(new Music("The pharmacy","La farmacia",R.raw.shopping5));
        arrayList.add(new Music("The bookstore","La libreria",R.raw.shopping6));
        arrayList.add(new Music("The store","Il negozio",R.raw.shopping7));
        arrayList.add(new Music("The bakery","Il panificio",R.raw.shopping8));
        arrayList.add(new Music("The pastry shop","La pasticceria",R.raw.shopping9));
        arrayList.add(new Music("The music store","Il negozio di musica",R.raw.shopping10));
        arrayList.add(new Music("The clothing store","Il negozio d'abbigliamento",R.raw.shopping11));
        arrayList.add(new Music("The computer store","Il negozio di informatica",R.raw.shopping12));
        arrayList.add(new Music("The butcher","Il macellaio",R.raw.shopping13));
        arrayList.add(new Music("I'm looking for...","Sto cercando\u2026.",R.raw.shopping14));
        arrayList.add(new Music("Do you have...?","Ha\u2026?",R.raw.shopping15));
        arrayList.add(new Music("How much does it cost?","Quanto costa?",R.raw.shopping16));
        arrayList.add(new Music("Do you have more?","Ne ha di più?",R.raw.shopping17));
        arrayList.add(new Music("What size is it?","Che taglia è?",R.raw.shopping18));
        arrayList.add(new Music("I'd like to try it on.","Vorrei provarlo.",R.raw.shopping19));
        arrayList.add(new Music("Where are the changing rooms?","Dove sono i camerini?",R.raw.shopping20));
        // The slash is plain text inside one string; nothing here splits it into separate
        // alternatives.
        arrayList.add(new Music("I'll take it.","Lo prendo / lo compro.",R.raw.shopping21));
        arrayList.add(new Music("What size do you wear?","Che taglia porta ?",R.raw.shopping22));
        arrayList.add(new Music("The size","La taglia / la misura",R.raw.shopping23));
        arrayList.add(new Music("The small size","La taglia piccola",R.raw.shopping24));
        // The trailing space is part of the stored string and is kept as is, so a query such as
        // "media " still matches by substring.
        arrayList.add(new Music("The medium size","La taglia media ",R.raw.shopping25));
        arrayList.add(new Music("The large size","La taglia grande ",R.raw.shopping26));
        arrayList.add(new Music("The extra-large size","La taglia extra grande",R.raw.shopping27));
        arrayList.add(new Music("I like it.","Mi piace.",R.raw.shopping28));
        arrayList.add(new Music("It looks good.","Sta bene.",R.raw.shopping29));
        arrayList.add(new Music("It suits you.","Ti dona.",R.raw.shopping30));
        arrayList.add(new Music("It doesn't suit you.","Non ti dona.",R.raw.shopping31));
        arrayList.add(new Music("The sweater","Il maglione",R.raw.shopping32));
        arrayList.add(new Music("The dress","Il vestito",R.raw.shopping33));
        arrayList.add(new Music("The skirt","La gonna",R.raw.shopping34));
        arrayList.add(new Music("The handbag","La borsa",R.raw.shopping35));
        arrayList.add(new Music("The trousers","I pantaloni",R.raw.shopping36));
        arrayList.add(new Music("The underwear","Le mutande",R.raw.shopping37));
        arrayList.add(new Music("The shorts","I pantaloncini",R.raw.shopping38));
        arrayList.add(new Music("The jacket","La giacca",R.raw.shopping39));
        arrayList.add(new Music("The shoes","Le scarpe",R.raw.shopping40));
        arrayList.add(new Music("The coat","Il cappotto",R.raw.shopping41));
        arrayList.add(new Music("The shirt","La camicia",R.raw.shopping42));
        arrayList.add(new Music("The tie","La cravatta",R.raw.shopping43));
        arrayList.add(new Music("The blouse","La camicetta",R.raw.shopping44));
        arrayList.add(new Music("The tights","Le calze",R.raw.shopping45));
        arrayList.add(new Music("The socks","I calzini",R.raw.shopping46));
        arrayList.add(new Music("Please pay at the check out.","Paghi alla cassa, per favore.",R.raw.shopping47));
        arrayList.add(new Music("I'd like to pay by credit card, please.","Vorrei pagare con la carta di credito, per favore.",R.raw.shopping48));
        arrayList.add(new Music("I'd like to pay with cash, please.","Vorrei pagare in contanti, per favore.",R.raw.shopping49));
        arrayList.add(new Music("I'd like to pay with my debit card, please.","Vorrei pagare con la carta Pagobancomat, per favore.",R.raw.shopping50));
        arrayList.add(new Music("Can I pay with travelers checks?","Posso pagare con i miei travel check?",R.raw.shopping51));
        arrayList.add(new Music("What is your credit card number?","Qual è il Suo numero di carta di credito?",R.raw.shopping52));
        arrayList.add(new Music("We don't accept credit cards.","Non accettiamo carte di credito.",R.raw.shopping53));
        arrayList.add(new Music("Where is the closest ATM?","Qual è il più vicino bancomat?",R.raw.shopping54));
        arrayList.add(new Music("Please type in your PIN.","Digiti il suo codice segreto, per favore.",R.raw.shopping55));
        arrayList.add(new Music("Please sign here.","Firmi qui, per favore.",R.raw.shopping56));
        arrayList.add(new Music("Here is your receipt.","Ecco il Suo scontrino.",R.raw.shopping57));

        // The adapter receives arrayList itself; filtering later passes separate lists to update
        // and leaves this one unchanged.
        adapter=new PhrasesMusicAdapter(this,R.layout.custom_music_item,arrayList);
        songList.setAdapter(adapter);
    }//onCreate() Method Block.

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu,menu);
        MenuItem searchItem=menu.findItem(R.id.searchMenu);
        // The searchMenu item must use an androidx SearchView as its action view, or this cast
        // fails with ClassCastException.
        SearchView searchView=(SearchView)searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra here because filtering already runs on every text
                // change.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String query) {
                ArrayList<Music>myList=new ArrayList<>();
                for(Music m:arrayList){
                    // Case-insensitive containment on getSinger(): the query "BAK" matches "The
                    // bakery" because "the bakery" contains "bak", and an empty query keeps every
                    // item.
                    if(m.getSinger().toLowerCase().contains(query.toLowerCase())){
                        myList.add(m);
                    }
                }
                ((PhrasesMusicAdapter)songList.getAdapter()).update(myList);
                // Returning false leaves SearchView's default handling of the change in place.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }//onCreateOptionsMenu() Method Block.
}
