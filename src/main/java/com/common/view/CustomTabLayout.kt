/*
 * Shows a horizontally scrolling row of tabs. addTab appends each tab to the inflated LinearLayout
 * and also keeps it in mCustomTabs in order. Clicking a tab clears all selections, selects that
 * tab and calls onTabSelectedListener. setScrollPosition selects a tab by index without calling
 * the listener. Tabs are inner objects that read the outer colours whenever setSelected runs.
 */
package com.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.common.R

class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(
    context, attrs, defStyleAttr
) {

    private val mCustomTabs: MutableList<CustomTab> = ArrayList()

    var selectedTabIndicatorColor: Int = 0

    private var layoutTabLayout: LinearLayout? = null

    /**
     * Both colours start at 0, which is fully transparent. setTabTextColors takes effect only on
     * the next selection change.
     */
    var normalColor: Int = 0

    var selectedColor: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.widget_custom_tab_layout, this, true)
        layoutTabLayout = findViewById(R.id.layoutTabLayout)
    }

    private fun reset() {
        mCustomTabs.forEach { tab -> tab.isSelected = false }
    }

    fun addTab(tab: CustomTab?) {
        if (tab == null) return
        // Clicks go through reset, so only one tab stays selected. The listener runs after the new
        // selection is applied.
        tab.setOnClickListener {
            reset()
            it.isSelected = true
            onTabSelectedListener?.invoke(tab)
        }
        // The size before the add equals the tab's index in mCustomTabs. Numbering restarts at 0
        // after removeAllTab.
        tab.position = mCustomTabs.size
        layoutTabLayout?.addView(tab)
        mCustomTabs.add(tab)
    }

    fun newTab(): CustomTab {
        return CustomTab(context)
    }

    var onTabSelectedListener: ((tab: CustomTab) -> Unit)? = null

    fun removeAllTab() {
        mCustomTabs.clear()
        layoutTabLayout?.removeAllViews()
    }

    fun setScrollPosition(newPos: Int) {
        reset()
        // newPos must be a valid index, or this lookup throws.
        val tab = mCustomTabs[newPos]
        tab.isSelected = true
        val location = intArrayOf(0, 0)
        tab.getLocationInWindow(location)
        val x: Int = location[0]
        if (x < 0) {
            smoothScrollBy(x, 0)
        } else if (tab.width+ x > width) {
            // This scrolls right by the overflow. With width 400, x 350 and a 100 px tab, it
            // scrolls by 50.
            smoothScrollBy(x + tab.width - width, 0)
        }
    }

    fun setTabTextColors(normalColor: Int, selectedColor: Int) {
        this.normalColor = normalColor
        this.selectedColor = selectedColor
    }

    inner class CustomTab @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

        var title: String = ""
        private var txt_title: TextView? = null
        private var view_indicator: View? = null
        var position = 0

        init {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.widget_custom_tab, this, true)
            this.txt_title = this.findViewById(R.id.txt_title)
            this.view_indicator = this.findViewById(R.id.view_indicator)
            // This runs while title is still empty, so the text stays blank until setText is
            // called.
            updateUI()
        }


        private fun updateUI() {
            txt_title?.text = title
        }

        fun getTextView(): TextView {
            // The !! throws if widget_custom_tab has no txt_title. setIndicatorShow has the same
            // requirement for view_indicator.
            return txt_title!!
        }

        fun setIndicatorShow(isShow: Boolean) {
            if (isShow) {
                view_indicator!!.visibility = VISIBLE
            } else {
                view_indicator!!.visibility = GONE
            }
        }

        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            if (selected) {
                // The indicator follows the selection: it uses selectedColor when selected and is
                // transparent otherwise.
                txt_title?.setTextColor(selectedColor)
                view_indicator?.setBackgroundColor(selectedColor)
            } else {
                txt_title?.setTextColor(normalColor)
                view_indicator?.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        fun setText(text: String): CustomTab {
            this.title = text
            updateUI()
            return this
        }
    }

    companion object {
        const val TAG = "CustomTabLayout"
    }

}
