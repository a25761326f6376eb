/*
 * Shows a paged, pull-to-refresh list of gifts fetched through PGHttpHelper, with an optional row
 * of sort tabs built from a JSON string handed to newInstance. initFragmentView parses that JSON
 * into listData, builds the tabs and sets up the adapter. initData then requests the first page
 * and installs the listeners, so it must run after the view setup. Tab changes store the chosen
 * order in mOrderId and mSortId and start a refresh. The isRefresh and isLoadMore flags, set by
 * the listeners and cleared in the response callbacks, decide whether a page replaces or extends
 * the list.
 */
package com.home.mobile

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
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
import kotlinx.android.synthetic.main.fragment_gift_index_list.*
import kotlinx.android.synthetic.main.tab_gift_order.view.*
import unnamed.GsonTypeAdapterFactory

class GiftIndexListFragment : BaseFragment() {

    private var giftAdapter: GiftListAdapter? = null

    /**
     * Set only by newInstance together with mOrderShow and mOrderData; mOrderShow of 1 shows the
     * tab row, and mOrderData is a JSON array of BeanGiftOrder.
     */
    private var mTypeId = 0
    private var mOrderShow = 0
    private var mOrderData: String = ""
    /**
     * Stays 0 in this class and is sent unchanged with every request.
     */
    private var mGtId = 0
    private var mOrderId = 0
    private var mSortId = 0
    /**
     * Page size sent with each request; mPage is 1-based and reset to 1 on every refresh.
     */
    private var mPerPage = 10
    private var mPage = 1
    private val mGiftList: MutableList<BeanGiftList> = mutableListOf<BeanGiftList>()
    private var listData: MutableList<BeanGiftOrder> = mutableListOf()
    /**
     * Total count reported by the server, compared with the adapter's item count to detect the
     * last page.
     */
    private var mTotalNum = 0
    private var isRefresh = false
    private var isLoadMore = false

    /**
     * Sort direction of the current tab: 1 shows the up icon, 2 the down icon, and 0 marks a tab
     * without a direction.
     */
    private var sortData = 1

    companion object {

        fun newInstance(typeId: Int, orderShow: Int, orderData: String): GiftIndexListFragment {
            val fragment = GiftIndexListFragment()
            fragment.mTypeId = typeId
            fragment.mOrderShow = orderShow
            fragment.mOrderData = orderData
            return fragment
        }
    }

    /**
     * Requests page mPage with the current type, order and sort values; the callbacks end both the
     * refresh and load-more animations whatever mode was active.
     */
    private fun getGiftList() {
        PGHttpHelper.getGiftList(
            mTypeId, mGtId, mOrderId, mSortId, mPerPage, mPage,
            success = {
                if (view == null) return@getGiftList
                refresh_giftList.finishRefresh()
                refresh_giftList.finishLoadMore()
                mTotalNum = it.total_num
                mGiftList.addAll(it.list)
                if (isRefresh) {
                    refresh_giftList.setEnableRefresh(true)
                    // A refresh replaces the whole list with page 1, while load-more appends the
                    // new page to what is shown.
                    giftAdapter?.setNewData(it.list)
                } else if (isLoadMore) {
                    giftAdapter?.setEnableLoadMore(true)
                    giftAdapter?.addData(it.list)
                } else {
                    giftAdapter?.setNewData(it.list)
                }
                isRefresh = false
                isLoadMore = false
            },
            failed = { msg ->
                refresh_giftList?.finishRefresh()
                refresh_giftList?.finishLoadMore()
                if (isLoadMore && !isRefresh && mPage > 1) {
                    // Undoes the page step made by the load-more listener, so the next attempt
                    // asks for the same page again: if loading page 3 fails, mPage goes back to 2
                    // and the next load-more requests 3.
                    mPage -= 1
                }
                isRefresh = false
                isLoadMore = false
                if (msg != null) {
                    // A toast appears only when the failure carries a message and the fragment is
                    // still attached.
                    context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
                }
            })
    }

    /**
     * Builds a tab's custom view; tabs with showUd 1 start with the neutral up/down icon, the
     * others hide the icon.
     */
    private fun getTabView(context: Context, title: String, orderId: Int, showUd: Int): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.tab_gift_order, null)
        view.tv_orderTitle.text = title
        if (showUd == 1) {
            view.iv_orderEnd.visibility = View.VISIBLE
            Glide.with(context).load(R.drawable.ic_gift_order_up_down)
                .into(view.iv_orderEnd)
        } else {
            view.iv_orderEnd.visibility = View.GONE
        }

        return view
    }

    /**
     * Must run after initFragmentView, because the load-more listener dereferences giftAdapter
     * with !!.
     */
    private fun initListener() {
        refresh_giftList.setOnRefreshListener {
            isRefresh = true
            mGiftList.clear()
            // A refresh always starts again from page 1 and drops the accumulated items.
            mPage = 1
            getGiftList()
        }

        refresh_giftList.setOnLoadMoreListener {
            isLoadMore = true
            // The check runs in a posted callback with zero delay, so it happens on a later pass
            // of the main thread.
            refresh_giftList.layout.postDelayed({
                // With mTotalNum 25 and 10 items per page, pages 1 to 3 fill the adapter to 25,
                // and the next pull ends with no more data instead of asking for page 4.
                if (giftAdapter!!.data.size >= mTotalNum) {
                    refresh_giftList.finishLoadMoreWithNoMoreData()
                } else {
                    mPage += 1
                    getGiftList()
                }
            }, 0)
        }

        giftAdapter?.setOnItemClickListener { adapter, view, position ->
            val giftData = adapter.data[position] as BeanGiftList
            val bundle = Bundle()
            // Opens the detail screen through ARouter with the gift's gs_id, a fixed type of
            // normal and an empty tu_id.
            bundle.putString("gs_id", giftData.gs_id)
            bundle.putString("type", "normal")
            bundle.putString("tu_id", "")
            ARouter.getInstance().build("/lxGift/LXGiftDetailActivity").with(bundle)
                .navigation()
        }

    }

    /**
     * Highlights the chosen tab and writes its order into mOrderId and mSortId for the next
     * request.
     */
    private fun setReSelected(tab: TabLayout.Tab, context: Context, position: Int, showUd: Int) {
        val customView: View? = tab.customView
        if (customView != null) {
            val tvTitle: TextView = customView.findViewById(R.id.tv_orderTitle)
            val ivOrderUd: ImageView = customView.findViewById(R.id.iv_orderEnd)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_FF8812))
            if (showUd == 1) {
                // Each selection of a sortable tab flips the sort direction
                sortData = if (sortData == 1) {
                    // Selecting or reselecting the same sortable tab alternates between 1 and 2;
                    // coming from a tab that set sortData to 0, the first value is 1.
                    2
                } else {
                    1
                }
                ivOrderUd.visibility = View.VISIBLE
                when (sortData) {
                    1 -> {
                        Glide.with(context).load(R.drawable.ic_gift_order_up)
                            .into(ivOrderUd)
                    }
                    2 -> {
                        Glide.with(context).load(R.drawable.ic_gift_order_down)
                            .into(ivOrderUd)
                    }
                    else -> {
                        Glide.with(context).load(R.drawable.ic_gift_order_up_down)
                            .into(ivOrderUd)
                    }
                }
                // position indexes listData, which holds the tabs in the same order
                // initFragmentView added them.
                mOrderId = listData[position].order_id
                mSortId = sortData
            } else {
                // Tabs without a direction set only mOrderId; mSortId keeps the value left by the
                // last sortable tab.
                sortData = 0
                mOrderId = listData[position].order_id
                ivOrderUd.visibility = View.GONE
            }
        }
    }

    /**
     * Restores the grey title and, for sortable tabs, the neutral icon, so only the current tab
     * shows a direction.
     */
    private fun setUnSelected(tab: TabLayout.Tab, context: Context, showUd: Int) {
        val customView: View? = tab.customView
        if (customView != null) {
            val tvTitle: TextView = customView.findViewById(R.id.tv_orderTitle)
            val ivOrderUd: ImageView = customView.findViewById(R.id.iv_orderEnd)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            if (showUd == 1) {
                ivOrderUd.visibility = View.VISIBLE
                Glide.with(context).load(R.drawable.ic_gift_order_up_down)
                    .into(ivOrderUd)
            } else {
                ivOrderUd.visibility = View.GONE
            }
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun initFragmentView(view: View) {
        if (mOrderData.isNotEmpty()) {
            try {
                // Parsing uses GsonTypeAdapterFactory; if the JSON cannot be parsed, listData
                // stays empty and no tabs are built.
                val gson: Gson = GsonBuilder()
                    .registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                val listType = object : TypeToken<MutableList<BeanGiftOrder>>() {}.type
                listData = gson.fromJson(
                    mOrderData,
                    listType
                )
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
        }

        if (mOrderShow == 1) {
            // Tabs appear only when the tab row is enabled and the JSON gave at least one order.
            if (listData.isNotEmpty()) {
                tab_giftOrder.visibility = View.VISIBLE
                for (i in 0 until listData.size) {
                    val tab: TabLayout.Tab = tab_giftOrder.newTab()
                    tab.customView = getTabView(
                        requireContext(),
                        listData[i].title, listData[i].order_id, listData[i].show_ud
                    )
                    tab_giftOrder.addTab(tab)
                }
            }
        } else {
            tab_giftOrder.visibility = View.GONE
        }

        tab_giftOrder.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            @RequiresApi(Build.VERSION_CODES.R)
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each tab change sets the order fields, resets paging and then starts an animated
                // refresh, so the new order is requested from page 1.
                tab?.let {
                    setReSelected(
                        it,
                        requireContext(),
                        it.position,
                        listData[it.position].show_ud
                    )
                }
                mPage = 1
                isRefresh = true
                refresh_giftList.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setUnSelected(it, requireContext(), listData.get(it.position).show_ud) }
            }

            // Reselecting a tab runs the same steps as selecting it, which is what lets a sortable
            // tab reverse its direction.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setReSelected(
                        it,
                        requireContext(),
                        it.position,
                        listData[it.position].show_ud
                    )
                }
                mPage = 1
                isRefresh = true
                refresh_giftList.autoRefresh()
            }

        })

        // Goes through the listener above when tab 0 exists; with no tabs this call does nothing.
        tab_giftOrder.getTabAt(0)?.select()

        if (listData.isNotEmpty()) {
            // Gives the first request the first order even when the tab row is hidden and no tab
            // listener ever runs.
            mOrderId = listData[0].order_id
        }

        refresh_giftList.setRefreshHeader(ClassicsHeader(context))
        refresh_giftList.setRefreshFooter(ClassicsFooter(context))
        refresh_giftList.setEnableLoadMore(true)
        // The adapter is created only here, after the tab listener is attached.
        giftAdapter = GiftListAdapter(requireContext())
        rv_giftList.layoutManager = LinearLayoutManager(getContext())
        rv_giftList.adapter = giftAdapter
    }

    override fun initData() {
        // Loads the first page before the listeners exist, in the non-refresh, non-load-more mode.
        getGiftList()

        initListener()
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun onNetworkDisconnected() {

    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_gift_index_list
    }

    /**
     * The lazy-loading hooks do nothing; loading starts from initData.
     */
    override fun lazyInit() {

    }

    override fun lazyLoadData() {

    }

    /**
     * Inner class, so it can call requireContext() on the fragment as well as use its own context.
     */
    inner class GiftListAdapter(val context: Context) :
        BaseQuickAdapter<BeanGiftList, BaseViewHolder>(R.layout.item_gift_list) {
        public override fun convert(helper: BaseViewHolder, item: BeanGiftList?) {
            helper.setText(R.id.tv_levelDesc, item?.level_button?.tip)
            val figure = item?.level_button?.is_show
            // An is_show of 1 makes the level tip and the background image take one visibility
            // setting, and any other value, null included, takes the opposite one.
            if (figure == 1) {
                helper.setGone(R.id.tv_levelDesc, true)
                helper.setVisible(R.id.iv_bgGiftList, true)
            } else {
                helper.setGone(R.id.tv_levelDesc, false)
                helper.setVisible(R.id.iv_bgGiftList, false)
            }
            val rvGiftTags = helper.getView<RecyclerView>(R.id.rv_giftTag)
            Glide.with(context).load(item?.pic_url).into(helper.getView<ImageView>(R.id.riv_giftList))
            helper.setText(R.id.tv_giftName, item?.title)
            // Medal gifts show exchange_need_value with a medal icon; every other exchange type
            // shows lebi with a coin icon.
            if (item?.exchange_type == "medal") {
                helper.setText(R.id.tv_giftPrice, item.exchange_need_value.toString())
                Glide.with(requireContext()).load(R.drawable.ic_gift_medal)
                    .into(helper.getView<ImageView>(R.id.iv_giftPrice))
            } else {
                helper.setText(R.id.tv_giftPrice, item?.lebi.toString())
                Glide.with(requireContext()).load(R.drawable.ic_gift_lecoin)
                    .into(helper.getView<ImageView>(R.id.iv_giftPrice))
            }
            // Shows stock and ordered counts; with a null item both print as null.
            helper.setText(
                R.id.tv_giftOtherMsg,
                "库存${item?.quota_num} | 已订购${item?.sold_num}"
            )

            // Each bind makes a new tag adapter and flow layout for the row's nested list, so
            // recycled rows never keep the previous item's tags.
            val adapter = TagAdapter()
            rvGiftTags.layoutManager = FlowLayoutManager(requireContext(), true)
            rvGiftTags.adapter = adapter
            adapter.setNewData(item?.tags)
        }

    }

    /**
     * Shows one text label per tag string.
     */
    inner class TagAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_tag) {
        public override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_giftTag, item)
        }

    }


}
