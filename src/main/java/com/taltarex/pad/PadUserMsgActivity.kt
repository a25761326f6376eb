/*
 * Shows and edits the signed-in student's profile on a tablet layout. On start it registers with
 * EventBus, sizes the panel and passes itself to the avatar, nickname and gender screens, whose
 * result interfaces it implements; initData then loads the profile from the server and fills the
 * rows. Changes from those screens, the school picker, the address picker and the "grade" event
 * are kept in this activity's fields and row contents. Nothing reaches the server until the title
 * bar's end action sends every value in one save call.
 */
package com.taltarex.pad

import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.helper.LogHelper
import com.common.manager.AddressManager
import com.common.util.AppHelpUtils
import com.common.util.GlideLoadUtils
import com.common.util.SPUtilsOld
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R
import com.taltarex.mobile.MineDataActivity
import com.taltarex.mobile.UserAvatarActivity
import com.taltarex.view.SimpleEditTextDialogFragment
import com.taltarex.view.SimpleGenderDialogFragment

import kotlinx.android.synthetic.main.activity_pad_user_msg.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 选择学校、知道城市
 * 昵称、学校、城市、年级、性别、头像
 */

@Route(path = "/PadUserMsg/pad/PadMineDataActivity")
class PadUserMsgActivity: BaseActivity(), UserAvatarActivity.IOnUserAvatar, UserNicknameActivity.IOnGetUserNickname, UserGenderActivity.IOnGetUserGender{

    /**
     * Server sex code, which is sent back unchanged on save; 1 shows as male, 2 as female and any
     * other value as private.
     */
    private var gender: Int = 0
    /**
     * Mirrors cb_rank as 1 or 0 and is sent as the nickname flag on save; it starts from use_nick,
     * where 0 gives 0 and any other value gives 1.
     */
    private var isCheck: Int = 0

    /**
     * Taken from is_hzx_stu; while true the school row refuses edits, whatever isOrgan holds.
     */
    private var isCooperationStu: Boolean = false

    /**
     * Read from and written to the "auth_cookie" preference (empty by default) and passed to both
     * server calls.
     */
    private var authCookie: String by SPUtilsOld("auth_cookie", "")

    /**
     * Preference-backed; when the student is not flagged cooperative, a value of 0 also blocks
     * changing the school.
     */
    private var isOrgan: Int by SPUtilsOld("is_organ", 0)

    /**
     * The school name and id change only when a picker result arrives, so a save without picking
     * sends both as empty strings.
     */
    private var schoolName = ""
    private var schoolId = ""
    /**
     * Set from the profile load and replaced whenever a new avatar URL arrives; the save call
     * sends the latest value.
     */
    private var avatarMiddle = ""

    private val name by lazy {
        "${System.currentTimeMillis()}" + ".jpg"
    }

    private val filePath by lazy {
        AppHelpUtils.getMyCacheDir("image")
    }

    /**
     * Region values persisted in preferences; the address picker updates them, and they seed the
     * school picker and go into the save call.
     */
    private var province by SPUtilsOld("province", "")
    private var city by SPUtilsOld("city", "")
    private var area by SPUtilsOld("area", "")


    override fun layoutId(): Int = R.layout.activity_pad_user_msg

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setStatusBarColor("#FFFFFF", true)

        // The panel takes 80% of the screen width, truncated: a width of 1366 gives 1092.
        linear_userMsg.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()

        UserAvatarActivity.getUserAvatar(this)
        UserNicknameActivity.getNickname(this)
        UserGenderActivity.getGender(this)
    }

    private fun getUserMsg() {
        // Fills every row from the server profile and records sex, the nickname flag, cooperation
        // status and avatar URL for later use; on failure it only shows a toast.
        LXHttpHelper.getStudentInfo(authCookie, success = {
            if (it.use_nick == 0) {
                cb_rank.isChecked = false
                isCheck = 0
            } else {
                cb_rank.isChecked = true
                isCheck = 1
            }
            isCooperationStu = it.is_hzx_stu
            item_nike.tvContent.text = it.nickname
            item_nike.content = it.nickname
            MineDataActivity.nickNameText = it.nickname
            item_gender.content = when (it.sex) {
                1 -> {
                    "男"
                }
                2 -> {
                    "女"
                }
                else -> {
                    "保密"
                }
            }
            gender = it.sex
            item_city.content = it.address
            item_school.content = it.stu_school
            item_grade.content = it.stu_grade
            avatarMiddle = it.avator_middle
            val instance = GlideLoadUtils.getInstance()
            instance.glideLoad(this@PadUserMsgActivity, avatarMiddle, iv_avatar)
        }, failed = {
            showToast(this)
        })
    }

    /**
     * Called with a new avatar URL; keeping it in avatarMiddle makes the next save send it.
     */
    override fun setUserAvatar(url: String) {
        avatarMiddle = url
        Glide.with(this)
            .load(url)
            .into(iv_avatar)
    }

    override fun initData() {
        getUserMsg()
    }

    override fun initListener() {
        // Keeps isCheck in step with the checkbox, so the save sends what the user last ticked.
        cb_rank.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                isCheck = 1
            } else {
                isCheck = 0
            }
        }

        constraint_avatar.onClick {
            startActivity<UserAvatarActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        titleBar_padUserMsg.setEndTextAction {
            setMineInfo()
        }

        /*
        跳转设置年级界面
         */
        item_grade.setOnClickListener {
            // Only a grade row reading exactly "0" opens the grade screen; any other grade shows a
            // message pointing the user to customer service.
            if(item_grade.content == "0") {
                startActivity<GradeSettingActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            } else {
                showToast("如果想修改年级，请联系客服老师哦~")
            }
        }

        /*
        跳转设置界面
         */
        item_nike.onClick {
            startActivity<UserNicknameActivity>("nickname" to item_nike.content)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        item_gender.onClick {
            startActivity<UserGenderActivity>("gender" to gender)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        /*
        跳转选择学校界面
         */
        item_school.onClick {
            // A cooperative student is always refused; for anyone else the picker opens only when
            // isOrgan is nonzero.
            if(isCooperationStu){
                showToast("该账号不可修改学校名称")
            } else {
                if(isOrgan == 0){
                    showToast("该账号不可修改学校名称")
                } else {
                    // Request code 110 must match the check in onActivityResult, or the chosen
                    // school is ignored.
                    ARouter.getInstance().build("/Choose/ChooseSchoolActivity").withString("province", province)
                        .withString("city", city).withString("area", area).navigation(this@PadUserMsgActivity, 110)
                }
            }
        }

        /*
        选择地区
         */
        item_city.onClick {
            // The picked region overwrites the stored province, city and area and updates the row
            // text; it stays unsaved on the server until the save action.
            AddressManager.getPic(this@PadUserMsgActivity, province, city, area) {
                LogHelper.i(it.toString())
                province = it.province
                city = it.city
                area = it.distric
                item_city.content = it.address
            }
        }
    }

    private val editFragment by lazy {
        SimpleEditTextDialogFragment.newInstance("修改昵称", item_nike.name, "请输入昵称")
    }

    /**
     * Built on first access with the gender at that moment; later gender changes do not reach an
     * instance that already exists.
     */
    private val genderFragment by lazy {
        SimpleGenderDialogFragment.newInstance(gender)
    }

    override fun getNickname(name: String) {
        item_nike.content = name
    }

    override fun getGender(mGender: Int) {
        gender = mGender
        item_gender.content = when(gender) {
            1 -> {
                "男"
            }
            2 -> {
                "女"
            }
            else -> {
                "保密"
            }
        }
    }

    // The school picker answers request 110 with result code 111, as on the phone's profile.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 110 && resultCode == 111) {
            // A missing extra or null data becomes an empty string rather than null.
            schoolName = data?.getStringExtra("sh_title") ?: ""
            schoolId = data?.getStringExtra("sh_id") ?: ""
            item_school.content = schoolName
        }
    }

    /*
    设置更改的个人信息
     */
    private fun setMineInfo(){
        // Sends row contents and stored fields together, with an empty string in the fifth
        // position. On success it posts a sticky "refresh" event, shows the server's status text
        // and calls the registered refresh callback, if there is one.
        LXHttpHelper.setMineInfo(authCookie, item_nike.content, gender, isCheck, "", item_school.content, province, city, area, schoolId, schoolName, avatarMiddle, success = {
            EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshTaskList"))
            showToast(it.status.desc)
            mIRefreshMsgCallBack?.refreshMsg()
        }, failed = {
            showToast(this)
        })
    }

    /**
     * Runs on the main thread; only "grade" messages update a row, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        when (message.type) {
            "grade" -> item_grade.content = message.message
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Unregisters so EventBus stops delivering events to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    interface IRefreshMsgCallBack {
        fun refreshMsg()
    }

    companion object {
        /**
         * A single static slot: each set replaces the previous callback, and while it is null a
         * save notifies nobody.
         */
        private var mIRefreshMsgCallBack: IRefreshMsgCallBack? = null

        fun setRefreshMsgCallBack(mIRefreshMsgCallBack: IRefreshMsgCallBack) {
            Companion.mIRefreshMsgCallBack = mIRefreshMsgCallBack
        }
    }
}
