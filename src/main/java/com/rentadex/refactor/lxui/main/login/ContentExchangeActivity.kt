/*
 * A screen where the user enters a redemption code or order number and sends it to the server
 * through PGHttpHelper, either to check it or to use it. checkIntent reads the mode into mStatus
 * before initListener wires the views. The exchange button then calls useDhCode when mStatus is 1
 * and checkDhCode otherwise, and each shows an ExchangeDialogFragment built from the server's
 * code, desc and data. Only when the stored agreement flag is true does the screen register
 * clipboard handling. That handling trims a pasted share message down to its code and lets the
 * server normalise clipboard text into the input field.
 */
package com.rentadex.refactor.lxui.main.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher

import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.SPUtilsOld
import com.common.util.WeChatUtil
import com.rentadex.R
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_content_exchange.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class ContentExchangeActivity : BaseActivity(){
    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun layoutId(): Int = R.layout.activity_content_exchange

    /* 是否同意协议 */
    private val agreedAgreement by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS,false)

    /**
     * Stays 0, meaning the check path, unless the launching intent supplies status 1.
     */
    private var mStatus:Int = 0


    /**
     * 验证兑换码/抖音订单号 status != 1
     */
    private fun checkDhCode(dh_code: String) {
        // On success the dialog gets status 0 and this code; on failure the error string is shown
        // as a toast and no dialog appears.
        PGHttpHelper.checkDhCode(
            dh_code,
            {it ->
                val code = it.code
                val desc = it.desc
                val data = it.data.toString()
                val dialogFragment = ExchangeDialogFragment.newInstance(code,desc,data,status = 0,dhCode = dh_code)
                dialogFragment.show(supportFragmentManager,"checkDhCode")
            },
            {
                showToast(it)
            }
        )
    }

    /**
     * 规范剪切板内容
     */
    internal fun formateClipboardDhCode(dh_code: String) {
        // Sends raw clipboard text to the server for normalisation; the trimmed result replaces
        // the field content, and an empty result leaves the field unchanged and prompts for input.
        PGHttpHelper.formateDhcode(
            dh_code,
            {it ->
                val normalizedCode = it.dh_code.trim()
                if (normalizedCode.isEmpty()){
                    showToast("请输入兑换码/抖音订单号~")
                    return@formateDhcode
                }
                ed_content.setText(normalizedCode)
                // Puts the cursor after the inserted code.
                ed_content.setSelection(normalizedCode.length)
            },{
                showToast(it)
            }
        )
    }

    /**
     * 使用兑换码 status = 1
     */
    private fun useDhCode(dh_code: String){
        // Same flow as checkDhCode, but redeems the code and opens the dialog with status 1.
        PGHttpHelper.useDhCode(
            dh_code,
            {
                val code = it.code
                val desc = it.desc
                val data = it.data.toString()
                val dialogFragment = ExchangeDialogFragment.newInstance(code,desc,data,status = 1,dhCode = dh_code)
                dialogFragment.show(supportFragmentManager,"useDhCode")
            },
            {
                showToast(it)
            }
        )
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let{
            // Bundle.getInt returns 0 when the key is missing, so extras without "status" keep the
            // check path.
            mStatus = it.getInt("status")
        }
    }

    override fun initActivityView() {
        tv_msg3.text = Html.fromHtml("3. 如有疑问，点击<font color = '#FF8812'>【联系客服：400-000-0000】</font>")
    }

    override fun initData() {
    }

    override fun initListener() {
        if (agreedAgreement){
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //获得焦点时，把剪切板中的分享文案截取为兑换码
            ed_content.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    if (cmb.hasPrimaryClip()){
                        var primaryClip: ClipData? =  cmb.primaryClip
                        if (primaryClip != null && primaryClip.itemCount > 0){
                            var addedTextString: CharSequence =
                                primaryClip.getItemAt(0).text ?: ""
                            if (addedTextString.toString().contains("乐学一百")) {
                                // Takes the text after the first full-width colon and then cuts it
                                // at the first full-width comma; for example, "<marker
                                // phrase>：ABC123，rest" becomes ABC123. If either mark is missing,
                                // that step keeps the whole string.
                                val textSeparatedString = addedTextString.toString().substringAfter("：")
                                // Only the clipboard is rewritten here, not the field; btn_copy
                                // later picks up the shortened text.
                                cmb.setPrimaryClip(ClipData.newPlainText("", textSeparatedString.substringBefore("，")))
                            }
                        }
                    }else{
                        // Shown every time the field gains focus while the clipboard is empty.
                        showToast("剪切板没有复制内容~")
                    }
                }
            }

            btn_copy.onClick {
                if (cmb.hasPrimaryClip()){
                    var primaryClip: ClipData? =  cmb.primaryClip
                    if (primaryClip != null && primaryClip.itemCount > 0){

                        var addedTextString: CharSequence =
                            primaryClip.getItemAt(0).text ?: run {
                                showToast("剪切板没有复制内容~")
                                return@onClick
                            }

                        if (primaryClip.itemCount > 0) {
                            formateClipboardDhCode(addedTextString.toString())
                        }
                    }
                }else{
                    showToast("剪切板没有复制内容~")
                }
            }
        }

        tv_msg3.onClick {
            WeChatUtil.openWXChat(this@ContentExchangeActivity)
        }

        ed_content.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Turns the button orange when there is text and grey when there is none; this is
                // visual only, and the click handler repeats the emptiness check.
                if (ed_content.text.toString().isNotEmpty()){
                    btn_exchange.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                }else{
                    btn_exchange.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })

        iv_back.onClick {
            finish()
        }
        //兑换
        btn_exchange.onClick {
            // The text is not trimmed, so input made only of spaces is still sent to the server.
            if (ed_content.text.toString() != ""){
                if (mStatus == 1){
                    useDhCode(ed_content.text.toString())
                }else{
                    checkDhCode(ed_content.text.toString())
                }
            }else{
                showToast("请输入兑换码/抖音订单号~")
            }
        }
    }
}
