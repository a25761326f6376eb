/*
 * Builds a tablet settings screen from four groups of text labels. The groups are shown as an
 * outer RecyclerView in which each group row holds a nested list of label rows. initData fills the
 * groups from stored preferences and hands them to SettingAdapter; each nested
 * SettingContentAdapter then picks an arrow or a switch for every label. Taps are routed by
 * matching the label text against fixed strings, so a label added in initData and its branch in
 * the click or convert `when` must stay identical. The footer offers account switching and logout,
 * and onStart re-applies eye-care each time the screen becomes visible.
 */
package com.taltarex.pad

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.AppData
import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.CacheUtils
import com.common.util.DataCleanManager
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.FeedbackDialogFragment
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R

import me.jessyan.autosize.AutoSizeConfig

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * The menu lists are fields of the activity rather than of the adapters because initData fills
 * them and the push switch in SettingContentAdapter edits mMenuTopList later.
 */
class PadSettingActivity : BaseActivity() {

    /**
     * Taken from the "has_class" extra in checkIntent, and 0 when the extra is missing.
     */
    private var mHasClass: Int = 0
    /**
     * Outer list of groups. Each element is one of the four lists below held by reference, so
     * changing mMenuTopList changes what the first group row holds without re-adding anything
     * here.
     */
    private val mMenuList: MutableList<MutableList<String>> = mutableListOf()

    /**
     * Display order is top, middle, end, bottom, matching the order initData adds them to
     * mMenuList.
     */
    private val mMenuTopList: MutableList<String> = mutableListOf()
    private val mMenuMiddleList: MutableList<String> = mutableListOf()
    private val mMenuEndList: MutableList<String> = mutableListOf()
    private val mMenuBottomList: MutableList<String> = mutableListOf()

    /**
     * These properties read stored preferences under the quoted keys, with the second argument as
     * the default. mStuPhone is checked against both "" and the literal text "null" in initData.
     */
    private val mStuPhone: String by SPUtilsOld("stu_phone", "")
    private val loginTag: String by SPUtilsOld("LoginTag", "user")

    private var videoChecked: Int by SPUtilsOld("video_checked", 0)
    private val isOpenEye: Boolean by SPUtils("isOpenEye", false)
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)
    private val homeRecommend: Boolean by SPUtils("homeRecommend", true)
    /**
     * A value of 1 selects the organ main screens on orientation change and hides the
     * switch-accounts footer entry. A value of 0 adds the study-mode row.
     */
    private val mIsOrgan: Int by SPUtilsOld("is_organ", 0)
    private val isPush: Boolean by SPUtils("isPush", true)

    /**
     * Lazy, so the adapter is first built in initActivityView when the footer is attached, before
     * initData gives it data.
     */
    private val mSettingsAdapter: SettingAdapter by lazy {
        SettingAdapter(this@PadSettingActivity)
    }

    /**
     * Evaluated from AppData.Token on first access only, then cached for the life of the activity.
     */
    private val token: String by lazy {
        AppData.Token
    }

    /**
     * 获取协议板块显示状态
     */
    private var mAgreement: Boolean by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, true)

    /**
     * Passed to openEye in onStart whenever isOpenEye is true.
     */
    private val openEye: Int by SPUtils("openEye", 0)

    /**
     * CLEAR_TASK together with NEW_TASK removes the current task, so Back cannot return to
     * settings after logout.
     */
    fun codeLogin() {
        ARouter.getInstance().build("/UserChoose/PadUserChooseActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
    }

    override fun layoutId() = R.layout.activity_pad_setting

    override fun checkIntent(intent: Intent) {
        // Defaults to 0 when the extra is missing.
        mHasClass = intent.getIntExtra("has_class", 0)

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)

        // Inflated with no parent and added as the adapter footer, so the logout and
        // switch-account buttons scroll below the last group.
        val bottomLayout = layoutInflater.inflate(R.layout.layout_pad_exit_login, null, false)
        mSettingsAdapter.addFooterView(bottomLayout)

        // The entry is shown only when mIsOrgan is not 1 and loginTag is not "user". For example,
        // mIsOrgan 0 with the default tag "user" hides it, and mIsOrgan 1 hides it whatever the
        // tag.
        if (!((mIsOrgan == 1) || (loginTag == "user"))) {
            bottomLayout.findViewById<TextView>(R.id.tv_switchAccounts).visibility = View.VISIBLE

            // 切换账号
            bottomLayout.findViewById<TextView>(R.id.tv_switchAccounts).onClick {
                startActivity<PadSwitchAccountsActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        } else {
            bottomLayout.findViewById<TextView>(R.id.tv_switchAccounts).visibility = View.GONE
        }

        //退出当前账号
        bottomLayout.findViewById<TextView>(R.id.tv_exit).setOnClickListener {
            // The button is disabled and dimmed on the first tap, so repeated taps cannot start a
            // second logout thread. It is never re-enabled here because both result callbacks
            // leave the screen.
            if (!it.isEnabled) return@setOnClickListener
            it.isEnabled = false
            it.alpha = 0.6f
            // Runs on a worker thread. clearUserInfo finishes before loginOut is called, and both
            // the success and failure callbacks call codeLogin, so the user reaches the choose
            // screen whatever the server answers.
            Thread {
                //清除数据
                clearUserInfo(this@PadSettingActivity)

                //退出登录,销毁TOKEN
                LXHttpHelper.loginOut(token, {
                    codeLogin()
                }, {
                    codeLogin()

                })

            }.start()

        }

    }

    override fun initData() {
        // Emptying the four groups first keeps a repeated call from doubling their labels.
        mMenuTopList.clear()
        mMenuMiddleList.clear()
        mMenuEndList.clear()
        mMenuBottomList.clear()

        // Example: with mIsOrgan 0, isPush true, an empty phone and mAgreement true, the top group
        // gets six labels and the middle group three ending in the bind label. The end group gets
        // three, and the bottom group gets the network check followed by about.
        mMenuTopList.add("资料设置")

        if (mIsOrgan == 0) mMenuTopList.add("设置学习模式")

        mMenuTopList.add("收礼品地址")
        mMenuTopList.add("消息推送")
        mMenuTopList.add("为您推荐")
        if (isPush) {
            mMenuTopList.add("学习提醒")
        }

        mMenuMiddleList.add("修改密码")
        mMenuMiddleList.add("账号注销")

        // Both phone labels open PadUpdateMobileActivity with the label passed as "title", so only
        // the wording differs.
        if (mStuPhone == "" || mStuPhone == "null") {
            mMenuMiddleList.add("绑定手机号码")
        } else {
            mMenuMiddleList.add("修改手机号码")
        }

        // The network-check row goes into the bottom group and is added before "关于", so it appears
        // above it.
        if (mAgreement)
            mMenuBottomList.add("网络检测")

        mMenuEndList.add("横屏模式")
        mMenuEndList.add("清除缓存")
        mMenuEndList.add("护眼模式")

        mMenuBottomList.add("关于")

        // Groups are appended in this order, and that order is the on-screen order.
        mMenuList.add(mMenuTopList)
        mMenuList.add(mMenuMiddleList)
        mMenuList.add(mMenuEndList)
        mMenuList.add(mMenuBottomList)

        findViewById<RecyclerView>(R.id.rv_settings).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_settings).adapter = mSettingsAdapter

        mSettingsAdapter.setNewData(mMenuList)


    }

    override fun initListener() {
    }

    override fun onStart() {
        super.onStart()

        // 如果设置页有开护眼模式那么重新打开后要更新一下护眼模式显示
        if (isOpenEye) {
            // Runs on every onStart, so a change made on the eye-care screen takes effect when the
            // user returns here.
            openEye(openEye)
        } else {
            closeEye()
        }
    }

    private fun dialogIsClear() {
        // The content view is set after show(), and the message includes the cache size computed
        // by CacheUtils at the moment the dialog opens.
        val dialog: Dialog = Dialog(this, R.style.CustomDialogStyle)
        var view = View.inflate(this, R.layout.dialog_textview, null)
        dialog.show()
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_content).text = "缓存大小为:" + CacheUtils.getTotalCacheSize(this) + ",您确定要清除缓存吗？"
        view.findViewById<TextView>(R.id.choose_yes).setOnClickListener {
            // On confirm the toast is shown first, then the cache, application data and shared
            // preferences are cleared, and the dialog closes. Cancel only closes it.
            showToast("缓存已清除！")
            CacheUtils.clearAllCache(this)
            DataCleanManager.cleanApplicationData(this);
            DataCleanManager.cleanSharedPreference(this);
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.choose_no).setOnClickListener {
            dialog.dismiss()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the outer group list when the activity is destroyed.
        mMenuList.clear()
    }

    /**
     * 调用接口拉取弹窗数据
     */
    private fun feedBackData() {
        // On success the dialog body is built from pop_info with font tags: the subtitle in grey,
        // a blank line, then the reward title in orange. On failure the error value is shown as a
        // toast.
        PGHttpHelper.feedBackData({
            var feedBackApp = FeedbackDialogFragment.newInstance(it.pop_info.title,
                    "<font color='#999999'>${it.pop_info.sub_title}</font>\n" +
                            "\n" +
                            "<font color='#FF8812'>${it.pop_info.reward_title}</font>")
            feedBackApp.show(supportFragmentManager, "feedback")
        }, {
            showToast(it)
        })
    }

    /**
     * Binds one row per group. Each bind creates a fresh SettingContentAdapter and layout manager
     * for the nested list, so nothing is kept from the group the recycled row showed before.
     */
    inner class SettingAdapter(val context: Context)
        : BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_pad_setting) {
        override fun convert(helper: BaseViewHolder, item: List<String>?) {
            val mRecyclerView = helper.getView<RecyclerView>(R.id.rv_setting)
            val contentAdapter = SettingContentAdapter()

            mRecyclerView.layoutManager = LinearLayoutManager(context)
            mRecyclerView.adapter = contentAdapter
            contentAdapter.setNewData(item)
            // The position is an index into this group's list. A label with no branch, such as the
            // switch rows, does nothing when tapped.
            contentAdapter.setOnItemClickListener { adapter, view, position ->
                when(item?.get(position)){
                    "资料设置" -> {
                        startActivity<PadUserMsgActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "设置学习模式" -> {
                        startActivity<PadStudyModeActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "修改密码" -> {
                        startActivity<PadUpdatePwdActivity>("type" to 1)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "账号注销" -> {
                        startActivity<PadAccountDestroyActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "绑定手机号码" -> {
                        startActivity<PadUpdateMobileActivity>("title" to "绑定手机号码")
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "修改手机号码" -> {
                        startActivity<PadUpdateMobileActivity>("title" to "修改手机号码")
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "好评和反馈" -> {
                        feedBackData()
                    }
                    "关于" -> {
                        startActivity<PadRegardActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "收礼品地址" -> {
                        startActivity<PadGiftAddressActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "护眼模式" -> {
                        // Opened by route path with no slide animation, unlike the other rows.
                        ARouter.getInstance().build("/EyeCare/PadEyeCareModeActivity").navigation()
                    }
                    "网络检测" -> {
                        startActivity<PadNetDetectionActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "清除缓存" -> {
                        dialogIsClear()
                    }
                    "学习提醒" -> {//学习提醒
                        startActivity<PadStudyReminderActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                }
            }
        }
    }

    inner class SettingContentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_settings) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_name, item)
            // A reused row still holds the listener of the row it showed before.
            helper.getView<Switch>(R.id.mSwitch).setOnCheckedChangeListener(null)
            // Matching uses the text just set on tv_name, which equals item.
            when(helper.getView<TextView>(R.id.tv_name).text.toString()){
                "为您推荐" -> {
                    // Because rows are reused, every branch sets both the arrow and the switch
                    // visibility so that no stale state is left behind.
                    helper.setGone(R.id.iv_arrow, false)
                    helper.setGone(R.id.mSwitch, true)
                    // The checked state is set while the listener is null, so restoring it does
                    // not trigger a save.
                    helper.getView<Switch>(R.id.mSwitch).isChecked = homeRecommend
                    helper.getView<Switch>(R.id.mSwitch).setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            SPUtils("homeRecommend", false).save("homeRecommend", true)
                        } else {
                            SPUtils("homeRecommend", false).save("homeRecommend", false)
                        }
                    }
                }
                "横屏模式" -> {//横竖屏切换
                    helper.setGone(R.id.iv_arrow, false)
                    helper.setGone(R.id.mSwitch, true)
                    helper.getView<Switch>(R.id.mSwitch).isChecked = isPadLandscape
                    helper.getView<Switch>(R.id.mSwitch).setOnCheckedChangeListener { _, isChecked ->
                        val bundle = Bundle()
                        bundle.putInt("position", 2)
                        if (isChecked) {
                            SPUtils("isPadLandscape", false).save("isPadLandscape", true)
                            // Landscape uses a 1024 by 640 dp design size, and the portrait branch
                            // below uses 375 by 812. The size is set before navigating, so the
                            // restarted main screen is laid out with it.
                            AutoSizeConfig.getInstance()
                                    .setDesignWidthInDp(1024)
                                    .setDesignHeightInDp(640)
                            // The organ flag picks between the organ and regular main screens, and
                            // both branches clear the task.
                            if (mIsOrgan == 1) {
                                ARouter.getInstance().build("/Main/Pad/PadOrganMainActivity").with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                            } else {
                                ARouter.getInstance().build("/Main/Pad/PadMainActivity").with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                            }
                        } else {
                            SPUtils("isPadLandscape", false).save("isPadLandscape", false)
                            AutoSizeConfig.getInstance()
                                    .setDesignWidthInDp(375)
                                    .setDesignHeightInDp(812)
                            if (mIsOrgan == 1) {
                                ARouter.getInstance().build("/Main/OrganMainActivity").with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                            } else {
                                ARouter.getInstance().build("/Main/LXMainActivity").with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                            }
                        }
                    }

                }
                "消息推送" -> {
                    helper.setGone(R.id.iv_arrow, false)
                    helper.setGone(R.id.mSwitch, true)
                    helper.getView<Switch>(R.id.mSwitch).isChecked = isPush
                    helper.getView<Switch>(R.id.mSwitch).setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            SPUtils("isPush", false).save("isPush", true)
                        } else {
                            SPUtils("isPush", false).save("isPush", false)
                        }

                        // After saving, the study-reminder label is appended to the end of
                        // mMenuTopList or removed from it, and this nested adapter is then asked
                        // to redraw.
                        if (isPush) {//判断是否显示学习提醒
                            mMenuTopList.add("学习提醒")
                        } else {
                            mMenuTopList.remove("学习提醒")
                        }
                        notifyDataSetChanged()
                    }
                }
                "好评和反馈" -> {//好评和反馈弹窗
                    // The feedback row shows an arrow and a "new" tag and hides the switch.
                    helper.setGone(R.id.iv_arrow, true)
                    helper.setGone(R.id.tv_newTag, true)
                    helper.setGone(R.id.mSwitch, false)
                }
                else -> {
                    // Every other label is a plain navigation row with an arrow and no switch.
                    helper.setGone(R.id.iv_arrow, true)
                    helper.setGone(R.id.mSwitch, false)
                }
            }
        }
    }
}
