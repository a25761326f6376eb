/*
 * Stand-in for BadgeView (com.jauker.widget, not served by any registry reachable here): a small
 * rounded TextView showing a count over a target view. setTargetView puts the target into a
 * FrameLayout (or uses its FrameLayout parent) and lays the badge over it at the badge gravity; a
 * count of 0 or less hides the badge. Only the members the app calls.
 */
package com.jauker.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeView extends AppCompatTextView {
    private int mCount;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        int padH = dp(5);
        int padV = dp(1);
        setPadding(padH, padV, padH, padV);
        setBackground(9, 0xFFFF0000);
        setBadgeCount(0);
    }

    /** A rounded background of the given corner radius (dp) and colour. */
    public void setBackground(int dipRadius, int badgeColor) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(dipRadius));
        bg.setColor(badgeColor);
        setBackground(bg);
    }

    public void setBadgeCount(int count) {
        mCount = count;
        setText(String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** A count shown as text, such as "99+". */
    public void setBadgeCount(String count) {
        setText(count);
        setVisibility(VISIBLE);
    }

    public int getBadgeCount() {
        return mCount;
    }

    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.gravity = gravity;
        setLayoutParams(lp);
    }

    public void setTargetView(View target) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (target == null) return;
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout holder = new FrameLayout(getContext());
            parent.addView(holder, index, targetParams);
            holder.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            holder.addView(this);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
