// Stands in for Material's AppBarLayout, which is not in the build: only the shrunk members the app calls (A0 lift on scroll, d set lifted, e should lift; BaseBehavior.k snap, h the scrolling child).
package com.google.android.material.appbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout {
    /** The app bar's behavior in a CoordinatorLayout. */
    public static class BaseBehavior extends behavior.ScrollingHeaderBehavior {
        public int snaps;

        /** Snaps the bar to the nearest child edge after a fling. */
        public void k(CoordinatorLayout parent, AppBarLayout appBar) {
            snaps++;
        }

        /** The layout's scrolling child, or null. */
        public static View h(CoordinatorLayout parent) {
            return parent.getChildCount() > 1 ? parent.getChildAt(1) : null;
        }
    }

    public boolean A0;
    public boolean lifted;

    public AppBarLayout(Context context) {
        super(context);
    }

    public boolean d(boolean lifted) {
        boolean changed = this.lifted != lifted;
        this.lifted = lifted;
        return changed;
    }

    /** Whether the bar lifts for the scrolling child (it does once the child has scrolled). */
    public boolean e(View scrollingChild) {
        return scrollingChild != null && scrollingChild.getScrollY() > 0;
    }
}
