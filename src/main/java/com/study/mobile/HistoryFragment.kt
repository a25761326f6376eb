/*
 * Shows a list of past records parsed from a JSON string that arrives in the fragment arguments,
 * and offers a drop-down of review links for a record. newInstance stores five values in a Bundle.
 * initData reads them, parses the JSON with Gson into BeanTestHistory or BeanHistoryList items,
 * and binds rv_history to one of three adapters with a header row. The ARG_STATUS value is read
 * again by HistoryAdapter each time it binds a row. historyPop builds up to three link entries,
 * and a tap opens the chosen url through StudyNavigator.openExam and closes the popup.
 */
package com.study.mobile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.study.StudyNavigator
import com.common.util.SPUtils
import com.common.view.BasePopWindow
import com.ralrodor.bean.BeanHistoryList
import com.ralrodor.bean.BeanTestHistory
import com.study.R
import kotlinx.android.synthetic.main.fragment_history.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.GsonTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * 历史记录
 */
class HistoryFragment : BaseFragment() {

    /**
     * Bundle keys shared by newInstance, initData, historyPop and HistoryAdapter, so each key must
     * be the same string in all of them.
     */
    companion object {
        private const val ARG_DATA = "arg_data"
        private const val ARG_TYPE = "arg_type"
        private const val ARG_W_LOG = "arg_w_log"
        private const val ARG_STATUS = "arg_status"
        private const val ARG_SHOW_UNIT_QVIEW = "arg_show_unit_qview"
        
        /**
         * Every value goes into the Bundle even when empty. showUnitQView defaults to true, so
         * callers that omit it keep the quick-review entry in historyPop.
         */
        fun newInstance(data: String, type: String, wLog: String, status: String, showUnitQView: Boolean = true): HistoryFragment {
            val fragment = HistoryFragment()
            val bundle = Bundle()
            bundle.putString(ARG_DATA, data)
            bundle.putString(ARG_TYPE, type)
            bundle.putString(ARG_W_LOG, wLog)
            bundle.putString(ARG_STATUS, status)
            bundle.putBoolean(ARG_SHOW_UNIT_QVIEW, showUnitQView)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 弹窗选项: 标题和跳转链接
    data class BeanHistoryPop(val title: String, val url: String)
    
    /**
     * Holds the most recent popup. Each historyPop call replaces it, and an item tap dismisses
     * whichever popup is stored here.
     */
    var vPopWin: BasePopWindow? = null
    private val isPadLandscape by SPUtils("isPadLandscape", true)
    
    override fun lazyInit() {
    }
    
    override fun setDefaultFragmentTitle(title: String?) {
    
    }
    
    // 汇报弹窗: 快速回顾|错题重做|记录重现
    fun historyPop(context: Context, tvText: TextView, reviewUrl: String, wquizUrl: String) {
        // Quick review must be added first, because the removal below drops index 0 to hide it.
        var list: MutableList<BeanHistoryPop> = ArrayList()
        // For example, a reviewUrl of "a?id=5" becomes "a?id=5&quickReview=1".
        val quickReviewUrl = "$reviewUrl&quickReview=1"
        list.add(BeanHistoryPop("快速回顾", quickReviewUrl))
        list.add(BeanHistoryPop("错题重做", wquizUrl))
        list.add(BeanHistoryPop("记录重现", reviewUrl))
        
        // 不显示快速回顾时去掉第一项
        if (arguments?.getBoolean(ARG_SHOW_UNIT_QVIEW, true) == false) {
            if (list.isNotEmpty()) {
                list.removeAt(0)
            }
        }
        // The view is inflated without a parent because the popup window, not a view group, hosts
        // it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_hisotry_pop, null)
        val popAdapter = HistoryPopAdapter()
        val rvPop = view?.findViewById<RecyclerView>(R.id.rv_historyPop)
        rvPop?.layoutManager = LinearLayoutManager(context)
        rvPop?.adapter = popAdapter
        popAdapter.setNewData(list)
        
        // The popup sizes itself to its content and drops down directly under tvText with no
        // offset.
        vPopWin = BasePopWindow(context, view, true)
        vPopWin?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        vPopWin?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        vPopWin?.showAsDropDown(tvText, 0, 0, 0)
        
        // The list captured here is the same one handed to setNewData, so position maps straight
        // to the entry's url even after the quick-review entry has been removed.
        popAdapter.setOnItemClickListener { adapter, view, position ->
            val params = Bundle()
            params.putString("url", list[position].url)
            StudyNavigator.openExam(this.requireContext(), params)
            vPopWin?.dismiss()
        }
    }
    
    override fun lazyLoadData() {
    
    }
    
    /**
     * This layout provides rv_history, which initData reaches through the synthetic view import.
     */
    override fun initLayoutRes(): Int {
        return R.layout.fragment_history
    }
    
    override fun initFragmentView(view: View) {
    
    }
    
    override fun onNetworkReConnected() {
    
    }
    
    override fun onNetworkDisconnected() {
    
    }
    
    override fun initData() {
        // Missing arguments become empty strings, so the blank-data checks below skip setup and
        // leave the list unbound.
        val type = arguments?.getString(ARG_TYPE) ?: ""
        val data = arguments?.getString(ARG_DATA) ?: ""
        val wLog = arguments?.getString(ARG_W_LOG) ?: ""
        val status = arguments?.getString(ARG_STATUS) ?: "" // 用来区分当前历史的页面，然后是否显示记录重现的小图标
        
        // PRE 类型为测试历史
        if (type.contains("PRE")) {
            // Also rejects the literal text "null", which a null value can become once it is
            // turned into a string.
            if (data.isNotBlank() && data != "null") {
                val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                var typeListMyData: List<BeanTestHistory>? = null
                // If the JSON is malformed, the exception is swallowed and typeListMyData stays
                // null. That becomes an empty list, so the screen shows only the header.
                try {
                    typeListMyData = gson.fromJson(data, object : TypeToken<List<BeanTestHistory>>() {}.type)
                } catch (e: Exception) {
                }
                val list = (typeListMyData ?: emptyList()).toMutableList()
                val context = this.requireContext()
                val adapter = TestHistoryAdapter(context)
                
                rv_history.layoutManager = LinearLayoutManager(context)
                rv_history.adapter = adapter
                
                adapter.setNewData(list)
                // The header is added after the data and occupies layout position 0. Data rows
                // therefore start at layout position 1, which the adapters display as row numbers.
                adapter.addHeaderView(layoutInflater.inflate(R.layout.item_history_test, null, false))
                // list[position] assumes position counts data items only and excludes the header
                // row.
                adapter.setOnItemClickListener { adapter, view, position ->
                    val params = Bundle()
                    params.putString("url", list[position].review_url)
                    StudyNavigator.openExam(this.requireContext(), params)
                }
            }
        } else {
            // 普通历史和 V-Log 历史
            if (data.isNotBlank() && data != "null") {
                val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                var typeListMyData: List<BeanHistoryList>? = null
                try {
                    typeListMyData = gson.fromJson(data, object : TypeToken<List<BeanHistoryList>>() {}.type)
                } catch (e: Exception) {
                }
                val list = (typeListMyData ?: emptyList()).toMutableList()
                val context = this.requireContext()
                this.rv_history.layoutManager = LinearLayoutManager(context)
                // The V-Log adapter is chosen only when wLog is exactly "wlog". Any other value,
                // including empty, uses the normal history adapter.
                if (wLog != "wlog") {
                    val adapter = HistoryAdapter(context)
                    rv_history.adapter = adapter
                    adapter.setNewData(list)
                    // 列表头
                    val headView = View.inflate(requireContext(), R.layout.item_history_list, null)
                    val rootView = headView.findViewById<View>(R.id.linear_doHistory)
                    // The header reuses the row layout, restyled with a grey background and dark
                    // text so it reads differently from data rows.
                    rootView.setBackgroundColor(Color.parseColor("#F8F8F8"))
                    val reproduceView = headView.findViewById<TextView>(R.id.tv_reproduce)
                    reproduceView.setTextColor(Color.parseColor("#333333"))
                    // iv_next1 is hidden in the header whatever the status. The no_pop branch
                    // below hides it again, and any other status shows tv_status instead.
                    headView.findViewById<ImageView>(R.id.iv_next1).visibility = View.GONE
                    
                    if (status == "no_pop") {
                        headView.findViewById<ImageView>(R.id.iv_next1).visibility = View.GONE
                    } else {
                        headView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    }
                    
                    adapter.addHeaderView(headView)
                    
                    // 无数据View
                    adapter.emptyView = LayoutInflater.from(context).inflate(R.layout.state_ui_no_data, null)
                } else {
                    // V-Log 历史
                    val adapter = HistoryVLogAdapter(context)
                    rv_history.adapter = adapter
                    adapter.setNewData(list)
                    // V-Log 列表头
                    val headView = View.inflate(requireContext(), R.layout.item_history_vlog, null)
                    // Same header treatment as the normal history branch, but applied to the V-Log
                    // row layout and its own view ids.
                    val rootView = headView.findViewById<View>(R.id.linear_wLog)
                    rootView.setBackgroundColor(Color.parseColor("#F8F8F8"))
                    val wLogReproduceView = headView.findViewById<TextView>(R.id.tv_wLogReproduce)
                    wLogReproduceView.setTextColor(Color.parseColor("#333333"))
                    headView.findViewById<ImageView>(R.id.iv_next).visibility = View.GONE
                    
                    adapter.addHeaderView(headView)
                    
                    // 无数据View
                    adapter.emptyView = LayoutInflater.from(context).inflate(R.layout.state_ui_no_data, null)
                }
            }
        }
    }
    
    
    /**
     * Binds only the title. Click handling is attached by historyPop.
     */
    inner class HistoryPopAdapter : BaseQuickAdapter<BeanHistoryPop, BaseViewHolder>(R.layout.item_history_pop) {
        override fun convert(helper: BaseViewHolder, item: BeanHistoryPop?) {
            helper.setText(R.id.tv_historyPop, item?.title)
        }
    }
    
    inner class HistoryAdapter(val context: Context) : BaseQuickAdapter<BeanHistoryList, BaseViewHolder>(R.layout.item_history_list) {
        override fun convert(helper: BaseViewHolder, item: BeanHistoryList?) {
            // layoutPosition counts the header row, so the first data row shows "1", the second
            // "2", and so on.
            helper.setText(R.id.tv_time, "${helper.layoutPosition}")
            helper.setText(R.id.tv_finishTime, item?.complete_time)
            helper.setText(R.id.tv_useTime, item?.use_time)
            helper.setText(R.id.tv_getCredit, item?.credit)
            helper.setText(R.id.tv_getPoint, item?.score)
            
            // 根据 status 区分样式
            val status = arguments?.getString(ARG_STATUS)?:""
            // The status is read from the arguments on every bind rather than cached. With
            // "no_pop" the status and arrow icons are hidden and a fixed label is shown.
            if (status == "no_pop") {
                helper.getView<ImageView>(R.id.iv_status)?.visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_next1)?.visibility = View.GONE
                helper.setText(R.id.tv_reproduce, "记录重现")
            } else {
                helper.getView<ImageView>(R.id.iv_status)?.visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.iv_next1)?.visibility = View.VISIBLE
                // item is force-unwrapped in this branch. A star of 1 or more loads the green
                // icon, while 0 or a negative value loads the red one.
                if (item!!.star > 0) {
                    Glide.with(context).load(R.drawable.ic_status_green).into(helper.getView<ImageView>(R.id.iv_status))
                } else {
                    Glide.with(context).load(R.drawable.ic_status_red).into(helper.getView<ImageView>(R.id.iv_status))
                }
            }
            
            helper.itemView.onClick {
            }
        }
    }
    
    /**
     * Binds V-Log fields (start time, duration, teacher name) and sets a fixed "查看记录" label on
     * every row.
     */
    inner class HistoryVLogAdapter(val context: Context) : BaseQuickAdapter<BeanHistoryList, BaseViewHolder>(R.layout.item_history_vlog) {
        override fun convert(helper: BaseViewHolder, item: BeanHistoryList?) {
            helper.setText(R.id.tv_wLogTime, "${helper.layoutPosition}")
            helper.setText(R.id.tv_wLogFinishTime, item?.start_time_str)
            helper.setText(R.id.tv_wLogUseTime, item?.use_time_str)
            helper.setText(R.id.tv_teacher, item?.tch_name)
            helper.setText(R.id.tv_wLogReproduce, "查看记录")
            
            helper.itemView.onClick {
            }
        }
        
        
    }
    
    /**
     * Fills the same row fields as HistoryAdapter but with no status handling, and always shows
     * the "记录重现" label.
     */
    inner class TestHistoryAdapter(val context: Context) : BaseQuickAdapter<BeanTestHistory, BaseViewHolder>(R.layout.item_history_test) {
        override fun convert(helper: BaseViewHolder, item: BeanTestHistory?) {
            helper.setText(R.id.tv_time, "${helper.layoutPosition}")
            helper.setText(R.id.tv_finishTime, item?.complete_time)
            helper.setText(R.id.tv_useTime, item?.use_time)
            helper.setText(R.id.tv_getCredit, item?.credit)
            helper.setText(R.id.tv_getPoint, item?.score)
            helper.setText(R.id.tv_reproduce, "记录重现")
        }
    }
}
