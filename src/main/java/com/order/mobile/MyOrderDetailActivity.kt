/*
 * Shows one order's details, fetched with the order id from the launching intent, and lets the
 * user cancel or pay for it. A loading animation runs until the detail request returns. The
 * success callback fills the header views, stores the payment fields and hands the goods list to
 * the adapter. The submit button checks the order on the server first. The payment dialog opens
 * only if that check passes, and it reads the fields saved from the detail response.
 */
package com.order.mobile

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.NetWorkUtils
import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.ralrodor.lx100.LXHttpHelper
import com.alipay.sdk.pay.demo.util.GetSign
import com.taltarex.R
import com.sourceforge.simcpux.WxPay
import kotlinx.android.synthetic.main.activity_my_order_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class MyOrderDetailActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_my_order_detail

    /**
     * Filled from the "od_id" intent extra in checkIntent; every request below dereferences it
     * with !!, so it must be set before any of them runs or the call throws.
     */
    private var mOdId: String? = ""
    /**
     * Delegated preference read of the "auth_cookie" key, defaulting to empty; it is handed to
     * GetSign when the Ali pay option is tapped.
     */
    private val mAuthcookie by SPUtilsOld("auth_cookie", "")
    /**
     * subject, yPrice, mAliPayUrl, mWxPayUrl and fPrice are assigned only in the success callback
     * of getOrderDetail, so payDialog can read them only after a detail response has arrived.
     */
    private lateinit var subject: String
    private lateinit var yPrice: String//用户支付的价格（元）
    private lateinit var mAliPayUrl: String//阿里支付回调
    private lateinit var mWxPayUrl: String//微信支付回调
    /**
     * Lazy so the cast happens after the layout exists; the loading view's drawable must be an
     * AnimationDrawable or the cast throws.
     */
    private val anim: AnimationDrawable by lazy {
        order_detail_LoadView.drawable as AnimationDrawable
    }
    private val mAdapter: MyOrderDetailAdapter by lazy { MyOrderDetailAdapter(this) }
    private lateinit var fPrice: String//微信支付费用


    override fun initActivityView() {
        order_detail_LoadView.visibility = View.VISIBLE
        anim.start()
        order_detail_recycle.layoutManager = LinearLayoutManager(this)
        order_detail_recycle.adapter = mAdapter
    }

    override fun initData() {
        // Without a connection no request is sent, and the content is swapped for the error view;
        // the reconnect callbacks below do nothing, so it stays that way.
        if (NetWorkUtils.isNetWorkOn(baseContext)) {
            getOrderDetail()
        } else {
            order_detail_contant.visibility = View.GONE
            order_detail_error.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        order_cancel.onClick {
            cancelOrder()
        }
        order_submit.onClick {
            checkOrder()
        }

    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * 获取订单详情
     */
    private fun getOrderDetail() {
        LXHttpHelper.getOrderDetail(mOdId!!, { info ->
            finishLoad()
            // Status 1 hides the pay type, the status section and both buttons; status 2 shows the
            // status section without the pay type; any other value shows the pay type section
            // instead.
            when (info.info.int_status) {
                1 -> {
                    pay_type_layout.visibility = View.GONE
                    order_statue_layout.visibility = View.VISIBLE
                    order_submit.visibility = View.GONE
                    order_cancel.visibility = View.GONE

                    pay_type_layout.visibility = View.GONE
                    order_statue_layout.visibility = View.GONE

                    order_cancel.text = "删除订单"
                }
                2 -> {
                    pay_type_layout.visibility = View.GONE
                    order_statue_layout.visibility = View.VISIBLE
                }
                else -> {
                    pay_type_layout.visibility = View.VISIBLE
                    order_statue_layout.visibility = View.GONE
                }
            }
            // Only the first goods item's name becomes the payment subject, so the goods list must
            // not be empty.
            subject = info.goods[0].gs_name
            yPrice = info.pay_info.od_price
            // Strips the currency sign so the dialog can add its own, e.g. "￥12.50" becomes
            // "12.50".
            yPrice = yPrice.replace("￥", "")
            mAliPayUrl = info.pay_info.alipay_url
            mWxPayUrl = info.pay_info.wxpay_url
            // The WX pay amount is kept apart from yPrice: it goes to WxPay, while the dialog
            // shows yPrice.
            fPrice = info.pay_info.wxpay_od_price

            order_id.text = "订单号:${info.info.od_no}"
            order_status.text = info.info.status
            order_massage.text = "学员信息:${info.info.stu_info}"
            order_y_money.text = info.pay_info.price_all
            order_d_money.text = info.pay_info.discount
            order_c_money.text = info.pay_info.cn_value
            // The raw od_price string, sign included, fills both the order amount and the total.
            order_n_money.text = info.pay_info.od_price
            order_sum_money.text = info.pay_info.od_price
            order_time.text = "下单时间:${info.pay_info.date_time}"
            pay_type.text = info.pay_info.pay_type
            mAdapter.setData(info.goods)

        }, {
            // On failure the loader stops and the content is replaced by the error view, as in the
            // offline case.
            showToast(this)
            finishLoad()
            order_detail_contant.visibility = View.GONE
            order_detail_error.visibility = View.VISIBLE
        })
    }

    /**
     * 取消订单
     */
    private fun cancelOrder() {
        LXHttpHelper.cancelOrder(mOdId!!, {
            // Only the server's status description is shown; the order details are not reloaded
            // after cancelling.
            showToast(it.status.desc)
        }, {
            showToast(it)
        })
    }

    /**
     * 校验金额
     */
    private fun checkOrder() {
        LXHttpHelper.checkOrder(mOdId!!, {
            // A non-200 code and a failed request both show the failure toast and leave the dialog
            // closed.
            if (it.status.code == 200) {
                showToast("校验成功,可以支付")
                payDialog(mOdId!!, subject, yPrice, "", mAliPayUrl, mWxPayUrl, fPrice)
            } else {
                showToast("校验失败,无法支付")
            }
        }, {
            showToast("校验失败,无法支付")
        })
    }


    /**
     * 支付Dialog
     */
    private fun payDialog(od_id: String, subject: String, yPrice: String, body: String, ali_notify_url: String, wx_notify_url: String, fPrice: String) {
        val pay = WxPay(this@MyOrderDetailActivity, "", subject, wx_notify_url, od_id, fPrice)
        val builder = AlertDialog.Builder(this, R.style.BDAlertDialog)
        val view = View.inflate(this, R.layout.dialog_pay, null)
        builder.setView(view)
        builder.setCancelable(true)

        val ZFBPayLayout: RelativeLayout = view.findViewById(R.id.ali_pay_layout)
        val WXPayLayout: RelativeLayout = view.findViewById(R.id.wx_pay_layout)
        val payPrice: TextView = view.findViewById(R.id.pay_price)

        // 支付宝支付
        ZFBPayLayout.setOnClickListener {
            // Builds a GetSign from the stored cookie, order id and subject and calls getSign on
            // it.
            GetSign(this, mAuthcookie, od_id, subject).getSign()
        }

        // 微信支付
        WXPayLayout.setOnClickListener {
            // The WX payment starts only when the client app is detected; otherwise a toast asks
            // the user to install it.
            if (AppHelpUtils.isWXAppInstalled(this@MyOrderDetailActivity)) {
                pay.wxPay()
            } else {
                ToastUtils.shortToast("未安装微信客户端，请先安装微信客户端")
            }
        }

        // With yPrice "12.50" the dialog shows "￥12.50".
        payPrice.text = "￥$yPrice"
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Guarded by isRunning, so the loader is hidden once and later calls from either callback do
     * nothing.
     */
    private fun finishLoad() {
        if (anim.isRunning) {
            order_detail_LoadView.visibility = View.GONE
            anim.stop()
        }
    }

    override fun checkIntent(intent: Intent) {
        mOdId = intent.getStringExtra("od_id")
    }

}
