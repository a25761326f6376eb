/*
 * Lets the user enter a code and either check it or redeem it through PGHttpHelper, with the
 * server's reply shown in an ExchangeDialogFragment. checkIntent stores the launch "status" in
 * mStatus, and the exchange button reads it to choose which request to send. Clipboard features
 * are wired only when the stored agreement flag is true. Focusing the field trims marked clipboard
 * text down to the code, and the copy button sends clipboard text to the server, which returns the
 * code that fills the field. Every request shows its failure message as a toast.
 */
package com.rentadex.refactor.lxui.main.login

import android.annotation.SuppressLint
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
import kotlinx.android.synthetic.main.activity_pad_content_exchange.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadContentExchangeActivity : BaseActivity() {

    /**
     * Holds 0 unless the launch extras carry "status". A value of 1 makes the exchange button
     * redeem the code, and any other value only checks it.
     */
    private var mStatus : Int = 0
    /**
     * Delegated to SPUtilsOld under the agreement-status key with a default of false. It is read
     * once in initListener, so later changes do not affect listeners that are already set.
     */
    private  val agreedAgreement by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false)

    private fun checkDhCode(code : String){

        // Sends the code, resp.code and resp.desc, and resp.data as a string to the dialog. Mode 0
        // marks a check, as opposed to 1 in useDhCode.
        PGHttpHelper.checkDhCode( code, { resp ->
            var resultCode  = resp.code
            var desc        = resp.desc
            var data        = resp.data.toString()

            val exchangeDialogFragment = ExchangeDialogFragment.newInstance(
                resultCode, desc, data, 0, code)
            exchangeDialogFragment.show(supportFragmentManager, "checkDhCode")
        }, { msg ->
            showToast(msg)
        })
    }


    fun formateClipboardDhCode(content : String){
        // The server returns the cleaned code in dh_code. A blank result shows a prompt and leaves
        // the field unchanged. Otherwise the field is filled and the cursor moves to the end.
        PGHttpHelper.formateDhcode( content, { resp ->
            val _content  = resp.dh_code.trim().toString()

            if (_content.length == 0) {
                showToast("请输入兑换码/抖音订单号~")
                return@formateDhcode
            }
            ed_content.setText(_content)
            ed_content.setSelection(_content.length)
        }, { msg ->
            showToast(msg)
        })
    }

    private fun useDhCode(code : String){

        // Same flow as checkDhCode, but it passes mode 1 and a different fragment tag.
        PGHttpHelper.useDhCode( code, { resp ->
            var resultCode  = resp.code
            var desc        = resp.desc
            var data        = resp.data.toString()

            val exchangeDialogFragment = ExchangeDialogFragment.newInstance(
                resultCode, desc, data, 1, code)
            exchangeDialogFragment.show(supportFragmentManager, "useDhCode")
        }, { msg ->
            showToast(msg)
        })
    }


    override fun checkIntent(intent: Intent) {
        // Extras can be null, so mStatus then stays 0. Bundle.getInt also gives 0 when the key is
        // missing.
        val bundle = intent.extras
        bundle?.let {
            mStatus = bundle.getInt("status")
        }
    }

    override fun initActivityView() {
        tv_msg3.text = Html.fromHtml("3. 如有疑问，点击<font color = '#FF8812'>【联系客服：400-000-0000】</font>")
    }

    override fun initData() {

    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    @SuppressLint("ResourceAsColor")
    override fun initListener() {

        if (agreedAgreement) {

            var clipboardManager: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // The clipboard is rewritten only on focus gain, and only when the first clip item
            // contains the marker phrase.
            ed_content.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (clipboardManager.hasPrimaryClip()) {
                        var clip = clipboardManager.primaryClip

                        if (null != clip && clip.itemCount > 0) {
                            var originText = clip.getItemAt(0).text ?: ""
                            if (originText.toString().contains("乐学一百")) {
                                // Keeps the text between the first full-width colon and the first
                                // full-width comma after it. For example, "…：AB12，…" becomes
                                // "AB12".
                                originText  = originText.toString().substringAfter("：")
                                originText  = originText.toString().substringBefore("，")

                                // The trimmed text replaces the clipboard, so a later paste or
                                // copy-button press uses only the code.
                                clipboardManager.setPrimaryClip(
                                    ClipData.newPlainText(
                                        "",
                                        originText
                                    )
                                )
                            }
                        }
                    } else {
                        showToast("剪切板没有复制内容~")
                    }
                }
            }

            btn_copy.onClick {
                if (clipboardManager.hasPrimaryClip()) {
                    var clip    = clipboardManager.primaryClip

                    if (null != clip && clip.itemCount > 0) {
                        // A clip item may hold no text, such as a URI. In that case the handler
                        // shows a toast and exits.
                        val originText = clip.getItemAt(0).text ?: run {
                            showToast("剪切板没有复制内容~")
                            return@onClick
                        }

                        if (clip.itemCount > 0) {
                            formateClipboardDhCode( originText.toString() )
                        }
                    }
                } else {
                    showToast("剪切板没有复制内容~")
                }
            }
        }


        tv_msg3.onClick {
            WeChatUtil.openWXChat( this@PadContentExchangeActivity )
        }

        ed_content.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Colors the exchange button only, orange when the field has text and grey when
                // empty. It never disables the button.
                if (ed_content.text.toString().length > 0) {
                    btn_exchange.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_exchange.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })

        iv_back.onClick {
            finish()

        }

        btn_exchange.onClick {
            // Only a fully empty string is rejected, so whitespace-only input is still sent.
            if (ed_content.text.toString() == "") {
                showToast("请输入兑换码/抖音订单号~")
            } else {
                // 使用兑换码
                if (1 == mStatus) {
                    // The raw field text is sent without trimming.
                    useDhCode( ed_content.text.toString() )
                } else {
                    // 查询兑换码
                    checkDhCode( ed_content.text.toString() )
                }
            }
        }
    }

    override fun layoutId():Int {
        return R.layout.activity_pad_content_exchange
    }

}
