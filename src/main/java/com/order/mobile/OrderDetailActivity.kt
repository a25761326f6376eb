/*
 * Shows one order's details and lets the user pay for or cancel it while it is unpaid. The order
 * id and title arrive through checkIntent, and initData then loads the order with getOrderDetail,
 * which fills the list, the summary footer and the bottom bar. When the order is unpaid, tapping
 * pay runs checkOrder first, and payDialog opens only if the server accepts the order. The pay
 * dialog then hands off to either the Alipay or the WeChat helper.
 */
package com.order.mobile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.common.view.TemplateTitle
import com.ralrodor.UrlStrings
import com.ralrodor.bean.BeanNewOrderList
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.alipay.sdk.pay.demo.util.GetSign
import com.taltarex.R
import com.sourceforge.simcpux.WxPay
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 订单详情
 */
class OrderDetailActivity : BaseActivity() {

    /**
     * Order id read from the intent in checkIntent, and used by the detail, check, cancel and pay
     * calls.
     */
    private var mOdId: String = ""
    /**
     * Text from the intent that is shown as the title once the detail has loaded.
     */
    private var mStatus: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initData() {
        getOrderDetail()
    }

    override fun initListener() {
    }

    /**
     * 取消订单
     */
    private fun cancelOrder() {
        // On success the server's status text is shown and the screen closes, so the user cannot
        // act on the cancelled order here again.
        LXHttpHelper.cancelOrder(mOdId, {
            showToast(it.status.desc)
            finish()
        }, { msg ->
            showToast(msg)
        })
    }

    /**
     * 校验订单信息
     */
    private fun checkOrder(subject: String, yPrice: String, mAliPayUrl: String, mWxPayUrl: String, fPrice: String) {
        LXHttpHelper.checkOrder(mOdId, {
            // The success callback can still carry a refusal, so only code 200 opens the pay
            // dialog.
            if (it.status.code == 200) {
                showToast("校验成功,可以支付")
                // The body argument is passed as empty.
                payDialog(mOdId, subject, yPrice, "", mAliPayUrl, mWxPayUrl, fPrice)
            } else {
                showToast("校验失败,无法支付")
            }
        }, { msg ->
            showToast("校验失败,无法支付")
        })
    }


    /**
     * 适配器
     */
    inner class OrderAdapter(val type: String) : BaseQuickAdapter<BeanNewOrderList, BaseViewHolder>
        (R.layout.item_order_detail) {
        override fun convert(helper: BaseViewHolder, item: BeanNewOrderList?) {
            // The adapter's item type is nullable, so the cast gives a non-null item and throws if
            // a row is null.
            item as BeanNewOrderList
            helper.setText(R.id.tv_courseName, item.gs_name)
                    .setText(R.id.tv_specs, item.cgi_title)
                    .setText(R.id.tv_nowPrice, item.cgi_price)
                    .setText(R.id.tv_realityPrice, item.price)

                    .setTextColor(R.id.tv_courseName, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_specs, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_nowPrice, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_realityPrice, Color.parseColor("#333333"))

            // With BaseQuickAdapter's setGone(id, visible), a false value hides the view, so
            // "free" rows hide both prices while "order" rows show them.
            if (type == "free") {
                helper.setGone(R.id.tv_nowPrice, false)
                        .setGone(R.id.tv_realityPrice, false)

            } else {
                helper.setGone(R.id.tv_nowPrice, true)
                        .setGone(R.id.tv_realityPrice, true)
            }
        }
    }

    /**
     * 获取订单详情
     */
    private fun getOrderDetail() {
        // Every view is wired inside the success callback, so nothing on screen is filled or
        // clickable until the detail returns.
        PGHttpHelper.getOrderDetail(mOdId, {

            val titleBar_orderDetail = findViewById<TemplateTitle>(R.id.titleBar_orderDetail)
            val rv_orderContent = findViewById<RecyclerView>(R.id.rv_orderContent)
            val constraint_bottom = findViewById<ConstraintLayout>(R.id.constraint_bottom)
            val cb_agreement = findViewById<CheckBox>(R.id.cb_agreement)
            val tv_refundRules = findViewById<TextView>(R.id.tv_refundRules)

            // The title comes from the intent extra, not from the response.
            titleBar_orderDetail.setTitleText(mStatus)

            val orderAdapter = OrderAdapter("order")
            rv_orderContent.layoutManager = LinearLayoutManager(this)
            rv_orderContent.adapter = orderAdapter
            orderAdapter.setNewData(it.buy_list)

            // Gifted courses go in their own nested list, added as a footer of the main list, and
            // only when the response has any.
            if (it.free_list.isNotEmpty()) {
                val orderHeadView = LayoutInflater.from(this).inflate(R.layout.layout_order_list, null)
                val orderHeaderView = LayoutInflater.from(this).inflate(R.layout.item_order_detail, null)
                // The header row of the gift list hides its price columns to match the "free" rows
                // below it.
                orderHeaderView.findViewById<TextView>(R.id.tv_nowPrice).visibility = View.GONE
                orderHeaderView.findViewById<TextView>(R.id.tv_realityPrice).visibility = View.GONE
                val rvFreeOrder = orderHeadView.findViewById<RecyclerView>(R.id.rv_orderContent)
                rvFreeOrder.layoutManager = LinearLayoutManager(this)
                orderHeadView.findViewById<TextView>(R.id.tv_titleOrder).text = "赠送课程"

                val freeAdapter = OrderAdapter("free")
                rvFreeOrder.adapter = freeAdapter
                freeAdapter.setNewData(it.free_list)
                freeAdapter.addHeaderView(orderHeaderView)
                orderAdapter.addFooterView(orderHeadView)
            }

            val contentView = LayoutInflater.from(this).inflate(R.layout.layout_order_content, null)
            val contentHeadView = LayoutInflater.from(this).inflate(R.layout.item_order_detail, null)
            contentView.findViewById<TextView>(R.id.tv_orderId).text = it.od_no
            contentView.findViewById<TextView>(R.id.tv_orderTime).text = it.od_dateline
            contentView.findViewById<TextView>(R.id.tv_orderPrice).text = "￥" + it.original_price
            contentView.findViewById<TextView>(R.id.tv_discountsPrice).text = "￥" + it.coupon_sum
            contentView.findViewById<TextView>(R.id.tv_realityPrice).text = "￥" + it.od_price
            // The header is a bare item_order_detail row with no data bound to it.
            orderAdapter.addHeaderView(contentHeadView)
            orderAdapter.addFooterView(contentView)

            // Status 0 is the unpaid state, and only then are the pay bar, agreement box and
            // refund link shown.
            if (it.od_status == 0) {
                //待支付状态
                constraint_bottom.visibility = View.VISIBLE
                cb_agreement.visibility = View.VISIBLE
                tv_refundRules.visibility = View.VISIBLE
                val tv_payOrder = findViewById<TextView>(R.id.tv_payOrder)
                // The button text is built from the server price, for example od_price 99 gives
                // "￥99 立即支付".
                tv_payOrder.text = "￥" + it.od_price + " 立即支付"
                //立即支付
                tv_payOrder.setOnClickListener { _ ->
                    if (cb_agreement.isChecked) {
                        //确认支付
                        checkOrder(it.buy_list.joinToString(",") { goods -> goods.gs_name.toString() }, it.od_price.toString(),
                                it.pay_info.alipay_url, it.pay_info.wxpay_url, it.pay_info.wxpay_od_price)
                    } else {
                        // Payment is blocked until the agreement box is ticked.
                        showToast("请阅读并同意退费规则")
                    }
                }
                //退费规则
                tv_refundRules.onClick {
                    val bundle = Bundle()
                    bundle.putString("title", "《退费规则》")
                    // The refund rules page opens with UrlStrings.PRIVACY_AGREEMENT as its
                    // address.
                    bundle.putString("url", UrlStrings.PRIVACY_AGREEMENT)
                    ARouter.getInstance().build("/PublicWebView/PublicWebViewActivity")
                            .with(bundle)
                            .navigation()
                }
                //取消订单
                val tv_dismissOrder = findViewById<TextView>(R.id.tv_dismissOrder)
                tv_dismissOrder.onClick {
                    cancelOrder()
                }
            } else {
                constraint_bottom.visibility = View.GONE
                cb_agreement.visibility = View.GONE
                tv_refundRules.visibility = View.GONE
            }
        }, { msg ->
            showToast(msg)
        })
    }

    /**
     * 支付
     */
    private fun payDialog(od_id: String, subject: String, yPrice: String, body: String, ali_notify_url: String, wx_notify_url: String, fPrice: String) {
        // One WxPay object is built per dialog, so repeated taps on the WeChat row reuse it.
        val pay = WxPay(this, "", subject, wx_notify_url, od_id, fPrice);
        val builder = AlertDialog.Builder(this, R.style.BDAlertDialog)
        val view = View.inflate(this, R.layout.dialog_pay, null)
        builder.setView(view)
        builder.setCancelable(true)
        val ali_pay_layout = view.findViewById<RelativeLayout>(R.id.ali_pay_layout)
        val wx_pay_layout = view.findViewById<RelativeLayout>(R.id.wx_pay_layout)
        val pay_price = view.findViewById<TextView>(R.id.pay_price)

        ali_pay_layout.setOnClickListener {
            // The delegate is declared inside the click handler, so the stored auth_cookie value
            // is read again on every tap.
            val authCookie: String by SPUtilsOld("auth_cookie", "")
            val getSign = GetSign(this@OrderDetailActivity, authCookie, od_id, subject)
            getSign.getSign()
        }

        wx_pay_layout.setOnClickListener {
            // WeChat pay is started only when the client is installed; otherwise a toast asks the
            // user to install it.
            if (AppHelpUtils.isWXAppInstalled(this@OrderDetailActivity)) {
                pay.wxPay()
            } else {
                ToastUtils.shortToast("未安装微信客户端，请先安装微信客户端")
            }

        }
        // The dialog shows yPrice, which is od_price, even though the WeChat payment was built
        // with fPrice.
        pay_price.text = "￥" + yPrice
        val dialog = builder.create()
        dialog.show()
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.run {
            // The detail, check, cancel and pay calls all read mOdId, so it must be set here
            // before initData runs.
            mOdId = getString("od_id").toString()
            mStatus = getString("status").toString()
        }
    }
}
