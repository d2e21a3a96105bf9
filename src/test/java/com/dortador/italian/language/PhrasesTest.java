/*
 * Robolectric tests for the phrase screens. Each test builds an activity through open and reaches
 * its row list and toolbar menu through list and menu. It then drives clicks, search queries and
 * media playback, and checks the results through Robolectric shadows. Table-driven loops cover the
 * free screens, with their titles, row counts and first rows, and the locked screens, which must
 * open with no rows. One test records every media player created while the play, pause and stop
 * icons are tapped, so it can check which clip is live.
 */
package com.dortador.italian.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {

    /**
     * setup runs the full create, start and resume lifecycle, so views, the adapter and the
     * toolbar menu exist before any assertion. The generic bound hands callers the concrete screen
     * type without a cast.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Every phrase screen is expected to put its rows in the view with the songList id, so one
     * helper serves them all.
     */
    private static ListView list(AppCompatActivity activity) {
        return activity.findViewById(R.id.songList);
    }

    /**
     * The menu is read from the layout's Toolbar, so it holds whatever items were inflated into
     * that toolbar, such as searchMenu.
     */
    private static Menu menu(AppCompatActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void freeScreensListTheirRowsUnderTheirTitleAndGoUpToMain() {
        // Each row holds the screen class, title, expected adapter count, and the English and
        // Italian text of the first row. A null skips the first-row check; for example, the
        // Medical screen only has its title, its 71 rows and Up checked.
        Object[][] screens = {{Phrases1.class, "Greeting Phrases", 55, "Hello!", "Ciao!"},
                {Phrases2.class, "Restaurant Phrases", 6, "A table for two, please", "Un tavolo per due, per favore"},
                {Phrases3.class, "Medical Phrases", 71, null, null},
                {Phrases4.class, "Shopping Phrases", 57, null, null},
                {Phrases5.class, "Food Phrases", 33, "How much is it ?", "Quant'è ?"},
                {Phrases6.class, "Time  |  Date  Phrases", 108, null, null}};
        for (Object[] s : screens) {
            // The table stores classes as Object, so this cast back to an activity class cannot be
            // checked at compile time.
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = open((Class<AppCompatActivity>) s[0]);
            assertEquals(s[1], activity.getSupportActionBar().getTitle());
            // The title doubles as the assertion message, so a wrong count names the screen that
            // failed.
            assertEquals((String) s[1], s[2], list(activity).getAdapter().getCount());
            if (s[3] != null) {
                // getChildAt(0) only finds a row because setup has laid the list out, so the first
                // visible row view exists.
                View row = list(activity).getChildAt(0);
                assertEquals(s[3], ((TextView) row.findViewById(R.id.txtSinger)).getText().toString());
                assertEquals(s[4], ((TextView) row.findViewById(R.id.txtName)).getText().toString());
            }
            // Up is handled, and goes to the parent that the manifest gives.
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            assertEquals(new ComponentName(activity, MainActivity.class),
                    activity.getSupportParentActivityIntent().getComponent());
        }
    }

    @Test
    public void playPausesStopsAndKeepsOneClipAtATime() {
        // Every media source reports a 200 ms length and no preparation delay, so players can
        // prepare and start at once under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer as it is constructed. players.size() then counts
        // the clips the screen has created, and players.get(i) is the i-th of them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Phrases2 activity = open(Phrases2.class);
        ImageView play0 = list(activity).getChildAt(0).findViewById(R.id.ivPlay);
        ImageView play1 = list(activity).getChildAt(1).findViewById(R.id.ivPlay);

        // The first tap creates and starts one player and swaps the icon to pause. The second tap
        // pauses that same player, and the third resumes it without creating another.
        play0.performClick();
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(R.drawable.ic_pause, shadowOf(play0.getDrawable()).getCreatedFromResId());
        play0.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(0).getState());
        assertEquals(R.drawable.ic_play, shadowOf(play0.getDrawable()).getCreatedFromResId());
        play0.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // Tapping another row releases the playing clip (state END) before a second player is
        // created and started, so only one clip plays at a time.
        play1.performClick();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        // Stop releases the player rather than pausing it, so the next play on the same row must
        // create a third player instead of resuming.
        list(activity).getChildAt(1).findViewById(R.id.ivStop).performClick();
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        assertEquals(R.drawable.ic_play, shadowOf(play1.getDrawable()).getCreatedFromResId());
        play1.performClick();
        assertEquals(3, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(2).getState());
    }

    @Test
    public void searchKeepsRowsWhoseEnglishContainsTheQueryIgnoringCase() {
        Phrases1 activity = open(Phrases1.class);
        // The SearchView is the action view of the searchMenu item. setQuery with submit false
        // drives only the text-change path.
        SearchView search = (SearchView) menu(activity).findItem(R.id.searchMenu).getActionView();
        search.setQuery("GOOD", false);
        // Good morning, Good evening, Goodbye, Good night, Good luck; never the Italian text.
        assertEquals(5, list(activity).getAdapter().getCount());
        // Only the English text is matched, so a word that appears just in the Italian column
        // leaves zero rows.
        search.setQuery("ciao", false);
        assertEquals(0, list(activity).getAdapter().getCount());
        // An empty query restores all 55 rows of the greeting screen.
        search.setQuery("", false);
        assertEquals(55, list(activity).getAdapter().getCount());
    }

    @Test
    public void lockedScreensStartedDirectlyOpenEmptyWithTitleAndSearch() {
        // Each pair is a screen class and a title stem, and the asserted title is the stem plus "
        // Phrases"; so Phrases27 and Phrases28 both expect Romantic Phrases. Phrases13 is checked
        // separately below.
        Object[][] screens = {{Phrases7.class, "Direction"}, {Phrases8.class, "Feeling"}, {Phrases9.class, "Trip"},
                {Phrases10.class, "Hotel"}, {Phrases11.class, "Color"}, {Phrases12.class, "Number"},
                {Phrases14.class, "Holiday"}, {Phrases15.class, "Question"}, {Phrases16.class, "Museum"},
                {Phrases17.class, "Compliment"}, {Phrases18.class, "Weather"}, {Phrases19.class, "Transport"},
                {Phrases20.class, "Emergency"}, {Phrases21.class, "Work"}, {Phrases22.class, "School"},
                {Phrases23.class, "Sport"}, {Phrases24.class, "Animal"}, {Phrases25.class, "Love"},
                {Phrases26.class, "Bank"}, {Phrases27.class, "Romantic"}, {Phrases28.class, "Romantic"}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = open((Class<AppCompatActivity>) s[0]);
            assertEquals(s[1] + " Phrases", activity.getSupportActionBar().getTitle());
            assertEquals(0, list(activity).getAdapter().getCount());
            SearchView search = (SearchView) menu(activity).findItem(R.id.searchMenu).getActionView();
            // Even a one-letter query must still give no rows, so filtering an empty source stays
            // empty.
            search.setQuery("a", false);
            assertEquals(0, list(activity).getAdapter().getCount());
        }
        // Phrases13 differs from the other locked screens: its title has no Phrases suffix and its
        // toolbar has no search item.
        Phrases13 family = open(Phrases13.class);
        assertEquals("Family", family.getSupportActionBar().getTitle());
        assertEquals(0, list(family).getAdapter().getCount());
        assertNull(menu(family).findItem(R.id.searchMenu));
    }
}
