/*
 * Shows a paged two-column grid of gifts for one type, with pull-to-refresh, load-more and two
 * popup filters for sort order and group. initData asks for the first page and for the filter
 * options at the same time. Picking a filter stores its id and calls autoRefresh, whose listener
 * clears the list, resets the page to 1 and calls getGiftList. getGiftList reads the isRefresh and
 * isLoadMore flags to decide whether the adapter's data is replaced or appended, then clears both.
 * The total_num from each response is what stops further load-more.
 */
package com.rentadex.refactor.lxui.pad.gift

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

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

import kotlinx.android.synthetic.main.fragment_pad_gift_list.*
import kotlinx.android.synthetic.main.layout_pop_pad_choose_gift.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class PadGiftListFragment : BaseFragment() {

    /**
     * Stays 0 until an order is picked in the popup, and is sent as-is with every list request.
     */
    private var mOrderId = 0
    private var mGroupId = 0
    /**
     * Read from the arguments on each access, so it is 0 if there are no arguments or no "type"
     * key.
     */
    private val mTypeId: Int get() = arguments?.getInt("type") ?: 0
    /**
     * Filled by getGiftIndex; the popup adapters show these lists and item clicks index into them
     * by position.
     */
    private var mOrderList: List<BeanGiftOrderList> = ArrayList()
    private var mGroupList: List<BeanGiftGroupList> = ArrayList()
    private val mGiftList: MutableList<BeanGiftList> = ArrayList()
    /**
     * Total count from the last response, compared with the adapter's size before each load-more.
     */
    private var mTotalNum = 0
    private var mPerPage = 10
    /**
     * Pages start at 1; load-more raises this before its request and the failure callback lowers
     * it again.
     */
    private var mPage = 1
    /**
     * These flags tell getGiftList's callbacks which gesture started the request; both are reset
     * after every response.
     */
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Uses context!!, so the first access must happen while the fragment is attached;
     * initFragmentView is where that happens.
     */
    private val mGiftListAdapter by lazy {
        GiftListAdapter(context!!)
    }

    companion object {
        fun newInstance(type: Int): PadGiftListFragment {
            val fragment = PadGiftListFragment()
            // Kept in the arguments, so a fragment the system recreates still has it.
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_gift_list
    }

    /**
     * The first getGiftList runs with both flags false, so its success takes the else branch and
     * replaces the data, with page 1 and both filter ids 0.
     */
    override fun initData() {
        getGiftList()
        PGHttpHelper.getGiftIndex(mTypeId, {
            // The labels show the first option of each list, while mOrderId and mGroupId stay 0
            // until the user picks one.
            if (it.orderList.isNotEmpty()) {
                tv_giftOrder.text = it.orderList[0].title
                tv_giftType.text = it.groupList[0].gt_title
                mOrderList = it.orderList
                mGroupList = it.groupList
            }
        }, {
            // The error message may be null, and a toast is shown only when it is not.
            it?.let { context?.toast(it) }
        })
        initListener()
    }

    private fun initListener() {
        constraint_giftOrder.onClick { filterGiftPopWindow("order", constraint_giftOrder) }
        constraint_giftType.onClick {
            filterGiftPopWindow("group", constraint_giftType)
        }
        // The list is emptied and the page reset before the request, so the response fills it from
        // page 1.
        refresh_gift.setOnRefreshListener {
            isRefresh = true
            mGiftList.clear()
            mPage = 1
            getGiftList()
        }
        refresh_gift.setOnLoadMoreListener {
            isLoadMore = true
            // A zero delay still defers the check to a later pass of the message loop instead of
            // running inside the listener call.
            refresh_gift.layout.postDelayed({
                // For example, with total 25 and 10 per page, after three pages the size is 25,
                // which is not below 25, so no more data is shown. After two pages the size is 20,
                // so page 3 is requested.
                if (mGiftListAdapter.data.size >= mTotalNum) {
                    refresh_gift.finishLoadMoreWithNoMoreData()
                } else {
                    mPage++
                    getGiftList()
                }

            }, 0)
        }
        // Opens the detail screen for the tapped gift's gs_id, with type "normal" and an empty
        // tu_id.
        mGiftListAdapter.setOnItemClickListener { _, _, position ->
            context?.startActivity<PadLXGiftDetailActivity>("gs_id" to mGiftListAdapter.data[position].gs_id, "type" to "normal", "tu_id" to "")
        }
    }

    private fun getGiftList() {
        PGHttpHelper.getGiftList(
            mTypeId,
            mGroupId,
            mOrderId,
            0,
            mPerPage,
            mPage,
            {
                // Both are finished because this callback does not track which gesture is still
                // running.
                refresh_gift.finishRefresh()
                refresh_gift.finishLoadMore()
                mTotalNum = it.total_num
                mGiftList.addAll(it.list)
                // isRefresh is checked first, so if both flags are set the data is replaced.
                when {
                    isRefresh -> {
                        refresh_gift.setEnableRefresh(true)
                        mGiftListAdapter.setNewData(it.list)
                    }

                    isLoadMore -> {
                        mGiftListAdapter.setEnableLoadMore(true)
                        mGiftListAdapter.addData(it.list)
                    }

                    else -> mGiftListAdapter.setNewData(it.list)
                }

                isRefresh = false
                isLoadMore = false
            },
            {
                refresh_gift.finishRefresh(false)
                refresh_gift.finishLoadMore(false)
                // Undoes the page++ from load-more, so the next attempt asks for the same page,
                // for example page 3 again instead of 4.
                if (isLoadMore) mPage--
                isRefresh = false
                isLoadMore = false
                it?.let { context?.toast(it) }
            }
        )
    }

    @SuppressLint("InflateParams")
    private fun filterGiftPopWindow(type: String, view: ConstraintLayout) {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.layout_pop_pad_choose_gift, null)
        contentView.recycler_pop.layoutManager = LinearLayoutManager(context)
        val mPopupWindow = BasePopWindow(context!!, contentView, true)
        mPopupWindow.animationStyle = R.style.AnimBottom
        mPopupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_solid_ffffff_corners_20))
        mPopupWindow.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        // Any type other than "order" shows the group list.
        if (type == "order") {
            val mOrderAdapter = GiftOrderAdapter()
            contentView.recycler_pop.adapter = mOrderAdapter
            mOrderAdapter.setNewData(mOrderList)
            mOrderAdapter.setOnItemClickListener { _, _, position ->
                mOrderId = mOrderList[position].order_id
                tv_giftOrder.text = mOrderList[position].title
                // autoRefresh fires the refresh listener, so the new filter reloads from page 1.
                refresh_gift.autoRefresh()
                mPopupWindow.dismiss()
            }
        } else {
            val mOrderAdapter = GiftGroupAdapter()
            contentView.recycler_pop.adapter = mOrderAdapter
            mOrderAdapter.setNewData(mGroupList)
            mOrderAdapter.setOnItemClickListener { _, _, position ->
                mGroupId = mGroupList[position].gt_id
                tv_giftType.text = mGroupList[position].gt_title
                refresh_gift.autoRefresh()
                mPopupWindow.dismiss()
            }
        }

        // Dim the activity while the popup is shown
        val params = activity?.window?.attributes
        // The same attributes object is kept so the dismiss listener can set alpha back to 1.0.
        params?.alpha = 0.7f
        activity?.window?.attributes = params
        mPopupWindow.setOnDismissListener {
            params?.alpha = 1.0f
            activity?.window?.attributes = params
        }
        // Anchored below the tapped header; a new popup and adapter are built on every tap.
        mPopupWindow.showAsDropDown(view)
    }

    override fun initFragmentView(view: View) {
        refresh_gift.setRefreshHeader(ClassicsHeader(context))
        refresh_gift.setRefreshFooter(ClassicsFooter(context))
        refresh_gift.setEnableLoadMore(true)
        rv_gift.layoutManager = GridLayoutManager(context, 2)
        rv_gift.itemAnimator = DefaultItemAnimator()
        (rv_gift.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mGiftListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // With false, items fade in each time they appear, not only the first time.
        mGiftListAdapter.isFirstOnly(false)
        rv_gift.adapter = mGiftListAdapter
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Both filter adapters use the same row layout and fill only its title view.
     */
    inner class GiftOrderAdapter : BaseQuickAdapter<BeanGiftOrderList, BaseViewHolder>(R.layout.item_pad_choose_gift) {
        override fun convert(helper: BaseViewHolder, item: BeanGiftOrderList?) {
            helper.setText(com.pay.R.id.tv_title, item?.title)
        }
    }

    inner class GiftGroupAdapter : BaseQuickAdapter<BeanGiftGroupList, BaseViewHolder>(R.layout.item_pad_choose_gift) {
        override fun convert(helper: BaseViewHolder, item: BeanGiftGroupList?) {
            helper.setText(com.pay.R.id.tv_title, item?.gt_title)
        }
    }

    inner class GiftListAdapter(val context: Context) : BaseQuickAdapter<BeanGiftList, BaseViewHolder>(R.layout.item_pad_gift) {
        override fun convert(helper: BaseViewHolder, item: BeanGiftList?) {
            Glide.with(context)
                .load(item?.pic_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f))))
                .into(helper.getView(R.id.iv_gift) as ImageView)
            helper.setText(com.pay.R.id.tv_name, item?.title)
            // A null lebi, or a null item, gives the text "null ".
            helper.setText(com.taltarex.R.id.tv_price, item?.lebi.toString() + " ")
        }

        override fun onViewRecycled(holder: BaseViewHolder) {
            val giftImage = holder.getView<ImageView>(R.id.iv_gift)
            // Cancels any pending load for this view and drops its image, so a reused holder does
            // not briefly show the previous gift.
            Glide.with(context).clear(giftImage)
            giftImage.setImageDrawable(null)
            super.onViewRecycled(holder)
        }
    }
}
