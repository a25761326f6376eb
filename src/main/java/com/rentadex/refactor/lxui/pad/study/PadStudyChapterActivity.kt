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

@Route(path = "/chapter/Pad/StudyChapterActivity")
class PadStudyChapterActivity : BaseViewBindingActivity<ActivityPadStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick, JZDialogFragment.OnItemClick, PadSwitchGradeActivity.IOnRefreshGrade,
    ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack, CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {

    inner class WebToolAdapter(val context: Context) :
        BaseQuickAdapter<BeanAiList, BaseViewHolder>(R.layout.item_ai_webtool) {
        public override fun convert(helper: BaseViewHolder?, item: BeanAiList?) {
            if (helper != null) {
                // Rows are skipped only when helper is null. A null item still reaches load with a
                // null icon.
                Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.civ_webTool))
            }
        }
    }

    /**
     * Each chapter load gets its own id. Fragment callbacks keep the id they were bound with, so a
     * late callback from an earlier load cannot dismiss the loading view of a newer one.
     */
    private var chapterContentLoadRequestId = 0
    private fun applyCourseHeaderUi(chapter: BeanChapter) {
        setCourseProgressVisibility(true)
        // The percentage text, the max and the progress value all come from the same
        // pass_unit_num/total_unit_num pair, so they stay consistent.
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
        // Shown as passed/total, for example "3/10".
        tv_unitSize.text = "${chapter.stat.nps_unit_passed_count}/${chapter.stat.nps_unit_count}"
        tv_sectionSize.text = "${chapter.stat.section_passed_count}/${chapter.stat.section_count}"
        tv_chapterSize.text =
            "${chapter.stat.chapter_passed_count}/${chapter.stat.chapter_count}"
    }

    private var mCtmId: String = ""
    private var mScId: String = ""
    private var mCId: String = ""
    private var mNpsData: BeanNspData?=null
    private var mNsId: Int = 0
    private lateinit var mSclassData: BeanSclassData
    private lateinit var mCpacket: BeanCpacket
    private var mSuId: String = ""
    private var npsId: String=""
    private var browseUrl: String = ""
    private var mTitle: String = ""
    private var mShareDesc: String = ""
    private var mShareTitle: String = ""
    private var mIsExpand: Int = 0
    private var mGq: Int = 0
    private var searchTag: String = ""
    private var studyBarList: String= ""
    private var mShareUrl: String = ""
    private var searchKey: List<String> = mutableListOf("CG")

    //更换主题颜色
    private var mBgColor: String = "#F8F8F8"
    private var mCourseColor: String = "#FFFFFF"
    private var mTextColor: String = "#FFFFFF"
    private var mBdColor: String = "#FFFFFF"
    private var mBarColor: String = "#FFFFFF"
    private val btn_listMode: AppCompatImageButton
        get() = binding.btnListMode
    private var mEdId: String = ""
    private var mSclassKey: String = ""
    private var mStar: String = ""
    private var mGuideType: String = ""
    private var mType: String = "系统学习"
    private var mWquizBook: String = ""
    private var mParentSeeData: BeanVideoType? = null   //系统学习视频类型
    private lateinit var mPrintBtn: BeanPrintButton
    private var isExam: Boolean = false
    private var isTipacket: Int = 0
    private var productUrl: String = ""
    private var hasAiButton = false
    private var animShow: Animation? = null
    private var hasStudyTipButton = false

    private var isFlatChapterListMode = false
    private var isInitializingChapterTabs = false
    /**
     * -1 means no tab is waiting to be restored. applyPendingChapterListState checks for exactly
     * this value.
     */
    private var pendingChapterRestoreTab = -1
    private var pendingChapterRestoreFlatMode = false
    /**
     * -1 means no scroll position is restored.
     */
    private var pendingChapterRestoreScrollPosition = -1
    private var mChapterList: List<BeanChapterGroup?> = ArrayList()
    private var mHeight = 84F
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(constraint_studyChapter) }
    private var mPtId: String = ""
    private var isNew: Boolean = false
    private var appBarStateChangeListener: AppBarStateChangeListener? = null
    private val remindChapterTop by SPUtils("remindChapterTop", true)
    private val remindChapterBottom by SPUtils("remindChapterBottom", true)

    private var currentPos: Int = 0
    private var isWeeklyReviewMode: Boolean = false
    private var weeklyReviewStatus: Int = 0
    private var mPicUrl: String = ""
    private val popList: MutableList<String> = ArrayList()
    private var mCpackedList: MutableList<BeanCpacketList> = ArrayList()
    private lateinit var popShare: PopUpShareDialogFragment
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID") }
    private val fragmentList: MutableList<Fragment?> = ArrayList()
    private var auth_cookie by SPUtils("auth_cookie", "")
    private val weeklyReviewList: MutableList<BeanStudyBarList> = ArrayList()
    private val weeklyReviewAdapter: WeeklyReviewAdapter by lazy { WeeklyReviewAdapter(this) }
    private val packCourseHeaderCache = mutableMapOf<Int, BeanChapter>()
    private var verType: String = ""

    internal lateinit var vPopWin: BasePopWindow

    private fun clearPendingChapterListState() {
        pendingChapterRestoreTab = -1
        pendingChapterRestoreFlatMode = false
        pendingChapterRestoreScrollPosition = -1
    }

    private fun captureChapterListStateForRefresh() {
        pendingChapterRestoreTab = currentPos
        // The mode is read from the fragment on the current tab. The activity-wide flag is used
        // only when that tab holds neither chapter fragment type.
        pendingChapterRestoreFlatMode =
            when (val fragment = fragmentList.getOrNull(currentPos)) {
                is ChapterFragment -> fragment.isFlatListMode()
                is PadPackChapterFragment -> fragment.isFlatListMode()
                else -> isFlatChapterListMode
            }
        pendingChapterRestoreScrollPosition =
            when (val fragment = fragmentList.getOrNull(currentPos)) {
                is ChapterFragment -> fragment.getFirstVisiblePosition()
                is PadPackChapterFragment -> fragment.getFirstVisiblePosition()
                else -> -1
            }
    }

    /**
     * Returns false, and changes nothing, when no state is pending or no fragments exist yet.
     */
    private fun applyPendingChapterListState(): Boolean {
        if (pendingChapterRestoreTab == -1 || fragmentList.isEmpty()) {
            return false
        }
        // The tab list may be shorter after a refresh. For example, a pending tab 5 with 3
        // fragments clamps to tab 2.
        val targetTab = pendingChapterRestoreTab.coerceIn(0, fragmentList.lastIndex)
        currentPos = targetTab
        // The list state is handed to the fragment before its page is selected below.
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
        // false switches pages without the smooth-scroll animation.
        vp2_chapter.setCurrentItem(targetTab, false)
        tab_chapter.getTabAt(targetTab)?.select()
        refreshCurrentFragment(targetTab)
        updateCourseHeaderForCurrentTab()
        // Pending state is cleared after use, so it is applied once per capture.
        clearPendingChapterListState()
        return true
    }

    /**
     * The callback captures requestId at bind time. Fragments other than these three types get no
     * callback and never dismiss the loading view.
     */
    private fun bindChapterContentLoadCallbacks(requestId: Int) {
        val onContentLoadFinished = {
            dismissChapterLoadingWhenContentReady(requestId)
        }
        fragmentList.forEach { fragment ->
            when (fragment) {
                is ChapterFragment -> fragment.setOnContentLoadFinished(onContentLoadFinished)
                is PadPackChapterFragment -> fragment.setOnContentLoadFinished(onContentLoadFinished)
                is GuideFragment -> fragment.setOnContentLoadFinished(onContentLoadFinished)
                else -> Unit
            }
        }
    }

    // 拼接各项"标题 数量 单位"，全部为空时按待记忆组数给出默认文案
    private fun buildWeeklyReviewProgressText(item: BeanStudyBarList, count: Int): String {
        // A missing num_list counts as empty. Entries with a blank title are dropped. A missing
        // number shows as 0, and trim removes the trailing space when dw is empty. Example: title
        // "单词", number 12, dw "个" gives "单词 12 个". Parts are joined with "  |  ".
        val progressText = (item.num_list ?: emptyList()).mapNotNull { numItem: BeanNumList ->
            val title = numItem.title ?: ""
            if (title.isBlank()) {
                null
            } else {
                "$title ${numItem.number ?: 0} ${numItem.dw ?: ""}".trim()
            }
        }.joinToString("  |  ")
        // With no usable entries, count 3 gives "已过关 0 组  |  待记忆 3 组", while count 0 gives an
        // empty string.
        return if (progressText.isBlank()) {
            if (count > 0) "已过关 0 组  |  待记忆 $count 组" else ""
        } else {
            progressText
        }
    }

    private fun cacheCourseHeader(chapter: BeanChapter) {
        // Only a positive tpk_id is used as a key. A later chapter with the same tpk_id replaces
        // the cached one.
        if (chapter.tipacket_data.now_tpk.tpk_id > 0) {
            packCourseHeaderCache[chapter.tipacket_data.now_tpk.tpk_id] = chapter
        }
    }

    private fun changeVersion(ctm_id: String, pt_id: String, pop: BasePopWindow) {
        PGHttpHelper.changeVersion(ctm_id, pt_id, {
            showToast("设置成功~")
            // The chapter reloads with the stored mCtmId and mScId, not the ctm_id argument. On
            // failure only a toast is shown and the popup stays open.
            getChapter(mCtmId, mScId, this)
            pop.dismiss()
        }, {
            showToast(it)
        })
    }

    private fun createMainModeTabBackground(selected: Boolean, isLeft: Boolean): Drawable {
        val bgColor = Color.parseColor(mBgColor)
        return if (selected) {
            MainModeSelectedDrawable(bgColor, isLeft)
        } else {
            // The unselected tab is 16dp rounded, in the same background colour as the selected
            // one.
            val radius = SizeUtils.dp2px(16f).toFloat()
            GradientDrawable().apply {
                setColor(bgColor)
                // 只给左上角或右上角设置圆角
                cornerRadii = if (isLeft) {
                    // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so this rounds only the top-left corner.
                    floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, 0f, 0f)
                } else {
                    // This rounds only the top-right corner.
                    floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f)
                }
            }
        }
    }

    private fun dismissChapterLoadingWhenContentReady(requestId: Int) {
        // A stale requestId is ignored. Only the most recent load may dismiss the loading view.
        if (requestId == chapterContentLoadRequestId) {
            loadHelper.dismiss()
        }
    }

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
        // The footer close button and the area outside the list (view_other) both dismiss the
        // popup.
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
            // overridePendingTransition is called right after startActivity so the animation
            // applies to that launch. The popup is dismissed afterwards.
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            aiWebToolPopWindow.dismiss()
        }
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
}
