/*
 * Shows 108 time and date phrase entries in a ListView under a toolbar, with a search box that
 * narrows the rows as the user types. onCreate runs its steps in a required order: inflate the
 * layout, tint the status bar, install the toolbar, build arrayList, then wrap it in a
 * PhrasesMusicAdapter attached to songList. The options menu callback adds a SearchView listener
 * that reads arrayList and songList as left by onCreate and pushes each filtered result to the
 * adapter's update method. The search only reads arrayList, so every query is matched against the
 * full set rather than against the previous result.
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

public class Phrases6 extends AppCompatActivity {

    /**
     * Assigned in onCreate after the layout is inflated; the search listener gets the adapter back
     * through this view.
     */
    private ListView songList;
    /**
     * Apart from the setAdapter call, nothing in this class reads this field; filtering reaches
     * the same object through songList.getAdapter() instead.
     */
    private PhrasesMusicAdapter adapter;
    /**
     * Master list of 108 entries, filled only in onCreate; filtered results keep its order because
     * the search loop walks it front to back.
     */
    private ArrayList<Music> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, since the toolbar and songList lookups return
        // null until activity_phrases6 is inflated.
        setContentView(R.layout.activity_phrases6);

        // setStatusBarColor was added in API 21, so this check keeps older devices from calling a
        // method they lack; they keep the theme's colour.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // ContextCompat.getColor turns the colour resource id into the colour int that
            // setStatusBarColor expects.
            getWindow().setStatusBarColor(ContextCompat.getColor(Phrases6.this, R.color.statuscolordark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar first is what makes getSupportActionBar non-null on the next two
        // lines; swapping the order would throw on setTitle.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Time  |  Date  Phrases");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        songList = findViewById(R.id.songList);
        // Rebuilt from scratch each time onCreate runs, for example after a configuration change
        // recreates the activity, since nothing is read from savedInstanceState. Several text
        // pairs occur more than once with different raw audio ids, such as the two "In three days"
        // entries (time10 and time31) and the two "What day is it today?" entries (time50 and
        // time71), so a matching query lists every copy. Some stored strings end in one or two
        // spaces, which contains treats like any other character.
        arrayList = new ArrayList<>();

        // Time  1
        arrayList.add(new Music("When shall we meet?","Quando ci incontriamo?",R.raw.time1));

        // Time  2
        arrayList.add(new Music("When is best for you? ","Quando Le va bene?",R.raw.time2));

        // Time 3
        arrayList.add(new Music("On which day?", "Quale giorno?",R.raw.time3));

        //Time 4
        arrayList.add(new Music("Which week?", "Quale settimana?",R.raw.time4));
        //Time 5
        arrayList.add(new Music("Next week?", "La settimana prossima?",R.raw.time5));
        //Time 6
        arrayList.add(new Music("On the weekend?", "Durante il fine settimana?",R.raw.time6));
        //Time 7
        arrayList.add(new Music("During the week?", "Durante la settimana?",R.raw.time7));
        //Time 8
        arrayList.add(new Music("At the start of the week?", "All’inizio della settimana?",R.raw.time8));
        //Time 9
        arrayList.add(new Music("At the end of the week?", "Nel fine settimana?",R.raw.time9));
        //Time 10
        arrayList.add(new Music("In three days", "Tra tre giorni",R.raw.time10));
        //Time 11
        arrayList.add(new Music("In the morning", "Di mattina",R.raw.time11));
        //Time 12
        arrayList.add(new Music("Before lunch", "Prima di pranzo",R.raw.time12));
        //Time 13
        arrayList.add(new Music("At lunchtime", "All’ora di pranzo",R.raw.time13));
        //Time 14
        arrayList.add(new Music("In the afternoon", "Di pomeriggio",R.raw.time14));
        //Time 15
        arrayList.add(new Music("In the evening", "Di sera",R.raw.time15));
        //Time 16
        arrayList.add(new Music("At night", "Di notte",R.raw.time16));
        //Time 17
        arrayList.add(new Music("Early", "Presto",R.raw.time17));
        //Time 18
        arrayList.add(new Music("Earlier", "Più presto",R.raw.time18));
        //Time 19
        arrayList.add(new Music("Late", "Tardi",R.raw.time19));
        //Time 20
        arrayList.add(new Music("Later / Later on", "Più tardi",R.raw.time20));
        //Time 21
        arrayList.add(new Music("Soon","Tra poco / Presto",R.raw.time21));
        //Time 22
        arrayList.add(new Music("Now", "Ora",R.raw.time22));
        //Time 23
        arrayList.add(new Music("Straight away", "Subito",R.raw.time23));
        //Time 24
        arrayList.add(new Music("Yesterday", "Ieri",R.raw.time24));
        //Time 25
        arrayList.add(new Music("Today", "Oggi",R.raw.time25));
        //Time 26
        arrayList.add(new Music("Tomorrow", "Domani",R.raw.time26));
        //Time 27
        arrayList.add(new Music("The day after tomorrow", "Dopodomani",R.raw.time27));
        //Time 28
        arrayList.add(new Music("Sometime", "Prima o poi",R.raw.time28));
        //Time 29
        arrayList.add(new Music("Sometime", "In qualche momento",R.raw.time29));
        //Time 30
        arrayList.add(new Music("At ten o’clock", "Alle dieci",R.raw.time30));
        //Time 31
        arrayList.add(new Music("In three days", "Tra tre giorni",R.raw.time31));
        //Time 32
        arrayList.add(new Music("What time is it?", "Che ore sono?",R.raw.time32));
        //Time 33
        arrayList.add(new Music("Yes of course", "Sì, certo",R.raw.time33));
        //Time 34
        arrayList.add(new Music("It is 8 o’clock (8:00)", "Sono le otto",R.raw.time34));
        //Time 35
        arrayList.add(new Music("It is 9 thirty (9:30)", "Sono le nove e mezzo / Sono le nove e trenta",R.raw.time35));
        //Time 36
        arrayList.add(new Music("It's quarter past ten (10:15)", "Sono le dieci e un quarto / Sono le dieci e quindici",R.raw.time36));
        //Time 37
        arrayList.add(new Music("It is quarter to one (12:45)", "È l’una meno un quarto",R.raw.time37));
        //Time 38
        arrayList.add(new Music("No, sorry", "No, mi dispiace",R.raw.time38));
        //Time 39
        arrayList.add(new Music("appointment", "Appuntamento",R.raw.time39));
        //Time 40
        arrayList.add(new Music("Do you have an appointment?", "Ha un appuntamento?",R.raw.time40));
        //Time 41
        arrayList.add(new Music("When do you want to have an appointment with the doctor?", "Quando vuole un appuntamento con il dottore?",R.raw.time41));
        //Time 42
        arrayList.add(new Music("When do you want to meet ?", "Quando ci vogliamo incontrare ?",R.raw.time42));
        //Time 43
        arrayList.add(new Music("When are we meeting again?", "Quando ci incontriamo di nuovo?",R.raw.time43));
        //Time 44
        arrayList.add(new Music("The wristwatch", "L’orologio da polso",R.raw.time44));
        //Time 45
        arrayList.add(new Music("The clock, the watch", "L’orologio",R.raw.time45));
        //Time 46
        arrayList.add(new Music("A meeting", "Una riunione",R.raw.time46));
        //Time 47
        arrayList.add(new Music("The date", "La data", R.raw.time47));
        //Time 48
        arrayList.add(new Music("To be on time", "Essere in tempo",R.raw.time48));
        //Time 49
        arrayList.add(new Music("To be late", "Essere in ritardo",R.raw.time49));
        //Time 50
        arrayList.add(new Music("What day is it today?", "Che giorno è oggi?", R.raw.time50));
        //Time 51
        arrayList.add(new Music("When are we meeting?", "Quando ci incontriamo?", R.raw.time51));
        //Time 52
        arrayList.add(new Music("When will see each other?", "Quando ci vediamo?", R.raw.time52));
        //Time 53
        arrayList.add(new Music("When can I see you?", "Quando ti posso vedere?", R.raw.time53));
        //Time 54
        arrayList.add(new Music("When can I see you again?", "Quando posso rivederti?", R.raw.time54));
        //Time 55
        arrayList.add(new Music("What is today’s date?", "Qualè la data di oggi?", R.raw.time55));
        //Time 56
        arrayList.add(new Music("What day is it tomorrow?", "Che giorno è domani?", R.raw.time56));
        //Time 57
        arrayList.add(new Music("Tomorrow", "Domani  ",R.raw.time57));
        //Time 58
        arrayList.add(new Music("Tonight", "Stasera ",R.raw.time58));
        // Time 59
        arrayList.add(new Music("Monday", "Lunedì", R.raw.time59));
        //Time 60
        arrayList.add(new Music("Tuesday","Martedì",R.raw.time60));
        // Time 61
        arrayList.add(new Music("Wednesday","Mercoledì  ",R.raw.time61));
        //Time 62
        arrayList.add(new Music("Thursday","Giovedì  ",R.raw.time62));
        // Time 63
        arrayList.add(new Music("Friday","Venerdì  ",R.raw.time63));
        //Time 64
        arrayList.add(new Music("Saturday","Sabato ",R.raw.time64));
        //Time 65
        arrayList.add(new Music("Sunday","Domenica ",R.raw.time65));
        //Time 66
        arrayList.add(new Music("3 years","Tre anni  ",R.raw.time66));
        //Time 67
        arrayList.add(new Music("Tomorrow morning","Domani mattina",R.raw.time67));
        //Time 68
        arrayList.add(new Music("Next year","L’anno prossimo",R.raw.time68));
        //Time 69
        arrayList.add(new Music("Next week","La prossima settimana",R.raw.time69));
        //Time 70
        arrayList.add(new Music("It is (insert month) (insert date).","È il…",R.raw.time70));
        //Time 71
        arrayList.add(new Music("What day is it today?","Che giorno è oggi?",R.raw.time71));
        //Time 72
        arrayList.add(new Music("Today is Monday.","Oggi è lunedì.",R.raw.time72));
        //Time 73
        arrayList.add(new Music("When can I see you again?","Quando posso rivederti?",R.raw.time73));
        //Time 74
        arrayList.add(new Music("Next Saturday.","Il prossimo sabato.",R.raw.time74));
        //Time 75
        arrayList.add(new Music("It is the thirteenth of August.","È il tredici agosto.",R.raw.time75));
        //Time 76
        arrayList.add(new Music("What is today’s date?","Qualè la data di oggi? ",R.raw.time76));
        //Time 77
        arrayList.add(new Music("The months","I mesi",R.raw.time77));
        //Time 78
        arrayList.add(new Music("January","Gennaio",R.raw.time78));
        //Time 79
        arrayList.add(new Music("February","Febbraio",R.raw.time79));
        //Time 80
        arrayList.add(new Music("March","Marzo ",R.raw.time80));
        //Time 81
        arrayList.add(new Music("April","Aprile",R.raw.time81));
        //Time 82
        arrayList.add(new Music("May","Maggio ",R.raw.time82));
        //Time 83
        arrayList.add(new Music("June","Giugno",R.raw.time83));
        //Time 84
        arrayList.add(new Music("July","Luglio",R.raw.time84));
        //Time 85
        arrayList.add(new Music("August","Agosto",R.raw.time85));
        //Time 86
        arrayList.add(new Music("September","Settembre",R.raw.time86));
        //Time 87
        arrayList.add(new Music("October","Ottobre",R.raw.time87));
        //Time 88
        arrayList.add(new Music("November","Novembre",R.raw.time88));
        //Time 89
        arrayList.add(new Music("December","Dicembre",R.raw.time89));
        //Time 90
        arrayList.add(new Music("What about the time ?","Quando ci vediamo?",R.raw.time90));
        //Time 91
        arrayList.add(new Music("Next Sunday at seven in the evening.","Domenica prossima alle sette di sera",R.raw.time91));
        //Time 92
        arrayList.add(new Music("What time is it?","Che ora è?",R.raw.time92));
        //Time 93
        arrayList.add(new Music("What time is it?","Che ore sono?",R.raw.time93));
        //Time 94
        arrayList.add(new Music("At what time?","A che ora?",R.raw.time94));
        //Time 95
        arrayList.add(new Music("In the morning","Di mattina",R.raw.time95));
        //Time 96
        arrayList.add(new Music("In the afternoon","Di pomeriggio",R.raw.time96));
        //Time 97
        arrayList.add(new Music("In the evening","Di sera",R.raw.time97));
        //Time 98
        arrayList.add(new Music("At night","Di notte",R.raw.time98));
        //Time 99
        arrayList.add(new Music("It’s noon","È mezzogiorno.",R.raw.time99));
        //Time 100
        arrayList.add(new Music("It’s midnight","È mezzanotte.",R.raw.time100));
        //Time 101
        arrayList.add(new Music("It’s 1 AM.","È l’una.",R.raw.time101));
        //Time 102
        arrayList.add(new Music("It’s 7 AM.","Sono le sette.",R.raw.time102));
        //Time 103
        arrayList.add(new Music("It’s 9:30 AM.","Sono le nove e mezzo.",R.raw.time103));
        //Time 104
        arrayList.add(new Music("It’s 1:15.","È l’una e un quarto.",R.raw.time104));
        //Time 105
        arrayList.add(new Music("It’s 2:45 / It’s three less than fifteen minutes.","Sono le tre meno un quarto.",R.raw.time105));
        //Time 106
        arrayList.add(new Music("It’s 2:30.","Sono le due e mezzo.",R.raw.time106));
        //Time 107
        arrayList.add(new Music("It’s 3:45.","Sono le quattro meno un quarto.",R.raw.time107));
        //Time 108
        arrayList.add(new Music("At 10 in the evening.","Alle dieci di sera.",R.raw.time108));

        // The adapter gets the same list object, not a copy made here, with custom_music_item as
        // the row layout.
        adapter = new PhrasesMusicAdapter(this,R.layout.custom_music_item,arrayList);

        // From here the ListView draws its rows from the adapter; the search later changes what it
        // shows only through update.
        songList.setAdapter(adapter);

    }

    /**
     * The framework calls this after onCreate, so arrayList and songList are already assigned when
     * the listener first fires.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu,menu);

        // main_menu must define an item with id searchMenu whose action view is an appcompat
        // SearchView; otherwise findItem returns null or the cast throws.
        SearchView searchView = (SearchView)menu.findItem(R.id.searchMenu).getActionView();
        // Only text changes do any work; the anonymous listener reads this activity's fields each
        // time, so it always filters the current arrayList.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves a submitted query to SearchView's default handling,
                // because the rows were already filtered while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Starts empty on every keystroke, so removing characters widens the results
                // again, and an empty query matches all 108 entries because every string contains
                // "".
                ArrayList<Music> myList = new ArrayList<>();
                for (Music music: arrayList){
                    // Lowercasing uses the default locale, so matching ignores case in most
                    // locales; under a Turkish locale "I" lowercases to a dotless i and "IT’S" no
                    // longer matches "it’s". Some stored strings use the typographic apostrophe ’,
                    // as in "It’s noon" and "L’anno prossimo", so a query typed with a plain '
                    // does not match them.
                    String singer = music.getSinger().toLowerCase();
                    // Matching is by substring anywhere in the value: the query "sera" is found
                    // both in "Di sera" and inside "Stasera".
                    if (singer.contains(newText.toLowerCase())){
                        myList.add(music);
                    }
                }
                ((PhrasesMusicAdapter)songList.getAdapter()).update(myList);
                // The cast before this return holds only while songList has no header or footer
                // views, which would make ListView wrap the adapter; false lets SearchView keep
                // its default suggestion behaviour.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
