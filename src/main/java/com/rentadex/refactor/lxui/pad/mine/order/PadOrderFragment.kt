/*
 * Shows one type of order as a pull-to-refresh list where each order row holds a nested list of
 * its child items, and tapping an order or one of its items opens PadOrderDetailActivity with that
 * order's od_id and status. The type comes from the fragment arguments set by newInstance and is
 * sent, with the stored auth cookie, on every LXHttpHelper.getOrderList call. The first load, the
 * network-error retry and pull-to-refresh all go through getOrderList. Its success callback fills
 * both mList and the row adapter, so click handlers can look orders up in mList by position.
 */
package com.rentadex.refactor.lxui.pad.mine.order

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.loadview.LoadHelpView
import com.common.util.GlideLoadUtils
import com.common.util.SPUtilsOld
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanGoItem
import com.ralrodor.bean.BeanOrderList
import com.ralrodor.lx100.LXHttpHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.jetbrains.anko.startActivity

class PadOrderFragment : BaseFragment() {
    /**
     * 订单类型
     */
    private val type: Int get() = arguments?.getInt("type") ?: 0
    private var loadHelper: LoadHelpView? = null

    /**
     * Creates the LoadHelpView on first use, wrapping the refresh layout, so the fragment's view
     * must already exist when this is first called.
     */
    private fun getLoadHelper(): LoadHelpView? {
        if (loadHelper == null) {
            loadHelper = LoadHelpView(requireView().findViewById<View>(R.id.refresh_order))
        }
        return loadHelper
    }

    /**
     * Every request sends page 1, because nothing in this class changes it and load-more is turned
     * off.
     */
    private var page = 1
    /**
     * Delegated to SPUtilsOld under the key "auth_cookie", with an empty string as its default.
     */
    private val mAuthCookie: String by SPUtilsOld("auth_cookie", "")

    //适配器
    private val mAdapter: MyOrderListAdapter by lazy { MyOrderListAdapter() }

    //订单集合
    private var mList: List<BeanOrderList> = ArrayList()

    private fun getOrderList(type: Int) {
        LXHttpHelper.getOrderList(
            mAuthCookie,
            type,
            page,
            {
                // Each successful response attaches a new layout manager and the shared mAdapter,
                // then ends any running refresh animation.
                getLoadHelper()!!.dismiss()
                requireView().findViewById<RecyclerView>(R.id.order_recycle).layoutManager =
                    LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.order_recycle).adapter = mAdapter
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_order).finishRefresh()
                // When the list is empty, only the empty view is shown, and mList and the adapter
                // keep whatever they held before.
                if (it.list!!.isEmpty()) {
                    getLoadHelper()!!.showEmpty()
                } else {
                    mList = it.list!!
                    mAdapter.setNewData(it.list)
                }
            },
            {
                // Uses the nullable field and view here instead of getLoadHelper or requireView,
                // so a failure that arrives after the view is gone does nothing and does not
                // throw.
                loadHelper?.dismiss()
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_order)?.finishRefresh()
                // The receiver is the error message; it is toasted only when it is non-null and
                // the fragment still has a context.
                if (this != null) {
                    context?.let { ctx ->
                        Toast.makeText(ctx, this, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    inner class MyOrderListAdapter :
        BaseQuickAdapter<BeanOrderList, BaseViewHolder>(R.layout.item_pad_order) {
        override fun convert(helper: BaseViewHolder, item: BeanOrderList?) {
            val entry = item!!
            helper.setText(R.id.tv_orderTime, entry.od_datetime)
            helper.setText(
                R.id.tv_orderTotal,
                Html.fromHtml("<font color='#666666'>总额：</font>" + entry.od_price)
            )
            helper.setText(R.id.tv_orderStatus, entry.status)
            // Only these three status strings set a text color; any other status leaves the color
            // unchanged.
            when (entry.status) {
                "已完成" -> {
                    helper.setTextColor(R.id.tv_orderStatus, Color.parseColor("#FF8812"))
                }
                "待支付" -> {
                    helper.setTextColor(R.id.tv_orderStatus, Color.parseColor("#FF3B30"))
                }
                "已取消" -> {
                    helper.setTextColor(R.id.tv_orderStatus, Color.parseColor("#CCCCCC"))
                }
            }
            //子订单RV
            val adapter = OrderChildAdapter()
            val rvChild = helper.getView<RecyclerView>(R.id.rv_childOrder)
            rvChild.layoutManager = LinearLayoutManager(this@PadOrderFragment.context)
            rvChild.adapter = adapter
            adapter.setNewData(entry.goitems)
            //item点击监听
            adapter.setOnItemClickListener { _, _, _ ->
                this@PadOrderFragment.context?.startActivity<PadOrderDetailActivity>(
                    *arrayOf(
                        "od_id" to mList[helper.layoutPosition].od_id,
                        "status" to mList[helper.layoutPosition].status
                    )
                )
            }
        }

    }

    /**
     * 子订单的adapter
     */
    inner class OrderChildAdapter :
        BaseQuickAdapter<BeanGoItem, BaseViewHolder>(R.layout.item_pad_child_order) {
        override fun convert(helper: BaseViewHolder, item: BeanGoItem?) {
            val entry = item!!
            helper.setText(R.id.item_child_name, entry.order_name)
            helper.setText(R.id.item_child_jc, entry.bv_name)
            // For example, an ot_price of 12.5 is shown as ￥12.5.
            helper.setText(R.id.item_child_price, "￥${entry.ot_price}")
            GlideLoadUtils.getInstance().glideLoad(
                this@PadOrderFragment.context,
                entry.gs_thumbpic,
                helper.getView<ImageView>(R.id.item_child_tb)
            )
        }

    }

    companion object {
        /**
         * @param type 订单类型
         */
        fun newInstance(type: Int): PadOrderFragment {
            val fragment = PadOrderFragment()
            // This type is used for every request, including refreshes and network-error retries. It is
            // kept in the arguments, so a fragment the framework recreates still has it.
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    override fun initLayoutRes(): Int = R.layout.fragment_pad_order

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun initData() {
        // When offline, only the net-error view is shown, and its retry callback fetches straight
        // away without calling showLoading first.
        if (!NetWorkUtils.isNetWorkOn(context)) {
            getLoadHelper()!!.showNetError {
                getOrderList(type)
            }
        } else {
            getLoadHelper()!!.showLoading()
            getOrderList(type)
        }
    }

    override fun initFragmentView(view: View) {
        // Sets the list to 80% of the screen width; on a 1080 px wide screen that is (1080 ×
        // 0.8).toInt() = 864 px.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_order).layoutParams.width =
            (ScreenUtils.getScreenWidth() * 0.8).toInt()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_order).setRefreshHeader(
            ClassicsHeader(
                context
            )
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_order).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_order).setEnableRefresh(true)
        // A pull-to-refresh fetches the same type and page again and replaces the list with the
        // new result.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_order).setOnRefreshListener {
            getOrderList(type)
        }
        getLoadHelper()!!.showLoading()
        //item点击监听
        mAdapter.setOnItemClickListener { _, _, position ->
            context?.startActivity<PadOrderDetailActivity>(
                *arrayOf(
                    "od_id" to mList[position].od_id,
                    "status" to mList[position].status
                )
            )
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}
