/*
 * Robolectric tests of the quote screen. setUp builds a fresh activity before each test, and the
 * static page helper finds a pager page by its title text so tests can read and tap its card. The
 * tests check the running background animation, the 33-quote adapter, the card flipping between
 * English and Italian, and the order image that opens the main screen. ReadingMainTest reuses
 * page.
 */
package com.dortador.italian.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuoteMainActivityTest {

    private QuoteMainActivity activity;

    @Before
    public void setUp() {
        // A fresh activity per test keeps one test's flip state from leaking into the next.
        activity = Robolectric.buildActivity(QuoteMainActivity.class).setup().get();
    }

    /** The pager adds each page at index 0, so the first page is found by its title. */
    static View page(ViewPager pager, String title) {
        // Only pages the pager has already built are its children, so this loop searches those
        // pages, not all 33 in the adapter.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.title)).getText().toString().equals(title)) {
                return page;
            }
        }
        // A named AssertionError makes a missing page fail here, rather than as a
        // NullPointerException further on.
        throw new AssertionError("no page " + title);
    }

    @Test
    public void opensOverAnAnimatedBackgroundWithAPagerOfQuotes() {
        // The cast expects an AnimationDrawable background; isRunning shows the animation was
        // started during setup.
        assertTrue(((AnimationDrawable) activity.findViewById(R.id.myLayout).getBackground()).isRunning());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(33, pager.getAdapter().getCount());
        TextView desc = page(pager, "- Charlemagne").findViewById(R.id.desc);
        assertEquals("To have another language is to possess a second soul.", desc.getText().toString());
    }

    @Test
    public void tappingTheCardFlipsBetweenItalianAndEnglish() {
        View page = page(activity.findViewById(R.id.viewPager), "- Charlemagne");
        TextView desc = page.findViewById(R.id.desc);
        // Two taps must bring the English back, so the card toggles each time rather than
        // switching to Italian once.
        page.findViewById(R.id.card).performClick();
        assertEquals("Avere un'altra lingua è possedere una seconda anima.", desc.getText().toString());
        page.findViewById(R.id.card).performClick();
        assertEquals("To have another language is to possess a second soul.", desc.getText().toString());
    }

    @Test
    public void orderImageOpensTheMainScreen() {
        activity.findViewById(R.id.btnOrder).performClick();
        assertEquals(new ComponentName(activity, MainActivity.class),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
