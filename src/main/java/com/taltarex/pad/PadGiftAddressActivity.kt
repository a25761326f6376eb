/*
 * Shows the user's gift delivery address and lets them delete it or open the edit screen. On every
 * resume, getAddress sends the stored auth cookie to the server. Its first callback fills the
 * address panel and caches the fields. Its second callback shows the empty panel with an add
 * button instead. A delete request triggers getAddress again, so the view follows the server
 * state.
 */
package com.taltarex.pad

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseActivity
import com.common.util.SPUtilsOld
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_pad_gift_address.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 *Describe: 新的礼物收货地址界面
 */
class PadGiftAddressActivity : BaseActivity() {
    /**
     * Read through SPUtilsOld under the key auth_cookie, defaulting to empty, and sent with both
     * the fetch and the delete request.
     */
    private var mAuthCookie by SPUtilsOld("auth_cookie", "")
    /**
     * These fields are overwritten by each response that reaches getAddress's first callback.
     */
    private var mName: String = ""
    private var mPhone: String = ""
    private var mAdAddress: String = ""
    private var mAddress: String = ""
    private var mProvince: String = ""
    private var mCity: String = ""
    private var mArea: String = ""

    override fun initListener() {
        tv_deleteAddress.onClick {
            deleteAddress()
        }
        tv_editAddress.onClick {
            startActivity<PadEditGiftAddressActivity>()
            overridePendingTransition(
                com.common.R.anim.slide_left_in,
                com.common.R.anim.fade_out_long_animation
            )
        }
    }

    /**
     * 删除地址
     */
    private fun deleteAddress() {
        // After the status message is shown, the address is fetched again so the panels switch to
        // match whatever the server now holds.
        LXHttpHelper.deleteAddress(mAuthCookie, {
            showToast(it.status.desc)
            //获取地址
            getAddress()
        }, {
            showToast(this)
        })
    }

    /**
     * 获取收货地址
     */
    private fun getAddress() {
        LXHttpHelper.getAddress(mAuthCookie, {
            layout_getAddress.visibility = View.VISIBLE
            layout_noAddress.visibility = View.GONE
            mName = it.ad_name
            mPhone = it.ad_phone
            mAdAddress = it.ad_address
            mAddress = it.address
            mProvince = it.ad_province
            mCity = it.ad_city
            mArea = it.ad_area
            // The region part (address) and ad_address are joined with no separator between them.
            tv_giftAddress.text =
                "收货人：${it.ad_name}\n联系电话：${it.ad_phone}\n收货地址：${it.address}${it.ad_address}"
        }, {
            layout_getAddress.visibility = View.GONE
            layout_noAddress.visibility = View.VISIBLE
            // This listener is only registered when the second callback runs, so the add button
            // has no action until then.
            btn_addAddress.onClick {
                startActivity<PadEditGiftAddressActivity>()
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
        })
    }

    override fun layoutId(): Int = R.layout.activity_pad_gift_address

    override fun initData() {
    }

    override fun initActivityView() {
        val noAddressParams = layout_noAddress.layoutParams
        val getAddressParams = layout_getAddress.layoutParams
        // Both panels take 80% of the screen width, truncated to an int; a 1280 px wide screen
        // gives 1024 px.
        noAddressParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        getAddressParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        setStatusBarColor("#FFFFFF",isLight = true)
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Fetching here rather than once in initData means returning from PadEditGiftAddressActivity
     * shows the updated address.
     */
    override fun onResume() {
        super.onResume()
        getAddress()
    }
}
