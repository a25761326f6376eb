/*
 * Draws a spinner of eight rounded bars placed evenly on a small circle around the view center,
 * each with a fixed color by index. A ValueAnimator moves currentAngle continuously and redraws on
 * each update, so the whole ring turns. The animator starts when the view is attached to a window
 * and is cancelled when it is detached. Bars are drawn only while the color array length equals
 * rectCount, and setColors keeps that true.
 */
package com.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class LoadingView extends View {

    /**
     * rectCount must equal colors.length, or onDraw draws nothing; DEFAULT_COLORS has exactly
     * eight entries to match.
     */
    private static final int DEFAULT_RECT_COUNT = 8;
    private static final float DEFAULT_RECT_WIDTH_DP = SizeUtils.dp2px(2);
    private static final float DEFAULT_RECT_HEIGHT_DP = SizeUtils.dp2px(4);
    private static final int DEFAULT_RADIUS_DP = SizeUtils.dp2px(6);

    private int rectCount;
    private float rectWidth;
    private float rectHeight;
    private float radius;
    private int[] colors;
    /**
     * Rotation in degrees, written by the animator as it runs from 0 toward -360.
     */
    private float currentAngle = 0f;
    private ValueAnimator animator;

    private static final int[] DEFAULT_COLORS = {
            Color.parseColor("#FF7D00"), Color.parseColor("#FF9A33"),
            Color.parseColor("#FFB766"), Color.parseColor("#FFD499"),
            Color.parseColor("#FFE0B2"), Color.parseColor("#FFD499"),
            Color.parseColor("#FFB766"), Color.parseColor("#FF9A33")
    };

    public LoadingView(Context context) {
        super(context);
        init(null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // 初始化默认值
        rectCount = DEFAULT_RECT_COUNT;
        rectWidth = DEFAULT_RECT_WIDTH_DP;
        rectHeight = DEFAULT_RECT_HEIGHT_DP;
        radius = DEFAULT_RADIUS_DP;
        colors = DEFAULT_COLORS;

        // 初始化动画
        animator = ValueAnimator.ofFloat(0f, -360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation runs only while the view is attached; onDetachedFromWindow cancels it.
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colors are indexed per bar, so drawing is skipped unless the array and the bar count
        // agree.
        if (colors != null && colors.length == rectCount) {
            int centerX = getWidth() / 2;
            int centerY = getHeight() / 2;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);

            // Eight bars sit 45 degrees apart, so bar i is at currentAngle + 45i.
            float anglePerRect = 360f / rectCount;
            for (int i = 0; i < rectCount; i++) {
                float angle = currentAngle + i * anglePerRect;
                paint.setColor(colors[i]);
                double radian = Math.toRadians(angle);
                // Bar centers lie on a circle of the given radius around the view center; at angle
                // 0, bar 0 sits directly to the right of center.
                float x = (float) (centerX + radius * Math.cos(radian));
                float y = (float) (centerY + radius * Math.sin(radian));

                canvas.save();
                canvas.translate(x, y);
                // Rotating by angle + 90 turns the bar's local y axis, its rectHeight side, along
                // the radius, so every bar points at the center.
                canvas.rotate(angle + 90);
                Path path = new Path();
                RectF rect = new RectF(-rectWidth / 2, -rectHeight / 2, rectWidth / 2, rectHeight / 2);
                // A corner radius of half the width fully rounds the two short ends.
                path.addRoundRect(rect, rectWidth / 2, rectWidth / 2, Path.Direction.CW);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }
    
    /**
     * 设置矩形的颜色数组
     * @param colors 颜色数组，长度应与矩形数量一致
     */
    public void setColors(int[] colors) {
        // Arrays of any other length are ignored without error; an accepted array is stored by
        // reference.
        if (colors != null && colors.length == rectCount) {
            this.colors = colors;
            invalidate();
        }
    }
    
    /**
     * 开始动画
     */
    public void startAnimation() {
        // The isRunning checks turn repeated start or stop calls into no-ops rather than
        // restarting the animation from 0.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }
    
    /**
     * 停止动画
     */
    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
