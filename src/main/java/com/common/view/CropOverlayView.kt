/*
 * Draws a resizable crop frame over whatever lies beneath it: a semi-transparent mask outside a
 * rounded rectangle, a thin white border, and thicker white arcs on the four corners. The
 * rectangle starts as null and is first built by resetCropRect, which init posts so that the view
 * already has a size; until then onDraw draws nothing and onTouchEvent defers to View. A
 * touch-down picks a corner or side through getTouchedEdge. Moves then feed whole-pixel deltas to
 * moveEdge, which clamps the rect to the view and to minCropSize, and up or cancel ends the drag.
 * getCropRect hands out a copy of the current rectangle.
 */
package com.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.JvmOverloads

class CropOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#80000000")
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val cornerArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 8f  // 角弧线更粗，更易区分
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Crop frame in view pixels; moveEdge mutates it in place, which is why getCropRect copies it
     * before handing it out.
     */
    private var cropRect: Rect? = null
    /**
     * Radius in pixels, shared by the mask hole, the border, the corner arcs and the hit areas in
     * getTouchedEdge.
     */
    private var cornerRadius = 32f
    /**
     * Half-width in pixels of the side hit bands; the corner hit circles use 2.5 times this, which
     * is 60 pixels.
     */
    private val moveThreshold = 24f
    /**
     * Smallest width and height, in pixels, that moveEdge lets a dragged side reach.
     */
    private val minCropSize = 100

    // 触摸跟踪
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var edge: Edge? = null

    enum class Edge {
        TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    init {
        // Deferred with post because width and height are still zero while the constructor runs.
        post { resetCropRect() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = cropRect ?: return

        // 1. 绘制遮罩
        val path = Path()
        // The outer rectangle is wound clockwise and the rounded rectangle counter-clockwise, so
        // under the default winding fill rule their counts cancel inside the crop area and only
        // the area outside it is filled.
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRoundRect(
            rect.left.toFloat(),
            rect.top.toFloat(),
            rect.right.toFloat(),
            rect.bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            Path.Direction.CCW
        )
        canvas.drawPath(path, maskPaint)

        // 2. 绘制边框
        canvas.drawRoundRect(
            rect.left.toFloat(),
            rect.top.toFloat(),
            rect.right.toFloat(),
            rect.bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            borderPaint
        )

        // 3. 绘制四角加粗弧线
        drawThickCornerArcs(canvas, rect)
    }

    /**
     * 绘制四角加粗弧线（圆角位置）
     */
    private fun drawThickCornerArcs(canvas: Canvas, rect: Rect) {
        val left = rect.left.toFloat()
        val top = rect.top.toFloat()
        val right = rect.right.toFloat()
        val bottom = rect.bottom.toFloat()

        // 左上角弧线（在圆角范围内绘制）
        val topLeftArc = RectF(left, top, left + cornerRadius * 2, top + cornerRadius * 2)
        // Each oval is the 2r square in one corner, and angles run clockwise from three o'clock,
        // so 180 to 270 is the top-left quarter, the same curve the border draws there.
        canvas.drawArc(topLeftArc, 180f, 90f, false, cornerArcPaint)

        // 右上角弧线
        val topRightArc = RectF(right - cornerRadius * 2, top, right, top + cornerRadius * 2)
        canvas.drawArc(topRightArc, 270f, 90f, false, cornerArcPaint)

        // 右下角弧线
        val bottomRightArc =
            RectF(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom)
        canvas.drawArc(bottomRightArc, 0f, 90f, false, cornerArcPaint)

        // 左下角弧线
        val bottomLeftArc = RectF(left, bottom - cornerRadius * 2, left + cornerRadius * 2, bottom)
        canvas.drawArc(bottomLeftArc, 90f, 90f, false, cornerArcPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rect = cropRect ?: return super.onTouchEvent(event)
        val touchX = event.x
        val touchY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A down that hits no handle leaves edge null, so the later moves of that gesture
                // go straight to View.
                edge = getTouchedEdge(touchX, touchY, rect)
                if (edge != null) {
                    lastTouchX = touchX
                    lastTouchY = touchY
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val currentEdge = edge ?: return super.onTouchEvent(event)
                // Deltas come from the last applied point, not the down point. moveEdge applies
                // whole pixels only, so the point advances by those and the sub-pixel rest
                // carries over to the next event.
                val dx = touchX - lastTouchX
                val dy = touchY - lastTouchY
                moveEdge(currentEdge, dx, dy, rect)
                lastTouchX += dx.toInt()
                lastTouchY += dy.toInt()
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Clearing edge ends the drag; the rect keeps its last size.
                edge = null
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 判断是否在角区域（直接判断点击中心区域，不限定线段范围）
     * @param cornerX 角的横坐标（如 rect.left + cornerRadius）
     * @param cornerY 角的纵坐标（如 rect.top + cornerRadius）
     */
    private fun isInCornerArea(
        touchX: Float, touchY: Float,
        cornerX: Float, cornerY: Float,
        threshold: Float
    ): Boolean {
        // The distance is measured from the centre of the rounded corner, not from the rectangle's
        // vertex: with left 100, top 200 and radius 32 the centre is (132, 232), and a touch on
        // the vertex is 45.3 away, inside the 60 threshold.
        val dx = touchX - cornerX
        val dy = touchY - cornerY
        // 距离角中心的距离在阈值内，判定为点击到角
        return Math.hypot(dx.toDouble(), dy.toDouble()).toFloat() <= threshold
    }

    private fun getTouchedEdge(touchX: Float, touchY: Float, rect: Rect): Edge? {
        // Corners are tested first, in the fixed order TL, TR, BL, BR. On a 100-pixel frame with
        // radius 32 the corner centres are 36 apart while the circles have radius 60, so the
        // circles overlap and the earlier check wins.
        val left = rect.left.toFloat()
        val top = rect.top.toFloat()
        val right = rect.right.toFloat()
        val bottom = rect.bottom.toFloat()

        // 角区域判断
        if (isInCornerArea(
                touchX,
                touchY,
                left + cornerRadius,
                top + cornerRadius,
                moveThreshold * 2.5f
            ))
            return Edge.TOP_LEFT

        if (isInCornerArea(
                touchX,
                touchY,
                right - cornerRadius,
                top + cornerRadius,
                moveThreshold * 2.5f
            ))
            return Edge.TOP_RIGHT

        if (isInCornerArea(
                touchX,
                touchY,
                left + cornerRadius,
                bottom - cornerRadius,
                moveThreshold * 2.5f
            ))
            return Edge.BOTTOM_LEFT
        if (isInCornerArea(
                touchX,
                touchY,
                right - cornerRadius,
                bottom - cornerRadius,
                moveThreshold * 2.5f
            ))
            return Edge.BOTTOM_RIGHT

        // 边区域判断
        if (touchY in (top - moveThreshold)..(top + moveThreshold) &&
            touchX in (left + cornerRadius + moveThreshold)..(right - cornerRadius - moveThreshold)
        ) {
            return Edge.TOP
        }

        if (touchY in (bottom - moveThreshold)..(bottom + moveThreshold) &&
            touchX in (left + cornerRadius + moveThreshold)..(right - cornerRadius - moveThreshold)
        ) {
            return Edge.BOTTOM
        }

        if (touchX in (left - moveThreshold)..(left + moveThreshold) &&
            touchY in (top + cornerRadius + moveThreshold)..(bottom - cornerRadius - moveThreshold)
        ) {
            return Edge.LEFT
        }

        if (touchX in (right - moveThreshold)..(right + moveThreshold) &&
            touchY in (top + cornerRadius + moveThreshold)..(bottom - cornerRadius - moveThreshold)
        ) {
            return Edge.RIGHT
        }

        // A side matches within a band 24 pixels either side of its line, excluding the stretch
        // within radius plus 24, that is 56 pixels, of each end; a touch in that stretch that also
        // missed the corner circles falls through to null.
        return null
    }

    /**
     * Each moved side first gets the whole-pixel delta, then is clamped to the view bounds, then
     * is clamped to stay minCropSize from the opposite side. The second clamp wins, so with bottom
     * at the view's height a dragged top stops at height minus 100. Example: top 200, bottom 350
     * and dy 80 give 280, which is clamped to 250.
     */
    private fun moveEdge(edge: Edge, dx: Float, dy: Float, rect: Rect) {
        when (edge) {
            Edge.TOP -> {
                rect.top = (rect.top + dy.toInt()).coerceAtLeast(0)
                rect.top = rect.top.coerceAtMost(rect.bottom - minCropSize)
            }

            Edge.BOTTOM -> {
                rect.bottom = (rect.bottom + dy.toInt()).coerceAtMost(height)
                rect.bottom = rect.bottom.coerceAtLeast(rect.top + minCropSize)
            }

            Edge.LEFT -> {
                rect.left = (rect.left + dx.toInt()).coerceAtLeast(0)
                rect.left = rect.left.coerceAtMost(rect.right - minCropSize)
            }

            Edge.RIGHT -> {
                rect.right = (rect.right + dx.toInt()).coerceAtMost(width)
                rect.right = rect.right.coerceAtLeast(rect.left + minCropSize)
            }

            Edge.TOP_LEFT -> {
                rect.top = (rect.top + dy.toInt()).coerceAtLeast(0)
                rect.top = rect.top.coerceAtMost(rect.bottom - minCropSize)
                rect.left = (rect.left + dx.toInt()).coerceAtLeast(0)
                rect.left = rect.left.coerceAtMost(rect.right - minCropSize)
            }

            Edge.TOP_RIGHT -> {
                rect.top = (rect.top + dy.toInt()).coerceAtLeast(0)
                rect.top = rect.top.coerceAtMost(rect.bottom - minCropSize)
                rect.right = (rect.right + dx.toInt()).coerceAtMost(width)
                rect.right = rect.right.coerceAtLeast(rect.left + minCropSize)
            }

            Edge.BOTTOM_LEFT -> {
                rect.bottom = (rect.bottom + dy.toInt()).coerceAtMost(height)
                rect.bottom = rect.bottom.coerceAtLeast(rect.top + minCropSize)
                rect.left = (rect.left + dx.toInt()).coerceAtLeast(0)
                rect.left = rect.left.coerceAtMost(rect.right - minCropSize)
            }

            Edge.BOTTOM_RIGHT -> {
                rect.bottom = (rect.bottom + dy.toInt()).coerceAtMost(height)
                rect.bottom = rect.bottom.coerceAtLeast(rect.top + minCropSize)
                rect.right = (rect.right + dx.toInt()).coerceAtMost(width)
                rect.right = rect.right.coerceAtLeast(rect.left + minCropSize)
            }
        }

        // 调整尺寸确保最小值
        if (rect.right - rect.left < minCropSize) {
            // The per-side clamps above already keep every resized dimension at least minCropSize.
            // These checks therefore change the rect only for a dimension the drag left alone that
            // was already smaller, such as the width during a TOP drag on a frame that
            // resetCropRect built on a small view.
            if (edge == Edge.LEFT || edge == Edge.TOP_LEFT || edge == Edge.BOTTOM_LEFT) {
                rect.left = rect.right - minCropSize
            } else {
                rect.right = rect.left + minCropSize
            }
        }
        if (rect.bottom - rect.top < minCropSize) {
            if (edge == Edge.TOP || edge == Edge.TOP_LEFT || edge == Edge.TOP_RIGHT) {
                rect.top = rect.bottom - minCropSize
            } else {
                rect.bottom = rect.top + minCropSize
            }
        }
    }

    fun resetCropRect() {
        // Fits a frame whose width is 0.75 of its height into 85% of the view and centres it. A
        // 1000 x 1600 view gives byWidth 1133.3, which fits within 1360, so the rect is (75, 233,
        // 925, 1366); a 1600 x 1000 view gives 637.5 x 850 placed at (481, 75).
        val aspectRatio = 0.75f
        val maxWidthRatio = 0.85f
        val maxHeightRatio = 0.85f
        val viewWidth = width * maxWidthRatio
        val viewHeight = height * maxHeightRatio
        var cropWidth: Float
        var cropHeight: Float
        val byWidth = viewWidth / aspectRatio
        if (byWidth <= viewHeight) {
            cropWidth = viewWidth
            cropHeight = byWidth
        } else {
            cropHeight = viewHeight
            cropWidth = cropHeight * aspectRatio
        }
        val left = ((width - cropWidth) / 2f).toInt()
        val top = ((height - cropHeight) / 2f).toInt()
        cropRect = Rect(left, top, left + cropWidth.toInt(), top + cropHeight.toInt())
        invalidate()
    }

    /**
     * Returns a copy, so callers cannot move the frame by editing it; the result is null until the
     * first reset.
     */
    fun getCropRect(): Rect? = cropRect?.let { Rect(it) }
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius; invalidate()
    }

    fun setCornerRadiusDp(radiusDp: Float) {
        // Converts dp to pixels, so 16 dp at density 3 gives 48 pixels; the hit areas in
        // getTouchedEdge follow the new radius from the next touch-down.
        cornerRadius = radiusDp * resources.displayMetrics.density; invalidate()
    }
}
