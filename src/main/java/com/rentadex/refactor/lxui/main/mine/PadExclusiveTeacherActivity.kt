/*
 * Shows the user's dedicated advisor: one PGHttpHelper request fills the name, photo and QR code
 * and stores the QR image URL and a link URL. The add button opens that link in whatever app
 * handles it, and tapping the QR code shows a popup whose buttons come back to onClick, where the
 * image can be saved. The isRestart flag ties the lifecycle together: after the user leaves and
 * returns, the data is fetched again with status 1, which may raise a dialog whose action reopens
 * the same link.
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

import kotlinx.android.synthetic.main.activity_pad_exlusive_teacher.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadExclusiveTeacherActivity : BaseActivity(), View.OnClickListener,SimpleAskDialogFragment.IOnClickListener {
    //失焦重启标识
    private var isRestart = 0
    //保存图像的弹窗
    private val vPopWin by lazy { PopDownImg(this,this) }
    //保存用的图像url
    private var qrUrl = ""
    //点击跳转的链接
    private var browseUrl = ""
    //询问框
    private val askDialog by lazy {
        SimpleAskDialogFragment.newInstance(
            "添加结果",
            "若未添加成功，请点击下方「继续添加」按钮,添加您的专属顾问老师！","已完成添加","继续添加"
        )
    }
    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        // Registers this activity to receive the ask dialog's button action, which arrives in
        // action().
        SimpleAskDialogFragment.setDialogAction(this)
    }

    override fun initData() {
        // isRestart is still 0 here unless onPause has run, so this fetch passes status 0 and
        // cannot raise the ask dialog.
        if(isRestart == 0)
            getTeacherMsg(0)
    }

    override fun initListener() {
        iv_back.onClick{ finish() }
        tv_suggestions.onClick{WeChatUtil.openWXChat(this@PadExclusiveTeacherActivity)}
        btn_addTeacher.onClick {
            try {
                // browseUrl stays empty until the fetch succeeds; a failed parse or a missing
                // handler for the intent is caught and only printed.
                val uri = Uri.parse(browseUrl)
                val intent = Intent(Intent.ACTION_VIEW,uri)
                startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        iv_teacherCode.onClick {
            vPopWin.showAtLocation(activity_addTeacher,Gravity.BOTTOM,0,0)

        }
    }

    override fun layoutId(): Int = R.layout.activity_pad_exlusive_teacher

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    //获取老师信息
    private fun getTeacherMsg(status : Int){
        PGHttpHelper.getTeacherMsg({
            qrUrl = it.qrcode_url
            browseUrl = it.wx_link_url
            tv_teacher.text = it.gw_name
            Glide.with(this).load(it.wx_photo).into(iv_teacherHead)
            Glide.with(this).load(it.qrcode_url).into(iv_teacherCode)
            // Only the fetch from onRestart passes status 1, so the dialog appears only on return
            // to the screen and only when the button type is 0.
            if(status == 1 && it.button.type == 0){
                askDialog.show(supportFragmentManager,"ask")
            }

        },{ showToast(it)})
    }

    //弹窗按钮：保存图像或取消
    override fun onClick(v: View?) {
        // The popup was built with this activity as its listener, so both of its buttons land
        // here.
        when(v?.id){
            R.id.pop_dowm -> {
                vPopWin.dismiss()
                // qrUrl is the same URL that was loaded into iv_teacherCode.
                DownLoadImg.Down(this,qrUrl)
            }
            R.id.pop_cancle -> vPopWin.dismiss()
        }
    }

    //返回App时判断是否完成添加
    override fun onPause() {
        super.onPause()
        // Leaving the screen, for example to the opened link, arms the refetch in onRestart.
        isRestart = 1
    }

    override fun onRestart() {
        super.onRestart()
        if(isRestart == 1){
            getTeacherMsg(1)
        }

    }
    /**
     * The dialog's action reopens browseUrl in the same way as btn_addTeacher.
     */
    override fun action() {
        try {
            val uri = Uri.parse(browseUrl)
            startActivity(Intent(Intent.ACTION_VIEW,uri))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
