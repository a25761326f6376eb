/*
 * Reserves space for the system status bar, using the height read from the platform's
 * status_bar_height dimension in pixels. The use_type attribute picks the mode. In mode 0 the view
 * measures to exactly that height, at whatever width the spec allows. In mode 1 the view adds that
 * height as top padding and lays out its children normally.
 */
package com.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.common.R;

/**
 * 获取状态栏高度
 * 当type为1的时候，会自适应高度，要注意对内在高度和最小高度的适配
 */
public class StatusBarHeightView extends LinearLayout {

    /**
     * Stays 0 when the platform dimension is not found, and then mode 0 measures to zero height.
     */
    private int statusBarHeight = 0;
    private int type = 0; //布局样式 0 填充 1 适应

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {

        // getIdentifier returns 0 when no such resource exists, hence the > 0 check.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        if(attrs != null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.StatusBarHeightView);
            type = typedArray.getInt(R.styleable.StatusBarHeightView_use_type,0);
            typedArray.recycle();
        }

        if(type == 1){
            // Applied once at inflation, keeping the left, right and bottom padding from XML.
            setPadding(getPaddingLeft(),statusBarHeight,getPaddingRight(),getPaddingBottom());
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(type == 0){
            // In mode 0 the height spec is ignored. The width is the spec size for EXACTLY or
            // AT_MOST, or the suggested minimum for UNSPECIFIED.
            int measureWidth = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            setMeasuredDimension(measureWidth,statusBarHeight);
        }else{
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

}
