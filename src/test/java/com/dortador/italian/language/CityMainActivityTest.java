/*
 * Starts CityMainActivity under Robolectric and checks that each laid-out card shows the right
 * city name and images. The tall w400dp-h1200dp screen gives the RecyclerView room to lay out all
 * four cards at once, so the child count can be compared with the item count.
 */
package com.dortador.italian.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class CityMainActivityTest {

    @Test
    public void startedDirectlyItBindsOneCardPerCity() {
        CityMainActivity activity = Robolectric.buildActivity(CityMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.cityList);
        assertEquals(4, list.getAdapter().getItemCount());
        String[] names = {"Rome", "Florence", "Venice", "Milan"};
        int[][] images = {{R.drawable.rome_background, R.drawable.rome_profile},
                {R.drawable.florence_background, R.drawable.florence_profile},
                {R.drawable.venice_background, R.drawable.venice_profile},
                {R.drawable.milan_background, R.drawable.milan_profile}};
        // Only laid-out children can be inspected, so this check makes sure every card is on
        // screen.
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // Children can be laid out in any order, so each card is matched by its adapter
            // position rather than its child index.
            int position = list.getChildAdapterPosition(card);
            assertEquals(names[position], ((TextView) card.findViewById(R.id.card_title)).getText().toString());
            // The shadow records the resource id a drawable was created from, so images are
            // checked without comparing pixels.
            assertEquals(images[position][0],
                    shadowOf(((ImageView) card.findViewById(R.id.card_background)).getDrawable()).getCreatedFromResId());
            assertEquals(images[position][1],
                    shadowOf(((ImageView) card.findViewById(R.id.profile_img)).getDrawable()).getCreatedFromResId());
        }
    }
}
