/*
 * Builds the settings screen from stored preference flags. initData fills four label lists and
 * stacks them into mMenuList, which SettingAdapter shows as one outer row per group, each holding
 * a nested list drawn by SettingContentAdapter. Labels act as keys: the inner adapter picks arrow
 * or switch by label, and the outer click handler maps the same labels to screens or actions.
 * Switch rows save preferences at once and may relaunch the main screen or edit mMenuTopList in
 * place. A footer handles account switching and logout, and onStart reapplies eye-care mode.
 */
package com.taltarex.mobile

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
import com.common.util.SystemUtil
import com.common.view.FeedbackDialogFragment
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R

import me.jessyan.autosize.AutoSizeConfig

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 设置页面
 */
class SettingsActivity : BaseActivity() {
    /**
     * Set from the "has_class" intent extra in checkIntent; 0 when the extra is absent.
     */
    private var mHasClass = 0

    /**
     * Outer adapter data, one entry per group, appended in initData in the fixed order top,
     * middle, end, bottom, which is the on-screen group order.
     */
    private val mMenuList: MutableList<List<String>> = mutableListOf()
    /**
     * 上
     */
    private val mMenuTopList: MutableList<String> = mutableListOf()

    /**
     * 中
     */
    private val mMenuMiddleList: MutableList<String> = mutableListOf()

    /**
     * 下
     */
    private val mMenuEndList: MutableList<String> = mutableListOf()

    /**
     * 关于
     */
    private val mMenuBottomList: MutableList<String> = mutableListOf()

    /**
     * 手机号码
     */
    private val mStuPhone: String by SPUtilsOld("stu_phone", "")

    /**
     * Compared with "user" in initActivityView; when equal (also the default), the switch-accounts
     * entry in the footer is hidden.
     */
    private val loginTag: String by SPUtilsOld("LoginTag", "user")

    private var videoChecked by SPUtilsOld("video_checked", 0)

    /**
     * Checked in onStart: true applies eye care with the openEye value below, false calls
     * closeEye.
     */
    private val isOpenEye by SPUtils("isOpenEye", false)

    /**
     * Initial state of the 横屏模式 switch; the switch listener saves the same key through a new
     * SPUtils instance.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", false)

    /**
     * Initial state of the 为您推荐 switch; its listener saves the new state under the same key.
     */
    private val homeRecommend by SPUtils("homeRecommend", true)

    /** 1 表示机构用户 */
    private val mIsOrgan by SPUtilsOld("is_organ", 0)

    private val openEye by SPUtils("openEye", 0)

    /**
     * Decides whether initData lists 学习提醒 and sets the 消息推送 switch; the switch listener reads it
     * again right after saving to add or remove that row.
     */
    private val isPush by SPUtils("isPush", true)


    /**
     * Lazy, so whichever of initData or initActivityView touches it first creates it, and both the
     * groups and the footer land on the same instance.
     */
    private val mSettingsAdapter by lazy {
        SettingAdapter(this)
    }

    override fun checkIntent(intent: Intent) {
        mHasClass = intent.getIntExtra("has_class", 0)
    }

    override fun layoutId(): Int {
        return R.layout.activity_settings
    }

    /**
     * Read once from AppData on first use, which in the code shown is the logout call in the
     * footer.
     */
    private val token by lazy { AppData.Token }

    /**
     * 是否同意协议
     */
    private var mAgreement by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, true)

    /**
     * CLEAR_TASK together with NEW_TASK drops every activity in the current task, so Back cannot
     * return to this screen after logout. Both logout callbacks end here.
     */
    fun codeLogin() {

        ARouter.getInstance().build("/UserChoose/UserChooseActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
    }

    override fun onNetworkReConnected() {
    }


    override fun onNetworkDisconnected() {
    }


    /**
     * Example: organization user, push off, no stored phone, agreement on, not a pad gives top
     * 资料设置, 收礼品地址, 消息推送; middle 修改密码, 账号注销, 绑定手机号码; end 清除缓存, 护眼模式; bottom 网络检测, 关于.
     */
    override fun initData() {

        // Emptying the group lists first keeps a repeated run from stacking duplicate labels in
        // them.
        mMenuTopList.clear()
        mMenuMiddleList.clear()
        mMenuEndList.clear()
        mMenuBottomList.clear()

        mMenuTopList.add("资料设置")
        // Study mode is offered only when is_organ is 0.
        if (mIsOrgan == 0)
            mMenuTopList.add("设置学习模式")
        mMenuTopList.add("收礼品地址")
        mMenuTopList.add("消息推送")
        // 学习提醒 follows 消息推送 only while push is on; the 消息推送 switch adds or removes it later.
        if (isPush)
            mMenuTopList.add("学习提醒")
        mMenuMiddleList.add("修改密码")
        mMenuMiddleList.add("账号注销")
        // A stored literal "null" counts the same as an empty number, so the bind entry is offered
        // instead of the change entry.
        if (mStuPhone.isNotEmpty() && mStuPhone != "null") {
            mMenuMiddleList.add("修改手机号码")
        } else {
            mMenuMiddleList.add("绑定手机号码")
        }
        // 网络检测 goes into the bottom group ahead of 关于, and only when the agreement flag is set.
        if (mAgreement) {
            mMenuBottomList.add("网络检测")
        }
        // The landscape switch is listed only on devices SystemUtil reports as pads, ahead of
        // 清除缓存.
        if (SystemUtil.isPad(this))
            mMenuEndList.add("横屏模式")
        mMenuEndList.add("清除缓存")
        mMenuEndList.add("护眼模式")
        mMenuBottomList.add("关于")

        mMenuList.add(mMenuTopList)
        mMenuList.add(mMenuMiddleList)
        mMenuList.add(mMenuEndList)
        mMenuList.add(mMenuBottomList)
        findViewById<RecyclerView>(R.id.rv_settings).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_settings).adapter = mSettingsAdapter

        // Each of the four groups becomes one item_pad_setting row, even a group holding a single
        // label.
        mSettingsAdapter.setNewData(mMenuList)


    }


    override fun initListener() {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Inflated with no parent and added as the adapter footer, so it scrolls below the last
        // group.
        val footer = layoutInflater.inflate(R.layout.layout_pad_exit_login, null, false)
        mSettingsAdapter.addFooterView(footer)
        // Organization users and "user" logins get no switch-accounts entry; all others see it and
        // can open SwitchAccountsActivity.
        if (mIsOrgan == 1 || loginTag == "user") {
            footer.findViewById<TextView>(R.id.tv_switchAccounts).visibility = View.GONE
        } else {
            footer.findViewById<TextView>(R.id.tv_switchAccounts).visibility = View.VISIBLE
            footer.findViewById<TextView>(R.id.tv_switchAccounts).onClick {
                startActivity<SwitchAccountsActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }
        footer.findViewById<TextView>(R.id.tv_exit).setOnClickListener {
            // Disabling and dimming the button on the first tap makes further taps return early,
            // so logout starts once.
            if (!it.isEnabled) return@setOnClickListener
            it.isEnabled = false
            it.alpha = 0.6F
            // clearUserInfo and the logout request run off the main thread; success and failure
            // both go to codeLogin, so the user leaves this screen even if the request fails.
            Thread {
                clearUserInfo(this)
                LXHttpHelper.loginOut(token, { codeLogin() }, { codeLogin() })
            }.start()
        }

    }


    /**
     * Shows the dialog, then sets its view; the message embeds the current cache size from
     * CacheUtils so the user sees how much will be freed before confirming.
     */
    private fun dialogIsClear() {
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        val view = android.view.View.inflate(this, R.layout.dialog_textview, null)
        dialog.show()
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_content).text = "缓存大小为:" + CacheUtils.getTotalCacheSize(this) + ",您确定要清除缓存吗？"
        view.findViewById<TextView>(R.id.choose_yes).setOnClickListener {

            // The toast appears first; the cache, application data and shared preferences are then
            // cleared from this click handler before the dialog closes.
            showToast("缓存已清除！")
            CacheUtils.clearAllCache(this)
            DataCleanManager.cleanApplicationData(this)
            DataCleanManager.cleanSharedPreference(this)
            dialog.dismiss()

        }
        (view.findViewById<View>(R.id.choose_no) as TextView).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * On success, builds the message from pop_info with font tags giving sub_title and
     * reward_title their own colors, two newlines apart, and shows it as the "feedback" fragment;
     * on failure, toasts the error value.
     */
    private fun feedBackData() {
        PGHttpHelper.feedBackData({
            val feedbackDialogFragment = FeedbackDialogFragment.newInstance(it.pop_info.title, "<font color='#999999'>" + it.pop_info.sub_title + "</font>" + "\n\n" + "<font color='#FF8812'>" + it.pop_info.reward_title + "</font>")
            feedbackDialogFragment.show(supportFragmentManager, "feedback")
        }, {
            showToast(it)
        })
    }

    /**
     * Draws one label per row. With setGone(id, true) showing a view and false hiding it, switch
     * rows hide the arrow and show a switch bound to a preference, 好评和反馈 also shows the new tag,
     * and every other label shows the arrow.
     */
    inner class SettingContentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_settings) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_name, item)
            // The label is read back from the view and matched against fixed strings; a label
            // without its own branch falls to else.
            val name = helper.getView<TextView>(R.id.tv_name)?.text.toString()
            when (name) {
                "好评和反馈" -> {
                    helper.setGone(R.id.iv_arrow, true)
                    helper.setGone(R.id.tv_newTag, true)
                    helper.setGone(R.id.mSwitch, false)
                }
                "为您推荐" -> {
                    helper.setGone(R.id.iv_arrow, false)
                    helper.setGone(R.id.mSwitch, true)
                    // The checked state is set from the stored flag before this bind's listener is
                    // attached.
                    helper.getView<Switch>(R.id.mSwitch)?.isChecked = homeRecommend
                    helper.getView<Switch>(R.id.mSwitch)?.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            SPUtils("homeRecommend", false).save("homeRecommend", true)
                        } else {
                            SPUtils("homeRecommend", false).save("homeRecommend", false)
                        }
                    }

                }
                "横屏模式" -> {
                    helper.setGone(R.id.iv_arrow, false)
                    helper.setGone(R.id.mSwitch, true)
                    // Turning the switch on or off relaunches the main screen in a fresh task,
                    // with is_organ 1 users sent to the Organ variant.
                    helper.getView<Switch>(R.id.mSwitch)?.isChecked = isPadLandscape
                    helper.getView<Switch>(R.id.mSwitch)?.setOnCheckedChangeListener { buttonView, isChecked ->
                        val bundle = Bundle()
                        // Every relaunch carries position 2 in its extras, both in landscape and
                        // in portrait.
                        bundle.putInt("position", 2)
                        if (isChecked) {
                            SPUtils("isPadLandscape", false).save("isPadLandscape", true)
                            // Landscape sets the AutoSize design size to 1024 by 640 dp; the else
                            // branch restores 375 by 812 dp before relaunching.
                            AutoSizeConfig.getInstance().setDesignWidthInDp(1024).setDesignHeightInDp(640)
                            if (mIsOrgan == 1) {
                                ARouter.getInstance().build("/Main/Pad/PadOrganMainActivity")
                                        .with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .navigation()
                            } else {
                                ARouter.getInstance().build("/Main/Pad/PadMainActivity")
                                        .with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .navigation()
                            }
                        } else {
                            SPUtils("isPadLandscape", false).save("isPadLandscape", false)
                            AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812)
                            if (mIsOrgan == 1) {
                                ARouter.getInstance().build("/Main/OrganMainActivity")
                                        .with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .navigation()
                            } else {
                                ARouter.getInstance().build("/Main/LXMainActivity")
                                        .with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .navigation()
                            }
                        }
                    }

                }
                "消息推送" -> {
                    helper.setGone(R.id.iv_arrow, false)
                    helper.setGone(R.id.mSwitch, true)
                    helper.getView<Switch>(R.id.mSwitch)?.isChecked = isPush
                    helper.getView<Switch>(R.id.mSwitch)?.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            SPUtils("isPush", false).save("isPush", true)
                        } else {
                            SPUtils("isPush", false).save("isPush", false)
                        }
                        // isPush is read again after the save, and its value decides whether 学习提醒
                        // is appended to or removed from mMenuTopList.
                        if (isPush) {
                            mMenuTopList.add("学习提醒")
                        } else {
                            mMenuTopList.remove("学习提醒")
                        }
                        // Refreshes this inner adapter, which shows the group that holds 消息推送, so
                        // the added or removed 学习提醒 row is redrawn.
                        notifyDataSetChanged()

                    }

                }
                else -> {
                    helper.setGone(R.id.iv_arrow, true)
                    helper.setGone(R.id.mSwitch, false)
                }
            }
        }

    }


    /**
     * Eye care is checked on every onStart, not once at creation, so the mode is reapplied each
     * time the screen comes back into view.
     */
    override fun onStart() {
        super.onStart()
        if (isOpenEye) {
            openEye(openEye)
        } else {
            closeEye()
        }
    }


    /**
     * Each outer row hosts a nested RecyclerView for one group's labels; clicks are handled here,
     * while row styling is left to SettingContentAdapter.
     */
    inner class SettingAdapter(val context: Context) : BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_pad_setting) {


        override fun convert(helper: BaseViewHolder, item: List<String>?) {
            val recyclerView = helper.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rv_setting)
            // A new inner adapter is created on every bind, so the click listener and switch
            // bindings always match the group now in this row.
            val settingsContentAdapter = SettingContentAdapter()
            recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            recyclerView.adapter = settingsContentAdapter
            settingsContentAdapter.setNewData(item)

            // position indexes item, the same list handed to the inner adapter, so the title
            // matches the tapped label.
            settingsContentAdapter.setOnItemClickListener { adapter, view, position ->

                val title = item?.get(position)
                // Labels with no branch here, such as 消息推送 and 横屏模式, do nothing on click; their
                // switch does the work.
                when (title) {
                    "修改手机号码" -> {
                        // Both phone rows open UpdatePhoneActivity; only the title extra differs,
                        // and it matches the tapped label.
                        startActivity<UpdatePhoneActivity>("title" to "修改手机号码")
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "绑定手机号码"->{
                        startActivity<UpdatePhoneActivity>("title" to "绑定手机号码")
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)

                    }
                    "修改密码" -> {
                        startActivity<ForgetPasswordActivity>(
                                "type" to 1
                        )
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "网络检测" -> {
                        startActivity<NetWorkDetectionActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "护眼模式" -> {
                        // Opened through ARouter without the slide transition used by the other
                        // rows; onStart reapplies the eye-care setting when this screen shows
                        // again.
                        ARouter.getInstance()
                                .build("/EyeCare/EyeCareModeActivity")
                                .navigation()
                    }
                    "关于" -> {
                        startActivity<RegardActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }


                    "学习提醒" -> {
                        startActivity<StudyReminderActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)

                    }
                    "资料设置" -> {
                        startActivity<MineDataActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "账号注销" -> {
                        startActivity<AccountDestroyActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "设置学习模式" -> {
                        startActivity<StudyModeSettingActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "清除缓存" -> {
                        // Nothing is cleared until the user confirms in the dialog.
                        dialogIsClear()
                    }
                    "收礼品地址" -> {
                        startActivity<GiftAddressActivity>()
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "好评和反馈" -> {
                        // Shows feedback content only after the network call returns; a failed
                        // call shows just a toast.
                        feedBackData()
                    }
                }
            }
        }


    }
}
