package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.common.base.BaseViewBindingActivity
import com.common.loadview.LoadHelpView
import com.common.util.SPUtils
import com.common.util.WeChatUtil
import com.common.view.BasePopWindow
import com.common.view.CircularProgressBar
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.google.android.material.appbar.AppBarLayout
import com.rentadex.R
import com.rentadex.databinding.ActivityPadStudyChapterBinding
import com.rentadex.refactor.lxbase.ShareWebActivity
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.ChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.GuideFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.rentadex.study.view.activity.RankListActivity
import com.ralrodor.bean.BeanPrintButton
import com.ralrodor.bean.BeanSclassData
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.roundToInt
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * ARouter finds this screen by its path, so renaming the path breaks any navigation that uses the
 * old string.
 */
@Route(path = "/chapter/Pad/StudyChapterActivity")
/**
 * 描述:平板选课的具体课程目录
 */
class PadStudyChapterActivity : BaseViewBindingActivity<ActivityPadStudyChapterBinding>(), PopUpShareDialogFragment.OnSharePopItemClick,
    JZDialogFragment.OnItemClick, PadSwitchGradeActivity.IOnRefreshGrade, ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener,VersionUpDialogFragment.IVersionUpOnClickListener {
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
    internal lateinit var mPrintBtn: BeanPrintButton
    private lateinit var mSclassData: BeanSclassData
    private lateinit var popShare: PopUpShareDialogFragment
    internal var mScId: String = ""
    internal var mSuId: String = ""
    internal var mTitle: String = ""
    private var mGuideType = ""

    /**
     * These flags are stored through SPUtils, so they persist across launches and default to
     * false.
     */
    private var remindChapterTop: Boolean by SPUtils(Utils.REMIND_CHAPTER_TOP, false)
    private var remindChapterBottom: Boolean by SPUtils(Utils.REMIND_CHAPTER_BOTTOM, false)

    private val loadHelper by lazy { LoadHelpView(mToolbar) }

    //排行榜，视频，文档
    private val popList = if (RxSPTool.getBoolean(this, "IsLearnCourse")) listOf("排行榜", "分享", "视频", "文档") else listOf(if (MmkvUtils.getInt("currentChapter") == 0) "切换新版" else "切换旧版", "排行榜", "分享")
    private var verType: String = ""

    /**
     * Returns eight values in x/y pairs, ordered top-left, top-right, bottom-right, bottom-left,
     * so rightBottom comes before leftBottom even though the parameters list leftBottom first.
     * Each dp value is converted to pixels, e.g. 8dp at density 2 gives 16px.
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
                // The switch labels are checked first. Any other entry is the ranking list, the
                // share entry, or one of the video and document entries, which all open the given
                // url.
                popList[position] != "切换旧版" && popList[position] != "切换新版" -> {
                    if (popList[position] == "排行榜") {
                        AnkoInternals.internalStartActivity(this, RankListActivity::class.java, arrayOf("su_id" to mSuId))
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    } else if (popList[position] == "分享") {
                        //分享到微信
                        popShare = PopUpShareDialogFragment.newInstance("分享到", 0)
                        // The share dialog is shown only when WeChat is installed; otherwise the
                        // user only gets a toast.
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
                    // The two version-switch labels land here. mScId must hold an integer, because
                    // toInt throws on an empty or non-numeric string.
                    switchVersion(mScId.toInt(), verType)
                }
            }
            // Every tap closes the popup, whatever branch ran.
            popWindow.dismiss()
        }
    }

    internal fun getPrintPop(context: Context, status: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_print_pop, null)
        val popWindow = BasePopWindow(this, view, false)
        // The print popup fills the whole window, unlike the wrap-content menus.
        popWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        popWindow.height = WindowManager.LayoutParams.MATCH_PARENT

        val rv_popList = view.findViewById<RecyclerView>(R.id.rv_popList)
        val textView = view.findViewById<TextView>(com.pay.R.id.tv_title)
        // mPrintBtn is lateinit and must be set before this popup opens, or reading it throws.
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
                // Key "1" picks the study-list print page and any other key picks the training
                // print page. Both pages carry mScId and mGuideType.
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
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_rv_pop, null)
        val popWindow = BasePopWindow(this, view, false)
        popWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popWindow.height = WindowManager.LayoutParams.WRAP_CONTENT

        val rv_popList = view.findViewById<RecyclerView>(R.id.rv_popList)
        val popAdapter = StudyTypeAdapter()
        rv_popList.layoutManager = LinearLayoutManager(this)
        rv_popList.adapter = popAdapter
        // Without this check, reading the lateinit field would throw, so the menu opens empty
        // until class data arrives.
        if (::mSclassData.isInitialized) {
            popAdapter.setNewData(mSclassData.list)
        }
        popAdapter.setOnItemClickListener { _, _, position ->
            val mSclassData = popAdapter.data
            if (mSclassData[position].is_force_upgrade) {

                // A locked entry names the entry just before it as the one to finish first.
                showToast("请先完成${mSclassData[position - 1].sc_name}")
            } else {
                switchVersion(mSclassData[position].sc_id.toInt(), verType)
            }
            popWindow.dismiss()
        }
        popWindow.showAsDropDown(linear_status)
    }

    /**
     * A total of zero or less becomes 1, so the bar's max is never zero; paired with
     * getSafeProgressValue the bar then shows empty.
     */
    private fun getSafeMaxProgress(totalNum: Int): Float = totalNum.coerceAtLeast(1).toFloat()

    /**
     * Returns 0 when totalNum is zero or less, otherwise passNum clamped into 0..totalNum, e.g. 7
     * of 5 gives 5 and -2 of 5 gives 0.
     */
    private fun getSafeProgressValue(passNum: Int, totalNum: Int): Float {
        if (totalNum <= 0) {
            return 0f
        }
        return passNum.coerceIn(0, totalNum).toFloat()
    }

    /**
     * Returns 0 when totalNum is zero or less, which avoids dividing by zero. Otherwise the ratio
     * times 100 is rounded, e.g. 1 of 3 gives 33.33, which rounds to 33.
     */
    private fun getSafeProgressPercent(passNum: Int, totalNum: Int): Int {
        if (totalNum <= 0) {
            return 0
        }
        return ((passNum.toFloat() / totalNum) * 100).roundToInt()
    }
}
