/*
 * Shows one order's details on a tablet screen and, for an order whose status is 0, offers
 * payment. checkIntent stores the order id, and initData then calls getOrderDetail. That method's
 * success callback fills the bought-items list, the price fields and an optional gift list, then
 * shows or hides the bottom action bar. checkOrder must succeed before payDialog opens, and
 * payDialog starts either the Alipay or the WeChat flow with the same order id.
 */
package com.rentadex.refactor.lxui.pad.mine.order

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.rentadex.R
import com.ralrodor.bean.BeanNewOrderList
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.alipay.sdk.pay.demo.util.GetSign
import com.sourceforge.simcpux.WxPay

import kotlinx.android.synthetic.main.layout_pad_order_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadOrderDetailActivity : BaseActivity() {

	/**
	 * Order id read by checkIntent and sent with every request in this screen: detail, cancel and
	 * check.
	 */
	private var mOdId: String = ""
	private var mStatus: String = ""

	override fun layoutId(): Int {
		return R.layout.layout_pad_order_detail
	}

	override fun checkIntent(intent: Intent) {
		val bundle = intent.extras
		if (bundle != null) {
			// getString gives a nullable String, so a missing key becomes the text "null" rather
			// than an empty string.
			mOdId = bundle.getString("od_id").toString()
			mStatus = bundle.getString("status").toString()
		}
	}

	override fun initActivityView() {
		setStatusBarColor("#FFFFFF", true)

		// Top and middle sections take 80% of the screen width and the bottom bar takes the full
		// width, so a 1000 px screen gives 800 px and 1000 px.
		val clTopLayParams = constraint_top.layoutParams
		val clScrollLayParams = middle_orderDetail.layoutParams
		val clBottomLayParams = constraint_bottom.layoutParams
		clTopLayParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
		clTopLayParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
		clScrollLayParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
		clBottomLayParams.width = ScreenUtils.getScreenWidth()

	}

	override fun initData() {
		getOrderDetail()
	}

	override fun initListener() {

	}

	/**
	 * Builds the whole screen inside the success callback, so nothing is filled until the request
	 * returns. On failure it only shows the error as a toast.
	 */
	private fun getOrderDetail() {
		PGHttpHelper.getOrderDetail(mOdId, {
			titleBar_orderDetail.setTitleText("订单详情")
			val mAdapter = OrderAdapter("order")
			val layoutManager = LinearLayoutManager(this)
			rv_orderDetail.layoutManager = layoutManager
			rv_orderDetail.adapter = mAdapter
			mAdapter.setNewData(it.buy_list)

			tv_orderId.text = it.od_no
			tv_orderTime.text = it.od_dateline
			tv_orderPrice.text = "￥" + it.original_price
			tv_discountsPrice.text = "￥" + it.coupon_sum
			tv_realityPrice.text = "￥" + it.od_price

			// The gift block is attached as a footer of the main adapter. It holds its own
			// RecyclerView with a second OrderAdapter, so gift items scroll inside the main list
			// below the bought items.
			if (it.free_list.isNotEmpty()) {
				val headerView = LayoutInflater.from(this@PadOrderDetailActivity).inflate(R.layout.layout_pad_free_list, null)
				val giftRvList = headerView.findViewById<RecyclerView>(R.id.rv_orderContent)
				val giftTitle = headerView.findViewById<TextView>(R.id.tv_titleOrder)
				giftTitle.text = "赠送课程"
				giftTitle.textSize = 18f
				mAdapter.addFooterView(headerView)

				// Header row for the gift list uses the item layout with both price views hidden
				// and a grey rounded background, so it reads as a title row.
				val freeOrderContentView = LayoutInflater.from(this@PadOrderDetailActivity).inflate(R.layout.item_pad_order_detail, null)
				freeOrderContentView.findViewById<TextView>(R.id.tv_nowPrice).visibility = View.GONE
				freeOrderContentView.findViewById<TextView>(R.id.tv_originPrice).visibility = View.GONE
				val headBg = freeOrderContentView.findViewById<View>(R.id.constraint_orderHead)
				headBg.setBackgroundResource(R.drawable.shape_solid_f8f8f8_corners_20)
				val freeListAdapter = OrderAdapter("free")
				giftRvList.layoutManager = LinearLayoutManager(this)
				giftRvList.adapter = freeListAdapter
				freeListAdapter.setNewData(it.free_list)
				freeListAdapter.addHeaderView(freeOrderContentView)
			}

			// Added after the footer but placed as a header, so it still sits above the bought
			// items. Its top-rounded background pairs with the bottom-rounded last item set in
			// convert.
			val orderContentView = LayoutInflater.from(this@PadOrderDetailActivity).inflate(R.layout.item_pad_order_detail, null)
			val headBg = orderContentView.findViewById<View>(R.id.constraint_orderHead)
			headBg.setBackgroundResource(R.drawable.shape_solid_ffffff_corners_lt20_rt_20)
			mAdapter.addHeaderView(orderContentView)

			    // Only status 0 shows the pay bar, agreement box and refund rules, and only then
			    // are the pay, refund and dismiss handlers attached. Any other status hides all
			    // three views.
			    if (it.od_status == 0) {
					    constraint_bottom.visibility = View.VISIBLE
					    cb_agreement.visibility = View.VISIBLE
					    tv_refundRules.visibility = View.VISIBLE
				    tv_payOrder.text = "￥" + it.od_price + " " + "立即支付"
				    tv_payOrder.setOnClickListener (payOrderClickListener(this, it))
					tv_refundRules.onClick(handler = refundRulesHandler(this))
				    tv_dismissOrder.onClick(handler = dismissOrderHandler(this))
			    } else {
				    constraint_bottom.visibility = View.GONE
				    cb_agreement.visibility = View.GONE
				    tv_refundRules.visibility = View.GONE
			    }
		}, {
			showToast(it)
		})
	}

	/**
	 * 取消订单
	 */
	fun cancelOrder() {
		// On success it shows the server's status text and closes the screen. On failure it only
		// shows a toast.
		LXHttpHelper.cancelOrder(mOdId, {
			showToast(it.status.desc)
			finish()
		}, {
			showToast(it)
		})
	}

	/**
	 * 校验订单是否可以支付
	 */
	fun checkOrder(subject: String, yPrice: String, mAliPayUrl: String, mWxPayUrl: String, fPrice: String) {
		// The dialog opens only when the response code is 200. Any other code, and any request
		// failure, shows the same failure toast.
		LXHttpHelper.checkOrder(mOdId, {
			if (it.status.code == 200) {
				showToast("校验成功,可以支付")
				payDialog(mOdId, subject, yPrice, "", mAliPayUrl, mWxPayUrl, fPrice)
			} else {
				showToast("校验失败,无法支付")
			}
		}, {
			showToast("校验失败,无法支付")
		})
	}

	/**
	 * 支付方式
	 */
	private fun payDialog(od_id: String, subject: String, yPrice: String, body: String, ali_notify_url: String,
	                      wx_notify_url: String, fPrice: String) {
		// WxPay is built before the dialog, so the WeChat choice reuses it. The Alipay branch
		// builds its signer only when tapped.
		val wxPay = WxPay(this, "", subject, wx_notify_url, od_id, fPrice)
		val dialog = androidx.appcompat.app.AlertDialog.Builder(this, R.style.BDAlertDialog)
		val view = View.inflate(this, R.layout.dialog_pay, null)
		dialog.setView(view)
		dialog.setCancelable(true)
		val ali_pay_layout = view.findViewById<View>(R.id.ali_pay_layout) as RelativeLayout
		val wx_pay_layout = view.findViewById<View>(R.id.wx_pay_layout) as RelativeLayout
		val pay_price = view.findViewById<View>(R.id.pay_price) as TextView
		ali_pay_layout.setOnClickListener {
			// Cookie is read through the SPUtilsOld delegate under key auth_cookie, defaulting to
			// an empty string, each time Alipay is tapped.
			val authCookie by SPUtilsOld("auth_cookie", "")
			GetSign(this@PadOrderDetailActivity, authCookie, od_id, subject).getSign()
		}
		wx_pay_layout.setOnClickListener {
			// WeChat payment starts only if the WeChat app is installed. Otherwise the user gets a
			// toast.
			if (AppHelpUtils.isWXAppInstalled(this@PadOrderDetailActivity)) {
				wxPay.wxPay()
			} else {
				ToastUtils.shortToast("未安装微信客户端，请先安装微信客户端")
			}
		}
		pay_price.text = "￥" + yPrice
		val ad = dialog.create()
		ad.show()
	}

	/**
	 * type selects how price views are shown: "free" for gift rows, any other value for bought
	 * items.
	 */
	inner class OrderAdapter(val type: String) : BaseQuickAdapter<BeanNewOrderList, BaseViewHolder>(R.layout.item_pad_order_detail) {

		public override fun convert(helper: BaseViewHolder, item: BeanNewOrderList?) {
			helper.setText(R.id.tv_courseName, (item as BeanNewOrderList).gs_name)
					.setText(R.id.tv_specs, item.cgi_title)
					.setText(R.id.tv_nowPrice, item.cgi_price)
					.setText(R.id.tv_originPrice, item.price)
					.setTextColor(R.id.tv_courseName, Color.parseColor("#333333"))
					.setTextColor(R.id.tv_specs, Color.parseColor("#333333"))
					.setTextColor(R.id.tv_nowPrice, Color.parseColor("#333333"))
					.setTextColor(R.id.tv_originPrice, Color.parseColor("#333333"))
			// The row whose layoutPosition equals the data size minus one gets the bottom-rounded
			// background. With 3 items that is layoutPosition 2.
			if (helper.layoutPosition == (mData!!.size - 1)) {
				helper.setBackgroundRes(R.id.constraint_orderHead, R.drawable.shape_solid_ffffff_corners_lb20_rb_20)
			}
			// Gift rows pass false for both price views and other rows pass true, matching the
			// gift header, which hides the same two views.
			if (type == "free"){
				helper.setGone(R.id.tv_nowPrice, false)
				helper.setGone(R.id.tv_originPrice, false)
			} else {
				helper.setGone(R.id.tv_nowPrice, true)
				helper.setGone(R.id.tv_originPrice, true)
			}
		}

	}

	override fun onNetworkDisconnected() {
	}

	override fun onNetworkReConnected() {
	}

}
