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

@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity : BaseViewBindingActivity<ActivityStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick, JZDialogFragment.OnItemClick,
    SwitchGradeActivity.IOnRefreshGrade, ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener, VersionUpDialogFragment.IVersionUpOnClickListener {
    private var mCtmId: String = ""
    private var npsId: String = ""
    private var mScId: String = ""
    private var mCId: String = ""
    private var mSuId: String = ""
    private var mTitle = ""
    private var mShareDesc = ""
    private var mShareTitle = ""
    private var searchTag = ""
    private var hasStudyTipButton = false
    private var hasAiButton = false
    private var studyBarList = ""
    private var mShareUrl = ""
    var searchKey = mutableListOf<String>("CG")
    private var isNew = false
    private var mBgColor = "#F8F8F8"
    private var mCourseColor = "#FFFFFF"
    private var mTextColor = "#FFFFFF"
    private var mBdColor = "#FFFFFF"
    private var mBarColor = "#FFFFFF"
    private var browseUrl : String = ""
    private var productUrl : String = ""
    private var mNsId = 0
    private var mEdId = ""
    private var mGx = 0
    private var isExam = false
    private var mSclassKey = ""
    private var mStar = ""
    private var mIsExpand = 0
    private var mGuideType = ""
    private var mType = "系统学习"
    private var mWquizBook = ""
    private var mChapterList:MutableList<BeanChapterGroup> = ArrayList()
    private lateinit var mSclassData: BeanSclassData
    private lateinit var mCpacket: BeanCpacket
    private var isTipacket = 0
    private var mHeight = 84F
    private var isInitializingChapterTabs = false
    private val loadHelper by lazy {
        LoadHelpView(constraint_studyChapter)
    }
    private var mPtId = ""
    private  var isWeeklyReviewMode = false
    private val remindChapterTop by SPUtils("remindChapterTop", true)
    private val remindChapterBottom by SPUtils("remindChapterBottom", true)
    private var animShow: Animation? = null
    private var appBarStateChangeListener: AppBarStateChangeListener? = null

    var mParentSeeData: BeanVideoType? = null
    private lateinit var vPopWin: BasePopWindow
    /**
     * -1 means no restore is pending.
     */
    private var pendingChapterRestoreTab = -1
    private var pendingChapterRestoreFlatMode = false
    private var pendingChapterRestoreScrollPosition = -1
    private lateinit var mPrintBtn: BeanPrintButton
    private var chapterContentLoadRequestId = 0
    private var weeklyReviewStatus = 0
    private var isFlatChapterListMode = false
    var currentPos: Int = 0

    private  val weeklyReviewList: MutableList<BeanStudyBarList> = mutableListOf()
    private val weeklyReviewAdapter by lazy {
        WeeklyReviewAdapter(this@StudyChapterActivity)
    }
    private val packCourseHeaderCache = mutableMapOf<Int, BeanChapter>()
    private var mPicUrl = ""
    private lateinit var popShare: PopUpShareDialogFragment
    private var mNpsData: BeanNspData? = null
    private val popList : MutableList<String> = mutableListOf()
    private var mCpackedList = mutableListOf<BeanCpacketList>()
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    }

    private val fragmentList = mutableListOf<Fragment>()
    private var auth_cookie by SPUtils("auth_cookie", "")
    private val btn_listMode: AppCompatImageButton
        get() = binding.btnListMode
    private val handler = Handler(Looper.getMainLooper())

    private var verType = ""

    /**
     * Progress text, maximum and value all come from the same pass and total unit counts; the stat
     * labels read as "passed/total", for example "3/10".
     */
    private fun applyCourseHeaderUi(chapter: BeanChapter) {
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
        // ARGB colour string: alpha 0x33 over black gives a translucent dark track behind the
        // progress.
        pg_courseMsg.setBgColor(Color.parseColor("#33000000"))
        tv_courseName.text = chapter.ctg_info.ctg_title
        tv_unitSize.text = "${chapter.stat.nps_unit_passed_count}/${chapter.stat.nps_unit_count}"
        tv_sectionSize.text = "${chapter.stat.section_passed_count}/${chapter.stat.section_count}"
        tv_chapterSize.text = "${chapter.stat.chapter_passed_count}/${chapter.stat.chapter_count}"
    }

    /**
     * Applies a restore captured before a refresh, at most once. Returns false when nothing is
     * pending (tab -1) or no fragments exist yet, so the caller can fall back to its own default.
     */
    private fun applyPendingChapterListState(): Boolean {
        if (pendingChapterRestoreTab == -1 || fragmentList.isEmpty()) {
            return false
        }
        // Clamps a stale tab index to the current fragments, e.g. a pending tab 4 with three
        // fragments restores tab 2.
        val targetTab = pendingChapterRestoreTab.coerceIn(0, fragmentList.lastIndex)
        currentPos = targetTab
        // The fragment's list state is restored before the pager switches, so the page shows the
        // restored scroll position.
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
        // No smooth scroll, so intermediate pages are not shown during the restore.
        vp2_chapter.setCurrentItem(targetTab, false)
        tab_chapter.getTabAt(targetTab)?.select()
        refreshCurrentFragment(targetTab)
        updateCourseHeaderForCurrentTab()
        // Cleared last so a second call does nothing.
        clearPendingChapterListState()
        return true
    }

    /**
     * Each callback captures the request id it was created for. Once a newer request raises the
     * counter, callbacks from older loads no longer close the loading view.
     */
    private fun bindChapterContentLoadCallbacks(requestId: Int) {
        val callback = {
            dismissChapterLoadingWhenContentReady(requestId)
        }
        fragmentList.forEach { fragment ->
            when (fragment) {
                is ChapterFragment -> fragment.setOnContentLoadFinished(callback)
                is PackChapterFragment -> fragment.setOnContentLoadFinished(callback)
                is GuideFragment -> fragment.setOnContentLoadFinished(callback)
            }
        }
    }

    /**
     * Entries with a null or blank title are skipped; a missing number shows as 0 and a missing
     * unit as nothing. For example, title "已过关", number 3 and unit "组" give "已过关 3 组", and several
     * entries are joined with "  |  ".
     */
    private fun buildWeeklyReviewProgressText(item: BeanStudyBarList, count: Int): String {
        val progress = (item.num_list ?: emptyList())
            .mapNotNull { numItem ->
                val title = numItem.title ?: return@mapNotNull null
                if (title.isBlank()) {
                    return@mapNotNull null
                }
                "$title ${numItem.number ?: 0} ${numItem.dw ?: ""}".trim()
            }
            .joinToString("  |  ")

        // With no usable entry, a positive count still gives a fallback line; otherwise the result
        // is empty.
        return when {
            progress.isNotBlank() -> progress
            count > 0 -> "已过关 0 组  |  待记忆 $count 组"
            else -> ""
        }
    }

    /**
     * Only packets with a positive id are cached. A later chapter with the same id replaces the
     * earlier entry.
     */
    private fun cacheCourseHeader(chapter: BeanChapter) {
        if (chapter.tipacket_data.now_tpk.tpk_id > 0) {
            packCourseHeaderCache[chapter.tipacket_data.now_tpk.tpk_id] = chapter
        }
    }

    /**
     * Records the tab, list mode and first visible row so applyPendingChapterListState can put
     * them back after reload.
     */
    private fun captureChapterListStateForRefresh() {
        pendingChapterRestoreTab = currentPos
        // Fragments of other types fall back to the activity-wide flat-mode flag, and their scroll
        // position becomes -1.
        pendingChapterRestoreFlatMode = when (val fragment = fragmentList.getOrNull(pendingChapterRestoreTab)) {
            is ChapterFragment -> fragment.isFlatListMode()
            is PackChapterFragment -> fragment.isFlatListMode()
            else -> isFlatChapterListMode
        }
        pendingChapterRestoreScrollPosition = when (val fragment = fragmentList.getOrNull(currentPos)) {
            is ChapterFragment -> fragment.getFirstVisiblePosition()
            is PackChapterFragment -> fragment.getFirstVisiblePosition()
            else -> -1
        }
    }

    /**
     * On success the chapters reload with the activity's stored ids, not with the ctm_id argument.
     * On failure the popup stays open and only the message is shown.
     */
    private fun changeVersion(ctm_id: String, pt_id: String, pop: BasePopWindow) {
        PGHttpHelper.changeVersion(ctm_id, pt_id, {
            showToast("设置成功~")
            getChapter(mCtmId, mScId, this)
            pop.dismiss()
        }, {
            showToast(it)
        })
    }

    private fun clearPendingChapterListState() {
        // -1 is the "nothing pending" marker checked in applyPendingChapterListState.
        pendingChapterRestoreTab = -1
        pendingChapterRestoreFlatMode = false
        pendingChapterRestoreScrollPosition = -1
    }

    private fun createMainModeTabBackground(selected: Boolean, isLeft: Boolean): Drawable {
        // Color.parseColor throws IllegalArgumentException if mBgColor is not a valid colour
        // string.
        val fillColor = Color.parseColor(mBgColor)
        return if (selected) {
            MainModeSelectedDrawable(fillColor, isLeft)
        } else {
            val radius = SizeUtils.dp2px(16f).toFloat()
            GradientDrawable().apply {
                setColor(fillColor)
                // Radii pairs run top-left, top-right, bottom-right, bottom-left. The left tab
                // rounds only its top-left corner and the right tab only its top-right, both by
                // 16dp.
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
    /**
     * Full-screen popup that closes from the footer button, from a tap on view_other, or after an
     * item opens.
     */
    private fun getAiWebTool(context: Context, list: MutableList<BeanAiList>){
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
            // Must follow the start call directly, or the transition does not apply to the new
            // activity.
            overridePendingTransition(
                com.common.R.anim.slide_left_in,
                com.common.R.anim.fade_out_long_animation
            )
            pop.dismiss()
        }
    }
}
