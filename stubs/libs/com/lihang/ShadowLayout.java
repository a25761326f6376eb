/*
 * Stand-in for ShadowLayout 3.x (com.lihang.ShadowLayout, not served by any registry reachable
 * here): a FrameLayout drawn on a rounded background of its own, with a stroke of set colour and
 * width. Only the members the app calls.
 */
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mStrokeColor = 0;
    private int mStrokeWidth = 0;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground.setColor(0xFFFFFFFF);
        setBackground(mBackground);
    }

    public void setLayoutBackground(int color) {
        mBackground.setColor(color);
        invalidate();
    }

    public void setCornerRadius(int radius) {
        mBackground.setCornerRadius(radius);
        invalidate();
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        mBackground.setStroke(mStrokeWidth, mStrokeColor);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        mStrokeWidth = Math.round(width);
        mBackground.setStroke(mStrokeWidth, mStrokeColor);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        setStrokeWidth((float) width);
    }
}
