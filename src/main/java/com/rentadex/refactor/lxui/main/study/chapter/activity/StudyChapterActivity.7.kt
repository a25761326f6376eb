package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.common.base.BaseViewBindingActivity
import com.common.callback.AppBarStateChangeListener
import com.common.util.AppHelpUtils
import com.common.util.SPUtils
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.rentadex.R
import com.rentadex.databinding.ActivityStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.ralrodor.bean.BeanCpacketList
import com.ralrodor.bean.BeanNspData
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity : BaseViewBindingActivity<ActivityStudyChapterBinding>()
    , PopUpShareDialogFragment.OnSharePopItemClick
    , JZDialogFragment.OnItemClick, SwitchGradeActivity.IOnRefreshGrade, ChapterFragment.IChapterCallBack,
    GuideFragment.IGuideCallBack, CourseRemindDialogFragment.ICourseRemindOnClickListener, VersionUpDialogFragment.IVersionUpOnClickListener {

    private var appBarStateChangeListener : AppBarStateChangeListener? = null
    // currentPos is the one page index shared by the pager callback, the tab listener and the
    // list-mode button.
    internal var currentPos = 0
    private var hasStudyTipButton = false
    private var isInitializingChapterTabs = false
    // Only the value 1 changes behaviour; it hides the status row for all tabs.
    private var isTipacket = 0
    private var isWeeklyReviewMode = false
    private var mNpsData: BeanNspData? = null
    internal var mScId = ""
    internal var mShareUrl = ""
    internal var mBgColor = "#F8F8F8"
    private var mCourseColor = "#FFFFFF"
    private var productUrl = ""
    // Passed unchanged to SwitchGradeActivity as "height".
    private var mHeight = 84.0f
    private val popList: MutableList<String> = mutableListOf()
    private var mCpackedList: MutableList<BeanCpacketList> = mutableListOf()
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    override fun initListener() {
        tv_learningAnalysis.onClick {
            AnkoInternals.internalStartActivity(
                this@StudyChapterActivity,
                ExamActivity::class.java,
                arrayOf(
                    "url" to "https://www.study-site.example/computer.php/student-analysis?ed_id=8&sc_id=$mScId"
                )
            )
            // overridePendingTransition applies only to the activity start that immediately
            // precedes it.
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        tv_challengeMode.onClick {
            if (isWeeklyReviewMode) {
                isWeeklyReviewMode = false
                updateMainModeUi()
            }
        }

        tv_weeklyMode.onClick {
            if (!isWeeklyReviewMode) {
                isWeeklyReviewMode = true
                updateMainModeUi()
            }
        }

        btn_listMode.setOnClickListener {
            // With no tabs built yet, there is no page to act on, so the button falls back to the
            // unit search.
            if (tab_chapter.tabCount <= 0) {
                openUnitSearch()
                return@setOnClickListener
            }
            // currentPos can point past the fragment pages; the tab is restored after opening the
            // search.
            if (currentPos >= fragmentList.size) {
                openUnitSearch()
                restoreCurrentChapterTab()
                return@setOnClickListener
            }
            val chapterFragment = fragmentList[currentPos] as? ChapterFragment
            // In weekly review mode the second page always toggles list mode. Elsewhere it toggles
            // only when the fragment is already in list mode; otherwise the unit search opens.
            if (chapterFragment?.isListMode() == true || (currentPos == 1 && isWeeklyReviewMode)) {
                chapterFragment?.switchListMode()
            } else {
                AnkoInternals.internalStartActivity(
                    this@StudyChapterActivity,
                    UnitSearchActivity::class.java,
                    arrayOf()
                )
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
        }

        vp2_chapter.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the tab calls back into onTabSelected, which sets the pager to the
                // page it is already on, so the two listeners do not loop.
                if (tab_chapter.tabCount > 0) {
                    val tab = tab_chapter.getTabAt(position)
                    if (tab != null) tab.select()
                }
                currentPos = position
                refreshCurrentFragment(position)
                updateCourseHeaderForCurrentTab()
                updateListModeButton()
            }
        })

        // Tabs past the last fragment page open the unit search instead of switching pages
        tab_chapter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab selections fired while the chapter tabs are being built are ignored, so
                // adding tabs never opens the unit search or moves the pager.
                if (isInitializingChapterTabs) return
                tab?.run {
                    if (position >= fragmentList.size) {
                        openUnitSearch()
                        // Out-of-range tabs have no page, so the selection is put back on the tab
                        // for currentPos to keep tab and pager in step.
                        restoreCurrentChapterTab()
                        return
                    }
                    // currentPos is set before moving the pager. If the page changes,
                    // onPageSelected also fires and repeats the refresh calls, so they must
                    // tolerate running twice.
                    currentPos = position
                    vp2_chapter.setCurrentItem(position, false)
                    refreshCurrentFragment(position)
                    updateCourseHeaderForCurrentTab()
                    // When isTipacket is 1, the status row stays hidden on every tab.
                    if (this@StudyChapterActivity.isTipacket == 1) {
                        linear_status.visibility = View.GONE
                        tv_remind.visibility = View.GONE
                        iv_remind.visibility = View.GONE
                    } else {
                        // mCpackedList is indexed by tab position, so it needs an entry for every
                        // tab that reaches this line.
                        tv_remind.text = mCpackedList[position].sub_title
                        // The first tab never shows the status row, whatever hasStudyTipButton
                        // holds.
                        if (position == 0) {
                            linear_status.visibility = View.GONE
                            tv_remind.visibility = View.GONE
                            iv_remind.visibility = View.GONE
                        } else {
                            linear_status.visibility = View.VISIBLE
                            tv_remind.visibility = View.VISIBLE
                            iv_remind.visibility = if (hasStudyTipButton) View.VISIBLE else View.GONE
                            (tv_chapterStatus).text = "学材打印"
                            val drawable1: Drawable = resources.getDrawable(R.drawable.ic_print_chapter_ff8812)
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so they are set from its intrinsic minimum size.
                            drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                            tv_chapterStatus.setCompoundDrawables(drawable1, null, null, null)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (isInitializingChapterTabs) return
                // Tapping an already-selected out-of-range tab still opens the search, since
                // onTabSelected does not fire again for it.
                if (tab != null && tab.position >= fragmentList.size) {
                    openUnitSearch()
                    restoreCurrentChapterTab()
                }
            }
        })

        iv_remindTop.onClick {
            iv_remindTop.visibility = View.GONE
            // Stores false under this key when the hint is closed.
            SPUtils("remindChapterTop", false).save("remindChapterTop", false)
        }

        iv_remindBottom.onClick {
            iv_remindBottom.visibility = View.GONE
            SPUtils("remindChapterBottom", false).save("remindChapterBottom", false)
        }

        appBarStateChangeListener = object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                // Offset callbacks can arrive after the activity is destroyed; returning here
                // keeps views and Glide from being touched then.
                if (AppHelpUtils.isDestroy(this@StudyChapterActivity)) return
                when (state) {
                    // Collapsed uses the page colour with dark text and icons. Every other state,
                    // including null, shows a transparent toolbar with white icons over the course
                    // colour.
                    State.COLLAPSED -> {
                        layout_mainMode
                            .backgroundColor = Color.parseColor(mBgColor)
                        mToolbar
                            .backgroundColor = Color.parseColor(mBgColor)
                        tv_chapterClass
                            .textColor = Color.parseColor("#333333")
                        tv_chapterVersion
                            .textColor = Color.parseColor("#FF8812")
                        titleBar_chapterWhite
                            .backgroundColor = Color.parseColor("#FFFFFF")
                        if (!AppHelpUtils.isDestroy(this@StudyChapterActivity)) {
                            Glide
                                .with(this@StudyChapterActivity)
                                .load(R.drawable.ic_back_black)
                                .into(iv_chapterBack)
                            Glide
                                .with(this@StudyChapterActivity)
                                .load(R.drawable.ic_chapter_search)
                                .into(iv_chapterSearch)
                            Glide
                                .with(this@StudyChapterActivity)
                                .load(R.drawable.ic_more_black)
                                .into(iv_chapterMore)
                        }
                        val drawable: Drawable =
                            resources.getDrawable(R.drawable.ic_down_chapter_ff8812)
                        drawable.setBounds(
                            0, 0, drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        tv_chapterVersion.setCompoundDrawables(null, null, drawable, null)
                    }
                    else -> {
                        layout_mainMode
                            .backgroundColor = Color.parseColor(mCourseColor)
                        mToolbar
                            .backgroundColor = Color.parseColor("#00FFFFFF")
                        tv_chapterClass
                            .textColor = Color.parseColor("#FFFFFF")
                        tv_chapterVersion
                            .textColor = Color.parseColor("#FFFFFF")
                        titleBar_chapterWhite
                            .backgroundColor = Color.parseColor("#00000000")
                        if (!AppHelpUtils.isDestroy(this@StudyChapterActivity)) {
                            Glide
                                .with(this@StudyChapterActivity)
                                .load(R.drawable.ic_back_white)
                                .into(iv_chapterBack)
                            Glide
                                .with(this@StudyChapterActivity)
                                .load(R.drawable.ic_chapter_search_white)
                                .into(iv_chapterSearch)
                            Glide
                                .with(this@StudyChapterActivity)
                                .load(R.drawable.ic_chapter_more)
                                .into(iv_chapterMore)
                        }
                        val drawable1: Drawable =
                            resources.getDrawable(R.drawable.ic_down_ffffff)
                        drawable1.setBounds(
                            0, 0, drawable1.minimumWidth,
                            drawable1.minimumHeight
                        )
                        tv_chapterVersion.setCompoundDrawables(null, null, drawable1, null)
                    }
                }
            }
        }
        mAppBarLayout.addOnOffsetChangedListener(appBarStateChangeListener)

        tv_chapterVersion.onClick {
            // mNpsData is null until the grade data arrives; until then the click does nothing.
            if (mNpsData != null) {
                // Opening the grade switch stores the same flag as closing the top hint.
                SPUtils("remindChapterTop", false).save("remindChapterTop", false)
                AnkoInternals.internalStartActivity(
                    this@StudyChapterActivity,
                    SwitchGradeActivity::class.java,
                    arrayOf(
                        "nps_data" to mNpsData,
                        "color" to mCourseColor,
                        "height" to mHeight,
                        "course_img" to productUrl
                    )
                )
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
        }

        tv_chapterClass.onClick {
            if (mNpsData != null) {
                SPUtils("remindChapterTop", false).save("remindChapterTop", false)
                AnkoInternals.internalStartActivity(
                    this@StudyChapterActivity,
                    SwitchGradeActivity::class.java,
                    arrayOf(
                        "nps_data" to mNpsData,
                        "color" to mCourseColor,
                        "height" to mHeight,
                        "course_img" to productUrl
                    )
                )
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
        }

        iv_chapterMore.onClick {
            // With no pop items, a toast is shown instead of an empty menu.
            if (popList.isEmpty()) {
                showToast("暂无更多功能~")
            } else {
                getMorePop(this@StudyChapterActivity, mShareUrl)
            }
        }

        iv_chapterBack.onClick {
            finish()
        }
    }
}
