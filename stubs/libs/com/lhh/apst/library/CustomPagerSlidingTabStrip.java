/*
 * Stand-in for AdvancedPagerSlidingTabStrip's CustomPagerSlidingTabStrip (com.lhh.apst.library, not
 * served by any registry reachable here): a tab strip for a ViewPager (androidx or support library)
 * whose adapter, a CustomTabProvider, makes each tab's view for the selected and the unselected
 * state. Only the members the app calls.
 */
package com.lhh.apst.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CustomPagerSlidingTabStrip extends TabStripBase {

    public interface CustomTabProvider {
        View getSelectTabView(int position, View convertView);

        View getDisSelectTabView(int position, View convertView);
    }

    private final SparseArray<View> mSelectViews = new SparseArray<>();
    private final SparseArray<View> mDisSelectViews = new SparseArray<>();

    public CustomPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public CustomPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void notifyDataSetChanged() {
        mSelectViews.clear();
        mDisSelectViews.clear();
        super.notifyDataSetChanged();
    }

    @Override
    protected View createTab(int position) {
        return new FrameLayout(getContext());
    }

    @Override
    protected void updateTabs() {
        Object adapter = mPager == null ? null : mPager.getAdapter();
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentPosition;
            View content;
            if (adapter instanceof CustomTabProvider) {
                CustomTabProvider provider = (CustomTabProvider) adapter;
                SparseArray<View> cache = selected ? mSelectViews : mDisSelectViews;
                content = selected ? provider.getSelectTabView(i, cache.get(i))
                        : provider.getDisSelectTabView(i, cache.get(i));
                cache.put(i, content);
            } else {
                TextView title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                title.setText(mPager.getPageTitle(i));
                content = title;
            }
            tab.setSelected(selected);
            if (tab.getChildCount() == 1 && tab.getChildAt(0) == content) continue;
            tab.removeAllViews();
            if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
            tab.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }
}
