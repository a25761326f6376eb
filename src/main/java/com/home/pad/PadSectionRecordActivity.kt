/*
 * Shows a record screen: one request fills a title, a row of tabs and a two-level list. Each entry
 * of the loaded record becomes a tab, and its day list is shown in the outer list when that tab is
 * selected. Each outer row holds its own nested list of entries, and tapping an entry opens
 * PadUnitTableActivity. mList is written only by the success callback and read by the tab listener
 * by tab position, so tab order must match list order. Tab styling is swapped between a selected
 * and an unselected look as the selection changes.
 */
package com.home.pad

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import com.home.R
import com.ralrodor.bean.BeanDayDefault
import com.ralrodor.bean.BeanDayList
import com.ralrodor.bean.BeanUnitDay
import com.ralrodor.bean.BeanUnitRecord
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_pad_unit_record.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadSectionRecordActivity : BaseActivity() {

    /**
     * Built on first use, in initData or a request callback, around rv_list; it switches that list
     * between loading, empty and network-error states.
     */
    private val loadHelper by lazy {
        LoadHelpView(rv_list)
    }
    private var mAdapter: UnitRecordAdapter? = null
    /**
     * Holds the tab entries; index i belongs to the tab added i-th. It stays empty until a request
     * succeeds, and the tab listener checks for that.
     */
    private var mList: List<BeanUnitDay> = ArrayList()

    /**
     * Outer rows are one per BeanDayList, each showing a title above a nested list of that day's
     * entries.
     */
    inner class UnitRecordAdapter(val context: Context) :
        BaseQuickAdapter<BeanDayList, BaseViewHolder>(R.layout.item_unit_record) {
        override fun convert(helper: BaseViewHolder?, item: BeanDayList?) {
            helper?.run {
                setText(R.id.tv_timeTitle, item?.title)
                val rv = getView<RecyclerView>(R.id.rv_unitMsg)
                // A new inner adapter and layout manager are made on every bind, so a recycled row
                // never shows the previous day's entries.
                var adapter = UnitRecordListAdapter()
                rv.layoutManager = LinearLayoutManager(context)
                rv.adapter = adapter
                adapter.setNewData(item?.list)
            }
        }

    }

    inner class UnitRecordListAdapter :
        BaseQuickAdapter<BeanDayDefault, BaseViewHolder>(R.layout.item_unit_record_list) {
        override fun convert(helper: BaseViewHolder?, item: BeanDayDefault?) {
            helper?.run {
                setText(R.id.tv_time, item?.date_hour)
                setText(R.id.tv_unitMsg, item?.title)
                // Only the first 【 and the first 】 are used. For desc "ab【cd】e", stPos is 2 and
                // endPos is 5, so the span covers 2 to 6 and includes both brackets. If either
                // bracket is missing, indexOf gives -1 and no span is set. If desc is null, both
                // positions are null, and the let blocks skip the span.
                val span = SpannableString(item?.desc ?: "")
                val stPos: Int? = item?.desc?.indexOf("【");
                val endPos: Int? = item?.desc?.indexOf("】");
                if (!((stPos == -1 || endPos == -1))) {
                    stPos?.let { st ->
                        run {
                            endPos?.let { end ->
                                span.setSpan(
                                    ForegroundColorSpan(
                                        Color.parseColor("#1389FF")
                                    ), st, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                    }
                }
                setText(R.id.tv_unitContent, span)
                // The divider is hidden on the last row of this inner list; mData is the inner
                // adapter's current data.
                if (layoutPosition == mData.size - 1) getView<View>(R.id.view_line).visibility =
                    View.GONE
                else getView<View>(R.id.view_line).visibility = View.VISIBLE
                // sc_id and cb_id are passed as extras and may be null when the item is null.
                itemView.onClick {
                    startActivity<PadUnitTableActivity>(
                        "sc_id" to item?.sc_id,
                        "cb_id" to item?.cb_id
                    )
                    overridePendingTransition(
                        com.common.R.anim.slide_left_in,
                        com.common.R.anim.fade_out_long_animation
                    )
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_pad_unit_record
    /**
     * No extras are read; the screen depends only on the request.
     */
    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        mAdapter = UnitRecordAdapter(this)
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
    }

    override fun initData() {
        // When offline, no request is made at once. The error view's retry shows loading and then
        // requests.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError { view ->
                loadHelper.showLoading()
                getSectionRecord()
            }
        } else {
            loadHelper.showLoading()
            getSectionRecord()
        }

    }

    /**
     * 获取随堂记录列表
     */
    private fun getSectionRecord() {
        // On success, one tab is added per entry. TabLayout selects the first tab added, which
        // fires onTabSelected and fills rv_list with entry 0's day list. For example, three
        // entries give three tabs, with tab 0 selected.
        PGHttpHelper.getSectionRecord({ record: BeanUnitRecord ->
            loadHelper.dismiss()
            mList = record.list
            // The record title gets a fixed suffix.
            tv_title.text = record.title + "(仅针对同步、拓展内容)"
            if (record.list.isNotEmpty()) {
                for (i in 0 until record.list.size) {
                    val tab = tab_unitRecord.newTab()
                    val tabView = getTabView(record.list[i].title)
                    tab.customView = tabView
                    tab_unitRecord.addTab(tab)
                }
            } else {
                // An empty list adds no tabs, so the outer list keeps no data and the empty view
                // is shown instead.
                loadHelper.showEmpty()
            }
        }, {
            // On failure, the message is shown as a toast, and the error view retries the same
            // request.
            showToast(it)
            loadHelper.showNetError { view ->
                loadHelper.showLoading()
                getSectionRecord()
            }
        })
    }

    private val Context.inflater: LayoutInflater
        get() = LayoutInflater.from(this)

    /**
     * The tab starts with the same colors and 8dp rounded background as setUnSelected, so new tabs
     * look unselected until selected.
     */
    private fun getTabView(title: String): View {
        val tabView = inflater.inflate(R.layout.custom_tab, null)
        val tabTextView = tabView.findViewById<TextView>(R.id.tv_title)
        tabTextView.text = title
        tabTextView.setTextColor(Color.parseColor("#999999"))
        val drawable = GradientDrawable()
        drawable.cornerRadius =
            SizeUtils.dp2px(8f).toFloat()
        drawable.setColor(Color.parseColor("#F7F7F7"));
        tabTextView.background = drawable
        return tabView
    }

    /**
     * A new rounded drawable is built on each call rather than shared, so changing one tab's
     * background does not affect another.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        val view: View? = tab.customView
        if (view != null) {
            val tv = view.findViewById<TextView>(R.id.tv_title)
            tv.setTextColor(Color.parseColor("#FFFFFF"))
            val drawable = GradientDrawable()
            drawable.cornerRadius =
                SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#FF8812"));
            tv.background = drawable
        }
    }

    private fun setUnSelected(tab: TabLayout.Tab) {
        val view = tab.customView
        if (view != null) {
            val tv = view.findViewById<TextView>(R.id.tv_title)
            tv.setTextColor(Color.parseColor("#999999"))
            val drawable = GradientDrawable()
            drawable.cornerRadius =
                SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#F7F7F7"));
            tv.background = drawable
        }
    }

    override fun initListener() {
        iv_close.onClick {
            finish()
        }
        tab_unitRecord.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // position is the tab's index, which matches mList order because tabs are
                    // added in list order.
                    if (mList.isNotEmpty()) {
                        setSelected(tab)
                        mAdapter?.setNewData(mList[position].day_list)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    setUnSelected(tab)
                }
            }
        })
    }

    /**
     * Network changes are ignored here; retry happens only through the error view.
     */
    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}
