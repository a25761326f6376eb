/*
 * Shows an assigned adviser's name, photo and QR code fetched through PGHttpHelper, and lets the
 * user open the adviser's link, open WeChat or download the QR image. getTeacherMsg fills qrUrl
 * and browseUrl, which the click handlers read later, so before the first response arrives they
 * are still empty. isRestart is the shared state: it is 0 on creation and set to 1 by onPause,
 * after which each onRestart fetches again with status 1, which may show askDialog.
 */
package com.rentadex.refactor.lxui.main.mine

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View

import com.bumptech.glide.Glide
import com.common.base.BaseActivity
import com.common.util.WeChatUtil
import com.common.view.PopDownImg
import com.common.view.SimpleAskDialogFragment
import com.rentadex.R
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.down.DownLoadImg

import kotlinx.android.synthetic.main.activity_exlusive_teacher.*

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 专属客服
 */

class ExclusiveTeacherActivity : BaseActivity(), View.OnClickListener, SimpleAskDialogFragment.IOnClickListener {

    /**
     * Opens browseUrl in whatever app handles the VIEW intent, the same way the add button does; a
     * bad URI or a missing handler is caught and only logged.
     */
    override fun action() {
        try {
            val uri = Uri.parse(browseUrl)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun checkIntent(intent: Intent) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_exlusive_teacher
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Stays 0 until the first onPause; initData fetches only while it is 0, and onRestart only
     * once it is 1.
     */
    private var isRestart = 0

    override fun initActivityView() {
        SimpleAskDialogFragment.setDialogAction(this)
    }

    override fun initData() {
        if (isRestart == 0) {
            getTeacherMsg(0)
        }
    }

    override fun initListener() {

        iv_back.onClick { finish() }

        tv_suggestions.onClick {
            WeChatUtil.openWXChat(this@ExclusiveTeacherActivity)
        }

        btn_addTeacher.onClick {
            try {
                val uri = Uri.parse(browseUrl)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        iv_teacherCode.onClick {
            // Anchored at the bottom of the root layout; this activity is the popup's click
            // listener, handled in onClick.
            vPopWin.showAtLocation(activity_addTeacher, Gravity.BOTTOM, 0, 0)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pop_dowm -> {
                vPopWin.dismiss()
                // Downloads qrUrl as it stood after the last successful fetch.
                DownLoadImg.Down(this, qrUrl)
            }
            R.id.pop_cancle -> {
                vPopWin.dismiss()
            }
        }
    }

    private val vPopWin: PopDownImg by lazy { PopDownImg(this, this) }

    private var qrUrl = ""
    private var browseUrl = ""

    private val askDialog: SimpleAskDialogFragment by lazy {
        SimpleAskDialogFragment.newInstance("添加结果", "若未添加成功，请点击下方「继续添加」按钮,添加您的专属顾问老师！", "已完成添加", "继续添加")
    }

    override fun onRestart() {
        super.onRestart()
        if (isRestart == 1) {
            getTeacherMsg(1)
        }
    }

    override fun onPause() {
        super.onPause()
        isRestart = 1

    }

    private fun getTeacherMsg(status: Int) {
        PGHttpHelper.getTeacherMsg({
            qrUrl = it.qrcode_url
            browseUrl = it.wx_link_url
            tv_teacher.text = it.gw_name
            Glide.with(this).load(it.wx_photo).into(iv_teacherHead)
            Glide.with(this).load(it.qrcode_url).into(iv_teacherCode)

            // Only a fetch after a restart can show the dialog, and only when the returned button
            // type is 0; the first load never does.
            if (status == 1 && it.button.type == 0) {
                askDialog.show(supportFragmentManager, "ask")
            }

        }, { showToast(it) }
        )
    }

}
