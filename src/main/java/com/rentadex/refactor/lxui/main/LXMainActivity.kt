/*
 * Hosts a five-page bottom-tab screen where a ViewPager2 with swiping turned off follows the tab
 * bar, and the fragment callbacks and "MainPos" EventBus messages move the pager and tabs to the
 * same index. Launch extras stored by checkIntent decide the first page and whether an order
 * screen opens on top. initData starts network checks for task status, agreement, WeChat pay
 * settings and course status. onStart applies eye-protection mode from preferences. onResume shows
 * the live-room entry and posts a home exam refresh when a newer version was recorded.
 */
package com.rentadex.refactor.lxui.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.AppData
import com.common.Constants
import com.common.base.BaseActivity
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.service.UpdateService
import com.common.util.AppHelpUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.VersionUtils
import com.google.gson.Gson
import com.home.mobile.LXHomePageFragment
import com.rentadex.R
import com.rentadex.refactor.lxbase.widget.SimpleAlert
import com.rentadex.refactor.lxui.main.login.OtherOrderActivity
import com.rentadex.refactor.lxui.main.mine.fragment.LXMineFragment
import com.rentadex.refactor.lxui.main.study.CourseStatusActivity
import com.ralrodor.bean.BeanUpDate
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.sourceforge.simcpux.WxConstants
import com.study.mobile.LXCourseFragment
import com.task.mobile.TaskListFragment
import com.task.mobile.XiaoLeFragment
import com.tool.LXToolFragment

import kotlinx.android.synthetic.main.activity_lxmain.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/Main/LXMainActivity")
class LXMainActivity : BaseActivity(), SimpleAlert.OnSimpleAlertChooseListener,LXHomePageFragment.IHomePageCallback, TaskListFragment.ITaskCallback, LXCourseFragment.ICourseCallback {

    /**
     * 是否同意协议
     */
    private var mAgreementStatus: Boolean by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, true)

    // 是否是初次提醒
    private val isFirstRemind: Boolean by SPUtils("isFirstRemind", false)
    // 是否正在直播
    private val roomPlaying: Boolean by SPUtils("roomPlaying", false)
    // 护眼模式是否打开
    private val isOpenEye : Boolean by SPUtils("isOpenEye", false)
    // 护眼模式 打开护眼模式几星
    private val openEye : Int by SPUtils("openEye", 0)

    /**
     * Read from the "exchangeTag" extra, where a missing key gives 0; the value 1 makes
     * initActivityView open OtherOrderActivity.
     */
    private var exchangeTag = 0

    private var isTq = 0

    /**
     * Index of the first page and tab to show, read from the "position" extra with 0 as the
     * default.
     */
    private var position = 0

    //用于存储上次点击返回按键的时间
    private var exitTime: Long = 0

    /**
     * Assigned only in getUpData, and only when the server version compares as newer.
     */
    private lateinit var simplePop: SimpleAlert

    /**
     * Set by getUpData; onYesClick reads av_address from it, so it must be assigned before the
     * update dialog's yes button is pressed.
     */
    private lateinit var beanUpDate: BeanUpDate

    /**
     * Starts at 0, so the first resume after any recorded home version above 0 posts one refresh.
     */
    private var lastHandledHomeExamRefreshVersion = 0L

    private fun getAgreementMsg() {
        // On code 200 this stores false under the same key that backs mAgreementStatus. Failures
        // are ignored.
        PGHttpHelper.getAgreementMsg("all", success = {
            if (it.code == 200) {
                SPUtilsOld(
                    Constants.AGREEMENT.AGREEMENT_STATUS,
                    false
                ).save(Constants.AGREEMENT.AGREEMENT_STATUS, false)
            }
        }, failed = {

        })
    }


    override fun checkIntent(intent: Intent) {
        // When there are no extras, the three fields keep their defaults.
        intent.extras?.let {
            exchangeTag = it.getInt("exchangeTag")
            isTq = it.getInt("isTq")
            position = it.getInt("position", 0)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_lxmain
    }

    override fun initActivityView() {
        // The guard avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (exchangeTag == 1) {
            startActivity<OtherOrderActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        // This activity is handed to the fragment classes as their callback target before any
        // fragment instance is built.
        LXHomePageFragment.setHomePageCallback(this)
        TaskListFragment.setTaskCallback(this)
        LXCourseFragment.setStudyCallback(this)


        // With swiping off, only the tab bar and code paths can change the page.
        vp2_main.setUserInputEnabled(false)
        // With five pages, a limit of 5 keeps every page alive once it has been created.
        vp2_main.offscreenPageLimit = 5
        val homePageFragment = LXHomePageFragment()
        // The list order fixes the indexes used everywhere: 0 home, 1 XiaoLeFragment, 2 course, 3
        // tool, 4 mine.
        val list = mutableListOf<Fragment>(homePageFragment, XiaoLeFragment(),LXCourseFragment(), LXToolFragment(), LXMineFragment())
        vp2_main.adapter = MainVpAdapter(list)
        tabs.setCurrentItem(position)
        vp2_main.setCurrentItem(position, false)
        // Posting defers the check until after the pending layout, so currentItem reflects the
        // setCurrentItem call above.
        vp2_main.post {
            if (vp2_main.currentItem == 0) { currentHomePage(homePageFragment).showGiftRemindIfNeeded() }
        }
        tabs.setOnItemSelectedListener { bottomBarItem, previousPosition, currentPosition ->
            //切换底部导航的时候，切换viewpager的页面
            vp2_main.setCurrentItem(currentPosition, false)
            // Only switching to index 0 asks the home page for its gift reminder.
            if (currentPosition == 0) { vp2_main.post { currentHomePage(homePageFragment).showGiftRemindIfNeeded() } }
        }
    }

    /**
     * After recreation, the pager may show a restored home fragment rather than the local
     * instance, so the first added one is preferred and the local instance is the fallback.
     */
    private fun currentHomePage(fallback: LXHomePageFragment): LXHomePageFragment {
        return supportFragmentManager.fragments
            .filterIsInstance<LXHomePageFragment>()
            .firstOrNull { it.isAdded } ?: fallback
    }

    override fun initListener() {
    }

    override fun initData() {
        checkTaskStatus()
        updateAgreementStatus()
        getWxPayConfigMsg()
        getAgreementMsg()
        checkCourseStatus()
    }

    private fun checkCourseStatus() {
        // A code of 200 opens CourseStatusActivity on top of this screen.
        PGHttpHelper.checkCourseStatus(success = {
            if (it.code == 200) {
                startActivity<CourseStatusActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in,com.common.R.anim.fade_out_long_animation)
            }
        }, failed = {
            showToast(it)
        })
    }

    private fun checkTaskStatus() {
        // Skipped once the activity is destroyed, because the callback writes to tip_task.
        if (AppHelpUtils.isDestroy(this)) return
        PGHttpHelper.checkTaskStatus(success = {
            tip_task.setMsg(it.title)
            if (it.status == 2) {
                tip_task.tvMsg.setBackgroundResource(R.drawable.shape_stroke_1_ff8812_solid_fffffff_corners_4)
                tip_task.tvMsg.setTextColor(Color.parseColor("#FF8812"))
            } else {
                tip_task.tvMsg.setBackgroundResource(R.drawable.shape_stroke_1_ffffff_solid_eb2108_corners_4)
                tip_task.tvMsg.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }, failed = {
            showToast(it)
        })
    }

    private fun checkIsLogin() {
        val deviceToken = SPUtils("device_token", "")
        // Success chains into the update check.
        LXHttpHelper.checkIsLogin(deviceToken.toString(), success = {
            getUpData()

        }, failed = {
            showToast(this)
        })

    }

    private fun getUpData() {
        LXHttpHelper.getUpData(success = {
            beanUpDate = it
            //是否需要版本升级
            if (VersionUtils.compareVersions(it.av_version, AppHelpUtils.getVersionName(baseContext))) {
                // The whole bean is passed to the dialog as JSON.
                val updateJson = Gson().toJson(it)
                simplePop = SimpleAlert.newInstance(updateJson)
                simplePop.show(supportFragmentManager, "simplePopAlert")
            }
        }, failed = {
            showToast(this)
        })
    }

    override fun onYesClick() {
        showToast("进入后台下载")
        // Downloads from av_address into "rentadex/update" through UpdateService with broadcast
        // enabled.
        UpdateService.Builder.create(beanUpDate.av_address)
            .setStoreDir("rentadex/update")
            .setDownloadSuccessNotificationFlag(-1)
            .setDownloadErrorNotificationFlag(-1)
            .setIcoResId(R.drawable.ic_launcher)
            .setIsSendBroadcast(true)
            .build(baseContext)
    }

    private fun getWxPayConfigMsg() {
        // Stores mch_id in a shared WxConstants field for later payment calls.
        LXHttpHelper.getWxPayMsg(success = {
            WxConstants.WX_APP_MCH_ID = it.mch_id
        }, failed = {
            showToast(this)
        })
    }

    override fun goMainIndex(pos: Int) {
        // No animation; the tab bar is then synced to the same index.
        vp2_main.setCurrentItem(pos, false)
        tabs.setCurrentItem(pos)
    }

    inner class MainVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@LXMainActivity) {
        /**
         * This returns the instance built in initActivityView rather than a new one.
         * After recreation the pager may show restored fragments instead, so the home page is
         * later looked up among the attached fragments.
         */
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    override fun onBackPressed() {
        // exitTime starts at 0, so the first press always shows the toast. A second press within
        // 2000 ms finishes the activity and resets AppData.gd_id to 0.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(baseContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()

            AppData.gd_id = 0

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        when (message.type) {
            "MainPos" -> {
                // The message text is parsed as the page index; text that is not a number makes
                // toInt throw NumberFormatException.
                tabs.setCurrentItem(message.message.toInt())
                vp2_main.setCurrentItem(message.message.toInt(), false)
            }
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * 清空要保存的状态
     *
     * @param savedInstanceState
     * @param outPersistentState
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState)
        // Clearing after super discards what super wrote for this overload.
        savedInstanceState.clear()
    }

    private fun updateAgreementStatus() {
        // Runs only while the stored flag is true, where true is the default. Success is ignored
        // and a failure shows a toast.
        if (mAgreementStatus) {
            PGHttpHelper.updateAgreementStatus({ _ -> }, { showToast(it) })
        }
    }

    override fun onResume() {
        super.onResume()

        // 处理直播
        if (roomPlaying) {
            linear_video.visibility = View.VISIBLE
            // Each resume sets a fresh click listener that opens "/Room/RoomActivity" through
            // ARouter.
            linear_video.onClick {
                ARouter.getInstance().build("/Room/RoomActivity").navigation()
            }
        } else {
            // INVISIBLE keeps the entry's layout space, unlike GONE.
            linear_video.visibility = View.INVISIBLE
        }

        refreshHomeAfterExamIfNeeded()
    }

    override fun onStart() {
        super.onStart()
        // 护眼模式
        if (isOpenEye) {
            // The stored star level openEye is passed to the eye-protection mode.
            openEye(openEye)
        } else {
            closeEye()
        }

    }

    override fun startLXMainIndex(pos: Int) {
        // Behaves the same as goMainIndex.
        vp2_main.setCurrentItem(pos, false)
        tabs.setCurrentItem(pos)
    }

    private fun refreshHomeAfterExamIfNeeded() {
        val latestVersion = ExamRefreshTarget.latestVersionFor("home")
        // Example: if the latest version is 3 and the last handled is 2, this posts once and
        // records 3; a later resume that still sees 3 returns here.
        if (latestVersion <= lastHandledHomeExamRefreshVersion) return

        lastHandledHomeExamRefreshVersion = latestVersion
        EventBus.getDefault().post(MessageEvent("home", "refreshExam"))
    }

}
