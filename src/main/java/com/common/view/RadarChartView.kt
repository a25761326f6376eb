/*
 * Draws a four-axis radar chart. Each value is plotted as a distance from the centre in proportion
 * to maxScore, with axis 0 at the top and the rest going clockwise. onSizeChanged works out the
 * centre, the radius and the point size, and also copies the colour fields into the paints. onDraw
 * then paints a white background, a dashed grid, a solid outer circle and, when any value is
 * positive, the data shape. Setters check their input, update the state or paint colour, and call
 * invalidate to redraw.
 */
package com.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class RadarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // Dimensions
    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var pointRadius = 0f

    // Data
    private var data = floatArrayOf(0f, 0f, 0f, 0f)
    /**
     * Scale for the data: a value equal to maxScore reaches the outer border, and larger values
     * plot beyond it.
     */
    private var maxScore = 500f

    // Styling
    private var fillColor = Color.TRANSPARENT
    private var pointColor = Color.parseColor("#FFA500")
    private var lineColor = Color.parseColor("#007BFF")
    private var gridLineColor = Color.parseColor("#CCCCCC")
    private var outerBorderColor = Color.parseColor("#007BFF")

    // Paint objects
    private val pointPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val linePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }
    private val outerBorderPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics
        )
        style = Paint.Style.STROKE
    }
    private val dashPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics
        )
        pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)
        style = Paint.Style.STROKE
    }
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Exactly four values are required because the drawing code indexes axes 0 to 3 directly.
     */
    fun setData(scores: FloatArray) {
        if (scores.size != 4) {
            throw IllegalArgumentException("Data must contain exactly 4 values")
        }
        // The array is cloned, so later changes to the caller's array do not affect the chart
        // until setData is called again.
        data = scores.clone()
        invalidate()
    }

    fun setMaxScore(score: Float) {
        require(score > 0) { "maxScore must be greater than 0" }
        maxScore = score
        invalidate()
    }

    fun setPointColor(color: Int) {
        pointColor = color
        updatePaintColors()
        invalidate()
    }

    fun setLineColor(color: Int) {
        lineColor = color
        updatePaintColors()
        invalidate()
    }

    fun setFillColor(color: Int) {
        fillColor = color
        updatePaintColors()
        invalidate()
    }

    fun setOuterBorderColor(color: Int) {
        outerBorderColor = color
        updatePaintColors()
        invalidate()
    }

    fun setGridLineColor(color: Int) {
        gridLineColor = color
        updatePaintColors()
        invalidate()
    }

    /**
     * Paints take their colours only here and in drawData, so every colour setter and
     * onSizeChanged must call this for a new colour to show.
     */
    private fun updatePaintColors() {
        pointPaint.color = pointColor
        linePaint.color = lineColor
        fillPaint.color = fillColor
        dashPaint.color = gridLineColor
        outerBorderPaint.color = outerBorderColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Validate data
        if (data.size != 4) return

        // Draw background
        canvas.drawColor(Color.WHITE)

        // Draw grid lines
        drawGrid(canvas)

        // Draw outer border
        canvas.drawCircle(centerX, centerY, radius, outerBorderPaint)

        // Draw data if any value is positive
        if (data.any { it > 0 }) {
            // When all values are zero or negative, only the grid and border are drawn, with no
            // shape or points.
            drawData(canvas)
        }
    }

    private fun drawGrid(canvas: Canvas) {
        // Inner dashed circles; the outermost ring is drawn as the border
        val gridSteps = 5
        // Rings are drawn at 1/5 to 4/5 of the radius; the full-radius ring is the solid border
        // drawn in onDraw.
        for (i in 1 until gridSteps) {
            val gridRadius = radius * i / gridSteps
            canvas.drawCircle(centerX, centerY, gridRadius, dashPaint)
        }

        // Draw center lines
        canvas.drawLine(centerX - radius, centerY, centerX + radius, centerY, dashPaint)
        canvas.drawLine(centerX, centerY - radius, centerX, centerY + radius, dashPaint)
    }

    private fun drawData(canvas: Canvas) {
        val points = mutableListOf<PointF>()

        // Calculate points
        for (i in 0..3) {
            // Angles are -90°, 0°, 90° and 180°. Because screen y grows downward, -90° points up,
            // so the axes run top, right, bottom, left.
            val angle = (Math.PI * i / 2) - (Math.PI / 2)
            // For example, a radius of 135 and a score of 250 against maxScore 500 gives a
            // distance of 67.5px.
            val distance = radius * (data[i] / maxScore)

            val x = centerX + cos(angle).toFloat() * distance
            val y = centerY + sin(angle).toFloat() * distance

            points.add(PointF(x, y))
        }

        // Draw fill region
        if (fillColor != Color.TRANSPARENT) {
            fillPaint.apply {
                color = fillColor
            }
            val path = Path().apply {
                reset()
                moveTo(points[0].x, points[0].y)
                for (i in 1 until points.size) {
                    lineTo(points[i].x, points[i].y)
                }
                close()
            }
            canvas.drawPath(path, fillPaint)
        }

        // Draw lines between points
        linePaint.color = lineColor
        for (i in 0..3) {
            // Wrapping with % 4 joins the last point back to the first, which closes the outline.
            val nextIndex = (i + 1) % 4
            canvas.drawLine(
                points[i].x, points[i].y,
                points[nextIndex].x, points[nextIndex].y,
                linePaint
            )
        }

        // Draw points
        pointPaint.color = pointColor
        for (point in points) {
            canvas.drawCircle(point.x, point.y, pointRadius, pointPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For a 400×300 view the centre is (200, 150) and the radius is 300 × 0.45 = 135, which
        // leaves a margin around the border.
        centerX = w / 2f
        centerY = h / 2f
        radius = min(w, h) * 0.45f

        // The point radius is 4dp in pixels, so the dots keep the same visual size on any screen
        // density.
        pointRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        updatePaintColors()
    }
}
