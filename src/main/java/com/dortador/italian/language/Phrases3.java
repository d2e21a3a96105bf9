/*
 * Shows a "Medical Phrases" screen. onCreate fills arrayList with Music entries, each built from
 * an English phrase, an Italian phrase and a raw resource id, then binds the list to songList
 * through a PhrasesMusicAdapter. The toolbar search box rebuilds a filtered list from arrayList on
 * every keystroke and passes it to the adapter through update. The search listener reads arrayList
 * and the adapter taken from songList, so it depends on onCreate having run before the options
 * menu is created, an order the activity lifecycle gives.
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

public class Phrases3 extends AppCompatActivity {

    private ListView songList;
    private PhrasesMusicAdapter adapter;

    /**
     * Master list in insertion order; filtering always scans this list, not the adapter's current
     * subset, so narrowing and then widening a query restores the dropped rows.
     */
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases3);
        // setStatusBarColor only exists from API 21 (Lollipop), so older devices skip it and keep
        // the theme's default bar colour.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window=getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statuscolordark));
        }
        Toolbar toolbar=findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar, which otherwise has no
        // toolbar-backed action bar to title; the up flag makes the toolbar show a back arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Medical Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songList=(ListView)findViewById(R.id.songList);
        arrayList=new ArrayList<>();

        // Rows appear in the order added, and each entry's raw resource follows the same
        // numbering, medical1 through medical71.
        arrayList.add(new Music("Where is the hospital ?","Dove c'è un ospedale ?",R.raw.medical1));
        arrayList.add(new Music("I need to see a doctor, please","Devo vedere un dottore, per favore",R.raw.medical2));
        arrayList.add(new Music("My wife is feeling sick","Mia moglie sta male",R.raw.medical3));
        arrayList.add(new Music("I have health insurance","L'assicurazione sanitaria",R.raw.medical4));
        arrayList.add(new Music("The doctor can see you now","Il dottore vi può ricevere adesso",R.raw.medical5));
        arrayList.add(new Music("What is the problem ?","Qual'è il problema ?",R.raw.medical6));
        arrayList.add(new Music("I'm nauseous","Ho una sensazione di vomito",R.raw.medical7));
        arrayList.add(new Music("It hurts here","Mi fa male qui",R.raw.medical8));
        arrayList.add(new Music("I have a headache","Ho il mal di testa",R.raw.medical9));
        arrayList.add(new Music("I have an indigestion","Ho fatto indigestion",R.raw.medical10));
        arrayList.add(new Music("I can't sleep","Non riesco a dormire",R.raw.medical11));
        arrayList.add(new Music("I've caught a cold","Ho preso il raffreddore",R.raw.medical12));
        arrayList.add(new Music("I feel sick","Mi sento male",R.raw.medical13));
        arrayList.add(new Music("I fell","Sono caduto",R.raw.medical14));
        // This lead-in is followed by five bare nouns meant to complete it; they are separate
        // rows, so a search can match a noun without its lead-in.
        arrayList.add(new Music("I'm allergic to...","Sono allergico al...",R.raw.medical15));
        arrayList.add(new Music("Pollen","Polline",R.raw.medical16));
        arrayList.add(new Music("Dairy products","Latticini",R.raw.medical17));
        arrayList.add(new Music("Peanuts","Arachidi",R.raw.medical18));
        arrayList.add(new Music("Shellfish","Crostacei",R.raw.medical19));
        arrayList.add(new Music("Wheat","Grano",R.raw.medical20));
        arrayList.add(new Music("I don't have any allergies","Non ho nessuna allergia",R.raw.medical21));
        arrayList.add(new Music("How are you feeling ?","Come ti senti ?",R.raw.medical22));
        arrayList.add(new Music("Not too good","Non molto bene",R.raw.medical23));
        arrayList.add(new Music("For how long have you been ill ?","Da quanto tempo sei ammalato ?",R.raw.medical24));
        arrayList.add(new Music("It's nothing serious","Non è niente di serio",R.raw.medical25));
        arrayList.add(new Music("I need to see a dentist","Devo vedere un dentista",R.raw.medical26));
        arrayList.add(new Music("I want to make an appointment","Voglio fissare un appuntamento",R.raw.medical27));
        // The same phrase appears again later with a trailing period and its own resource
        // (medical44), giving two rows that a matching query usually returns together.
        arrayList.add(new Music("My gums hurt","Mi fanno male le gengive",R.raw.medical28));
        arrayList.add(new Music("I think I have a cavity","Credo di avere uno carie",R.raw.medical29));
        arrayList.add(new Music("I've got a terrible toothache","Mi fa molto male il dente",R.raw.medical30));
        arrayList.add(new Music("Get well soon!","Guarisci presto!",R.raw.medical31));
        arrayList.add(new Music("I'm in pain.","Ho dolori.",R.raw.medical32));
        arrayList.add(new Music("I have a stomach ache.","Ho mal di stomaco.",R.raw.medical33));
        arrayList.add(new Music("I have a sore throat.","Ho mal di gola.",R.raw.medical34));
        arrayList.add(new Music("I have sore ears.","Ho mal d'orecchie.",R.raw.medical35));
        arrayList.add(new Music("I have a tooth ache.","Ho mal di denti.",R.raw.medical36));
        arrayList.add(new Music("I'm sick.","Sono malato.",R.raw.medical37));
        arrayList.add(new Music("I'm feeling sick.","Ho la nausea.",R.raw.medical38));
        arrayList.add(new Music("My arm hurts.","Mi fa male il braccio.",R.raw.medical39));
        arrayList.add(new Music("My leg hurts.","Mi fa male la gamba.",R.raw.medical40));
        arrayList.add(new Music("My head hurts.","Mi fa male la testa.",R.raw.medical41));
        arrayList.add(new Music("My knee hurts.","Mi fa male il ginocchio.",R.raw.medical42));
        arrayList.add(new Music("My bum hurts.","Mi fa male il sedere.",R.raw.medical43));
        arrayList.add(new Music("My gums hurt.","Mi fanno male le gengive.",R.raw.medical44));
        arrayList.add(new Music("My foot hurts.","Mi fa male il piede.",R.raw.medical45));
        arrayList.add(new Music("My finger hurts.","Mi fa male il dito.",R.raw.medical46));
        arrayList.add(new Music("My eye hurts.","Mi fa male l'occhio.",R.raw.medical47));
        arrayList.add(new Music("My shoulder hurts.","Mi fa male la spalla.",R.raw.medical48));
        arrayList.add(new Music("What symptoms do you have?","Che sintomi ha?",R.raw.medical49));
        arrayList.add(new Music("Do you have pain?","Ha dolori?",R.raw.medical50));
        arrayList.add(new Music("Where do you have pain?","Dove ha dolori?",R.raw.medical51));
        arrayList.add(new Music("Do you have a fever?","Ha febbre?",R.raw.medical52));
        arrayList.add(new Music("I have a cold.","Ho il raffreddore.",R.raw.medical53));
        arrayList.add(new Music("I have the flu.","Ho l'influenza.",R.raw.medical54));
        arrayList.add(new Music("I have an infection.","Ho un'infezione",R.raw.medical55));
        arrayList.add(new Music("I have a virus.","Ho un virus.",R.raw.medical56));
        arrayList.add(new Music("I have an allergy.","Ho un'allergia.",R.raw.medical57));
        arrayList.add(new Music("I have hay fever.","Ho la febbre da fieno.",R.raw.medical58));
        arrayList.add(new Music("I have period pain (cramps).","Ho dolori da mestruazioni.",R.raw.medical59));
        arrayList.add(new Music("I need a bandage.","Ho bisogno di una benda.",R.raw.medical60));
        arrayList.add(new Music("I need a Band-Aid.","Ho bisogno di un cerotto.",R.raw.medical61));
        arrayList.add(new Music("I need some pain killers.","Ho bisogno di antidolorifici.",R.raw.medical62));
        arrayList.add(new Music("I need some sleeping pills.","Ho bisogno di sonniferi.",R.raw.medical63));
        arrayList.add(new Music("I need some cough syrup.","Ho bisogno di sciroppo per la tosse.",R.raw.medical64));
        arrayList.add(new Music("I need a prescription.","Ho bisogno di una ricetta.",R.raw.medical65));
        arrayList.add(new Music("I need some contraception.","Ho bisogno di contraccettivi.",R.raw.medical66));
        arrayList.add(new Music("The pharmacy","La farmacia",R.raw.medical67));
        arrayList.add(new Music("The medicine","La medicina",R.raw.medical68));
        arrayList.add(new Music("The ambulance","L'ambulanza",R.raw.medical69));
        arrayList.add(new Music("Call an ambulance!","Chiami l'ambulanza!",R.raw.medical70));
        arrayList.add(new Music("The hospital","L'ospedale",R.raw.medical71));

        // The adapter is built over arrayList itself; later filtering hands it new lists through
        // update and leaves arrayList untouched.
        adapter=new PhrasesMusicAdapter(this,R.layout.custom_music_item,arrayList);
        songList.setAdapter(adapter);
    }//onCreate() Method Block.

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu,menu);
        MenuItem searchItem=menu.findItem(R.id.searchMenu);
        // The searchMenu item in main_menu must provide an androidx SearchView as its action view,
        // otherwise this cast throws ClassCastException.
        SearchView searchView=(SearchView)searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling; results have
                // already been filtered on each text change.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String query) {
                // A new list per keystroke, so results from an earlier query never carry into the
                // next one.
                ArrayList<Music>myList=new ArrayList<>();
                for(Music m:arrayList){
                    // Lowercasing both sides, with the default locale, makes the match
                    // case-insensitive: a value "Call an ambulance!" matches "AMBUL" because "call
                    // an ambulance!" contains "ambul". An empty query matches every item, since
                    // every string contains "", which restores the whole list when the box is
                    // cleared.
                    if(m.getSinger().toLowerCase().contains(query.toLowerCase())){
                        myList.add(m);
                    }
                }
                ((PhrasesMusicAdapter)songList.getAdapter()).update(myList);
                // False lets SearchView carry on with its default behaviour for text changes.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }//onCreateOptionsMenu() Method Block.
}
