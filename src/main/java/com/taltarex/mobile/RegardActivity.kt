/*
 * Shows the app's about screen: it loads the launcher icon and the installed version name, then
 * starts two requests from initData. The agreement request fills a list whose first three rows
 * dial a number, open the app store page and check for updates, while later rows open their policy
 * pages in a web view. That reply also arms a double tap on the icon that opens a debug page. The
 * update request stores the version, size, download address and notes in fields that checkUpdate
 * and the update dialog read later, so tapping the update row before that reply arrives works with
 * empty strings.
 */
package com.taltarex.mobile

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.Notification
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.service.UpdateService
import com.common.util.AppHelpUtils
import com.common.util.PhoneUtil
import com.common.util.VersionUtils
import com.ralrodor.bean.BeanPolicyData
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_regard.*

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 关于
 */
class RegardActivity : BaseActivity() {

    /**
     * Filled from the update request reply; each stays an empty string until that request
     * succeeds.
     */
    private var avVersion = ""
    /**
     * Update notes with a newline before every piece, shown in the update dialog.
     */
    private var strArrContent = ""
    private var avSize = ""
    private var avAddress = ""
    private var avContent = ""
    private var avTitle = ""

    override fun layoutId() = R.layout.activity_regard

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun checkIntent(intent: Intent) {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The corner radius is given as 10dp and converted to pixels for the current screen
        // density.
        Glide.with(this).load(R.drawable.ic_lx_launcher).apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                .into(iv_appIcon)
        tv_appVersion.text = "当前版本：${AppHelpUtils.getVersionName(this)}"

        // Both requests run asynchronously; only their callbacks fill the list and the update
        // fields.
        aboutUsAgreement()

        getUpDateMsg()
    }

    override fun initListener() {
        // Opens the filing-record website in whatever app handles a view intent; the catch keeps
        // the screen running when no app can open it.
        tv_appMsg.onClick {
            try {
                val webBrowerIntent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://beian.miit.gov.cn")
                )
                startActivity(webBrowerIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Html.fromHtml treats the newline as ordinary whitespace, so this text does not break
        // there; only the text inside the font tag is coloured.
        tv_appMsg.text = Html.fromHtml("2025 示例团队版权所有\n<font color='#3F51B5'>京ICP备12032589号-12A</font>京公网安备11010802010298号")
    }

    private fun aboutUsAgreement() {
        // The first lambda handles a successful reply and builds everything that depends on it;
        // the second shows the error text as a toast.
        PGHttpHelper.aboutUsAgreement({
            // A second tap on the icon within 2 seconds opens the debug page when enabled
            iv_appIcon.onClick { _ ->
                if (it.appDebug.is_show == 1) {
                    // exitTime starts at 0, so the first tap only records the time; for example,
                    // taps at 5000 and 6500 ms are 1500 apart, which opens the page.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        exitTime = System.currentTimeMillis()
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("showTitleBar", 1)
                        bundle.putInt("isTest", 1)
                        bundle.putString("url", "http://debugx5.qq.com")

                        ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
                    }
                }
            }
            // The three fixed rows must stay at positions 0 to 2 because the click handler below
            // picks its action by position; policy rows start at 3.
            val list = mutableListOf<BeanPolicyData>()
            list.add(BeanPolicyData("0", "${it.phoneData.title}:${it.phoneData.value}", "", "", 0, 0, ""))
            list.add(BeanPolicyData("0", "去评分", "", "", 0, 0, ""))
            list.add(BeanPolicyData("0", "检测更新", "", "", 0, 0, ""))
            list.addAll(it.policyData)

            val adapter = AppMsgAdapter()
            val manager = LinearLayoutManager(this)
            rv_appMsg.layoutManager = manager
            rv_appMsg.itemAnimator = DefaultItemAnimator()
            adapter.openLoadAnimation(1)
            rv_appMsg.adapter = adapter
            adapter.setNewData(list)
            // Positions above 2 index into list, which is the same list given to the adapter, to
            // read the policy title and page address.
            adapter.setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        callPhone()
                    }
                    1 -> {
                        goAppScore()
                    }
                    2 -> {
                        checkUpdate()
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putString("title", list[position].title)
                        bundle.putString("url", list[position].view_url)

                        ARouter.getInstance().build("/PublicWebView/PublicWebViewActivity").with(bundle).navigation()
                    }
                }
            }
        }, {
            showToast(it)
        })
    }

    inner class AppMsgAdapter : BaseQuickAdapter<BeanPolicyData, BaseViewHolder>(R.layout.item_regard_app_message) {
        override fun convert(helper: BaseViewHolder, item: BeanPolicyData?) {
            helper.setText(R.id.tv_appMsg, item?.title)
            // layoutPosition counts from 0, so rows 0 to 3 hide the arrow and rows from 4 onward
            // show it; the boolean passed to setGone means visible.
            if (helper.layoutPosition <= 3) {
                helper.setGone(R.id.iv_next, false)
            } else {
                helper.setGone(R.id.iv_next, true)
            }
        }
    }

    private fun callPhone() {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; when
        // PhoneUtil.isSim returns false, a toast is shown instead.
        if (PhoneUtil.isSim(this)) {
            val callIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:4000000000")
            )
            startActivity(callIntent)
        } else {
            showToast("请插入sim卡")
        }
    }

    private fun checkUpdate() {
        // The dialog opens only when compareVersions returns true for the server version against
        // the installed version name.
        if (VersionUtils.compareVersions(avVersion, AppHelpUtils.getVersionName(this))) {
            updateNewVersion()
        } else {
            showToast("当前已是最新版本")
        }
    }

    private fun getUpDateMsg() {
        // Sends the platform name and the installed version code; the reply fields are copied into
        // the properties above.
        LXHttpHelper.getUpDateMsg("android", AppHelpUtils.getVersionCode(this), {
            avVersion = it.av_version
            avAddress = it.av_address
            avContent = it.av_content
            avSize = it.av_size
            // Notes are split on the literal bar character, so "a|b" appends "\na\nb" to
            // strArrContent; because this code appends, the text grows if the reply arrives more
            // than once.
            val avContentArr = avContent.split(Regex("\\|"))
            avContentArr.forEach {
                strArrContent += "\n$it"
            }
            avTitle = it.av_title
        }, {
            showToast(this)
        })
    }

    private fun goAppScore() {
        try {
            // The market scheme is handled by an installed store app; when none exists,
            // startActivity throws and the toast asks the user to rate the app by hand.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("未发现应用市场，请手动跳转，并进行评分")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateNewVersion() {
        // The dialog text comes from fields set by getUpDateMsg, so the notes, version and size
        // are empty if that reply has not arrived.
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.show()
        dialog.setContentView(R.layout.dialog_shengji)
        val dialog_gx_contant = dialog.findViewById<View>(R.id.gx_contant) as TextView
        val dialog_gx_version = dialog.findViewById<View>(R.id.gx_version) as TextView
        val dialog_gx_size = dialog.findViewById<View>(R.id.gx_size) as TextView
        val gx_no = dialog.findViewById<TextView>(R.id.gx_no)
        val gx_yes = dialog.findViewById<TextView>(R.id.gx_yes)

        dialog_gx_contant.text = strArrContent
        dialog_gx_version.text = "版本：V$avVersion"
        dialog_gx_size.text = "大小：${avSize}MB"

        gx_no.onClick {
            dialog.dismiss()
        }

        gx_yes.onClick {
            // Passes the download address to UpdateService with a storage directory, default
            // notification flags for success and error, broadcasting on and the launcher icon; the
            // dialog then closes.
            UpdateService.Builder.create(avAddress)
                    .setStoreDir("example_app/update")
                    .setDownloadSuccessNotificationFlag(Notification.DEFAULT_ALL)
                    .setDownloadErrorNotificationFlag(Notification.DEFAULT_ALL)
                    .setIsSendBroadcast(true)
                    .setIcoResId(R.drawable.ic_lx_launcher)
                    .build(this@RegardActivity)
            dialog.dismiss()
            showToast("转到后台下载")
        }
    }

    /**
     * Time of the last recorded icon tap in milliseconds, used by the double-tap check; 0 means
     * there has been no tap yet.
     */
    private var exitTime = 0L
}
