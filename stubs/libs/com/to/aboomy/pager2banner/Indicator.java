/*
 * Stand-in for Pager2Banner's Indicator (com.to.aboomy.pager2banner, not served by any registry
 * reachable here): a page indicator that the Banner places over its pages and keeps informed.
 */
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    /** The number of pages changed. */
    void initIndicatorCount(int pagerCount);

    View getView();

    /** Where the Banner puts the view. */
    RelativeLayout.LayoutParams getParams();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
