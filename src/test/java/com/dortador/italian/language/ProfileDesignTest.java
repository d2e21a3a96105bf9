/*
 * Checks the profile screen's four link text views and its back button under Robolectric. Each
 * link must be clickable through LinkMovementMethod and carry exactly one URLSpan. A click on that
 * span must start an ACTION_VIEW intent for the page at the same index in pages, and the back
 * button must start the main screen.
 */
package com.dortador.italian.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileDesignTest {

    @Test
    public void linksOpenTheirPagesAndBackOpensTheMainScreen() {
        ProfileDesign activity = Robolectric.buildActivity(ProfileDesign.class).setup().get();
        // links and pages are parallel arrays. link1 and link4 both expect the address held in
        // MainActivityTest.STORE.
        int[] links = {R.id.link1, R.id.link2, R.id.link3, R.id.link4};
        String[] pages = {MainActivityTest.STORE, "https://play.google.com/store/apps/developer?id=Example+Developer",
                "https://play.google.com/store/apps/details?id=com.example.italian.language.fullversion",
                MainActivityTest.STORE};
        for (int i = 0; i < links.length; i++) {
            TextView link = activity.findViewById(links[i]);
            assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
            Spanned text = (Spanned) link.getText();
            URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
            assertEquals(1, spans.length);
            // Calling the span's onClick fires the same view intent a tap would, and the shadow
            // records it as the next started activity.
            spans[0].onClick(link);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(pages[i], opened.getDataString());
        }
        activity.findViewById(R.id.backwardbtn).performClick();
        assertEquals(new ComponentName(activity, MainActivity.class),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
