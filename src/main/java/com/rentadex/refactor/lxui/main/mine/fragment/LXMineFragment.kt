/*
 * Drives the profile ("mine") screen: it fetches the student's profile and menu groups through
 * PGHttpHelper, builds a header view and a RecyclerView of menu groups, and sends each menu tap to
 * a screen chosen by the item's type string. initFragmentView must run first, because it registers
 * this fragment with EventBus and as the static listener of the two dialogs and MineDataActivity;
 * initData then starts the first fetch. Later refreshes come from an EventBus "refreshMine"
 * message, the MineDataActivity callback or a simulated login, and each one rebuilds the header
 * and adapter from scratch. The environment toggle writes preferences, re-initialises the HTTP
 * clients and restarts the app at the login screen.
 */
package com.rentadex.refactor.lxui.main.mine.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.Constants
import com.common.base.BaseFragment
import com.common.callback.RecyclerViewScrollListener
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.SimulateLoginDialogFragment
import com.common.view.StartRoomDialogFragment
import com.common.view.TestUrlDialogFragment
import com.rentadex.R
import com.rentadex.refactor.LeXueApplication
import com.rentadex.refactor.lxbase.BaseWebActivity
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxui.main.community.person.MyCommunityActivity
import com.rentadex.refactor.lxui.main.gift.MyGiftHouseActivity
import com.rentadex.refactor.lxui.main.lexin.LeXinActivity
import com.rentadex.refactor.lxui.main.login.ContentExchangeActivity
import com.rentadex.refactor.lxui.main.login.OtherOrderActivity
import com.rentadex.refactor.lxui.main.login.UserLoginActivity
import com.rentadex.refactor.lxui.main.mine.ExclusiveTeacherActivity
import com.rentadex.refactor.lxui.main.mine.RoomActivity
import com.rentadex.refactor.lxui.main.mine.StudyModularActivity
import com.rentadex.refactor.lxui.main.mine.activity.ActivationClassActivity
import com.rentadex.refactor.lxui.main.mine.activity.InvitationCardActivity
import com.rentadex.refactor.lxui.main.mine.activity.MyAttentionActivity
import com.rentadex.utils.ActivityTools
import com.ralrodor.ApiClient
import com.ralrodor.bean.BeanMenuList
import com.ralrodor.pangu.PGHttpHelper
import com.lzy.okgo.OkGo
import com.order.mobile.MyOrderActivity
import com.taltarex.mobile.BdWeChatActivity
import com.taltarex.mobile.CouponListActivity
import com.taltarex.mobile.MineDataActivity
import com.taltarex.mobile.SettingsActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.fragment_lx_mine.*
import kotlinx.android.synthetic.main.layout_lx_mine.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * Implements the three callback interfaces so the dialogs and MineDataActivity can call back into
 * this fragment once it has registered itself in initFragmentView.
 */
class LXMineFragment : BaseFragment()
    , MineDataActivity.IRefreshMsgCallBack
    , SimulateLoginDialogFragment.ISimulateLoginOnClickListener
    , StartRoomDialogFragment.IStartRoomOnClickListener {

    // Created on first access and bound to rv_lxHome, so it must not be touched before the
    // synthetic view exists; initData is its first user.
    private val loadHelper by lazy { LoadHelpView(rv_lxHome) }

    // Read through the SPUtilsOld delegate under key "accountData". A non-empty value adds the
    // account-switch icon to the header name.
    private val accountData: String by SPUtilsOld("accountData", "")

    // Read through the SPUtils delegate. A value of 3 pairs with the "测试" label in
    // changeEnvironment and the toggle, and any other value pairs with "正式".
    private val mEnvironmentStatus: Int by SPUtils("environmentStatus", 0)

    // Cached by getMineInfo and passed to RoomActivity by startRoom and getRoomMsg. Until a fetch
    // succeeds, both fields keep their initial values.
    private var mName = ""
    private var avatorMiddle = ""

    // elapsedRealtime of the last menu click that canHandleMineMenuClick accepted. Rejected clicks
    // do not change it.
    private var lastMineMenuClickTime: Long = 0L

    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", false)

    override fun onResume() {
        super.onResume()

    }

    override fun lazyInit() {

    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_lx_mine
    }

    override fun initFragmentView(view: View) {

        // EventBus throws if the same subscriber registers twice, so the check keeps repeated view
        // creation from failing; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Each setter stores this fragment as a static callback target, so a dialog result reaches
        // simulateLoginAction, startRoomAction or refreshMsg.
        SimulateLoginDialogFragment.setSimulateLogin(this)
        MineDataActivity.setRefreshMsgCallBack(this)
        StartRoomDialogFragment.setStartRoom(this)
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun onNetworkReConnected() {

    }

    // With no network, only the error view is shown, and its retry runs the same loading, profile
    // and environment sequence. initListener runs in both branches, so the controls are wired even
    // while offline.
    override fun initData() {
        if (NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showLoading()
            getMineInfo()
            changeEnvironment()
        } else {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getMineInfo()
                changeEnvironment()
            }
        }
        initListener()
    }

    private fun initListener() {
        iv_lexin.onClick {
            context?.startActivity<LeXinActivity>()
        }
        tv_simulateLogin.onClick {
            val dialog = SimulateLoginDialogFragment.newInstance()
            dialog.show(childFragmentManager, "SimulateLoginDialogFragment")
        }
        tv_testUrl.onClick {
            TestUrlDialogFragment.newInstance().show(childFragmentManager, "SimulateLoginDialogFragment")
        }
        tv_environment.onClick {
            // Resets "order_key" to 0 before each switch, so the stored value does not carry over
            // between environments.
            SPUtils("order_key", 0).save("order_key", 0)
            // The label shows the current environment, and a tap flips it. "测试" saves status 0 and
            // shows "正式"; anything else saves 3 and shows "测试". restartUrlServer runs between the
            // save and the label change.
            if (tv_environment.text == "测试") {
                SPUtils("environmentStatus", 0).save("environmentStatus", 0)
                restartUrlServer()
                tv_environment.text = "正式"
            } else {
                SPUtils("environmentStatus", 0).save("environmentStatus", 3)
                restartUrlServer()
                tv_environment.text = "测试"
            }
        }

        // The title area turns opaque white when onScrollStartBottom fires and transparent when
        // the list returns to the top.
        rv_lxHome.addOnScrollListener(object : RecyclerViewScrollListener() {
            override fun onScrollStartBottom() {
                super.onScrollStartBottom()
                constraint_mine.backgroundColor = Color.parseColor("#FFFFFF")
            }

            override fun onScrollToTop() {
                super.onScrollToTop()
                constraint_mine.backgroundColor = Color.parseColor("#00000000")
            }
        })

    }

    private fun restartUrlServer() {
        // Clears the stored user, then re-initialises ApiClient and OkGo so later requests are
        // built afresh.
        clearUserInfo(requireContext())
        ApiClient.getInstance().init()
        OkGo.getInstance().init(LeXueApplication.instance)

        val mIntent: Intent? = context?.intentFor<UserLoginActivity>("ts_login" to 0)
        // FLAG_ACTIVITY_CLEAR_TASK only works together with NEW_TASK; both together clear the
        // existing back stack, leaving the login screen as the task's only activity.
        mIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
    }


    // Delivered on the main thread. Only the exact message "refreshMine" triggers a refetch; any
    // other MessageEvent is ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message.equals("refreshMine")) {
            getMineInfo()
        }

    }

    override fun refreshMsg() {
        getMineInfo()
    }

    override fun onNetworkDisconnected() {

    }

    fun getMineInfo() {

        // On success, the loading view is dismissed and the stored stu_id and the cached name and
        // avatar are updated before the view check. That way, preferences and fields are still
        // refreshed when the fragment has lost its view.
        PGHttpHelper.getMineData({
            loadHelper.dismiss()

            it.base_info.stu_id
            SPUtilsOld("stu_id", "").save("stu_id", it.base_info.stu_id)


            avatorMiddle = it.base_info.avator_middle
            mName = it.base_info.nickname

            // The rest touches views and requireContext, which would fail once the fragment is
            // detached, so the callback stops here.
            if (!isAdded || view == null) return@getMineData
            // The badge is shown only for a positive count; zero or a negative value hides it.
            if (it.base_info.lexin_num > 0) {
                tv_lxNum.visibility = View.VISIBLE
                tv_lxNum.text = it.base_info.lexin_num.toString()
            } else {
                tv_lxNum.visibility = View.GONE
            }
            // A new header view is inflated on every fetch and later installed on a new adapter,
            // so repeated refreshes replace the header instead of stacking headers.
            val headView = View.inflate(requireContext(), R.layout.layout_lx_mine, null)

            Glide.with(requireContext()).load(it.base_info.avator_middle).into(headView.findViewById<ImageView>(R.id.civ_mineHead))

            // stu_phone may be null, and then the earlier stored value is left as it is.
            it.base_info.stu_phone?.let {
                SPUtilsOld("stu_phone", "").save("stu_phone", it)
            }

            headView.findViewById<TextView>(R.id.tv_name).text = it.base_info.nickname
            headView.findViewById<TextView>(R.id.tv_estate).text = ("lv" + it.base_info.level)
            // Builds the line from the literal label "学号：", stu_id, three spaces, "年级：" and grade,
            // e.g. id 1024 and grade 3 give "学号：1024   年级：3".
            headView.findViewById<TextView>(R.id.tv_studentID).text = "学号：" + it.base_info.stu_id + "   年级：" + it.base_info.grade

            if (accountData != "") {
                val pic = resources.getDrawable(R.drawable.ic_mine_switch_acc)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
                // are set to its minimum size first.
                pic.setBounds(0, 0, pic.minimumWidth, pic.minimumHeight)
                headView.findViewById<TextView>(R.id.tv_name).setCompoundDrawables(null,
                        null, pic, null)
                headView.findViewById<TextView>(R.id.tv_name).onClick { context?.startActivity<MineDataActivity>() }
            } else {
                headView.findViewById<TextView>(R.id.tv_name).setCompoundDrawables(null,
                        null, null,null)
            }

            headView.findViewById<ImageView>(R.id.civ_mineHead).onClick { context?.startActivity<MineDataActivity>() }

            // The outer adapter takes menu_list as a list of groups. Each row is one
            // List<BeanMenuList> that MineInfoAdapter shows in its own nested list.
            val adapter = MineInfoAdapter(requireContext())
            rv_lxHome.layoutManager = LinearLayoutManager(requireContext())
            rv_lxHome.adapter = adapter
            adapter.setNewData(it.menu_list)

            // Starts the campaign check on headView before it is installed. The async callback
            // later edits that same header view.
            checkWxActivity(requireContext(), headView)
            adapter.setHeaderView(headView)
        }, { msg ->
            msg?.let { it ->
                if (it.contains("119"))
                    // A message containing "119" switches to showFix. Any other non-null message
                    // shows the network error, whose retry calls only getMineInfo. A null message
                    // changes nothing, so the loading view stays.
                    loadHelper.showFix()
                else
                    loadHelper.showNetError {
                        getMineInfo()
                    }
            }
        })
    }

    private fun checkWxActivity(context: Context, headView: View) {
        PGHttpHelper.checkWxActivity({ data ->
            data?.let { wx ->
                when {
                    // Only an active campaign makes the entry visible; any other value changes nothing.
                    wx.isShow == 1 -> {
                        headView.ll_wxActivity.visibility = View.VISIBLE
                        // Reads only the first list entry, both for the title and for the
                        // mini-program path opened on tap.
                        headView.tv_wxTitle.text = wx.list[0].title
                        headView.tv_wxTitle.onClick {
                            // The WeChat API object and launch request are built at tap time,
                            // using the context captured when checkWxActivity was called.
                            val api: IWXAPI = WXAPIFactory.createWXAPI(context, Constants.WX.WX_APP_ID);
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = "YOUR_MINI_PROGRAM_USERNAME"
                            req.path = wx.list[0].url
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                            api.sendReq(req)
                        }
                    }
                    else -> {
                    }
                }
            }
        }, { msg ->
            msg?.let {
                // Only a message containing "119:" switches to showFix. Other failures leave the
                // header without the campaign entry.
                if (it.contains("119:")) {
                    loadHelper.showFix()
                }
            }
        })

    }

    private fun startRoom(msg: String) {
        PGHttpHelper.startRoom(msg, {
            // The room credentials come from the response, while the name and avatar come from the
            // last successful getMineInfo.
            context?.startActivity<RoomActivity>(
                    "token" to it.token,
                    "appId" to it.app_id,
                    "roomId" to it.room_id,
                    "userId" to it.user_id,
                    "name" to mName,
                    "avator" to avatorMiddle
            )
        }, { error ->
            error?.let {
                context?.toast(it)
            }
        })
    }

    override fun simulateLoginAction(msg: String) {
        PGHttpHelper.simulateLogin(msg, {
            it.tip?.let { tip ->
                context?.toast(tip)
            }
            // Stores the returned cookie under "auth_cookie" in both the SPUtils and SPUtilsOld
            // stores. getMineInfo then reloads the screen for the simulated account.
            SPUtils("auth_cookie", "").save("auth_cookie", it.auth_cookie)

            SPUtilsOld("auth_cookie", "").save("auth_cookie", it.auth_cookie)
            getMineInfo()
        }, { error ->
            error?.let {
                context?.toast(it)
            }
        })
    }

    override fun startRoomAction(msg: String) {
        // Called by StartRoomDialogFragment with the text entered after menu type "43" opens it.
        startRoom(msg)
    }

    fun changeEnvironment() {
        PGHttpHelper.changeEnvironment({
            // env 1 shows the three debug controls and labels the toggle from the stored status.
            // Any other env hides all three.
            if (it.env == 1) {
                tv_environment.visibility = View.VISIBLE
                tv_simulateLogin.visibility = View.VISIBLE
                tv_testUrl.visibility = View.VISIBLE
                if (mEnvironmentStatus == 3) {
                    tv_environment.text = "测试"
                } else {
                    tv_environment.text = "正式"
                }
            } else {
                tv_environment.visibility = View.GONE
                tv_simulateLogin.visibility = View.GONE
                tv_testUrl.visibility = View.GONE
            }
        }, { msg ->
            msg?.let {
                context?.toast(it)
            }
        })
    }

    /**
     * 防止菜单快速连点或页面不可见时重复跳转。
     */
    private fun canHandleMineMenuClick(): Boolean {
        // Returns false without touching the timestamp when the fragment is detached, the activity
        // is finishing or destroyed, or the lifecycle is below RESUMED. Such taps therefore do not
        // start a new 800 ms window.
        val curActivity = activity ?: return false
        if (!isAdded || curActivity.isFinishing || curActivity.isDestroyed) return false
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return false
        val now = SystemClock.elapsedRealtime()
        // Example: a click accepted at 10000 ms blocks a click at 10500 (500 < 800). Because the
        // rejected click does not update the timestamp, a click at 10800 is accepted.
        if (now - lastMineMenuClickTime < 800L) return false
        lastMineMenuClickTime = now
        return true
    }

    // Binds one menu group per row. convert creates a fresh MineMenuAdapter and click listener
    // each time a row is bound.
    inner class MineInfoAdapter(val context: Context) : BaseQuickAdapter<List<BeanMenuList>?, BaseViewHolder>(R.layout.item_mine_info) {

        override fun convert(helper: BaseViewHolder, item: List<BeanMenuList>?) {
            val adapter = MineMenuAdapter(context)
            helper.getView<RecyclerView>(R.id.rv_mineMenu).layoutManager = LinearLayoutManager(context)
            helper.getView<RecyclerView>(R.id.rv_mineMenu).adapter = adapter
            adapter.setNewData(item)
            // i is the position within the nested group. getOrNull returns null for a null group
            // or an index outside it, and then nothing happens.
            adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, i ->
                if (canHandleMineMenuClick()) {
                    // A new bundle is made for each accepted click, but only types "1" and "11"
                    // put anything in it.
                    val bundle = Bundle()
                    item?.getOrNull(i)?.let {
                        // If the fragment has no host activity by now, the navigation is skipped.
                        val activity = this@LXMineFragment.activity ?: return@let
                        // Types are matched as exact strings. "3" and any unlisted type are
                        // accepted by the debounce but do nothing.
                        when (it.type) {
                            //1 礼品屋

                            "1" -> {
                                bundle.putInt("lpw_type", 0)
                                ActivityTools.goNextActivity(activity, MyGiftHouseActivity::class.java, bundle)
                            }
                            //2 我的社区
                            "2" -> {
                                ActivityTools.goNextActivity(activity, MyCommunityActivity::class.java)
                            }
                            "3" -> {

                            }
                            //4 关注
                            "4" -> {
                                ActivityTools.goNextActivity(activity, MyAttentionActivity::class.java)
                            }
                            //5 我的订单
                            "5" -> {
                                ActivityTools.goNextActivity(activity, MyOrderActivity::class.java)
                            }
                            //6 课程激活
                            "6" -> {
                                ActivityTools.goNextActivity(activity, ActivationClassActivity::class.java)
                            }
                            //7 邀请卡
                            "7" -> {
                                ActivityTools.goNextActivity(activity, InvitationCardActivity::class.java)
                            }
                            //8 绑定微信
                            "8" -> {
                                ActivityTools.goNextActivity(activity, BdWeChatActivity::class.java)
                            }
                            //9 系统设置
                            "9" -> {
                                ActivityTools.goNextActivity(activity, SettingsActivity::class.java)
                            }
                            //30 问题反馈
                            "30" -> {
                                // Opens the web page only after feedBackData returns a URL; a
                                // failure shows its message as a toast.
                                feedBackData()
                            }
                            //31 专属老师
                            "31" -> {
                                this@LXMineFragment.context?.startActivity<ExclusiveTeacherActivity>()
                            }
                            //32 内容兑换
                            "32" -> {
                                this@LXMineFragment.context?.startActivity<ContentExchangeActivity>("status" to 1)
                            }
                            //33 他人订单
                            "33" -> {
                                this@LXMineFragment.context?.startActivity<OtherOrderActivity>()
                            }
                            //40 小程序
                            "40" -> {
                                // Without WeChat installed, a toast is shown instead of sending
                                // the launch request.
                                if (AppHelpUtils.isWXAppInstalled(context)) {
                                    val api: IWXAPI = WXAPIFactory.createWXAPI(activity, Constants.WX.WX_APP_ID);
                                    val req = WXLaunchMiniProgram.Req()
                                    req.userName = "YOUR_MINI_PROGRAM_USERNAME"
                                    req.path = "/pages/Home/index"
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                                    api.sendReq(req)
                                } else {
                                    this@LXMineFragment.context?.toast("安装微信才可以打开小程序哦")
                                }

                            }
                            //41 线上教室
                            "41" -> {
                                // Joins a room without the number dialog. Type "43" instead asks
                                // for input, and the result goes through startRoomAction.
                                getRoomMsg(activity)
                            }
                            "42" -> {
                                // Navigates by ARouter path string, so the target is resolved at
                                // run time from the route table.
                                ARouter.getInstance().build("/XlAi/BindXlAiActivity").navigation()
                            }
                            "43" -> {//进入教室输入房间号
                                val name = StartRoomDialogFragment.newInstance()
                                name.show(childFragmentManager, "startRoom")

                            }

                            "11" -> {
                                // The web screen gets the item's url and title, with at_titleBar
                                // set to false.
                                bundle.putString("at_url", it.url)
                                bundle.putString("at_title", it.title)
                                bundle.putBoolean("at_titleBar", false)
                                ActivityTools.goNextActivity(activity, BaseWebActivity::class.java, bundle)
                            }
                            "20" -> {
                                this@LXMineFragment.context?.startActivity<StudyModularActivity>()

                            }
                            "21"->{
                                this@LXMineFragment.context?.startActivity<CouponListActivity>()
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }

        private fun feedBackData() {
            PGHttpHelper.feedBackData({ data ->
                this@LXMineFragment.context?.startActivity<BaseWebActivity>("at_url" to data.url)
            }, { msg ->
                msg?.let {
                    this@LXMineFragment.context?.toast(it)
                }
            }
            )
        }

        inner class MineMenuAdapter(val context: Context) : BaseQuickAdapter<BeanMenuList, BaseViewHolder>(R.layout.item_my_menu) {
            /**
             * item may be null, and then Glide and setText receive null values.
             */
            override fun convert(helper: BaseViewHolder, item: BeanMenuList?) {
                Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_menu_icon))
                helper.setText(R.id.tv_menu_title, item?.title)
                // Types "30" and "40" pass true to setGone for tv_newTag; every other type passes
                // false.
                if (item?.type == "30" || item?.type == "40") {
                    helper.setGone(R.id.tv_newTag, true)
                } else
                    helper.setGone(R.id.tv_newTag, false)

            }

        }

        private fun getRoomMsg(context: Context) {
            // The context parameter is not used; the launch goes through the fragment's context
            // and is skipped once that is null.
            PGHttpHelper.getRoomMsg("", {
                this@LXMineFragment.context?.startActivity<RoomActivity>(
                        "token" to it.token,
                        "appId" to it.app_id,
                        "roomId" to it.room_id,
                        "userId" to it.user_id,
                        "name" to mName,
                        "avator" to avatorMiddle
                )
            }, { msg ->
                msg?.let {
                    this@LXMineFragment.context?.toast(it)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initFragmentView, so EventBus no longer delivers events
        // to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
