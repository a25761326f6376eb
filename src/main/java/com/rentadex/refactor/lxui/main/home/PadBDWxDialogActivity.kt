/*
 * Tablet layout of the parent-binding screen, using the dialog_pad_bind_parents_wx layout and its
 * own route. It shows a QR code, opens a WeChat mini program, or saves the QR image on long press.
 * checkIntent fills qrCodeUrl from the "qr_code_url" extra. Both the Glide load in initData and
 * the long-press download read that field, so it must be set before they run. The mini program
 * request is sent only when WeChat is installed.
 */
package com.rentadex.refactor.lxui.main.home

import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.down.DownLoadImg
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.dialog_pad_bind_parents_wx.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onLongClick

/**
 * @Title: 绑定家长微信
 * @Package com.rentadex.refactor.lxui.main.home
 */
@Route(path = "/PadBindWx/PadBindParentsWxDialog")
class PadBDWxDialogActivity : BaseActivity() {
    /**
     * Empty until checkIntent assigns it from the intent.
     */
    private var qrCodeUrl = ""


    private fun updateParentWx(type: Int) {
        PGHttpHelper.updateParentWx(type, {
            finish()
        }, {
            showToast(it)
        })
    }

    override fun checkIntent(intent: Intent) {
        // With no extras or no such key, the nullable toString yields the text "null" instead of
        // an empty string.
        qrCodeUrl = intent.extras?.getString("qr_code_url").toString()
    }

    override fun initActivityView() {

    }

    override fun initData() {
        Glide.with(this).load(qrCodeUrl).into(iv_QRCode)
    }

    override fun initListener() {
        iv_dismiss.onClick {
            finish()
        }
        btn_finish.onClick {
            //跳转小程序
            if (AppHelpUtils.isWXAppInstalled(this@PadBDWxDialogActivity)) {
                // A new API object is created on each tap, bound to the app id in Constants.WX.
                val api = WXAPIFactory.createWXAPI(this@PadBDWxDialogActivity, Constants.WX.WX_APP_ID);
                val req = WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_USERNAME";
                req.path = "/pages/FocusGZH/index"
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版

                api.sendReq(req)
            } else {
                showToast("安装微信才可以打开小程序哦")
            }
        }
        constraint_QRCode.onLongClick {
            DownLoadImg.Down(this@PadBDWxDialogActivity, qrCodeUrl)
            showToast("保存成功")
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_pad_bind_parents_wx
    }


    override fun onStart() {
        super.onStart()
        // Called on every onStart, so returning to this screen reapplies the translucent status
        // bar.
        StatusBarsUtil.setStatusBarTraslucent(this)
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }
}
