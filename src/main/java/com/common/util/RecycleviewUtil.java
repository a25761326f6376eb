/*
 * Scrolls a RecyclerView to a position with a LinearSmoothScroller whose snap preference aligns
 * the target with the start edge on both axes.
 */
package com.common.util;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView scrolling.
 */
public class RecycleviewUtil {

    /** Scrolls smoothly until the item at position is at the top of the list. */
    public static void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        // A null list, a negative position or a missing layout manager does nothing. A position
        // past the adapter's end is passed on unchecked.
        if (recyclerView == null || position < 0) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) return;
        // SNAP_TO_START on both axes puts the item's top or left edge at the list's start, rather
        // than scrolling only until the item is visible.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        lm.startSmoothScroll(scroller);
    }
}
