/*
 * Slides a bottom navigation bar out of view while content scrolls down and back in while it
 * scrolls up. It is a CoordinatorLayout behavior attached to the bar. The coordinator first asks
 * onStartNestedScroll whether to follow a scroll, and only purely vertical ones are accepted. Each
 * pre-scroll delta then picks a translation animation.
 */
package com.dortador.italian.language;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomMenu extends CoordinatorLayout.Behavior<BottomNavigationView> {

   public BottomMenu (){}

   /**
    * This two-argument form lets the behavior be inflated from layout XML, while the empty
    * constructor serves creation in code.
    */
   public BottomMenu(Context context, AttributeSet attributeSet)
   {
       super(context, attributeSet);
   }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull BottomNavigationView child, @NonNull View dependency) {
        return dependency instanceof FrameLayout;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {

        // Negative dy means content moves back toward its start. A dy of 0 leaves the bar as it
        // is. Nothing is written to consumed, so the scrolling view still gets the whole delta.
        if(dy < 0)
        {
            showBottomNavigationView(child);
        }
        else if(dy > 0 )
        {
            hideBottomNavigationView(child);
        }
    }

    private void hideBottomNavigationView( BottomNavigationView view)
    {
        // Moving down by the bar's own height puts its top edge at its old bottom edge, just out
        // of sight.
        view.animate().translationY(view.getHeight());
    }
    private void showBottomNavigationView( BottomNavigationView view)
    {
        view.animate().translationY(0);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View directTargetChild, @NonNull View target, int axes) {

        // axes is a bit mask, so a scroll reporting both axes fails this equality and is not
        // followed.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
