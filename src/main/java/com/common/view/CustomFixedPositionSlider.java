/*
 * Draws a horizontal rounded bar with a circular thumb that can rest at only three stops: left,
 * center and right. onSizeChanged builds the bar rectangle and the stop coordinates from the view
 * size, then re-applies requestedPosition. Both setPosition and a finished touch update
 * requestedPosition. While a finger is inside the stop range, touches snap the thumb to the
 * nearest stop, and on release the listener is told which stop was reached. The bar is filled by a
 * drawable, a horizontal gradient or a solid color, whichever progress setter ran last.
 */
package com.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 自定义固定位置的滑块，支持设置背景图片
 */
public class CustomFixedPositionSlider extends View {
    // 三个固定位置
    private float leftPosition;
    /**
     * All three stops stay 0 until the first onSizeChanged; centerPosition is always the midpoint
     * of the other two.
     */
    private float centerPosition;
    private float rightPosition;
    
    // 滑块位置
    private float sliderX;
    /**
     * sliderY is set only in onSizeChanged, to the bar's vertical center; touches move sliderX
     * alone.
     */
    private float sliderY;
    /**
     * Fixed at DEFAULT_SLIDER_RADIUS by init; it also feeds the default height in onMeasure.
     */
    private float sliderRadius;
    
    private Paint sliderPaint;
    /**
     * Set in onSizeChanged; the bar is this tall and centered vertically in the view.
     */
    private float progressHeight;
    // 自动吸附的阈值（占左右固定位置间距的比例）
    private final static float AUTO_SNAP_THRESHOLD = 0.1f; // 10%
    
    // 添加渐变色
    private int gradientStartColor = Color.parseColor("#E6D1A8");
    private int gradientEndColor = Color.parseColor("#F8F5E8");
    /**
     * Horizontal extent of both the bar and the gradient; onSizeChanged sets them to 0 and the
     * view width.
     */
    private float progressStartX;
    private float progressEndX;
    /**
     * onDraw checks useDrawable before useGradient, and each progress setter sets both flags so
     * that one fill mode applies.
     */
    private boolean useGradient = true; // 默认使用渐变色
    
    // 添加背景图片
    private Drawable backgroundDrawable;
    private boolean useDrawable = false;
    
    // 默认配置常量
    private static final int DEFAULT_SLIDER_RADIUS = SizeUtils.dp2px(10);
    private static final int DEFAULT_PROGRESS_HEIGHT = SizeUtils.dp2px(24);
    private static final float CORNER_RADIUS = SizeUtils.dp2px(24); // 圆角半径
    private static final int PADDING_DP = SizeUtils.dp2px(3);
    /**
     * Null until onSizeChanged runs, so onDraw depends on a size having been assigned first.
     */
    private RectF progressRect;
    private int width,height;
    private OnSliderPositionChangeListener listener;
    // 记录的滑块位置，布局或尺寸变化后恢复
    private SliderPosition requestedPosition = SliderPosition.CENTER;
    
    public enum SliderPosition {
        LEFT,
        CENTER,
        RIGHT
    }
    
    /**
     * Called on touch release when the thumb lies within the snap threshold of a stop, and from
     * setPosition when notification is requested.
     */
    public interface OnSliderPositionChangeListener {
        void onSliderPositionChanged(SliderPosition position);
    }
    
    public CustomFixedPositionSlider(Context context) {
        this(context, null);
    }
    
    public CustomFixedPositionSlider(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public CustomFixedPositionSlider(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    /**
     * Shared by all constructors; the bar paints are created in onDraw, so only the thumb paint is
     * kept here.
     */
    private void init() {
        // 初始化滑块画笔
        sliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sliderPaint.setColor(Color.WHITE);
        
        // 设置默认样式
        sliderRadius = DEFAULT_SLIDER_RADIUS;
    }
    
    /**
     * 获取最接近的固定位置
     * @param currentX 当前x坐标
     * @return 最接近的固定位置的x坐标
     */
    private float getNearestFixedPosition(float currentX) {
        // The first two branches need a strictly smaller distance. For example, with stops 3, 100
        // and 197, x 160 is 157, 60 and 37 away, so both strict tests fail and rightPosition is
        // returned.
        float distToLeft = Math.abs(currentX - leftPosition);
        float distToCenter = Math.abs(currentX - centerPosition);
        float distToRight = Math.abs(currentX - rightPosition);
        
        if (distToLeft < distToCenter && distToLeft < distToRight) {
            return leftPosition;
        } else if (distToCenter < distToLeft && distToCenter < distToRight) {
            return centerPosition;
        } else {
            return rightPosition;
        }
    }
    
    /**
     * 通知位置变化
     */
    private void notifyPositionChange() {
        if (listener != null) {
        // 判断滑块最近的位置
            float width = rightPosition - leftPosition;
            // The threshold is 10% of the left-to-right span, so a span of 194 gives 19.4. Touch
            // and setPosition put sliderX exactly on a stop, so one branch matches. Before layout
            // the span and threshold are 0, and no callback fires.
            float threshold = width * AUTO_SNAP_THRESHOLD;

            if (Math.abs(sliderX - leftPosition) < threshold) {
                listener.onSliderPositionChanged(SliderPosition.LEFT);
            } else if (Math.abs(sliderX - centerPosition) < threshold) {
                listener.onSliderPositionChanged(SliderPosition.CENTER);
            } else if (Math.abs(sliderX - rightPosition) < threshold) {
                listener.onSliderPositionChanged(SliderPosition.RIGHT);
            }
        }
    }
    
    /**
     * 获取当前位置
     */
    public SliderPosition getCurrentPosition() {
        // Uses the same threshold test as notifyPositionChange but falls back to CENTER when no
        // stop is close enough, which is always the result while the span is 0 before layout.
        float width = rightPosition - leftPosition;
        float threshold = width * AUTO_SNAP_THRESHOLD;
        
        if (Math.abs(sliderX - leftPosition) < threshold) {
            return SliderPosition.LEFT;
        } else if (Math.abs(sliderX - centerPosition) < threshold) {
            return SliderPosition.CENTER;
        } else if (Math.abs(sliderX - rightPosition) < threshold) {
            return SliderPosition.RIGHT;
        }
        return SliderPosition.CENTER;
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        // The drawable path runs only when a drawable is present. A null drawable from
        // setProgressDrawable drops to the solid fill, because those setters also clear
        // useGradient.
        if (useDrawable && backgroundDrawable != null) {
            // 绘制背景图片，裁剪到进度条区域
            RectF rect = new RectF(progressRect);
            
            // 创建一个矩形的裁剪区域
            int saveCount = canvas.save();
            // The clip is a plain rectangle, so the drawable gets none of the CORNER_RADIUS
            // rounding that the two paint-based modes apply.
            canvas.clipRect(rect);
            
            // 设置背景Drawable的边界
            backgroundDrawable.setBounds(
                (int) rect.left, 
                (int) rect.top, 
                (int) rect.right, 
                (int) rect.bottom);
            
            // 绘制背景
            backgroundDrawable.draw(canvas);
            
            // 恢复画布
            canvas.restoreToCount(saveCount);
        } else if (useGradient) {
            // 绘制渐变进度条
            Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The gradient runs along x from progressStartX to progressEndX; CLAMP holds the end
            // colors beyond those bounds.
            gradientPaint.setShader(new LinearGradient(
                    progressStartX, 0, 
                    progressEndX, 0, 
                    gradientStartColor, gradientEndColor, 
                    Shader.TileMode.CLAMP));
            
            // 绘制带圆角的渐变进度条
            canvas.drawRoundRect(progressRect, CORNER_RADIUS, CORNER_RADIUS, gradientPaint);
        } else {
            // 绘制带圆角的纯色进度条
            Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Solid mode reuses gradientStartColor, which setProgressColor overwrites.
            solidPaint.setColor(gradientStartColor);
            
            canvas.drawRoundRect(progressRect, CORNER_RADIUS, CORNER_RADIUS, solidPaint);
        }
        
        // 绘制滑块
        canvas.drawCircle(sliderX, sliderY, sliderRadius, sliderPaint);
    }
    
    /**
     * Width is always the size carried by the width spec. getDefaultSize uses defaultHeight only
     * for an UNSPECIFIED height spec and takes the spec size for AT_MOST and EXACTLY. For example,
     * bar height H px and radius R px give a default of H + 2R + 40 px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置默认高度
        int defaultHeight = (int) (DEFAULT_PROGRESS_HEIGHT + sliderRadius * 2 + 40);
        
        // 获取测量模式
        int height = getDefaultSize(defaultHeight, heightMeasureSpec);
        
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 转换dp到px
        float density = getResources().getDisplayMetrics().density;
        // padding is PADDING_DP scaled by the display density and truncated to int; it insets only
        // the stops, not the bar.
        int padding = (int)(PADDING_DP * density);

        // 记录视图尺寸
        width = w;
        height = h;
        
        // 使用默认的进度条高度
        progressHeight = DEFAULT_PROGRESS_HEIGHT;
        
        progressStartX = 0;
        progressEndX = w;
        // The bar spans the full width and is centered vertically: h 100 with a bar height of 60
        // gives top 20 and bottom 80.
        progressRect = new RectF(
                progressStartX, 
                (height - progressHeight) / 2, 
                progressEndX, 
                (height + progressHeight) / 2
        );
        
        // 计算三个固定位置
        leftPosition = padding;
        rightPosition = width - padding;
        // For example, w 200 and padding 9 give stops at 9, 100 and 191.
        centerPosition = (leftPosition + rightPosition) / 2;
        
        // 恢复滑块到记录的位置
        setPosition(requestedPosition, false);
        // sliderX is placed at the recorded stop, so an earlier setPosition or touch survives
        // the first layout and later size changes.
        sliderY = progressRect.centerY();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only x is read; touch never changes sliderY.
        float x = event.getX();
        
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            // Returning true from ACTION_DOWN below is what makes this view receive the later MOVE
            // and UP events.
            case MotionEvent.ACTION_MOVE:
                // 限制滑块位置在有效范围内
                if (x >= leftPosition && x <= rightPosition) {
                    // 吸附到最近的固定位置
                    sliderX = getNearestFixedPosition(x);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 确保滑块吸附到固定位置
                if (x >= leftPosition && x <= rightPosition) {
                    sliderX = getNearestFixedPosition(x);
                    invalidate();
                }
                // 通知位置变化
                notifyPositionChange();
                // Storing the reached stop lets the next onSizeChanged put the thumb back on it. A
                // release outside the stop range leaves sliderX on its earlier stop, and the
                // listener is still told about that stop.
                requestedPosition = getCurrentPosition();
                return true;
            default:
                // Other actions, such as extra pointers, go to View's default handling.
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * 设置初始位置
     */
    public void setPosition(SliderPosition position) {
        // This overload never notifies the listener.
        setPosition(position, false);
    }
    
    /**
     * 设置滑块位置并可选择是否通知监听器
     * @param position 目标位置
     * @param notifyListener 是否通知监听器
     */
    public void setPosition(SliderPosition position, boolean notifyListener) {
        // Uses the stops as they are now. Before layout they are all 0, and onSizeChanged later
        // moves the slider to the recorded position.
        requestedPosition = position;
        switch (position) {
            case LEFT:
                sliderX = leftPosition;
                break;
            case CENTER:
                sliderX = centerPosition;
                break;
            case RIGHT:
                sliderX = rightPosition;
                break;
        }
        invalidate();
        // With notifyListener true, the listener receives the requested position directly, without
        // the threshold test used after touches.
        if (notifyListener && listener != null) {
            listener.onSliderPositionChanged(position);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and null removes it.
     */
    public void setOnSliderPositionChangeListener(final OnSliderPositionChangeListener listener) {
        this.listener = listener;
    }
    
    /**
     * 设置进度条颜色，并使用不同的绘制方式
     */
    public void setProgressColor(int color) {
        // Switches to solid mode, which paints with gradientStartColor, and discards any drawable.
        this.gradientStartColor = color;
        this.useGradient = false;
        this.useDrawable = false;
        this.backgroundDrawable = null;
        invalidate();
    }
    
    /**
     * 设置渐变颜色
     */
    public void setProgressGradient(int startColor, int endColor) {
        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;
        this.useGradient = true;
        this.useDrawable = false;
        this.backgroundDrawable = null;
        invalidate();
    }
    
    /**
     * 设置进度条背景Drawable
     * 
     * @param drawable 要设置的Drawable
     */
    public void setProgressDrawable(Drawable drawable) {
        // Keeps the color fields, so a later color or gradient setter can return to a paint-based
        // fill; passing null leads onDraw to the solid fill.
        this.backgroundDrawable = drawable;
        this.useDrawable = true;
        this.useGradient = false;
        invalidate();
    }
    
    /**
     * 通过资源ID设置进度条背景Drawable
     * 
     * @param drawableResId 资源ID
     */
    public void setProgressDrawable(int drawableResId) {
        // ContextCompat.getDrawable resolves the resource against this view's context and its
        // theme.
        this.backgroundDrawable = ContextCompat.getDrawable(getContext(), drawableResId);
        this.useDrawable = true;
        this.useGradient = false;
        invalidate();
    }
    
    /**
     * 设置滑块颜色
     */
    public void setSliderColor(int color) {
        // Only the thumb paint changes; the bar fill is untouched.
        sliderPaint.setColor(color);
        invalidate();
    }
}
