/*
 * Shows a paged gift list for one category, optionally with a row of sort tabs built from a JSON
 * string of order options. newInstance stores the category, the tab switch and the JSON, and
 * initFragmentView parses that JSON into listData, builds the tabs and sets up the refresh layout
 * and adapter. initData makes the first request and installs the listeners. Tab callbacks store
 * the chosen order_id and direction in mOrderId and mSortId, then call autoRefresh, whose refresh
 * listener resets to page 1 and calls getGiftList. The request callbacks read isRefresh and
 * isLoadMore to decide whether a page replaces or extends the adapter data, then clear both flags.
 */
package com.home.pad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.manager.FlowLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.home.R
import com.ralrodor.bean.BeanGiftList
import com.ralrodor.bean.BeanGiftOrder
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.GsonTypeAdapterFactory

class PadGiftIndexListFragment : BaseFragment() {
    /**
     * Category id sent as the first argument of every list request; only newInstance sets it.
     */
    private var mTypeId = 0
    /**排序标志控制，1显示，其他不显示*/
    private var mOrderShow = 0
    /**排序规则,json*/
    private var mOrderData = ""
    /**每页数量*/
    private var mPerPage = 10
    /**当前页码*/
    private var mPage = 1
    /**礼品榜单id*/
    private var mGtId = 0
    /**排序id*/
    private var mOrderId = 0
    /**排序方向*/
    private var mSortId = 0
    /**礼品榜单数据总数*/
    private var mTotalNum = 0
    /**
     * Created in initFragmentView; the null-safe calls elsewhere do nothing while it does not yet
     * exist.
     */
    private var giftAdapter : GiftListAdapter ?= null
    /**是否是下拉刷新*/
    private var isRefresh = false
    /**是否是加载更多*/
    private var isLoadMore = false
    /**礼品列表数据*/
    private val mGiftList = mutableListOf<BeanGiftList>()
    /**
     * Sort options parsed from mOrderData; tab positions index into it, so tab i describes
     * listData[i].
     */
    private var listData : List<BeanGiftOrder> = mutableListOf()
    //是否排序倒序，0无序，1正序，2倒序
    private var sortData = 1
    companion object {
        /**
         * Values are written straight onto the new instance's fields rather than into fragment
         * arguments.
         */
        fun newInstance(typeId: Int, orderShow: Int, orderData: String): PadGiftIndexListFragment {
            val fragment = PadGiftIndexListFragment()
            fragment.mTypeId = typeId
            fragment.mOrderShow = orderShow
            fragment.mOrderData = orderData
            return fragment
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initLayoutRes(): Int = R.layout.fragment_pad_gift_index_list

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun lazyInit() {
    }

    override fun initData() {
        getGiftList()
        initListener()
    }

    override fun initFragmentView(view: View) {
        // When parsing throws JsonParseException, listData keeps its empty default, so no tabs are
        // added and mOrderId stays 0.
        if(mOrderData.isNotEmpty()){
            try{
                val gson: Gson = GsonBuilder()
                    .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                    .create()
                val type = object: TypeToken<List<BeanGiftOrder>>(){}.type
                listData = gson.fromJson(mOrderData, type)
            }catch (e : JsonParseException){
                e.printStackTrace()
            }

        }
        // Tabs appear only when mOrderShow is 1 and at least one option was parsed; with
        // mOrderShow 1 and no options, the TabLayout keeps the visibility set in its layout.
        if(mOrderShow == 1){
            if(listData.isNotEmpty()){
                requireView().findViewById<TabLayout>(R.id.tab_giftOrder).visibility = View.VISIBLE
                for(i in listData.indices){
                    requireView().findViewById<TabLayout>(R.id.tab_giftOrder).addTab(requireView().findViewById<TabLayout>(R.id.tab_giftOrder).newTab().setCustomView(getTabView(requireContext(), listData[i].title, listData[i].order_id, listData[i].show_ud)))
                }
            }
        }else{
            requireView().findViewById<TabLayout>(R.id.tab_giftOrder).visibility = View.GONE
        }

        // Selecting and reselecting share one path: setReSelected updates the style and sort
        // state, then page 1 is requested through autoRefresh and the refresh listener.
        // Reselecting a sortable tab therefore flips its sort direction.
        requireView().findViewById<TabLayout>(R.id.tab_giftOrder).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            @RequiresApi(30)
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab != null){
                    setReSelected(tab, requireContext(), tab.position, listData[tab.position].show_ud)
                }
                isRefresh = true
                mPage = 1
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if(tab != null){
                    setUnSelected(tab, requireContext(), listData[tab.position].show_ud)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if(tab != null){
                    setReSelected(tab, requireContext(), tab.position, listData[tab.position].show_ud)
                }
                isRefresh = true
                mPage = 1
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).autoRefresh()
            }

        })
        //默认选中第一个TAB
        requireView().findViewById<TabLayout>(R.id.tab_giftOrder).getTabAt(0)?.select()
        // The first option's order_id is set here directly, whether or not the tab callbacks ran
        // for tab 0.
        if(listData.isNotEmpty()){
            mOrderId = listData[0].order_id
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).apply {
            setRefreshHeader(ClassicsHeader(this@PadGiftIndexListFragment.context))
            setRefreshFooter(ClassicsFooter(this@PadGiftIndexListFragment.context))
            setEnableLoadMore(true)
        }
        giftAdapter = GiftListAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_giftList).apply {
            layoutManager = LinearLayoutManager(this@PadGiftIndexListFragment.context)
            adapter = giftAdapter
        }
    }

    //请求礼品列表数据
    private fun getGiftList(){
        // Sends the current category, list id, order, direction, page size and page; the success
        // path returns early once the view is gone, so it never touches a destroyed layout.
        PGHttpHelper.getGiftList(mTypeId, mGtId, mOrderId, mSortId, mPerPage, mPage, success = {
            if (view == null) return@getGiftList
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).finishLoadMore()
            mTotalNum = it.total_num
            mGiftList.addAll(it.list)
            if(isRefresh){
                // A refresh, from a pull or a tab change, replaces the adapter data with the new
                // page; a load-more appends it; any other call, such as the first request from
                // initData, also replaces it.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).setEnableRefresh(true)
                giftAdapter?.setNewData(it.list)

            }else{
                if(isLoadMore){
                    giftAdapter?.setEnableLoadMore(true)
                    giftAdapter?.addData(it.list)

                }else{
                    giftAdapter?.setNewData(it.list)

                }
            }
            isRefresh = false
            isLoadMore = false

        }, failed = {
            it?.run {
                // The failure message, when present, is shown as a toast only while the fragment
                // has a context.
                context?.let { ctx -> Toast.makeText(ctx, this, Toast.LENGTH_SHORT).show() }
            }
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_giftList)?.run {
                // Both spinners stop, then a failed load-more undoes the mPage++ from the
                // load-more listener, so the next attempt asks for the same page again.
                finishRefresh()
                finishLoadMore()
            }
            if (isLoadMore && !isRefresh && mPage > 1) mPage--
            isRefresh = false
            isLoadMore = false
        })
    }

    //自定义tab_view
    private fun getTabView(context: Context, title: String?, orderId: Int, showUd: Int): View{
        // Inflated with no parent; the up/down icon is shown only for options whose show_ud is 1,
        // and setReSelected and setUnSelected later restyle the same views.
        val view = LayoutInflater.from(context).inflate(R.layout.tab_gift_order,null)
        view.findViewById<TextView>(R.id.tv_orderTitle).text = title
        if(showUd == 1){
            view.findViewById<ImageView>(R.id.iv_orderEnd).visibility = View.VISIBLE
            Glide.with(context)
                .load(R.drawable.ic_gift_order_up_down)
                .into(view.findViewById<ImageView>(R.id.iv_orderEnd))
        }else{
            view.findViewById<ImageView>(R.id.iv_orderEnd).visibility = View.GONE
        }
        return view
    }



    /**
     * Highlights the chosen tab and sets mOrderId from listData[pos]; nothing changes when the tab
     * has no custom view.
     */
    private fun setReSelected(tab: TabLayout.Tab, context: Context, pos: Int, showUd: Int){
        val tabView = tab.customView

        tabView?.let {
            val textView = it.findViewById<TextView>(R.id.tv_orderTitle)
            val imageView = it.findViewById<ImageView>(R.id.iv_orderEnd)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_FF8812))
            if(showUd == 1){
                // sortData is shared by all tabs and flips from 1 to 2, or from any other value to
                // 1. Example: selecting sortable tab A at start gives 2 (down arrow), choosing a
                // non-sortable tab sets 0, and returning to A gives 1 (up arrow).
                sortData = if(sortData == 1){
                    2
                }else{
                    1
                }
                imageView.visibility = View.VISIBLE
                when(sortData){
                    1 -> {
                        Glide.with(context)
                            .load(R.drawable.ic_gift_order_up)
                            .into(imageView)
                    }

                    2 -> {
                        Glide.with(context)
                            .load(R.drawable.ic_gift_order_down)
                            .into(imageView)
                    }
                    else -> {
                        Glide.with(context)
                            .load(R.drawable.ic_gift_order_up_down)
                            .into(imageView)
                    }
                }
                // Only sortable options copy the direction into mSortId, which the next request
                // sends.
                mOrderId = listData[pos].order_id
                mSortId = sortData
            }else{
                sortData = 0
                mOrderId = listData[pos].order_id
                imageView.visibility = View.GONE
            }
        }
    }

    /**
     * Restores the grey title and, for sortable options, the neutral up/down icon; sortData is
     * left untouched.
     */
    private fun setUnSelected(tab: TabLayout.Tab, context: Context, showUd: Int){
        val tabView = tab.customView
        tabView?.let {
            val textView = it.findViewById<TextView>(R.id.tv_orderTitle)
            val imageView = it.findViewById<ImageView>(R.id.iv_orderEnd)

            textView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            if(showUd == 1){
                imageView.visibility = View.VISIBLE
                Glide.with(context)
                    .load(R.drawable.ic_gift_order_up_down)
                    .into(imageView)
            }else{
                imageView.visibility = View.GONE
            }
        }
    }

    /**事件监听*/
    private fun initListener(){
        // Pull-to-refresh, and each autoRefresh from the tab listener, clears the cached list and
        // restarts from page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).setOnRefreshListener {
            isRefresh = true
            mGiftList.clear()
            mPage = 1
            getGiftList()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).setOnLoadMoreListener {
            isLoadMore = true
            // The check is posted to the layout's message queue with zero delay, so it runs after
            // the current callback returns.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).layout.postDelayed({
                // Stops paging once the adapter holds at least total_num items. Example with
                // mTotalNum 25 and 10 per page: loading pages 2 and 3 brings 20 and then 25 items,
                // and the next load-more ends with no more data.
                if (giftAdapter!!.data.size >= mTotalNum) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftList).finishLoadMoreWithNoMoreData()
                } else {
                    mPage++
                    getGiftList()
                }
            }, 0)
        }

        // Opens the detail screen for the tapped gift with its gs_id and type "normal"; the
        // listener is attached only if giftAdapter already exists when initListener runs.
        giftAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as BeanGiftList
            ARouter.getInstance().build("/lxGift/Pad/PadLXGiftDetailActivity")
                .with(
                    bundleOf(
                        "gs_id" to data.gs_id,
                        "type" to "normal",
                        "tu_id" to ""
                    )
                ).navigation()
        }


    }


    /**礼品列表Adapter*/
    inner class GiftListAdapter(val context: Context) : BaseQuickAdapter<BeanGiftList, BaseViewHolder>(R.layout.item_pad_gift_list){
        override fun convert(helper: BaseViewHolder, item: BeanGiftList?) {
            helper.setText(R.id.tv_levelDesc, item?.level_button?.tip)
            val showLevel = item?.level_button?.is_show == 1
            // When level_button.is_show is 1, the tip text and the background both show. Otherwise
            // the tip is set to gone and frees its space, while the background only turns
            // invisible and keeps its space.
            if(showLevel){
                helper.setGone(R.id.tv_levelDesc, true)
                helper.setVisible(R.id.iv_bgGiftList, true)
            }else{
                helper.setGone(R.id.tv_levelDesc, false)
                helper.setVisible(R.id.iv_bgGiftList, false)
            }
            val giftTag = helper.getView<RecyclerView>(R.id.rv_giftTag)

            Glide.with(context)
                .load(item?.pic_url)
                .into(helper.getView<ImageView>(R.id.riv_giftList))
            helper.setText(R.id.tv_giftName, item?.title)
            // Medal-priced gifts show exchange_need_value with the medal icon; every other
            // exchange_type shows the lebi price with the coin icon.
            if(item?.exchange_type =="medal"){
                helper.setText(R.id.tv_giftPrice, item.exchange_need_value.toString())
                Glide.with(requireContext())
                    .load(R.drawable.ic_gift_medal)
                    .into(helper.getView<ImageView>(R.id.iv_giftPrice))
            }else{
                helper.setText(R.id.tv_giftPrice, item?.lebi.toString())
                Glide.with(requireContext())
                    .load(R.drawable.ic_gift_lecoin)
                    .into(helper.getView<ImageView>(R.id.iv_giftPrice))
            }
            helper.setText(R.id.tv_giftOtherMsg, "库存${item?.quota_num} | 已订购${item?.sold_num}")
            //设置标签
            val tagAdapter = TagAdapter()
            // A new TagAdapter and FlowLayoutManager are set on the nested tag list at each bind,
            // so a recycled row never keeps the previous gift's tags.
            giftTag.layoutManager = FlowLayoutManager(requireContext(), true)
            giftTag.adapter = tagAdapter
            tagAdapter.setNewData(item?.tags)

        }

    }
    /**
     * Puts each tag string into its own item view inside the row's flow-laid-out tag list.
     */
    inner class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_tag){
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_giftTag, item)
        }

    }


}
