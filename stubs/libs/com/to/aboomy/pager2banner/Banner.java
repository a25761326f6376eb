/*
 * Stand-in for Pager2Banner's Banner (com.to.aboomy.pager2banner, not served by any registry
 * reachable here): a RelativeLayout around a ViewPager2 that shows the given adapter's pages, keeps
 * an Indicator over them, turns the pages every few seconds while shown (wrapping round), and
 * reports page changes to an outer listener. Only the members the app calls.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private static final long AUTO_TURNING_MS = 3000;

    /** Page changes, as positions among the adapter's pages. */
    public interface OnPageChangeListener {
        void onPageChanged(int currentPosition, int lastPosition);

        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        default void onScrollStateChanged(int state) {
        }
    }

    private final ViewPager2 mViewPager2;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @SuppressWarnings("rawtypes")
    private RecyclerView.Adapter mAdapter;
    private Indicator mIndicator;
    private ViewPager2.OnPageChangeCallback mOuterCallback;
    private OnPageChangeListener mOuterListener;
    private int mLastPosition;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesChanged();
        }
    };

    private final Runnable mTurning = new Runnable() {
        @Override
        public void run() {
            int count = pageCount();
            if (count > 1) {
                mViewPager2.setCurrentItem((mViewPager2.getCurrentItem() + 1) % count, true);
            }
            mHandler.postDelayed(this, AUTO_TURNING_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager2 = new ViewPager2(context);
        mViewPager2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (mOuterCallback != null) mOuterCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (mOuterListener != null) mOuterListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int last = mLastPosition;
                mLastPosition = position;
                if (mIndicator != null) mIndicator.onPageSelected(position);
                if (mOuterCallback != null) mOuterCallback.onPageSelected(position);
                if (mOuterListener != null) mOuterListener.onPageChanged(position, last);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
                if (mOuterCallback != null) mOuterCallback.onPageScrollStateChanged(state);
                if (mOuterListener != null) mOuterListener.onScrollStateChanged(state);
            }
        });
        addView(mViewPager2);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Banner setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
        mAdapter = adapter;
        mLastPosition = 0;
        mViewPager2.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
        pagesChanged();
        return this;
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public Banner setIndicator(Indicator indicator) {
        if (mIndicator != null) removeView(mIndicator.getView());
        mIndicator = indicator;
        if (indicator != null) {
            View view = indicator.getView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, indicator.getParams());
            indicator.initIndicatorCount(pageCount());
            indicator.onPageSelected(mViewPager2.getCurrentItem());
        }
        return this;
    }

    public Indicator getIndicator() {
        return mIndicator;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        mOuterCallback = callback;
        return this;
    }

    public Banner setOuterPageChangeListener(OnPageChangeListener listener) {
        mOuterListener = listener;
        return this;
    }

    private void startTurning() {
        stopTurning();
        mHandler.postDelayed(mTurning, AUTO_TURNING_MS);
    }

    private void stopTurning() {
        mHandler.removeCallbacks(mTurning);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTurning();
    }

    private int pageCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private void pagesChanged() {
        if (mIndicator != null) {
            mIndicator.initIndicatorCount(pageCount());
            mIndicator.onPageSelected(mViewPager2.getCurrentItem());
        }
    }
}
