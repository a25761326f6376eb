/*
 * Shows a unit study record screen: one tab per group returned by PGHttpHelper.getUnitRecord, and
 * under it a list of days for the selected tab, each day holding its own nested list of finished
 * units. initData checks the network, shows loading and fetches. The success callback stores the
 * groups in mList and builds the tabs, while a failure shows an error view that retries. Only tab
 * selection fills the outer adapter, and it reads mList by tab position, so the tabs and mList
 * must stay in the same order. Tapping a unit entry opens the exam route with that entry's
 * view_url.
 */
package com.home.mobile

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

import com.blankj.utilcode.util.SizeUtils
import com.alibaba.android.arouter.launcher.ARouter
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

import kotlinx.android.synthetic.main.activity_unit_record.*

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 单元学习记录
 */
class UnitRecordActivity : BaseActivity() {

    /**
     * Created on first use and wraps rv_list, so the loading, empty and error states are shown in
     * place of the list.
     */
    private val loadHelper by lazy {
        LoadHelpView(rv_list)
    }
    private var mAdapter: UnitRecordAdapter? = null
    /**
     * Holds the groups in the same order as the tabs. It stays empty until the fetch succeeds.
     */
    private var mList: List<BeanUnitDay> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.activity_unit_record
    }


    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // The adapter starts with no data. Rows arrive only when a tab is selected.
        mAdapter = UnitRecordAdapter(this@UnitRecordActivity)
        rv_list.layoutManager = LinearLayoutManager(this@UnitRecordActivity)
        rv_list.adapter = mAdapter

    }

    override fun initListener() {
        iv_close.onClick {
            finish()
        }

        tab_unitRecord.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Puts the grey style back on the tab being left, so only one tab looks selected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setUnSelected(it)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab position is used directly as an index into mList, which works
                    // because the tabs were added in list order.
                    if (mList.isNotEmpty()) {
                        //选中
                        setSelected(it)
                        mAdapter?.setNewData(mList[it.position].day_list)
                    }
                }
            }
        })
    }

    /**
     * When offline no request is sent, and the error view's retry action shows loading and fetches
     * again.
     */
    override fun initData() {
        if (NetWorkUtils.isNetWorkOn(this@UnitRecordActivity)) {
            loadHelper.showLoading()
            getUnitRecord()
        } else {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getUnitRecord()
            }
        }
    }

    override fun checkIntent(intent: Intent) {

    }

    /**
     * Outer rows, one per BeanDayList: a day title plus a nested RecyclerView of that day's
     * entries.
     */
    inner class UnitRecordAdapter(val context: Context) : BaseQuickAdapter<BeanDayList, BaseViewHolder>
    (R.layout.item_unit_record) {
        override fun convert(helper: BaseViewHolder?, item: BeanDayList?) {
            helper?.apply {
                setText(R.id.tv_timeTitle, item?.title)
                getView<RecyclerView>(R.id.rv_unitMsg).apply {
                    // A new inner adapter and layout manager are made on every bind, so a recycled
                    // row never keeps the entries of a previous day.
                    adapter = UnitRecordListAdapter()
                    layoutManager = LinearLayoutManager(this@UnitRecordAdapter.context)
                    (adapter as UnitRecordListAdapter).setNewData(item?.list)
                }
            }
        }
    }

    /**
     * Inner rows, one per BeanDayDefault entry within a day.
     */
    inner class UnitRecordListAdapter : BaseQuickAdapter<BeanDayDefault, BaseViewHolder>
    (R.layout.item_unit_record_list) {
        override fun convert(helper: BaseViewHolder?, item: BeanDayDefault?) {
            helper?.apply {
                setText(R.id.tv_time, item?.date_hour)
                setText(R.id.tv_unitMsg, item?.title)
                // The unit title is wrapped in brackets and coloured blue. If unit is null, the
                // string template writes the text null.
                setText(R.id.tv_unitContent, Html.fromHtml("完成了" + "<font color=" +
                        "'#1389FF'>" + "【${item?.unit?.title}】" + "</font>内容"))
                // Hides the divider on the last entry. With 3 entries, position 2 equals size 3
                // minus 1, so it is gone. The else branch is needed because recycled views keep
                // their old visibility.
                if (layoutPosition == mData.size - 1) {
                    getView<View>(R.id.view_line).visibility = View.GONE
                } else {
                    getView<View>(R.id.view_line).visibility = View.VISIBLE
                }
                // Puts view_url in a bundle under the key url and opens the exam route through
                // ARouter.
                itemView.onClick {
                    //跳转试卷
                    val bundle = Bundle()
                    bundle.putString("url", item?.view_url)
                    ARouter.getInstance().build("/exam/ExamActivity").with(bundle)
                            .navigation()
                }
            }
        }
    }

    /**
     * Builds the unselected look: grey text on a light grey background with 8dp rounded corners,
     * the same style that setUnSelected applies.
     */
    private fun getTabView(title: String): View {
        val tabView = LayoutInflater.from(this@UnitRecordActivity)
                .inflate(R.layout.custom_tab, null)
        val tabTv = tabView.findViewById<TextView>(R.id.tv_title)
        tabTv.text = title
        tabTv.setTextColor(Color.parseColor("#999999"))
        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtils.dp2px(8F).toFloat()
        drawable.setColor(Color.parseColor("#F7F7F7"))
        tabTv.background = drawable
        return tabView
    }

    /**
     * Gives the tab white text on an orange rounded background. A new drawable is made on each
     * call.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val titleView = findViewById<TextView>(R.id.tv_title)
            titleView.setTextColor(Color.parseColor("#FFFFFF"))
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(8F).toFloat()
            drawable.setColor(Color.parseColor("#FF8812"))
            titleView.background = drawable
        }

    }

    private fun setUnSelected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val titleView = findViewById<TextView>(R.id.tv_title)
            titleView.setTextColor(Color.parseColor("#999999"))
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(8F).toFloat()
            drawable.setColor(Color.parseColor("#F7F7F7"))
            titleView.background = drawable
        }
    }


    /**
     * 获取单元学习记录
     */
    private fun getUnitRecord() {
        PGHttpHelper.getUnitRecord({
            loadHelper.dismiss()
            // mList is set before any tab is added, because adding the first tab to an empty
            // TabLayout selects it and fires onTabSelected, which reads mList.
            mList = it.list
            // Shows the server title with a fixed suffix.
            tv_title.text = it.title + "(仅针对同步、拓展内容)"
            if (it.list.isNotEmpty()) {
                for (index in it.list.indices) {
                    val tab = tab_unitRecord.newTab()
                    tab.customView = getTabView(it.list[index].title)
                    tab_unitRecord.addTab(tab)
                }
            } else {
                // With no groups, no tabs are made and the empty view is shown.
                loadHelper.showEmpty()
            }
        }, {
            showToast(it)
            // Shows the message, then an error view whose retry runs this same request again.
            loadHelper.showNetError {
                loadHelper.showLoading()
                getUnitRecord()
            }
        })
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }


}
