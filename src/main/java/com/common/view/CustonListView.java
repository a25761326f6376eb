/*
 * Replaces any height spec with AT_MOST Integer.MAX_VALUE >> 2, so the ListView measures to the
 * full height of its rows rather than a scrolling viewport of whatever height the parent offers.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CustonListView extends ListView {
    private int mPosition;

    public CustonListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the value within the 30 bits that MeasureSpec reserves for the size.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    public CustonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
