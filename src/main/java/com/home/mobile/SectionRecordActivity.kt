/*
 * Shows unit records loaded over the network as a row of tabs, one per record group, above a list
 * whose rows each hold a nested list of entries. initData checks connectivity and calls
 * getSectionRecord, which stores the groups in mList and builds the tabs. Selecting a tab styles
 * it and passes that group's day_list to UnitRecordAdapter, which gives each row its own
 * UnitRecordListAdapter. The first tab added is selected, so the first group appears only if
 * initListener has registered the tab listener by then.
 */
package com.home.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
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
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_unit_record.*
import kotlinx.android.synthetic.main.custom_tab.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/*
* 单元记录
* */
class SectionRecordActivity : BaseActivity() {

    /**
     * Groups from the last successful response; tab position i maps to mList[i], so the tabs and
     * this list must stay in the same order.
     */
    private var mList: List<BeanUnitDay> = arrayListOf()

    /**
     * Lazy, so the wrapper around rv_list is built on first use; it switches the list area between
     * loading, empty and error views.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(findViewById<RecyclerView>(R.id.rv_list))
    }

    override fun layoutId() = R.layout.activity_unit_record

    override fun checkIntent(intent: Intent) {}

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)

        // Assigns the field declared further down; before this runs mAdapter is null, and the tab
        // listener's safe call then does nothing.
        mAdapter = UnitRecordAdapter(this@SectionRecordActivity)
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter

    }

    override fun initData() {
        // When offline, no request is sent yet: only the error view's retry action shows loading
        // and starts the request.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getSectionRecord()
            }
        } else {
            loadHelper.showLoading()
            getSectionRecord()
        }
    }

    private fun getSectionRecord() {
        PGHttpHelper.getSectionRecord({ beanUnitRecord ->
            loadHelper.dismiss()

            // Set before any tab is added, because adding the first tab selects it and
            // onTabSelected indexes mList by that tab's position.
            mList = beanUnitRecord.list

            tv_title.text = beanUnitRecord.title + "(仅针对同步、拓展内容)"
            if (beanUnitRecord.list.isNotEmpty()) {
                // Builds one tab per group in response order, so the tab indices line up with
                // mList.
                for (i in 0 until beanUnitRecord.list.size) {
                    val tab = tab_unitRecord.newTab().apply {
                        customView = getTabView(beanUnitRecord.list[i].title)
                    }
                    tab_unitRecord.addTab(tab)
                }
            } else {
                // An empty group list adds no tabs, so the empty view is all that shows.
                loadHelper.showEmpty()
            }
        }, {
            // On failure the message is toasted and the error view offers a retry that repeats the
            // same request.
            showToast(it)
            loadHelper.showNetError {
                loadHelper.showLoading()
                getSectionRecord()
            }
        })
    }

    private var mAdapter: UnitRecordAdapter? = null

    /**
     * Gives the unselected look of grey text on a light rounded background, which matches
     * setUnSelected, so a new tab looks like one that was deselected.
     */
    private fun getTabView(title: String?): View {

        val view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)
        view.tv_title.text = title
        view.tv_title.setTextColor(Color.parseColor("#999999"))
        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        drawable.setColor(Color.parseColor("#F7F7F7"))
        view.tv_title.background = drawable
        return view

    }


    /**
     * White text on an orange background with 8dp rounded corners; a fresh drawable is made on
     * each call.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        tab.customView?.let { view ->
            view.findViewById<TextView>(R.id.tv_title).let {
                it.setTextColor(Color.parseColor("#FFFFFF"))
                val drawable = GradientDrawable()
                drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
                drawable.setColor(Color.parseColor("#FF8812"))
                it.background = drawable
            }
        }
    }

    /**
     * Reverts the tab to the look that getTabView gives.
     */
    private fun setUnSelected(tab: TabLayout.Tab) {

        tab.customView?.let { view ->
            view.findViewById<TextView>(R.id.tv_title).let {
                it.setTextColor(Color.parseColor("#999999"))
                val drawable = GradientDrawable()
                drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
                drawable.setColor(Color.parseColor("#F7F7F7"))
                it.background = drawable
            }
        }
    }

    override fun initListener() {
        iv_close.onClick { finish() }

        tab_unitRecord.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setUnSelected(it) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The guard skips selection while mList is empty; otherwise, for example, the
                    // tab at position 2 shows mList[2].day_list.
                    if (mList.isNotEmpty()) {
                        setSelected(it)
                        mAdapter?.setNewData(mList[it.position].day_list)
                    }
                }
            }

        })

    }

    inner class UnitRecordListAdapter :
        BaseQuickAdapter<BeanDayDefault, BaseViewHolder>(R.layout.item_unit_record_list) {

        override fun convert(helper: BaseViewHolder?, item: BeanDayDefault?) {

            helper?.run {
                setText(R.id.tv_time, item?.date_hour)
                setText(R.id.tv_unitMsg, item?.title)

                val spannableString =
                    SpannableString(item?.desc ?: "")
                // Colours the text from the first 【 through the first 】. For "完成【单元一】练习",
                // indexBegin is 2 and indexEnd is 6, so the span covers 2 up to 7, which is
                // "【单元一】".
                val indexBegin = item?.desc?.indexOf("【")
                val indexEnd = item?.desc?.indexOf("】")

                if (indexBegin != -1 && indexEnd != -1 && indexBegin != null && indexEnd != null) {
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#1389FF")),
                        indexBegin,
                        indexEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                setText(R.id.tv_unitContent, spannableString)

                // mData here is this inner list's own data, so the divider is hidden under its
                // last entry only.
                if (layoutPosition == mData.size - 1) {
                    getView<View>(R.id.view_line).visibility = View.GONE
                } else {
                    getView<View>(R.id.view_line).visibility = View.VISIBLE
                }

                // Opens UnitTableActivity with the entry's sc_id and cb_id. Because the class is
                // inner, overridePendingTransition applies to the enclosing activity.
                itemView.onClick {
                    startActivity<UnitTableActivity>(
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

    /**
     * Outer list adapter with one row per BeanDayList: a time title followed by that group's
     * entries.
     */
    inner class UnitRecordAdapter(val context: Context) :
        BaseQuickAdapter<BeanDayList, BaseViewHolder>(R.layout.item_unit_record) {

        override fun convert(helper: BaseViewHolder?, item: BeanDayList?) {

            helper?.run {
                setText(R.id.tv_timeTitle, item?.title)

                val recyclerView = getView<RecyclerView>(R.id.rv_unitMsg)
                // Each time a row is bound, it gets a new inner adapter and layout manager, which
                // are then filled with that row's entries.
                val listAdapter = UnitRecordListAdapter()
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = listAdapter
                listAdapter.setNewData(item?.list)
            }

        }

    }
}
