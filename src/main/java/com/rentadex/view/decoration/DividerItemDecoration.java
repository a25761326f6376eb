/*
 * Reserves a strip after each RecyclerView row and paints it grey. getItemOffsets makes the gap
 * and onDraw paints a rectangle of the same size into it, so both depend on mSize and on the same
 * orientation test.
 */
package com.rentadex.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel grey line between list rows: below each row for a vertical list (orientation 1),
 * right of each row for a horizontal one (0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;

    private final Paint mPaint = new Paint();
    private final int mOrientation;
    private final int mSize;

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // Half a dp, rounded and at least 1 px. Density 3 gives 2 px (1.5 rounds up), and density
        // 1 gives 1 px (0.5 rounds to 1).
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
        mPaint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Any value other than VERTICAL_LIST is handled as a horizontal list.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == VERTICAL_LIST) {
                // The strip starts at the child's bottom edge, inside the gap reserved below it,
                // and spans the list's width between its paddings.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                // In a horizontal list the strip starts at the child's right edge and spans the
                // padded height.
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
