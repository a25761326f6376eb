/*
 * Shows a payment panel for one order and starts the chosen payment. The goods id and price come
 * from the intent extras, the price is shown at once, and the data step asks LXHttpHelper for an
 * order using that id plus the coupon and other ids held in AppData. On success the returned order
 * feeds the Alipay and WeChat payers behind the radio group and pay button; on failure a toast is
 * shown. The payment choice lives in AppData.selection, shared state that is written on each radio
 * change and read back to preselect a button.
 */
package com.rentadex.refactor.lxui.pad

import android.content.Intent
import com.blankj.utilcode.util.ScreenUtils
import com.common.AppData
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.SPUtils
import com.common.util.ToastUtils
import com.rentadex.R
import com.ralrodor.lx100.LXHttpHelper
import com.alipay.sdk.pay.demo.util.GetSign
import com.sourceforge.simcpux.WxPay
import kotlinx.android.synthetic.main.activity_pad_pay.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadPayActivity : BaseActivity() {

    private var mGsId: String = ""
    private var mPrice: String = "0"

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        // A missing bundle or extra turns into the text "null" through toString rather than
        // staying empty.
        mGsId = bundle?.getString("gs_id").toString()
        mPrice = bundle?.getString("price").toString()
    }

    override fun layoutId() = R.layout.activity_pad_pay

    override fun initActivityView() {
        var layoutParams = constraint_pay.layoutParams
        // The panel takes 35% of the app screen width, so a 1080 px wide screen gives 378 px.
        layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
        constraint_pay.layoutParams = layoutParams
        tv_price.text = "￥ $mPrice"
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initData() {

        // The coupon, bv and cgi values are read from AppData when this runs, not stored in this
        // activity.
        getOrder(
            mGsId, AppData.yhj_id, AppData.bv_id, AppData.cgi_id,
            AppData.bv_data
        )

    }

    override fun initListener() {
        iv_payClose.onClick {
            finish()
        }
    }

    private fun getOrder(
        gsId: String, couponId: String, bvId: String,
        cgiId: String, bvData: String
    ) {
        LXHttpHelper.getOrder(gsId, couponId, bvId, cgiId, bvData,{
            // Each selection change builds fresh payers from the returned order and replaces the
            // pay button listener, so a press uses the latest choice. The current choice is checked
            // at once, so a press pays with it before any change.
            rg_pay.setOnCheckedChangeListener { radioGroup, i ->
                val authCookie by SPUtils<String>("auth_cookie", "")
                // 0 = Alipay, 1 = WeChat
                if (i == R.id.rb_aliPay) {
                    AppData.selection = 0
                } else if (i == R.id.rb_weChat) {
                    AppData.selection = 1
                }

                // The auth cookie is read from stored preferences on every selection change.
                var pay_zfb = GetSign(this, authCookie, it.od_id, it.od_title)
                var pay_wx = WxPay(
                    this,
                    "",
                    it.od_title,
                    it.wxpay_url,
                    it.od_id,
                    it.price_fen
                )

                btn_pay.setOnClickListener {
                    // Only 0 takes the Alipay path; any other stored value falls through to
                    // WeChat.
                    if (AppData.selection == 0) {
                        pay_zfb.getSign()
                    } else {
                        if (AppHelpUtils.isWXAppInstalled(this)) {
                            pay_wx.wxPay()
                        } else {
                            ToastUtils.shortToast("未安装微信客户端，请先安装微信客户端")
                        }
                    }
                }
            }
            // Any selection other than 0 preselects WeChat.
            rg_pay.check(if (AppData.selection == 0) R.id.rb_aliPay else R.id.rb_weChat)

        },{
            // Error callback for the order request.
            showToast(this)
        })
    }

}
