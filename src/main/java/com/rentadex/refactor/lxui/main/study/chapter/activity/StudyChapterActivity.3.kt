package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.rentadex.databinding.ActivityStudyChapterBinding
import com.rentadex.refactor.lxbase.ShareWebActivity
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.study.view.activity.RankListActivity
import com.ralrodor.bean.BeanPrint
import com.ralrodor.bean.BeanPrintButton
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanSclassList
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.math.roundToInt
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import com.common.R as CommonR
import com.pay.R as PayR

@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity : BaseViewBindingActivity<ActivityStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick,
    JZDialogFragment.OnItemClick,
    SwitchGradeActivity.IOnRefreshGrade,
    ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {
    internal lateinit var mPrintBtn: BeanPrintButton
    private lateinit var mSclassData: BeanSclassData
    private lateinit var popShare: PopUpShareDialogFragment

    //课本ID
    internal var mScId = ""

    //具体科目ID
    private var mSuId = ""

    //标题
    internal var mTitle = ""

    //科目类型
    private var mGuideType = ""

    /**
     * Lazy because binding is not ready when the activity is constructed; the first access must
     * come after the binding is set up.
     */
    private val loadHelper by lazy {
        LoadHelpView(this, binding.flContent, constraint_studyChapter)
            .setCallback {

            }
    }

    private val popList = mutableListOf<String>()

    private var verType = ""

    private val constraint_ai: ConstraintLayout
        get() = binding.constraintAi

    private val constraint_chapterHead: ConstraintLayout
        get() = binding.layoutHead.constraintChapterHead

    private val constraint_studyChapter: ConstraintLayout
        get() = binding.constraintStudyChapter

    /**
     * Returns eight values, an x/y pair per corner in the order top-left, top-right, bottom-right,
     * bottom-left. The parameters come in a different order, so leftBottom fills the last pair.
     * Example: rightBottom = 8 at density 2 gives 16f, 16f in slots 4 and 5.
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
        // The 20 offset is in pixels, not dp.
        popWindow.showAsDropDown(iv_chapterMore, 0, 20)

        // Items are matched by their displayed text, so labels put into popList must equal these
        // strings exactly. Any other label falls through to opening url in a web page.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (popList[i] == "切换旧版" || popList[i] == "切换新版") {
                // mScId must hold a decimal integer here; toInt throws NumberFormatException on an
                // empty or non-numeric value.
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
                // The share dialog opens only when WeChat is installed; otherwise only a toast is
                // shown.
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
            // Runs after every branch, so the menu closes whichever item was picked.
            popWindow.dismiss()
        }
    }

    private val pg_courseMsg: CircularProgressBar
        get() = binding.layoutHead.pgCourseMsg

    /**
     * mPrintBtn must be initialized before this is called, or reading its title and list throws.
     */
    internal fun getPrintPop(context: Context, status: Int) {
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
                // Key "1" opens the knowledge-point list; every other key opens question-type
                // training.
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
        // Full-screen pop anchored under linear_status and centred horizontally.
        popWindow.showAsDropDown(linear_status, 0, 0, Gravity.CENTER_HORIZONTAL)
    }

    private val rv_weeklyReview: RecyclerView
        get() = binding.rvWeeklyReview

    /**
     * Keeps the bar's maximum at least 1, so a total of 0 or less gives 1f.
     */
    private fun getSafeMaxProgress(totalNum: Int): Float {
        return maxOf(totalNum, 1).toFloat()
    }

    /**
     * A total of 0 or less yields 0 instead of dividing by zero. Example: 3 of 8 is 37.5, which
     * rounds to 38. passNum is not clamped, so 10 of 8 gives 125.
     */
    private fun getSafeProgressPercent(passNum: Int, totalNum: Int): Int {
        if (totalNum <= 0) return 0
        return ((passNum.toFloat() / totalNum.toFloat()) * 100).roundToInt()
    }

    /**
     * Clamps into 0..totalNum. Example: 10 of 8 gives 8f and -1 gives 0f.
     */
    private fun getSafeProgressValue(passNum: Int, totalNum: Int): Float {
        if (totalNum <= 0) return 0f
        return passNum.coerceIn(0, totalNum).toFloat()
    }

    private val studyBar: ConstraintLayout
        get() = binding.studyBar

    /**
     * 学习类型切换
     */
    internal fun getStudyType(context: Context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_rv_pop, null)
        val popWindow = BasePopWindow(this, view, false)
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val rvRecyclerView = view.findViewById<RecyclerView>(R.id.rv_popList)
        val mAdapter = StudyTypeAdapter()
        rvRecyclerView.layoutManager = LinearLayoutManager(this)
        rvRecyclerView.adapter = mAdapter

        // mSclassData is lateinit. When it is unset the list stays empty, so the click handler
        // below, which reads mSclassData without this check, can only fire once the data exists.
        if (::mSclassData.isInitialized) {
            mAdapter.setNewData(mSclassData.list)
        }

        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (mSclassData?.list?.get(i)?.is_def == "1") {
                // switchSClass is called only when the current mScId is found in the list; if it
                // is missing, the click only dismisses the pop.
                val oldSclass = mSclassData?.list?.find { it.sc_id == mScId }
                mSclassData?.list?.get(i)?.sc_id?.let { newSClassId ->
                    oldSclass?.let {
                        switchSClass(
                            sc_id = newSClassId,
                            currSClass = BeanSclassList(it),
                            upDateTrial = true,
                            mCurrSClassList = mSclassData?.list
                        )
                    }
                }
            } else {
                // The flag is cleared before updateVipStatus and initData so both read the new
                // value.
                mSclassData?.is_vip = "0"
                updateVipStatus()
                initData()
            }
            popWindow.dismiss()
        }
        popWindow.showAsDropDown(linear_status)
    }

    /**
     * Delegated to SPUtils under this key, with true passed as the default.
     */
    private var remindChapterTop: Boolean by SPUtils("remindChapterTop", true)

    private var remindChapterBottom: Boolean by SPUtils("remindChapterBottom", true)
}
