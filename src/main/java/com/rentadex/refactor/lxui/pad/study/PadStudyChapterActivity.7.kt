package com.rentadex.refactor.lxui.pad.study

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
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
import com.rentadex.databinding.ActivityPadStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.ChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.GuideFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.ralrodor.bean.BeanCpacketList
import com.ralrodor.bean.BeanNspData
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * This is a chapter study screen reached through the ARouter path above. Its tabs mirror the
 * ViewPager2 pages, and any extra trailing tab acts as a search entry.
 */
@Route(path = "/chapter/Pad/StudyChapterActivity")
class PadStudyChapterActivity : BaseViewBindingActivity<ActivityPadStudyChapterBinding>(),
                                PopUpShareDialogFragment.OnSharePopItemClick,
                                JZDialogFragment.OnItemClick, PadSwitchGradeActivity.IOnRefreshGrade,
                                ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack,
                                CourseRemindDialogFragment.ICourseRemindOnClickListener,
                                VersionUpDialogFragment.IVersionUpOnClickListener {

    private var mSuId: String = ""
    private var mHeight: Float = 84F
    private var mCourseColor: String = "#FFFFFF"
    var mBgColor: String = "#F8F8F8"
    private var mScId: String = ""
    private var productUrl: String = ""
    private var mNpsData: BeanNspData? = null
    private var mCpackedList: List<BeanCpacketList> = ArrayList()
    private var isInitializingChapterTabs = false
    private var appBarStateChangeListener: AppBarStateChangeListener? = null
    private var currentPos = 0
    private var hasStudyTipButton = false
    private var isTipacket = 0
    private var isWeeklyReviewMode = false
    private var mGq = 0
    private var searchTag: String = ""
    private var studyBarList: String = ""
    private var mShareUrl: String = ""
    private var searchKey: MutableList<String> = mutableListOf("CG")
    private var mEdId: String = ""
    private val popList: MutableList<String> = ArrayList()
    private val fragmentList: MutableList<Fragment> = ArrayList()

    override fun initListener() {
        tv_learningAnalysis.onClick {
            // 统计分析
            startActivity<PadExamActivity>("url" to "https://www.study-portal.example/computer.php/student-analysis?ed_id=8&sc_id=$mScId")
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        tv_challengeMode.onClick {
            // Acts only on an actual mode change, so tapping the active mode does not rebuild the
            // UI.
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
        vp2_chapter.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the tab fires onTabSelected, which sets the same page again. As a
                // result, refreshCurrentFragment and updateCourseHeaderForCurrentTab can run twice
                // for one swipe.
                if (tab_chapter.tabCount > 0) {
                    // tab 尚未创建时不同步选中
                    tab_chapter.getTabAt(position)?.select()
                }
                currentPos = position
                refreshCurrentFragment(position)
                updateCourseHeaderForCurrentTab()
                updateListModeButton()
            }
        })
        btn_listMode.setOnClickListener {
            // In weekly review mode, when there is more than one tab, the last tab is treated as
            // something other than a chapter list. The button then runs checkVersionExecution
            // instead of switching the list mode.
            if (isWeeklyReviewMode && tab_chapter.tabCount > 1 && tab_chapter.selectedTabPosition == tab_chapter.tabCount - 1) {
                checkVersionExecution()
                return@setOnClickListener
            }
            // The tag "f" plus position is the name ViewPager2's fragment adapter gives a page
            // when item ids equal positions. If no fragment has that tag, or it is not a
            // ChapterFragment, the click does nothing.
            val fragment = supportFragmentManager.findFragmentByTag("f${tab_chapter.selectedTabPosition}")
            if (fragment is ChapterFragment) {
                fragment.switchMode()
                btn_listMode.postDelayed({ updateListModeButton() }, 100)
            }
        }
        tab_chapter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 若打开search后再次点击tab控件，本源为再次打开search
                if(isInitializingChapterTabs) {
                    return
                }
                // Reselecting the trailing search tab opens search again, the same as selecting it
                // the first time.
                if (tab != null && tab.position >= fragmentList.size) {
                    openUnitSearch()
                    restoreCurrentChapterTab()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Skips selection events fired while the tabs are being built, as in
                // onTabReselected.
                if (isInitializingChapterTabs) {
                    return
                }
                if (tab != null) {
                    // Tabs at or past fragmentList.size have no page behind them and act as a
                    // search entry. After opening search, the current chapter tab is reselected so
                    // the tab strip and the pager stay on the same page.
                    if (tab.position >= fragmentList.size) {
                        openUnitSearch()
                        restoreCurrentChapterTab()
                        return
                    }
                    currentPos = tab.position
                    vp2_chapter.setCurrentItem(tab.position, false)
                    refreshCurrentFragment(tab.position)
                    updateCourseHeaderForCurrentTab()
                    // When isTipacket is 1, the status row stays hidden on every tab.
                    if(isTipacket == 1) {
                        linear_status.visibility = View.GONE
                        tv_remind.visibility = View.GONE
                        iv_remind.visibility = View.GONE
                    }
                    else {
                        // This assumes mCpackedList has at least as many entries as fragmentList.
                        // Positions below fragmentList.size reach this line and are used as an
                        // index.
                        tv_remind.text = mCpackedList[tab.position].sub_title
                        // The first tab never shows the status row. Every other tab shows it with
                        // the print entry, and the tip icon only when hasStudyTipButton is set.
                        if (tab.position == 0) {
                            linear_status.visibility = View.GONE
                            tv_remind.visibility = View.GONE
                            iv_remind.visibility = View.GONE
                        } else {
                            linear_status.visibility = View.VISIBLE
                            tv_remind.visibility = View.VISIBLE
                            iv_remind.visibility =
                                    if(hasStudyTipButton) View.VISIBLE else View.GONE
                            tv_chapterStatus.text = "学材打印"
                            // setCompoundDrawables draws using the drawable's own bounds, so the
                            // bounds must be set first or nothing is shown.
                            val drawable = resources.getDrawable(R.drawable.ic_print_chapter_ff8812)
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            tv_chapterStatus.setCompoundDrawables(drawable, null, null, null)
                        }
                    }
                    updateListModeButton()
                }
            }
        })

        iv_remindTop.onClick {
            iv_remindTop.visibility = View.GONE
            // Stores false under "remindChapterTop" once the reminder has been hidden.
            SPUtils("remindChapterTop", false).save("remindChapterTop", false)
        }
        iv_remindBottom.onClick {
            iv_remindBottom.visibility = View.GONE
            SPUtils("remindChapterBottom", false).save("remindChapterBottom", false)
        }
        val appBarStateChangeListener = object : AppBarStateChangeListener() {
            override fun onStateChanged(
                    appBarLayout: AppBarLayout?,
                    state: State?
            ) {
                // 界面销毁，不进行操作
                if (AppHelpUtils.isDestroy(this@PadStudyChapterActivity))
                    return
                // The collapsed bar uses mBgColor with dark text and icons. Any other state uses
                // the course colour with a transparent toolbar and white icons.
                if (state === State.COLLAPSED) {
                    // Color.parseColor throws IllegalArgumentException on a malformed string.
                    // mBgColor and mCourseColor must stay in "#RRGGBB" or "#AARRGGBB" form.
                    layout_mainMode.setBackgroundColor(Color.parseColor(mBgColor))
                    mToolbar.setBackgroundColor(Color.parseColor(mBgColor))
                    tv_chapterClass.setTextColor(Color.parseColor("#333333"))
                    tv_chapterVersion.setTextColor(Color.parseColor("#FF8812"))
                    titleBar_chapterWhite.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    if (!AppHelpUtils.isDestroy(this@PadStudyChapterActivity)) {
                        Glide.with(this@PadStudyChapterActivity)
                            .load(R.drawable.ic_back_black)
                            .into(iv_chapterBack)
                        Glide.with(this@PadStudyChapterActivity)
                            .load(R.drawable.ic_chapter_search)
                            .into(iv_chapterSearch)
                        Glide.with(this@PadStudyChapterActivity)
                            .load(R.drawable.ic_more_black)
                            .into(iv_chapterMore)
                    }
                    val drawable =
                        resources.getDrawable(R.drawable.ic_down_chapter_ff8812)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    tv_chapterVersion.setCompoundDrawables(null, null, drawable, null)
                } else {
                    layout_mainMode.setBackgroundColor(Color.parseColor(mCourseColor))
                    mToolbar.setBackgroundColor(Color.parseColor("#00FFFFFF"))
                    tv_chapterClass.setTextColor(Color.parseColor("#FFFFFF"))
                    tv_chapterVersion.setTextColor(Color.parseColor("#FFFFFF"))
                    titleBar_chapterWhite.setBackgroundColor(Color.parseColor("#00000000"))
                    if (!AppHelpUtils.isDestroy(this@PadStudyChapterActivity)) {
                        Glide.with(this@PadStudyChapterActivity)
                            .load(R.drawable.ic_back_white)
                            .into(iv_chapterBack)
                        Glide.with(this@PadStudyChapterActivity)
                            .load(R.drawable.ic_chapter_search_white)
                            .into(iv_chapterSearch)
                        Glide.with(this@PadStudyChapterActivity)
                            .load(R.drawable.ic_chapter_more)
                            .into(iv_chapterMore)
                    }
                    val drawable = resources.getDrawable(R.drawable.ic_down_ffffff)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    tv_chapterVersion.setCompoundDrawables(null, null, drawable, null)
                }
            }
        }
        this.appBarStateChangeListener = appBarStateChangeListener
        mAppBarLayout.addOnOffsetChangedListener(appBarStateChangeListener)
        tv_chapterVersion.onClick {
            if (mNpsData != null) {
                // Opening grade switching also stores false under the top reminder key, the same
                // as tapping that reminder.
                SPUtils("remindChapterTop", false).save("remindChapterTop", false)
                // The grade screen opens only once mNpsData is loaded. Colour, height and course
                // image are passed along with it.
                startActivity<PadSwitchGradeActivity>(
                        *arrayOf(
                                "nps_data" to mNpsData,
                                "color" to mCourseColor,
                                "height" to mHeight,
                                "course_img" to productUrl
                        )
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }
        tv_chapterClass.onClick {
            if (mNpsData != null) {
                SPUtils("remindChapterTop", false).save("remindChapterTop", false)
                startActivity<PadSwitchGradeActivity>(
                        *arrayOf(
                                "nps_data" to mNpsData,
                                "color" to mCourseColor,
                                "height" to mHeight,
                                "course_img" to productUrl
                        )
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }
        iv_chapterMore.onClick {
            // An empty popList means there is no menu to show, so a toast is shown instead.
            if (popList.isEmpty()) {
                showToast("暂无更多功能~")
            }
            else {
                getMorePop(this@PadStudyChapterActivity, mShareUrl)
            }
        }
        iv_chapterBack.onClick { finish() }
        constraint_search.onClick {
            // When mGq is 1, search is blocked and only the expiry notice is shown.
            if(mGq == 1) {
                showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            }
            else {
                val bundle = Bundle()
                bundle.putString("sc_id", mScId)
                bundle.putString("su_id", mSuId)
                bundle.putString("ed_id", mEdId)
                // This passes the list's text form, not separate keys. For example, the default
                // list gives "[CG]".
                bundle.putString("searchKey", searchKey.toString())
                bundle.putString("searchTag", searchTag)
                bundle.putString("studyBar", studyBarList)
                ARouter.getInstance().build("/unitSearch/PadUnitSearchActivity").with(bundle)
                    .navigation()
            }
        }
    }

}
