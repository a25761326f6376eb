/*
 * Part of the AdvancedPagerSlidingTabStrip stand-in (com.lhh.apst.library, not served here): one
 * view of an androidx or a support-library ViewPager, so that the strips serve both.
 */
package com.lhh.apst.library;

public abstract class PagerLink {
    interface Listener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    abstract int getCount();

    abstract CharSequence getPageTitle(int position);

    abstract Object getAdapter();

    abstract int getCurrentItem();

    abstract void setCurrentItem(int item);

    static PagerLink of(final androidx.viewpager.widget.ViewPager pager, final Listener listener) {
        pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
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
        });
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
        };
    }

    static PagerLink of(final android.support.v4.view.ViewPager pager, final Listener listener) {
        pager.addOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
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
        });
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
        };
    }
}
