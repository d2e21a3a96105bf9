/*
 * Robolectric tests for GrammarMain. They check the coloured header and lesson buttons at launch,
 * the entrance animations after the looper clock is advanced, the popup every lesson button opens
 * with its full-version link, and the bottom bar's targets. setUp builds a fresh activity through
 * onCreate, onStart and onResume before each test, so the only thing carried between steps is
 * ShadowDialog's latest dialog.
 */
package com.dortador.italian.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GrammarMainTest {

    private GrammarMain activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(GrammarMain.class).setup().get();
    }

    /**
     * Returns the text covered by the first foreground span of the given colour, or null when no
     * span has it. For example, a green span over 0 to 13 of "Learn Italian Grammar" returns
     * "Learn Italian".
     */
    private String span(Spanned text, int colour) {
        for (ForegroundColorSpan s : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            if (s.getForegroundColor() == colour) {
                return text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)).toString();
            }
        }
        return null;
    }

    @Test
    public void opensWithWholeWordColouredHeaderLessonsAndItemsFadingIn() {
        TextView header = activity.findViewById(R.id.textView2);
        assertEquals("Learn Italian Grammar", header.getText().toString());
        // Each colour must cover whole words: green over "Learn Italian" and red over "Grammar".
        assertEquals("Learn Italian", span((Spanned) header.getText(), Color.rgb(72, 179, 80)));
        assertEquals("Grammar", span((Spanned) header.getText(), Color.rgb(244, 56, 56)));

        // Button ids view1 to view22 are resolved by name at run time rather than through R
        // constants.
        for (int i = 1; i <= 22; i++) {
            int id = activity.getResources().getIdentifier("view" + i, "id", activity.getPackageName());
            assertFalse(((Button) activity.findViewById(id)).getText().toString().isEmpty());
        }
        // stb2 is the 800 ms scale; smalltobig takes 1000 ms.
        assertEquals(800, shadowOf((View) activity.findViewById(R.id.ivIlls)).getAnimations().get(0).getDuration());
        assertEquals("Greetings", ((TextView) activity.findViewById(R.id.ivItemOneTitle)).getText().toString());

        // Advancing the main looper clock 3 seconds lets every delayed entrance animation finish,
        // so alphas reach 1 and the bar's slide ends at translation 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1f, activity.findViewById(R.id.ivItemFive).getAlpha(), 0.01f);
        assertEquals(1f, header.getAlpha(), 0.01f);
        BottomNavigationView bar = activity.findViewById(R.id.navigationact);
        assertEquals(1f, bar.getAlpha(), 0.01f);
        assertEquals(0f, bar.getTranslationX(), 0.5f);
    }

    @Test
    public void lessonButtonsShowThePopupWhoseButtonOpensTheFullVersionPage() {
        // Each popup is closed before the next click, so getLatestDialog always returns the one
        // just opened.
        for (int i = 1; i <= 22; i++) {
            int id = activity.getResources().getIdentifier("view" + i, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            popup.findViewById(R.id.closePopupPositiveImg).performClick();
            assertFalse(popup.isShowing());
        }
        // Opening and closing popups must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The last popup, from view22, is reused after it was dismissed, and its button still
        // answers clicks.
        ShadowDialog.getLatestDialog().findViewById(R.id.fullVersionButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        Uri page = store.getData();
        assertEquals("play.google.com", page.getHost());
        // Only the end of the id parameter is checked, so the package prefix in front of it may
        // differ.
        assertTrue(page.getQueryParameter("id").endsWith(".italian.language.fullversion"));
    }

    @Test
    public void bottomBarTapsStartTheirScreens() {
        // items and screens are parallel arrays, and the menu item restarts GrammarMain itself.
        int[] items = {R.id.navigationMenu, R.id.navigationMyCourses, R.id.navigationHome, R.id.navigationMyProfile};
        Class<?>[] screens = {GrammarMain.class, ReadingMain.class, MainActivity.class, QuoteMainActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            assertEquals(new ComponentName(activity, screens[i]),
                    shadowOf(activity).getNextStartedActivity().getComponent());
        }
        // Search opens a dialog instead of a screen, so no intent may be queued.
        activity.findViewById(R.id.navigationSearch).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
