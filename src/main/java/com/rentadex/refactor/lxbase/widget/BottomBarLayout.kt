/*
 * Keeps one selected tab among the BottomBarItem children and, when a ViewPager is attached, keeps
 * the pager on the same page. The items are collected once, when inflation ends. Every route to a
 * selection ends in setCurrentItem: a click on an item, a page change of the pager, or a direct
 * call. That method updates the stored index, each item's look, the pager and the listener, in
 * that order.
 */
package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

/**
 * The main screens' bottom tab bar: a row of [BottomBarItem] children. A click on an item, or
 * [setCurrentItem], selects it and tells the [OnItemSelectedListener]; with [setViewPager] the bar
 * and the pager follow each other.
 */
class BottomBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(bottomBarItem: BottomBarItem, previousPosition: Int, currentPosition: Int)
    }

    /**
     * Holds only the BottomBarItem children, in child order, and a position is an index into this
     * list; with children [item, divider, item] the two items get positions 0 and 1.
     */
    private val items = mutableListOf<BottomBarItem>()
    /**
     * -1 means nothing is selected yet; onFinishInflate then picks the first item.
     */
    private var currentItem = -1
    private var smoothScroll = false
    private var viewPager: ViewPager? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = HORIZONTAL
        for (i in 0 until childCount) {
            val child = getChildAt(i) as? BottomBarItem ?: continue
            val index = items.size
            items.add(child)
            // Each lambda captures its own index, so a click selects the item's position in items,
            // not its child index.
            child.setOnClickListener { setCurrentItem(index) }
        }
        // This runs during inflation, so a listener set afterwards does not hear this first
        // selection.
        if (currentItem < 0 && items.isNotEmpty()) setCurrentItem(0)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    fun setSmoothScroll(smoothScroll: Boolean) {
        this.smoothScroll = smoothScroll
    }

    /**
     * The pager is not moved here; bar and pager meet again at the next selection on either side.
     */
    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setCurrentItem(position)
            }
        })
    }

    fun getCurrentItem(): Int = currentItem

    fun getBottomItem(position: Int): BottomBarItem = items[position]

    fun setCurrentItem(position: Int) {
        // Out-of-range positions, and a repeat of the current one, change nothing and notify no
        // one.
        if (position !in items.indices || position == currentItem) return
        val previous = currentItem
        // Set before the pager moves, so the onPageSelected that comes back finds position ==
        // currentItem and stops.
        currentItem = position
        items.forEachIndexed { i, item -> item.setStatus(i == position) }
        viewPager?.let { if (it.currentItem != position) it.setCurrentItem(position, smoothScroll) }
        // previousPosition is -1 on the first selection.
        onItemSelectedListener?.onItemSelected(items[position], previous, position)
    }
}
