/*
 * Shows an about screen whose list holds contact, rating and update-check rows followed by policy
 * rows from the server, and reacts to taps on them. initData starts two requests. The policy
 * request builds the list and its click handler. The update request fills the version fields that
 * checkUpdate and the upgrade dialog read later. Row actions are picked by position, so the first
 * three rows the list builder adds must stay in step with the click handler's branches.
 */
package com.taltarex.pad

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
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
import kotlinx.android.synthetic.main.activity_pad_regard.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadRegardActivity: BaseActivity() {
    /**
     * Time in milliseconds of the last icon tap that started a new two-second window; starting at
     * 0 means the first tap only records a time.
     */
    var exitTime: Long = 0
    private var av_version = ""//版本号
    /**
     * Update notes built from av_content with one entry per line, shown in the upgrade dialog.
     */
    private var strArrContent = ""//更新信息
    private var av_size = ""   //大小
    private var av_address = ""   //地址
    private var av_content = ""   //更新信息
    private var av_title = ""//标题

    override fun layoutId(): Int {
        return R.layout.activity_pad_regard
    }

    override fun initActivityView() {
        // Sets the list to 80% of the screen width, for example 1080 px gives 864 px.
        rv_appMsg.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        Glide.with(this)
                .load(R.drawable.ic_lx_launcher)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                .into(iv_appIcon)
        tv_appVersion.text = "当前版本：" + AppHelpUtils.getVersionName(this)
        setStatusBarColor("#FFFFFF", true)

        tv_appMsg.text = Html.fromHtml("2025 示例企业版权所有\n<font color='#3F51B5'>ICP备00000000号</font>公网安备00000000000000号")
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initListener() {
        tv_appMsg.onClick {
            try {
                // Tapping the footer text opens this site in a browser; the catch keeps a missing
                // handler from crashing the screen.
                val uri = Uri.parse("https://beian.miit.gov.cn")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        aboutUsAgreement()
        getUpDateMsg()
    }

    /**
     * 获取政策信息
     */
    private fun aboutUsAgreement() {
        // On success the response sets up the icon's debug tap and the list; on failure its
        // message is shown as a toast.
        PGHttpHelper.aboutUsAgreement({
            // 调试开关打开时，2秒内连续点击图标进入调试页
            iv_appIcon.onClick { _ ->
                if (it.appDebug.is_show == 1) {
                    // Inside the click, it still means the policy response because the click
                    // parameter is named _. A tap at 10000 ms stores 10000; a second tap at 11500
                    // ms is within 2000 ms and navigates. exitTime is not updated on that branch,
                    // so further taps inside the window also navigate.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        exitTime = System.currentTimeMillis()
                    } else {
                        // Arguments read by the exam route: show its title bar, run in test mode
                        // and load this URL.
                        Bundle().apply {
                            putInt("showTitleBar", 1)
                            putInt("isTest", 1)
                            putString("url", "http://debugx5.qq.com")
                        }.let {
                            ARouter.getInstance().build("/exam/pad/PadExamActivity")
                                    .with(it)
                                    .navigation()
                        }
                    }
                }
            }
            // Fixed rows fill positions 0 to 2, and policy rows start at position 3, matching the
            // when branches below.
            var list = mutableListOf<BeanPolicyData>()
            list.add(BeanPolicyData("0", it.phoneData.title + ":" + it.phoneData.value, "", "", 0, 0, ""))
            list.add(BeanPolicyData("0", "去评分", "", "", 0, 0, ""))
            list.add(BeanPolicyData("0", "检测更新", "", "", 0, 0, ""))
            list.addAll(it.policyData)

            // 加载listViewData列表数据
            val newAdapter = AppMsgAdapter()
            rv_appMsg.layoutManager = LinearLayoutManager(this)
            rv_appMsg.itemAnimator = DefaultItemAnimator()
            newAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            rv_appMsg.adapter = newAdapter
            newAdapter.setNewData(list)
            //条目点击
            newAdapter.setOnItemClickListener { _, _, index ->
                when (index) {
                    // Positions 0 to 2 run local actions; any higher position is a policy row.
                    0 -> callPhone()//拨打电话

                    1 -> goAppScore()//应用评分

                    2 -> checkUpdate()//检查更新

                    else -> {
                        // Opens the web view with the title and view_url of the row at the tapped
                        // position.
                        Bundle().apply {
                            putString("title", list[index].title)
                            putString("url", list[index].view_url)
                        }.let {
                            ARouter.getInstance().build("/PublicWebView/PublicWebViewActivity")
                                    .with(it)
                                    .navigation()
                        }
                    }
                }
            }
        }, { showToast(it) })
    }

    private fun callPhone() {
        if (PhoneUtil.isSim(this)) {
            // ACTION_DIAL only fills in the dialer, so no call starts without the user.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000")))
        } else {
            showToast("请插入sim卡")
        }
    }

    private fun checkUpdate() {
        // av_version comes from getUpDateMsg; until that response arrives it holds its empty
        // starting value.
        if (VersionUtils.compareVersions(av_version, AppHelpUtils.getVersionName(this))) {
            updateNewVersion()
        } else {
            showToast("当前已是最新版本")
        }
    }

    /**
     * 获取版本升级信息
     */
    private fun getUpDateMsg() {
        // Sends the installed version code; the success callback stores the fields that
        // checkUpdate and updateNewVersion read.
        LXHttpHelper.getUpDateMsg("android", AppHelpUtils.getVersionCode(this), {
            av_version = it.av_version
            av_address = it.av_address
            av_content = it.av_content
            av_size = it.av_size
            // Turns the pipe-separated notes into lines, for example "a|b" appends "\na\nb" to
            // strArrContent.
            var split = av_content.split("|")
            for (s in split.indices) {
                strArrContent += "\n" + split[s]
            }
            av_title = it.av_title
        }, { showToast(this) })
    }

    //跳转至应用市场
    private fun goAppScore() {
        try {
            // Opens this app's page in an installed market app; if none can handle the URI, the
            // catch shows a toast asking the user to go there by hand.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("未发现应用市场，请手动跳转，并进行评分")
        }
    }

    /**
     * 升级对话框
     */
    @SuppressLint("SetTextI18n")
    private fun updateNewVersion() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        dialog.show()
        // The content view is set after show(), and the findViewById calls below work only once it
        // is set.
        dialog.setContentView(R.layout.dialog_shengji)
        val gx_contant = dialog.findViewById<TextView>(R.id.gx_contant)
        val gx_version = dialog.findViewById<TextView>(R.id.gx_version)
        val gx_size = dialog.findViewById<TextView>(R.id.gx_size)
        val gx_no = dialog.findViewById<TextView>(R.id.gx_no)
        val gx_yes = dialog.findViewById<TextView>(R.id.gx_yes)
        gx_contant.text = strArrContent//更新信息
        gx_version.text = "版本：V$av_version"//更新版本
        // av_size is shown with an MB suffix, for example "12.5" gives "大小：12.5MB".
        gx_size.text = "大小：" + av_size + "MB"//安装包大小
        gx_no.onClick {
            dialog.dismiss()
        }
        gx_yes.onClick {
            // Starts the background download from av_address, storing it under example/update,
            // with a broadcast on completion and the launcher icon on its notification.
            UpdateService.Builder
                    .create(av_address)
                    .setStoreDir("example/update")
                    .setDownloadSuccessNotificationFlag(-1)
                    .setDownloadErrorNotificationFlag(-1)
                    .setIsSendBroadcast(true)
                    .setIcoResId(R.drawable.ic_lx_launcher)
                    .build(this@PadRegardActivity)
            // The dialog closes as soon as the download is handed off, and the toast says it
            // continues in the background.
            dialog.dismiss()
            showToast("转到后台下载")
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    inner class AppMsgAdapter :
            BaseQuickAdapter<BeanPolicyData, BaseViewHolder>(R.layout.item_pad_regard_app_message) {
        override fun convert(helper: BaseViewHolder, item: BeanPolicyData?) {
            helper.setText(R.id.tv_appMsg, item?.title)
            // Layout positions 0 to 3 pass false to setGone for iv_next, and later positions pass
            // true.
            if (helper.layoutPosition <= 3) {
                helper.setGone(R.id.iv_next, false)
            } else {
                helper.setGone(R.id.iv_next, true)
            }
        }
    }
}
