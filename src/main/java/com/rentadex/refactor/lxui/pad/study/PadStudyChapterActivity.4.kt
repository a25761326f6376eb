package com.rentadex.refactor.lxui.pad.study

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.base.BaseViewBindingActivity
import com.common.view.BasePopWindow
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.google.android.material.tabs.TabLayout
import com.rentadex.databinding.ActivityPadStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.ChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.GuideFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.PadPackChapterFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanStudyBarList
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Locale

@Route(path = "/chapter/Pad/StudyChapterActivity")
class PadStudyChapterActivity :
    BaseViewBindingActivity<ActivityPadStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick,
    JZDialogFragment.OnItemClick,
    PadSwitchGradeActivity.IOnRefreshGrade,
    ChapterFragment.IChapterCallBack,
    GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener, VersionUpDialogFragment.IVersionUpOnClickListener {

    private fun getTeacherMsg(desc: String) {

        PGHttpHelper.getTeacherMsg(
            { result -> runOnUiThread { showTips(this@PadStudyChapterActivity, result, desc) } },
            { s -> showToast(s) }
        )
    }

    /**
     * These getters read binding on every access, so they are only usable once the binding exists.
     */
    private val tv_chapter: AppCompatTextView
        get() = binding.layoutHead.tvChapter

    private val tv_unit: AppCompatTextView
        get() = binding.layoutHead.tvUnit

    private val tv_chapterSize: AppCompatTextView
        get() = binding.layoutHead.tvChapterSize

    private val view_middle1: View
        get() = binding.layoutHead.viewMiddle1

    private val tv_section: AppCompatTextView
        get() = binding.layoutHead.tvSection

    private val tv_sectionSize: AppCompatTextView
        get() = binding.layoutHead.tvSectionSize

    private val tv_down: TextView
        get() = binding.layoutHead.tvDown

    private val view_middle2: View
        get() = binding.layoutHead.viewMiddle2

    private val tv_unitSize: AppCompatTextView
        get() = binding.layoutHead.tvUnitSize

    private val tv_chapterVersion: TextView
        get() = binding.tvChapterVersion

    private val tv_chapterClass: TextView
        get() = binding.tvChapterClass

    private val tv_chapterStatus: TextView
        get() = binding.tvChapterStatus

    private val tv_contentSee: TextView
        get() = binding.layoutHead.tvContentSee

    private val tv_parentsSee: TextView
        get() = binding.layoutHead.tvParentsSee

    private val tv_learningAnalysis: TextView
        get() = binding.layoutHead.tvLearningAnalysis

    private val tv_courseName: TextView
        get() = binding.layoutHead.tvCourseName

    private val tv_courseDesc: ExpandableTextView
        get() = binding.layoutHead.tvCourseDesc

    private val tv_remind: TextView
        get() = binding.tvRemind

    private val tv_studyBar: TextView
        get() = binding.tvStudyBar

    private val view_middle: View
        get() = binding.viewMiddle

    private val tv_tip: TextView
        get() = binding.tvTip

    private val view_tip: View
        get() = binding.viewTip

    private val vp2_chapter: ViewPager2
        get() = binding.vp2Chapter

    private val tab_chapter: TabLayout
        get() = binding.tabChapter

    private val tv_ai: TextView
        get() = binding.tvAi

    private val tv_weeklyEmpty: TextView
        get() = binding.tvWeeklyEmpty

    private val tv_weeklyMode: TextView
        get() = binding.tvWeeklyMode

    private val view_tipAi: View
        get() = binding.viewTipAi

    private val tv_tipAi: TextView
        get() = binding.tvTipAi

    private val tv_weeklyCount: TextView
        get() = binding.tvWeeklyCount

    private val tv_challengeMode: TextView
        get() = binding.tvChallengeMode

    private val titleBar_chapterWhite: ConstraintLayout
        get() = binding.titleBarChapterWhite

    private val tv_search: TextView
        get() = binding.tvSearch

    private var isFlatChapterListMode = false

    /**
     * Index into fragmentList of the page the list-mode toggle acts on.
     */
    private var currentPos = 0

    private val weeklyReviewAdapter by lazy {
        WeeklyReviewAdapter()
    }

    /** 1 when the course has expired. */
    private var mGq = 0

    private var mNsId = 0

    private var mStar: String = ""

    /**
     * Default study type label, replaced when a type is picked from the popup.
     */
    private var mType: String = "系统学习"

    private val fragmentList: MutableList<Fragment> = ArrayList<Fragment>()

    /**
     * Created on first use, not when the activity is constructed.
     */
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, null) }

    private var mCtmId = ""

    private var mScId = ""

    private var mSuId = ""

    private var mEdId = ""

    private var searchTag = ""

    private var studyBarList = ""

    private var searchKey: MutableList<String> = mutableListOf("CG")

    private lateinit var mSclassData: BeanSclassData

    private var mSclassKey = ""

    /**
     * Returns (background, text) colours for a weekly review tag: the tag colour at 20% alpha
     * behind the tag colour itself, or green when the colour cannot be parsed.
     */
    private fun getWeeklyReviewTagStyle(item: BeanStudyBarList): Pair<Int?, Int?> {
        return try {
            val baseColor = Color.parseColor(item.getTag().color)
            // Keeps the RGB of the tag colour and forces alpha to 0x33 (51/255, about 20%). For
            // example, "#45B685" parses to 0xFF45B685 and becomes 0x3345B685.
            val tagColor = baseColor and 16777215 or 855638016
            Pair<Int?, Int?>(tagColor, baseColor)
        } catch (ignored: Exception) {
            // Fallback for a missing or unparseable colour string. It is the same green as above,
            // with the same 0x33 alpha behind the opaque green text.
            Pair<Int?, Int?>(Color.parseColor("#3345B685"), Color.parseColor("#45B685"))
        }
    }

    /**
     * Returns (background, text) colours chosen by the item's type key or tag title.
     */
    private fun getWeeklyReviewTagStyleOld(item: BeanStudyBarList): Pair<Int?, Int?> {
        // Trimmed and upper-cased with Locale.ROOT so " fx" still matches "FX" whatever the device
        // locale.
        val typeKey = item.getType_key().trim().uppercase(Locale.ROOT)
        val title = item.getTag().getTitle()

        // Checks run in order and the first match wins, so an item matching several groups gets
        // the earliest one's colours.
        if (typeKey in setOf("FX", "WX") || title in setOf("概念过关", "词汇强化", "字词筛查", "背诵筛查")) {
            return Pair<Int?, Int?>(Color.parseColor("#E8FFF1"), Color.parseColor("#45B685"))
        }
        if (typeKey == "XL" || title in setOf("技能强化", "听力强化", "阅读强化", "写作强化")) {
            return Pair<Int?, Int?>(Color.parseColor("#FFF4E8"), Color.parseColor("#FF8A00"))
        }
        if (typeKey in setOf("QH", "TZ") || title in setOf("考点筛查", "句型筛查", "考前重点")) {
            return Pair<Int?, Int?>(Color.parseColor("#E8F3FF"), Color.parseColor("#198AFF"))
        }
        if (typeKey == "WQ" || title in setOf("错题本", "生词本")) {
            return Pair<Int?, Int?>(Color.parseColor("#FFF0F1"), Color.parseColor("#FF5D65"))
        }
        // Anything unmatched gets the same green as the first group.
        return Pair<Int?, Int?>(Color.parseColor("#E8FFF1"), Color.parseColor("#45B685"))
    }

    private fun onInitDataClick(activity: PadStudyChapterActivity, it: View) {

        activity.getChapter(activity.mCtmId, activity.mScId, activity)
    }

    private fun onToggleListModeClick(activity: PadStudyChapterActivity, it: View) {

        // getOrNull returns null when currentPos is outside fragmentList, and any other fragment
        // type also lands in the else branch; both leave the mode and button unchanged.
        val fragment = activity.fragmentList.getOrNull(activity.currentPos)
        val nextMode = when (fragment) {
            is ChapterFragment ->
                fragment.toggleListMode()

            is PadPackChapterFragment ->
                fragment.toggleListMode()

            else -> return
        }
        // The stored mode comes from the fragment's own toggle result, so the flag follows
        // whatever the fragment reports.
        activity.isFlatChapterListMode = nextMode
        activity.showToast(if (nextMode) "已切换为精简列表" else "已切换为标准列表")
        activity.updateListModeButton()
    }

    private fun openUnitSearch() {

        // An expired course (mGq == 1) only shows a toast and never opens the search page.
        if (mGq == 1) {
            showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
        } else {

            val bundle = Bundle()
            bundle.putString("sc_id", mScId)
            bundle.putString("su_id", mSuId)
            bundle.putString("ed_id",mEdId)
            // List.toString() sends the bracketed list form, e.g. "[CG]" for the default key.
            bundle.putString("searchKey", searchKey.toString())
            bundle.putString("searchTag", searchTag)
            bundle.putString("studyBar", studyBarList)
            ARouter.getInstance().build("/unitSearch/PadUnitSearchActivity")
                .with(bundle).navigation()

        }

    }

    /**
     * Applies the chosen study type to the status label and the first chapter fragment.
     */
    private fun onStudyTypeSelected(
        activity: PadStudyChapterActivity,
        popWindow: BasePopWindow,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // position indexes mSclassData.list, and mSclassData is lateinit, so the data must be
        // assigned before this popup can be used.
        activity.tv_chapterStatus.setText(activity.mSclassData.list[position].title)
        activity.mNsId = activity.mSclassData.list[position].value
        activity.mType = activity.mSclassData.list[position].title
        // mStar keeps the type only when it is exactly "not_star3"; any other type clears it to
        // "".
        activity.mStar = if (activity.mSclassData.list[position].type== "not_star3") activity.mSclassData.list[position].type else ""
        activity.mSclassKey = activity.mSclassData.list[position].key
        (activity.fragmentList[0] as ChapterFragment).setNsId(activity.mNsId, activity.mStar, activity.mSclassKey)
        // The popup is dismissed only after the label, fields and first fragment have been
        // updated.
        popWindow.dismiss()
    }

}
