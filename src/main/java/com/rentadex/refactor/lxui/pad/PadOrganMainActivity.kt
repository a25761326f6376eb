/*
 * Hosts a two-page pad home screen whose ViewPager2 and tab bar drive each other, and starts
 * several start-up network checks. initData fires four requests without waiting on each other: pay
 * config, the grade check (which chains into the login check and then the update check), the
 * agreement check and the course status check. Only the update check stores state, beanUpDate,
 * which the alert's Yes callback onYesClick later needs for the download address.
 * Preference-backed flags decide the push prompt and whether eye mode is applied on each onStart.
 */
package com.rentadex.refactor.lxui.pad

import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.AppData
import com.common.Constants
import com.common.base.BaseActivity
import com.common.service.UpdateService
import com.common.util.AppHelpUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.VersionUtils
import com.common.view.AskPushDialogFragment
import com.google.gson.Gson
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.rentadex.refactor.lxbase.widget.SimpleAlert
import com.rentadex.refactor.lxui.UserAgreementActivity
import com.rentadex.refactor.lxui.main.UpdateGradeActivity
import com.rentadex.refactor.lxui.main.study.CourseStatusActivity
import com.rentadex.refactor.lxui.pad.mine.msg.PadLXMineFragment
import com.ralrodor.bean.BeanStatusOld
import com.ralrodor.bean.BeanUpDate
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.study.pad.PadLXCourseFragment

import kotlinx.android.synthetic.main.activity_pad_organ_main.*
import org.jetbrains.anko.startActivity

@Route(path = "/Main/Pad/PadOrganMainActivity")
class PadOrganMainActivity : BaseActivity(), SimpleAlert.OnSimpleAlertChooseListener {

    /**
     * Fragments are created once per activity and the adapter hands back these same instances;
     * list order is the page index (0 course, 1 mine) that the "position" extra selects.
     */
    private val fragmentList = mutableListOf<Fragment>(
        PadLXCourseFragment(),
        PadLXMineFragment()
    )

    /**
     * Defaults to true. updateAgreementStatus reads it, while getAgreementMsg writes false under
     * the same key through a separate SPUtilsOld instance.
     */
    private var mAgreementStatus: Boolean by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, true)
    /**
     * isOpenEye picks between openEye(openEye) and closeEye in onStart, and isFirstRemind false
     * shows the push prompt.
     */
    private val isOpenEye: Boolean by SPUtils("isOpenEye", false)
    private val openEye: Int by SPUtils("openEye", 0)
    private val isFirstRemind: Boolean by SPUtils("isFirstRemind", false)
    /**
     * Assigned only when getUpData succeeds; onYesClick reads it, so the update alert must have
     * come from that call.
     */
    private lateinit var beanUpDate: BeanUpDate

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    private var exitTime: Long = 0

    companion object WXParams{
        var MCH_ID: String = ""
    }

    private lateinit var simplePop: SimpleAlert

    /**
     * A 200 code opens CourseStatusActivity; any other code does nothing.
     */
    private fun checkCourseStatus() {
        PGHttpHelper.checkCourseStatus(success = {
            if (it.code == 200) {
                startActivity<CourseStatusActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }, failed = {
            showToast(it)
        })
    }

    private fun checkIsLogin() {
        // The token is read from preferences each time this runs, through a local delegate.
        val device_token: String by SPUtils("device_token", "")
        // A successful response always goes on to getUpData, whatever its code.
        LXHttpHelper.checkIsLogin(device_token, success = {
            val rsp: BeanStatusOld = it
            when (rsp.code) {
                0 -> {
                }
            }
            getUpData()
        }, failed = {
            showToast(this)
        })

    }

    private fun getAgreementMsg() {
        PGHttpHelper.getAgreementMsg(
            "all",
            success =
            {
                if (it.code == 200) {
                    // A 200 code means the agreement must be shown: the stored flag becomes false
                    // and UserAgreementActivity opens with status 1. Other codes report the
                    // agreement as read instead.
                    SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false).save(
                        Constants.AGREEMENT.AGREEMENT_STATUS,
                        false
                    )
                    startActivity<UserAgreementActivity>("status" to 1)
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                } else {
                    updateAgreementStatus()
                }
            }, failed = {
            }
        )
    }

    // 获取APP的升级信息
    private fun getUpData() {
        // When compareVersions returns true for the server's av_version against the installed
        // version name, the whole response is sent as JSON to SimpleAlert, whose Yes choice
        // arrives in onYesClick.
        LXHttpHelper.getUpData(success = {
            beanUpDate = it
            if (VersionUtils.compareVersions(
                    it.av_version,
                    AppHelpUtils.getVersionName(baseContext)
                )
            ) {
                val json: String = Gson().toJson(it)
                simplePop = SimpleAlert.newInstance(json)
                simplePop.show(supportFragmentManager, "simplePopAlert")
            }
        }, failed = {
            showToast(this)
        })
    }

    private fun getUpdateGrade() {
        // Whether this call succeeds or fails, the chain continues into the login check and then
        // the update check.
        PGHttpHelper.checkUpdateGrade(success = {
            if (it.code == 200) {
                startActivity<UpdateGradeActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            checkIsLogin()
        },failed = {
            checkIsLogin()
        })
    }

    private fun getWxPayConfigMsg(){
        LXHttpHelper.getWxPayMsg(
            success ={
                PadMainActivity.WXParams.MCH_ID = it.mch_id
            },
            failed = {
                showToast(this)
            }
        )

    }

    /**
     * 更新用户已阅读协议
     */
    private fun updateAgreementStatus() {
        // Reports only while the stored flag is still true, so a flag cleared by getAgreementMsg
        // skips the call.
        if (mAgreementStatus) {
            PGHttpHelper.updateAgreementStatus(
                success = {

                },
                failed = {
                    showToast(it)
                }
            )
        }
    }

    override fun checkIntent(intent: Intent) {}

    override fun initData() {
        // 获取支付参数
        getWxPayConfigMsg()
        // 检查是否选择年级和学科,引导选择
        getUpdateGrade()
        // 检查是否展示用户协议
        getAgreementMsg()
        // 检查在读状态,引导选课
        checkCourseStatus()
    }

    override fun initListener() {}

    override fun initActivityView() {
        // 接收传下来的需要展示的Fragment
        val i = intent
        // With no extra, page 0, the course page, is shown.
        var selectedItemId = i.getIntExtra("position", 0)

        // 第一次安装打开App，提示开启推送
        if (!isFirstRemind) {
            val askPushDialogFragment = AskPushDialogFragment.newInstance()
            askPushDialogFragment.show(supportFragmentManager, "askPush")
        }


        // A limit of 2 with two pages keeps both pages attached.
        vp2_main.offscreenPageLimit = 2
        // Swiping is off, so the page changes only through the tabs or code.
        vp2_main.isUserInputEnabled = false
        val adapter = MainVpAdapter(fragmentList)
        vp2_main.adapter = adapter

        // 设置目标tab的选中
        tabs.setCurrentItem(selectedItemId)
        // 直接设置会有可见的过度动画 所以把动画关闭
        vp2_main.setCurrentItem(selectedItemId, false)

        // 监听页面切换 设置tab的选中
        vp2_main.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the tab bar in step with page changes made in code.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabs.setCurrentItem(position)
            }
        })

        // Tab clicks drive the pager, and 205 closes the loop back to the tabs.
        tabs.setOnItemSelectedListener { view, last, current ->
            vp2_main.setCurrentItem(current)
        }
    }

    /**
     * Returns the held fragment instances, not new ones.
     */
    inner class MainVpAdapter(val list: List<Fragment>) : FragmentStateAdapter(this) {
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_organ_main
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit. Example: exitTime 10000 and a press at 11500 give 1500,
        // so the activity finishes and gd_id resets; a press at 12500 gives 2500, so the toast
        // shows again and exitTime moves.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(baseContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            AppData.gd_id = 0
        }
    }

    override fun onStart() {
        super.onStart()

        // Applied on every start, so a changed preference takes effect when the screen returns.
        if (isOpenEye) {
            openEye(openEye)
        } else {
            closeEye()
        }
        StatusBarsUtil.setStatusBarTraslucent(this)
        StatusBarsUtil.setLightMode(this)
    }

    override fun onYesClick() {
        showToast("进入后台下载")
        // Downloads from beanUpDate.av_address into the given store directory, with broadcasts
        // enabled.
        UpdateService.Builder.create(beanUpDate.av_address)
            .setStoreDir("sampleedu/update")
            .setDownloadSuccessNotificationFlag(-1)
            .setDownloadErrorNotificationFlag(-1)
            .setIcoResId(R.drawable.ic_launcher)
            .setIsSendBroadcast(true)
            .build(baseContext)
    }
}
