/*
 * Shows one course's chapter screen. getChapter fetches the course data, then rebuilds the header,
 * the top-bar actions, the "more" menu entries, the weekly review list and a TabLayout paired with
 * a ViewPager2 of chapter, pack, guide and wrong-question fragments. Tabs and pages are kept in
 * step from both sides: the page-change callback and the tab listener each set currentPos and then
 * refresh the course header and the list-mode button. One extra tab after the last page opens unit
 * search instead of a page. A rising request id lets only the newest load close the loading view,
 * and the pending-restore fields, when set, are applied once the tabs have been rebuilt.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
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
import com.rentadex.databinding.ActivityStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.ralrodor.bean.BeanAiList
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanCpacket
import com.ralrodor.bean.BeanCpacketList
import com.ralrodor.bean.BeanNspData
import com.ralrodor.bean.BeanPrintButton
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanStudyBarList
import com.ralrodor.bean.BeanVideoType
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import android.view.Gravity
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
import com.ralrodor.bean.BeanPrint
import com.ralrodor.bean.BeanSclassList
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.math.roundToInt
import org.jetbrains.anko.startActivity
import com.common.R as CommonR
import com.pay.R as PayR
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.rentadex.refactor.lxui.main.study.FastReviewActivity
import com.rentadex.refactor.lxui.main.study.HeightenSkillActivity
import com.rentadex.refactor.lxui.main.study.SimulationChallengeActivity
import com.rentadex.refactor.lxui.main.study.SmartReviewActivity
import com.rentadex.refactor.lxui.main.study.word.WordsStartActivity
import com.ralrodor.bean.BeanChgVersion
import com.study.mobile.WordStudyActivity
import com.study.mobile.WordsBookActivity
import org.jetbrains.anko.find
import android.content.Intent
import android.graphics.Typeface
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.common.util.NetWorkUtils
import org.greenrobot.eventbus.EventBus
import androidx.viewpager2.widget.ViewPager2
import com.common.util.AppHelpUtils
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor
import androidx.core.content.ContextCompat
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.util.GlideLoadUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.backgroundDrawable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.GsonTypeAdapterFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Shader
import com.ralrodor.bean.BeanBvList
import android.net.Uri
import java.util.Locale

/**
 * Reachable through the ARouter path on the annotation. It implements several callback interfaces
 * so that dialogs, the chapter and guide fragments and SwitchGradeActivity can call back into it;
 * initActivityView registers this instance with their static setters. Most screen state lives in
 * the fields below and is overwritten on every successful getChapter.
 */
@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity : BaseViewBindingActivity<ActivityStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick, JZDialogFragment.OnItemClick,
    SwitchGradeActivity.IOnRefreshGrade, ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener, VersionUpDialogFragment.IVersionUpOnClickListener {
    /**
     * Read from the "ctm_id" extra, then replaced when a version is picked in the switch-grade
     * popup, so the next reload requests that version.
     */
    private var mCtmId: String = ""
    private var npsId: String = ""
    /**
     * Starts from the "sc_id" extra and is overwritten by resp_ids.sc_id after each load and by
     * refreshGrade; it is placed in print, analysis and search requests.
     */
    internal var mScId: String = ""
    private var mCId: String = ""
    /**
     * Built with getInt(...).toString(), so a missing extra becomes "0". It selects the colour
     * theme in initActivityView and is passed on to fragments and launched screens.
     */
    private var mSuId: String = ""
    internal var mTitle = ""
    private var mShareDesc = ""
    private var mShareTitle = ""
    /**
     * JSON text of the last response's searchTagList, handed to unit search as a string.
     */
    private var searchTag = ""
    /**
     * Server flag for the study tip button; each later recomputation of iv_remind visibility
     * checks it.
     */
    private var hasStudyTipButton = false
    private var hasAiButton = false
    /**
     * JSON text of the study bar list, rewritten by each load and each "refreshCourseUi" event,
     * and forwarded to unit search.
     */
    private var studyBarList = ""
    internal var mShareUrl = ""
    /**
     * Starts with "CG"; each load appends the key of every shown study bar item. Nothing in this
     * class removes entries, so after two loads a key can be listed twice.
     */
    var searchKey = mutableListOf<String>("CG")
    private var isNew = false
    /**
     * Theme colours picked by subject in initActivityView. They are always fed to
     * Color.parseColor, so they must remain valid colour strings.
     */
    internal var mBgColor = "#F8F8F8"
    private var mCourseColor = "#FFFFFF"
    private var mTextColor = "#FFFFFF"
    private var mBdColor = "#FFFFFF"
    private var mBarColor = "#FFFFFF"
    var browseUrl : String = ""
    private var productUrl : String = ""
    /**
     * Class filter id sent with getPadChapter. The study type popup changes it, the server
     * response overwrites it, and refreshGrade resets it to 0.
     */
    private var mNsId = 0
    private var mEdId = ""
    /**
     * Copied from the expiry button flag (1 = shown); when 1, openUnitSearch shows the expiry
     * toast instead of navigating.
     */
    private var mGx = 0
    private var isExam = false
    /**
     * mSclassKey and mStar are request filters that the response overwrites, so the next request
     * repeats whatever the server chose.
     */
    private var mSclassKey = ""
    private var mStar = ""
    /**
     * Index into chapter_list used to pick mCId; it also decides whether the white title bar
     * starts transparent (0) or white.
     */
    private var mIsExpand = 0
    private var mGuideType = ""
    private var mType = "系统学习"
    /**
     * do_url of the study bar item whose key is "WQ"; it is passed to every chapter and guide
     * fragment created afterwards.
     */
    private var mWquizBook = ""
    private var mChapterList:MutableList<BeanChapterGroup> = ArrayList()
    /**
     * Set by getChapter or by printChapterData from a fragment; getStudyType checks isInitialized
     * before reading it.
     */
    private lateinit var mSclassData: BeanSclassData
    private lateinit var mCpacket: BeanCpacket
    /**
     * 1 when the course is split into packs. This switches which fragments are built and how the
     * header and status row behave per tab.
     */
    private var isTipacket = 0
    private var mHeight = 84F
    /**
     * True while tabs are removed and re-added in getChapter. addTab and removeAllTabs fire
     * selection events, and the tab listener ignores them while this is set.
     */
    private var isInitializingChapterTabs = false
    private val loadHelper by lazy {
        LoadHelpView(constraint_studyChapter)
    }
    private var mPtId = ""
    private  var isWeeklyReviewMode = false
    /**
     * Preference-backed hint flags that default to true. They are only read here; clicking a hint
     * writes false through a new SPUtils instance.
     */
    private val remindChapterTop by SPUtils("remindChapterTop", true)
    private val remindChapterBottom by SPUtils("remindChapterBottom", true)
    private var animShow: Animation? = null
    /**
     * Kept so onDestroy can detach it from the app bar.
     */
    private var appBarStateChangeListener: AppBarStateChangeListener? = null

    var mParentSeeData: BeanVideoType? = null
    /**
     * Shared by the switch-grade popup and the study bar popup; whichever opened last is the one
     * held here.
     */
    lateinit var vPopWin: BasePopWindow
    /**
     * The three pending-restore fields use -1 / false / -1 to mean "nothing to restore";
     * applyPendingChapterListState applies them once and then clears them.
     */
    private var pendingChapterRestoreTab = -1
    private var pendingChapterRestoreFlatMode = false
    private var pendingChapterRestoreScrollPosition = -1
    /**
     * Filled by printData; getPrintPop reads it without a check, so printData must have run before
     * the print popup opens.
     */
    internal lateinit var mPrintBtn: BeanPrintButton
    /**
     * Incremented at the start of every getChapter. Load callbacks compare against it so that only
     * the newest request can dismiss the loading view.
     */
    private var chapterContentLoadRequestId = 0
    /**
     * 0 means weekly review items are usable; any other value dims them and makes clicks show the
     * expiry toast.
     */
    private var weeklyReviewStatus = 0
    private var isFlatChapterListMode = false
    /**
     * Index of the selected page. It can point past fragmentList only until a tab listener or
     * restore pulls it back.
     */
    var currentPos: Int = 0

    /**
     * Backing list for weeklyReviewAdapter. It is cleared and refilled in place so the adapter
     * keeps the same list object.
     */
    private  val weeklyReviewList: MutableList<BeanStudyBarList> = mutableListOf()
    private val weeklyReviewAdapter by lazy {
        WeeklyReviewAdapter(this@StudyChapterActivity)
    }
    /**
     * Last header data per pack id (tpk_id), filled from "refreshCourseUi" events and cleared on
     * every load so stale packs are not shown.
     */
    private val packCourseHeaderCache = mutableMapOf<Int, BeanChapter>()
    private var mPicUrl = ""
    private lateinit var popShare: PopUpShareDialogFragment
    private var mNpsData: BeanNspData? = null
    /**
     * Entries of the "more" menu, rebuilt on every load. Their order is rank list, version switch
     * and then share, and getMorePop matches on the entry text.
     */
    private val popList : MutableList<String> = mutableListOf()
    /**
     * List behind the non-pack tabs. Index i matches tab i, including the main chapter entry with
     * key -1 that is inserted at 0.
     */
    private var mCpackedList = mutableListOf<BeanCpacketList>()
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    }

    /**
     * Pages in the same order as the tabs. The tab strip always holds one more tab than this list,
     * the trailing filter tab.
     */
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Preference-backed cookie that is embedded in the print URLs.
     */
    private var auth_cookie by SPUtils("auth_cookie", "")
    private val btn_listMode: AppCompatImageButton
        get() = binding.btnListMode
    private val handler = Handler(Looper.getMainLooper())

    private var verType = ""

    private fun applyCourseHeaderUi(chapter: BeanChapter) {
        // Copies a chapter's report and stats into the header. For example, 3 passed of 8 units
        // gives the text "38%", a max of 8 and a progress of 3.
        setCourseProgressVisibility(true)
        pg_courseMsg.setText(
            "${getSafeProgressPercent(chapter.nps_report.pass_unit_num, chapter.nps_report.total_unit_num)}%"
        )
        pg_courseMsg.setMaxProgress(getSafeMaxProgress(chapter.nps_report.total_unit_num))
        pg_courseMsg.progress = getSafeProgressValue(
            chapter.nps_report.pass_unit_num,
            chapter.nps_report.total_unit_num
        )
        Glide.with(this)
            .load(chapter.nps_data.nps_infor.cover_url)
            .into(iv_course)
        pg_courseMsg.setBgColor(Color.parseColor("#33000000"))
        tv_courseName.text = chapter.ctg_info.ctg_title
        tv_unitSize.text = "${chapter.stat.nps_unit_passed_count}/${chapter.stat.nps_unit_count}"
        tv_sectionSize.text = "${chapter.stat.section_passed_count}/${chapter.stat.section_count}"
        tv_chapterSize.text = "${chapter.stat.chapter_passed_count}/${chapter.stat.chapter_count}"
    }

    private fun applyPendingChapterListState(): Boolean {
        // Nothing was captured, or there are no pages to restore into; getChapter then falls back
        // to its automatic tab choice.
        if (pendingChapterRestoreTab == -1 || fragmentList.isEmpty()) {
            return false
        }
        // Clamps to the pages that exist after the reload; a saved tab 5 with only 3 pages
        // restores tab 2.
        val targetTab = pendingChapterRestoreTab.coerceIn(0, fragmentList.lastIndex)
        currentPos = targetTab
        // Only the list fragments can restore the flat/tree mode and scroll position; other page
        // types just get selected.
        when (val fragment = fragmentList.getOrNull(targetTab)) {
            is ChapterFragment -> {
                fragment.restoreListState(
                    pendingChapterRestoreFlatMode,
                    pendingChapterRestoreScrollPosition
                )
            }

            is PackChapterFragment -> {
                fragment.restoreListState(
                    pendingChapterRestoreFlatMode,
                    pendingChapterRestoreScrollPosition
                )
            }

            else -> Unit
        }
        // Jumps without animation. The tab is then selected too, and since
        // isInitializingChapterTabs is already false the tab listener runs as if the user had
        // picked it.
        vp2_chapter.setCurrentItem(targetTab, false)
        tab_chapter.getTabAt(targetTab)?.select()
        refreshCurrentFragment(targetTab)
        updateCourseHeaderForCurrentTab()
        // Clearing here prevents a later reload from applying the same position again. Returning
        // true tells getChapter to skip the server's automatic selection.
        clearPendingChapterListState()
        return true
    }

    private fun bindChapterContentLoadCallbacks(requestId: Int) {
        // Each callback captures the request id of the load that built these fragments, so a
        // fragment that finishes after a newer load started cannot hide the newer loading view.
        val callback = {
            dismissChapterLoadingWhenContentReady(requestId)
        }
        // Only chapter, pack and guide pages report load completion; WrongQuestionFragment gets no
        // callback.
        fragmentList.forEach { fragment ->
            when (fragment) {
                is ChapterFragment -> fragment.setOnContentLoadFinished(callback)
                is PackChapterFragment -> fragment.onContentLoadFinished = callback
                is GuideFragment -> fragment.onContentLoadFinished = callback
            }
        }
    }

    private fun buildWeeklyReviewProgressText(item: BeanStudyBarList, count: Int): String {
        // Joins the entries that have a non-blank title as "title number unit". For example,
        // [{A,3,"组"},{B,null,null}] gives "A 3 组  |  B 0"; a missing number shows 0 and a missing
        // unit is trimmed away.
        val progress = (item.num_list ?: emptyList())
            .mapNotNull { numItem ->
                val title = numItem.title ?: return@mapNotNull null
                if (title.isBlank()) {
                    return@mapNotNull null
                }
                "$title ${numItem.number ?: 0} ${numItem.dw ?: ""}".trim()
            }
            .joinToString("  |  ")

        // When no entry has text, a fixed summary with the badge count is used; with a count of 0
        // the result is empty and the caller hides the progress line.
        return when {
            progress.isNotBlank() -> progress
            count > 0 -> "已过关 0 组  |  待记忆 $count 组"
            else -> ""
        }
    }

    private fun cacheCourseHeader(chapter: BeanChapter) {
        // Ids of 0 or below are not cached, so headers without a current pack never enter the
        // cache.
        if (chapter.tipacket_data.now_tpk.tpk_id > 0) {
            packCourseHeaderCache[chapter.tipacket_data.now_tpk.tpk_id] = chapter
        }
    }

    private fun captureChapterListStateForRefresh() {
        // Saves tab, list mode and first visible row so applyPendingChapterListState can put them
        // back after a reload. Pages that are not list fragments fall back to the activity-level
        // mode and to -1 for scroll.
        pendingChapterRestoreTab = currentPos
        pendingChapterRestoreFlatMode = when (val fragment = fragmentList.getOrNull(pendingChapterRestoreTab)) {
            is ChapterFragment -> fragment.isFlatListMode
            is PackChapterFragment -> fragment.isFlatListMode
            else -> isFlatChapterListMode
        }
        pendingChapterRestoreScrollPosition = when (val fragment = fragmentList.getOrNull(currentPos)) {
            is ChapterFragment -> fragment.getFirstVisiblePosition()
            is PackChapterFragment -> fragment.getFirstVisiblePosition()
            else -> -1
        }
    }

    private fun changeVersion(ctm_id: String, pt_id: String, pop: BasePopWindow) {
        // On success the chapter list is reloaded with mCtmId, which the grid in
        // switchGradeVersion has already set, and the popup is closed; on failure the server
        // message is toasted and the popup stays open.
        PGHttpHelper.changeVersion(ctm_id, pt_id, {
            showToast("设置成功~")
            getChapter(mCtmId, mScId, this)
            pop.dismiss()
        }, {
            showToast(it)
        })
    }

    fun getTeacherMsg(desc: String) {
        // Passes the description to the teacher message request wrapped in TeacherMsgAction;
        // errors are only toasted.
        PGHttpHelper.getTeacherMsg(TeacherMsgAction(desc, this), { showToast(it) })
    }

    private fun clearPendingChapterListState() {
        pendingChapterRestoreTab = -1
        pendingChapterRestoreFlatMode = false
        pendingChapterRestoreScrollPosition = -1
    }

    private fun createMainModeTabBackground(selected: Boolean, isLeft: Boolean): Drawable {
        // The selected tab gets the custom drawable with a curved inner edge. The unselected tab
        // gets a flat fill rounded only on its outer top corner: the radii array runs top-left,
        // top-right, bottom-right, bottom-left, so the left tab rounds index 0–1 and the right tab
        // rounds index 2–3.
        val fillColor = Color.parseColor(mBgColor)
        return if (selected) {
            MainModeSelectedDrawable(fillColor, isLeft)
        } else {
            val radius = SizeUtils.dp2px(16f).toFloat()
            GradientDrawable().apply {
                setColor(fillColor)
                cornerRadii = if (isLeft) {
                    floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, 0f, 0f)
                } else {
                    floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f)
                }
            }
        }
    }

    // Only the latest load request may close the loading view
    private fun dismissChapterLoadingWhenContentReady(requestId: Int) {
        // Called from fragment callbacks and from getChapter itself; a mismatched id means a newer
        // load is in flight and owns the loading view.
        if (requestId == chapterContentLoadRequestId) {
            loadHelper.dismiss()
        }
    }

    inner class WebToolAdapter(val context: Context) :
        BaseQuickAdapter<BeanAiList, BaseViewHolder>(R.layout.item_ai_webtool) {
        override fun convert(helper: BaseViewHolder?, item: BeanAiList?) {
            helper?.let {
                Glide.with(context)
                    .load(item?.icon).into(it.getView<ImageView>(R.id.civ_webTool))
            }
        }
    }
    private fun getAiWebTool(context: Context, list: MutableList<BeanAiList>){
        // Builds a full-screen popup listing the AI tools. Tapping the backdrop view or the footer
        // close icon dismisses it; tapping a row opens that tool's link in ExamActivity.
        val recyclerview = LayoutInflater.from(context).inflate(R.layout.layout_pop_recycleview,null)
        val pop = BasePopWindow(this@StudyChapterActivity,recyclerview,false).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val rvPopList = recyclerview.findViewById<RecyclerView>(R.id.rv_popList)
        val adapter = WebToolAdapter(this@StudyChapterActivity)
        rvPopList.layoutManager = LinearLayoutManager(this@StudyChapterActivity, RecyclerView.VERTICAL, false)
        rvPopList.adapter = adapter
        adapter.setNewData(list)
        val footerView = View.inflate(context, R.layout.layout_footer_pop_close, null)
        footerView.findViewById<ImageView>(com.pay.R.id.iv_dismiss).onClick { pop.dismiss() }//pop底部的关闭按钮
        val viewOther = recyclerview.findViewById<View>(R.id.view_other)
        viewOther.onClick {
            pop.dismiss()
        }
        adapter.setFooterView(footerView)
        //RecycleView的Item点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val url = list[position].link_url
            AnkoInternals.internalStartActivity(this@StudyChapterActivity, ExamActivity::class.java,
                arrayOf("url" to url))
            overridePendingTransition(
                com.common.R.anim.slide_left_in,
                com.common.R.anim.fade_out_long_animation
            )
            pop.dismiss()
        }
    }

    inner class ChapterVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@StudyChapterActivity) {
        override fun createFragment(position: Int) = list[position]
        override fun getItemCount() = list.size
    }

    private fun getChapter(ctmId: String, scId: String, context: Context) {
        // Taking the new id before the request means callbacks still pending from older loads now
        // carry a stale id and are ignored.
        val contentRequestId = ++chapterContentLoadRequestId
        PGHttpHelper.getPadChapter(ctmId, scId , mNsId, mStar, mSclassKey,
            1,0,{
                tv_weeklyMode.setText(it.model_title)
                productUrl = it.product_info.pic_url
                tv_studyBar.setText(it.model_title)
                // Lists are stored as JSON strings because they are later passed to unit search as
                // Bundle strings.
                searchTag = Gson().toJson(it.searchTagList)
                studyBarList = Gson().toJson(it.studyBarList)

                // The response overwrites the filters and ids, so any later reload or launched
                // screen uses the values the server settled on.
                mSclassKey = it.sclass_data.sclass_key
                mStar = it.sclass_data.star_type
                mGx = it.guoqi_tip_button.is_show //1显示 0不显示
                mSclassData = it.sclass_data

                mPtId = it.resp_ids.pt_id
                mTitle = it.product_info.title
                verType = it.ver_cfg.chg_ver_type
                mScId = it.resp_ids.sc_id
                mEdId = it.resp_ids.ed_id
                mCpacket = it.cpacket_data
                mNsId = it.sclass_data.ns_id
                // Pack ids can change between loads, so cached headers from the previous response
                // are dropped.
                packCourseHeaderCache.clear()
                // Silences the tab listener while tabs are cleared and re-added; it is switched
                // back on just before the saved state is restored.
                isInitializingChapterTabs = true

                tab_chapter.removeAllTabs()

                // Clears the previous list, adopts the server's list and inserts the main chapter
                // entry (key -1) at index 0. The insert goes into the response's own list, so
                // mCpacket.list holds that entry too.
                mCpackedList.clear()
                mCpackedList = it.cpacket_data.list
                mCpackedList.add(
                    0, BeanCpacketList(-1, 0,
                        it.nps_study_title_button.title, it.nps_study_title_button.sub_title, ""
                    )
                )
                // The server can ask for an automatic version-upgrade dialog carrying the new
                // sc_id.
                if(it.auto_new_version_pop.is_show ==1){
                    val fragment = VersionUpDialogFragment.newInstance(
                        it.auto_new_version_pop.title,
                        it.auto_new_version_pop.desc,
                        it.auto_new_version_pop.new_sc_id
                    )
                    fragment.show(supportFragmentManager, "versionUp")
                }

                // The expiry button is shown and bound to this response only when the server flag
                // is 1.
                if (it.guoqi_tip_button.is_show == 1) { //过期提醒开关
                    iv_chapterXq.visibility = View.VISIBLE
                    iv_chapterXq.onClick { v -> chapterTeacherContact(this, v!!, it) }
                } else {
                    iv_chapterXq.visibility = View.GONE
                }

                popList.clear()
                mNpsData = it.nps_data
                mParentSeeData = it.videoTypeList
                // A response code of 200 in popChgVersion opens the switch-grade popup straight
                // away.
                if (it.popChgVersion.code == 200) {
                    switchGradeVersion(it.popChgVersion)
                }
                npsId = it.nps_data.nps_infor.nps_id.toString()
                // When the version title contains a particular marker text, only the course title
                // is shown; otherwise the version and course titles are joined with a space.
                if(it.nps_data.bv_infor.title.contains("通用版")){
                    tv_chapterClass.text = it.nps_data.nps_infor.title
                }else{
                    tv_chapterClass.text = it.nps_data.bv_infor.title + " " + it.nps_data.nps_infor.title
                }
                tv_chapterVersion.text = "切换年级"
                // Menu entries are added in display order: rank list, the server-named version
                // switch, then share further down.
                if (it.ver_cfg.hide_rank == 0) {
                    popList.add("排行榜")
                }
                if (it.ver_cfg.show_ch_button == 1) {
                    popList.add(it.ver_cfg.title)
                }
                // The change-log popup is anchored under the version text.
                if (it.elog_button.is_show == 1) {
                    upNewVersion(context, it.elog_button.text, it.elog_button.elog_id, "elog")
                }

                var num = 0
                val bigBean = mutableListOf<BeanStudyBarList>()
                // Without a study bar list, the weekly review state is reset to empty with status
                // 0, so the mode tab shows the empty text and no badge.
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
                    for (childBean in it.studyBarList.indices) {
                        if (it.studyBarList[childBean].key == "WQ") {
                            mWquizBook = it.studyBarList[childBean].do_url
                        }
                    }
                    iv_remindBottom.visibility = View.VISIBLE
                    iv_remindBottom.visibility =
                        if (remindChapterBottom) View.VISIBLE
                        else View.GONE
                    studyBar.visibility = View.GONE
                    for (childBean in it.studyBarList.indices) {
                        val bigBeanList = it.studyBarList[childBean]
                        val numBtn = bigBeanList.num_button
                        // Negative counts are clamped to 0 on the bean itself before summing;
                        // values -1, 2 and 5 give a badge of 7, and later adapters see 0 rather
                        // than -1.
                        if (numBtn != null && numBtn.value <= 0) numBtn.value = 0
                        num += numBtn?.value ?: 0
                        if (bigBeanList.isShow == 1) {  // show == 1 代表显示
                            searchKey.add(bigBeanList.key)
                            bigBean.add(bigBeanList)
                        }

                    }
                    // The expiry flag becomes the weekly review status, so an expired course dims
                    // the items and blocks them.
                    refreshWeeklyReviewAdapter(it.studyBarList, it.guoqi_tip_button.is_show)
                    // A positive total is shown as a number badge; a total of 0 shows the plain
                    // dot view instead.
                    if (num > 0) {
                        tv_tip.text = num.toString()
                        tv_tip.visibility = View.VISIBLE
                        view_tip.visibility = View.INVISIBLE
                    } else {
                        tv_tip.visibility = View.INVISIBLE
                        view_tip.visibility = View.VISIBLE
                    }
                    iv_remindBottom.visibility = View.GONE
                }
                // With no chapters, mCId becomes "0" and the header keeps whatever values it
                // already showed.
                if (it.chapter_list.isEmpty()) {
                    mCId = "0"
                } else {
                    mCId = it.chapter_list[mIsExpand].c_id
                    val pro = getSafeProgressPercent(it.nps_report.pass_unit_num, it.nps_report.total_unit_num)
                    pg_courseMsg.text = "$pro%"
                    pg_courseMsg.maxProgress = getSafeMaxProgress(it.nps_report.total_unit_num)
                    pg_courseMsg.progress = getSafeProgressValue(it.nps_report.pass_unit_num, it.nps_report.total_unit_num)
                    Glide.with(context).load(it.nps_data.nps_infor.cover_url).into(iv_course)
                    pg_courseMsg.bgColor = Color.parseColor("#33000000")
                    tv_courseName.text = it.ctg_info.ctg_title
                    tv_unitSize.text = "${it.stat.nps_unit_passed_count}/${it.stat.nps_unit_count}"
                    tv_sectionSize.text = "${it.stat.section_passed_count}/${it.stat.section_count}"
                    tv_chapterSize.text = "${it.stat.chapter_passed_count}/${it.stat.chapter_count}"
                }

                mChapterList = it.chapter_list.toMutableList()
                // With mIsExpand at 0 the white title bar starts transparent; the app bar listener
                // changes it as the bar collapses.
                if (mIsExpand == 0) {
                    titleBar_chapterWhite.setBackgroundColor(Color.parseColor("#00000000"))
                } else {
                    titleBar_chapterWhite.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
                val drawable = GradientDrawable().apply {
                    cornerRadius = SizeUtils.dp2px(10f).toFloat()
                    setColor(Color.parseColor(mBdColor))
                }

                // Enabling the content button also adds "share" to the menu and stores the link,
                // title, description and picture that onShareItemClick sends.
                if (it.contButton.isShow == 1) {
                    popList.add("分享")
                    tv_contentSee.visibility = View.VISIBLE
                    mShareTitle = it.contButton.title
                    mShareUrl = it.contButton.url
                    mShareDesc = it.contButton.data.desc
                    mPicUrl = it.contButton.data.pic_url
                } else {
                    tv_contentSee.visibility = View.GONE
                }
                // The AI entry needs both the server flag and at least one tool; the divider stays
                // hidden while in weekly review mode.
                hasAiButton = it.ai_button.is_show == 1 && it.ai_button.list.isNotEmpty()
                if (hasAiButton) {
                    tv_ai.text = it.ai_button.title
                    view_middle.visibility = if (isWeeklyReviewMode) View.GONE else View.VISIBLE
                    // A tool that has been used shows the text tip; otherwise the dot is shown.
                    if (it.ai_button.have_use == 1) {
                        tv_tipAi.visibility = View.VISIBLE
                        view_tipAi.visibility = View.GONE
                    } else {
                        tv_tipAi.visibility = View.GONE
                        view_tipAi.visibility = View.VISIBLE
                    }
                    constraint_ai.onClick { v -> chapterExamStart(this, v!!, it) }
                } else {
                    constraint_ai.visibility = View.GONE
                    view_middle.visibility = View.GONE
                }
                if (it.videoTypeList.isShow == 0) {
                    tv_parentsSee.visibility = View.GONE
                } else {
                    tv_parentsSee.visibility = View.VISIBLE
                }
                // The tip icon appears only on tabs after the first; the tab listener recomputes
                // this on every switch.
                hasStudyTipButton = it.study_tip_button.is_show == 1
                if (hasStudyTipButton) {
                    iv_remind.visibility = if (currentPos > 0) View.VISIBLE else View.GONE
                    iv_remind.onClick { v -> chapterExplainDialog(this, v!!, it) }
                } else {
                    iv_remind.visibility = View.GONE
                }
                // Handlers are rebound on every load so they capture the newest response.
                tv_chapterStatus.onClick { v -> chapterStudyOrPrint(this, v!!, context, it) }
                tv_contentSee.onClick { v -> chapterShareWeb(this, v!!) }
                tv_parentsSee.onClick { v -> chapterParentsSee(this, v!!) }
                // The test paper entry takes its label from the server and appears only when its
                // flag is 1.
                if (it.testpaper_button.is_show == 1) {
                    tv_down.visibility = View.VISIBLE
                    tv_down.text = it.testpaper_button.title
                    tv_down.onClick { v -> chapterPaperList(this, v!!) }
                } else {
                    tv_down.visibility = View.GONE
                }
                // The expandable description appears only when the server sends text; its click
                // listener gets this response and activity.
                if (it.ctg_info.ctg_desc != "") {
                    tv_courseDesc.visibility = View.VISIBLE
                    tv_courseDesc.setContent(it.ctg_info.ctg_desc)
                    tv_courseDesc.setExpandOrContractClickListener(ChapterDescClickListener(it, this@StudyChapterActivity), false)
                } else {
                    tv_courseDesc.visibility = View.GONE
                }


                // Old pages are discarded; the fresh list is attached to a new adapter further
                // down, after the tabs exist.
                fragmentList.clear()
                isTipacket = it.is_tipacket
                // Pack mode builds one tab per pack and then a wrong-question tab. With 3 packs,
                // tabs 0–2 are packs, tab 3 is wrong questions and tab 4 is the filter tab. An
                // empty pack list adds no pages.
                if (it.is_tipacket == 1) {
                    if (it.tipacket_data.tpk_list.isNotEmpty()) {
                        for (i in 0 until it.tipacket_data.tpk_list.size) {
                            tab_chapter.addTab(
                                tab_chapter.newTab().setText(it.tipacket_data.tpk_list[i].title))
                            fragmentList.add(
                                PackChapterFragment.newInstance(
                                    mCtmId,
                                    mScId,
                                    mNsId,
                                    mStar,
                                    mSuId, mSclassKey, mWquizBook,
                                    it.tipacket_data.tpk_list[i].tpk_id
                                )
                            )
                        }
                        tab_chapter.addTab(
                            tab_chapter.newTab().setText(it.tipacket_config.wquiz_study_cfg.title)
                        )
                        fragmentList.add(
                            WrongQuestionFragment.newInstance(
                                npsId
                            )
                        )
                    }
                } else {
                    // Otherwise there is one tab per mCpackedList entry: key -1 gets the main
                    // ChapterFragment, and every other key becomes a GuideFragment with that key
                    // as its type.
                    if (mCpackedList.isNotEmpty()) {
                        for (i in mCpackedList.indices) {
                            tab_chapter.addTab(tab_chapter.newTab().setText(mCpackedList[i].title))
                            when {
                                mCpackedList[i].key == -1 -> {
                                    fragmentList.add(
                                        ChapterFragment.newInstance(
                                            mCtmId,
                                            mScId,
                                            mNsId,
                                            mStar,
                                            mSuId, mSclassKey, mWquizBook
                                        )
                                    )
                                }
                                else -> {
                                    fragmentList.add(
                                        GuideFragment.newInstance(
                                            mScId,
                                            mCpackedList[i].key.toString(),
                                            mSuId,
                                            mEdId,
                                            it.guoqi_tip_button.is_show, mWquizBook
                                        )
                                    )

                                }
                            }
                        }
                    }
                }
                // Trailing filter tab with no page behind it; since its index equals
                // fragmentList.size, selecting it opens unit search.
                tab_chapter.addTab(
                    tab_chapter.newTab().setText("筛选学")
                )
                // Callbacks are bound before the pager creates the pages, so a page that finishes
                // loading immediately still reports under this request id.
                bindChapterContentLoadCallbacks(contentRequestId)
                val adapter = ChapterVpAdapter(fragmentList)
                vp2_chapter.adapter = adapter
                // Turned off before restoring so the restore's tab selection runs the listener and
                // updates the status row.
                isInitializingChapterTabs = false
                val restoredListState = applyPendingChapterListState()
                updateListModeButton()

                // Without a restore, the server may pick the starting page. The entry whose key
                // equals nc_type is selected, and its index in mCpackedList is also its tab and
                // page index.
                if (!restoredListState && it.cpacket_data.auto_cpack.can_use == 1) {
                    for ((i, data) in mCpackedList.withIndex()) {
                        if (it.cpacket_data.auto_cpack.nc_type == data.key) {
                            vp2_chapter.setCurrentItem(i, false)
                            // 尝试切换到对应的 Tab
                            val tab = tab_chapter.getTabAt(i)
                            tab?.select()
                            refreshCurrentFragment(i)
                        }
                    }
                } else if (!restoredListState && it.is_tipacket == 1) {
                    // In pack mode the tab whose pack id equals now_tpk is selected.
                    for (i in 0 until it.tipacket_data.tpk_list.size) {
                        if (it.tipacket_data.tpk_list[i].tpk_id == it.tipacket_data.now_tpk.tpk_id) {
                            vp2_chapter.setCurrentItem(i, false)
                            // ⭐ 关键：切换到对应的 Tab
                            val tab = tab_chapter.getTabAt(i)
                            tab?.select()
                            refreshCurrentFragment(i)
                        }
                    }
                }
                // With no pages, no fragment will ever report completion, so the loading view is
                // closed here.
                if (fragmentList.isEmpty()) {
                    dismissChapterLoadingWhenContentReady(contentRequestId)
                }
            }, {
                // Failure closes the loading view whatever request is newest and shows the server
                // message.
                loadHelper.dismiss()
                showToast(it)
            })
    }

    /**
     * These getters read from binding on every access, so they only work once the base class has
     * set binding up.
     */
    private val constraint_ai: ConstraintLayout
        get() = binding.constraintAi

    private val constraint_chapterHead: ConstraintLayout
        get() = binding.layoutHead.constraintChapterHead

    private val constraint_studyChapter: ConstraintLayout
        get() = binding.constraintStudyChapter

    /**
     * Takes the corners as left-top, right-top, left-bottom, right-bottom but returns them in
     * GradientDrawable's order (top-left, top-right, bottom-right, bottom-left), each as an x/y
     * pair in pixels. getCornerRadii(16f, 16f, 0f, 0f) rounds only the top corners.
     */
    private fun getCornerRadii(
        leftTop: Float,
        rightTop: Float,
        leftBottom: Float,
        rightBottom: Float
    ) = floatArrayOf(
        SizeUtils.dp2px(leftTop).toFloat(),
        SizeUtils.dp2px(leftTop).toFloat(),

        SizeUtils.dp2px(rightTop).toFloat(),
        SizeUtils.dp2px(rightTop).toFloat(),

        SizeUtils.dp2px(rightBottom).toFloat(),
        SizeUtils.dp2px(rightBottom).toFloat(),

        SizeUtils.dp2px(leftBottom).toFloat(),
        SizeUtils.dp2px(leftBottom).toFloat()
    )

    private val group_challengeContent: Group
        get() = binding.groupChallengeContent

    private val iv_chapterBack: ImageView
        get() = binding.ivChapterBack

    private val iv_chapterMore: ImageView
        get() = binding.ivChapterMore

    private val iv_chapterSearch: ImageView
        get() = binding.ivChapterSearch

    private val iv_chapterXq: ImageView
        get() = binding.ivChapterXq

    private val iv_course: RoundedImageView
        get() = binding.layoutHead.ivCourse

    private val iv_guide: ImageView
        get() = binding.ivGuide

    private val iv_remind: ImageView
        get() = binding.ivRemind

    private val iv_remindBottom: ImageView
        get() = binding.ivRemindBottom

    private val iv_remindTop: ImageView
        get() = binding.ivRemindTop

    private val layout_chapter: ConstraintLayout
        get() = binding.layoutChapter

    private val layout_mainMode: ConstraintLayout
        get() = binding.layoutMainMode

    private val linear_status: LinearLayout
        get() = binding.linearStatus

    private val mAppBarLayout: AppBarLayout
        get() = binding.mAppBarLayout

    private val mToolbar: Toolbar
        get() = binding.mToolbar

    /**
     * 获取popWindow
     */
    private fun getMorePop(context: Context, url: String) {
        // Dropdown under the more icon listing popList. Each click is matched on the entry text,
        // and any entry that matches none of the known texts opens the given url in
        // ShareWebActivity.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_rv_pop, null)
        val popWindow = BasePopWindow(this, view, false)
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val rvRecyclerView = view.findViewById<RecyclerView>(R.id.rv_popList)
        val mAdapter = PopAdapter(this)
        rvRecyclerView.layoutManager = LinearLayoutManager(this)
        rvRecyclerView.adapter = mAdapter
        mAdapter.setNewData(popList)
        popWindow.showAsDropDown(iv_chapterMore, 0, 20)

        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (popList[i] == "切换旧版" || popList[i] == "切换新版") {
                // The two version-switch texts call switchVersion with the current sc_id and the
                // version type from the last response.
                switchVersion(mScId.toInt(), verType)
            } else if (popList[i] == "排行榜") {
                startActivity<RankListActivity>("su_id" to mSuId)
                overridePendingTransition(
                    CommonR.anim.slide_left_in,
                    CommonR.anim.fade_out_long_animation
                )
            } else if (popList[i] == "分享") {
                popShare =
                    PopUpShareDialogFragment.newInstance(
                        "分享到",
                        0
                    )
                // The share dialog opens only when the WeChat client is installed; otherwise a
                // toast asks the user to install it.
                if (WeChatUtil.isWXAppInstalled(this)) {
                    popShare.show(supportFragmentManager, "share")
                } else {
                    showToast("请安装微信客户端~")
                }


            } else {
                startActivity<ShareWebActivity>(
                    "at_url" to url,
                    "at_title" to mTitle,
                    "at_titleBar" to true,
                    "sc_id" to mScId
                )
                overridePendingTransition(
                    CommonR.anim.slide_left_in,
                    CommonR.anim.fade_out_long_animation
                )
            }
            // Every choice closes the menu after acting.
            popWindow.dismiss()
        }
    }

    private val pg_courseMsg: CircularProgressBar
        get() = binding.layoutHead.pgCourseMsg

    internal fun getPrintPop(context: Context, status: Int) {
        // Full-screen popup of mPrintBtn entries. With status 1 every row is greyed out and a tap
        // only shows the expiry toast. Otherwise an entry with key "1" opens one print URL, every
        // other key opens the second, and both carry mScId, mGuideType and the stored cookie.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_print_pop, null)
        val popWindow = BasePopWindow(this, view, false)
        popWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popWindow.height = ViewGroup.LayoutParams.MATCH_PARENT

        val rvRecyclerView = view.findViewById<RecyclerView>(R.id.rv_popList)
        val tvTitle = view.findViewById<TextView>(PayR.id.tv_title)
        tvTitle.text = mPrintBtn.title
        val ivClose = view.findViewById<ImageView>(PayR.id.iv_close)
        ivClose.onClick { popWindow.dismiss() }
        val mAdapter = PrintPopAdapter(context, status)
        rvRecyclerView.layoutManager = LinearLayoutManager(this)
        rvRecyclerView.adapter = mAdapter
        mAdapter.setNewData(mPrintBtn.list)
        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (status == 1) {
                showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            } else {
                val urlStr: String
                if ((mPrintBtn.list[i] as BeanPrint).key == "1") {
                    //知识点讲解
                    urlStr =
                        "https://www.study.example/computer.php/core/print-study-list-all/mobile/${mScId}/${mGuideType}?auth_cookie=${auth_cookie}&ed_id=8&un_id=32689&sc_id=${mScId}"
                } else {
                    //题型训练
                    urlStr =
                        "https://www.study.example/computer.php/core/print-train-all/mobile/${mScId}/${mGuideType}?auth_cookie=${auth_cookie}&ed_id=8&un_id=32689&sc_id=${mScId}"
                }

                //进入答题界面
                startActivity<ExamActivity>(
                    "url" to urlStr
                )
                overridePendingTransition(
                    CommonR.anim.slide_left_in,
                    CommonR.anim.fade_out_long_animation
                )
            }
            popWindow.dismiss()

        }
        // Anchored under the status row and centred horizontally.
        popWindow.showAsDropDown(linear_status, 0, 0, Gravity.CENTER_HORIZONTAL)
    }

    private val rv_weeklyReview: RecyclerView
        get() = binding.rvWeeklyReview

    private fun getSafeMaxProgress(totalNum: Int): Float {
        // A total of 0 or less still gives a max of 1, so the progress bar never gets a zero
        // range.
        return maxOf(totalNum, 1).toFloat()
    }

    private fun getSafeProgressPercent(passNum: Int, totalNum: Int): Int {
        // A total of 0 or less shows 0%. Otherwise the percentage is rounded: 1 of 3 gives 33 and
        // 2 of 3 gives 67.
        if (totalNum <= 0) return 0
        return ((passNum.toFloat() / totalNum.toFloat()) * 100).roundToInt()
    }

    private fun getSafeProgressValue(passNum: Int, totalNum: Int): Float {
        if (totalNum <= 0) return 0f
        // Clamped to [0, total], so 12 passed of 10 draws 10 and a negative count draws 0.
        return passNum.coerceIn(0, totalNum).toFloat()
    }

    // Item click of the study type popup: applies the chosen class to the chapter list
    private fun onStudyTypeItemClick(vPopWin: BasePopWindow, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The label, filter id, star type and class key all come from the same tapped row of
        // mSclassData.list.
        tv_chapterStatus.text = mSclassData.list[position].title
        mNsId = mSclassData.list[position].value
        mType = mSclassData.list[position].title
        // Only the "not_star3" type is kept as a star filter; any other type clears it.
        mStar = if (mSclassData.list[position].type == "not_star3") mSclassData.list[position].type else ""
        // The new filters are pushed to the first page, which is cast to ChapterFragment, instead
        // of reloading the whole screen.
        mSclassKey = mSclassData.list[position].key
        (fragmentList[0] as ChapterFragment).setNsId(mNsId, mStar, mSclassKey)
        vPopWin.dismiss()
    }

    private val studyBar: ConstraintLayout
        get() = binding.studyBar

    /**
     * 学习类型切换
     */
    internal fun getStudyType(context: Context) {
        // Dropdown under the status row listing the study types. Before mSclassData has been set
        // the list is empty, so nothing can be picked.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_rv_pop, null)
        val popWindow = BasePopWindow(this, view, false)
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val rvRecyclerView = view.findViewById<RecyclerView>(R.id.rv_popList)
        val mAdapter = StudyTypeAdapter()
        rvRecyclerView.layoutManager = LinearLayoutManager(this)
        rvRecyclerView.adapter = mAdapter

        if (::mSclassData.isInitialized) {
            mAdapter.setNewData(mSclassData.list)
        }

        mAdapter.setOnItemClickListener { adapter, view, i -> onStudyTypeItemClick(popWindow, adapter, view, i) }
        popWindow.showAsDropDown(linear_status)
    }

    /**
     * Routes a weekly review item by its type_key to the matching study screen, each with the ids
     * it needs. Keys not listed here do nothing, and a non-zero status stops everything with the
     * expiry toast.
     */
    fun openWeeklyReview(item: BeanStudyBarList, status: Int) {
        if (status != 0) {
            showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            return
        }
        when (item.type_key) {
            "WORD_N" -> {
                startActivity<WordsBookActivity>(
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId,
                    "su_id" to mSuId,
                    "c_id" to mCId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "WORD_FX" -> {
                // This screen takes numeric ids, so sc_id and c_id are converted to Int; mCId is
                // "0" when the course had no chapters.
                startActivity<WordsStartActivity>(
                    "sc_id" to mScId.toInt(),
                    "c_id" to mCId.toInt()
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "WQ" -> {
                startActivity<ExamActivity>("url" to item.do_url)
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "XL" -> {
                startActivity<SmartReviewActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "c_id" to mCId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "FX" -> {
                startActivity<FastReviewActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "QH" -> {
                startActivity<HeightenSkillActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId,
                    "su_id" to mSuId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "WD" -> {
                startActivity<WordStudyActivity>(
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "c_id" to mCId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "TZ" -> {
                startActivity<SimulationChallengeActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "WX" -> {
                // The route is opened through ARouter with a Bundle, and unlike the other branches
                // no slide transition is set.
                val bundle = Bundle()
                bundle.putString("d_type", item.key)
                bundle.putString("ctm_id", mCtmId)
                bundle.putString("sc_id", mScId)
                bundle.putString("ed_id", mEdId)
                bundle.putString("title",item.title)
                bundle.putString("su_id",mSuId)
                ARouter.getInstance().build("/NewFastReview/NewFastReviewActivity")
                    .with(bundle)
                    .navigation()
            }
        }

    }



    private fun refreshCurrentFragment(position: Int) {
        // Outside pack mode the progress block is always shown. In pack mode the last page is the
        // wrong-question page, so with 3 packs (lastIndex 3) only page 3 hides it.
        if (isTipacket != 1) {
            setCourseProgressVisibility(true)
            return
        }
        setCourseProgressVisibility(position != fragmentList.lastIndex)
    }

    private fun refreshStudyChapterFromExam() {
        // Only records that an exam finished; nothing here reads the flag.
        isExam = true
    }

    private fun refreshWeeklyReviewAdapter(studyBarData: List<BeanStudyBarList>?, status: Int) {
        // Mirrors the study bar handling in getChapter: it clamps negative counts to 0, records
        // the "WQ" link and keeps only items with isShow 1. Missing data forces status 0 so the
        // empty list is not dimmed.
        val weeklyReviewData = mutableListOf<BeanStudyBarList>()
        studyBarData.orEmpty().forEach {
            val numButton = it.num_button
            if (numButton != null && numButton.value <= 0) {
                numButton.value = 0
            }
            if (it.key == "WQ") {
                mWquizBook = it.do_url
            }
            if (it.isShow == 1) {
                weeklyReviewData.add(it)
            }
        }
        weeklyReviewStatus = if (studyBarData == null) 0 else status
        weeklyReviewList.clear()
        weeklyReviewList.addAll(weeklyReviewData)
        weeklyReviewAdapter.setNewData(weeklyReviewList)
        updateWeeklyReviewState()
    }

    private fun restoreCurrentChapterTab() {
        // After the filter tab opens unit search, the tab strip is moved back to the current page;
        // coerceIn keeps the index inside the existing pages.
        if (fragmentList.isEmpty()) return
        tab_chapter.getTabAt(currentPos.coerceIn(fragmentList.indices))?.select()
    }

    private fun setCourseProgressVisibility(visible: Boolean) {
        // One flag toggles the progress ring and every count and label in the header together.
        val visibility = if (visible) View.VISIBLE else View.GONE
        pg_courseMsg.visibility = visibility
        tv_unitSize.visibility = visibility
        tv_unit.visibility = visibility
        tv_sectionSize.visibility = visibility
        tv_section.visibility = visibility
        tv_chapterSize.visibility = visibility
        tv_chapter.visibility = visibility
    }

    private fun shouldApplyCourseHeader(chapter: BeanChapter): Boolean {
        // Outside pack mode every header applies. In pack mode only a header whose pack id matches
        // the visible pack page applies, and on any other page (such as wrong questions) it is
        // only cached.
        if (isTipacket != 1) return true
        val currentPack = fragmentList.getOrNull(currentPos) as? PackChapterFragment ?: return false
        return chapter.tipacket_data.now_tpk.tpk_id == currentPack.tpkId
    }

    private fun switchGradeVersion(data:BeanChgVersion){
        // Bottom-anchored full-screen popup for picking a version. Picking a cell only marks it
        // and stores its ctm_id and pt_id; the confirm button sends them through changeVersion.
        val localView = LayoutInflater.from(this).inflate(R.layout.pop_switch_version, null)

        vPopWin = BasePopWindow(this, localView, false)

        localView.find<TextView>(R.id.tv_title).text = data.data.tipWord.title
        // The list's toString text is reshaped into lines: ["a", "b"] prints as "[a, b]", the
        // commas become line breaks and the brackets are dropped, giving "a", then " b" on the
        // next line.
        val contents = data.data.tipWord.list.toString().replace(",", "\n").replace("[","").replace("]","")
        localView.find<TextView>(com.pay.R.id.tv_remind).text = data.data.tipWord.title_sub + "\n" + contents

        with(localView.find<RecyclerView>(R.id.rv_version)){
            val versionUpAdapter = SwitchVersionAdapter()
            layoutManager = GridLayoutManager(this@StudyChapterActivity,4)
            adapter = versionUpAdapter
            versionUpAdapter.setNewData(data.data.bvList)
            versionUpAdapter.setOnItemClickListener { adapter, view, position ->
                for(i in 0 until data.data.bvList.size){
                    data.data.bvList[i].is_current = 0
                }
                data.data.bvList[position].is_current = 1
                mCtmId = data.data.bvList[position].ctm_id
                mPtId = data.data.bvList[position].pt_id.toString()
                adapter.notifyDataSetChanged()
            }
        }
        localView.find<View>(R.id.btn_switchVersion).onClick {
            changeVersion(mCtmId,mPtId,vPopWin)
        }

        localView.find<View>(com.pay.R.id.iv_close).onClick { vPopWin.dismiss() }

        vPopWin.animationStyle = R.style.AnimBottom
        val colorDrawable = ColorDrawable(Color.parseColor("#80000000"))
        vPopWin.setBackgroundDrawable(colorDrawable)
        vPopWin.width = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.showAtLocation(constraint_studyChapter, Gravity.BOTTOM, 0, 0)

    }

    private fun switchVersion(scId: Int,ver_type: String) {
        // On success the chapters are reloaded for the given sc_id; mScId itself is updated from
        // the response.
        PGHttpHelper.switchVersion(scId,ver_type,{
            showToast("切换成功")
            getChapter(mCtmId,scId.toString(),this)
        },{
            showToast(it)
        })
    }

    private fun upNewVersion(context: Context, tip: String, id: Int, s:String) {
        // Shows the change-log text under the version label; the close icon's handler receives the
        // popup and the log id.
        val localView = LayoutInflater.from(context).inflate(R.layout.layout_new_version_up, null)
        val localBasePopWindow = BasePopWindow(context, localView, false)


        localBasePopWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        localBasePopWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        localBasePopWindow.showAsDropDown(tv_chapterVersion)

        localView.find<TextView>(com.pay.R.id.tv_content).text = tip
        val ivClose = localView.find<ImageView>(com.pay.R.id.iv_close)
        ivClose.onClick(handler = UpgradeClickHandler(localBasePopWindow, id, this@StudyChapterActivity))

    }

    private fun updateChallengeAuxiliaryVisibility() {
        // The status row, its text and the tip icon appear only outside pack mode and only on tabs
        // after the first; the tip icon also needs the server flag.
        val shouldShow = isTipacket != 1 && currentPos > 0
        linear_status.visibility = if (shouldShow) View.VISIBLE else View.GONE
        tv_remind.visibility = if (shouldShow) View.VISIBLE else View.GONE
        iv_remind.visibility = if (shouldShow && hasStudyTipButton) View.VISIBLE else View.GONE
    }

    private fun updateCourseHeaderForCurrentTab() {
        // In pack mode the header comes from the cache entry for the visible pack. Until a
        // "refreshCourseUi" event has cached that pack, and on the wrong-question page, the
        // progress block stays hidden.
        if (isTipacket != 1) {
            setCourseProgressVisibility(true)
            return
        }

        val currentPack = fragmentList.getOrNull(currentPos) as? PackChapterFragment
        if (currentPack != null) {
            packCourseHeaderCache[currentPack.tpkId]?.let(::applyCourseHeaderUi)
                ?: setCourseProgressVisibility(false)
        } else {
            setCourseProgressVisibility(false)
        }
    }

    private fun updateListModeButton() {
        // The button appears only on chapter or pack pages outside weekly mode. Its icon follows
        // the page's flat/tree mode; on other pages the last known mode is kept.
        val currentFragment = fragmentList.getOrNull(currentPos)
        val shouldShow = !isWeeklyReviewMode &&
            (currentFragment is ChapterFragment || currentFragment is PackChapterFragment)
        btn_listMode.isVisible = shouldShow
        isFlatChapterListMode = when (currentFragment) {
            is ChapterFragment -> currentFragment.isFlatListMode
            is PackChapterFragment -> currentFragment.isFlatListMode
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
        // The selected mode tab is 56dp tall, raised 2dp and widened 8%, while the other is 48dp
        // and flat. The badge is always raised 4dp so it stays above both tabs.
        val selectedHeight = SizeUtils.dp2px(56f)
        val unselectedHeight = SizeUtils.dp2px(48f)
        val weeklySelected = isWeeklyReviewMode

        tv_challengeMode.layoutParams = tv_challengeMode.layoutParams.apply {
            height = if (isWeeklyReviewMode) unselectedHeight else selectedHeight
        }
        tv_weeklyMode.layoutParams = tv_weeklyMode.layoutParams.apply {
            height = if (isWeeklyReviewMode) selectedHeight else unselectedHeight
        }

        tv_challengeMode.translationZ = if (isWeeklyReviewMode) 0f else SizeUtils.dp2px(2f).toFloat()
        tv_weeklyMode.translationZ = if (isWeeklyReviewMode) SizeUtils.dp2px(2f).toFloat() else 0f
        tv_weeklyCount.translationZ = SizeUtils.dp2px(4f).toFloat()

        tv_challengeMode.scaleX = if (isWeeklyReviewMode) 1f else 1.08f
        tv_weeklyMode.scaleX = if (isWeeklyReviewMode) 1.08f else 1f

        // Pivot depends on the measured width, so apply it after layout
        tv_challengeMode.post {
            // Left pivot 0 and right pivot at full width make both tabs widen toward the middle,
            // so the selected one overlaps its neighbour. The badge is brought to front last so it
            // stays on top either way.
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

    private fun updateMainModeUi() {
        // Applies the current mode to every dependent view: content group, weekly list or empty
        // text, tab colours, backgrounds, type weight and the AI entry. It then reshapes the tabs
        // and refreshes the list-mode button.
        group_challengeContent.isGone = isWeeklyReviewMode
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
            // Weekly mode always hides the study bar and the bottom hint; leaving the mode does
            // not bring them back here.
            studyBar.isGone = true
            iv_remindBottom.isGone = true
        }
        updateMainModeTabShape()
        updateListModeButton()
    }

    private fun updateWeeklyReviewState() {
        // Negative counts add nothing, so values 3, -1 and 2 give a badge of 5; a total of 0 hides
        // the badge.
        var totalCount = 0
        weeklyReviewList.forEach {
            val count = it.num_button?.value ?: 0
            totalCount += count.coerceAtLeast(0)
        }
        tv_weeklyCount.isVisible = totalCount > 0
        tv_weeklyCount.text = totalCount.toString()
        updateMainModeUi()
    }

    override fun checkIntent(intent: Intent) {
        // With no extras at all, the null-safe calls turn each id into the text "null" rather than
        // failing.
        val bundle = intent.extras
        mCtmId = bundle?.getString("ctm_id").toString()
        mScId = bundle?.getString("sc_id").toString()
        mSuId = bundle?.getInt("su_id").toString()
    }

    override fun explainAction(scId: String) {
        // Callback from a fragment that reloads the chapters for another sc_id while keeping the
        // current ctm_id.
        getChapter(mCtmId, scId, this)
    }

    override fun courseRemindAction() {
    }

    override fun initActivityView() {
        // The hint flags default to true, so the top hint shows until the user dismisses it once.
        if (remindChapterTop) {
            iv_remindTop.visibility = View.VISIBLE
        } else {
            iv_remindTop.visibility = View.GONE
        }
        // These static setters register this activity as the callback target, so they must run
        // before any of those screens calls back.
        VersionUpDialogFragment.setVersionUp(this)
        CourseRemindDialogFragment.setCourseRemind(this)
        ChapterFragment.setIGuideCallBack(this)
        GuideFragment.setIGuideCallBack(this)
        SwitchGradeActivity.setRefreshGrade(this)
        animShow = AnimationUtils.loadAnimation(
            this,
            R.anim.anim_chapter_study_bar
        )

        // Subject ids "2", "5", "101" and "102" share one colour set and one header image; every
        // other id, including the "0" from a missing extra, gets the other set.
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

        // Tab text is grey when unselected and uses the theme text colour when selected, with a
        // short indicator.
        layout_chapter.setBackgroundColor(Color.parseColor(mBgColor))
        layout_mainMode.setBackgroundColor(Color.parseColor(mCourseColor))
        tab_chapter.setBackgroundColor(Color.parseColor(mBgColor))
        tab_chapter.setTabTextColors(Color.parseColor("#666666"), Color.parseColor(mTextColor))
        tab_chapter.setTabIndicatorFullWidth(false)
        tab_chapter.setSelectedTabIndicator(R.drawable.tab_indicator_item_20_4_6e9bd6_corner_3)
        tab_chapter.setSelectedTabIndicatorColor(Color.parseColor(mTextColor))
        mAppBarLayout.setBackgroundColor(Color.parseColor(mBgColor))

        // One GradientDrawable instance backs both the study bar and the AI entry, so changing it
        // affects both views.
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor(mBarColor))
        studyBar.background = drawable
        constraint_ai.background = drawable
        rv_weeklyReview.layoutManager = LinearLayoutManager(this)
        rv_weeklyReview.adapter = weeklyReviewAdapter
        updateMainModeUi()
        // The check prevents a second register call when the view is initialised again; EventBus
        // throws on duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER")
    }

    override fun initData() {
        // Offline, the network error view offers a retry that runs initData again; online, the
        // loading view stays until a page reports or the load fails.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                initData()
            }
        } else {
            loadHelper.showLoading()
            getChapter(mCtmId, mScId, this)
        }
    }

    override fun initListener() {
        // Opens the learning analysis page for the current sc_id in ExamActivity.
        tv_learningAnalysis.onClick {
            AnkoInternals.internalStartActivity(
                this@StudyChapterActivity,
                ExamActivity::class.java,
                arrayOf(
                    "url" to "https://www.study-site.example/computer.php/student-analysis?ed_id=8&sc_id=$mScId"
                )
            )
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        // Mode tabs act only when switching to the other mode, so repeated taps do not redraw.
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
            // With no tabs, or with currentPos past the pages, the button falls back to unit
            // search; in the second case the tab strip is also moved back.
            if (tab_chapter.tabCount <= 0) {
                openUnitSearch()
                return@setOnClickListener
            }
            if (currentPos >= fragmentList.size) {
                openUnitSearch()
                restoreCurrentChapterTab()
                return@setOnClickListener
            }
            // Only a ChapterFragment that is already flat, or tab 1 in weekly mode, toggles its
            // list mode. Every other case, including pack pages, opens unit search.
            val chapterFragment = fragmentList[currentPos] as? ChapterFragment
            if (chapterFragment?.isFlatListMode == true || (currentPos == 1 && isWeeklyReviewMode)) {
                chapterFragment?.toggleListMode()
            } else {
                openUnitSearch()
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
        }

        vp2_chapter.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swipes update the tab strip first and then the shared state, just as a tab tap does.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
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
                // Selection events fired while tabs are rebuilt are ignored.
                if (isInitializingChapterTabs) return
                tab?.run {
                    // The filter tab has no page, so it opens search and the previous tab is
                    // reselected.
                    if (position >= fragmentList.size) {
                        openUnitSearch()
                        restoreCurrentChapterTab()
                        return
                    }
                    currentPos = position
                    vp2_chapter.setCurrentItem(position, false)
                    refreshCurrentFragment(position)
                    updateCourseHeaderForCurrentTab()
                    // Pack courses never show the status row. Other courses hide it on the first
                    // tab and show it, labelled for material printing with a print icon, on later
                    // tabs, using the tab's sub_title as the reminder text.
                    if (this@StudyChapterActivity.isTipacket == 1) {
                        linear_status.visibility = View.GONE
                        tv_remind.visibility = View.GONE
                        iv_remind.visibility = View.GONE
                    } else {
                        tv_remind.text = mCpackedList[position].sub_title
                        if (position == 0) {
                            linear_status.visibility = View.GONE
                            tv_remind.visibility = View.GONE
                            iv_remind.visibility = View.GONE
                        } else {
                            linear_status.visibility = View.VISIBLE
                            tv_remind.visibility = View.VISIBLE
                            iv_remind.visibility = if (hasStudyTipButton) View.VISIBLE else View.GONE
                            (tv_chapterStatus).text = "学材打印"
                            val drawable1: Drawable = resources!!.getDrawable(R.drawable.ic_print_chapter_ff8812)
                            drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                            tv_chapterStatus.setCompoundDrawables(drawable1, null, null, null)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the filter tab again opens search once more; it is only possible while
                // it stays selected, for example when there are no pages to go back to.
                if (isInitializingChapterTabs) return
                if (tab != null && tab.position >= fragmentList.size) {
                    openUnitSearch()
                    restoreCurrentChapterTab()
                }
            }
        })

        iv_remindTop.onClick {
            iv_remindTop.visibility = View.GONE
            // Dismissal is stored in preferences so the hint stays hidden on later visits.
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
                // Glide.with throws for a destroyed activity, so the callback stops early once the
                // activity is gone.
                if (AppHelpUtils.isDestroy(this@StudyChapterActivity)) return
                when (state) {
                    // Fully collapsed uses the light background with dark icons and text; every
                    // other state (expanded or in between) uses the course colour with white
                    // icons.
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
                            resources!!.getDrawable(R.drawable.ic_down_chapter_ff8812)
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
                            resources!!.getDrawable(R.drawable.ic_down_ffffff)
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
            // Both the version text and the class title open SwitchGradeActivity, but only after a
            // load has supplied nps data; both also mark the top hint as dismissed.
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
            // An empty popList shows a toast instead of an empty menu.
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
    
    override fun layoutId(): Int {
        return R.layout.activity_study_chapter
    }
    
    override fun useViewBinding(): Boolean = true

    override fun onDestroy() {
        // Detaches the app bar listener and unregisters from EventBus before the base class tears
        // down.
        appBarStateChangeListener?.let { mAppBarLayout.removeOnOffsetChangedListener(it) }
        appBarStateChangeListener = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    inner class PrintPopAdapter(val context: Context, val status: Int) : BaseQuickAdapter<BeanPrint, BaseViewHolder>(R.layout.item_print_pop_list){
        /**
         * Status 1 greys every row and adds the expiry icon; otherwise rows use plain dark text.
         */
        override fun convert(helper: BaseViewHolder, item: BeanPrint?) {
            if(status == 1){
                helper.setText(R.id.tv_pop, item?.title)
                helper.getView<TextView>(R.id.tv_pop).setTextColor(Color.parseColor("#cccccc"))
                val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_study_bar_gq)
                helper.getView<TextView>(R.id.tv_pop).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }else{
                helper.setText(R.id.tv_pop, item?.title)
                helper.getView<TextView>(R.id.tv_pop).setTextColor(Color.parseColor("#333333"))
            }

        }

    }

    inner class StudyTypeAdapter() : BaseQuickAdapter<BeanSclassList, BaseViewHolder>(R.layout.item_pop_list){
        /**
         * The icon is hidden, and the row whose key matches the current mSclassKey is highlighted.
         */
        override fun convert(helper: BaseViewHolder, item: BeanSclassList?) {
            helper.getView<ImageView>(R.id.iv_pop).visibility = View.GONE
            helper.setText(R.id.tv_pop, item?.title)
            if(item?.key == mSclassKey){
                helper.getView<TextView>(R.id.tv_pop).setTextColor(Color.parseColor("#FF8812"))
            }else{
                helper.getView<TextView>(R.id.tv_pop).setTextColor(Color.parseColor("#333333"))
            }
        }

    }

    //切换弹框
    inner class PopAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_list){
        /**
         * Version-switch entries get the switch icon, and every other entry gets the share icon.
         */
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_pop, item)
            when(item){
                "切换旧版" -> {
                    Glide.with(context).load(R.drawable.ic_chapter_cut).into(helper.getView(R.id.iv_pop))
                }
                "切换新版" -> {
                    Glide.with(context).load(R.drawable.ic_chapter_cut).into(helper.getView(R.id.iv_pop))
                }
                else -> {
                    Glide.with(context).load(R.drawable.ic_outline_share).into(helper.getView(R.id.iv_pop))
                }
            }
        }

    }

    //底部学习条
    inner class StudyBarAdapter(val context: Context, val status: Int) : BaseQuickAdapter<BeanStudyBarList, BaseViewHolder>(R.layout.item_bottom_study_bar) {
        /**
         * Status 0 shows the item's icon in dark text; any other status shows the expiry icon in
         * grey. A badge with is_show 0 is hidden, a value of -1 or 0 shrinks it to an 8dp dot, and
         * other values are shown as a number.
         */
        override fun convert(helper: BaseViewHolder, item: BeanStudyBarList?) {
            if(status == 0){
                GlideLoadUtils.getInstance().glideLoad(context, item?.icon_mb, helper.getView(com.pay.R.id.iv_img))
                helper.getView<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#333333"))
            }else{
                Glide.with(context).load(R.drawable.ic_study_bar_gq).into(helper.getView(com.pay.R.id.iv_img))
                helper.getView<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#cccccc"))
            }

            val nul = item?.num_button?.is_show == 0
            if (nul) {
                helper.setVisible(R.id.tv_studyBarStatus, false)
            } else {
                helper.setVisible(R.id.tv_studyBarStatus, true)
                val isRedSpot = item?.num_button?.value == -1 || item?.num_button?.value == 0
                if (!isRedSpot) {
                    helper.getView<TextView>(R.id.tv_studyBarStatus).text =
                        item?.num_button?.value.toString()
                } else {
                    val layoutParams =
                        helper.getView<TextView>(R.id.tv_studyBarStatus).layoutParams
                    layoutParams.width = SizeUtils.dp2px(8.0f)
                    layoutParams.height = SizeUtils.dp2px(8.0f)
                    helper.getView<TextView>(R.id.tv_studyBarStatus).layoutParams = layoutParams
                }
            }
            helper.setText(R.id.tv_text, item?.title)
            helper.itemView.onClick {
                studyBarItemClick(this, it!!, this@StudyBarAdapter, item)
            }
        }
    }

    override fun onShareItemClick(id: Int?) {
        // Both targets send the stored share link, title and description; the friend item passes 1
        // and the WeChat item passes 0 as the last argument.
        when (id) {
            R.id.tv_share_weixin -> {

                //分享链接 标题 描述 分享方式
                WeChatUtil.shareWeChat(this, mShareUrl, mShareTitle, mShareDesc, 0)
            }
            R.id.tv_share_friend -> {
                WeChatUtil.shareWeChat(this, mShareUrl, mShareTitle, mShareDesc, 1)
            }
        }
    }

    /**
     * 跳转至切换年级返回 刷新
     */
    override fun refreshGrade(sc_id: Int) {
        // Returning from the grade screen resets all filters so the server picks the defaults for
        // the new sc_id.
        mScId = sc_id.toString()
        mSclassKey = ""
        mNsId = 0
        mStar = ""
        getChapter(mCtmId, mScId, this)
    }

    override fun onItemClick() {
        // Dialog callback that reruns the full load, including the network check.
        initData()
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onReviewTipClick() {
        // Fragment callback that switches to weekly review mode unless it is already active.
        if (!isWeeklyReviewMode) {
            isWeeklyReviewMode = true
            updateMainModeUi()
        }
    }

    override fun printChapterData(data: String) {
        // Parsed with the custom type adapter factory; the result replaces mSclassData, so the
        // next study type popup lists these classes.
        val type = object : TypeToken<BeanSclassData>() {}.type
        mSclassData = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            .fromJson<Any>(data, type) as BeanSclassData
    }

    override fun printData(data: String, guideType: String) {
        // Must run before getPrintPop, which reads mPrintBtn unchecked; the guide type ends up in
        // the print URLs.
        val type = object : TypeToken<BeanPrintButton>() {}.type
        mPrintBtn = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            .fromJson<Any>(data, type) as BeanPrintButton
        mGuideType = guideType
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        when (message.message) {
            "refreshWordsBook" -> {
                initData()
            }
            "refreshCourseUi" -> {
                try {
                    // An empty payload hides the header numbers with INVISIBLE, which keeps their
                    // space in the layout.
                    if (message.type == "") {
                        pg_courseMsg.visibility = View.INVISIBLE
                        tv_unitSize.visibility = View.INVISIBLE
                        tv_sectionSize.visibility = View.INVISIBLE
                        tv_chapterSize.visibility = View.INVISIBLE
                        view_middle1.visibility = View.INVISIBLE
                        view_middle2.visibility = View.INVISIBLE
                        return
                    }
                    // Every parsed header is cached first, but it changes the screen only when it
                    // belongs to the visible pack. Parse errors are caught and printed, so a bad
                    // payload changes nothing.
                    val beanChapter =
                        GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                            .fromJson(message.type, BeanChapter::class.java)
                    cacheCourseHeader(beanChapter)
                    if (!shouldApplyCourseHeader(beanChapter)) {
                        return
                    }
                    applyCourseHeaderUi(beanChapter)
                    studyBarList = Gson().toJson(beanChapter.studyBarList)
                    refreshWeeklyReviewAdapter(beanChapter.studyBarList, beanChapter.guoqi_tip_button.is_show)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "refreshExam" -> {
                // Acts only when the event is aimed at "study_chapter".
                if (ExamRefreshTarget.shouldRefresh(message, "study_chapter")) {
                    refreshStudyChapterFromExam()
                }
            }
            "videoRefresh" -> {
                initData()
            }
        }
    }

    private fun getStudyBar(context: Context, studyBarData: List<BeanStudyBarList>, status: Int) {
        // Full-height popup with rounded top corners in the theme background. The backdrop view
        // and the close icon both dismiss it; it is held in vPopWin.
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.layout_pop_recycleview_end, null)
        vPopWin  = BasePopWindow(this, contentView, true)
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        val adapter = StudyBarAdapter(context, status)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_pop)
        val cornerRadii = getCornerRadii(16f, 16f, 0f, 0f)
        //填充颜色
        //创建gradientDrawable控件属性
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadii = cornerRadii
        gradientDrawable.setColor(Color.parseColor(mBgColor))
        contentView.findViewById<View>(R.id.constraint_studyBarPop).backgroundDrawable = gradientDrawable
        contentView.findViewById<View>(R.id.view_dismiss).onClick {
            vPopWin.dismiss()
        }
        contentView.findViewById<ImageView>(com.pay.R.id.iv_dismiss).onClick {
            vPopWin.dismiss()
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setNewData(studyBarData)
        vPopWin.showAtLocation(studyBar, Gravity.TOP, 0, 0)
    }
    /**
     * Pairs a class key with a star type.
     */
    data class BeanChapterType(val key: String, val star: String)

    inner class WeeklyReviewAdapter(private val context: Context) :
        BaseQuickAdapter<BeanStudyBarList, BaseViewHolder>(R.layout.item_weekly_review) {

        override fun convert(helper: BaseViewHolder, item: BeanStudyBarList?) {
            // Null rows are skipped. Blank tag titles hide the description, and the count badge is
            // clamped to at least 0.
            item ?: return
            val title = item.title ?: ""
            val badgeCount = item.num_button.value.coerceAtLeast(0)

            helper.setText(R.id.tv_reviewTitle, title)
            helper.setText(R.id.tv_reviewDesc, item.tag.title)
            helper.setVisible(R.id.tv_reviewDesc, item.tag.title.isNotBlank())
            val (bgColor, textColor) = getWeeklyReviewTagStyle(item)
            helper.setTextColor(R.id.tv_reviewDesc, textColor)
            helper.getView<View>(R.id.tv_reviewDesc).background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = SizeUtils.dp2px(4f).toFloat()
                    setColor(bgColor)
                }

            val progressText = buildWeeklyReviewProgressText(item, badgeCount)
            val reviewTitle = helper.getView<TextView>(R.id.tv_reviewTitle)
            val reviewProgress = helper.getView<TextView>(R.id.tv_reviewProgress)
            reviewProgress.text = progressText
            reviewProgress.isVisible = progressText.isNotBlank()
            // With no progress line, the title is held to both the top and bottom of the icon so
            // it sits vertically centred; with progress, it is held only at the top.
            reviewTitle.layoutParams = (reviewTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = R.id.layout_reviewIcon
                bottomToBottom = if (progressText.isNotBlank()) {
                    ConstraintLayout.LayoutParams.UNSET
                } else {
                    R.id.layout_reviewIcon
                }
            }

            GlideLoadUtils.getInstance().glideLoad(context, item.icon_s ?: "",
                helper.getView(R.id.iv_reviewIcon))

            helper.setVisible(R.id.tv_reviewCount, item.num_button.is_show == 1)
            helper.setText(
                R.id.tv_reviewCount,
                if (badgeCount > 0) {
                    badgeCount.toString()
                } else {
                    ""
                }
            )
            val countView = helper.getView<TextView>(R.id.tv_reviewCount)
            val countSize = SizeUtils.dp2px(16f)
            val countPadding = if (badgeCount > 9) SizeUtils.dp2px(4f) else 0
            countView.minWidth = countSize
            countView.minHeight = countSize
            countView.gravity = Gravity.CENTER
            countView.setPadding(countPadding, 0, countPadding, 0)
            // Counts 1–9 use a fixed 16dp circle, counts of 10 and up wrap their text with 4dp
            // padding, and 0 keeps the fixed size with empty text.
            countView.layoutParams = countView.layoutParams.apply {
                width = when {
                    badgeCount in 1..9 -> countSize
                    badgeCount > 0 -> ViewGroup.LayoutParams.WRAP_CONTENT
                    else -> countSize
                }
                height = countSize
            }

            // Expired status leaves items visible at 55% opacity; the click still goes to
            // openWeeklyReview, which then shows the expiry toast.
            helper.itemView.alpha = if (weeklyReviewStatus == 0) 1f else 0.55f
            helper.itemView.setOnClickListener { openWeeklyReview(item, weeklyReviewStatus) }
        }
    }

    inner class MainModeSelectedDrawable(
        private val bgColor: Int,
        private val isLeft: Boolean
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val path = Path()

        override fun draw(canvas: Canvas) {
            val width = bounds.width().toFloat()
            val height = bounds.height().toFloat()
            // Nothing is drawn before the view has a size.
            if (width <= 0f || height <= 0f) {
                return
            }

            // At a density of 3 both values are 48px. For a left tab 300px wide, the top edge runs
            // to x=204, curves to (276, 48), then slopes to the bottom-right corner.
            val radius = SizeUtils.dp2px(16f).toFloat()
            val tabSize = SizeUtils.dp2px(16f).toFloat()
            path.reset()
            if (isLeft) {
                path.moveTo(0f, height)
                path.lineTo(0f, radius)
                path.quadTo(0f, 0f, radius, 0f)
                path.lineTo(width - radius - tabSize, 0f)
                path.quadTo(width - tabSize, 0f, width - tabSize / 2f, radius)
                path.lineTo(width, height)
                path.close()
            } else {
                path.moveTo(0f, height)
                path.lineTo(tabSize / 2f, radius)
                path.quadTo(tabSize, 0f, radius + tabSize, 0f)
                path.lineTo(width - radius, 0f)
                path.quadTo(width, 0f, width, radius)
                path.lineTo(width, height)
                path.close()
            }
            // The shader is rebuilt on each draw because it depends on the current height.
            paint.shader = LinearGradient(
                0f, 0f, 0f, height, Color.WHITE, bgColor, Shader.TileMode.CLAMP
            )
            canvas.drawPath(path, paint)
        }

        @Deprecated("Deprecated in Java")
        override fun setAlpha(alpha: Int) {
            // Alpha and colour filter go straight to the shared paint and take effect on the next
            // draw.
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    inner class SwitchVersionAdapter : BaseQuickAdapter<BeanBvList, BaseViewHolder>(R.layout.item_stage) {
        /**
         * The current version (is_current 1) gets orange text and an outlined background; the
         * others are grey.
         */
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

    // Background is the tag colour at 20% alpha, text is the tag colour
    private fun getWeeklyReviewTagStyle(item: BeanStudyBarList): Pair<Int, Int> {
        return try {
            // "#FF5722" parses to 0xFFFF5722; masking keeps 0xFF5722, and OR-ing adds alpha 0x33,
            // giving 0x33FF5722. An unparseable colour falls back to a fixed green pair.
            val parseColor = Color.parseColor(item.tag.color)
            (parseColor and 0xffffff or 0x33000000) to parseColor
        } catch (e: Exception) {
            Color.parseColor("#3345B685") to Color.parseColor("#45B685")
        }
    }

    private fun openUnitSearch() {
        // Expired courses (mGx 1) get the expiry toast. Otherwise the ids, the search keys as list
        // text such as "[CG, WQ]", the search tags and the study bar JSON are sent to unit search.
        if (mGx == 1) {
            showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
        } else {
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
