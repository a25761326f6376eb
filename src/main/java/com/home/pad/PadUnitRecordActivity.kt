/*
 * Fetches a record response through PGHttpHelper.getUnitRecord, builds one TabLayout tab per entry
 * in its list, and shows the selected entry's day_list in a RecyclerView. Each row of that list
 * holds its own nested RecyclerView of individual entries. mList keeps the fetched entries and is
 * indexed by tab position, so tabs must be added in the same order as the list. A LoadHelpView
 * over the list shows loading, empty and network-error states, and each retry calls getUnitRecord
 * again. Tab styling switches between an orange selected background and a grey unselected one, and
 * tapping an inner entry routes to an exam screen with that entry's view_url.
 */
package com.home.pad

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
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
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_pad_unit_record.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class PadUnitRecordActivity : BaseActivity() {

    /**
     * This is lazy because rv_list comes from the layout, so the helper can only be built after
     * the content view exists.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_list) }

    private var mAdapter : UnitRecordAdapter? = null
    /**
     * This starts empty so that tab selections arriving before any data are ignored by the guard
     * in onTabSelected.
     */
    private var mList : MutableList<BeanUnitDay> = mutableListOf()

    override fun layoutId() = R.layout.activity_pad_unit_record

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        mAdapter = UnitRecordAdapter(this)
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
    }

    override fun initData() {
        // When offline, the request is not sent; the error view's retry action shows loading and
        // then fetches.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getUnitRecord()
            }
        } else {
            loadHelper.showLoading()
            getUnitRecord()
        }
    }

    override fun initListener() {
        iv_close.onClick {
            finish()
        }
        tab_unitRecord.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    setUnSelected(tab)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The empty check also keeps tab.position from indexing into a list with no
                // entries.
                if (tab != null && mList.isNotEmpty()) {
                    setSelected(tab)
                    // The tab position is used directly as an index into mList, which relies on
                    // one tab per list entry, added in order.
                    mAdapter?.setNewData(mList[tab.position].day_list)
                }
            }
        })
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * The new view starts with the same grey styling as setUnSelected, so each tab looks
     * unselected until the selection callback restyles it.
     */
    private fun getTabView(title: String) : View {
        //加载一个视图
        val view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        tvTitle.textColor = Color.parseColor("#999999")
        val drawable = GradientDrawable()
        // The corner radius is 8dp converted to pixels, because GradientDrawable expects pixels.
        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        drawable.setColor(Color.parseColor("#F7F7F7"))
        tvTitle.background = drawable
        return view
    }

    /**
     * 获取同步记录
     */
    private fun getUnitRecord() {
        PGHttpHelper.getUnitRecord(
            { unitDay ->
                loadHelper.dismiss()
                // mList is assigned before any tab is added, so the selection that TabLayout makes
                // when the first tab goes into an empty layout finds data and fills the adapter.
                mList = unitDay.list.toMutableList()
                tv_title.text = unitDay.title + "(仅针对同步、拓展内容)"
                if (unitDay.list.isNotEmpty()) {
                    for (i in unitDay.list.indices) {
                        val tab = tab_unitRecord.newTab()
                        tab.customView = getTabView(unitDay.list[i].title)
                        tab_unitRecord.addTab(tab)
                    }
                } else {
                    // With no entries, no tabs are created and the empty view replaces the list.
                    loadHelper.showEmpty()
                }
            },
            { msg ->
                showToast(msg)
                // On failure, a toast shows the message and the error view offers a retry that
                // reloads from scratch.
                loadHelper.showNetError {
                    loadHelper.showLoading()
                    getUnitRecord()
                }

            })
    }

    /**
     * 选中
     */
    private fun setSelected(tab: TabLayout.Tab) {
        // customView is null for tabs not built by getTabView, so only those tabs get restyled.
        val view = tab.customView
        if (view != null) {
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#FF8812"))
            tvTitle.background = drawable
        }
    }

    /**
     * 未选中
     */
    private fun setUnSelected(tab: TabLayout.Tab) {
        val view = tab.customView
        if (view != null) {
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            tvTitle.setTextColor(Color.parseColor("#999999"))
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#F7F7F7"))
            tvTitle.background = drawable
        }
    }

    /**
     * This adapter binds the outer rows, each showing a title above a nested list of that group's
     * entries.
     */
    inner class UnitRecordAdapter(val context: Context) : BaseQuickAdapter<BeanDayList, BaseViewHolder>(R.layout.item_unit_record) {

        override fun convert(helper: BaseViewHolder?, item: BeanDayList?) {
            helper?.apply {
                setText(R.id.tv_timeTitle, item?.title)
                val rvUnitMsg = getView<RecyclerView>(R.id.rv_unitMsg)
                // A fresh inner adapter and layout manager are made on every bind, so a recycled
                // row never keeps the previous group's entries.
                val unitRecordListAdapter = UnitRecordListAdapter()
                rvUnitMsg.layoutManager = LinearLayoutManager(context)
                rvUnitMsg.adapter = unitRecordListAdapter
                unitRecordListAdapter.setNewData(item?.list)
            }
        }
    }

    inner class UnitRecordListAdapter : BaseQuickAdapter<BeanDayDefault, BaseViewHolder>(R.layout.item_unit_record_list) {

        override fun convert(helper: BaseViewHolder?, item: BeanDayDefault?) {
            helper?.apply {
                setText(R.id.tv_time, item?.date_hour)
                setText(R.id.tv_unitMsg, item?.title)
                // The unit title is concatenated into HTML in a blue font tag; if item or unit is
                // null, Kotlin string concatenation inserts the text "null".
                setText(R.id.tv_unitContent, Html.fromHtml("完成了<font color='#1389FF'>【" + item?.unit?.title + "】</font>内容"))
                // This hides the divider for the final row only; with 3 items, layoutPosition 2
                // equals 3 - 1, so that row's line is GONE and the others are VISIBLE.
                if (layoutPosition == mData.size - 1) {
                    getView<View>(R.id.view_line).visibility = View.GONE
                } else {
                    getView<View>(R.id.view_line).visibility = View.VISIBLE
                }
                // The click routes through ARouter and passes the entry's view_url under the "url"
                // key.
                itemView.onClick {
                    ARouter.getInstance().build("/exam/pad/PadExamActivity")
                        .with(Bundle().also {
                            it.putString("url",item?.view_url)
                        }).navigation()
                }
            }
        }
    }
}
