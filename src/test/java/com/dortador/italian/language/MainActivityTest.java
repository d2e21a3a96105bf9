/*
 * Robolectric tests for MainActivity: the coloured header, the 28 topic tabs with their labels and
 * fonts, free tabs that open phrase screens, locked tabs that show the full-version popup, the
 * drawer opened by the floating button and its menu items, the bottom bar's targets, and the bar
 * hiding on scroll. setUp builds a fresh resumed activity before each test. started and
 * settleDrawer let a test read the next launched screen and finish drawer animations, which
 * Robolectric does not run by itself.
 */
package com.dortador.italian.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortador.italian.language.activity.TranslatorActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store listing expected from both the share text and the rate item.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.dortador.italian.language";
    /**
     * LABELS[i - 1] is the expected text of tab i. Tabs 1 to 6 are free and tabs 7 to 28 are
     * locked.
     */
    static final String[] LABELS = {"Greeting", "Medical", "Restaurant", "Shopping", "Food", "Time | Date",
            "Direction", "Feeling", "Trip", "Family", "Color", "Hotel", "Question", "Holiday", "Number",
            "Museum", "Compliment", "Weather", "Transport", "Emergency", "Work", "School", "Sport", "Animal",
            "Romantic", "Bank", "More", "Love"};

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * getIdentifier returns 0 when no id of that name exists, so a misspelt name shows up as a
     * missing view.
     */
    private int id(String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /**
     * Returns the class of the next started activity, or null. getNextStartedActivity removes the
     * intent it returns, so each call sees the next one.
     */
    private Class<?> started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            return intent == null ? null : Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** DrawerLayout animates only while drawn; Robolectric never draws on its own. */
    private void settleDrawer() {
        // Posted work runs first, then drawing the decor into a throwaway bitmap drives the
        // drawer's slide, and the last idle runs callbacks the draw posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsHeaderTopicTabsAndBottomBar() {
        TextView header = activity.findViewById(R.id.dailyphrasestext);
        assertEquals("Daily \nPhrases", header.getText().toString());
        Spanned spans = (Spanned) header.getText();
        ForegroundColorSpan[] colours = spans.getSpans(0, spans.length(), ForegroundColorSpan.class);
        // Exactly two spans: red over "Daily" and green over "Phrases", with the space and line
        // break left uncoloured.
        assertEquals(2, colours.length);
        assertEquals("Daily", spans.subSequence(spans.getSpanStart(colours[0]), spans.getSpanEnd(colours[0])).toString());
        assertEquals(Color.RED, colours[0].getForegroundColor());
        assertEquals("Phrases", spans.subSequence(spans.getSpanStart(colours[1]), spans.getSpanEnd(colours[1])).toString());
        assertEquals(Color.rgb(0, 153, 51), colours[1].getForegroundColor());

        assertNotNull(activity.getSupportActionBar());
        for (int i = 1; i <= 28; i++) {
            // Tab 1's label id is my_text with no suffix, and the others are my_text2 to
            // my_text28.
            TextView label = activity.findViewById(id(i == 1 ? "my_text" : "my_text" + i));
            assertEquals(LABELS[i - 1], label.getText().toString());
            // Each label must sit directly inside its tab view, which is the view the click tests
            // use.
            assertEquals(id("tab" + i), ((View) label.getParent()).getId());
            // A typeface other than the default shows a custom font was applied.
            assertNotEquals(Typeface.DEFAULT, label.getTypeface());
        }
        BottomNavigationView bar = activity.findViewById(R.id.navigation);
        // Home starts selected, and the drawer starts closed.
        assertEquals(R.id.navigationHome, bar.getSelectedItemId());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void freeTabsOpenTheirPhraseScreens() {
        // Tab order does not follow the class numbers: tab2 opens Phrases3 and tab3 opens
        // Phrases2.
        Class<?>[] screens = {Phrases1.class, Phrases3.class, Phrases2.class, Phrases4.class, Phrases5.class, Phrases6.class};
        for (int i = 1; i <= 6; i++) {
            activity.findViewById(id("tab" + i)).performClick();
            assertEquals("tab" + i, screens[i - 1], started());
            // Free tabs show no popup, so no dialog exists yet in this test.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void lockedTabsShowTheFullVersionPopupAndStartNothing() {
        for (int i = 7; i <= 28; i++) {
            activity.findViewById(id("tab" + i)).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue("tab" + i, popup.isShowing());
            assertNull("tab" + i, shadowOf(activity).getNextStartedActivity());
            // Closing each popup before the next click keeps getLatestDialog pointing at the new
            // one.
            popup.findViewById(R.id.closePopupPositiveImg).performClick();
            assertFalse(popup.isShowing());
        }
        // Reopens the tab7 popup to test its button, since the last one was dismissed.
        activity.findViewById(R.id.tab7).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fullVersionButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The button leads to the store page of a separate full-version app, not to the STORE
        // listing.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.italian.language.fullversion",
                store.getDataString());
    }

    @Test
    public void floatingButtonOpensTheDrawerAndBackClosesItBeforeLeaving() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.floatingActionButton).performClick();
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back press only closes the open drawer and leaves the activity running, and
        // the second finishes it.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsStartTheirScreensAndCloseTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_reading, R.id.nav_grammar, R.id.nav_quotes, R.id.contact, R.id.nav_translate};
        Class<?>[] screens = {ReadingMain.class, GrammarMain.class, QuoteMainActivity.class, ProfileDesign.class,
                TranslatorActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Each item closes the drawer, so it is opened again at the start of every round.
            drawer.openDrawer(GravityCompat.START);
            settleDrawer();
            // performIdentifierAction runs the NavigationView's item listener as a tap would.
            nav.getMenu().performIdentifierAction(items[i], 0);
            settleDrawer();
            assertEquals(screens[i], started());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }

        // The city item shows a dialog and starts nothing.
        nav.getMenu().performIdentifierAction(R.id.nav_city, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Share wraps an ACTION_SEND intent carrying STORE in a chooser, and the inner intent is
        // read from EXTRA_INTENT.
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        // Rate opens the STORE listing, and other apps opens a developer page.
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_otherapps, 0);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void bottomBarTapsStartTheirScreens() {
        // Home restarts MainActivity itself rather than doing nothing.
        int[] items = {R.id.navigationHome, R.id.navigationMenu, R.id.navigationMyCourses, R.id.navigationMyProfile};
        Class<?>[] screens = {MainActivity.class, GrammarMain.class, ReadingMain.class, QuoteMainActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            assertEquals(screens[i], started());
        }
        activity.findViewById(R.id.navigationSearch).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bottomBarSlidesAwayOnScrollDownAndBackOnScrollUp() {
        BottomNavigationView bar = activity.findViewById(R.id.navigation);
        // The tab's grandparent is the NestedScrollView whose nested scrolls move the bar.
        NestedScrollView content = (NestedScrollView) activity.findViewById(R.id.tab1).getParent().getParent();
        // startNestedScroll returns true only when a parent accepts the scroll, which the bar's
        // hiding relies on.
        assertTrue(content.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL));

        // A 40 px downward pre-scroll slides the bar out until its translation equals its height,
        // so it sits fully below the screen.
        content.dispatchNestedPreScroll(0, 40, new int[2], null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A positive height keeps the next check from passing as 0 equals 0.
        assertTrue(bar.getHeight() > 0);
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0.5f);

        // Scrolling back up by 40 px returns the bar to translation 0.
        content.dispatchNestedPreScroll(0, -40, new int[2], null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, bar.getTranslationY(), 0.5f);
    }
}
