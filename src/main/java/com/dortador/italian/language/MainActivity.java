/*
 * The home screen of the language app: it runs full screen and shows a two-colour title, a
 * toolbar, a side drawer, a bottom navigation bar and a grid of 28 tiles drawn in one asset font.
 * Taps on tiles, drawer entries and bottom-bar items either start another activity or call
 * ShowPositivePopup. One Dialog is the shared state: onCreate creates it, ShowPositivePopup fills
 * and shows it on every call, and onDestroy dismisses it. The drawer is looked up again by id in
 * each handler that opens or closes it, so every lookup depends on setContentView having run first
 * in onCreate.
 */
package com.dortador.italian.language;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dortador.italian.language.activity.TranslatorActivity;

/**
 * The activity is itself the drawer's item listener, while the bottom bar uses the separate
 * anonymous listener kept in a field below.
 */
public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener{
    private BottomNavigationView bottomNavigationView;
    /**
     * Only one dialog exists for the whole activity, so every popup request reuses it and refills
     * its content.
     */
    Dialog epicDialog;
    /**
     * ShowPositivePopup fetches this again after each setContentView on the dialog, so it always
     * refers to the close image of the current layout.
     */
    ImageView closePopupPositiveImg;
    /**
     * The fields t through t28 are the 28 tile labels: onCreate binds t to my_text and each tN to
     * my_textN, then gives all of them the same typeface.
     */
    TextView titleTv, messageTv ,t,t2,t3,t4,t5,t6,t7,t8,t9, t10,
            t11,t12,t13,t14,t15,t16,t17,t18,t19,t20,t21, t22,
            t23,t24,t25,t26,t27,t28;

    private static final int MODE_DARK = 0;
    private static final int MODE_LIGHT = 1;

    /**
     * The clickable tiles of the grid. Each one is bound to the view whose id has the same number,
     * and each gets its own click listener in onCreate.
     */
    private RelativeLayout tab1,tab2,tab3,tab4,tab5,tab6,tab7,tab8,tab9,tab10,
            tab11,tab12,tab13,tab14,tab15,tab16,tab17,tab18,tab19,tab20,tab21,tab22,
            tab23,tab24,tab25,tab26,tab27,tab28;



    /**
     * For a bottom navigation listener, returning true marks the tapped item as selected and false
     * keeps the previous selection. Every listed id returns true, so only an id outside this menu
     * is refused.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigationHome:

                    return true;

                case R.id.navigationMenu:
                    // The drawer is found by id on each tap instead of being stored. The cast
                    // fails if drawer_layout is not a DrawerLayout.
                    DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
                    // GravityCompat.START opens the drawer that is attached to the start edge,
                    // which is the left edge in left-to-right layouts.
                    mDrawerLayout.openDrawer(GravityCompat.START);

                    return true;
                case R.id.navigationMyCourses:

                    return true;
                case R.id.navigationSearch:

                    return true;
                case R.id.navigationMyProfile:
                    return true;
            }
            return false;
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before any content is set, so this call must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Setting the same flag as both value and mask turns on FLAG_FULLSCREEN without changing
        // any other window flags, which hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);


        TextView tv=(TextView)findViewById(R.id.dailyphrasestext);
        // The string "Daily \nPhrases" has 14 characters: "Daily" takes indices 0 to 4, the space
        // is 5, the newline is 6 and "Phrases" takes 7 to 13.
        SpannableString ss=new SpannableString("Daily \nPhrases");

        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.rgb(0, 153, 51));
        // With an exclusive end, the range 0 to 5 colours exactly "Daily" red and leaves the space
        // after it uncoloured.
        ss.setSpan(fcs, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The range 7 to 14 colours all of "Phrases" green. An end index above 14 would make
        // setSpan throw, so both indices must change if the text changes.
        ss.setSpan(fcs2, 7, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Once the toolbar is installed as the support action bar, it carries the title and any
        // options menu of this activity.
        setSupportActionBar(toolbar);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Passing null turns off the drawer's icon tint, so each menu icon keeps its own colours.
        navigationView.setItemIconTintList(null);

        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The cast requires the bottom bar's parent to be a CoordinatorLayout, because only
        // CoordinatorLayout.LayoutParams can carry a Behavior such as the BottomMenu instance
        // attached here.
        CoordinatorLayout.LayoutParams layoutBottomParams = (CoordinatorLayout.LayoutParams) bottomNavigationView.getLayoutParams();
        layoutBottomParams.setBehavior(new BottomMenu());
        // This selects Home through the menu, which also runs the listener above. Its Home case
        // returns true and does nothing more, so the call only highlights Home.
        bottomNavigationView.setSelectedItemId(R.id.navigationHome);

        // The floating button has no screen of its own; it opens the same drawer as the bottom
        // bar's menu case.
        findViewById(R.id.floatingActionButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // These lookups use the ids of the bottom bar's menu items, so each click listener is
        // attached to the view found under that id. Here that view starts GrammarMain.
        findViewById(R.id.navigationMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, GrammarMain.class);
                startActivity(intent);
            }
        });

        // The view under the MyCourses item id starts ReadingMain.
        findViewById(R.id.navigationMyCourses).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ReadingMain.class);
                startActivity(intent);
            }
        });

        // This brings the running MainActivity to the front instead of stacking another one.
        findViewById(R.id.navigationHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });

        // navigationSearch
        findViewById(R.id.navigationSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CityMainActivity.class);
                // A tap on the view under the Search item id shows the shared popup.
                ShowPositivePopup();
            }
        });
        // my profile
        findViewById(R.id.navigationMyProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view under the MyProfile item id starts QuoteMainActivity.
                Intent intent = new Intent(MainActivity.this, QuoteMainActivity.class);
                startActivity(intent);
            }
        });

        // Every id must exist in activity_main, because a missing view would come back null and
        // fail at its setTypeface call below.
        t8=(TextView) findViewById(R.id.my_text8);
        t7=(TextView) findViewById(R.id.my_text7);
        t6=(TextView) findViewById(R.id.my_text6);
        t5=(TextView) findViewById(R.id.my_text5);
        t4=(TextView) findViewById(R.id.my_text4);
        t3=(TextView) findViewById(R.id.my_text3);
        t2=(TextView) findViewById(R.id.my_text2);
        t=(TextView) findViewById(R.id.my_text);
        t9=(TextView) findViewById(R.id.my_text9);
        t10=(TextView) findViewById(R.id.my_text10);
        t11=(TextView) findViewById(R.id.my_text11);
        t12=(TextView) findViewById(R.id.my_text12);
        t13=(TextView) findViewById(R.id.my_text13);
        t14=(TextView) findViewById(R.id.my_text14);
        t15=(TextView) findViewById(R.id.my_text15);
        t16=(TextView) findViewById(R.id.my_text16);
        t17=(TextView) findViewById(R.id.my_text17);
        t18=(TextView) findViewById(R.id.my_text18);
        t19=(TextView) findViewById(R.id.my_text19);
        t20=(TextView) findViewById(R.id.my_text20);
        t21=(TextView) findViewById(R.id.my_text21);
        t22=(TextView) findViewById(R.id.my_text22);
        t23=(TextView) findViewById(R.id.my_text23);
        t24=(TextView) findViewById(R.id.my_text24);
        t25=(TextView) findViewById(R.id.my_text25);
        t26=(TextView) findViewById(R.id.my_text26);
        t27=(TextView) findViewById(R.id.my_text27);
        t28=(TextView) findViewById(R.id.my_text28);

        // The font is loaded from assets once and the same Typeface object is given to all 28
        // labels. createFromAsset fails at runtime if the file is missing.
        Typeface font=Typeface.createFromAsset(getAssets(),"fonts/font15.ttf");

        t.setTypeface(font);
        t2.setTypeface(font);
        t3.setTypeface(font);
        t4.setTypeface(font);
        t5.setTypeface(font);
        t6.setTypeface(font);
        t7.setTypeface(font);
        t8.setTypeface(font);
        t9.setTypeface(font);
        t10.setTypeface(font);

        t11.setTypeface(font);
        t12.setTypeface(font);
        t13.setTypeface(font);
        t14.setTypeface(font);
        t15.setTypeface(font);
        t16.setTypeface(font);
        t17.setTypeface(font);
        t18.setTypeface(font);
        t19.setTypeface(font);
        t20.setTypeface(font);

        t21.setTypeface(font);
        t22.setTypeface(font);
        t23.setTypeface(font);
        t24.setTypeface(font);
        t25.setTypeface(font);
        t26.setTypeface(font);
        t27.setTypeface(font);
        t28.setTypeface(font);

        // The dialog is created before any tile listener can run, so ShowPositivePopup always
        // finds a non-null dialog.
        epicDialog = new Dialog(this);



        tab1=(RelativeLayout)findViewById(R.id.tab1);
        tab1.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Each of the first six tiles starts its own phrase activity with a plain intent
                // that adds no flags or extras.
                Intent intent1 = new Intent(MainActivity.this,Phrases1.class);
                startActivity(intent1);
            }
        });
        tab2=(RelativeLayout)findViewById(R.id.tab2);
        tab2.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The tile numbers and the activity numbers do not match one to one: tab2 starts
                // Phrases3 and tab3 starts Phrases2.
                Intent intent1 = new Intent(MainActivity.this,Phrases3.class);
                startActivity(intent1);
            }
        });

        tab3=(RelativeLayout)findViewById(R.id.tab3);
        tab3.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases2.class);
                startActivity(intent1);
            }
        });
        tab4=(RelativeLayout)findViewById(R.id.tab4);
        tab4.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                // tab4 to tab6 each start the phrase activity with their own number.
                Intent intent1 = new Intent(MainActivity.this,Phrases4.class);
                startActivity(intent1);
            }
        });
        tab5=(RelativeLayout)findViewById(R.id.tab5);
        tab5.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases5.class);
                startActivity(intent1);
            }
        });
        tab6=(RelativeLayout)findViewById(R.id.tab6);
        tab6.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases6.class);
                startActivity(intent1);
            }
        });
        tab7=(RelativeLayout)findViewById(R.id.tab7);
        tab7.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases7.class);
                // From tab7 onward a tile tap shows the shared popup.
                ShowPositivePopup();
            }
        });
        tab8=(RelativeLayout)findViewById(R.id.tab8);
        tab8.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases8.class);
                ShowPositivePopup();
            }
        });
        tab9=(RelativeLayout)findViewById(R.id.tab9);
        tab9.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases9.class);
                ShowPositivePopup();
            }
        });
        tab10=(RelativeLayout)findViewById(R.id.tab10);
        tab10.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The activity named for tab10 is Phrases13, while Phrases10 is named at tab12 and
                // Phrases12 at tab15.
                Intent intent1 = new Intent(MainActivity.this,Phrases13.class);
                ShowPositivePopup();
            }
        });
        tab11=(RelativeLayout)findViewById(R.id.tab11);
        tab11.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases11.class);
                ShowPositivePopup();
            }
        });
        tab12=(RelativeLayout)findViewById(R.id.tab12);
        tab12.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases10.class);
                ShowPositivePopup();
            }
        });
        tab13=(RelativeLayout)findViewById(R.id.tab13);
        tab13.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases15.class);
                ShowPositivePopup();
            }
        });
        tab14=(RelativeLayout)findViewById(R.id.tab14);
        tab14.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases14.class);
                ShowPositivePopup();
            }
        });
        tab15=(RelativeLayout)findViewById(R.id.tab15);
        tab15.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases12.class);
                ShowPositivePopup();
            }
        });
        tab16=(RelativeLayout)findViewById(R.id.tab16);
        tab16.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases16.class);
                ShowPositivePopup();
            }
        });
        tab17=(RelativeLayout)findViewById(R.id.tab17);
        tab17.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases17.class);
                ShowPositivePopup();
            }
        });

        tab18=(RelativeLayout)findViewById(R.id.tab18);
        tab18.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases18.class);
                ShowPositivePopup();
            }
        });
        tab19=(RelativeLayout)findViewById(R.id.tab19);
        tab19.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases19.class);
                ShowPositivePopup();
            }
        });
        tab20=(RelativeLayout)findViewById(R.id.tab20);
        tab20.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases20.class);
                ShowPositivePopup();
            }
        });

        tab21=(RelativeLayout)findViewById(R.id.tab21);
        tab21.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases21.class);
                ShowPositivePopup();
            }
        });
        tab22=(RelativeLayout)findViewById(R.id.tab22);
        tab22.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases22.class);
                ShowPositivePopup();
            }
        });


        tab23=(RelativeLayout)findViewById(R.id.tab23);
        tab23.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases23.class);
                ShowPositivePopup();
            }
        });
        tab24=(RelativeLayout)findViewById(R.id.tab24);
        tab24.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases24.class);
                ShowPositivePopup();
            }
        });
        tab25=(RelativeLayout)findViewById(R.id.tab25);
        tab25.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                // tab25 names Phrases27, and tab28 below names Phrases25.
                Intent intent1 = new Intent(MainActivity.this,Phrases27.class);
                ShowPositivePopup();
            }
        });
        tab26=(RelativeLayout)findViewById(R.id.tab26);
        tab26.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases26.class);
                ShowPositivePopup();
            }
        });
        tab27=(RelativeLayout)findViewById(R.id.tab27);
        tab27.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                // tab27 names no activity at all and only shows the popup.
                ShowPositivePopup();
            }
        });
        tab28=(RelativeLayout)findViewById(R.id.tab28);
        tab28.setOnClickListener(new RelativeLayout.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this,Phrases25.class);
                ShowPositivePopup();
            }
        });







    }

    @Override
    public void onBackPressed() {
        // The Back key first closes an open drawer. Only when the drawer is already closed does it
        // reach the default handling, which finishes the activity.
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The drawer's ids are checked in order and at most one branch runs. After any branch, and
     * also for an unknown id, the drawer is closed and true is returned, so the tapped entry is
     * shown as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_reading) {
            // The reading and grammar entries start the same activities as the MyCourses and Menu
            // views in the bottom bar.
            Intent intent1 = new Intent(MainActivity.this, ReadingMain.class);
            startActivity(intent1);

        } else if (id == R.id.nav_grammar) {

            Intent intent  = new Intent(MainActivity.this, GrammarMain.class);
            startActivity(intent);
        }
        else if (id == R.id.nav_quotes) {
            Intent intent = new Intent(MainActivity.this, QuoteMainActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.contact) {
            // The contact entry starts ProfileDesign.
            Intent intent = new Intent(MainActivity.this, ProfileDesign.class);
            startActivity(intent);
      }
        else if (id == R.id.nav_city) {
            Intent intent = new Intent(MainActivity.this, CityMainActivity.class);
            // The city entry shows the shared popup, the same as the Search view.
            ShowPositivePopup();
        }
        else if (id == R.id.nav_translate) {
            Intent intent = new Intent(MainActivity.this, TranslatorActivity.class);
            startActivity(intent);
        }


        else if (id == R.id.nav_share) {
            // ACTION_SEND with text/plain lets any app that accepts shared text receive the store
            // link as EXTRA_TEXT.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dortador.italian.language");
            sendIntent.setType("text/plain");
            // createChooser makes the system show its app picker every time, titled "Share via",
            // instead of using a default app.
            startActivity(Intent.createChooser(sendIntent, "Share via"));

        }
        else if (id == R.id.nav_rate){
            try {
                // ACTION_VIEW on an https store link opens it in an app that handles that link.
                // startActivity throws ActivityNotFoundException when no app does, and that is the
                // only case the catch below handles.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dortador.italian.language"));
                startActivity(intent);
            }catch(ActivityNotFoundException e){
                // The chooser always opens, and tells the user when no app takes the link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dortador.italian.language"));
                startActivity(Intent.createChooser(intent, null));
            }

        }
        else if (id == R.id.nav_otherapps){
            try {
                // This opens the developer's listing page in the same way as the rate entry, with
                // the same retry through a chooser if the first start throws.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
            }catch(ActivityNotFoundException e){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(Intent.createChooser(intent, null));


            }
        }

        // This closing step runs after every branch, including the share and rate branches that
        // leave for another app.
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * A public method that takes a single View matches the signature needed by an android:onClick
     * attribute in a layout. It opens another app's store listing with a plain view intent.
     */
    public void browser1(View view) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.italian.language.fullversion"));
        startActivity(intent);




    }



    /**
     * Each call sets the popup layout on the dialog again and re-fetches its views, so the
     * listener set here always belongs to the current close image.
     */
    public void ShowPositivePopup(){
        epicDialog.setContentView(R.layout.popup_box);
        // These lookups go through the dialog, not the activity, because the views belong to
        // popup_box, which is the dialog's content.
        closePopupPositiveImg = (ImageView) epicDialog.findViewById(R.id.closePopupPositiveImg);
        titleTv = (TextView) epicDialog.findViewById(R.id.titleTv);
        messageTv = (TextView) epicDialog.findViewById(R.id.messageTv);
        // Tapping the close image is the only dismiss path set up here, and it dismisses the same
        // dialog object that onDestroy dismisses.
        closePopupPositiveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                epicDialog.dismiss();
            }
        });
        // The transparent window background removes the dialog's default frame, so only what
        // popup_box itself draws is visible.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }

    // An open popup is closed with its screen, so its window does not outlive the activity.
    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is not showing has no effect, so this call is harmless when no
        // popup is open.
        epicDialog.dismiss();
        super.onDestroy();
    }










}
