/*
 * Shows a two-column, paged grid of gifts for one type, filtered by a ranking and a category
 * picked from drop-down popups. initData loads the first page and, separately, the index that
 * supplies both filter lists and their default labels. Picking a filter stores its id and starts a
 * pull-to-refresh, which resets the page and reloads from page 1. Load-more compares the adapter's
 * item count with the server total to either request the next page or stop. The isRefresh and
 * isLoadMore flags are set by the refresh layout listeners and cleared in both callbacks of
 * getGiftList; they decide whether a response replaces or appends the adapter data.
 */
package com.rentadex.refactor.lxui.main.gift

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.view.BasePopWindow
import com.rentadex.R
import com.ralrodor.bean.BeanGiftGroupList
import com.ralrodor.bean.BeanGiftList
import com.ralrodor.bean.BeanGiftOrderList
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import kotlinx.android.synthetic.main.fragment_gift_list.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class GiftListFragment : BaseFragment() {

    /**
     * 筛选 榜单Id
     */
    private var mOrderId = 0

    /**
     * 筛选 分类Id
     */
    private var mGroupId = 0

    /**
     * Read from the arguments on every access; yields 0 when there are no arguments or no "type"
     * key.
     */
    private val mTypeId: Int get() = arguments?.getInt("type") ?: 0
    /**
     * Total item count from the last successful response, compared with the adapter size to decide
     * whether more pages exist.
     */
    private var mTotalNum = 0

    /**
     * Set by the refresh and load-more listeners before a request and reset in both callbacks;
     * when neither is set, as on the first load, the response replaces the adapter data.
     */
    private var isRefresh = false
    private var isLoadMore = false

    /**
     * 顶部两个筛选栏数据
     */
    private var mOrderList: List<BeanGiftOrderList> = mutableListOf()
    private var mGroupList: List<BeanGiftGroupList> = mutableListOf()

    /**
     * Gathers every page received and is emptied on refresh; the adapter is fed the response lists
     * directly.
     */
    private val mGiftList: MutableList<BeanGiftList> = mutableListOf()

    /**
     * Page size and 1-based page index; the index only advances on load-more and goes back to 1 on
     * refresh.
     */
    private var mPerPage = 10
    private var mPage = 1

    /**
     * Lazy, so the context is first read in initFragmentView; the !! throws if the fragment has no
     * context at that moment.
     */
    private val mGiftListAdapter by lazy {
        GiftListAdapter(this.context!!)
    }

    override fun initFragmentView(view: View) {
        refresh_gift.setRefreshHeader(ClassicsHeader(context))
        refresh_gift.setRefreshFooter(ClassicsFooter(context))
        refresh_gift.setEnableLoadMore(true)

        rv_gift.layoutManager = GridLayoutManager(context, 2)

        rv_gift.itemAnimator = DefaultItemAnimator()
        (rv_gift.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mGiftListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // With false, the alpha-in animation plays on every bind, not only the first time an item
        // appears.
        mGiftListAdapter.isFirstOnly(false)
        rv_gift.adapter = mGiftListAdapter
    }

    @SuppressLint("InflateParams")
    private fun filterGiftPopWindow(type: String) {
        val mPopupView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_match, null)
        val recyclerPop: RecyclerView = mPopupView.findViewById(R.id.recycler_pop)
        recyclerPop.layoutManager = LinearLayoutManager(context)
        val mPopupWindow = BasePopWindow(context!!, mPopupView, true)
        mPopupWindow.animationStyle = R.style.AnimBottom
        if (type == "order") {
            val mGiftOrderAdapter = GiftOrderAdapter()
            recyclerPop.adapter = mGiftOrderAdapter
            mGiftOrderAdapter.setNewData(mOrderList)
            // Storing the id before autoRefresh matters: the refresh listener then reloads page 1
            // with the new filter.
            mGiftOrderAdapter.setOnItemClickListener { _, _, position ->
                mOrderId = mOrderList[position].order_id
                tv_giftOrder.text = mOrderList[position].title
                refresh_gift.autoRefresh()
                mPopupWindow.dismiss()
            }
        } else {
            val mGiftGroupAdapter = GiftGroupAdapter()
            recyclerPop.adapter = mGiftGroupAdapter
            mGiftGroupAdapter.setNewData(mGroupList)
            mGiftGroupAdapter.setOnItemClickListener { _, _, position ->
                mGroupId = mGroupList[position].gt_id
                tv_giftType.text = mGroupList[position].gt_title
                refresh_gift.autoRefresh()
                mPopupWindow.dismiss()
            }
        }

        // Dims the activity window to 0.7 alpha while the popup is open; the dismiss listener
        // writes the same params object back with alpha 1.
        val params = activity?.window?.attributes
        params?.alpha = 0.7f
        activity?.window?.attributes = params
        mPopupWindow.setOnDismissListener {
            params?.alpha = 1f
            activity?.window?.attributes = params
        }
        // Both filter popups anchor below the ranking bar.
        mPopupWindow.showAsDropDown(constraint_giftOrder)
    }

    // =====================================逻辑代码============================
    override fun initData() {
        // The list and index requests run independently, so the first page uses filter ids of 0.
        getGiftList()
        PGHttpHelper.getGiftIndex(mTypeId, {
            // Only the ranking list is checked; when it is empty, the labels and both filter lists
            // keep their earlier values.
            if (it.orderList.isNotEmpty()) {
                tv_giftOrder.text = it.orderList[0].title
                tv_giftType.text = it.groupList[0].gt_title
                mOrderList = it.orderList
                mGroupList = it.groupList
            }
        }, {
            it?.let { msg -> context?.toast(msg) }
        })
        initListener()
    }

    private fun initListener() {
        constraint_giftOrder.onClick {
            filterGiftPopWindow("order")
        }
        constraint_giftType.onClick {
            filterGiftPopWindow("group")
        }

        // Clearing the list and resetting the page before fetching makes the response the new
        // first page.
        refresh_gift.setOnRefreshListener {
            isRefresh = true
            mGiftList.clear()
            mPage = 1
            getGiftList()
        }

        refresh_gift.setOnLoadMoreListener {
            isLoadMore = true
            // The check runs on the next main-loop pass. Example: with a total of 25 and 10 per
            // page, 20 items give page 3; once 25 are loaded, 25 >= 25 ends loading.
            refresh_gift.layout.postDelayed({
                if (mGiftListAdapter.data.size >= mTotalNum) {
                    //全部加载完毕
                    refresh_gift.finishLoadMoreWithNoMoreData()
                } else {
                    //没有全部加载完毕
                    mPage++
                    getGiftList()
                }
            }, 0)
        }

        // Opens the detail screen with the gift's gs_id, type "normal" and an empty tu_id.
        mGiftListAdapter.setOnItemClickListener { adapter, _, position ->
            val mGiftId = (adapter.data[position] as BeanGiftList).gs_id
            context?.startActivity<LXGiftDetailActivity>("gs_id" to mGiftId, "type" to "normal", "tu_id" to "")
        }
    }

    /**
     * 获取礼物列表
     */
    private fun getGiftList() {
        PGHttpHelper.getGiftList(mTypeId, mGroupId, mOrderId, 0, mPerPage, mPage, {
            // Both finish calls run whichever gesture started the request; finishing one that is
            // not active has no effect here.
            refresh_gift.finishRefresh()
            refresh_gift.finishLoadMore()
            mTotalNum = it.total_num
            mGiftList.addAll(it.list)
            // The order of the branches matters: refresh replaces the data, load-more appends it,
            // and an initial load replaces it.
            when {
                isRefresh -> {
                    refresh_gift.setEnableRefresh(true)
                    mGiftListAdapter.setNewData(it.list)
                }
                isLoadMore -> {
                    mGiftListAdapter.setEnableLoadMore(true)
                    mGiftListAdapter.addData(it.list)
                }
                else -> {
                    mGiftListAdapter.setNewData(it.list)
                }
            }
            isRefresh = false
            isLoadMore = false
        }, {
            refresh_gift.finishRefresh(false)
            refresh_gift.finishLoadMore(false)
            // A failed load-more undoes the page increment, so the next attempt asks for the same
            // page again.
            if (isLoadMore) mPage--
            isRefresh = false
            isLoadMore = false
            it?.let { msg -> context?.toast(msg) }
        })
    }

    override fun initLayoutRes(): Int = R.layout.fragment_gift_list

    /**
     * These hooks are empty; loading starts from initData.
     */
    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkReConnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Both popup adapters share the row layout and show only the title text.
     */
    inner class GiftOrderAdapter : BaseQuickAdapter<BeanGiftOrderList, BaseViewHolder>(R.layout.item_unity_chose) {
        public override fun convert(helper: BaseViewHolder, item: BeanGiftOrderList?) {
            helper.setText(R.id.tv_title, item?.title)
        }
    }

    inner class GiftGroupAdapter : BaseQuickAdapter<BeanGiftGroupList, BaseViewHolder>(R.layout.item_unity_chose) {
        public override fun convert(helper: BaseViewHolder, item: BeanGiftGroupList?) {
            helper.setText(R.id.tv_title, item?.gt_title)
        }
    }

    inner class GiftListAdapter(val context: Context) : BaseQuickAdapter<BeanGiftList, BaseViewHolder>(R.layout.item_gift) {
        public override fun convert(helper: BaseViewHolder, item: BeanGiftList?) {
            helper.getView<ImageView>(R.id.iv_gift).apply {
                val layoutParams = this.layoutParams
                // The image height is half the screen width minus 35dp. Example: a 1080px-wide
                // screen at density 3 gives 540 - 105 = 435px.
                layoutParams.height = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(35f)
                this.layoutParams = layoutParams
            }

            // Corners are rounded by 10dp after the bitmap is loaded.
            Glide.with(context)
                    .load(item?.pic_url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                    .into(helper.getView<ImageView>(R.id.iv_gift))

            helper.setText(R.id.tv_name, item?.title)
            // The price is formatted with a suffix; a null item yields "null" before it.
            helper.setText(R.id.tv_price, "${item?.lebi}乐币")
        }

        /**
         * Clearing the Glide request and the drawable before recycling keeps a reused holder from
         * briefly showing the previous gift's image.
         */
        override fun onViewRecycled(holder: BaseViewHolder) {
            val view = holder.getView<ImageView>(R.id.iv_gift)
            Glide.with(context).clear(view)
            view.setImageDrawable(null)
            super.onViewRecycled(holder)
        }
    }

    companion object {
        fun newInstance(type: Int): GiftListFragment =
                GiftListFragment().apply {
                    // The type set here is sent with both the gift list and the index requests. It is
                    // kept in the arguments, so a fragment the system recreates still has it.
                    arguments = bundleOf("type" to type)
                }
    }
}
