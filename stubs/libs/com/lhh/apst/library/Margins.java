/*
 * Stand-in for AdvancedPagerSlidingTabStrip's Margins (com.lhh.apst.library, not served by any
 * registry reachable here): the margins of a tab's tip mark.
 */
package com.lhh.apst.library;

public class Margins {
    public int mLeftMargin;
    public int mRightMargin;
    public int mTopMargin;
    public int mBottomMargin;

    public Margins(int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        mLeftMargin = leftMargin;
        mRightMargin = rightMargin;
        mTopMargin = topMargin;
        mBottomMargin = bottomMargin;
    }
}
