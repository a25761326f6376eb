package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.common.base.BaseViewBindingActivity
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.rentadex.R
import com.rentadex.databinding.ActivityStudyChapterBinding
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.ralrodor.bean.BeanStudyBarList
import org.greenrobot.eventbus.EventBus

@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity : BaseViewBindingActivity<ActivityStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick, JZDialogFragment.OnItemClick,
    SwitchGradeActivity.IOnRefreshGrade, ChapterFragment.IChapterCallBack,
    GuideFragment.IGuideCallBack, CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {

    private var mBdColor = "#FFFFFF"
    private var mBarColor = "#FFFFFF"

    private var animShow: Animation? = null

    private var mScId = ""
    private var mSuId = ""
    private var mCtmId = ""
    private var mBgColor = "#F8F8F8"
    private var mCourseColor = "#FFFFFF"
    private var mTextColor = "#FFFFFF"
    private var hasAiButton = false
    private var isFlatChapterListMode = false

    private val weeklyReviewList: MutableList<BeanStudyBarList> = ArrayList()

    private var currentPos = 0

    private val fragmentList: MutableList<Fragment> = ArrayList()

    private var isWeeklyReviewMode = false

    private fun updateListModeButton() {
        // getOrNull keeps an out-of-range currentPos from throwing, for example before any
        // fragment is added.
        val currentFragment = fragmentList.getOrNull(currentPos)
        val shouldShow = !isWeeklyReviewMode &&
            (currentFragment is ChapterFragment || currentFragment is PackChapterFragment)
        btn_listMode.isVisible = shouldShow
        // When the current page is not a chapter fragment, the last known flat or tree state is
        // kept so the icon stays consistent.
        isFlatChapterListMode = when (currentFragment) {
            is ChapterFragment -> currentFragment.isFlatListMode()
            is PackChapterFragment -> currentFragment.isFlatListMode()
            else -> isFlatChapterListMode
        }
        btn_listMode.setImageResource(
            if (isFlatChapterListMode) {
                R.drawable.ic_chapter_mode_flat
            } else {
                R.drawable.ic_chapter_mode_tree
            }
        )
        btn_listMode.setBackgroundColor(Color.parseColor(mBgColor))
    }

    private fun updateMainModeTabShape() {
        val selectedHeight = SizeUtils.dp2px(56f)
        val unselectedHeight = SizeUtils.dp2px(48f)
        // Captured now so the posted block below uses the mode at call time, even if the mode
        // changes before layout runs.
        val weeklySelected = isWeeklyReviewMode

        tv_challengeMode.layoutParams = tv_challengeMode.layoutParams.apply {
            height = if (isWeeklyReviewMode) unselectedHeight else selectedHeight
        }
        tv_weeklyMode.layoutParams = tv_weeklyMode.layoutParams.apply {
            height = if (isWeeklyReviewMode) selectedHeight else unselectedHeight
        }

        tv_challengeMode.translationZ = if (isWeeklyReviewMode) 0f else SizeUtils.dp2px(2f).toFloat()
        tv_weeklyMode.translationZ = if (isWeeklyReviewMode) SizeUtils.dp2px(2f).toFloat() else 0f
        // At 4dp the badge sits above the selected tab's 2dp elevation.
        tv_weeklyCount.translationZ = SizeUtils.dp2px(4f).toFloat()

        // The selected tab is drawn 8% wider, so a 100px tab shows as 108px.
        tv_challengeMode.scaleX = if (isWeeklyReviewMode) 1f else 1.08f
        tv_weeklyMode.scaleX = if (isWeeklyReviewMode) 1.08f else 1f

        // Pivot depends on the measured width, so apply it after layout
        tv_challengeMode.post {
            // The pivots sit on the outer edges: the challenge tab's left edge and the weekly
            // tab's right edge. Each scaled tab therefore grows toward the other.
            tv_challengeMode.pivotX = 0f
            tv_weeklyMode.pivotX = tv_weeklyMode.width.toFloat()
            if (weeklySelected) {
                tv_weeklyMode.bringToFront()
                // The count badge is raised last in both branches, so it stays above whichever tab
                // was just brought forward.
                tv_weeklyCount.bringToFront()
            } else {
                tv_challengeMode.bringToFront()
                tv_weeklyCount.bringToFront()
            }
        }
    }

    private fun updateMainModeUi() {
        group_challengeContent.isGone = isWeeklyReviewMode
        // Auxiliary views are only recomputed in challenge mode. In weekly mode the two below are
        // forced hidden and are not restored here.
        if (!isWeeklyReviewMode) {
            updateChallengeAuxiliaryVisibility()
        }
        rv_weeklyReview.isVisible = isWeeklyReviewMode && weeklyReviewList.isNotEmpty()
        tv_weeklyEmpty.isVisible = isWeeklyReviewMode && weeklyReviewList.isEmpty()
        tv_challengeMode.setTextColor(Color.parseColor(if (isWeeklyReviewMode) "#666666" else mTextColor))
        tv_weeklyMode.setTextColor(Color.parseColor(if (isWeeklyReviewMode) mTextColor else "#666666"))
        tv_challengeMode.background = createMainModeTabBackground(!isWeeklyReviewMode, true)
        tv_weeklyMode.background = createMainModeTabBackground(isWeeklyReviewMode, false)
        tv_challengeMode.setTypeface(null, if (isWeeklyReviewMode) Typeface.NORMAL else Typeface.BOLD)
        tv_weeklyMode.setTypeface(null, if (isWeeklyReviewMode) Typeface.BOLD else Typeface.NORMAL)
        constraint_ai.isVisible = !isWeeklyReviewMode && hasAiButton
        view_middle.isVisible = !isWeeklyReviewMode && hasAiButton
        if (isWeeklyReviewMode) {
            studyBar.isGone = true
            iv_remindBottom.isGone = true
        }
        // This runs after the visibility and colour changes, and the list-mode button is updated
        // last because it depends on isWeeklyReviewMode.
        updateMainModeTabShape()
        updateListModeButton()
    }

    private fun updateWeeklyReviewState() {
        var totalCount = 0
        weeklyReviewList.forEach {
            // A null count counts as 0 and negative counts are clamped. Counts 3, null and -2 add
            // up to 3.
            val count = it.num_button?.value ?: 0
            totalCount += count.coerceAtLeast(0)
        }
        // The badge shows only for a positive total. The text is still set when it is hidden.
        tv_weeklyCount.isVisible = totalCount > 0
        tv_weeklyCount.text = totalCount.toString()
        updateMainModeUi()
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        // A missing extra or null extras give the string "null" here, not an empty string, because
        // toString() is called on a nullable value.
        mCtmId = bundle?.getString("ctm_id").toString()
        mScId = bundle?.getString("sc_id").toString()
        // getInt returns 0 for a missing key, so mSuId becomes "0" and the else palette below
        // applies. With null extras the result is "null" instead.
        mSuId = bundle?.getInt("su_id").toString()
    }

    override fun explainAction(scId: String) {
        // This uses the scId passed in. mScId keeps its value from the intent.
        getChapter(mCtmId, scId, this)
    }

    override fun courseRemindAction() {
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
        SwitchGradeActivity.setRefreshGrade(this)
        animShow = AnimationUtils.loadAnimation(
            this,
            R.anim.anim_chapter_study_bar
        )

        // The palette must be chosen before the parseColor calls below, which throw
        // IllegalArgumentException on a malformed string.
        when (mSuId) {
            "2" -> {
                mBgColor = "#CEF2F0"
                mCourseColor = "#138594"
                mTextColor = "#74B9BE"
                mBdColor = "#C3CDE4"
                mBarColor = "#B5E5E3"
            }

            "5" -> {
                mBgColor = "#CEF2F0"
                mCourseColor = "#138594"
                mTextColor = "#74B9BE"
                mBdColor = "#C3CDE4"
                mBarColor = "#B5E5E3"
            }

            "101" -> {
                mBgColor = "#CEF2F0"
                mCourseColor = "#138594"
                mTextColor = "#74B9BE"
                mBdColor = "#C3CDE4"
                mBarColor = "#B5E5E3"
            }

            "102" -> {
                mBgColor = "#CEF2F0"
                mCourseColor = "#138594"
                mTextColor = "#74B9BE"
                mBdColor = "#C3CDE4"
                mBarColor = "#B5E5E3"
            }

            else -> {
                mBgColor = "#F3F7FF"
                mCourseColor = "#024C9E"
                mTextColor = "#6E9BD6"
                mBdColor = "#CEF2F0"
                mBarColor = "#CDE5F7"
            }
        }

        when (mSuId) {
            "2" -> {
                constraint_chapterHead.setBackgroundResource(R.drawable.ic_chapter_arts)
            }

            "5" -> {
                constraint_chapterHead.setBackgroundResource(R.drawable.ic_chapter_arts)
            }

            "101" -> {
                constraint_chapterHead.setBackgroundResource(R.drawable.ic_chapter_arts)
            }

            "102" -> {
                constraint_chapterHead.setBackgroundResource(R.drawable.ic_chapter_arts)
            }

            else -> {
                constraint_chapterHead.setBackgroundResource(R.drawable.ic_chapter_sciences)
            }
        }

        layout_chapter.setBackgroundColor(Color.parseColor(mBgColor))
        layout_mainMode.setBackgroundColor(Color.parseColor(mCourseColor))
        tab_chapter.setBackgroundColor(Color.parseColor(mBgColor))
        tab_chapter.setTabTextColors(Color.parseColor("#666666"), Color.parseColor(mTextColor))
        tab_chapter.setTabIndicatorFullWidth(false)
        tab_chapter.setSelectedTabIndicator(R.drawable.tab_indicator_item_20_4_6e9bd6_corner_3)
        tab_chapter.setSelectedTabIndicatorColor(Color.parseColor(mTextColor))
        mAppBarLayout.setBackgroundColor(Color.parseColor(mBgColor))

        // One drawable instance backs both views, so a later colour change on it affects both.
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor(mBarColor))
        studyBar.background = drawable
        constraint_ai.background = drawable
        rv_weeklyReview.layoutManager = LinearLayoutManager(this)
        rv_weeklyReview.adapter = weeklyReviewAdapter
        // This runs after the colours and the adapter are set, because it reads mTextColor and the
        // list contents.
        updateMainModeUi()
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER")
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            // Retry calls initData again, so the network check is repeated before loading.
            loadHelper.showNetError {
                initData()
            }
        } else {
            loadHelper.showLoading()
            getChapter(mCtmId, mScId, this)
        }
    }
}
