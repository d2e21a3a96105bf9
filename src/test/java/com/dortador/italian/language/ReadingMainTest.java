/*
 * Checks that the reading screen offers three pages in a ViewPager. It then taps the card on the
 * café page and checks that the English story is swapped for the Italian one, using
 * QuoteMainActivityTest.page to find that page by title.
 */
package com.dortador.italian.language;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingMainTest {

    @Test
    public void opensThreeReadingPagesThatFlipToItalian() {
        ReadingMain activity = Robolectric.buildActivity(ReadingMain.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        View page = QuoteMainActivityTest.page(pager, "At the café");
        TextView desc = page.findViewById(R.id.desc);
        assertEquals("Every morning Marco goes to the café near his house. He orders a cappuccino and a croissant."
                + " He reads the newspaper and then he goes to work.", desc.getText().toString());
        // The same TextView is read again after the tap, so the flip must change its text in
        // place.
        page.findViewById(R.id.card).performClick();
        assertEquals("Ogni mattina Marco va al bar vicino a casa sua. Ordina un cappuccino e un cornetto."
                + " Legge il giornale e poi va al lavoro.", desc.getText().toString());
    }
}
