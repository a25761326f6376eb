package com.rentadex.view;

/**
 * Simple interface to be able to set an icon per page without relying on the {@link PagerAdapter}
 * itself to provide the icons.
 *
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code position} in the adapter.
     */
    int getIconResId(int index);

    // From PagerAdapter
    int getCount();
}
