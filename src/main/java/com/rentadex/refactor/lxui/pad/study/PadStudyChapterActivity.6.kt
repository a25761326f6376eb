package com.rentadex.refactor.lxui.pad.study

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.common.base.BaseViewBindingActivity
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.rentadex.R
import com.rentadex.databinding.ActivityPadStudyChapterBinding
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.ChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.GuideFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.PadPackChapterFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.ralrodor.bean.BeanStudyBarList
import org.greenrobot.eventbus.EventBus

@Route(path = "/chapter/Pad/StudyChapterActivity")
class PadStudyChapterActivity : BaseViewBindingActivity<ActivityPadStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick,
    JZDialogFragment.OnItemClick,
    PadSwitchGradeActivity.IOnRefreshGrade,
    ChapterFragment.IChapterCallBack,
    GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {
    private var mCtmId: String = ""
    private var mScId: String = ""
    private var mSuId: String = ""
    private val fragmentList: MutableList<Fragment> = mutableListOf<Fragment>()
    private var animShow: Animation? = null
    private var currentPos: Int = 0

    private var isFlatChapterListMode: Boolean = false

    private var hasAiButton: Boolean = false

    /** 列表挑战/每周必考焦点状态。 */
    private var isWeeklyReviewMode: Boolean = false

    private val weeklyReviewList = mutableListOf<BeanStudyBarList>()

    private var mBgColor: String = "#F8F8F8"
    private var mCourseColor: String = "#FFFFFF"
    private var mTextColor: String = "#FFFFFF"
    private var mBdColor: String = "#FFFFFF"
    private var mBarColor: String = "#FFFFFF"

    /** 同步列表模式按钮到当前题库容器的 recycler 状态。 */
    private fun updateListModeButton() {
        val currentFragment = fragmentList.getOrNull(currentPos)
        // The list-mode button appears only for the two chapter fragment types, and never in
        // weekly review mode.
        val showListButton = !isWeeklyReviewMode && (
                currentFragment is ChapterFragment || currentFragment is PadPackChapterFragment
                )
        btn_listMode.visibility = if (showListButton) View.VISIBLE else View.GONE
        isFlatChapterListMode = when (currentFragment) {
            is ChapterFragment -> currentFragment.isFlatListMode
            is PadPackChapterFragment -> currentFragment.isFlatListMode
            else -> isFlatChapterListMode
        }
        btn_listMode.setImageResource(
            if (isFlatChapterListMode) R.drawable.ic_chapter_mode_flat else R.drawable.ic_chapter_mode_tree
        )
        btn_listMode.clearColorFilter()
        btn_listMode.setBackgroundColor(Color.parseColor(mBgColor))
    }

    /** 更新列表挑战和每周必考 Tab 的高度、层级和层叠偏移。 */
    private fun updateMainModeTabShape() {
        val activeHeight = dp(56)
        val inactiveHeight = dp(48)
        val tabEffectOffset = dp(2).toFloat()
        // The active tab is widened to 1.08 times and is 56dp tall against 48dp for the inactive
        // one.
        val scaleEffect = 0.08f
        tv_challengeMode.apply {
            layoutParams = layoutParams.apply {
                height = if (isWeeklyReviewMode) inactiveHeight else activeHeight
            }
            translationZ = if (isWeeklyReviewMode) 0f else tabEffectOffset
            scaleX = if (isWeeklyReviewMode) 1f else 1f + scaleEffect
        }
        tv_weeklyMode.apply {
            layoutParams = layoutParams.apply {
                height = if (isWeeklyReviewMode) activeHeight else inactiveHeight
            }
            translationZ = if (isWeeklyReviewMode) tabEffectOffset else 0f
            scaleX = if (isWeeklyReviewMode) 1f + scaleEffect else 1f
        }
        // 4dp keeps the badge above the active tab's 2dp elevation.
        tv_weeklyCount.translationZ = dp(4).toFloat()

        // 以调用时的模式决定层叠顺序
        val weeklySelected = isWeeklyReviewMode
        // Deferred until after layout so tv_weeklyMode.width is measured; the challenge tab scales
        // from its left edge, the weekly tab from its right edge.
        tv_challengeMode.post {
            tv_challengeMode.pivotX = 0f
            tv_weeklyMode.pivotX = tv_weeklyMode.width.toFloat()
            if (weeklySelected) {
                tv_weeklyMode.bringToFront()
                // The count badge is raised after whichever tab goes to the front so it always
                // stays on top.
                tv_weeklyCount.bringToFront()
            } else {
                tv_challengeMode.bringToFront()
                tv_weeklyCount.bringToFront()
            }
        }
    }

    private fun dp(value: Int): Int {
        return SizeUtils.dp2px(value.toFloat())
    }

    /** 同步列表挑战与每周必考两种主模式的 UI 状态。 */
    private fun updateMainModeUi() {
        group_challengeContent.visibility = if (isWeeklyReviewMode) View.GONE else View.VISIBLE
        // Challenge extras are recomputed only in challenge mode; in weekly mode studyBar and the
        // bottom reminder are hidden below instead.
        if (!isWeeklyReviewMode) {
            updateChallengeAuxiliaryVisibility()
        }
        rv_weeklyReview.visibility = if (isWeeklyReviewMode && weeklyReviewList.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tv_weeklyEmpty.visibility = if (isWeeklyReviewMode && weeklyReviewList.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tv_challengeMode.setTextColor(Color.parseColor(if (isWeeklyReviewMode) "#666666" else mTextColor))
        tv_weeklyMode.setTextColor(Color.parseColor(if (isWeeklyReviewMode) mTextColor else "#666666"))
        tv_challengeMode.background = createMainModeTabBackground(!isWeeklyReviewMode, true)
        tv_weeklyMode.background = createMainModeTabBackground(isWeeklyReviewMode, false)
        tv_challengeMode.setTypeface(null, if (isWeeklyReviewMode) Typeface.NORMAL else Typeface.BOLD)
        tv_weeklyMode.setTypeface(null, if (isWeeklyReviewMode) Typeface.BOLD else Typeface.NORMAL)
        constraint_ai.visibility = if (!isWeeklyReviewMode && hasAiButton) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view_middle.visibility = if (isWeeklyReviewMode || !hasAiButton) View.GONE else View.VISIBLE
        if (isWeeklyReviewMode) {
            studyBar.visibility = View.GONE
            iv_remindBottom.visibility = View.GONE
        }
        updateMainModeTabShape()
        updateListModeButton()
    }

    /** 同步每周必考 Tab 内的待攻克数量。 */
    private fun updateWeeklyReviewState() {
        // Negative counts are clamped to 0 and a null num_button counts as 0; for values 3, -1 and
        // null the badge shows 3.
        val count = weeklyReviewList.sumOf { it.num_button?.value?.coerceAtLeast(0) ?: 0 }
        tv_weeklyCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        tv_weeklyCount.text = count.toString()
        // Ends with a full UI sync so an emptied list switches to tv_weeklyEmpty.
        updateMainModeUi()
    }

    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        // A missing extra or missing bundle is stored as the text "null", not as an empty string,
        // because toString is applied to the nullable result.
        mCtmId = extras?.getString("ctm_id").toString()
        mScId = extras?.getString("sc_id").toString()
        // getInt yields 0 when "su_id" is absent, so mSuId is "0" then, or "null" if there are no
        // extras at all.
        mSuId = extras?.getInt("su_id").toString()
    }

    override fun courseRemindAction() {}

    override fun explainAction(scId: String) {
        // The chapter is reloaded for the given scId while mScId keeps the value from the intent.
        getChapter(mCtmId, scId, this)
    }

    override fun initActivityView() {
        if (remindChapterTop) {
            iv_remindTop.visibility = View.VISIBLE
        } else {
            iv_remindTop.visibility = View.GONE

        }
        VersionUpDialogFragment.setVersionUp(this)
        CourseRemindDialogFragment.setCourseRemind(this)
        ChapterFragment.setIGuideCallBack(this)
        GuideFragment.setIGuideCallBack(this)
        /**
         * 刷新年级 回调
         */
        PadSwitchGradeActivity.setRefreshGrade(this)
        animShow = AnimationUtils.loadAnimation(this, R.anim.anim_chapter_study_bar)
        // Only these four su_id values get the arts palette; every other value, including "0" and
        // "null", falls through to the sciences palette.
        if (mSuId == "2" || mSuId == "5" || mSuId == "101" || mSuId == "102") {
            //文科
            mBgColor = "#CEF2F0"
            mCourseColor = "#138594"
            mTextColor = "#74B9BE"
            mBdColor = "#C3CDE4"
            mBarColor = "#B5E5E3"
            constraint_chapterHead.setBackgroundResource(R.drawable.ic_chapter_arts)
        } else {
            //理科
            mBgColor = "#F3F7FF"
            mCourseColor = "#024C9E"
            mTextColor = "#6E9BD6"
            mBdColor = "#CEF2F0"
            mBarColor = "#CDE5F7"
            constraint_chapterHead.setBackgroundResource(R.drawable.ic_chapter_sciences)
        }
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor(mBgColor))
            cornerRadius = SizeUtils.dp2px(12f).toFloat()
        }
        tv_search.background = gradientDrawable
        tv_search.setTextColor(Color.parseColor(mTextColor))
        layout_chapter.setBackgroundColor(Color.parseColor(mBgColor))
        layout_mainMode.setBackgroundColor(Color.parseColor(mCourseColor))
        tab_chapter.apply {
            setBackgroundColor(Color.parseColor(mBgColor))
            setTabTextColors(Color.parseColor("#666666"), Color.parseColor(mTextColor))
            setTabIndicatorFullWidth(false)
            setSelectedTabIndicator(R.drawable.tab_indicator_item_20_4_6e9bd6_corner_3)
            setSelectedTabIndicatorColor(Color.parseColor(mTextColor))
        }
        btn_listMode.apply {
            setBackgroundColor(Color.parseColor(mBgColor))
            clearColorFilter()
        }
        mAppBarLayout.setBackgroundColor(Color.parseColor(mBgColor))
        val gradientDrawable2 = GradientDrawable().apply {
            setColor(Color.parseColor(mBarColor))
        }
        studyBar.background = gradientDrawable2
        // One GradientDrawable instance backs both views, so a later setColor on it changes both.
        constraint_ai.background = gradientDrawable2
        rv_weeklyReview.layoutManager = LinearLayoutManager(this)
        rv_weeklyReview.adapter = weeklyReviewAdapter
        // Runs after the palette is chosen because it reads mTextColor and mBgColor.
        updateMainModeUi()
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        wxApi.registerApp("YOUR_WX_APP_ID")
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            // The retry re-runs the network check before loading.
            loadHelper.showNetError { initData() }
            return
        }
        loadHelper.showLoading()
        getChapter(mCtmId, mScId, this)
    }

}
