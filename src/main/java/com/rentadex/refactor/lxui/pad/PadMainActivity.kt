/*
 * Hosts the tablet main screen: a ViewPager2 with five fixed fragment pages, switched only through
 * the bottom tab bar, EventBus "MainPos" events and the fragment callback methods, each of which
 * moves pager and tabs together. initActivityView registers for EventBus and builds the pages,
 * then initData fires the network checks (task tip, agreement status, pay merchant id, agreement
 * message, course status). onResume shows the floating room entry from a stored flag and posts a
 * home refresh event once per new exam refresh version. onDestroy unregisters from EventBus.
 */
package com.rentadex.refactor.lxui.pad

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
import com.common.util.StatusBarsUtil
import com.rentadex.refactor.lxbase.widget.SimpleAlert
import com.rentadex.refactor.lxui.main.login.PadOtherOrderActivity
import com.rentadex.refactor.lxui.main.study.CourseStatusActivity
import com.rentadex.refactor.lxui.pad.mine.msg.PadLXMineFragment
import com.ralrodor.bean.BeanUpDate
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.study.pad.PadLXCourseFragment
import com.task.mobile.TaskListFragment
import com.task.pad.PadXiaoLeFragment
import com.tool.LXToolFragment

import kotlinx.android.synthetic.main.activity_pad_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * pad端的主界面
 */

@Route(path = "/Main/Pad/PadMainActivity")
class PadMainActivity : BaseActivity(),SimpleAlert.OnSimpleAlertChooseListener,LXHomePageFragment.IHomePageCallback,TaskListFragment.ITaskCallback
    ,PadLXCourseFragment.ICourseCallback{
    // Empty until getWxPayConfigMsg succeeds and stores the merchant id returned by the server.
    companion object WXParams{
        var MCH_ID = ""
    }

    private lateinit var simplePop: SimpleAlert
    private var exitTime: Long = 0
    // Assigned only in getUpData's success callback, before the alert is shown, so onYesClick can
    // read av_address from it.
    private lateinit var beanUpDate: BeanUpDate
    // Read from the intent extras; a value of 1 opens PadOtherOrderActivity on top of this screen
    // during initActivityView.
    private var exchangeTag:Int=0
    // Starts at 0, so the first positive version reported for "home" triggers one refresh event,
    // and later only larger versions do.
    private var lastHandledHomeExamRefreshVersion=0L

    // Backed by SPUtilsOld with default true; while true, updateAgreementStatus sends its request.
    private var mAgreementStatus: Boolean by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, true)
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Clears the bundle after super has written to it, so nothing saved through this overload
        // is kept.
        outState.clear()
    }
    // Tab and page index to open first, from the intent extras; defaults to 0, the home page.
    private var position: Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_pad_main
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun onStart() {
        super.onStart()
        // Applies the stored eye setting: openEye with the stored int (default 2) when the flag is
        // on, otherwise closeEye.
        if (isOpenEye) {
            openEye(openEye)
        } else {
            closeEye()
        }
        StatusBarsUtil.setStatusBarTraslucent(this)
        StatusBarsUtil.setLightMode(this)

    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // getInt without a default returns 0 when the extra is missing, so the order screen is
            // not opened.
            exchangeTag=it.getInt("exchangeTag")
            position = it.getInt("position", 0)
        }
    }
    private val isOpenEye: Boolean by SPUtils("isOpenEye",false)
    private val isFirstRemind: Boolean by SPUtils("isFirstRemind",false)
    private val roomPlaying: Boolean by SPUtils("roomPlaying",false)
    private val openEye: Int by SPUtils("openEye",2)

    override fun initActivityView() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if(exchangeTag==1){
            startActivity<PadOtherOrderActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        LXHomePageFragment.setHomePageCallback(this)
        TaskListFragment.setTaskCallback(this)
        PadLXCourseFragment.setStudyCallback(this)
        // With five pages, a limit of 5 keeps every page alive once created; swiping is disabled
        // so only tabs and callbacks change pages.
        vp2_main.offscreenPageLimit = 5
        vp2_main.isUserInputEnabled = false
        // 为viewPager设置适配器
        val lXHomePageFragment = LXHomePageFragment()
        // List order fixes the page indices used everywhere: 0 home, 1 PadXiaoLeFragment, 2
        // course, 3 tools, 4 mine.
        var mFragmentList  = mutableListOf<Fragment>(
            lXHomePageFragment,
            PadXiaoLeFragment(),
            PadLXCourseFragment(),
            LXToolFragment(),
            PadLXMineFragment()
        )
        var adapter: MainVpAdapter = MainVpAdapter(mFragmentList)
        vp2_main!!.adapter = adapter
        tabs!!.setCurrentItem(position)
        vp2_main!!.setCurrentItem( position, false)
        // Posted so the check runs after the pager has laid out and attached the page; the gift
        // reminder is only shown when landing on page 0.
        vp2_main.post {
            if (vp2_main.currentItem == 0) {
                currentHomePage(lXHomePageFragment).showGiftRemindIfNeeded()
            }
        }
        // 设置tab底部栏的监听
        tabs!!.setOnItemSelectedListener { _, _, index ->
            vp2_main.setCurrentItem(index, false)
            if (index == 0) {
                vp2_main.post {
                    currentHomePage(lXHomePageFragment).showGiftRemindIfNeeded()
                }
            }
        }
    }

    // After a restore, the fragment manager may hold a different home instance than the one built
    // here, so the attached one is preferred and the local instance is used only when none is
    // added.
    private fun currentHomePage(fallback: LXHomePageFragment): LXHomePageFragment {
        return supportFragmentManager.fragments
            .filterIsInstance<LXHomePageFragment>()
            .firstOrNull { it.isAdded } ?: fallback
    }

    // Each call starts its own request; they are not chained, so their callbacks can finish in any
    // order.
    override fun initData() {
        checkTaskStatus()
        updateAgreementStatus()
        getWxPayConfigMsg()
        getAgreementMsg()
        checkCourseStatus()
    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        if(roomPlaying){
            linear_video.visibility = View.VISIBLE
            // The click listener is set again on every resume while the flag is true and opens the
            // room screen by its router path.
            linear_video.onClick {
                ARouter.getInstance().build("/Room/PadRoomActivity").navigation()
            }
        }else{
            linear_video.visibility = View.INVISIBLE
        }
        refreshHomeAfterExamIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    // createFragment hands back the prebuilt instance at that index, so positions must stay below
    // list.size, which is five.
    inner class MainVpAdapter(val  list: List<Fragment>) : FragmentStateAdapter(this@PadMainActivity) {
    /**
     * 创建 fragment ，不需要处理 fragment 复用问题
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }


    }


    override fun onBackPressed() {
        // Exits on two presses within 2000 ms. Example: the first press at t shows the toast; a
        // press at t+1500 finishes, while a press at t+2500 shows the toast again and restarts the
        // window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(
                baseContext, "再按一次退出程序",
                Toast.LENGTH_SHORT
            ).show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            // Resets the shared gd_id when leaving through the back key.
            AppData.gd_id = 0
        }
    }

    // Called from the update alert's confirm button; it starts the background download from the
    // address stored in beanUpDate.
    override fun onYesClick() {
        showToast("进入后台下载")
        UpdateService.Builder.create(beanUpDate.av_address)
            .setStoreDir("rentadex/update")
            .setDownloadSuccessNotificationFlag(-1)
            .setDownloadErrorNotificationFlag(-1)
            .setIcoResId(R.drawable.ic_launcher)
            .setIsSendBroadcast(true)
            .build(baseContext)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // message is parsed with toInt, so a non-numeric value throws NumberFormatException.
        if(message.type=="MainPos"){
                tabs!!.setCurrentItem(message.message.toInt())
                vp2_main!!.setCurrentItem(message.message.toInt(), false)
        }

    }

    // Behaves the same as startLXMainIndex: the page changes without animation and the tab
    // follows.
    override fun goMainIndex(pos:Int) {
        vp2_main!!.setCurrentItem( pos, false)
        tabs!!.setCurrentItem(pos)
    }

    override fun startLXMainIndex(pos: Int) {
        vp2_main!!.setCurrentItem( pos, false)
        tabs!!.setCurrentItem(pos)
    }
    private fun getUpData() {
        LXHttpHelper.getUpData(
            {
                beanUpDate = it
                // Compares the server version with the installed version name; the alert is shown
                // only when this returns true.
                val needUpdate: Boolean =VersionUtils.compareVersions( it.av_version,AppHelpUtils.getVersionName(baseContext))

                if (needUpdate) {
                    // The whole bean is passed to the alert as JSON.
                    val gson = Gson()
                    val json = gson.toJson(it)
                    simplePop = SimpleAlert.newInstance(json)
                    simplePop.show(supportFragmentManager, "simplePopAlert")
                }
            },
            {
                showToast(this)
            }
        )
    }
    private fun checkCourseStatus() {
        PGHttpHelper.checkCourseStatus({
            // Only a 200 code opens the course status screen; other codes are ignored.
            if (it.code == 200) {
                startActivity<CourseStatusActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }, {
            showToast(it)
        }
        )
    }
    private fun updateAgreementStatus(){
        // No request is made once the stored flag is false.
        if(mAgreementStatus){
            PGHttpHelper.updateAgreementStatus(
                {

                },
                {
                    showToast(it)
                }
            )
        }
    }
    /**
     * 获得微信支付的支付id
     */
    private fun getWxPayConfigMsg(){
        LXHttpHelper.getWxPayMsg(
            {
                WXParams.MCH_ID=it.mch_id
            },
            {
                showToast(this)
            }
        )
    }
    /**
     * 更新协议信息
     */
    private fun getAgreementMsg(){
        PGHttpHelper.getAgreementMsg("all",
            {
                if(it.code==200){
                    // On 200 the stored flag is set to false, which stops updateAgreementStatus
                    // from sending later requests; any other code retries it, and failures are
                    // ignored.
                    SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false).save(Constants.AGREEMENT.AGREEMENT_STATUS, false)
                }else{
                    updateAgreementStatus()
                }
            },
            {

            }

        )
    }
    private fun checkIsLogin() {
        val device_user_id = SPUtils("device_token", "")
        LXHttpHelper.checkIsLogin(device_user_id.toString(),
            {
                // Update info is fetched only after this check succeeds.
                getUpData()
            },
            {
                showToast(this)
            }
        )
    }

    private fun checkTaskStatus() {
        // Skips the request when the activity is already destroyed, so the callback never touches
        // views of a dead screen.
        if (AppHelpUtils.isDestroy(this)) return
        PGHttpHelper.checkTaskStatus(
            { beanGetTaskStatus ->
                tip_task.setMsg(beanGetTaskStatus.title)
                // Status 2 uses the outlined drawable with #FF8812 text; any other status uses the
                // other drawable with white text.
                if (beanGetTaskStatus.status == 2) {
                    tip_task.tvMsg.setBackgroundResource(R.drawable.shape_stroke_1_ff8812_solid_fffffff_corners_4)
                    tip_task.tvMsg.setTextColor(Color.parseColor("#FF8812"))
                } else {
                    tip_task.tvMsg.setBackgroundResource(R.drawable.shape_stroke_1_ffffff_solid_eb2108_corners_4)
                    tip_task.tvMsg.setTextColor(Color.parseColor("#FFFFFF"))

                }
            }, {
                showToast(it)
            }
        )
    }

    private fun refreshHomeAfterExamIfNeeded() {
        // Compared with the last version handled here, so repeated resumes post nothing until the
        // version for "home" grows.
        val latestVersion = ExamRefreshTarget.latestVersionFor("home")
        if (latestVersion > lastHandledHomeExamRefreshVersion) {
            lastHandledHomeExamRefreshVersion = latestVersion
            // refreshData here ignores this event, because it only handles the "MainPos" type.
            EventBus.getDefault().post(MessageEvent("home", message = "refreshExam"))
        }
    }

}
