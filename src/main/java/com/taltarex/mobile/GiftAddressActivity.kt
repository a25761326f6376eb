/*
 * Shows the user's stored gift delivery address and lets them add, edit or delete it, using the
 * saved auth cookie for every request. getAddress runs from initData and again on each onResume.
 * On success it caches the returned fields in the m* properties, which the edit button forwards to
 * EditAddressActivity. On failure it swaps the address panel for the empty-state panel. A
 * successful delete calls getAddress again, so the same callbacks refresh the screen.
 */
package com.taltarex.mobile

import android.content.Intent
import android.view.View
import com.common.R
import com.common.base.BaseActivity
import com.common.util.SPUtilsOld
import com.ralrodor.lx100.LXHttpHelper
import kotlinx.android.synthetic.main.activity_gift_address.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import com.taltarex.R as SettingR

class GiftAddressActivity : BaseActivity() {

    /**
     * Read and written through the SPUtilsOld delegate under the key "auth_cookie", with "" as the
     * default when nothing is stored.
     */
    private var auth_cookie by SPUtilsOld("auth_cookie","")

    /**
     * These cached fields stay empty until a getAddress call succeeds, so tapping edit before then
     * opens the editor with blank values.
     */
    private var mName = ""
    private var mPhone = ""
    private var mAdAddress = ""
    private var mAddress = ""
    private var mProvince = ""
    private var mCity = ""
    private var mArea = ""


    override fun initActivityView() {

        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {

        getAddress()


    }

    override fun initListener() {
        address_add.onClick {
            // Adding uses the same extra keys as editing but with every value empty, so the editor
            // gets identical keys and a blank form.
            startActivity<EditAddressActivity>("ad_name" to "",
                    "ad_phone" to "",
                    "ad_province" to "",
                    "ad_city" to "",
                    "ad_area" to "",
                    "ad_address" to "",
                    "address" to "")
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }

        address_edit.onClick {
            startActivity<EditAddressActivity>("ad_name" to mName,
                    "ad_phone" to mPhone,
                    "ad_province" to mProvince,
                    "ad_city" to mCity,
                    "ad_area" to mArea,
                    "ad_address" to mAdAddress,
                    "address" to mAddress)
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }

        address_delete.onClick { deleteAddress() }
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun layoutId(): Int = SettingR.layout.activity_gift_address

    override fun onNetworkReConnected() {

    }

    /**
     * Panels are reset to the address view before the request returns, and only the failed
     * callback can hide it again, so a failed fetch briefly shows the address panel first.
     */
    override fun onResume() {
        super.onResume()

        getAddress()
        no_address.visibility = View.GONE
        get_address.visibility = View.VISIBLE
    }

    override fun onNetworkDisconnected() {
    }


    private fun getAddress(){
        LXHttpHelper.getAddress(auth_cookie = auth_cookie,
                success = {
                    mName = it.ad_name
                    mPhone = it.ad_phone
                    mAdAddress = it.ad_address
                    mAddress = it.address
                    mProvince = it.ad_province
                    mCity = it.ad_city
                    mArea = it.ad_area

                    address_name.text = "收货人：${it.ad_name}"
                    address_phone.text = "联系电话：${it.ad_phone}"
                    address_detail.text = "收货地址：$mAddress${it.ad_address}"
                },
                failed = {
                    get_address.visibility = View.GONE
                    no_address.visibility = View.VISIBLE
                }
        )
    }


    private fun deleteAddress(){
        // Only the success path refetches; a failed delete just shows a toast and leaves the
        // displayed address unchanged.
        LXHttpHelper.deleteAddress(auth_cookie = auth_cookie,
                success = {
                    showToast(it.status.desc)
                    getAddress()},
                failed = {
                    showToast(this)}
        )
    }
}
