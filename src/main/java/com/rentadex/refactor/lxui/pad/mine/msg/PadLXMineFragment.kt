/*
 * Builds the pad "mine" screen. initData wires the listeners, shows a loading view and fetches the
 * profile and the environment flag through PGHttpHelper. A successful profile fetch fills a header
 * view and a list of menu groups; each group is drawn by a nested adapter whose taps dispatch on
 * the menu type string to activities, WeChat mini programs, dialogs or further requests. The
 * dialogs and PadUserMsgActivity call back into the fragment through the listener interfaces it
 * registers in initFragmentView, and an EventBus "refreshMine" message fetches the profile again.
 * Switching environment stores a status in preferences and restarts at the login screen in a fresh
 * task.
 */
package com.rentadex.refactor.lxui.pad.mine.msg

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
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
import com.common.view.BindDialogFragment
import com.common.view.FeedbackDialogFragment
import com.common.view.SimulateLoginDialogFragment
import com.common.view.StartRoomDialogFragment
import com.rentadex.R
import com.rentadex.refactor.LeXueApplication
import com.rentadex.refactor.lxbase.BaseWebActivity
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxui.main.community.person.MyCommunityActivity
import com.rentadex.refactor.lxui.main.login.PadContentExchangeActivity
import com.rentadex.refactor.lxui.main.login.PadOtherOrderActivity
import com.rentadex.refactor.lxui.main.mine.PadExclusiveTeacherActivity
import com.rentadex.refactor.lxui.main.mine.PadRoomActivity
import com.rentadex.refactor.lxui.main.mine.activity.ActivationClassActivity
import com.rentadex.refactor.lxui.main.mine.activity.InvitationCardActivity
import com.rentadex.refactor.lxui.main.mine.activity.MyAttentionActivity
import com.rentadex.refactor.lxui.pad.login.PadUserLoginActivity
import com.rentadex.refactor.lxui.pad.mine.PadStudyModularActivity
import com.rentadex.refactor.lxui.pad.mine.gift.PadGiftHouseActivity
import com.rentadex.refactor.lxui.pad.mine.lexin.PadLeXinActivity
import com.rentadex.refactor.lxui.pad.mine.order.PadOrderActivity
import com.rentadex.utils.ActivityTools
import com.ralrodor.ApiClient
import com.ralrodor.bean.BeanMenuList
import com.ralrodor.pangu.PGHttpHelper
import com.lzy.okgo.OkGo
import com.taltarex.pad.PadBdWeChatActivity
import com.taltarex.pad.PadCouponListActivity
import com.taltarex.pad.PadSettingActivity
import com.taltarex.pad.PadUserMsgActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.fragment_pad_mine.view.*
import kotlinx.android.synthetic.main.layout_pad_lx_mine.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * Implements three callback interfaces so that the profile page, the simulate-login dialog and the
 * start-room dialog can drive this fragment once initFragmentView has registered it with them.
 */
@SuppressLint("CheckResult")
class PadLXMineFragment : BaseFragment(), PadUserMsgActivity.IRefreshMsgCallBack, SimulateLoginDialogFragment.ISimulateLoginOnClickListener, StartRoomDialogFragment.IStartRoomOnClickListener {
    /**
     * 装载器
     */
    private val loadHelper by lazy { LoadHelpView(requireView().rv_lxHome) }
    /**
     * Environment status kept in preferences, default 0. changeEnvironment shows "测试" only when it
     * is 3 and "正式" for any other value.
     */
    private val mEnvironmentStatus by SPUtils("environmentStatus", 0)
    /**
     * A non-empty value makes getMineInfo add the switch-account icon and click handler to the
     * name in the header.
     */
    private val accountData by SPUtilsOld("accountData", "")
    /**
     * Nickname cached from the last successful getMineInfo. It stays empty until then, and that
     * empty value is what a room would receive.
     */
    private var mName: String = ""
    /**
     * Middle-size avatar URL, cached alongside mName and passed to PadRoomActivity as "avator".
     */
    private var avatorMiddle = ""
    override fun initData() {
        
        // initListener runs first, while the list is still in place of the loading view. When
        // offline, the retry callback repeats both requests.
        initListener()
        if (NetWorkUtils.isNetWorkOn(context)) {
            //执行网络请求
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

    }

    /**
     * Asks the server whether the invite banner should show and updates the ImageView inside the
     * header view passed in, which getMineInfo has just inflated.
     */
    private fun checkWxActivity(mContext: Context, mView: View) {
        PGHttpHelper.checkWxActivity(
            {
                val ivInviteView: ImageView = mView.iv_invite
                // Only isShow == 1 shows the banner; any other value hides it with GONE, so it
                // takes no space in the header.
                if (it.isShow == 1) {
                    Glide.with(mContext).load(R.drawable.ic_pad_mine_invite_for_gift)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                            .into(ivInviteView)
                    ivInviteView.visibility = View.VISIBLE
                    ivInviteView.onClick {
                        // Checks that WeChat is installed before building the request; otherwise
                        // only a toast is shown.
                        if (AppHelpUtils.isWXAppInstalled(mContext)) {
                            val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.WX.WX_APP_ID)
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = "YOUR_INVITE_MINI_PROGRAM_ID" // 填小程序原始id
                            req.path = "/pages/Invite/index" //拉起小程序页面的路径
                            req.miniprogramType = 0 // 正式版
                            iwxapi.sendReq(req)
                        } else {
                            context?.toast("安装微信才可以打开小程序哦")
                        }
                    }
                } else {
                    ivInviteView.visibility = View.GONE
                }
            }, {
                // A null error message shows no toast.
                it?.let { msg -> context?.toast(msg) }
            })
    }


    private fun initListener() {
        // The lexin entry opens its own activity and does not depend on the profile response.
        requireView().iv_lexin.onClick {
            context?.startActivity<PadLeXinActivity>() }
        requireView().tv_simulateLogin.onClick {
            val fragment = SimulateLoginDialogFragment.newInstance()
            fragment.show(childFragmentManager, "SimulateLoginDialogFragment")
        }

        // The button text is the current state. Tapping "测试" stores 0 and relabels to "正式"; any
        // other text stores 3 and relabels to "测试". The value is saved before restartUrlServer
        // runs, so it is already stored when the clients are re-initialised and the login screen
        // starts.
        requireView().tv_environment.onClick {
            if (requireView().tv_environment.text == "测试") {
                SPUtils("environmentStatus", 0).save("environmentStatus", 0)
                //准备切换正式服务器
                restartUrlServer()
                requireView().tv_environment.text = "正式"
            } else {
                SPUtils("environmentStatus", 0).save("environmentStatus", 3)
                //准备切换测试服务器
                restartUrlServer()
                requireView().tv_environment.text = "测试"
            }
            restartUrlServer()
        }
        // Swaps the top bar background between opaque white and fully transparent as the list
        // scrolls.
        requireView().rv_lxHome.addOnScrollListener(object : RecyclerViewScrollListener() {
            override fun onScrollStartBottom() {
                super.onScrollStartBottom()
                requireView().constraint_mine.backgroundColor =
                        Color.parseColor("#FFFFFF")//最顶部背景色
            }

            override fun onScrollToTop() {
                super.onScrollToTop()
                requireView().constraint_mine.backgroundColor =
                        Color.parseColor("#00000000")//最顶部背景色
            }
        })
    }

    /**
     * 重启应用
     */
    private fun restartUrlServer() {

        // The apply block runs in order: it clears the stored user info, re-initialises ApiClient
        // and OkGo, and only then adds the extra. After that the intent is started.
        this.requireContext().let {
            Intent(it, PadUserLoginActivity::class.java).apply {
                clearUserInfo(it)
                //重置
                ApiClient.getInstance().init()
                OkGo.getInstance().init(LeXueApplication.instance)
                putExtra("ts_login", 0)
            }.let { intent ->
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    private fun startRoom(msg: String) {
        // msg is the text entered in StartRoomDialogFragment. On success the room activity gets
        // the server's token, app id, room id and user id, plus the locally cached name and
        // avatar.
        PGHttpHelper.startRoom(msg,
                {
                    context?.startActivity<PadRoomActivity>(
                            "token" to it.token,
                            "appId" to it.app_id,
                            "roomId" to it.room_id,
                            "userId" to (it.user_id),
                            "name" to mName,
                            "avator" to avatorMiddle
                    )
                }, {
            it?.let { msg -> context?.toast(msg) }
        })
    }


    /**
     * Called by PadUserMsgActivity through the callback set in initFragmentView, so edits to the
     * profile reload the header.
     */
    override fun refreshMsg() {
        getMineInfo()
    }

    override fun simulateLoginAction(msg: String) {
        //模拟登录事件
        PGHttpHelper.simulateLogin(msg,
                {
                    it.tip?.let { tip -> context?.toast(tip) }
                    //将字段存储到本地
                    SPUtils("auth_cookie", "").save("auth_cookie", it.auth_cookie)
                    SPUtilsOld("auth_cookie", "").save("auth_cookie", it.auth_cookie)
                    getMineInfo()
                }, {
            it?.let { msg -> context?.toast(msg) }
        })
    }

    override fun startRoomAction(msg: String) {
        startRoom(msg)

    }

    /**
     * Inner, so its click handlers can use the fragment's childFragmentManager, context, mName and
     * avatorMiddle. Each row is a whole group of menu entries, not a single entry.
     */
    inner class PadMineAdapter(val context: Context) : BaseQuickAdapter<List<BeanMenuList>, BaseViewHolder>(R.layout.item_mine_info) {

        override fun convert(helper: BaseViewHolder, item: List<BeanMenuList>?) {

            // A new nested adapter and layout manager are created on every bind, so a recycled row
            // never keeps the previous group's data.
            val mineMenuAdapter = MineMenuAdapter(context)
            helper.setBackgroundRes(R.id.mLinearLayout, R.drawable.shape_solid_ffffff_corners_20)
            helper.getView<RecyclerView>(R.id.rv_mineMenu).layoutManager = LinearLayoutManager(context)
            helper.getView<RecyclerView>(R.id.rv_mineMenu).adapter = mineMenuAdapter
            //setData
            mineMenuAdapter.setNewData(item)
            mineMenuAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // The position is the index inside this group's list. An unknown type, a null item
                // and type "3" all do nothing.
                when (item?.get(position)?.type) {
                    "1" -> {
                        bundle.putInt("lpw_type", 0)
                        ActivityTools.goNextActivity(context, PadGiftHouseActivity::class.java, bundle)
                    }
                    "2" -> ActivityTools.goNextActivity(context, MyCommunityActivity::class.java)
                    "3" -> {
                    }
                    "4" -> ActivityTools.goNextActivity(context, MyAttentionActivity::class.java)
                    "5" -> ActivityTools.goNextActivity(context, PadOrderActivity::class.java)
                    "6" -> {
                        //跳转页面

                        ActivityTools.goNextActivity(context, ActivationClassActivity::class.java)
                    }
                    "7" -> {
                        //邀新卡
                        //跳转页面

                        ActivityTools.goNextActivity(context, InvitationCardActivity::class.java)
                    }
                    "8" -> {
                        //准备页面跳转
                        ActivityTools.goNextActivity(context, PadBdWeChatActivity::class.java)

                    }
                    "9" -> ActivityTools.goNextActivity(context, PadSettingActivity::class.java)
                    "11" -> {
                        // Type "11" opens a web page; the entry's url and title are passed through
                        // and the web title bar is turned off.
                        bundle.putString("at_url", item?.get(position)?.url)
                        bundle.putString("at_title", item?.get(position)?.title)
                        bundle.putBoolean("at_titleBar", false)
                        ActivityTools.goNextActivity(context, BaseWebActivity::class.java, bundle)
                    }
                    "30" -> feedBackData()
                    "31" -> this@PadLXMineFragment.context?.startActivity<PadExclusiveTeacherActivity>()
                    "32" -> this@PadLXMineFragment.context?.startActivity<PadContentExchangeActivity>("status" to 1)
                    "33" -> this@PadLXMineFragment.context?.startActivity<PadOtherOrderActivity>()
                    "40" -> {
                        // Same WeChat check as the invite banner, but this one opens the home page
                        // of a mini program.
                        if (AppHelpUtils.isWXAppInstalled(context)) {
                            val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, Constants.WX.WX_APP_ID)
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = "YOUR_HOME_MINI_PROGRAM_ID" // 填小程序原始id
                            req.path = "/pages/Home/index" //拉起小程序页面的路径
                            req.miniprogramType = 0 // 正式版
                            iwxapi.sendReq(req)
                        } else {
                            this@PadLXMineFragment.context?.toast("安装微信才可以打开小程序哦")
                        }
                    }
                    "41" -> getRoomMsg(this@PadLXMineFragment.requireContext())
                    "42" -> ARouter.getInstance().build("/PadBindXlAi/PadBindXlAiActivity").navigation()
                    "43" -> {
                        // Its confirm button comes back through startRoomAction, which calls
                        // startRoom with the entered text.
                        val fragment = StartRoomDialogFragment.newInstance()
                        fragment.show(childFragmentManager, "startRoom")
                    }
                    "20"->this@PadLXMineFragment.context?.startActivity<PadStudyModularActivity>()
                    "21"->this@PadLXMineFragment.context?.startActivity<PadCouponListActivity>()
                }
            }
        }

        private fun getRoomMsg(context: Context) {
            // Asks for a room with an empty argument. On failure the error is shown in a
            // BindDialogFragment with the text "提示" instead of a toast.
            PGHttpHelper.getRoomMsg("",
                    {
                        this@PadLXMineFragment.context?.startActivity<PadRoomActivity>(
                                "token" to it.token,
                                "appId" to it.app_id,
                                "roomId" to it.room_id,
                                "userId" to (it.user_id),
                                "name" to mName,
                                "avator" to avatorMiddle
                        )
                    }, {
                val bindDialogFragment = BindDialogFragment.newInstance("提示", it.toString())
                bindDialogFragment.show(childFragmentManager, "roomMsg")
            }
            )
        }


        private fun feedBackData() {

            PGHttpHelper.feedBackData(
                    {
                        FeedbackDialogFragment.newInstance(
                                it.pop_info.title, "<font color='#999999'>${it.pop_info.sub_title}</font>\n\n<font color='#FF8812'>${it.pop_info.reward_title}</font>"
                        ).show(childFragmentManager, "feedback")

                    }, {
                it?.let { msg -> this@PadLXMineFragment.context?.toast(msg) }
            }
            )
        }


        inner class MineMenuAdapter(val context: Context) : BaseQuickAdapter<BeanMenuList, BaseViewHolder>(R.layout.item_pad_my_menu) {


            override fun convert(helper: BaseViewHolder, item: BeanMenuList?) {


                Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_menu_icon))
                helper.setText(R.id.tv_menu_title, item?.title)

                // With this library's setGone, true makes the view visible. So only types "30" and
                // "40" show the "new" tag, and every other type hides it with GONE.
                when (item?.type) {
                    "30", "40" -> helper.setGone(R.id.tv_newTag, true)
                    else -> helper.setGone(R.id.tv_newTag, false)
                }
            }
        }
    }

    override fun initFragmentView(view: View) {
        // The guard stops a second register from throwing if the view is created again while the
        // fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Passes this fragment to static setters, so the dialogs and PadUserMsgActivity call
        // simulateLoginAction, startRoomAction and refreshMsg here.
        StartRoomDialogFragment.setStartRoom(this)
        SimulateLoginDialogFragment.setSimulateLogin(this)
        PadUserMsgActivity.setRefreshMsgCallBack(this)
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_mine
    }

    /**
     * These lifecycle hooks do nothing; loading begins in initData.
     */
    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Delivered on the main thread, so getMineInfo can touch views from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "refreshMine") {
            getMineInfo()
        }
    }


    /**
     * 获取环境配置，控制环境切换入口的显示
     */
    fun changeEnvironment() {
        PGHttpHelper.changeEnvironment(
                {
                    // Only env == 1 shows both the environment switch and the simulate-login
                    // entry; any other value hides them.
                    if (it.env == 1) {
                        requireView().tv_environment.visibility = View.VISIBLE
                        requireView().tv_simulateLogin.visibility = View.VISIBLE
                        if (mEnvironmentStatus == 3) {
                            requireView().tv_environment.text = "测试"
                        } else {
                            requireView().tv_environment.text = "正式"
                        }

                    } else {
                        requireView().tv_environment.visibility = View.GONE
                        requireView().tv_simulateLogin.visibility = View.GONE
                    }
                }, {
            it?.let { msg -> context?.toast(msg) }
        }
        )
    }

    /**
     * 获取我的接口内容
     */
    fun getMineInfo() {

        PGHttpHelper.getMineData(
                {
                    // The loading view is dismissed and the cached fields are updated even when
                    // the fragment has since been detached. The check below stops only the view
                    // work.
                    loadHelper.dismiss()
                    SPUtilsOld("stu_id", "").save("stu_id", it.base_info.stu_id)

                    this.avatorMiddle = it.base_info.avator_middle
                    this.mName = it.base_info.nickname
                    // A response that arrives after the view is gone returns here, so requireView
                    // below never throws.
                    if (!isAdded || view == null) return@getMineData
                    // The lexin badge shows only for counts above 0. For example, 5 shows "5",
                    // while 0 hides the badge.
                    if (it.base_info.lexin_num > 0) {
                        requireView().tv_lxNum.visibility = View.VISIBLE
                        requireView().tv_lxNum.text = it.base_info.lexin_num.toString()
                    } else {
                        requireView().tv_lxNum.visibility = View.GONE
                    }

                    // A new header view is inflated on every successful fetch, and it replaces the
                    // list adapter as a whole.
                    val view = View.inflate(requireContext(), R.layout.layout_pad_lx_mine, null)
                    Glide.with(requireContext()).load(it.base_info.avator_middle).into(view.civ_mineHead)
                    if (it.base_info.stu_phone != null) {
                        SPUtilsOld("stu_phone", "").save("stu_phone", it.base_info.stu_phone)
                    }
                    view.tv_name.text = it.base_info.nickname
                    // The level is prefixed with "lv", so level 3 shows "lv3".
                    view.tv_estate.text = "lv" + it.base_info.level
                    // For stu_id 1024 and grade 5 this reads "学号：1024   年级：5".
                    view.tv_studentID.text = "学号：" + it.base_info.stu_id + "   年级：" + it.base_info.grade
                    if (accountData != "") {
                        val drawable = resources.getDrawable(R.drawable.ic_mine_switch_acc)
                        // setCompoundDrawables draws nothing unless the bounds are set, so they
                        // are taken from the drawable's minimum size.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        view.tv_name.setCompoundDrawables(null, null, drawable, null)
                        view.tv_name.onClick {
                            // accountData is checked again at click time, so the switch dialog
                            // opens only while the stored value is still non-empty.
                            if (accountData != "") {
                                ARouter.getInstance().build("/acc/SwitchAccDialogActivity").navigation()
                            }
                        }
                    } else {
                        view.tv_name.setCompoundDrawables(null, null, null, null)
                    }

                    view.civ_mineHead.onClick {
                        context?.startActivity<PadUserMsgActivity>()
                    }
                    val padMineAdapter = PadMineAdapter(requireContext())
                    requireView().rv_lxHome.layoutManager = LinearLayoutManager(requireContext())
                    requireView().rv_lxHome.adapter = padMineAdapter
                    padMineAdapter.setNewData(it.menu_list)
                    // The invite banner check is started with the new header before the header is
                    // attached to the adapter.
                    checkWxActivity(requireContext(), view)
                    padMineAdapter.setHeaderView(view)

                }, {
            it?.let { content ->
                if (content.contains("119")) {
                    loadHelper.showFix()
                } else {
                    loadHelper.showNetError {
                        getMineInfo()
                    }
                }
            }
        }
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initFragmentView; the guard avoids an error when nothing
        // is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun setDefaultFragmentTitle(title: String?) {
    }
}
