/*
 * Splits the view's padded height into equal slots, one per entry of INDEX, and turns a touch's y
 * position into one of those slots. onTouchEvent stores the touched slot in mSelected, which
 * onDraw reads to colour that label. The listener is called only when the slot differs from
 * mSelected. Lifting or cancelling the touch resets mSelected and redraws.
 */
package com.rentadex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Index bar at the side of a list: the letters A–Z and "#" one under another. Touching or
 * dragging over a letter highlights it and reports it to the listener (once per letter change).
 */
public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener mListener;
    /**
     * -1 means no label is marked. Because it is reset on release, touching the same letter again
     * in a new gesture is reported again.
     */
    private int mSelected = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal share of the padded height. For example, 540 px over 27 labels
        // gives 20 px slots.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < INDEX.length; i++) {
            mPaint.setColor(i == mSelected ? 0xFFFF8812 : 0xFF666666);
            // Vertically centres the text in its slot. Font metrics top is negative and bottom
            // positive relative to the baseline, so subtracting both and halving places the
            // baseline.
            float baseline = getPaddingTop() + itemHeight * i + (itemHeight - fm.bottom - fm.top) / 2f;
            canvas.drawText(INDEX[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
        // Converts y to a slot. For example, y 65 with top padding 5 and 20 px slots gives (65 -
        // 5) / 20 = 3, which is "D". Touches above or below the column are clamped to the first or
        // last label.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(INDEX.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mSelected) {
                    mSelected = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onSelectIndexItem(INDEX[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelected = -1;
                invalidate();
                // Raises a click when the touch ends, so an OnClickListener set on the view runs.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
