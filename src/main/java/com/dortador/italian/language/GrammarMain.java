/*
 * Runs a full-screen grammar home screen: a two-colour heading, five list items and a column of
 * numbered buttons. These slide and fade in, above a bottom navigation bar that hides while
 * content scrolls. All wiring happens in onCreate. Four navigation items start activities through
 * explicit intents, while the numbered buttons and the search item open the same popup. One
 * Dialog, created in onCreate, is reused by ShowPositivePopup, which rebuilds its content on each
 * call. Entrance animations work by first setting offset, transparent start states and then
 * animating every view back to rest.
 */
package com.dortador.italian.language;

import android.app.Dialog;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class GrammarMain extends AppCompatActivity {
    private BottomNavigationView bottomNavigationView;
    /**
     * Of these, view1 through view22 are looked up and given click listeners in onCreate.
     */
    Button view1, view2,view3,view4,view5,view6,view7,view8,view9,view10,view11,view12,view13,view14,view15;
    Button view16,view17,view18,view19,view20,view21,view22,view23,view24,view25,view26,view27,view28,view29,view30;
    Button view31,view32,view33,view34,view35,view36,view37,view38,view39,view40,view41,view42,view43,view44,view45;
    Button view46;

    Button btnBuy;
    Animation smalltobig;
    Animation stb2;
    TextView textView2;
    TextView ivItemOneTitle, ivItemTwoTitle, ivItemThreeTitle, ivItemFourTitle, ivItemFiveTitle;
    TextView ivItemOneSubTitle, ivItemTwoSubTitle, ivItemThreeSubTitle, ivItemFourSubTitle, ivItemFiveSubTitle;
    LinearLayout ivItemOne, ivItemTwo, ivItemThree, ivItemFour, ivItemFive;
    BottomNavigationView navigationact;
    ImageView ivIlls;
    Dialog epicDialog;
    ImageView closePopupPositiveImg;

    TextView titleTv;
    TextView messageTv;

    private static final int MODE_DARK = 0;
    private static final int MODE_LIGHT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or the platform throws; the
        // fullscreen flag also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_real);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        bottomNavigationView = findViewById(R.id.navigationact);

        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The cast needs the bar's direct parent to be a CoordinatorLayout; attaching BottomMenu
        // makes nested vertical scrolls in that coordinator hide and show the bar.
        CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) bottomNavigationView.getLayoutParams();

        param.setBehavior(new BottomMenu());

        // Selecting an item calls the selection listener, and because it returns true for Home,
        // that tab is shown as selected.
        bottomNavigationView.setSelectedItemId(R.id.navigationHome);

        // This item starts the same activity class again, creating a new copy of this screen.
        findViewById(R.id.navigationMenu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(GrammarMain.this, GrammarMain.class);
                startActivity(i);
            }
        });

        findViewById(R.id.navigationMyCourses).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(GrammarMain.this, ReadingMain.class);
                startActivity(i);
            }
        });

        findViewById(R.id.navigationHome).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(GrammarMain.this, MainActivity.class);
                startActivity(i);
            }
        });

        // Unlike its neighbours, this item shows the shared popup instead of starting a screen.
        findViewById(R.id.navigationSearch).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(GrammarMain.this, CityMainActivity.class);
                ShowPositivePopup();
            }
        });
        findViewById(R.id.navigationMyProfile).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(GrammarMain.this, QuoteMainActivity.class);
                startActivity(i);
            }
        });

        TextView textView2= (TextView)findViewById(R.id.textView2);
        // Span ends are exclusive: "Learn Italian" is characters 0 to 12 and turns green, index 13
        // is the space and keeps its default colour, and "Grammar" is 14 to 20 and turns red.
        // Changing the text means changing these bounds, since a span past the length throws.
        Spannable textViewSpannable = new SpannableString("Learn Italian Grammar");
        ForegroundColorSpan fcgreen = new ForegroundColorSpan(Color.rgb(72, 179, 80)); //green
        ForegroundColorSpan fcred = new ForegroundColorSpan(Color.rgb(244, 56, 56)); //red
        textViewSpannable.setSpan(fcgreen, 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewSpannable.setSpan(fcred, 14, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView2.setText(textViewSpannable);

        // One dialog serves every button, so a second tap reuses the same window rather than
        // stacking another popup.
        epicDialog = new Dialog(this);


        //Buttons
        view1=(Button)findViewById(R.id.view1);

        // Each numbered button below follows the same pattern: look it up, then open the shared
        // popup on click.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });

        view2=(Button)findViewById(R.id.view2);

        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view3=(Button)findViewById(R.id.view3);

        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view4=(Button)findViewById(R.id.view4);

        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view5=(Button)findViewById(R.id.view5);

        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view6=(Button)findViewById(R.id.view6);

        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view7=(Button)findViewById(R.id.view7);

        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view8=(Button)findViewById(R.id.view8);

        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view9=(Button)findViewById(R.id.view9);

        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view10=(Button)findViewById(R.id.view10);

        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view11 =(Button)findViewById(R.id.view11);

        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view12 =(Button)findViewById(R.id.view12);

        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view13 =(Button)findViewById(R.id.view13);

        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view14 =(Button)findViewById(R.id.view14);

        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view15 =(Button)findViewById(R.id.view15);

        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view16 =(Button)findViewById(R.id.view16);

        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view17 =(Button)findViewById(R.id.view17);

        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view18 =(Button)findViewById(R.id.view18);

        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view19 =(Button)findViewById(R.id.view19);

        view19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view20 =(Button)findViewById(R.id.view20);

        view20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view21 =(Button)findViewById(R.id.view21);

        view21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });
        view22 =(Button)findViewById(R.id.view22);

        view22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPositivePopup();
            }
        });



        // Both animations are loaded here, but only stb2 is started, at the end of onCreate.
        smalltobig= AnimationUtils.loadAnimation(this,R.anim.smalltobig);
        stb2= AnimationUtils.loadAnimation(this,R.anim.stb2);

        textView2 = (TextView)findViewById(R.id.textView2);
        ivItemOneTitle=(TextView)findViewById(R.id.ivItemOneTitle);

          ivItemOneSubTitle=(TextView)findViewById(R.id.ivItemOneSubTitle);

      ivItemTwoTitle=(TextView)findViewById(R.id.ivItemTwoTitle);
              ivItemTwoSubTitle=(TextView)findViewById(R.id.ivItemTwoSubTitle);

      ivItemThreeTitle=(TextView)findViewById(R.id.ivItemThreeTitle);
      ivItemThreeSubTitle=(TextView)findViewById(R.id.ivItemThreeSubTitle);
      ivItemFourTitle=(TextView)findViewById(R.id.ivItemFourTitle);
      ivItemFourSubTitle=(TextView)findViewById(R.id.ivItemFourSubTitle);
      ivItemFiveTitle= (TextView)findViewById(R.id.ivItemFiveTitle);

        ivItemFiveSubTitle=(TextView)findViewById(R.id.ivItemFiveSubTitle);

         ivItemOne =(LinearLayout)findViewById(R.id.ivItemOne);
         ivItemTwo =(LinearLayout)findViewById(R.id.ivItemTwo);
         ivItemThree=(LinearLayout)findViewById(R.id.ivItemThree);
         ivItemFour=(LinearLayout)findViewById(R.id.ivItemFour);
        ivItemFive =(LinearLayout)findViewById(R.id.ivItemFive);

        navigationact=(BottomNavigationView)findViewById(R.id.navigationact);

        // btnBuy is the same view as view1, so that first button gets the font and entrance
        // animation below while keeping its popup listener.
        btnBuy=(Button)findViewById(R.id.view1);
        ivIlls=(ImageView)findViewById(R.id.ivIlls);

        // createFromAsset throws if the file is not under assets/fonts, which would end onCreate.
        Typeface mFont=Typeface.createFromAsset(getAssets(),"fonts/font15.ttf");
        Typeface mFont1=Typeface.createFromAsset(getAssets(),"fonts/font15.ttf");
        Typeface mFont2=Typeface.createFromAsset(getAssets(),"fonts/font15.ttf");

        textView2.setTypeface(mFont);

       ivItemOneTitle.setTypeface(mFont2);
        ivItemTwoTitle.setTypeface(mFont2);
        ivItemThreeTitle.setTypeface(mFont2);
        ivItemFourTitle.setTypeface(mFont2);
        ivItemFiveTitle.setTypeface(mFont2);


        ivItemOneSubTitle.setTypeface(mFont);
        ivItemOneSubTitle.setTypeface(mFont);
        ivItemTwoSubTitle.setTypeface(mFont);
        ivItemThreeSubTitle.setTypeface(mFont);
        ivItemFourSubTitle.setTypeface(mFont);
        ivItemFiveSubTitle.setTypeface(mFont);

        btnBuy.setTypeface(mFont1);

        // Start states: heading and first button 400 px lower, the five items and the bar 800 px
        // to the right. The animators below return each to 0 offset.
        textView2.setTranslationY(400);
        btnBuy.setTranslationY(400);

        ivItemOne.setTranslationX(800);
        ivItemTwo.setTranslationX(800);
        ivItemThree.setTranslationX(800);
        ivItemFour.setTranslationX(800);
        ivItemFive.setTranslationX(800);


        navigationact.setTranslationX(800);


        // Everything animated starts fully transparent, so nothing flashes at its resting place
        // before its delay runs out.
        btnBuy.setAlpha(0f);
        textView2.setAlpha(0f);
        ivItemOne.setAlpha(0f);
        ivItemTwo.setAlpha(0f);
        ivItemThree.setAlpha(0f);
        ivItemFour.setAlpha(0f);
        ivItemFive.setAlpha(0f);

        navigationact.setAlpha(0f);

        // The delays make a stagger. Heading and button start at 500 ms and the items at 200, 400,
        // 600, 800 and 1000 ms, each taking 800 ms, so item five settles at 1800 ms.
        btnBuy.animate().translationY(0).alpha(1f).setDuration(800).setStartDelay(500).start();
        textView2.animate().translationY(0).alpha(1f).setDuration(800).setStartDelay(500).start();
        ivItemOne.animate().translationX(0).alpha(1f).setDuration(800).setStartDelay(200).start();
        ivItemTwo.animate().translationX(0).alpha(1f).setDuration(800).setStartDelay(400).start();
        ivItemThree.animate().translationX(0).alpha(1f).setDuration(800).setStartDelay(600).start();
        ivItemFour.animate().translationX(0).alpha(1f).setDuration(800).setStartDelay(800).start();
        ivItemFive.animate().translationX(0).alpha(1f).setDuration(800).setStartDelay(1000).start();

        // The bar waits 2000 ms, after the last item has settled, and finishes at 2800 ms; this
        // animates X only, so it does not compete with BottomMenu, which moves it on Y.
        navigationact.animate().translationX(0).alpha(1f).setDuration(800).setStartDelay(2000).start();

        // stb2 runs as a view animation on the illustration alone, separate from the property
        // animators above.
        ivIlls.startAnimation(stb2);
    }


    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Navigation itself is done by the click listeners in onCreate; this listener only
            // decides whether the tapped item is shown as selected.
            switch (item.getItemId()) {

                case R.id.navigationMyCourses:

                    return true;
                case R.id.navigationMenu:

                    return true;
                case R.id.navigationHome:

                    return true;
                case R.id.navigationSearch:

                    return true;
                case R.id.navigationMyProfile:

                    return true;
            }
            // Any id outside the five known items leaves the current selection unchanged.
            return false;
        }
    };

    // Method to open the full version of the app in Google Play Store

    public void browser1 (View v) {
        // The View parameter lets this be named as an onClick handler in a layout. ACTION_VIEW
        // hands the address to whatever app handles it, and with no such app startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.iformagic.italian.language.fullversion")));
    }

    public void ShowPositivePopup() {
        // Setting the content again inflates popup_box anew, so the view lookups and the close
        // listener below must be redone each call against the fresh views.
        epicDialog.setContentView(R.layout.popup_box);
        closePopupPositiveImg = (ImageView) epicDialog.findViewById(R.id.closePopupPositiveImg);
        titleTv = (TextView) epicDialog.findViewById(R.id.titleTv);

        messageTv = (TextView) epicDialog.findViewById(R.id.messageTv);

        closePopupPositiveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                epicDialog.dismiss();
            }
        });
        // A transparent window background removes the dialog's default frame, so only the popup
        // layout's own shape is visible.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }

    // An open popup is closed with its screen, so its window does not outlive the activity.
    @Override
    protected void onDestroy() {
        epicDialog.dismiss();
        super.onDestroy();
    }


}
