/*
 * Drives a tablet chapter-study screen. One request through PGHttpHelper.getPadChapter fills the
 * course header, toolbar menus, study-bar and weekly-review lists, and rebuilds a TabLayout paired
 * with a ViewPager2 of chapter, pack, guide and wrong-question fragments. The tab row always ends
 * with a search tab that has no fragment, so choosing it opens the unit search and moves the
 * selection back to the previous page. Fragments report back through class-level callback setters,
 * EventBus MessageEvents and load-finished lambdas tagged with a request id, so only the newest
 * load can dismiss the loading view. Two main modes, list challenge and weekly review, switch on
 * isWeeklyReviewMode and are redrawn by updateMainModeUi, while BasePopWindow popups serve the
 * more menu, printing, study types, version switching and the study bar.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingActivity
import com.common.callback.AppBarStateChangeListener
import com.common.loadview.LoadHelpView
import com.common.util.SPUtils
import com.common.view.BasePopWindow
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.rentadex.R
import com.rentadex.databinding.ActivityPadStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.ChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.GuideFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.PadPackChapterFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.ralrodor.bean.BeanAiList
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanCpacket
import com.ralrodor.bean.BeanCpacketList
import com.ralrodor.bean.BeanNspData
import com.ralrodor.bean.BeanNumList
import com.ralrodor.bean.BeanPrintButton
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanStudyBarList
import com.ralrodor.bean.BeanVideoType
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import android.content.Intent
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.rentadex.refactor.lxui.main.study.chapter.activity.WrongQuestionFragment
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundColor
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.common.util.WeChatUtil
import com.common.view.CircularProgressBar
import com.google.android.material.appbar.AppBarLayout
import com.rentadex.refactor.lxbase.ShareWebActivity
import com.rentadex.study.view.activity.RankListActivity
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.roundToInt
import org.jetbrains.anko.internals.AnkoInternals
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import java.util.Locale
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrodor.bean.BeanChgVersion
import com.study.pad.PadWordStudyActivity
import com.study.pad.PadWordsBookActivity
import org.jetbrains.anko.find
import android.graphics.Typeface
import android.view.animation.AnimationUtils
import com.common.util.NetWorkUtils
import com.common.util.AppHelpUtils
import androidx.core.content.ContextCompat
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanPrint
import com.ralrodor.bean.BeanSclassList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundDrawable
import unnamed.GsonTypeAdapterFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Shader
import android.text.TextUtils
import com.common.util.GlideLoadUtils
import com.ralrodor.bean.BeanBvList

/**
 * Reached through the ARouter path below and also started directly with Intent extras read in
 * checkIntent. It implements several dialog and fragment callback interfaces, so fragments and
 * dialogs drive reloads, print data and mode switches by calling back into this activity rather
 * than through return values.
 */
@Route(path = "/chapter/Pad/StudyChapterActivity")
class PadStudyChapterActivity : BaseViewBindingActivity<ActivityPadStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick, JZDialogFragment.OnItemClick, PadSwitchGradeActivity.IOnRefreshGrade,
    ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack, CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {

    /**
     * Row adapter for the AI tool popup built in getAiWebTool; each row shows only the tool's
     * icon, and clicks are wired by the popup, not here.
     */
    inner class WebToolAdapter(val context: Context) :
        BaseQuickAdapter<BeanAiList, BaseViewHolder>(R.layout.item_ai_webtool) {
        public override fun convert(helper: BaseViewHolder?, item: BeanAiList?) {
            if (helper != null) {
                // A null holder skips binding entirely; the icon URL goes straight to Glide with
                // this activity's context.
                Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.civ_webTool))
            }
        }
    }

    /**
     * Incremented once per getChapter call; fragment load callbacks capture the value current when
     * they were bound, and dismissChapterLoadingWhenContentReady compares it with this field, so a
     * late callback from an older load cannot close the loading view of a newer one.
     */
    private var chapterContentLoadRequestId = 0
    /**
     * Shows the progress views, then fills the ring and the three pass/total counters from one
     * chapter payload; getChapter's success branch writes the same fields inline, so a change to
     * the mapping must be made in both places. Used for pack headers taken from the cache and from
     * refreshCourseUi events.
     */
    private fun applyCourseHeaderUi(chapter: BeanChapter) {
        setCourseProgressVisibility(true)
        // The getSafe helpers keep a zero total from dividing by zero: total 0 gives 0% on a ring
        // whose maximum is 1.
        val safeCourseProgressPercent = getSafeProgressPercent(
            chapter.nps_report.pass_unit_num, chapter.nps_report.total_unit_num
        )
        pg_courseMsg.setText("$safeCourseProgressPercent%")
        pg_courseMsg.setMaxProgress(getSafeMaxProgress(chapter.nps_report.total_unit_num))
        pg_courseMsg.setProgress(
            getSafeProgressValue(
                chapter.nps_report.pass_unit_num, chapter.nps_report.total_unit_num
            )
        )
        Glide.with(this).load(chapter.nps_data.nps_infor.cover_url).into(iv_course)
        pg_courseMsg.setBgColor(Color.parseColor("#33000000"))
        tv_courseName.text = chapter.ctg_info.ctg_title
        // Each counter reads passed/total, so 3 passed units out of 10 show as 3/10; these values
        // are not clamped.
        tv_unitSize.text = "${chapter.stat.nps_unit_passed_count}/${chapter.stat.nps_unit_count}"
        tv_sectionSize.text = "${chapter.stat.section_passed_count}/${chapter.stat.section_count}"
        tv_chapterSize.text =
            "${chapter.stat.chapter_passed_count}/${chapter.stat.chapter_count}"
    }

    /**
     * Identifiers taken from the launch intent; mScId and mCtmId are later overwritten by the
     * chapter response, grade changes and version picks, and every reload reads their current
     * values.
     */
    var mCtmId: String = ""
    var mScId: String = ""
    var mCId: String = ""
    /**
     * Grade data from the last response; null until the first load succeeds, which keeps the
     * grade-switch clicks inert until then.
     */
    private var mNpsData: BeanNspData?=null
    /**
     * Study-type filter sent with every chapter request; it comes from sclass_data, from the
     * study-type popup, and is reset to 0 by refreshGrade.
     */
    private var mNsId: Int = 0
    /**
     * Set by the chapter response or by printChapterData; getStudyType checks isInitialized, but
     * onStudyTypeSelected reads it directly and needs it set.
     */
    private lateinit var mSclassData: BeanSclassData
    private lateinit var mCpacket: BeanCpacket
    var mSuId: String = ""
    private var npsId: String=""
    var browseUrl: String = ""
    var mTitle: String = ""
    private var mShareDesc: String = ""
    private var mShareTitle: String = ""
    /**
     * Index into chapter_list for choosing mCId; the value 0 also leaves the white title bar
     * transparent after a load.
     */
    private var mIsExpand: Int = 0
    /**
     * Copy of guoqi_tip_button.is_show; the value 1 blocks the unit search with the expiry toast.
     */
    private var mGq: Int = 0
    /**
     * JSON snapshots of the response's search tags and study bar, handed as strings to the unit
     * search screen; studyBarList is also refreshed by refreshCourseUi events.
     */
    private var searchTag: String = ""
    private var studyBarList: String= ""
    var mShareUrl: String = ""
    /**
     * Filter keys for the unit search. The list starts with "CG", each load appends the key of
     * every study-bar item with isShow == 1, and it is sent through toString, so it arrives as
     * text such as "[CG, XL]".
     */
    private var searchKey: MutableList<String> = mutableListOf("CG")

    //更换主题颜色
    var mBgColor: String = "#F8F8F8"
    /**
     * Theme colours; initActivityView replaces all of them by subject before any view uses them,
     * and the app-bar listener switches between mCourseColor and mBgColor.
     */
    private var mCourseColor: String = "#FFFFFF"
    private var mTextColor: String = "#FFFFFF"
    private var mBdColor: String = "#FFFFFF"
    private var mBarColor: String = "#FFFFFF"
    private val btn_listMode: AppCompatImageButton
        get() = binding.btnListMode
    var mEdId: String = ""
    private var mSclassKey: String = ""
    private var mStar: String = ""
    private var mGuideType: String = ""
    private var mType: String = "系统学习"
    private var mWquizBook: String = ""
    var mParentSeeData: BeanVideoType? = null   //系统学习视频类型
    /**
     * Print menu data parsed in printData from a fragment callback; getPrintPop reads it without a
     * check, so printData must have run first.
     */
    internal lateinit var mPrintBtn: BeanPrintButton
    /**
     * Set to true when a refreshExam event addressed to this screen arrives.
     */
    private var isExam: Boolean = false
    /**
     * 1 when the response lays tabs out as packs; this flag switches how tabs are built, when the
     * progress header shows and whether the status row can appear.
     */
    private var isTipacket: Int = 0
    private var productUrl: String = ""
    /**
     * Remembered flags from the last response, so updateMainModeUi and
     * updateChallengeAuxiliaryVisibility can restore the AI entry and the remind icon after a mode
     * or tab change.
     */
    private var hasAiButton = false
    private var animShow: Animation? = null
    private var hasStudyTipButton = false

    /**
     * Last known flat/tree mode of the visible list page; kept when the visible page has no list.
     */
    private var isFlatChapterListMode = false
    /**
     * True while getChapter tears down and rebuilds the tab row; the tab listener returns early
     * during that window.
     */
    private var isInitializingChapterTabs = false
    /**
     * Snapshot taken by captureChapterListStateForRefresh and consumed once by
     * applyPendingChapterListState; a tab of -1 means nothing is pending.
     */
    private var pendingChapterRestoreTab = -1
    private var pendingChapterRestoreFlatMode = false
    private var pendingChapterRestoreScrollPosition = -1
    private var mChapterList: List<BeanChapterGroup?> = ArrayList()
    /**
     * Passed as the "height" extra when opening the grade switcher.
     */
    private var mHeight = 84F
    /**
     * Lazy, so the binding must exist before the first loading, error or dismiss call.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(constraint_studyChapter) }
    private var mPtId: String = ""
    private var isNew: Boolean = false
    private var appBarStateChangeListener: AppBarStateChangeListener? = null
    /**
     * Preference-backed hint flags defaulting to true; the reminder click handlers store false
     * under the same keys so the hints stay hidden on later visits.
     */
    private val remindChapterTop by SPUtils("remindChapterTop", true)
    private val remindChapterBottom by SPUtils("remindChapterBottom", true)

    /**
     * Index of the visible pager page. The pager callback, tab selection and pending restore keep
     * it in step, and helpers look pages up with fragmentList.getOrNull(currentPos), so an
     * out-of-range value just yields null.
     */
    var currentPos: Int = 0
    private var isWeeklyReviewMode: Boolean = false
    /**
     * 0 means entries open normally; any other value makes openWeeklyReview show the expiry toast
     * and dims the rows to 0.55 alpha.
     */
    private var weeklyReviewStatus: Int = 0
    private var mPicUrl: String = ""
    private val popList: MutableList<String> = ArrayList()
    /**
     * Replaced by the response's cpacket list on each load, then given a header entry with key -1
     * at index 0 for the chapter page; outside pack mode its indices match tab indices, which
     * onTabSelected relies on for sub titles.
     */
    private var mCpackedList: MutableList<BeanCpacketList> = ArrayList()
    private lateinit var popShare: PopUpShareDialogFragment
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID") }
    /**
     * Pages of the pager. The trailing search tab has no entry here, so after a load
     * tab_chapter.tabCount is fragmentList.size + 1.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Preference value appended to the print URLs built in getPrintPop.
     */
    private var auth_cookie by SPUtils("auth_cookie", "")
    private val weeklyReviewList: MutableList<BeanStudyBarList> = ArrayList()
    private val weeklyReviewAdapter: WeeklyReviewAdapter by lazy { WeeklyReviewAdapter(this) }
    /**
     * Header payloads keyed by pack tpk_id, filled from refreshCourseUi events and cleared at the
     * start of each load, so a pack's progress can be shown again when its tab is revisited.
     */
    private val packCourseHeaderCache = mutableMapOf<Int, BeanChapter>()
    private var verType: String = ""

    /**
     * Shared by the version switcher and the study-bar popup; each call replaces the previous
     * window reference.
     */
    internal lateinit var vPopWin: BasePopWindow

    private fun clearPendingChapterListState() {
        // Resets every slot to its "nothing pending" value, so a later load falls back to auto
        // positioning.
        pendingChapterRestoreTab = -1
        pendingChapterRestoreFlatMode = false
        pendingChapterRestoreScrollPosition = -1
    }

    /**
     * Records the visible page, its flat/tree mode and first visible row so the next getChapter
     * rebuild can put the user back. Pages without a list keep the activity-level mode and a
     * scroll position of -1.
     */
    private fun captureChapterListStateForRefresh() {
        pendingChapterRestoreTab = currentPos
        pendingChapterRestoreFlatMode =
            when (val fragment = fragmentList.getOrNull(currentPos)) {
                is ChapterFragment -> fragment.isFlatListMode
                is PadPackChapterFragment -> fragment.isFlatListMode
                else -> isFlatChapterListMode
            }
        pendingChapterRestoreScrollPosition =
            when (val fragment = fragmentList.getOrNull(currentPos)) {
                is ChapterFragment -> fragment.getFirstVisiblePosition()
                is PadPackChapterFragment -> fragment.getFirstVisiblePosition()
                else -> -1
            }
    }

    private fun applyPendingChapterListState(): Boolean {
        // Nothing is restored when no snapshot exists or the rebuild produced no pages; the caller
        // then applies the auto_cpack or now_tpk positioning.
        if (pendingChapterRestoreTab == -1 || fragmentList.isEmpty()) {
            return false
        }
        // Clamped because the new response can have fewer pages: a saved tab 5 with 3 pages
        // restores page 2.
        val targetTab = pendingChapterRestoreTab.coerceIn(0, fragmentList.lastIndex)
        currentPos = targetTab
        when (val targetFragment = fragmentList.getOrNull(targetTab)) {
            is ChapterFragment -> targetFragment.restoreListState(
                pendingChapterRestoreFlatMode,
                pendingChapterRestoreScrollPosition
            )
            is PadPackChapterFragment -> targetFragment.restoreListState(
                pendingChapterRestoreFlatMode,
                pendingChapterRestoreScrollPosition
            )
        }
        // The pager and tab move without animation before the header updates, because
        // refreshCurrentFragment and updateCourseHeaderForCurrentTab read currentPos and
        // fragmentList; the snapshot is cleared last so it applies only once.
        vp2_chapter.setCurrentItem(targetTab, false)
        tab_chapter.getTabAt(targetTab)?.select()
        refreshCurrentFragment(targetTab)
        updateCourseHeaderForCurrentTab()
        clearPendingChapterListState()
        return true
    }

    /**
     * Gives every chapter, pack and guide page the same callback that closes the loading view for
     * this request; other page types get none, which is why getChapter closes the loading view
     * itself when there are no pages.
     */
    private fun bindChapterContentLoadCallbacks(requestId: Int) {
        val onContentLoadFinished = {
            dismissChapterLoadingWhenContentReady(requestId)
        }
        fragmentList.forEach { fragment ->
            when (fragment) {
                is ChapterFragment -> fragment.setOnContentLoadFinished(onContentLoadFinished)
                is PadPackChapterFragment -> fragment.onContentLoadFinished = onContentLoadFinished
                is GuideFragment -> fragment.onContentLoadFinished = onContentLoadFinished
                else -> Unit
            }
        }
    }

    // 拼接各项"标题 数量 单位"，全部为空时按待记忆组数给出默认文案
    private fun buildWeeklyReviewProgressText(item: BeanStudyBarList, count: Int): String {
        // Example: items titled "A" with number 2 and unit "x", plus one with a blank title, give
        // "A 2 x"; a null number prints 0 and trim drops the space a null unit leaves. With
        // nothing usable and count 4 the fallback text names 4 groups, and with count 0 it is
        // empty, which makes the row hide its progress line.
        val progressText = (item.num_list ?: emptyList()).mapNotNull { numItem: BeanNumList ->
            val title = numItem.title ?: ""
            if (title.isBlank()) {
                null
            } else {
                "$title ${numItem.number ?: 0} ${numItem.dw ?: ""}".trim()
            }
        }.joinToString("  |  ")
        return if (progressText.isBlank()) {
            if (count > 0) "已过关 0 组  |  待记忆 $count 组" else ""
        } else {
            progressText
        }
    }

    private fun cacheCourseHeader(chapter: BeanChapter) {
        // Payloads without a positive pack id are not cached; a newer payload for the same pack
        // replaces the older one.
        if (chapter.tipacket_data.now_tpk.tpk_id > 0) {
            packCourseHeaderCache[chapter.tipacket_data.now_tpk.tpk_id] = chapter
        }
    }

    private fun changeVersion(ctm_id: String, pt_id: String, pop: BasePopWindow) {
        // On success the chapter is reloaded with mCtmId, which the version grid has already set
        // to the picked version, and only then is the popup closed; on failure the popup stays
        // open and the server message is shown.
        PGHttpHelper.changeVersion(ctm_id, pt_id, {
            showToast("设置成功~")
            getChapter(mCtmId, mScId, this)
            pop.dismiss()
        }, {
            showToast(it)
        })
    }

    /**
     * The selected tab is drawn by MainModeSelectedDrawable; the other is a flat rectangle in the
     * page colour with one rounded top corner on its outer side.
     */
    private fun createMainModeTabBackground(selected: Boolean, isLeft: Boolean): Drawable {
        val bgColor = Color.parseColor(mBgColor)
        return if (selected) {
            MainModeSelectedDrawable(bgColor, isLeft)
        } else {
            val radius = SizeUtils.dp2px(16f).toFloat()
            GradientDrawable().apply {
                setColor(bgColor)
                // 只给左上角或右上角设置圆角
                cornerRadii = if (isLeft) {
                    // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so the left tab rounds only its top-left corner and the right
                    // tab only its top-right.
                    floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, 0f, 0f)
                } else {
                    floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f)
                }
            }
        }
    }

    private fun dismissChapterLoadingWhenContentReady(requestId: Int) {
        // Stale ids from an earlier getChapter call are ignored; see chapterContentLoadRequestId.
        if (requestId == chapterContentLoadRequestId) {
            loadHelper.dismiss()
        }
    }

    /**
     * Full-screen popup listing AI tools under civ_webTool. Tapping a row opens its link in
     * PadExamActivity and closes the popup; the footer close icon and the outer view_other area
     * close it as well.
     */
    private fun getAiWebTool(context: Context, aiList: List<BeanAiList>) {
        // 1、加载弹窗视图
        val popView = LayoutInflater.from(context)
            .inflate(R.layout.layout_pop_recycleview, null)
        // 2、创建自定义弹窗
        val aiWebToolPopWindow = BasePopWindow(this, popView, false)
        aiWebToolPopWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        aiWebToolPopWindow.height = ViewGroup.LayoutParams.MATCH_PARENT

        // 初始化RecyclerView
        val rvAiList = popView.findViewById<RecyclerView>(R.id.rv_popList)
        val adapter = WebToolAdapter(this)

        rvAiList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvAiList.adapter = adapter
        adapter.setNewData(aiList)
        // 添加底部关闭按钮
        val footerView = View.inflate(context, R.layout.layout_footer_pop_close, null)
        footerView.findViewById<ImageView>(com.pay.R.id.iv_dismiss).onClick {
            aiWebToolPopWindow.dismiss()
        }
        popView.findViewById<View>(R.id.view_other).onClick {
            aiWebToolPopWindow.dismiss()
        }
        adapter.setFooterView(footerView)

        // 4、设置AI条目点击事件
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<PadExamActivity>("url" to aiList[position].link_url)
            // Slide-in plus fade-out transition, used the same way for every screen this activity
            // opens.
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            aiWebToolPopWindow.dismiss()
        }
        // The popup is placed from civ_webTool's on-screen coordinates, which getLocationOnScreen
        // writes into this two-slot array.
        val location = IntArray(2)
        // 将控件左上角坐标存入 location 数组（[0]=x坐标，[1]=y坐标）
        civ_webTool.getLocationOnScreen(location)
        val x = location[0]// 控件左侧X坐标
        val y = location[1] - aiWebToolPopWindow.height  // 控件顶部Y坐标，减去弹窗高度
        aiWebToolPopWindow.showAtLocation(
            civ_webTool, Gravity.NO_GRAVITY,
            x, y
        )
        }

  /**
   * Loads the whole screen for one course and rebuilds everything from the response: ids, filters,
   * menus, header, study bar, weekly review list, tabs and pages. Every reload path (initData,
   * grade or version change, events, retry) goes through here, so fields written in the success
   * block are the state the rest of the activity reads. The failure block only closes the loading
   * view and shows the message.
   */
  private fun getChapter(ctmId: String, scId: String, context: Context) {
    // Taken before the request, so fragments bound in this response carry this id.
    val requestId = ++chapterContentLoadRequestId

    // The current filter state (mNsId, mStar, mSclassKey) goes with every request, so study-type
    // and grade choices survive reloads.
    PGHttpHelper.getPadChapter(
      ctmId,
      scId,
      mNsId,
      mStar,
      mSclassKey,
      1,
      0,
      {

        // Both the weekly tab and the study-bar label take the response's model title.
        tv_weeklyMode.text = it.model_title
        tv_studyBar.text = it.model_title
        mGq = it.guoqi_tip_button.is_show
        searchTag = Gson().toJson(it.searchTagList)
        studyBarList = Gson().toJson(it.studyBarList)
        // Filter and id fields are overwritten from the response so the next request and the
        // fragments created below use the server's values.
        mSclassKey = it.sclass_data.sclass_key
        mStar = it.sclass_data.star_type
        mSclassData = it.sclass_data
        mPtId = it.resp_ids.pt_id
        mTitle = it.product_info.title
        verType = it.ver_cfg.chg_ver_type
        mScId = it.resp_ids.sc_id
        mEdId = it.resp_ids.ed_id
        mNsId = it.sclass_data.ns_id
        mCpacket = it.cpacket_data
        // Header cache and tab row are reset before rebuilding; the flag stays true until the last
        // tab is added, so the tab listener ignores the selections TabLayout fires while tabs are
        // removed and added.
        packCourseHeaderCache.clear()
        isInitializingChapterTabs = true
        tab_chapter.removeAllTabs()
        mCpackedList.clear()
        // The response's list becomes mCpackedList and gets a synthetic entry with key -1 at index
        // 0 for the chapter page; its title and sub title come from nps_study_title_button.
        mCpackedList = it.cpacket_data.list
        mCpackedList.add(
          0,
          BeanCpacketList(
            -1,
            0,
            it.nps_study_title_button.title,
            it.nps_study_title_button.sub_title,
            ""
          )
        )

        // A version-upgrade dialog is shown whenever the response asks for it; its callbacks come
        // back through the VersionUpDialogFragment listener registered in initActivityView.
        if (it.auto_new_version_pop.is_show == 1) {
          val fragment = VersionUpDialogFragment.newInstance(
            it.auto_new_version_pop.title,
            it.auto_new_version_pop.desc,
            it.auto_new_version_pop.new_sc_id
          )
          fragment.show(supportFragmentManager, "versionUp")
        }

        // When the course is flagged as expired, the detail icon is shown and opens the teacher
        // contact flow.
        if (it.guoqi_tip_button.is_show == 1) {
          iv_chapterXq.visibility = View.VISIBLE
          iv_chapterXq.onClick { _ -> teacherContactClick(it, this@PadStudyChapterActivity) }
        } else {
          iv_chapterXq.visibility = View.GONE
        }
        // popList is rebuilt on every load in this order: 排行榜 (unless hidden), the version button
        // title, then 分享; getMorePop dispatches on these texts.
        popList.clear()
        mNpsData = it.nps_data
        productUrl = it.product_info.pic_url
        mParentSeeData = it.videoTypeList
        it.popChgVersion.code
        // Response code 200 on popChgVersion opens the textbook version switcher.
        if (it.popChgVersion.code == 200) {
          switchGradeVersion(it.popChgVersion)
        }

        npsId = it.nps_data.nps_infor.nps_id.toString()
        // Titles whose version text contains 通用版 show only the course title; other titles are
        // prefixed with the version title.
        if (it.nps_data.bv_infor.title.contains("通用版")) {
          tv_chapterClass.text = it.nps_data.nps_infor.title
        } else {
          tv_chapterClass.text = "${it.nps_data.bv_infor.title} ${it.nps_data.nps_infor.title}"
        }
        tv_chapterVersion?.text = "切换年级"

        if (it.ver_cfg.hide_rank == 0) {
          // 判断是否隐藏排行榜功能
          popList.add("排行榜")
        }
        if (it.ver_cfg.show_ch_button == 1) {
          popList.add(it.ver_cfg.title)
        }

        // elog_button 是否展示升级按钮
        if (it.elog_button.is_show == 1) {
          // The elog popup is anchored under tv_chapterVersion and carries the elog id for its
          // dismiss action.
          upNewVersion(context, it.elog_button.text, it.elog_button.elog_id, "elog")
        }
        //学习灯
        val gradeList = ArrayList<BeanStudyBarList>()// 灯集合
        // Without study-bar data the weekly review list is emptied and its status reset to 0,
        // which drives the empty-state text in weekly mode.
        if (it.studyBarList == null) {
          iv_remindBottom.visibility = View.GONE
          studyBar.visibility = View.GONE
          weeklyReviewStatus = 0
          weeklyReviewList.clear()
          weeklyReviewAdapter.setNewData(weeklyReviewList)
          updateWeeklyReviewState()
          isNew = false
        } else {
          isNew = true
          for (i in 0 until it.studyBarList.size) {
            if (it.studyBarList[i].key == "WQ") {
              // The do_url of the "WQ" entry becomes mWquizBook, which is passed into every
              // chapter, pack and guide page created below.
              mWquizBook = it.studyBarList[i].do_url
            }
          }
          iv_remindBottom.visibility = View.VISIBLE
          studyBar.visibility = View.GONE
          if (remindChapterBottom) {
            iv_remindBottom.visibility = View.VISIBLE
          } else iv_remindBottom.visibility = View.GONE
          var num: Int = 0
          // Negative counts are set to 0 in the response objects themselves, and the rest are
          // summed: values 3, -2 and 1 give num 4. Items with isShow == 1 also feed searchKey.
          for (i in 0 until it.studyBarList.size) {
            // 数量
            val itemNum = it.studyBarList[i]
            val numBtn = itemNum.num_button
            // 数量小于 0 时按 0 计
            if (numBtn != null && numBtn.value <= 0) {
              numBtn.value = 0
            }

            num += numBtn?.value ?: 0
            if (itemNum.isShow == 1) {
              // 指示灯筛选器元素
              searchKey.add(itemNum.key)
              gradeList.add(itemNum)
            }
          }
          refreshWeeklyReviewAdapter(it.studyBarList, it.guoqi_tip_button.is_show)
          // 指示灯筛选器显示状态
          if (num > 0) {
            tv_tip.text = "${num}"
            tv_tip.visibility = View.VISIBLE
            view_tip.visibility = View.INVISIBLE
          } else {
            tv_tip.visibility = View.INVISIBLE
            view_tip.visibility = View.VISIBLE
          }
          // 指示灯筛选器点击事件
          studyBar.onClick { _ -> studyBarTipClick(this@PadStudyChapterActivity, context, it.studyBarList, it) }
          // Whatever the earlier writes did, this branch leaves both iv_remindBottom and studyBar
          // GONE.
          iv_remindBottom.visibility = View.GONE
        }
        // With no chapters, mCId becomes "0" and the header keeps what it showed before.
        if (it.chapter_list.isEmpty()) {
          mCId = "0"
        } else {
          // Picks the chapter at index mIsExpand; this assumes the list has that many entries.
          mCId = it.chapter_list[mIsExpand].c_id
          pg_courseMsg.setText(
            "${getSafeProgressPercent(
              it.nps_report.pass_unit_num,
              it.nps_report.total_unit_num
            )}%"
          )
          pg_courseMsg.setMaxProgress(getSafeMaxProgress(it.nps_report.total_unit_num))
          pg_courseMsg.setProgress(
            getSafeProgressValue(
              it.nps_report.pass_unit_num,
              it.nps_report.total_unit_num
            )
          )
          Glide.with(context).load(it.nps_data.nps_infor.cover_url)
            .into(iv_course)
          pg_courseMsg.setBgColor(Color.parseColor("#33000000"))
          tv_courseName.text = it.ctg_info.ctg_title
          tv_unitSize.text = "${it.stat.nps_unit_passed_count}" + "/" + "${it.stat.nps_unit_count}"
          tv_sectionSize.text = "${it.stat.section_passed_count}" + "/" + "${it.stat.section_count}"
          tv_chapterSize.text = "${it.stat.chapter_passed_count}" + "/" + "${it.stat.chapter_count}"
        }
        mChapterList = it.chapter_list
        // Only the value 0 gives a transparent title bar; any other value paints it white.
        if (mIsExpand == 0) {
          //标题栏背景颜色
          titleBar_chapterWhite.backgroundColor = Color.parseColor("#00000000")
        } else {
          //标题栏背景颜色
          titleBar_chapterWhite.backgroundColor = Color.parseColor("#FFFFFF")
        }
        //圆角背景
        var gradeDrawable = GradientDrawable()
        gradeDrawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
        gradeDrawable.setColor(Color.parseColor(mBdColor))

        // 内容按钮：展示时加入分享菜单
        if (it.contButton.isShow == 1) {
          popList.add("分享")
          tv_contentSee.visibility = View.VISIBLE

          mShareTitle = it.contButton.title
          mShareUrl = it.contButton.url
          mShareDesc = it.contButton.data.desc
          mPicUrl = it.contButton.data.pic_url
        } else tv_contentSee.visibility = View.GONE

        if (it.videoTypeList.isShow == 0) {
          tv_parentsSee.visibility = View.GONE
        } else tv_parentsSee.visibility = View.VISIBLE


        //  学习挑战是否展示
        hasStudyTipButton = it.study_tip_button.is_show == 1
        // Stored so tab and mode changes can restore the remind icon;
        // updateChallengeAuxiliaryVisibility below reads it, so it must be set first.
        if (hasStudyTipButton) {
          iv_remind.visibility = View.VISIBLE
          iv_remind.onClick { _ -> explainTipDialogClick(it, this@PadStudyChapterActivity) }
        } else {
          iv_remind.visibility = View.GONE
        }
        updateChallengeAuxiliaryVisibility()
        // Click handlers are reassigned on every load so they capture this response.
        tv_chapterStatus.onClick { _ -> studyTypeOrPrintClick(this@PadStudyChapterActivity, context, it) }
        tv_contentSee.onClick { _ -> PadStudyShareWebLauncher(this@PadStudyChapterActivity).run() }
        tv_parentsSee.onClick { _ -> PadStudyParentsSeeLauncher(this@PadStudyChapterActivity).run() }
        // The test-paper entry is shown only when the response asks for it, with the response's
        // own title.
        if (it.testpaper_button.is_show == 1) {
          tv_down.visibility = View.VISIBLE
          tv_down.setText(it.testpaper_button.title)
          tv_down.onClick { _ -> PadStudyPaperListLauncher(this@PadStudyChapterActivity).run() }
        } else {
          tv_down.visibility = View.GONE
        }
        // The AI entry needs both the show flag and a non-empty tool list, and it stays hidden in
        // weekly mode.
        hasAiButton = it.ai_button.is_show == 1 && !it.ai_button.list.isEmpty()
        if (hasAiButton) {
          tv_ai.text = it.ai_button.title
          view_middle.visibility = if (isWeeklyReviewMode) View.GONE else View.VISIBLE
          constraint_ai.visibility = if (isWeeklyReviewMode) View.GONE else View.VISIBLE
          // have_use == 1 shows the text tip, otherwise the dot tip.
          if (it.ai_button.have_use == 1) {
            tv_tipAi.visibility = View.VISIBLE
            view_tipAi.visibility = View.GONE
          } else {
            tv_tipAi.visibility = View.GONE
            view_tipAi.visibility = View.VISIBLE
          }
          constraint_ai.onClick { _ -> PadStudyExamLauncher(it, this@PadStudyChapterActivity).run() }
        } else {
          constraint_ai.visibility = View.GONE
          view_middle.visibility = View.GONE
        }
//        课程简介
        if (it.ctg_info.ctg_desc != "") {
          tv_courseDesc.visibility = View.VISIBLE
          tv_courseDesc.setContent(it.ctg_info.ctg_desc)
          tv_courseDesc.setExpandOrContractClickListener(ExplainClickListener(it, this@PadStudyChapterActivity), false)
        } else {
          tv_courseDesc.visibility = View.GONE
        }

        // Pages are rebuilt from scratch; isTipacket decides which of the two layouts below is
        // used.
        fragmentList.clear()
        isTipacket = it.is_tipacket
        // Pack layout: one PadPackChapterFragment per pack plus a wrong-question page. For 3 packs
        // that is 4 pages and, with the search tab, 5 tabs; an empty pack list adds no pages.
        if (it.is_tipacket == 1) {
          if (!it.tipacket_data.tpk_list.isEmpty()) {
            for (i in 0 until it.tipacket_data.tpk_list.size) {
              val tabLayoutNew: TabLayout.Tab? = tab_chapter.newTab()
              val title = it.tipacket_data.tpk_list[i].title
              tabLayoutNew!!.text = title
              tab_chapter.addTab(tabLayoutNew)
              fragmentList.add(PadPackChapterFragment.newInstance(mCtmId, mScId, mNsId, mStar, mSuId, mSclassKey, mWquizBook, it.tipacket_data.tpk_list[i].tpk_id))
            }
            //错题
            val tabLayoutNew: TabLayout.Tab? = tab_chapter.newTab()
            val screen = it.tipacket_config.wquiz_study_cfg.title
            tabLayoutNew!!.text = screen
            tab_chapter.addTab(tabLayoutNew)
            fragmentList.add(WrongQuestionFragment.newInstance(npsId))
          }
        } else {
          // Normal layout: the entry with key -1 becomes the ChapterFragment at index 0, and every
          // other entry a GuideFragment given its key as text.
          if (!mCpackedList.isEmpty()) {
            for (i in 0 until mCpackedList.size) {
              val tabLayoutNew: TabLayout.Tab? = tab_chapter.newTab()
              val title = mCpackedList[i].title
              tabLayoutNew!!.text = title
              tab_chapter.addTab(tabLayoutNew)
              if (mCpackedList[i].key == -1) {
                fragmentList.add(ChapterFragment.newInstance(mCtmId, mScId, mNsId, mStar, mSuId, mSclassKey, mWquizBook))
              } else {
                fragmentList.add(GuideFragment.newInstance(mScId, mCpackedList[i].key.toString(), mSuId, mEdId, it.guoqi_tip_button.is_show, mWquizBook))

              }
            }
          }
        }

        //筛选学
        val tabLayoutNew: TabLayout.Tab? = tab_chapter.newTab()
        // The search tab is added last and has no page; the tab listener treats any position at or
        // past fragmentList.size as this tab.
        tabLayoutNew!!.text = "筛选学"
        tab_chapter.addTab(tabLayoutNew)
        // Order matters: callbacks are bound before the adapter creates pages, and a pending
        // restore is tried before any automatic positioning.
        isInitializingChapterTabs = false
        bindChapterContentLoadCallbacks(requestId)
        val chapterVpAdapter = ChapterVpAdapter(fragmentList)
        vp2_chapter.setAdapter(chapterVpAdapter)
        val hasPendingState = applyPendingChapterListState()
        updateListModeButton()
        // Without a restore, auto_cpack picks the tab whose cpacket key equals nc_type; outside
        // pack mode mCpackedList indices are tab indices.
        if (!hasPendingState && it.cpacket_data.auto_cpack.can_use == 1) {
          //自动定位到 auto_cpack 指定的课包
          for (i in 0 until mCpackedList.size) {
            if (it.cpacket_data.auto_cpack.nc_type == mCpackedList[i].key) {
              vp2_chapter.setCurrentItem(i, false)
              //更改选中状态
              (tab_chapter.getTabAt(i))?.select()
              refreshCurrentFragment(i)
              updateListModeButton()
            }
          }
        } else if (!hasPendingState && it.is_tipacket == 1) {
          // In pack layout without a restore or auto_cpack, the page whose pack id equals now_tpk
          // is selected.
          for (i in 0 until it.tipacket_data.tpk_list.size) {
            if (it.tipacket_data.tpk_list[i].tpk_id == it.tipacket_data.now_tpk.tpk_id) {
              vp2_chapter.setCurrentItem(i, false)
              //更改选中状态
              (tab_chapter.getTabAt(i))?.select()
              refreshCurrentFragment(i)
              updateListModeButton()
            }
          }
        }
        // No page will report load completion, so the loading view is closed here.
        if (fragmentList.isEmpty()) {
          dismissChapterLoadingWhenContentReady(requestId)
        }

      }, {
        // Failure closes the loading view at once and shows the server message.
        loadHelper.dismiss()
        showToast(it)
      }

    )
  }
  /**
   * Hands out the instances already held in fragmentList instead of creating new ones. The default
   * item ids equal positions, so the framework tags the pages "f0", "f1" and so on, which the
   * list-mode button uses to find the selected page.
   */
  inner class ChapterVpAdapter(val list: List<Fragment>) :
    FragmentStateAdapter(this@PadStudyChapterActivity) {
    override fun createFragment(position: Int): Fragment {
      return list[position]
    }
    override fun getItemCount(): Int {
      return list.size
    }
  }
    /**
     * Shorthand getters onto the view binding; each read goes through binding, so they work only
     * after the binding is created.
     */
    private val iv_chapterSearch: ImageView get() = binding.ivChapterSearch
    private val iv_chapterBack: ImageView get() = binding.ivChapterBack
    private val iv_chapterMore: ImageView get() = binding.ivChapterMore
    private val iv_chapterXq: ImageView get() = binding.ivChapterXq
    private val iv_course: RoundedImageView get() = binding.layoutHead.ivCourse
    private val iv_guide: ImageView get() = binding.ivGuide
    private val pg_courseMsg: CircularProgressBar get() = binding.layoutHead.pgCourseMsg
    private val iv_remind: ImageView get() = binding.ivRemind
    private val layout_mainMode: ConstraintLayout get() = binding.layoutMainMode
    private val studyBar: ConstraintLayout get() = binding.studyBar
    private val constraint_studyChapter: ConstraintLayout get() = binding.constraintStudyChapter
    private val linear_status: LinearLayout get() = binding.linearStatus
    private val constraint_search: ConstraintLayout get() = binding.constraintSearch
    private val constraint_chapterHead: ConstraintLayout get() = binding.layoutHead.constraintChapterHead
    private val constraint_ai: ConstraintLayout get() = binding.constraintAi
    private val group_challengeContent: Group get() = binding.groupChallengeContent
    private val rv_weeklyReview: RecyclerView get() = binding.rvWeeklyReview
    private val iv_remindTop: ImageView get() = binding.ivRemindTop
    private val iv_remindBottom: ImageView get() = binding.ivRemindBottom
    private val civ_webTool: CircleImageView get() = binding.civWebTool
    private val mToolbar: Toolbar get() = binding.mToolbar
    private val mAppBarLayout: AppBarLayout get() = binding.mAppBarLayout
    private val layout_chapter: ConstraintLayout get() = binding.layoutChapter

    /**
     * Turns dp values into the x/y radius pairs GradientDrawable expects, ordered top-left,
     * top-right, bottom-right, bottom-left; getCornerRadii(16f, 16f, 0f, 0f) rounds just the top
     * corners.
     */
    private fun getCornerRadii(leftTop: Float, rightTop: Float, leftBottom: Float, rightBottom: Float): FloatArray {
        return floatArrayOf(SizeUtils.dp2px(leftTop).toFloat(), SizeUtils.dp2px(leftTop).toFloat(), SizeUtils.dp2px(rightTop).toFloat(), SizeUtils.dp2px(rightTop).toFloat(),
            SizeUtils.dp2px(rightBottom).toFloat(), SizeUtils.dp2px(rightBottom).toFloat(), SizeUtils.dp2px(leftBottom).toFloat(), SizeUtils.dp2px(leftBottom).toFloat())
    }

    /**
     * 获取头部更多弹窗列表
     *
     * @param context 上下文
     */
    private fun getMorePop(context: Context, url: String) {
        // Dropdown under the more icon listing popList; the url argument is the share link, used
        // for entries the code does not otherwise recognise.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_rv_pop, null)
        //泡泡窗口
        val popWindow = BasePopWindow(this, view, false)
        //设置popWindow的宽高
        popWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        val rv_popList = view.findViewById<RecyclerView>(R.id.rv_popList)
        val popAdapter = PopAdapter(this)
        rv_popList.layoutManager = LinearLayoutManager(this)
        rv_popList.adapter = popAdapter
        popAdapter.setNewData(popList)
        popWindow.showAsDropDown(iv_chapterMore, 0, 20)
        popAdapter.setOnItemClickListener { _, view1, position ->
            when {
                // 排行榜 opens the ranking list for mSuId, 分享 opens the share dialog only if WeChat
                // is installed, and any other non-switch text opens the link in ShareWebActivity.
                popList[position] != "切换旧版" && popList[position] != "切换新版" -> {
                    if (popList[position] == "排行榜") {
                        AnkoInternals.internalStartActivity(this, RankListActivity::class.java, arrayOf("su_id" to mSuId))
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    } else if (popList[position] == "分享") {
                        //分享到微信
                        popShare = PopUpShareDialogFragment.newInstance("分享到", 0)
                        if (WeChatUtil.isWXAppInstalled(this)) {
                            popShare.show(supportFragmentManager, "share")
                        } else {
                            showToast("请安装微信客户端~")
                        }
                    } else {
                        AnkoInternals.internalStartActivity(this, ShareWebActivity::class.java, arrayOf("at_url" to url, "at_title" to mTitle, "at_titleBar" to true, "sc_id" to mScId))
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                }
                else -> {
                    // The version entries call switchVersion, which converts mScId to Int and so
                    // expects a numeric id.
                    switchVersion(mScId.toInt(), verType)
                }
            }
            popWindow.dismiss()
        }
    }

    /**
     * Full-screen print menu built from mPrintBtn. With status 1 (expired) every row is greyed and
     * tapping shows the expiry toast; otherwise the row key picks one of two print links, both
     * carrying mScId, mGuideType and the stored auth cookie.
     */
    internal fun getPrintPop(context: Context, status: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_print_pop, null)
        val popWindow = BasePopWindow(this, view, false)
        popWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        popWindow.height = WindowManager.LayoutParams.MATCH_PARENT

        val rv_popList = view.findViewById<RecyclerView>(R.id.rv_popList)
        val textView = view.findViewById<TextView>(com.pay.R.id.tv_title)
        textView.text = mPrintBtn.title
        val ivClose = view.findViewById<ImageView>(com.pay.R.id.iv_close)
        ivClose.onClick {
            popWindow.dismiss()
        }
        val popAdapter = PrintPopAdapter(context, status)
        rv_popList.layoutManager = LinearLayoutManager(this)
        rv_popList.adapter = popAdapter
        popAdapter.setNewData(mPrintBtn.list)
        popAdapter.setOnItemClickListener { adapter, view12, position ->
            if (status == 1) {
                showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            } else {
                // Key "1" selects the study-list print link; any other key selects the training
                // print link.
                val url: String = if (mPrintBtn.list[position].key == "1") {
                    "https://www.course-print.example/computer.php/core/print-study-list-all/mobile/$mScId/$mGuideType?auth_cookie=$auth_cookie&ed_id=8&un_id=32689&sc_id=$mScId"
                } else {
                    "https://www.course-print.example/computer.php/core/print-train-all/mobile/$mScId/$mGuideType?auth_cookie=$auth_cookie&ed_id=8&un_id=32689&sc_id=$mScId"
                }
                AnkoInternals.internalStartActivity(this, PadExamActivity::class.java, arrayOf("url" to url))
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            popWindow.dismiss()
        }
        popWindow.showAsDropDown(linear_status, 0, 0, Gravity.CENTER_HORIZONTAL)
    }

    /**
     * 显示课程选择弹窗
     */
    internal fun getStudyType(context: Context) {
        // Dropdown of study types under the status row; rows come from mSclassData only if it has
        // been set, otherwise the list is empty.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_rv_pop, null)
        val popWindow = BasePopWindow(this, view, false)
        popWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popWindow.height = WindowManager.LayoutParams.WRAP_CONTENT

        val rv_popList = view.findViewById<RecyclerView>(R.id.rv_popList)
        val popAdapter = StudyTypeAdapter()
        rv_popList.layoutManager = LinearLayoutManager(this)
        rv_popList.adapter = popAdapter
        if (::mSclassData.isInitialized) {
            popAdapter.setNewData(mSclassData.list)
        }
        popAdapter.setOnItemClickListener { adapter, view, position -> onStudyTypeSelected(this, popWindow, adapter, view, position) }
        popWindow.showAsDropDown(linear_status)
    }

    /**
     * A total of 0 or less still gives the ring a maximum of 1.
     */
    private fun getSafeMaxProgress(totalNum: Int): Float = totalNum.coerceAtLeast(1).toFloat()

    /**
     * Clamped to 0..total: 10 passed of 8 gives 8, and a non-positive total gives 0.
     */
    private fun getSafeProgressValue(passNum: Int, totalNum: Int): Float {
        if (totalNum <= 0) {
            return 0f
        }
        return passNum.coerceIn(0, totalNum).toFloat()
    }

    /**
     * Rounded to the nearest whole percent, 3 of 8 gives 38; the pass count is not clamped here,
     * so 10 of 8 gives 125.
     */
    private fun getSafeProgressPercent(passNum: Int, totalNum: Int): Int {
        if (totalNum <= 0) {
            return 0
        }
        return ((passNum.toFloat() / totalNum) * 100).roundToInt()
    }

    /**
     * The teacher message is fetched and handed to TeacherMsgHandler on the UI thread together
     * with the caller's description; errors become a toast.
     */
    fun getTeacherMsg(desc: String) {

        PGHttpHelper.getTeacherMsg(
            { result -> runOnUiThread { TeacherMsgHandler(desc, this@PadStudyChapterActivity)(result) } },
            { s -> showToast(s) }
        )
    }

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

    /**
     * Returns (background, text) colours for a weekly review tag: the tag colour at 20% alpha
     * behind the tag colour itself, or green when the colour cannot be parsed.
     */
    private fun getWeeklyReviewTagStyle(item: BeanStudyBarList): Pair<Int?, Int?> {
        // Keeps the RGB bits of the parsed tag colour and replaces its alpha with a fixed value
        // for the background; a colour string parseColor cannot read throws and falls back to the
        // green pair.
        return try {
            val baseColor = Color.parseColor(item.tag.color)
            val tagColor = baseColor and 16777215 or 855638016
            Pair<Int?, Int?>(tagColor, baseColor)
        } catch (ignored: Exception) {
            Pair<Int?, Int?>(Color.parseColor("#3345B685"), Color.parseColor("#45B685"))
        }
    }

    /**
     * Returns (background, text) colours chosen by the item's type key or tag title.
     */
    private fun getWeeklyReviewTagStyleOld(item: BeanStudyBarList): Pair<Int?, Int?> {
        // Type key is trimmed and upper-cased, so " fx " matches FX. Checks run in order and the
        // first match wins; unknown keys and titles get the green pair.
        val typeKey = item.type_key.trim().uppercase(Locale.ROOT)
        val title = item.tag.title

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
        return Pair<Int?, Int?>(Color.parseColor("#E8FFF1"), Color.parseColor("#45B685"))
    }

    private fun onInitDataClick(activity: PadStudyChapterActivity, it: View) {

        // Retry handler: reloads with the current course and edition ids.
        activity.getChapter(activity.mCtmId, activity.mScId, activity)
    }

    private fun onToggleListModeClick(activity: PadStudyChapterActivity, it: View) {

        // Only chapter and pack pages have a list mode; any other page returns before any state
        // changes.
        val fragment = activity.fragmentList.getOrNull(activity.currentPos)
        val nextMode = when (fragment) {
            is ChapterFragment ->
                fragment.toggleListMode()

            is PadPackChapterFragment ->
                fragment.toggleListMode()

            else -> return
        }
        // The fragment's new mode becomes the activity's remembered mode before the button
        // redraws.
        activity.isFlatChapterListMode = nextMode
        activity.showToast(if (nextMode) "已切换为精简列表" else "已切换为标准列表")
        activity.updateListModeButton()
    }

    private fun openUnitSearch() {

        // Expired courses get a toast instead of the search screen; the bundle matches the one
        // built by the search bar click.
        if (mGq == 1) {
            showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
        } else {

            val bundle = Bundle()
            bundle.putString("sc_id", mScId)
            bundle.putString("su_id", mSuId)
            bundle.putString("ed_id",mEdId)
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
        // Applies the tapped study type: the status label, ns id, type title, star filter and
        // class key change, then page 0 gets the new filters. Page 0 is cast to ChapterFragment,
        // which holds for the normal layout where the key -1 entry sits at index 0.
        activity.tv_chapterStatus.setText(activity.mSclassData.list[position].title)
        activity.mNsId = activity.mSclassData.list[position].value
        activity.mType = activity.mSclassData.list[position].title
        // The star filter is kept only for type "not_star3"; every other type clears it.
        activity.mStar = if (activity.mSclassData.list[position].type== "not_star3") activity.mSclassData.list[position].type else ""
        activity.mSclassKey = activity.mSclassData.list[position].key
        (activity.fragmentList[0] as ChapterFragment).setNsId(activity.mNsId, activity.mStar, activity.mSclassKey)
        popWindow.dismiss()
    }
    /**
     * type_key values dispatched by openWeeklyReview; the WQ key is also matched against an item's
     * key to find the wrong-question link.
     */
    companion object {
        private const val WEEKLY_REVIEW_TYPE_SMART = "XL"
        private const val WEEKLY_REVIEW_TYPE_WORD_EXAM = "WQ"
        private const val WEEKLY_REVIEW_TYPE_WORD = "WD"
        private const val WEEKLY_REVIEW_TYPE_SIMULATION = "TZ"
        private const val WEEKLY_REVIEW_TYPE_ADVANCED = "QH"
        private const val WEEKLY_REVIEW_TYPE_FAST_REVIEW = "FX"
        private const val WEEKLY_REVIEW_TYPE_WORD_N = "WORD_N"
        private const val WEEKLY_REVIEW_TYPE_WORD_FX = "WORD_FX"
        private const val WEEKLY_REVIEW_TYPE_PAPER = "WX"
    }

    private fun updateChallengeAuxiliaryVisibility() {
        // The status row and remind text appear only in the normal layout on a guide page, never
        // on the chapter page at index 0.
        val showChallengeAuxiliary =
            isTipacket != 1 && currentPos > 0
        linear_status.visibility =
            if (showChallengeAuxiliary) View.VISIBLE else View.GONE
        tv_remind.visibility =
            if (showChallengeAuxiliary) View.VISIBLE else View.GONE
        iv_remind.visibility =
            if (showChallengeAuxiliary && hasStudyTipButton) View.VISIBLE else View.GONE
    }

    private fun restoreCurrentChapterTab() {
        if (fragmentList.isEmpty()) {
            return
        }
        // Clamping to the page range keeps the selection off the search tab, which has no page.
        val targetPosition = currentPos.coerceIn(fragmentList.indices)
        tab_chapter.getTabAt(targetPosition)?.select()
    }

    /**
     * 导学包模式下按当前导学包 Tab 的缓存恢复课程进度区，无缓存或非导学包 Tab 时隐藏。
     */
    private fun updateCourseHeaderForCurrentTab() {
        // Outside pack layout the header always shows; in pack layout the wrong-question page and
        // packs with no cached payload hide it.
        if (isTipacket != 1) {
            setCourseProgressVisibility(true)
            return
        }
        when (val currentFragment = fragmentList.getOrNull(currentPos)) {
            is PadPackChapterFragment -> {
                val cachedChapter = packCourseHeaderCache[currentFragment.tpkId]
                if (cachedChapter == null) {
                    setCourseProgressVisibility(false)
                } else {
                    applyCourseHeaderUi(cachedChapter)
                }
            }

            else -> setCourseProgressVisibility(false)
        }
    }

    /**
     * Hides or shows the ring with every counter and its label as one unit; the divider views are
     * touched only by the refreshCourseUi event.
     */
    private fun setCourseProgressVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        pg_courseMsg.visibility = visibility
        tv_unitSize.visibility = visibility
        tv_unit.visibility = visibility
        tv_sectionSize.visibility = visibility
        tv_section.visibility = visibility
        tv_chapterSize.visibility = visibility
        tv_chapter.visibility = visibility
    }

    private fun refreshCurrentFragment(position: Int) {
        if (isTipacket != 1) {
            setCourseProgressVisibility(true)
            return
        }
        // In pack layout the last page is the wrong-question page, so with 3 packs position 3
        // hides the progress views.
        setCourseProgressVisibility(position != fragmentList.lastIndex)
    }

    private fun refreshStudyChapterFromExam() {
        isExam = true
    }

    private fun openWeeklyReview(item: BeanStudyBarList, status: Int) {
        // Any non-zero status, copied from the expiry flag, blocks every entry with the same
        // toast.
        if (status != 0) {
            showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            return
        }
        // Dispatches on the item's type_key; keys not listed here do nothing.
        when (item.type_key) {
            WEEKLY_REVIEW_TYPE_SMART -> {
                startActivity<PadSmartReviewActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "c_id" to mCId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            // This type goes through ARouter with a Bundle, unlike the others, which pass extras
            // to startActivity.
            WEEKLY_REVIEW_TYPE_PAPER -> {
                ARouter.getInstance().build("/PadNewFastReview/PadNewFastReviewActivity")
                    .with(
                        Bundle().apply {
                            putString("d_type", item.key)
                            putString("ctm_id", mCtmId)
                            putString("sc_id", mScId)
                            putString("ed_id", mEdId)
                            putString("su_id", mSuId)
                            putString("title", item.title)
                        }
                    )
                    .navigation()
            }

            WEEKLY_REVIEW_TYPE_WORD_EXAM -> {
                startActivity<PadExamActivity>(
                    "url" to item.do_url
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_WORD -> {
                startActivity<PadWordStudyActivity>(
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "c_id" to mCId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_SIMULATION -> {
                startActivity<PadSimulationChallengeActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_ADVANCED -> {
                startActivity<PadHeightenSkillActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId,
                    "su_id" to mSuId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_FAST_REVIEW -> {
                startActivity<PadFastReviewActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_WORD_N -> {
                startActivity<PadWordsBookActivity>(
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId,
                    "su_id" to mSuId,
                    "c_id" to mCId
                )
                this.overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }

            WEEKLY_REVIEW_TYPE_WORD_FX -> {
                // Both ids are converted to Int here, so they must be numeric; mCId is "0" when
                // the chapter list was empty.
                startActivity<PadWordsStartActivity>(
                    "sc_id" to mScId.toInt(),
                    "c_id" to mCId.toInt()
                )
                this.overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }
    }

    private fun shouldApplyCourseHeader(chapter: BeanChapter): Boolean {
        // Outside pack layout every payload applies; in pack layout only a payload for the pack on
        // screen does, so events from other packs are only cached.
        if (isTipacket != 1) {
            return true
        }
        val currentPackFragment = fragmentList.getOrNull(currentPos) as? PadPackChapterFragment
            ?: return false
        return chapter.tipacket_data.now_tpk.tpk_id == currentPackFragment.tpkId
    }

    /**
     * 只保留需要显示的复习入口，计数小于等于 0 时归零
     */
    private fun refreshWeeklyReviewAdapter(
        studyBarData: List<BeanStudyBarList>?,
        originalStatus: Int
    ) {
        // Keeps only items with isShow == 1 and sets negative counts to 0 in the objects
        // themselves; it also refreshes mWquizBook from the WQ entry. Status becomes 0 when there
        // is no data at all, otherwise the given expiry flag.
        val visibleReviewData = mutableListOf<BeanStudyBarList>()
        studyBarData.orEmpty().forEach { item ->
            val numButton = item.num_button
            if (numButton != null && numButton.value <= 0) {
                numButton.value = 0
            }
            if (item.key == WEEKLY_REVIEW_TYPE_WORD_EXAM) {
                mWquizBook = item.do_url
            }
            if (item.isShow == 1) {
                visibleReviewData.add(item)
            }
        }
        weeklyReviewStatus = if (studyBarData == null) {
            0
        } else {
            originalStatus
        }
        weeklyReviewList.clear()
        weeklyReviewList.addAll(visibleReviewData)
        weeklyReviewAdapter.setNewData(weeklyReviewList)
        updateWeeklyReviewState()
    }

    /**
     * 构建切换教材版本的弹窗
     */
    private fun switchGradeVersion(data: BeanChgVersion) {
        // Bottom-sheet popup for picking a textbook version, kept in vPopWin so changeVersion can
        // close it after a successful switch.
        val view = LayoutInflater.from(this).inflate(R.layout.pop_switch_version, null)
        // The window is stored in vPopWin, configured here and shown at the end of this method.
        vPopWin = BasePopWindow(this, view, false)
        view.findViewById<TextView>(2131367081).text = data.data.tipWord.title
        // The tip list's text form is turned into lines: a list of a and b prints as "[a, b]" and
        // becomes "a" and " b" on two lines.
        val tipWords = data.data.tipWord.list.toString()
            .replace(",", "\n")
            .replace("[", "")
            .replace("]", "")
        view.findViewById<TextView>(com.pay.R.id.tv_remind).text =
            "${data.data.tipWord.title_sub}\n$tipWords"
        val rvVersion = view.find<RecyclerView>(R.id.rv_version)
        val versionAdapter = SwitchVersionAdapter()
        rvVersion.layoutManager = GridLayoutManager(this, 4)
        rvVersion.adapter = versionAdapter
        versionAdapter.setNewData(data.data.bvList)
        versionAdapter.setOnItemClickListener { adapter, _, position ->
            for (i in 0 until data.data.bvList.size) {
                // Exactly one version is marked current, and its ids are stored at once; nothing
                // is sent until the switch button is tapped.
                data.data.bvList[i].is_current = 0
            }
            data.data.bvList[position].is_current = 1
            mCtmId = data.data.bvList[position].ctm_id
            mPtId = data.data.bvList[position].pt_id.toString()
            adapter.notifyDataSetChanged()
        }
        view.findViewById<Button>(R.id.btn_switchVersion).onClick {
            changeVersion(mCtmId, mPtId, vPopWin)
        }
        view.findViewById<Button>(com.pay.R.id.iv_close).onClick {
            vPopWin.dismiss()
        }
        // Full-screen window with a dimmed background, anchored to the bottom of the root layout.
        vPopWin.animationStyle = R.style.AnimBottom
        vPopWin.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        vPopWin.width = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.showAtLocation(constraint_studyChapter, Gravity.BOTTOM, 0, 0)
    }

    private fun switchVersion(scId: Int, ver_type: String) {
        // Success reloads with the given sc id; the version type comes from the last response's
        // ver_cfg.
        PGHttpHelper.switchVersion(scId, ver_type, {
            showToast("切换成功")
            getChapter(mCtmId, scId.toString(), this@PadStudyChapterActivity)
        }, {
            showToast(it)
        })
    }

    /**
     * 在版本栏下方显示新版本提示
     */
    private fun upNewVersion(
        context: Context,
        versionName: String?,
        popId: Int,
        title: String?
    ) {
        // Tip popup under the version label; its close icon runs UpNewVersionDismissAction with
        // the popup id.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_new_version_up, null)
        val popWin = BasePopWindow(context, inflate, false).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.also {
            it.showAsDropDown(tv_chapterVersion)
        }
        inflate.findViewById<TextView>(com.pay.R.id.tv_content).text = versionName
        inflate.findViewById<ImageView>(com.pay.R.id.iv_close).onClick {
            UpNewVersionDismissAction(popWin, popId, this@PadStudyChapterActivity).run()
        }
    }

    /** 同步列表模式按钮到当前题库容器的 recycler 状态。 */
    private fun updateListModeButton() {
        // The button shows only in list mode on a chapter or pack page; for other pages the
        // remembered flat/tree mode is kept, so the icon keeps its last state.
        val currentFragment = fragmentList.getOrNull(currentPos)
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
        // The selected tab is 56 dp tall, lifted 2 dp and widened by 8%; the other is 48 dp and
        // flat.
        val activeHeight = dp(56)
        val inactiveHeight = dp(48)
        val tabEffectOffset = dp(2).toFloat()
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
        tv_weeklyCount.translationZ = dp(4).toFloat()

        // 以调用时的模式决定层叠顺序
        val weeklySelected = isWeeklyReviewMode
        // Pivots need measured widths, so they are set after layout. The challenge tab grows from
        // its left edge and the weekly tab from its right, so the enlarged tab spreads over the
        // other; the selected tab is raised, then the count badge above it. The mode is captured
        // before posting, so a later switch does not change this ordering.
        tv_challengeMode.post {
            tv_challengeMode.pivotX = 0f
            tv_weeklyMode.pivotX = tv_weeklyMode.width.toFloat()
            if (weeklySelected) {
                tv_weeklyMode.bringToFront()
                tv_weeklyCount.bringToFront()
            } else {
                tv_challengeMode.bringToFront()
                tv_weeklyCount.bringToFront()
            }
        }
    }

    /**
     * Rounds through SizeUtils, so results are whole pixels.
     */
    private fun dp(value: Int): Int {
        return SizeUtils.dp2px(value.toFloat())
    }

    /** 同步列表挑战与每周必考两种主模式的 UI 状态。 */
    private fun updateMainModeUi() {
        // Central redraw for mode switches: content groups, empty state, tab colours, shapes and
        // fonts, the AI entry and the list button all follow isWeeklyReviewMode and the last
        // response's flags.
        group_challengeContent.visibility = if (isWeeklyReviewMode) View.GONE else View.VISIBLE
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
        // Counts below 0 count as 0, so values 3, -1 and 2 give 5; a total of 0 hides the badge.
        val count = weeklyReviewList.sumOf { it.num_button?.value?.coerceAtLeast(0) ?: 0 }
        tv_weeklyCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        tv_weeklyCount.text = count.toString()
        updateMainModeUi()
    }

    override fun checkIntent(intent: Intent) {
        // Missing extras turn into the text "null" through toString, and a missing su_id reads as
        // 0.
        val extras = intent.extras
        mCtmId = extras?.getString("ctm_id").toString()
        mScId = extras?.getString("sc_id").toString()
        mSuId = extras?.getInt("su_id").toString()
    }

    /**
     * Course reminder actions need nothing here.
     */
    override fun courseRemindAction() {}

    override fun explainAction(scId: String) {
        // The explain dialog picks a new sc id; the chapter is reloaded with it while mScId is
        // replaced by the response.
        getChapter(mCtmId, scId, this)
    }

    /**
     * Sets up views that do not depend on the server: the top hint, callback registrations, the
     * palette chosen by subject, the tab and list-button styling and the weekly list. EventBus is
     * registered here and unregistered in onDestroy.
     */
    override fun initActivityView() {
        if (remindChapterTop) {
            iv_remindTop.visibility = View.VISIBLE
        } else {
            iv_remindTop.visibility = View.GONE

        }
        // Class-level callback setters, so the listener is whichever instance called them last.
        VersionUpDialogFragment.setVersionUp(this)
        CourseRemindDialogFragment.setCourseRemind(this)
        ChapterFragment.setIGuideCallBack(this)
        GuideFragment.setIGuideCallBack(this)
        /**
         * 刷新年级 回调
         */
        PadSwitchGradeActivity.setRefreshGrade(this)
        animShow = AnimationUtils.loadAnimation(this, R.anim.anim_chapter_study_bar)
        // The su_id values listed here take the first palette and header image; every other value
        // takes the second.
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
        constraint_ai.background = gradientDrawable2
        rv_weeklyReview.layoutManager = LinearLayoutManager(this)
        rv_weeklyReview.adapter = weeklyReviewAdapter
        updateMainModeUi()
        // Checked first because registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        wxApi.registerApp("YOUR_WX_APP_ID")
    }

    override fun initData() {
        // Offline, the network error view is shown with a retry that calls this method again;
        // online, the loading view stays up until a page reports or the request fails.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError { initData() }
            return
        }
        loadHelper.showLoading()
        getChapter(mCtmId, mScId, this)
    }

    /**
     * Wires all user input: mode tabs, pager and tab sync, the list-mode button, reminder hints,
     * app-bar colours, grade switching, the more menu and search.
     */
    override fun initListener() {
        tv_learningAnalysis.onClick {
            // 统计分析
            startActivity<PadExamActivity>("url" to "https://www.study-portal.example/computer.php/student-analysis?ed_id=8&sc_id=$mScId")
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        // Each mode tab reacts only when it switches the mode, so a repeat tap does not redraw.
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
        // Swipes keep the tab, currentPos, header visibility and list button in step with the
        // page.
        vp2_chapter.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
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
        // In weekly mode, with the search tab selected, the button opens search instead of
        // toggling.
        btn_listMode.setOnClickListener {
            if (isWeeklyReviewMode && tab_chapter.tabCount > 1 && tab_chapter.selectedTabPosition == tab_chapter.tabCount - 1) {
                openUnitSearch()
                return@setOnClickListener
            }
            // Pages are found by their "f" plus position tags; only a ChapterFragment toggles
            // here, and the button redraws 100 ms later after the fragment's mode has changed.
            val fragment = supportFragmentManager.findFragmentByTag("f${tab_chapter.selectedTabPosition}")
            if (fragment is ChapterFragment) {
                fragment.toggleListMode()
                btn_listMode.postDelayed({ updateListModeButton() }, 100)
            }
        }
        tab_chapter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 若打开search后再次点击tab控件，本源为再次打开search
                if(isInitializingChapterTabs) {
                    return
                }
                // Tapping the search tab again reopens search and returns the selection to the
                // previous page.
                if (tab != null && tab.position >= fragmentList.size) {
                    openUnitSearch()
                    restoreCurrentChapterTab()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Ignored during a rebuild. The search tab opens search and returns the selection,
            // which fires this listener again for the restored tab; any other tab moves the pager
            // and updates the header.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (isInitializingChapterTabs) {
                    return
                }
                if (tab != null) {
                    if (tab.position >= fragmentList.size) {
                        openUnitSearch()
                        restoreCurrentChapterTab()
                        return
                    }
                    currentPos = tab.position
                    vp2_chapter.setCurrentItem(tab.position, false)
                    refreshCurrentFragment(tab.position)
                    updateCourseHeaderForCurrentTab()
                    // The status row is hidden on every tab in pack layout; in the normal layout
                    // it shows on guide tabs, with the tab's sub title and the print label.
                    if(isTipacket == 1) {
                        linear_status.visibility = View.GONE
                        tv_remind.visibility = View.GONE
                        iv_remind.visibility = View.GONE
                    }
                    else {
                        tv_remind.text = mCpackedList[tab.position].sub_title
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
                            // Bounds are set by hand because setCompoundDrawables draws a drawable
                            // only with bounds set.
                            val drawable = resources!!.getDrawable(R.drawable.ic_print_chapter_ff8812)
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

        // Each hint hides itself and stores false so it stays hidden on later launches.
        iv_remindTop.onClick {
            iv_remindTop.visibility = View.GONE
            SPUtils("remindChapterTop", false).save("remindChapterTop", false)
        }
        iv_remindBottom.onClick {
            iv_remindBottom.visibility = View.GONE
            SPUtils("remindChapterBottom", false).save("remindChapterBottom", false)
        }
        // Collapsed app bar: page-coloured bars, dark text and icons; any other state: transparent
        // toolbar, white text and icons. Kept in a field so onDestroy can remove it.
        val appBarStateChangeListener = object : AppBarStateChangeListener() {
            override fun onStateChanged(
                    appBarLayout: AppBarLayout?,
                    state: State?
            ) {
                // 界面销毁，不进行操作
                if (AppHelpUtils.isDestroy(this@PadStudyChapterActivity))
                    return
                if (state === State.COLLAPSED) {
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
                        resources!!.getDrawable(R.drawable.ic_down_chapter_ff8812)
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
                    val drawable = resources!!.getDrawable(R.drawable.ic_down_ffffff)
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
        // Both labels open the grade switcher once grade data exists, passing the course colour,
        // height and product image; the top hint is marked as seen as well.
        tv_chapterVersion.onClick {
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
            // An empty menu, when the response added no entries, shows a toast instead of the
            // popup.
            if (popList.isEmpty()) {
                showToast("暂无更多功能~")
            }
            else {
                getMorePop(this@PadStudyChapterActivity, mShareUrl)
            }
        }
        iv_chapterBack.onClick { finish() }
        // Same gate and bundle as openUnitSearch.
        constraint_search.onClick {
            if(mGq == 1) {
                showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            }
            else {
                val bundle = Bundle()
                bundle.putString("sc_id", mScId)
                bundle.putString("su_id", mSuId)
                bundle.putString("ed_id", mEdId)
                bundle.putString("searchKey", searchKey.toString())
                bundle.putString("searchTag", searchTag)
                bundle.putString("studyBar", studyBarList)
                ARouter.getInstance().build("/unitSearch/PadUnitSearchActivity").with(bundle)
                    .navigation()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_study_chapter
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun onDestroy() {
        // The app-bar listener and EventBus subscription are removed before the base class tears
        // down.
        appBarStateChangeListener?.let { mAppBarLayout.removeOnOffsetChangedListener(it) }
        appBarStateChangeListener = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onItemClick() {
        // The dialog's item click runs a full reload through initData.
        initData()
    }

    override fun onReviewTipClick() {
        // Switches to weekly mode once; repeats while already in weekly mode are ignored.
        if (isWeeklyReviewMode) {
            return
        }
        isWeeklyReviewMode = true
        updateMainModeUi()
    }

    override fun onShareItemClick(id: Int?) {
        // The tapped item id picks the last argument to shareWeChat; other ids do nothing.
        if (id==R.id.tv_share_weixin){
            WeChatUtil.shareWeChat(this,mShareUrl, mShareTitle, mShareDesc,0)
        }else if (id== R.id.tv_share_friend){
            WeChatUtil.shareWeChat(this,mShareUrl, mShareTitle, mShareDesc,1)
        }
    }

    /**
     * Fragment callbacks deliver JSON text, parsed with the shared adapter factory; this one feeds
     * the study-type popup.
     */
    override fun printChapterData(data: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        mSclassData = gson.fromJson<BeanSclassData>(data, object : TypeToken<BeanSclassData>() {}.type)
    }

    /**
     * Must run before getPrintPop, which reads mPrintBtn and mGuideType.
     */
    override fun printData(data: String, guideType: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        mPrintBtn = gson.fromJson<BeanPrintButton>(data, object : TypeToken<BeanPrintButton>() {}.type)
        mGuideType = guideType
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        when (message.message) {
            "videoRefresh", "refreshWordsBook" -> {
                initData()
            }
            "refreshExam" -> {
                if (ExamRefreshTarget.shouldRefresh(message, "study_chapter")) {
                    refreshStudyChapterFromExam()
                }
            }

            "refreshCourseUi" -> {
                try {
                    // Without a payload the header counters and dividers become INVISIBLE, keeping
                    // their space.
                    if (message.type == "") {
                        pg_courseMsg.visibility = View.INVISIBLE
                        tv_unitSize.visibility = View.INVISIBLE
                        tv_sectionSize.visibility = View.INVISIBLE
                        tv_chapterSize.visibility = View.INVISIBLE
                        view_middle1.visibility = View.INVISIBLE
                        view_middle2.visibility = View.INVISIBLE
                    } else {
                        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                        // Payloads are cached before the relevance check, so a pack's header can
                        // be shown later even when it is not on screen now.
                        val chapterData = gson.fromJson<BeanChapter>(message.type, BeanChapter::class.java)
                        cacheCourseHeader(chapterData)
                        if (!shouldApplyCourseHeader(chapterData)) {
                            return
                        }
                        applyCourseHeaderUi(chapterData)
                        // Only a payload for the page on screen updates the study-bar snapshot and
                        // the weekly review list.
                        studyBarList = Gson().toJson(chapterData.studyBarList)
                        refreshWeeklyReviewAdapter(chapterData.studyBarList, chapterData.guoqi_tip_button.is_show)
                    }
                } catch (e: Exception) {
                    // Bad JSON or missing fields are logged and leave the screen unchanged.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun refreshGrade(sc_id: Int) {
        // A new grade clears the study-type filters so the reload uses the grade's defaults.
        mScId = sc_id.toString()
        mSclassKey = ""
        mNsId = 0
        mStar = ""
        getChapter(mCtmId, mScId, this)
    }

    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}

    /**
     * Popup listing study-bar tools over the screen, with top corners rounded in the page colour;
     * the background view and the close icon both dismiss it. status is passed to the adapter to
     * grey tools when expired.
     */
    internal fun getStudyBar(context: Context, list: List<BeanStudyBarList>, status: Int) {
        val inflater = LayoutInflater.from(this)
        val layout = inflater.inflate(R.layout.layout_pad_pop_recycleview_end, null)
        vPopWin = BasePopWindow(this, layout, true)
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        val adapter = StudyBarAdapter(context, status)
        val recycleView = layout.findViewById<RecyclerView>(R.id.rv_pop)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadii = getCornerRadii(16f, 16f, 0f, 0f)
        gradientDrawable.setColor(Color.parseColor(mBgColor))
        val viewById = layout.findViewById<View>(R.id.constraint_studyBarPop)
        viewById.backgroundDrawable = gradientDrawable
        val viewDismiss = layout.findViewById<View>(R.id.view_dismiss)
        viewDismiss.onClick {
            vPopWin.dismiss()
        }
        val iv_dismiss = layout.findViewById<ImageView>(com.pay.R.id.iv_dismiss)
        iv_dismiss.onClick {
            vPopWin.dismiss()
        }
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.adapter = adapter
        adapter.setNewData(list)
        vPopWin.showAtLocation(studyBar, Gravity.TOP, 0, 0)
    }

    /**
     * Study-type rows, with the row matching the current class key highlighted.
     */
    inner class StudyTypeAdapter : BaseQuickAdapter<BeanSclassList, BaseViewHolder>(R.layout.item_pop_list) {
        override fun convert(helper: BaseViewHolder, item: BeanSclassList?) {
            helper.getView<ImageView>(R.id.iv_pop).visibility = View.GONE
            helper.setText(R.id.tv_pop, item?.title)
            if (item?.key == mSclassKey) {
                helper.setTextColor(R.id.tv_pop, Color.parseColor("#FF8812"))
            } else {
                helper.setTextColor(R.id.tv_pop, Color.parseColor("#333333"))
            }
        }
    }

    /**
     * Print rows; with status 1 every row is greyed and shows the expired icon.
     */
    inner class PrintPopAdapter(val context: Context, val status: Int) : BaseQuickAdapter<BeanPrint, BaseViewHolder>(R.layout.item_print_pop_list) {
        override fun convert(helper: BaseViewHolder, item: BeanPrint?) {
            if (status == 1) {
                helper.setText(R.id.tv_pop, item?.title)
                helper.setTextColor(R.id.tv_pop, Color.parseColor("#cccccc"))
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_study_bar_gq)
                helper.getView<TextView>(R.id.tv_pop).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                helper.setText(R.id.tv_pop, item?.title)
                helper.setTextColor(R.id.tv_pop, Color.parseColor("#333333"))
            }
        }
    }

    /**
     * More-menu rows: the version switch texts get the switch icon, every other entry the share
     * icon.
     */
    inner class PopAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_list) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_pop, item)
            if (item == "切换旧版") {
                Glide.with(context).load(R.drawable.ic_chapter_cut).into(helper.getView(R.id.iv_pop))
            } else if (item == "切换新版") {
                Glide.with(context).load(R.drawable.ic_chapter_cut).into(helper.getView(R.id.iv_pop))
            } else {
                Glide.with(context).load(R.drawable.ic_outline_share).into(helper.getView(R.id.iv_pop))
            }
        }
    }

    // Background and text color of a weekly review tag, chosen by its title
    private fun getWeeklyReviewTagStyle(title: String): Pair<Int, Int> {
        // First matching title wins and unmatched titles get green; the adapter calls the
        // BeanStudyBarList overload, not this one.
        return when {
            title.contains("技能强化") || title.contains("考前演练") ->
                Pair(Color.parseColor("#E8F3FF"), Color.parseColor("#198AFF"))
            title.contains("考点筛查") || title.contains("生词本") ->
                Pair(Color.parseColor("#FFF4E8"), Color.parseColor("#FF8A00"))
            title.contains("错题重做") ->
                Pair(Color.parseColor("#FFF0F1"), Color.parseColor("#FF5D65"))
            else ->
                Pair(Color.parseColor("#E8FFF1"), Color.parseColor("#45B685"))
        }
    }

    /**
     * Weekly review rows: title, coloured tag, progress text, icon and a count badge. Rows are
     * dimmed when the status is non-zero and open their entry through openWeeklyReview, which
     * repeats the status check.
     */
    inner class WeeklyReviewAdapter(private val context: Context) : BaseQuickAdapter<BeanStudyBarList, BaseViewHolder>(R.layout.item_weekly_review) {

        override fun convert(helper: BaseViewHolder, item: BeanStudyBarList?) {
            item ?: return
            // num_button is read without a null check here, so every item given to this adapter
            // needs one.
            val countValue = item.num_button.value.coerceAtLeast(0)
            helper.setText(R.id.tv_reviewTitle, item.title ?: "")
            helper.setText(R.id.tv_reviewDesc, item.tag.title)
            helper.setVisible(R.id.tv_reviewDesc, item.tag.title.isNotBlank())
            val tagStyle = getWeeklyReviewTagStyle(item)
            helper.setTextColor(R.id.tv_reviewDesc, tagStyle.second!!)
            helper.getView<TextView>(R.id.tv_reviewDesc).background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = SizeUtils.dp2px(4f).toFloat()
                setColor(tagStyle.first!!)
            }
            val progressText = buildWeeklyReviewProgressText(item, countValue)
            val titleView = helper.getView<TextView>(R.id.tv_reviewTitle)
            val progressView = helper.getView<TextView>(R.id.tv_reviewProgress)
            progressView.text = progressText
            progressView.visibility = if (progressText.isBlank()) View.GONE else View.VISIBLE
            // With no progress text the title is pinned to both top and bottom of the icon and
            // sits centred; otherwise it is pinned only to the top.
            val titleParams = titleView.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            titleParams.topToTop = R.id.layout_reviewIcon
            titleParams.bottomToBottom = if (progressText.isBlank()) R.id.layout_reviewIcon else ConstraintLayout.LayoutParams.UNSET
            titleView.layoutParams = titleParams
            GlideLoadUtils.getInstance().glideLoad(context, item.icon_s ?: "", helper.getView<ImageView>(R.id.iv_reviewIcon))
            helper.setVisible(R.id.tv_reviewCount, item.num_button.is_show == 1)
            helper.setText(R.id.tv_reviewCount, if (countValue > 0) "$countValue" else "")
            val countView = helper.getView<TextView>(R.id.tv_reviewCount)
            val badgeSize = SizeUtils.dp2px(16f)
            // Counts 0 to 9 fit a fixed 16 dp circle; larger counts use -2, which is
            // ViewGroup.LayoutParams.WRAP_CONTENT, with 4 dp side padding, so 12 gives a wider
            // pill.
            val horizontalPadding = if (countValue > 9) SizeUtils.dp2px(4f) else 0
            countView.minWidth = badgeSize
            countView.minHeight = badgeSize
            countView.gravity = Gravity.CENTER
            countView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            val countParams = countView.layoutParams
            countParams.width = if (countValue in 1..9 || countValue <= 0) badgeSize else -2
            countParams.height = badgeSize
            countView.layoutParams = countParams
            helper.itemView.alpha = if (weeklyReviewStatus == 0) 1f else 0.55f
            val activity = this@PadStudyChapterActivity
            // The status is read when the row is tapped, not when it was bound.
            helper.itemView.setOnClickListener {
                activity.openWeeklyReview(item, activity.weeklyReviewStatus)
            }
        }
    }

    /**
     * Selected main-mode tab: a top-rounded shape with a slanted inner edge, filled with a
     * vertical gradient ending in bgColor.
     */
    inner class MainModeSelectedDrawable(
        private val bgColor: Int,
        private val isLeft: Boolean
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val path = Path()

        override fun draw(canvas: Canvas) {
            val width = bounds.width()
            val height = bounds.height()
            // Nothing is drawn before the view has a size.
            if (width <= 0 || height <= 0) {
                return
            }
            val radius = SizeUtils.dp2px(16f).toFloat()
            val notch = SizeUtils.dp2px(16f).toFloat()
            path.reset()
            // Left tab: up the left edge, round the top-left corner, along the top, then a curve
            // down at the notch and a straight slope to the bottom-right corner. The right tab
            // mirrors this, sloping up from its bottom-left.
            if (isLeft) {
                path.moveTo(0f, height.toFloat())
                path.lineTo(0f, radius)
                path.quadTo(0f, 0f, radius, 0f)
                path.lineTo(width - radius - notch, 0f)
                path.quadTo(width - notch, 0f, width - notch / 2f, radius)
                path.lineTo(width.toFloat(), height.toFloat())
                path.close()
            } else {
                path.moveTo(0f, height.toFloat())
                path.lineTo(notch / 2f, radius)
                path.quadTo(notch, 0f, radius + notch, 0f)
                path.lineTo(width - radius, 0f)
                path.quadTo(width.toFloat(), 0f, width.toFloat(), radius)
                path.lineTo(width.toFloat(), height.toFloat())
                path.close()
            }
            // A new shader is built on each draw so the gradient follows the current height.
            paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), -0x1, bgColor, Shader.TileMode.CLAMP)
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * Reported as translucent because the gradient and alpha can leave transparent pixels.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * 底部学习工具适配器
     */
    inner class StudyBarAdapter constructor(val context: Context, val status: Int) : BaseQuickAdapter<BeanStudyBarList, BaseViewHolder>(R.layout.item_bottom_study_bar) {
        /**
         * status 0 uses the tool's icon and dark text, any other value the expired icon and grey
         * text. The count label is hidden when is_show is 0, shrinks to an 8 dp dot for values -1
         * and 0, and otherwise shows the number.
         */
        override fun convert(helper: BaseViewHolder, item: BeanStudyBarList?) {
            val act = this@PadStudyChapterActivity
            if (status == 0) {
                GlideLoadUtils.getInstance().glideLoad(context, item?.icon_mb, helper.getView<ImageView>(com.pay.R.id.iv_img))
                helper.setTextColor(R.id.tv_text, Color.parseColor("#333333"))
            } else {
                Glide.with(context).load(R.drawable.ic_study_bar_gq).into(helper.getView<ImageView>(com.pay.R.id.iv_img))
                helper.setTextColor(R.id.tv_text, Color.parseColor("#cccccc"))
            }
            if (item?.num_button?.is_show == 0) {
                helper.setVisible(R.id.tv_studyBarStatus, false)
            } else {
                helper.setVisible(R.id.tv_studyBarStatus, true)
                if (item?.num_button?.value == -1 || item?.num_button?.value == 0) {
                    val textView = helper.getView<TextView>(R.id.tv_studyBarStatus)
                    val layoutParams = textView.layoutParams
                    layoutParams.width = SizeUtils.dp2px(8f)
                    layoutParams.height = SizeUtils.dp2px(8f)
                    textView.layoutParams = layoutParams
                } else {
                    helper.setText(R.id.tv_studyBarStatus, item?.num_button?.value.toString())
                }
            }
            helper.setText(R.id.tv_text, item?.title)
            GlideLoadUtils.getInstance().glideLoad(context, item?.icon_mb, helper.getView<ImageView>(com.pay.R.id.iv_img))

            // Taps are handled by studyBarItemClick with this adapter, the item and the activity.
            helper.itemView.onClick { studyBarItemClick(this@StudyBarAdapter, item, act) }
        }
    }

    /**
     * Version grid cells; is_current 0 gives the plain style and any other value the highlighted
     * style, matching the selection set in switchGradeVersion.
     */
    inner class SwitchVersionAdapter constructor() : BaseQuickAdapter<BeanBvList, BaseViewHolder>(R.layout.item_stage) {
        override fun convert(helper: BaseViewHolder, item: BeanBvList?) {
            helper.setText(R.id.tv_stage, item?.bv_title)
            if (item?.is_current == 0) {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#666666"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_solid_f8f8f8_corners_4)
            } else {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_stroke_1_ff8812_solid_fff3e6_corners_4)
            }
        }
    }
}
