/*
 * Stand-in for Pager2Banner's IndicatorView (com.to.aboomy.pager2banner, not served here): a row of
 * rounded marks, one per page, drawn at the bottom centre of the Banner; the current page's mark has
 * its own colour and size. Radius and spacing are in dp; a ratio stretches a mark's width (style 0
 * draws plain circles). Only the members the app calls.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

public class IndicatorView extends View implements Indicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private int mCount;
    private int mCurrent;
    private int mColor = 0x88FFFFFF;
    private int mSelectedColor = 0xFFFFFFFF;
    private float mRadius;
    private float mRatio = 1f;
    private float mSelectedRadius;
    private float mSelectedRatio = 1f;
    private float mSpacing;
    private int mStyle;
    private RelativeLayout.LayoutParams mParams;

    public IndicatorView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mRadius = 3.5f * mDensity;
        mSelectedRadius = mRadius;
        mSpacing = 10f * mDensity;
    }

    public IndicatorView setIndicatorColor(int color) {
        mColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        mSelectedColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        mRadius = radiusDp * mDensity;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        mRatio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float radiusDp) {
        mSelectedRadius = radiusDp * mDensity;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        mSelectedRatio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacingDp) {
        mSpacing = spacingDp * mDensity;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        mStyle = style;
        requestLayout();
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        mCount = pagerCount;
        if (mCurrent >= pagerCount) mCurrent = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (mParams == null) {
            mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mParams.bottomMargin = Math.round(10 * mDensity);
        }
        return mParams;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float markWidth(boolean selected) {
        float r = selected ? mSelectedRadius : mRadius;
        float ratio = mStyle == 0 ? 1f : (selected ? mSelectedRatio : mRatio);
        return 2 * r * ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = mCount == 0 ? 0 : (mCount - 1) * (markWidth(false) + mSpacing) + markWidth(true);
        float height = 2 * Math.max(mRadius, mSelectedRadius);
        setMeasuredDimension(resolveSize((int) Math.ceil(Math.max(0, width)), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float x = 0;
        for (int i = 0; i < mCount; i++) {
            boolean selected = i == mCurrent;
            float r = selected ? mSelectedRadius : mRadius;
            float w = markWidth(selected);
            mPaint.setColor(selected ? mSelectedColor : mColor);
            mRect.set(x, cy - r, x + w, cy + r);
            canvas.drawRoundRect(mRect, r, r, mPaint);
            x += w + mSpacing;
        }
    }
}
