/*
 * Part of the AdvancedPagerSlidingTabStrip stand-in (com.lhh.apst.library, not served here): one
 * view of an androidx or a support-library ViewPager, so that the strips serve both.
 */
package com.lhh.apst.library;

import android.database.DataSetObserver;

public abstract class PagerLink {
    interface Listener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);

        /** The adapter's pages changed. */
        void notifyDataSetChanged();
    }

    abstract int getCount();

    abstract CharSequence getPageTitle(int position);

    abstract Object getAdapter();

    abstract int getCurrentItem();

    abstract void setCurrentItem(int item);

    /** Stops listening to the pager and its adapter. */
    abstract void release();

    static DataSetObserver observer(final Listener listener) {
        return new DataSetObserver() {
            @Override
            public void onChanged() {
                listener.notifyDataSetChanged();
            }
        };
    }

    static PagerLink of(final androidx.viewpager.widget.ViewPager pager, final Listener listener) {
        final DataSetObserver observer = observer(listener);
        final androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) adapter.registerDataSetObserver(observer);
        final androidx.viewpager.widget.ViewPager.OnPageChangeListener pageListener = new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        pager.addOnPageChangeListener(pageListener);
        return new PagerLink() {
            @Override
            int getCount() {
                return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            }

            @Override
            CharSequence getPageTitle(int position) {
                return pager.getAdapter() == null ? null : pager.getAdapter().getPageTitle(position);
            }

            @Override
            Object getAdapter() {
                return pager.getAdapter();
            }

            @Override
            int getCurrentItem() {
                return pager.getCurrentItem();
            }

            @Override
            void setCurrentItem(int item) {
                pager.setCurrentItem(item);
            }

            @Override
            void release() {
                pager.removeOnPageChangeListener(pageListener);
                if (adapter != null) adapter.unregisterDataSetObserver(observer);
            }
        };
    }

    static PagerLink of(final android.support.v4.view.ViewPager pager, final Listener listener) {
        final DataSetObserver observer = observer(listener);
        final android.support.v4.view.PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) adapter.registerDataSetObserver(observer);
        final android.support.v4.view.ViewPager.OnPageChangeListener pageListener = new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        pager.addOnPageChangeListener(pageListener);
        return new PagerLink() {
            @Override
            int getCount() {
                return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            }

            @Override
            CharSequence getPageTitle(int position) {
                return pager.getAdapter() == null ? null : pager.getAdapter().getPageTitle(position);
            }

            @Override
            Object getAdapter() {
                return pager.getAdapter();
            }

            @Override
            int getCurrentItem() {
                return pager.getCurrentItem();
            }

            @Override
            void setCurrentItem(int item) {
                pager.setCurrentItem(item);
            }

            @Override
            void release() {
                pager.removeOnPageChangeListener(pageListener);
                if (adapter != null) adapter.unregisterDataSetObserver(observer);
            }
        };
    }
}
