package com.rentadex.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page change that shrinks and fades the pages beside the current one. */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float SMALLEST = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - SMALLEST) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * offset);
    }
}
