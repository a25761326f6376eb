/*
 * Draws a horizontal stepper with one equal-width column per title. setSteps supplies the titles,
 * setProgress moves the current index, and both redraw the view. For each column, onDraw calls
 * drawStepNode for the circle, number and title, then drawDotsBetweenSteps for the gap to the next
 * column. Both helpers share one paint and read currentStep, so earlier steps draw orange, the
 * current step draws orange with a translucent ring, and later steps draw grey.
 */
package com.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * @desc:支持任意数量步骤的步进器控件
 */
class CustomStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The zero-based current step. It stays 0 until setProgress accepts an index inside the titles
     * list.
     */
    private var currentStep = 0
    // 步骤文本
    private var steps: List<String> = listOf()
    //绘制步骤节点的画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    //绘制步骤节点文字的画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    //已完成步骤颜色
    private val completedColor = Color.parseColor("#FF8812")
    //未完成步骤颜色
    private val uncompletedColor = Color.parseColor("#CCCCCC")
    //已完成步骤的文本颜色
    private val textColorCompleted = completedColor
    //未完成步骤的文本颜色
    private val textColorUncompleted = Color.parseColor("#999999")
    // 步骤节点半径
    private val stepRadius = SizeUtils.dp2px(14f)
    // 文本与节点的间距
    private val textMargin = SizeUtils.dp2px(16f)
    //当前步骤的边框宽度
    private val currentStepBorderWidth = SizeUtils.dp2px(4f)//边框宽度
    //当前步骤的边框颜色
    private val currentStepBorderColor = Color.argb(51, 255, 111, 0) // 20%透明度

    // 在步骤之间绘制虚线
    private fun drawDotsBetweenSteps(canvas: Canvas, startX: Float, startY: Float, stepWidth: Float, index: Int) {
        val endX = startX + stepWidth
        // Each gap takes the colour of the node to its left. With currentStep 2, gaps 0 and 1 are
        // orange and later gaps are grey.
        val startColor = if (index <= currentStep - 1) completedColor else uncompletedColor
        paint.color = startColor
        paint.style = Paint.Style.FILL
        // 虚线参数
        val dotRadius = SizeUtils.dp2px(1.5f)
        val dotSpacing = SizeUtils.dp2px(4f)
        val marginBetweenNodes = SizeUtils.dp2px(8f)
        // 计算虚线区域
        val lineStartX = startX + stepRadius + marginBetweenNodes
        val lineEndX = endX - stepRadius - marginBetweenNodes
        // 确保有足够的空间绘制虚线
        val availableWidth = lineEndX - lineStartX
        // When the radius plus margin on each side fills the whole column, there is no room, and
        // no dots are drawn.
        if (availableWidth <= 0) return
        // 绘制水平居中的虚线点
        val totalDotSpace = dotRadius * 2 * 4 + dotSpacing * 3
        if (availableWidth >= totalDotSpace) {
            // 空间足够，正常绘制
            var currentX = lineStartX + (availableWidth - totalDotSpace) / 2 + dotRadius
            repeat(4) { // 只画4个点
                canvas.drawCircle(currentX, startY, dotRadius.toFloat(), paint)
                currentX += dotRadius * 2 + dotSpacing
            }
        } else {
            // 空间不足，压缩间距
            val compressedSpacing = (availableWidth - dotRadius * 2 * 4) / 3
            var currentX = lineStartX + dotRadius
            repeat(4) {
                canvas.drawCircle(currentX, startY, dotRadius.toFloat(), paint)
                currentX += dotRadius * 2 + compressedSpacing
            }
        }
    }

    private fun drawStepNode(canvas: Canvas, x: Float, y: Float, index: Int) {
        val isCurrent = index == currentStep
        val isCompleted = index < currentStep
        // 绘制节点背景
        val nodeColor = if (isCompleted || isCurrent) completedColor else uncompletedColor
        paint.color = nodeColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(x, y, stepRadius.toFloat(), paint)
        // 绘制当前步骤选中状态的粗边框
        if (isCurrent) {
            paint.color = currentStepBorderColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = currentStepBorderWidth.toFloat()
            // A stroke is centred on its path, so radius plus half the border width puts the
            // ring's inner edge on the node's edge.
            canvas.drawCircle(x, y, (stepRadius + currentStepBorderWidth / 2).toFloat(), paint)
            paint.style = Paint.Style.FILL // 恢复画笔样式
        }
        // 绘制节点序号
        textPaint.textSize = SizeUtils.dp2px(16f).toFloat()
        textPaint.color = Color.WHITE
        val stepNumber = (index + 1).toString()
        val numberWidth = textPaint.measureText(stepNumber)
        // The text is centred horizontally by subtracting half its measured width. The 5 dp
        // baseline drop roughly centres the digits inside the circle.
        canvas.drawText(
            stepNumber,
            x - numberWidth / 2,
            y + SizeUtils.dp2px(5f),
            textPaint
        )
        // 绘制步骤文本
        textPaint.textSize = SizeUtils.dp2px(12f).toFloat()
        textPaint.color = if (isCompleted || isCurrent) textColorCompleted else textColorUncompleted
        val stepText = steps[index]
        val textWidth = textPaint.measureText(stepText)
        canvas.drawText(
            stepText,
            x - textWidth / 2,
            y + stepRadius + textMargin + SizeUtils.dp2px(2f),
            textPaint
        )
    }

    //在onDraw中根据steps数量动态计算布局
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (steps.isEmpty()) return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // For example, a 300 px view with three titles gives a stepWidth of 100 and node centres
        // at 50, 150 and 250.
        val stepWidth = viewWidth / steps.size
        val centerY = viewHeight / 2
        for (index in steps.indices) {
            val centerX = stepWidth * index + stepWidth / 2
            // 绘制步骤节点
            drawStepNode(canvas, centerX, centerY, index)
            // 绘制步骤之间的连接虚线
            if (index < steps.size - 1) {
                drawDotsBetweenSteps(canvas, centerX, centerY, stepWidth, index)
            }
        }
    }

    /*
    * 设置步骤文本
    * */
    fun setSteps(stepTitles: List<String>) {
        // currentStep is kept as it is. If the new list is shorter and currentStep is at or past
        // its end, every node draws as completed.
        steps = stepTitles
        invalidate()
    }

    fun setProgress(step: Int) {
        // Out-of-range values are ignored, including any call made before setSteps.
        if (step < 0 || step >= steps.size) return
        currentStep = step
        invalidate()
    }
}
