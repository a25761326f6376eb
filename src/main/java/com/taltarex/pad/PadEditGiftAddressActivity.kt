/*
 * Lets the user view and edit a gift delivery address: name, phone, region and street detail. On
 * start it fetches the saved address with the stored auth cookie and fills the fields. Taps open
 * either a text dialog or the region picker. The finish button posts every field and closes the
 * screen on success. mProvince, mCity and mArea are shared by the fetch, the picker and the save,
 * so the picker starts from whatever was loaded.
 */
package com.taltarex.pad

import android.app.Dialog
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseActivity
import com.common.manager.AddressManager
import com.common.util.SPUtilsOld
import com.common.view.BaseUserMsgItem
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_pad_edit_gift_address.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadEditGiftAddressActivity : BaseActivity() {

    /**
     * The auth cookie is read through the SPUtilsOld delegate under key "auth_cookie", defaulting
     * to empty, and is passed to both requests.
     */
    private var mAuthCookie: String by SPUtilsOld("auth_cookie", "")
    /**
     * Region parts are set by the fetch or the picker and sent unchanged on save.
     */
    var mProvince: String = ""
    var mCity: String = ""
    var mArea: String = ""

    /**
     * A type of 0 switches the field to a phone keypad; any other value keeps the layout's input
     * type. Confirm writes the typed text into the given item, and cancel discards it.
     */
    private fun dialogChooseInput(mBaseUserMsgItem: BaseUserMsgItem, text: String, type: Int) {
        val editDialog = Dialog(this, R.style.CustomDialogStyle)
        val inflate = View.inflate(this, R.layout.dialog_edittext, null)
        editDialog.setContentView(inflate)
        editDialog.show()
        val edtText = inflate.findViewById<TextView>(R.id.edtText)
        if (type == 0) {
            edtText.inputType = InputType.TYPE_CLASS_PHONE
        }
        val textView20 = inflate.findViewById<TextView>(R.id.textView20)
        textView20.text = text
        edtText.text = text
        inflate.findViewById<TextView>(R.id.choose_yes).setOnClickListener {
            editDialog.dismiss()
            val itemPlayNum = edtText.text.toString()
            mBaseUserMsgItem.content = itemPlayNum
        }
        inflate.findViewById<TextView>(R.id.choose_no).setOnClickListener {
            editDialog.dismiss()
        }
    }

    private fun getAddress() {
        LXHttpHelper.getAddress(mAuthCookie, {
            // A missing province or city falls back to a fixed default and a missing area to
            // empty, so the picker always has a starting region.
            mProvince = it.ad_province ?: "北京"
            mCity = it.ad_city ?: "东城区"
            mArea = it.ad_area ?: ""
            item_userName.content = it.ad_name
            item_userPhone.content = it.ad_phone
            item_userAddress.content = it.address
            edt_address.setText(it.ad_address)
        }, {
        })
    }

    private fun setMineInfo() {
        LXHttpHelper.setAddressInfo(mAuthCookie, item_userName.tvContent.text.toString(), edt_address.text.toString(),
                item_userPhone.tvContent.text.toString(), item_userAddress.tvContent.text.toString(),
                mProvince, mCity, mArea, {
            // Only status code 200 closes the screen; any other code keeps it open for another
            // attempt. A request error shows a toast instead.
            if (it.status.code == 200) {
                showToast("保存成功")
                finish()
            } else {
                showToast("保存失败")
            }
        }, { showToast(this) })
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        // The card width is set to 80% of the screen width, for example 1080 px gives 864 px.
        linear_editAddress.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {
        getAddress()
    }

    override fun initListener() {
        item_userName.onClick {
            dialogChooseInput(item_userName, "", 1)
        }

        item_userPhone.onClick {
            dialogChooseInput(item_userPhone, "", 0)
        }

        tv_finishAddress.onClick {
            setMineInfo()
        }
        item_userAddress.onClick {
            // The picker is seeded with the current region. Its callback replaces all three region
            // parts and the displayed address together.
            AddressManager.getPic(this@PadEditGiftAddressActivity, mProvince, mCity, mArea) {
                mProvince = it.province
                mCity = it.city
                mArea = it.distric
                item_userAddress.content = it.address
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_edit_gift_address
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}
