/*
 * Part of the AdvancedPagerSlidingTabStrip stand-in (com.lhh.apst.library, not served by any
 * registry reachable here): a HorizontalScrollView with one tab per page of the ViewPager it is
 * given (androidx or support library). A tab click turns the pager; the selected tab is marked with
 * a bar under it and kept in view. Subclasses make the tab views.
 */
package com.lhh.apst.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public abstract class TabStripBase extends HorizontalScrollView implements PagerLink.Listener {
    protected final LinearLayout mTabsContainer;
    protected PagerLink mPager;
    protected int mCurrentPosition;
    private float mOffset;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private Object mOuterListener;

    /**
     * Unlike the library, this stub reads none of the strip's own XML attributes; the indicator
     * always gets this one colour and a 2dp height.
     */
    protected TabStripBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorHeight = Math.round(2 * context.getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(0xFFFF7A32);
    }

    public void setViewPager(androidx.viewpager.widget.ViewPager pager) {
        if (pager.getAdapter() == null) throw new IllegalStateException("ViewPager does not have adapter instance.");
        if (mPager != null) mPager.release();
        mPager = PagerLink.of(pager, this);
        notifyDataSetChanged();
    }

    public void setViewPager(android.support.v4.view.ViewPager pager) {
        if (pager.getAdapter() == null) throw new IllegalStateException("ViewPager does not have adapter instance.");
        if (mPager != null) mPager.release();
        mPager = PagerLink.of(pager, this);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(androidx.viewpager.widget.ViewPager.OnPageChangeListener listener) {
        mOuterListener = listener;
    }

    public void setOnPageChangeListener(android.support.v4.view.ViewPager.OnPageChangeListener listener) {
        mOuterListener = listener;
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        if (mPager == null) return;
        mTabsContainer.removeAllViews();
        int count = mPager.getCount();
        mCurrentPosition = Math.min(mPager.getCurrentItem(), Math.max(0, count - 1));
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tab = createTab(position);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPager != null) mPager.setCurrentItem(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
        invalidate();
    }

    protected abstract View createTab(int position);

    /** Shows which tab is selected. */
    protected abstract void updateTabs();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPosition = position;
        mOffset = positionOffset;
        invalidate();
        if (mOuterListener instanceof androidx.viewpager.widget.ViewPager.OnPageChangeListener) {
            ((androidx.viewpager.widget.ViewPager.OnPageChangeListener) mOuterListener)
                    .onPageScrolled(position, positionOffset, positionOffsetPixels);
        } else if (mOuterListener instanceof android.support.v4.view.ViewPager.OnPageChangeListener) {
            ((android.support.v4.view.ViewPager.OnPageChangeListener) mOuterListener)
                    .onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        mOffset = 0;
        updateTabs();
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        invalidate();
        if (mOuterListener instanceof androidx.viewpager.widget.ViewPager.OnPageChangeListener) {
            ((androidx.viewpager.widget.ViewPager.OnPageChangeListener) mOuterListener).onPageSelected(position);
        } else if (mOuterListener instanceof android.support.v4.view.ViewPager.OnPageChangeListener) {
            ((android.support.v4.view.ViewPager.OnPageChangeListener) mOuterListener).onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOuterListener instanceof androidx.viewpager.widget.ViewPager.OnPageChangeListener) {
            ((androidx.viewpager.widget.ViewPager.OnPageChangeListener) mOuterListener).onPageScrollStateChanged(state);
        } else if (mOuterListener instanceof android.support.v4.view.ViewPager.OnPageChangeListener) {
            ((android.support.v4.view.ViewPager.OnPageChangeListener) mOuterListener).onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentPosition);
        if (tab == null) return;
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        if (next != null && mOffset > 0f) {
            left += (next.getLeft() - left) * mOffset;
            right += (next.getRight() - right) * mOffset;
        }
        int h = getHeight();
        canvas.drawRect(left, h - mIndicatorHeight, right, h, mIndicatorPaint);
    }
}
