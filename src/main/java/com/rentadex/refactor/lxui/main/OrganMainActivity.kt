/*
 * Hosts the app's two main tabs, a course fragment and a mine fragment, in a pager that cannot be
 * swiped and is driven by a bottom bar. On data init it fetches the WeChat pay merchant id into
 * the WXParams companion. It then runs a chain: update-grade check, then login check, then app
 * version check. If a newer version is reported, it shows a SimpleAlert whose yes-callback starts
 * a background download.
 */
package com.rentadex.refactor.lxui.main

import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.AppData
import com.common.base.BaseActivity
import com.common.service.UpdateService
import com.common.util.AppHelpUtils
import com.common.util.SPUtils
import com.common.util.VersionUtils
import com.google.gson.Gson
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.rentadex.refactor.lxbase.widget.BottomBarLayout
import com.rentadex.refactor.lxbase.widget.SimpleAlert
import com.rentadex.refactor.lxui.main.mine.fragment.LXMineFragment
import com.rentadex.view.NoScrollViewpager
import com.ralrodor.bean.BeanUpDate
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.study.mobile.LXCourseFragment

import org.jetbrains.anko.startActivity

@Route(path = "/Main/OrganMainActivity")
class OrganMainActivity : BaseActivity(), SimpleAlert.OnSimpleAlertChooseListener {

    /**
     * Both values come from SPUtils under these keys; onStart uses them to pick between
     * openEye(openEye) and closeEye on every start.
     */
    private val isOpenEye: Boolean by SPUtils("isOpenEye", false)
    private val openEye: Int by SPUtils("openEye", 0)

    var auth_cookie: String by SPUtils("auth_cookie", "")

    /**
     * Set in getUpData before the alert is shown, so onYesClick can read it only because the alert
     * exists only after this assignment.
     */
    private lateinit var beanUpDate: BeanUpDate

    private lateinit var mMineFragment: Fragment
    private lateinit var mStudyFragment: Fragment

    override fun checkIntent(intent: Intent) {}

    override fun initActivityView() {
        mStudyFragment = LXCourseFragment()
        mMineFragment = LXMineFragment()

        val pager_main = findViewById<NoScrollViewpager>(R.id.pager_main)
        val tabs = findViewById<BottomBarLayout>(R.id.tabs)
        pager_main.setPagingEnabled(false)
        // With only two pages, a limit of 2 keeps both fragments alive when tabs switch.
        pager_main.offscreenPageLimit = 2
        val adapter = LXPagerAdapter(supportFragmentManager)
        pager_main.adapter = adapter
        tabs.setSmoothScroll(true)
        tabs.setViewPager(pager_main)
        // A missing "position" extra gives 0, the course tab; 1 selects the mine tab, as mapped in
        // LXPagerAdapter.
        tabs.setCurrentItem(intent.getIntExtra("position",0))
    }

    override fun initData() {
        getWxPayConfigMsg()
        getUpdateGrade()
    }

    override fun initListener() {}

    override fun layoutId(): Int {
        return R.layout.activity_organ_main
    }

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    override fun onStart() {
        super.onStart()

        if (isOpenEye) {
            openEye(openEye)
        } else {
            closeEye()
        }

        StatusBarsUtil.setStatusBarTraslucent(this)
        StatusBarsUtil.setLightMode(this)
    }

    private var exitTime = 0L

    override fun onBackPressed() {
        // A press more than 2000 ms after the last recorded one shows the toast and restarts the
        // window. For example, presses at 10000 and 11500 differ by 1500, which is not over 2000,
        // so the activity finishes and gd_id is reset.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(baseContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            AppData.gd_id = 0
        }
    }

    private fun getWxPayConfigMsg() {
        LXHttpHelper.getWxPayMsg({
            // Stored in the companion so it can be read as WXParams.MCH_ID without an activity
            // instance; it stays empty if the request fails.
            WXParams.MCH_ID = it.mch_id
        }, {
            showToast(this)
        })
    }

    /**
     * 升级提示
     */
    private lateinit var simplePop: SimpleAlert

    companion object WXParams {
        var MCH_ID = ""
    }

    private fun checkIsLogin() {
        // The token is read through a local delegated property and sent as the login check's
        // argument.
        val device_token: String by SPUtils("device_token", "")
        LXHttpHelper.checkIsLogin(device_token.toString(), {
            getUpData()
        }) {
            showToast(this)
        }
    }

    private fun getUpData() {
        LXHttpHelper.getUpData({
            beanUpDate = it
            // The alert is shown only when compareVersions returns true for the server version
            // against the installed one; the whole bean is passed to it as JSON.
            if (VersionUtils.compareVersions(it.av_version, AppHelpUtils.getVersionName(baseContext))) {
                val versionInfo = Gson().toJson(it)
                simplePop = SimpleAlert.newInstance(versionInfo)
                simplePop.show(supportFragmentManager, "simplePopAlert")
            }
        }) {
            showToast(this)
        }
    }

    override fun onYesClick() {
        showToast("进入后台下载")
        // Downloads from the av_address of the last fetched bean into the "rentadex/update"
        // directory and sends a broadcast when done.
        UpdateService.Builder.create(beanUpDate.av_address).setStoreDir("rentadex/update")
                .setDownloadSuccessNotificationFlag(-1)
                .setDownloadErrorNotificationFlag(-1).setIcoResId(R.drawable.ic_lx_launcher)
                .setIsSendBroadcast(true).build(baseContext)
    }

    inner class LXPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Any position other than 1 returns the course fragment.
            return if (position == 1) mMineFragment else mStudyFragment
        }

        override fun getCount(): Int {
            return 2
        }
    }

    /**
     * 获取升级信息
     */
    private fun getUpdateGrade() {
        PGHttpHelper.checkUpdateGrade({
            // Only code 200 opens UpdateGradeActivity. checkIsLogin runs on success and on
            // failure, so the version check chain always continues.
            if (it.code == 200) {
                startActivity<UpdateGradeActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            checkIsLogin()
        }) {
            checkIsLogin()
        }
    }
}
