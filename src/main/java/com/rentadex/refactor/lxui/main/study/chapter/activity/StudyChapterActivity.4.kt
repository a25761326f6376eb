/*
 * Drives the study chapter screen. It is opened through the ARouter path in its annotation and
 * acts as the callback target for several dialogs and fragments. Selection state (class id, unit
 * id, class item, expiry flag `mGx`) lives in fields and is handed to the chapter fragment in slot
 * 0 of `fragmentList`, which a ViewPager2 with tabs displays. `refreshGrade` rebuilds that slot
 * and re-attaches the pager. The study-type popup and the list-mode toggle push changes into the
 * current fragment, and sharing and update prompts leave through the WeChat API or an external
 * intent.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.base.BaseViewBindingActivity
import com.common.view.BasePopWindow
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.rentadex.databinding.ActivityStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanStudyBarList
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Locale

/**
 * 学习-课程 Activity
 */
@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity : BaseViewBindingActivity<ActivityStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick,
    JZDialogFragment.OnItemClick, SwitchGradeActivity.IOnRefreshGrade, ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {
    /**
     * Read in `onResume`, inside its try block, and in `onStudyTypeItemClick`. Reading it before
     * it is assigned throws `UninitializedPropertyAccessException`, which only `onResume` catches.
     */
    private lateinit var mSclassData: BeanSclassData

    /**
     * Value of the chosen class item, forwarded to `ChapterFragment.setNsId`.
     */
    private var mNsId: Int = 0
    private var mCtmId = ""
    /**
     * Module-visible class id, passed to fragment factories, `rememberSelection`, `getChapter` and
     * the unit search bundle.
     */
    internal var mScId = ""
    private var mSuId = ""
    private var searchTag = ""
    private var studyBarList: String = ""
    /**
     * Sent to the search screen through `toString()`, so it arrives in list form, e.g. "[CG]".
     */
    private var searchKey = mutableListOf("CG")
    /**
     * When 1, `showChapterInfo` takes `ccSuId` and `openUnitSearch` refuses with a toast; it is
     * also passed to every fragment factory.
     */
    private var mGx = 0
    private var mSclassKey = ""
    private var mStar = ""
    private var mType = "系统学习"

    /**
     * Index into `fragmentList` used by `onListModeClick`; the pack branch of `refreshGrade`
     * resets it to 0.
     */
    private var currentPos: Int = 0
    private var mEdId: String = ""

    /**
     * Slot 0 is replaced with `set`, so the list must already hold at least one element or that
     * call throws `IndexOutOfBoundsException`.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private var isFlatChapterListMode = false

    /**
     * Created on first access without locking, so it must be used from a single thread.
     */
    private val weeklyReviewAdapter by lazy(LazyThreadSafetyMode.NONE) {
        WeeklyReviewAdapter()
    }
    /**
     * Created on first access with the activity context and the configured WeChat app id; later
     * shares reuse the same instance.
     */
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, BuildConfig.WX_ID) }

    /**
     * Reads the stored update value, parses it as a URI and hands it to any app that can view it;
     * if none can, `startActivity` throws `ActivityNotFoundException`.
     */
    override fun onVersionUpConfirm() {
        LogUtils.e("onVersionUpConfirm")
        val upVersion = PrefsUtil.getValue(
            SysConfig.PREFS_VERSION_NAME,
            SysConfig.PREFS_UPDATE_VERSION,
            ""
        )
        val uri = Uri.parse(upVersion)
        val installerIntent = Intent(Intent.ACTION_VIEW, uri)
        this.startActivity(installerIntent)
    }

    override fun onVersionUpOther() {
        LogUtils.e("onVersionUpOther")
        // The build flag picks which guide screen opens.
        if (BuildConfig.ISSTUDENT) {
            GuideActivity.startActivity(this)
        } else {
            ServiceGuideActivity.startActivity(this@StudyChapterActivity)
        }
    }

    override fun onCourseRemindConfirm() {
        // The reminder bar is hidden before navigating, so it stays hidden when the user comes
        // back.
        binding.llCourseRemind.visibility = View.GONE
        ARouter
            .getInstance()
            .build("/study/detail/StudyDetailActivity")
            .withString("tag", "19")
            .navigation()
    }

    override fun onCourseRemindCancel() {
        showToast("已成功拒绝通知栏权限")
        binding.llCourseRemind.visibility = View.GONE
    }

    /**
     * Type 0 goes to the home screen and finishes this activity so it leaves the back stack. Type
     * 1 fires the weekly-mode button's own click handling. Any other value only hides the guide.
     */
    override fun onGuideCallBack(type: Int) {
        binding.llGuide.visibility = View.GONE
        //0:完成课程引导
        when (type) {
            0 -> {

                //1:开启首页光效
                ARouter.getInstance().build("/home/HomeActivity")
                    .withString("from", "ReportActivity").navigation()
                finish()
            }
            1 -> {
                binding.tvWeeklyMode.performClick()
            }

        }
    }

    override fun showChapterInfo(info: BeanUnitAttr, force: Boolean) {
        // Example: with `mGx` = 1 the unit id comes from `ccSuId`, otherwise from `suId`; later
        // searches and fragment rebuilds use this value.
        mSuId = if (mGx == 1) info.ccSuId else info.suId
        tv_courseDesc.setContent(info.suDesc)
    }

    override fun onResume() {
        super.onResume()
        // On CN builds the chapter data is reloaded on every resume.
        if (BuildConfig.IS_CN) {
            onInitDataClick(tv_ai)
        }
        (fragmentList[0] as? ChapterFragment)?.getCourseTime()
        val mSclassKey =
            PrefsUtil.getString(SysConfig.SPK_SCLASS)
        val mSclassValue = PrefsUtil.getInt(SysConfig.SPK_SPEED)
        var mType: String
        try {
            // The stored speed is 1-based, so a stored 1 selects the first item; an out-of-range
            // value or an unassigned `mSclassData` is swallowed by the catch.
            mType = mSclassData.list[mSclassValue.minus(1)].title
        } catch (e: java.lang.Exception) {
        }
    }



    override fun refreshGrade(xdTitle: String, sclassTitle: String, isWx: Int) {
        // An empty stored class shows the plain tip. Otherwise the AI tip is shown, and the plain
        // tip is hidden.
        if (PrefsUtil.getString(SysConfig.SPK_SCLASS).isNullOrEmpty()) {
            tv_tip.visibility = View.VISIBLE
            view_tip.visibility = View.VISIBLE
        } else {
            tv_tip.visibility = View.GONE
            view_tip.visibility = View.GONE
            tv_tipAi.visibility = View.VISIBLE
            view_tipAi.visibility = View.VISIBLE
        }
        if (Constants.IS_SC_VN) {
            run {
                // Slot 0 becomes a `PackChapterFragment` only when a user id is resolved; on null,
                // slot 0 keeps its previous fragment. Under `IS_LXC_VI` the resolved id replaces
                // `mSuId` as the second argument.
                ChapterUserConfigManager.resolvePackChapterUserId(mScId, mSuId, this)?.let { userId ->
                    if (BuildConfig.IS_LXC_VI) {

                        PackChapterFragment.newInstance(mScId, userId, mGx).run {
                            currentPos = 0
                            fragmentList[0] = this
                        }
                    } else {
                        PackChapterFragment.newInstance(mScId, mSuId, mGx).run {
                            currentPos = 0
                            fragmentList[0] = this
                        }
                    }

                }
            }
        } else {
            fragmentList[0] = ChapterFragment.newInstance(mScId, mSuId, mGx)
        }

        // A fresh adapter is set so the pager recreates its pages from the updated list; the tab
        // mediator is then rebuilt against it and stored.
        ChapterUserConfigManager.rememberSelection(scId = mScId, suId = mSuId)
        vp2_chapter.adapter = PagerFragmentStateAdapter(this, fragmentList)
        chapterTabsMediator = ViewPagerUtil.setupViewPager(
            tab_chapter, vp2_chapter, Constants.titleChapterList
        )
        updateListModeButton()
    }

    override fun onSharePopItemClick(type: Int) {
        // Types 0 and 1 each register the app and send a text share built from `getShareContent`;
        // other types do nothing.
        when (type) {
            1 -> {
                wxApi.registerApp(BuildConfig.WX_ID);
                val shareObject = MyWXAppExtendObject()
                WXInitUtil(
                    this@StudyChapterActivity,
                    wxApi.wxAppSupportAPI
                ).initWXTextObject(shareObject, getShareContent())

            }
            0 -> {
                wxApi.registerApp(BuildConfig.WX_ID);
                val shareObject = MyWXAppExtendObject()
                WXInitUtil(
                    this@StudyChapterActivity,
                    wxApi.wxAppSupportAPI
                ).initWXTextObject(shareObject, getShareContent())
            }
        }

    }

    private fun getShareContent(): String {
        // Picks the share text by `mKey`; any key other than the three listed gets the default
        // message.
        return when (mKey) {
            "word" -> {
                "我的“乐学魔法字-乐学高徒”又获新成就，一起来挑战！"
            }
            "phonics" -> {
                "我的“自然拼读-乐学侠”又获新成就，一起来挑战！"
            }
            "guess" -> {
                "我的“字母猜词-乐学王”又获新成就，一起来挑战！"
            }
            else -> {
                "我的“乐学红人-全层王者”又获新成就，一起来挑战！"
            }
        }
    }

    // Item click of the study type popup: applies the chosen class to the chapter list
    private fun onStudyTypeItemClick(vPopWin: BasePopWindow, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // `position` indexes `mSclassData.list` directly, so popup rows must match that list one
        // to one.
        tv_chapterStatus.text = mSclassData.list[position].title
        mNsId = mSclassData.list[position].value
        mType = mSclassData.list[position].title
        // The star filter is kept only for items typed "not_star3", otherwise it is cleared.
        mStar = if (mSclassData.list[position].type == "not_star3") mSclassData.list[position].type else ""
        mSclassKey = mSclassData.list[position].key
        (fragmentList[0] as ChapterFragment).setNsId(mNsId, mStar, mSclassKey)
        vPopWin.dismiss()
    }

    private fun getTeacherMsg(desc: String) {
        // On success the teacher message and `desc` are shown in a `JZDialogFragment`; on failure
        // the error text is toasted.
        PGHttpHelper.getTeacherMsg({ teacherMsg ->
            JZDialogFragment.newInstance(desc, teacherMsg).show(supportFragmentManager, "JZDialogFragment")
        }, { showToast(it) })
    }

    // Background is the tag colour at 20% alpha, text is the tag colour
    private fun getWeeklyReviewTagStyle(item: BeanStudyBarList): Pair<Int, Int> {
        return try {
            // Example: "#FF8A00" parses to 0xFFFF8A00; masking with 0xffffff gives 0x00FF8A00 and
            // OR-ing the alpha gives 0x33FF8A00. An unparsable or missing colour throws, and the
            // fixed fallback pair is returned instead.
            val parseColor = Color.parseColor(item.tag.color)
            (parseColor and 0xffffff or 0x33000000) to parseColor
        } catch (e: Exception) {
            Color.parseColor("#3345B685") to Color.parseColor("#45B685")
        }
    }

    private fun getWeeklyReviewTagStyleOld(item: BeanStudyBarList): Pair<Int, Int> {
        // Trimming and upper-casing with the root locale lets " fx" match "FX" on any device
        // language.
        val typeKey = item.type_key.trim().uppercase(Locale.ROOT)
        val title = item.tag.title
        // Branches are tested in order and the first match wins, so "TZ" is caught by the third
        // branch before the fourth is reached.
        return when {
            typeKey in setOf("FX", "WX") || title in setOf("概念过关", "词汇强化", "字词筛查", "背诵筛查") ->
                Color.parseColor("#E8FFF1") to Color.parseColor("#45B685")
            typeKey == "XL" || title in setOf("技能强化", "听力强化", "阅读强化", "写作强化") ->
                Color.parseColor("#FFF4E8") to Color.parseColor("#FF8A00")
            typeKey in setOf("QH", "TZ") || title in setOf("考点筛查", "句型筛查", "考前重点") ->
                Color.parseColor("#E8F3FF") to Color.parseColor("#198AFF")
            typeKey in setOf("WQ", "TZ") || title in setOf("错题本", "生词本") ->
                Color.parseColor("#FFF0F1") to Color.parseColor("#FF5D65")
            else ->
                Color.parseColor("#E8FFF1") to Color.parseColor("#45B685")
        }
    }

    private fun onInitDataClick(view: View) {
        // The clicked view is ignored; chapter data is reloaded for the current course and class
        // ids.
        getChapter(mCtmId, mScId, this)
    }

    private fun onListModeClick(view: View) {
        // Each fragment type returns its new mode from `toggleListMode`. `getOrNull` plus the
        // `else` branch make an unknown fragment or an out-of-range position return with no toast
        // or button update.
        val toggleResult = when (val currentFragment = fragmentList.getOrNull(currentPos)) {
            is ChapterFragment -> currentFragment.toggleListMode()
            is PackChapterFragment -> currentFragment.toggleListMode()
            else -> return
        }
        isFlatChapterListMode = toggleResult
        showToast(if (isFlatChapterListMode) "已切换为精简列表" else "已切换为标准列表")
        updateListModeButton()
    }

    private fun openUnitSearch() {
        // An expired course (`mGx` = 1) is blocked with a toast instead of opening search.
        if (mGx == 1) {
            showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
        } else {
            // The bundle keys are what the unit search screen reads, so renaming one here breaks
            // that screen.
            val bundle = Bundle()
            bundle.putString("sc_id", mScId)
            bundle.putString("su_id", mSuId)
            bundle.putString("ed_id", mEdId)
            bundle.putString("searchKey", searchKey.toString())
            bundle.putString("searchTag", searchTag)
            bundle.putString("studyBar", studyBarList)
            ARouter.getInstance().build("/unitSearch/UnitSearchActivity").with(bundle).navigation()

        }
    }

    /**
     * Each accessor reads `binding` on every call without caching, so none may be used before the
     * binding is set up.
     */
    private val tab_chapter: com.google.android.material.tabs.TabLayout
        get() = binding.tabChapter
    private val titleBar_chapterWhite: androidx.constraintlayout.widget.ConstraintLayout
        get() = binding.titleBarChapterWhite
    private val tv_ai: android.widget.TextView
        get() = binding.tvAi
    private val tv_challengeMode: android.widget.TextView
        get() = binding.tvChallengeMode
    private val tv_chapter: androidx.appcompat.widget.AppCompatTextView
        get() = binding.layoutHead.tvChapter
    private val tv_chapterClass: android.widget.TextView
        get() = binding.tvChapterClass
    private val tv_chapterSize: androidx.appcompat.widget.AppCompatTextView
        get() = binding.layoutHead.tvChapterSize
    private val tv_chapterStatus: android.widget.TextView
        get() = binding.tvChapterStatus
    private val tv_chapterVersion: android.widget.TextView
        get() = binding.tvChapterVersion
    private val tv_contentSee: android.widget.TextView
        get() = binding.layoutHead.tvContentSee
    private val tv_courseDesc: com.ctetin.expandabletextviewlibrary.ExpandableTextView
        get() = binding.layoutHead.tvCourseDesc
    private val tv_courseName: android.widget.TextView
        get() = binding.layoutHead.tvCourseName
    private val tv_down: android.widget.TextView
        get() = binding.layoutHead.tvDown
    private val tv_learningAnalysis: android.widget.TextView
        get() = binding.layoutHead.tvLearningAnalysis
    private val tv_parentsSee: android.widget.TextView
        get() = binding.layoutHead.tvParentsSee
    private val tv_remind: android.widget.TextView
        get() = binding.tvRemind
    private val tv_section: androidx.appcompat.widget.AppCompatTextView
        get() = binding.layoutHead.tvSection
    private val tv_sectionSize: androidx.appcompat.widget.AppCompatTextView
        get() = binding.layoutHead.tvSectionSize
    private val tv_studyBar: android.widget.TextView
        get() = binding.tvStudyBar
    private val tv_tip: android.widget.TextView
        get() = binding.tvTip
    private val tv_tipAi: android.widget.TextView
        get() = binding.tvTipAi
    private val tv_unit: androidx.appcompat.widget.AppCompatTextView
        get() = binding.layoutHead.tvUnit
    private val tv_unitSize: androidx.appcompat.widget.AppCompatTextView
        get() = binding.layoutHead.tvUnitSize
    private val tv_weeklyCount: android.widget.TextView
        get() = binding.tvWeeklyCount
    private val tv_weeklyEmpty: android.widget.TextView
        get() = binding.tvWeeklyEmpty
    private val tv_weeklyMode: android.widget.TextView
        get() = binding.tvWeeklyMode
    private val view_middle: android.view.View
        get() = binding.viewMiddle
    private val view_middle1: android.view.View
        get() = binding.layoutHead.viewMiddle1
    private val view_middle2: android.view.View
        get() = binding.layoutHead.viewMiddle2
    private val view_tip: android.view.View
        get() = binding.viewTip
    private val view_tipAi: android.view.View
        get() = binding.viewTipAi
    private val vp2_chapter: androidx.viewpager2.widget.ViewPager2
        get() = binding.vp2Chapter
}
