/*
 * Decides where the app goes after its splash screen. On first launch it opens the guide screen.
 * On later launches it blocks devices below API 24, copies the auth cookie from the SPUtils store
 * into the SPUtilsOld store, and asks the server for update info. The reply either opens an update
 * dialog, which downloads the APK with OkGo and starts the package installer, or routes to a login
 * or main screen. The APK file name built at start is shared by the download and the install step,
 * so both always point at the same file.
 */
package com.rentadex.refactor.lxui.main

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.FileUtils
import com.common.util.MediaPlayerUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.common.util.VersionUtils
import com.common.view.BasePopWindow
import com.rentadex.NavigationActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.main.login.CodeLoginActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity
import com.rentadex.refactor.lxui.pad.login.PadCodeLoginActivity
import com.ralrodor.lx100.LXHttpHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response

import java.io.File

import kotlinx.android.synthetic.main.activity_welcome.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class LXWelcomeActivity : BaseActivity() {

    /**
     * Each of these properties is read from, and saved to, a preference store through a delegate,
     * using the given key and default. isFirst defaults to true, so a fresh install takes the
     * guide path. SPUtils and SPUtilsOld are separate stores that both hold an auth_cookie.
     */
    private var isFirst: Boolean by SPUtilsOld(Constants.AGREEMENT.IS_FIRST_OPEN,true)
    private val mIsOrgan: Int by SPUtilsOld("is_organ", 0)
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape",true)
    private var newAuthCookie: String by SPUtils("auth_cookie", "")
    private var oldAuthCookie: String by SPUtilsOld("auth_cookie", "")

    override fun layoutId(): Int = R.layout.activity_welcome

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun checkIntent(intent: Intent) {

    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Set by getApkMsg before anything else runs. It is used both as the download target name and
     * as the file that startInstall opens.
     */
    var mApkName = ""

    /**
     * getApkMsg runs first so that mApkName is ready before any update dialog can start a
     * download.
     */
    override fun initActivityView() {
        getApkMsg()

        if (isFirst) {
            startActivity<NavigationActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        } else {
            if (android.os.Build.VERSION.SDK_INT < 24) {
                updateDialog("您的设备系统版本过低，\n请在Android7.0以上更高版本设备上使用", true, "")
            } else {
                // The newer store wins: when the two cookies differ, the value from SPUtils
                // overwrites the one in SPUtilsOld.
                if (newAuthCookie != oldAuthCookie) {
                    SPUtilsOld("auth_cookie", "").save("auth_cookie", newAuthCookie)
                }
                getAppUpdateMsg()
            }
        }
    }

    /**
     * Keeps the first three dot-separated parts of the installed version name, so there must be at
     * least three. For example, "2.1.5" gives "lx215.apk".
     */
    private fun getApkMsg() {
        val versionName = AppHelpUtils.getVersionName(this)
        val strArr = versionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        val versionDigits = "${strArr[0]}${strArr[1]}${strArr[2]}"
        mApkName = "lx${versionDigits}.apk"
    }

    /**
     * Receives the server's update notes, one line per part, each part preceded by a newline.
     */
    private var strArrContent = ""

    /**
     * On success, av_content is split on "|". For example, "fix|speed" appends "\nfix\nspeed".
     * Because the field is never cleared, a second call would append to the earlier text. When
     * VersionUtils.compareVersions returns true for the server version against the installed name
     * and av_must is 1, a dialog with an update button is shown. Every other result, including a
     * failed request, which first shows a toast, goes straight to willGoActivity.
     */
    private fun getAppUpdateMsg() {
        LXHttpHelper.getUpDateMsg("android", AppHelpUtils.getVersionCode(this), {
            var strArrWatermark = it.av_content.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
            for (string in strArrWatermark)
                strArrContent += "\n${string}"

            if (VersionUtils.compareVersions(it.av_version, AppHelpUtils.getVersionName(this))) {
                if (it.av_must == 1) {
                    updateDialog("\"智慧课堂\"已发布最新版,请升级再使用哦~", false, it.av_address)
                } else {
                    willGoActivity()
                }
            } else {
                willGoActivity()
            }
        },
                {
                    showToast(this)
                    willGoActivity()
                })
    }

    private fun playLX100() {
        val mInstance = MediaPlayerUtils.getInstance(this)
        mInstance.netPath = "https://cdn.example/www/app/start_autio.mp3"
        mInstance.start()
    }

    /**
     * 安装新版本应用
     */

    fun startInstall() {

        // The APK is looked up under the same cache dir and name that the download wrote to.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri = FileUtils.getUriForFile(this, File(AppHelpUtils.getMyCacheDir("update"), mApkName))
        // From Android 7.0 the installer needs read permission on the FileProvider-style URI,
        // because a plain file path cannot be shared with it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * haveExit true shows only the exit button, as in the old-OS notice. false shows both buttons,
     * so the user can update or leave. The status bar strip is dimmed while the popup is open and
     * cleared again when it is dismissed.
     */
    private fun updateDialog(msg: String, haveExit:Boolean, url: String) {

        val view = LayoutInflater.from(this).inflate(R.layout.dialog_app_update, null)
        val window = BasePopWindow(this, view, true)
        mStatusBarHeightView.backgroundColor = Color.parseColor("#80000000")

        if (haveExit){
            view.findViewById<TextView>(R.id.btn_exit).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.btn_update).visibility = View.GONE
        }else{
            view.findViewById<TextView>(R.id.btn_exit).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.btn_update).visibility = View.VISIBLE
        }

        view.findViewById<TextView>(R.id.btn_exit).onClick {
            window.dismiss()
        }
        view.findViewById<TextView>(com.pay.R.id.tv_content).text = msg
        // Left true, dismissing the popup finishes the activity, which is what happens on exit. A
        // successful download sets it to false first, so the screen stays behind the installer.
        var isFinish = true
        val bar = view.findViewById<ProgressBar>(R.id.pb_updateApp)

        view.findViewById<TextView>(R.id.btn_update).onClick {

            view.findViewById<LinearLayout>(R.id.linear_pg).visibility = View.VISIBLE
            OkGo.get<File>(url)
                    .tag(this)
                    .execute(object : FileCallback(AppHelpUtils.getMyCacheDir("update"), mApkName) {
                        override fun onSuccess(response: Response<File>) {
                            startInstall()
                            isFinish = false
                            window.dismiss()
                        }

                        override fun downloadProgress(progress: Progress) {
                            runOnUiThread {
                                // Both values are whole megabytes by integer division, so a 5.7 MB
                                // file shows a max of 5. Anything under 1 MB stays at 0.
                                bar.max = progress.totalSize.toInt() / 1024 / 1024
                                bar.progress = progress.currentSize.toInt() / 1024 / 1024
                            }
                        }
                    })
        }

        window.height = ScreenUtils.getScreenHeight()
        window.setOnDismissListener {
            if (isFinish) finish()
            mStatusBarHeightView.backgroundColor = Color.parseColor("#00000000")
        }
        // Anchored to the welcome image and stretched to the full screen height so it covers the
        // splash.
        window.showAsDropDown(iv_welcome)
    }

    /**
     * 此方法用于判断进入哪个页面
     */
    private fun willGoActivity() {
        //判断逻辑
        if (newAuthCookie == "") {
            // An empty cookie means no login, so a login screen opens. The pad layout is chosen
            // only when the device is a pad and isPadLandscape is true. Otherwise the phone layout
            // is used.
            if (SystemUtil.isPad(this)) {
                if (isPadLandscape){
                    startActivity<PadCodeLoginActivity>()
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }else{
                    startActivity<CodeLoginActivity>()
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            } else {
                startActivity<CodeLoginActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        } else {
            // A stored is_organ value of 1 selects the organ main screens. Any other value selects
            // the regular main screens, again split by pad and landscape.
            if (mIsOrgan == 1) {
                if (SystemUtil.isPad(this)) {
                    if (isPadLandscape){
                        startActivity<PadOrganMainActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }else{
                        startActivity<OrganMainActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                } else {
                    startActivity<OrganMainActivity>()
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            } else {
                if (SystemUtil.isPad(this)) {
                    if (isPadLandscape){
                        startActivity<PadMainActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }else{
                        startActivity<LXMainActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                } else {
                    startActivity<LXMainActivity>()
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            }
        }

        // The welcome screen closes after every route, so going back does not return to it.
        finish()
    }



}
