/*
 * Shows a pull-to-refresh list of orders for one order type, where each order row holds a nested
 * list of its goods, and lets the user verify an order and then pay for it. The type comes from
 * the arguments that newInstance sets. initData or a refresh calls getOrderList, whose success
 * callback stores the list in mList and gives it to the adapter. Clicks in the parent and child
 * lists look up mList by position to open OrderDetailActivity, so mList must match the adapter's
 * data. The buy button runs checkOrder, and only a 200 status code opens payDialog.
 */
package com.order.mobile

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.GlideLoadUtils
import com.common.util.NetWorkUtils
import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.ralrodor.bean.BeanGoItem
import com.ralrodor.bean.BeanOrderList
import com.ralrodor.lx100.LXHttpHelper
import com.alipay.sdk.pay.demo.util.GetSign
import com.scwang.smart.refresh.header.ClassicsHeader
import com.taltarex.R
import com.sourceforge.simcpux.WxPay

import kotlinx.android.synthetic.main.fragment_my_order.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class MyOrderFragment : BaseFragment() {
    /**
     * Read again on each access. It falls back to 0 when the fragment has no arguments.
     */
    private val type: Int get() = arguments?.getInt("type") ?: 0
    /**
     * Nothing in this class changes it, and load-more is disabled, so every request asks for page
     * 1.
     */
    private var page = 1
    /**
     * Read through the SPUtilsOld delegate under the key auth_cookie and sent with each order-list
     * request.
     */
    private val mAuthCookie: String by SPUtilsOld("auth_cookie", "")
    private val mAdapter: MyOrderFragment.MyOrderListAdapter by lazy {
        MyOrderListAdapter()
    }
    /**
     * Click handlers index into this list by adapter position. It is replaced only when a
     * non-empty list arrives.
     */
    private var mList: List<BeanOrderList> = ArrayList()
    /**
     * Lazy because refresh_order, a synthetic view, exists only once the layout has been inflated.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(refresh_order) }


    companion object {
        fun newInstance(type: Int): MyOrderFragment {
            val fragment = MyOrderFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {
    }

    override fun initLayoutRes(): Int = R.layout.fragment_my_order

    override fun initFragmentView(view: View) {
        order_recycle.layoutManager = LinearLayoutManager(context)
        order_recycle.adapter = mAdapter
        refresh_order.setRefreshHeader(ClassicsHeader(context))
        refresh_order.setEnableLoadMore(false)
        refresh_order.setEnableRefresh(true)
        refresh_order.setOnRefreshListener {
            getOrderList(type)
        }
        // position matches mList because the adapter and mList are filled from the same response.
        mAdapter.setOnItemClickListener { _, _, position ->
            context?.startActivity<OrderDetailActivity>(
                    "od_id" to mList[position].od_id, "status" to mList[position].status
            )
        }
    }

    override fun initData() {
        // When offline, no spinner is shown. The error view's retry callback starts the first load
        // instead.
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError {
                getOrderList(type)
            }
        } else {
            loadHelper.showLoading()
            getOrderList(type)
        }

    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }


    /**
     * Asks the server to verify the order before any payment UI appears. A non-200 code and a
     * failed request give the same failure toast.
     */
    fun checkOrder(od_id: String, subject: String, yPrice: String, mAliPayUrl: String, mWxPayUrl: String, fPrice: String) {
        LXHttpHelper.checkOrder(od_id, {
            if (it.status.code == 200) {
                context?.toast("校验成功,可以支付")
                payDialog(od_id, subject, yPrice, "", mAliPayUrl, mWxPayUrl, fPrice)
            } else {
                context?.toast("校验失败,无法支付")
            }
        }, {
            context?.toast("校验失败,无法支付")
        })
    }

    /**
     * Both callbacks first stop the refresh header and dismiss the load view, so neither stays
     * visible whatever the outcome. An empty list shows the empty view and leaves the adapter and
     * mList unchanged.
     */
    private fun getOrderList(type: Int) {
        LXHttpHelper.getOrderList(mAuthCookie, type, page, {
            refresh_order.finishRefresh()
            loadHelper.dismiss()
            if (it.list!!.isNotEmpty()) {
                mList = it.list!!
                mAdapter.setNewData(it.list)
            } else {
                loadHelper.showEmpty()
            }

        }, {
            refresh_order.finishRefresh()
            loadHelper.dismiss()
            // In the error callback, this is the receiver passed by LXHttpHelper, and it is shown
            // as the toast text.
            if (this != null) {
                context?.toast(this)
            }
        })
    }

    inner class MyOrderListAdapter : BaseQuickAdapter<BeanOrderList, BaseViewHolder>(R.layout.item_order) {
        /**
         * Each bind builds a new child adapter and layout manager for the nested goods list.
         */
        override fun convert(helper: BaseViewHolder, item: BeanOrderList?) {
            val items = item as BeanOrderList
            helper.setText(R.id.tv_orderTime, items.od_datetime)
            helper.setText(R.id.item_parent_price, "￥" + items.od_price)
            helper.setText(R.id.item_parent_status, items.status)
            helper.setText(R.id.tv_orderTime, items.od_datetime)
            val childAdapter = OrderChildAdapter()
            val childRecycle = helper.getView<RecyclerView>(R.id.rv_childOrder)
            childRecycle.layoutManager = LinearLayoutManager(this@MyOrderFragment.context)
            childRecycle.adapter = childAdapter
            childAdapter.setNewData(items.goitems)
            // The visibility of is_show follows the order's ret_time_show flag.
            if (items.ret_time_show) {
                helper.setGone(R.id.is_show, true)
            } else {
                helper.setGone(R.id.is_show, false)
            }
            // helper.layoutPosition is read at click time, so the lookup uses the row's current
            // position rather than the one it had when bound.
            childAdapter.setOnItemClickListener { _, _, _ ->
                context?.startActivity<OrderDetailActivity>("od_id" to mList[helper.layoutPosition].od_id,
                        "status" to mList[helper.layoutPosition].status)
            }
            helper.getView<Button>(R.id.item_parent_buy).setOnClickListener {
                // The first goods name becomes the payment subject. od_price is what the dialog
                // displays, and od_price_fen goes to WxPay.
                checkOrder(items.od_id, items.goitems[0].gs_name, items.od_price, items.alipay_url, items.wxpay_url, items.od_price_fen)
            }
        }
    }

    inner class OrderChildAdapter : BaseQuickAdapter<BeanGoItem, BaseViewHolder>(R.layout.item_child_orderlist) {
        override fun convert(helper: BaseViewHolder, item: BeanGoItem?) {
            val items = item as BeanGoItem
            helper.setText(R.id.item_child_name, items.order_name)
            helper.setText(R.id.item_child_jc, items.bv_name)
            helper.setText(R.id.item_child_price, "￥" + items.ot_price)
            GlideLoadUtils.getInstance().glideLoad(context, items.gs_thumbpic,
                    helper.getView(R.id.item_child_tb))

        }
    }

    //支付弹窗
    private fun payDialog(od_id: String, subject: String, yPrice: String, body: String, ali_notify_url: String,
                          wx_notify_url: String, fPrice: String) {
        // If the fragment is detached, no dialog is built.
        val ctx = context ?: return
        // Built up front with the WeChat URL, order id and fen price, so the WeChat option only
        // has to call wxPay.
        val pay = WxPay(activity, "", subject, wx_notify_url, od_id, fPrice)
        val builder = AlertDialog.Builder(ctx, R.style.BDAlertDialog)
        val view = View.inflate(context, R.layout.dialog_pay, null)
        builder.setView(view)
        builder.setCancelable(true)
        val aliPayLayout: RelativeLayout = view.findViewById(R.id.ali_pay_layout)
        val wxPayLayout: RelativeLayout = view.findViewById(R.id.wx_pay_layout)
        val payPrice: TextView = view.findViewById(R.id.pay_price)
        aliPayLayout.setOnClickListener {
            // The cookie is read again at tap time through a local delegate rather than the
            // mAuthCookie field.
            val authCookie: String by SPUtilsOld("auth_cookie", "")
            GetSign(activity, authCookie, od_id, subject).getSign()
        }
        wxPayLayout.setOnClickListener {
            if (AppHelpUtils.isWXAppInstalled(context)) {
                pay.wxPay()
            } else {
                ToastUtils.shortToast("未安装微信客户端，请先安装微信客户端")
            }
        }
        payPrice.text = "￥$yPrice"
        val dialog = builder.create()
        dialog.show()
    }
}
