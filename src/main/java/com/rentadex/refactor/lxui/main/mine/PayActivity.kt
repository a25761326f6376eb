/*
 * Pays for one order. The goods id and price come from the intent, the price is shown, and on a
 * pad with the landscape setting the panel is narrowed. LXHttpHelper then creates the order from
 * the id plus coupon and other values held in AppData. Only after that does the radio group wire
 * btn_pay to Alipay or WeChat. The choice is kept in the shared AppData.selection, so it also
 * decides which method is preselected.
 */
package com.rentadex.refactor.lxui.main.mine

import android.content.Intent

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.common.AppData
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.ralrodor.lx100.LXHttpHelper
import com.alipay.sdk.pay.demo.util.GetSign
import com.sourceforge.simcpux.WxPay

import kotlinx.android.synthetic.main.activity_pay.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PayActivity : BaseActivity() {
	private val isPadLandscape by SPUtils("isPadLandscape", false)
	
	private var mPrice = 0
	private var mGsId = ""
	
	override fun checkIntent(intent: Intent) {
		// If the extras or the key are missing, toString() yields the text "null" rather than an
		// empty id.
		mGsId = intent.extras?.getString("gs_id").toString()
		// Missing extras throw through !!, while a missing "price" key gives 0.
		mPrice = intent.extras?.getInt("price")!!
	}
	
	override fun initActivityView() {
		tv_price.text = "￥ $mPrice"
		if (isPadLandscape && SystemUtil.isPad(this)) {
			val layoutParams = findViewById<ConstraintLayout>(R.id.constraint_pay).layoutParams
			// For example, an app screen width of 2000 px gives a panel 740 px wide.
			layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.37).toInt()
			findViewById<ConstraintLayout>(R.id.constraint_pay).layoutParams = layoutParams
		}
	}
	
	override fun initData() {
		// The coupon and other ids come from shared AppData, not from this screen's intent.
		getOrder(mGsId, AppData.yhj_id, AppData.bv_id, AppData.cgi_id, AppData.bv_data)
		
	}
	
	override fun initListener() {
		iv_payClose.onClick {
			finish()
		}
	}
	
	override fun layoutId(): Int {
		return R.layout.activity_pay
	}
	
	override fun onNetworkDisconnected() {
	}
	
	override fun onNetworkReConnected() {
	}
	
	private fun getOrder(gs_id: String, coupons_str: String, bv_id: String, cgi_id: String, bv_data: String) {
		LXHttpHelper.getOrder(gs_id, coupons_str, bv_id, cgi_id, bv_data, {
			// Payment choice is wired only after the order loads. Each change of method rebuilds
			// both payers and replaces btn_pay's listener; the current method is checked at once, so
			// btn_pay pays with it before any change.
			rg_pay.setOnCheckedChangeListener { group, checkedId ->
				val auth_cookie: String by SPUtils("auth_cookie", "")
				// Any other checked id leaves AppData.selection as it was.
				when (checkedId) {
					R.id.rb_aliPay -> AppData.selection = 0
					R.id.rb_weChat -> AppData.selection = 1
				}
				
				val mGetSign = GetSign(this, auth_cookie, it.od_id, it.od_title)
				val mWxPay = WxPay(this, "", it.od_title, it.wxpay_url, it.od_id, it.price_fen)
				
				btn_pay.setOnClickListener {
					if (AppData.selection == 0) {
						mGetSign.getSign()
					} else {
						// Only the WeChat path checks that its client app is installed.
						if (AppHelpUtils.isWXAppInstalled(this)) {
							mWxPay.wxPay()
						}else{
							ToastUtils.shortToast("未安装微信客户端，请先安装微信客户端")
						}
					}
				}
			}
			// Any stored selection other than 0 preselects WeChat.
			rg_pay.check(if (AppData.selection == 0) R.id.rb_aliPay else R.id.rb_weChat)
		}, {
			showToast(this)
		}
		)
	}
	
	override fun onStart() {
		super.onStart()
		//透明状态栏
		StatusBarsUtil.setStatusBarTraslucent(this)
	}
}
