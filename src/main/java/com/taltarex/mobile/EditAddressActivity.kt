/*
 * Lets the user edit one delivery address passed in through intent extras and save it to the
 * server. checkIntent copies the extras into the fields, and initActivityView shows those fields
 * in the views, so the extras must be read before the views are filled. Name and phone are edited
 * through a popup dialog, and the region through an AddressManager picker that also updates
 * province, city and area. Saving checks the four views in order and, if none is empty, sends them
 * to LXHttpHelper; a 200 reply closes the screen.
 */
package com.taltarex.mobile

import android.app.Dialog
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.TextView

import com.common.base.BaseActivity
import com.common.helper.LogHelper
import com.common.manager.AddressManager
import com.common.util.SPUtilsOld
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_edit_address.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class EditAddressActivity : BaseActivity() {

    private var ad_name: String? = ""
    private var ad_phone: String? = ""
    private var address: String? = ""
    private var ad_address: String? = ""
    /**
     * Delegated to SPUtilsOld under the key auth_cookie with an empty default; passed as the first
     * argument of the save request.
     */
    private val auth_cookie: String by SPUtilsOld("auth_cookie", "")
    /**
     * These three start empty, are set from the extras, and are replaced by each picker result;
     * they are sent with the save request next to the displayed region text.
     */
    var province: String? = ""
    var city: String? = ""
    var area: String? = ""


    override fun layoutId(): Int = R.layout.activity_edit_address

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        edit_address_name.text = ad_name
        edit_address_phone.text = ad_phone
        edit_address_area.text = address
        edit_address_detail.setText(ad_address)
    }

    override fun initData() {
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            ad_name = bundle.getString("ad_name").toString()
            ad_phone = bundle.getString("ad_phone").toString()
            address = bundle.getString("address").toString()
            province = bundle.getString("ad_province").toString()
            city = bundle.getString("ad_city").toString()
            area = bundle.getString("ad_area").toString()
            ad_address = bundle.getString("ad_address").toString()
        }
    }


    override fun initListener() {
        // The first empty view wins and stops the save. For example, a filled name with an empty
        // phone shows only the phone prompt, and no request is made.
        editaddress_titlebar.setEndTextAction {
            val nameLen = edit_address_name.text.toString().length
            val phoneLen = edit_address_phone.text.toString().length
            val addressLen = edit_address_detail.text.toString().length
            val areaLen = edit_address_area.text.toString().length
            if (nameLen == 0) {
                showToast("请填写收件人姓名")
            } else if (phoneLen == 0) {
                showToast("请填写收件人手机号")
            } else if (addressLen == 0) {
                showToast("请填写详细的收件地址")
            } else if (areaLen == 0) {
                showToast("请选择所在地区")
            } else if (areaLen > 0) {
                setMineInfo()
            }
        }

        edit_address_name_layout.onClick {
            // The dialog starts from the value in the extras, not from the current view text, so a
            // second edit shows the original name again; type 1 keeps the default keyboard.
            dialogChooseInput(edit_address_name, ad_name!!, 1)
        }
        edit_address_phone_layout.onClick {
            dialogChooseInput(edit_address_phone, ad_phone!!, 0)
        }
        edit_address_area_layout.onClick {
            // The picker is seeded with the current province, city and area; its result replaces
            // all three and the shown region text together.
            AddressManager.getPic(this@EditAddressActivity, province!!, city!!, area!!) {
                LogHelper.i(it.toString())
                province = it.province
                city = it.city
                area = it.distric
                edit_address_area.text = it.address
            }
        }
    }

    private fun dialogChooseInput(mView: TextView, text: String, type: Int) {
        val dia = Dialog(this, R.style.CustomDialogStyle)
        val view = View.inflate(this, R.layout.dialog_edittext, null)
        dia.show()
        dia.setContentView(view)
        val edtText = view.findViewById<TextView>(R.id.edtText)
        // Only type 0 switches to a phone keyboard; any other value keeps the layout's input type.
        if (type == 0) {
            edtText.inputType = InputType.TYPE_CLASS_PHONE
        }
        view.findViewById<TextView>(R.id.textView20).text = text
        edtText.text = text
        // Confirm copies the typed text into the target view; cancel closes the dialog and leaves
        // the view as it was.
        view.findViewById<TextView>(R.id.choose_yes).setOnClickListener {
            dia.dismiss()
            mView.text = edtText.text.toString()
        }

        view.findViewById<TextView>(R.id.choose_no).setOnClickListener {
            dia.dismiss()
        }
    }

    private fun setMineInfo() {
        val name = edit_address_name.text.toString()
        val addressStr = edit_address_detail.text.toString()
        val phone = edit_address_phone.text.toString()
        val areaStr = edit_address_area.text.toString()

        LXHttpHelper.setAddressInfo(auth_cookie, name, addressStr, phone, areaStr, province!!, city!!, area!!, {
            // Only status code 200 counts as saved; any other code keeps the screen open with a
            // failure toast.
            if (it.status.code == 200) {
                finish()
                // Called right after finish so the slide animation applies to closing this screen.
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
                showToast("保存成功")
            } else {
                showToast("保存失败")
            }
        }, {
            showToast(this)
        })
    }


    /**
     * Network changes are ignored here; a failed save is not retried.
     */
    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

}
