/*
 * Builds a segmented progress bar that can run horizontally or vertically, inflated from a layout
 * with an outer container and three segment views. Callers size each piece in dp through the
 * matching setter, which converts to pixels and reassigns the layout params. setViewOrientation
 * changes only the outer container's orientation, so the segments line up across or down.
 */
package com.rentadex.refactor.lxui.main.study

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.rentadex.R

/***
 * 进度条，支持竖着和横着
 */
class StudyProgressMsgItemView @JvmOverloads constructor(context: Context,
                                                         val attr: AttributeSet? = null,
                                                         val defStyleAttr: Int = 0
)
    :LinearLayout(context, attr, defStyleAttr){
    private val mStartProgress :View
    /**
     * Outer container whose orientation and size govern how the three segments are laid out.
     */
    private val mMaxProgress: LinearLayout
    private val mMiddleProgress :View
    private val mEndProgress :View

    private val mMax = 186f
    private var mFatherWidth = 20f

    /**
     * Starts at 0, which is LinearLayout.HORIZONTAL, until setViewOrientation stores another
     * value.
     */
    private var mOrientation = 0
    init {
        // The layout is inflated into this view itself, so the lookups below find their views only
        // after this call.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_study_weight_progress, this)
        mMaxProgress = findViewById(R.id.linear_father)
        mStartProgress = findViewById(R.id.view_start)
        mMiddleProgress = findViewById(R.id.view_middle)
        mEndProgress = findViewById(R.id.view_end)
    }

    /**
     * 设置第三个进度条的宽高，dp
     */
    fun setEndProgressSize(width: Float, height: Float) {
        (mEndProgress.layoutParams as LayoutParams).apply {
            // Sizes arrive in dp; for example, 10dp at a density of 2 becomes 20px.
            this.width = SizeUtils.dp2px(width)
            this.height = SizeUtils.dp2px(height)
        }.let {
            // Setting the params back, rather than only editing them, makes the view request a new
            // layout.
            mEndProgress.layoutParams = it
        }
    }

    /**
     * 设置最外层进度条的大小
     */
    @SuppressLint("ResourceType")
    fun setMaxProgressSize(width: Float, height: Float) {
        if (mOrientation == VERTICAL) {

        }
        (mMaxProgress.layoutParams as LayoutParams).apply {
            this.width = SizeUtils.dp2px(width)
            this.height = SizeUtils.dp2px(height)
        }.let {
            mMaxProgress.layoutParams = it
        }
    }

    /**
     * 设置第二个进度条的大小,width为dp
     */
    fun setMiddleProgressSize(width: Float, height: Float) {
        (mMiddleProgress.layoutParams as LayoutParams).apply {
            this.width = SizeUtils.dp2px(width)
            this.height = SizeUtils.dp2px(height)
        }.let {
            mMiddleProgress.layoutParams = it
        }
    }

    /**
     * 设置第一个进度条宽高
     */
    fun setStartProgressSize(width: Float, height: Float) {
        (mStartProgress.layoutParams as LayoutParams).apply {
            this.width = SizeUtils.dp2px(width)
            this.height = SizeUtils.dp2px(height)
        }.let {
            mStartProgress.layoutParams = it
        }
    }

    /**
     * 设置进度条的方向
     */
    fun setViewOrientation(orientation: Int) {
        mOrientation = orientation
        // Only the outer container is reoriented; segment sizes keep their earlier values.
        mMaxProgress.orientation = mOrientation
    }
}
