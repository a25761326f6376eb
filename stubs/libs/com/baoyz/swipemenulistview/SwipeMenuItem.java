/*
 * Stand-in for SwipeMenuListView's SwipeMenuItem (com.baoyz.swipemenulistview, not served by any
 * registry reachable here): one button of a row's swipe menu. Only the members the app calls.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private final Context mContext;
    private Drawable mBackground;
    private Drawable mIcon;
    private int mTitleColor;
    private int mWidth;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public void setBackground(Drawable background) {
        mBackground = background;
    }

    public Drawable getBackground() {
        return mBackground;
    }

    public void setIcon(int resId) {
        mIcon = mContext.getResources().getDrawable(resId, mContext.getTheme());
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setTitleColor(int titleColor) {
        mTitleColor = titleColor;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getWidth() {
        return mWidth;
    }
}
