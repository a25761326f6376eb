package com.rentadex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The page tabs at the top of the live-course screen: the same row of tabs over a ViewPager as
 * {@link TabPageIndicator}.
 */
public class TopPageIndicator extends TabPageIndicator {

    public TopPageIndicator(Context context) {
        super(context);
    }

    public TopPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
