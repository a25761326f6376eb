/*
 * Builds one text tab per page of a ViewPager's adapter inside a horizontally scrolling
 * LinearLayout and keeps the marked tab in step with the pager. setViewPager must run first: it
 * stores the pager, which notifyDataSetChanged and the tab taps read, subscribes to page selection
 * and builds the tabs. notifyDataSetChanged rebuilds the whole row from the adapter, while
 * setCurrentItem only recolours the tabs already there.
 */
package com.rentadex.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs over a ViewPager, one per page, titled by the adapter's page titles: a tap opens
 * its page, and the tab of the current page is marked.
 */
public class TabPageIndicator extends HorizontalScrollView {
    private final LinearLayout tabLayout;
    private ViewPager viewPager;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Swipes reach the tabs through the listener added here. Calling this again adds a further
     * listener rather than replacing the first.
     */
    public void setViewPager(ViewPager view) {
        viewPager = view;
        view.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Call again after the adapter's pages change. It reads viewPager, so setViewPager must have
     * run.
     */
    public void notifyDataSetChanged() {
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives an empty row.
        int count = adapter == null ? 0 : adapter.getCount();
        // 12 dp of side padding per tab, converted to pixels. For example, density 3 gives 36 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            // Each tab's click captures its own index, so a tap opens that tab's page.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Marks the pager's current page among the freshly built tabs.
        setCurrentItem(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        // An item outside 0..childCount-1 leaves every tab unmarked. Each tab gets both the
        // selected state and a text colour.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            boolean selected = i == item;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.parseColor("#FF8A00") : Color.parseColor("#666666"));
        }
    }
}
