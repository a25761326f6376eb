package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingActivity
import com.common.callback.AppBarStateChangeListener
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.util.WeChatUtil
import com.common.view.BasePopWindow
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.rentadex.databinding.ActivityPadStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.ChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.GuideFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.ralrodor.bean.BeanAiList
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanPrint
import com.ralrodor.bean.BeanPrintButton
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanSclassList
import com.ralrodor.bean.BeanStudyBarList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.GsonTypeAdapterFactory

@Route(path = "/chapter/Pad/StudyChapterActivity")
class PadStudyChapterActivity : BaseViewBindingActivity<ActivityPadStudyChapterBinding>(), PopUpShareDialogFragment.OnSharePopItemClick, JZDialogFragment.OnItemClick, PadSwitchGradeActivity.IOnRefreshGrade, ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack, CourseRemindDialogFragment.ICourseRemindOnClickListener, VersionUpDialogFragment.IVersionUpOnClickListener {
    private var mCtmId = ""
    private var mScId = ""
    private var mNsId = 0
    private var mStar = ""
    private var mSclassKey = ""
    private lateinit var vPopWin: BasePopWindow
    private lateinit var mSclassData: BeanSclassData
    private var mGuideType = ""
    private lateinit var mPrintBtn: BeanPrintButton
    private var mShareUrl = ""
    private var mShareDesc = ""
    private var mShareTitle = ""
    private var appBarStateChangeListener: AppBarStateChangeListener? = null
    private var mBgColor = "#F8F8F8" //背景颜色
    private var isWeeklyReviewMode = false
    private var studyBarList = ""

    override fun layoutId(): Int {
        return R.layout.activity_pad_study_chapter
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Remove the listener before super.onDestroy() and drop the reference, so the app bar no
        // longer holds a callback into this destroyed activity.
        appBarStateChangeListener?.let { mAppBarLayout.removeOnOffsetChangedListener(it) }
        appBarStateChangeListener = null
        // Unregister only when registered, so destroying an activity that never subscribed does
        // nothing here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onItemClick() {
        initData()
    }

    override fun onReviewTipClick() {
        // Repeated taps while already in weekly review mode do nothing; updateMainModeUi runs only
        // on the switch into the mode.
        if (isWeeklyReviewMode) {
            return
        }
        isWeeklyReviewMode = true
        updateMainModeUi()
    }

    override fun onShareItemClick(id: Int?) {
        // A null or unknown id shares nothing.
        if (id==R.id.tv_share_weixin){
            WeChatUtil.shareWeChat(this,mShareUrl, mShareTitle, mShareDesc,0)
        }else if (id== R.id.tv_share_friend){
            WeChatUtil.shareWeChat(this,mShareUrl, mShareTitle, mShareDesc,1)
        }
    }

    /**
     * mSclassData is lateinit and set only here; reading it before this callback throws
     * UninitializedPropertyAccessException.
     */
    override fun printChapterData(data: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        mSclassData = gson.fromJson<BeanSclassData>(data, object : TypeToken<BeanSclassData>() {}.type)
    }

    /**
     * mPrintBtn is lateinit and set only here, together with the guide type it came with.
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
                    // An empty type hides the course header. INVISIBLE keeps the views' space, so
                    // the layout does not shift.
                    if (message.type == "") {
                        pg_courseMsg.visibility = View.INVISIBLE
                        tv_unitSize.visibility = View.INVISIBLE
                        tv_sectionSize.visibility = View.INVISIBLE
                        tv_chapterSize.visibility = View.INVISIBLE
                        view_middle1.visibility = View.INVISIBLE
                        view_middle2.visibility = View.INVISIBLE
                    } else {
                        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                        val chapterData = gson.fromJson<BeanChapter>(message.type, BeanChapter::class.java)
                        // Cache the header before the apply check, so the latest data is kept even
                        // when it is not shown now.
                        cacheCourseHeader(chapterData)
                        if (!shouldApplyCourseHeader(chapterData)) {
                            // This returns from refreshData itself, leaving the header views,
                            // studyBarList and the weekly review adapter unchanged.
                            return
                        }
                        applyCourseHeaderUi(chapterData)
                        // Kept as a JSON string snapshot of the list, not as the list objects.
                        studyBarList = Gson().toJson(chapterData.studyBarList)
                        refreshWeeklyReviewAdapter(chapterData.studyBarList, chapterData.guoqi_tip_button.is_show())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A new grade clears the class key, mNsId and star, so getChapter loads the new grade without
     * the old selection; mCtmId is kept.
     */
    override fun refreshGrade(sc_id: Int) {
        mScId = sc_id.toString()
        mSclassKey = ""
        mNsId = 0
        mStar = ""
        getChapter(mCtmId, mScId, this)
    }

    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}

    internal fun getStudyBar(context: Context, list: List<BeanStudyBarList>, status: Int) {
        val inflater = LayoutInflater.from(this)
        val layout = inflater.inflate(R.layout.layout_pad_pop_recycleview_end, null)
        // Each call builds a new popup and replaces vPopWin, so dismiss only reaches the latest
        // one.
        vPopWin = BasePopWindow(this, layout, true)
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        val adapter = StudyBarAdapter(context, status)
        val recycleView = layout.findViewById<RecyclerView>(R.id.rv_pop)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadii = getCornerRadii(16f, 16f, 0f, 0f)
        // mBgColor must be a parseable color such as "#F8F8F8"; otherwise parseColor throws
        // IllegalArgumentException.
        gradientDrawable.setColor(Color.parseColor(mBgColor))
        val viewById = layout.findViewById<View>(R.id.constraint_studyBarPop)
        viewById.backgroundDrawable = gradientDrawable
        val viewDismiss = layout.findViewById<View>(R.id.view_dismiss)
        viewDismiss.onClick {
            vPopWin.dismiss()
        }
        // This id is resolved from com.pay.R, not from this module's R.
        val iv_dismiss = layout.findViewById<ImageView>(com.pay.R.id.iv_dismiss)
        iv_dismiss.onClick {
            vPopWin.dismiss()
        }
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.adapter = adapter
        adapter.setNewData(list)
        // The popup is anchored to studyBar at the top with no offset and fills the height set
        // above.
        vPopWin.showAtLocation(studyBar, Gravity.TOP, 0, 0)
    }

    inner class StudyTypeAdapter : BaseQuickAdapter<BeanSclassList, BaseViewHolder>(R.layout.item_pop_list) {
        override fun convert(helper: BaseViewHolder, item: BeanSclassList?) {
            helper.getView<ImageView>(R.id.iv_pop).visibility = View.GONE
            helper.setText(R.id.tv_pop, item?.title)
            // Only the row whose key equals mSclassKey is orange. After a grade switch the key is
            // "", so a row is marked only if its key is also "".
            if (item?.key == mSclassKey) {
                helper.setTextColor(R.id.tv_pop, Color.parseColor("#FF8812"))
            } else {
                helper.setTextColor(R.id.tv_pop, Color.parseColor("#333333"))
            }
        }
    }

    inner class PrintPopAdapter(val context: Context, val status: Int) : BaseQuickAdapter<BeanPrint, BaseViewHolder>(R.layout.item_print_pop_list) {
        override fun convert(helper: BaseViewHolder, item: BeanPrint?) {
            // status applies to the whole adapter, so every row is either greyed with the icon or
            // plain.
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

    inner class PopAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_list) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_pop, item)
            // Both switch labels share the cut icon; every other label gets the share icon.
            if (item == "切换旧版") {
                Glide.with(context).load(R.drawable.ic_chapter_cut).into(helper.getView(R.id.iv_pop))
            } else if (item == "切换新版") {
                Glide.with(context).load(R.drawable.ic_chapter_cut).into(helper.getView(R.id.iv_pop))
            } else {
                Glide.with(context).load(R.drawable.ic_outline_share).into(helper.getView(R.id.iv_pop))
            }
        }
    }

    inner class WebToolAdapter(val context: Context) : BaseQuickAdapter<BeanAiList, BaseViewHolder>(R.layout.item_ai_webtool) {
        override fun convert(helper: BaseViewHolder?, item: BeanAiList?) {
            helper?.run {
                Glide.with(context).load(item?.icon).into(getView(R.id.civ_webTool))
            }
        }
    }

    // Background and text color of a weekly review tag, chosen by its title
    private fun getWeeklyReviewTagStyle(title: String): Pair<Int, Int> {
        // The first matching branch wins, so a title with keywords from two groups takes the
        // earlier style. The pair is (background, text): "错题重做" gives #FFF0F1 on #FF5D65.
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
}
