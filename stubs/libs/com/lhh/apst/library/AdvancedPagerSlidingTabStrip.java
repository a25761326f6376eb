/*
 * Stand-in for AdvancedPagerSlidingTabStrip (com.lhh.apst.library, not served by any registry
 * reachable here): a tab strip for a ViewPager (androidx or support library) whose tabs show the
 * adapter's page titles; the selected title is highlighted. Only the members the app calls.
 */
package com.lhh.apst.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdvancedPagerSlidingTabStrip extends TabStripBase {
    private static final int TEXT_COLOR = 0xFF666666;
    private static final int TEXT_SELECTED_COLOR = 0xFFFF7A32;

    /** An adapter that implements this gives each tab a tip mark. */
    public interface TipsProvider {
        int[] getTipsRule(int position);

        Margins getTipsMargins(int position);

        Drawable getTipsDrawable(int position);
    }

    public AdvancedPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View createTab(int position) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setText(mPager.getPageTitle(position));
        if (mPager.getAdapter() instanceof TipsProvider) {
            Drawable tip = ((TipsProvider) mPager.getAdapter()).getTipsDrawable(position);
            if (tip != null) {
                tip.setBounds(0, 0, tip.getIntrinsicWidth(), tip.getIntrinsicHeight());
                tab.setCompoundDrawables(null, null, tip, null);
            }
        }
        return tab;
    }

    @Override
    protected void updateTabs() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            tab.setSelected(i == mCurrentPosition);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == mCurrentPosition ? TEXT_SELECTED_COLOR : TEXT_COLOR);
            }
        }
    }
}
