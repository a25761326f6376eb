package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingActivity
import com.common.callback.AppBarStateChangeListener
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.util.GlideLoadUtils
import com.common.util.WeChatUtil
import com.common.view.BasePopWindow
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.rentadex.databinding.ActivityStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.ralrodor.bean.BeanAiList
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanPrint
import com.ralrodor.bean.BeanPrintButton
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanSclassList
import com.ralrodor.bean.BeanStudyBarList
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.GsonTypeAdapterFactory

@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity : BaseViewBindingActivity<ActivityStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick, JZDialogFragment.OnItemClick, SwitchGradeActivity.IOnRefreshGrade,
    ChapterFragment.IChapterCallBack,
    GuideFragment.IGuideCallBack, CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {
    
    //悬浮按钮数据
    private lateinit var mPrintBtn: BeanPrintButton

    private var mCtmId: String = ""
    private var mScId: String = ""
    private var mNsId: Int = 0
    //分享
    private var mShareTitle = ""
    private var mShareDesc = ""
    private var mShareUrl = ""
    private var mBgColor = "#F8F8F8"

    private lateinit var mSclassData: BeanSclassData
    private var mSclassKey: String = ""
    private lateinit var vPopWin: BasePopWindow
    private var mStar: String = ""
    private var studyBarList: String = ""
    //引导页
    private var mGuideType: String = ""
    //监听器
    private var appBarStateChangeListener: AppBarStateChangeListener? = null
    private var isWeeklyReviewMode: Boolean = false
    
    override fun layoutId(): Int {
        return R.layout.activity_study_chapter
    }
    
    override fun useViewBinding(): Boolean = true

    override fun onDestroy() {
        // Detach the app bar listener before the view is torn down so it holds no reference to
        // this Activity afterwards.
        appBarStateChangeListener?.let { mAppBarLayout.removeOnOffsetChangedListener(it) }
        appBarStateChangeListener = null
        // Unregister only when registered, so destroying an Activity that never subscribed is a
        // no-op here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    inner class PrintPopAdapter(val context: Context, val status: Int) : BaseQuickAdapter<BeanPrint, BaseViewHolder>(R.layout.item_print_pop_list){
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
        override fun convert(helper: BaseViewHolder, item: BeanSclassList?) {
            helper.getView<ImageView>(R.id.iv_pop).visibility = View.GONE
            helper.setText(R.id.tv_pop, item?.title)
            // The entry whose key equals the current class key is drawn orange; all others are
            // dark grey.
            if(item?.key == mSclassKey){
                helper.getView<TextView>(R.id.tv_pop).setTextColor(Color.parseColor("#FF8812"))
            }else{
                helper.getView<TextView>(R.id.tv_pop).setTextColor(Color.parseColor("#333333"))
            }
        }

    }

    inner class WebToolAdapter(val context: Context) : BaseQuickAdapter<BeanAiList, BaseViewHolder>(R.layout.item_ai_webtool) {
        override fun convert(helper: BaseViewHolder?, item: BeanAiList?) {
            if (helper != null) {
                Glide.with(context).load(item?.icon)
                    .into(helper.getView<ImageView>(R.id.civ_webTool))
            }
        }

    }

    //切换弹框
    inner class PopAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_list){
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_pop, item)
            // Rows are told apart by their displayed text; any string other than the two switch
            // labels gets the share icon.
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
        override fun convert(helper: BaseViewHolder, item: BeanStudyBarList?) {
            // Status 0 shows the item's own icon in dark text; any other status shows the expired
            // icon with grey text.
            if(status == 0){
                GlideLoadUtils.getInstance().glideLoad(context, item?.icon_mb, helper.getView(com.pay.R.id.iv_img))
                helper.getView<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#333333"))
            }else{
                Glide.with(context).load(R.drawable.ic_study_bar_gq).into(helper.getView(com.pay.R.id.iv_img))
                helper.getView<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#cccccc"))
            }

            // Only an explicit is_show of 0 hides the badge; any other value keeps it visible.
            val nul = item?.num_button?.is_show == 0
            if (nul) {
                helper.setVisible(R.id.tv_studyBarStatus, false)
            } else {
                helper.setVisible(R.id.tv_studyBarStatus, true)
                // A value of -1 or 0 means no count: the badge shrinks to an 8dp dot with no
                // number instead of showing text.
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
            // Set on every bind, replacing the listener a recycled row had for its previous item.
            helper.itemView.onClick {
                studyBarItemClick(item?.block, item?.clickLogId, this@StudyChapterActivity, mGuideType, item)
            }
        }
    }

    override fun onShareItemClick(id: Int?) {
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
        // Class key, ns id and star are reset so the chapter request for the new grade carries no
        // selection from the previous one.
        mScId = sc_id.toString()
        mSclassKey = ""
        mNsId = 0
        mStar = ""
        getChapter(mCtmId, mScId, this)
    }

    override fun onItemClick() {
        initData()
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onReviewTipClick() {
        // The switch happens once; further taps while already in weekly review mode do not redraw.
        if (!isWeeklyReviewMode) {
            isWeeklyReviewMode = true
            updateMainModeUi()
        }
    }

    override fun printChapterData(data: String) {
        val type = object : TypeToken<BeanSclassData>() {}.type
        // Parse errors or a wrong type throw from here; this method does not catch them.
        mSclassData = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            .fromJson<Any>(data, type) as BeanSclassData
    }

    override fun printData(data: String, guideType: String) {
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
                // Any parse or UI failure is only printed, leaving the header as it was.
                try {
                    // An empty payload hides the progress bar, counters and separators and stops
                    // before any parsing.
                    if (message.type == "") {
                        getPg_courseMsg().visibility = View.INVISIBLE
                        getTv_unitSize().visibility = View.INVISIBLE
                        getTv_sectionSize().visibility = View.INVISIBLE
                        getTv_chapterSize().visibility = View.INVISIBLE
                        getView_middle1().visibility = View.INVISIBLE
                        getView_middle2().visibility = View.INVISIBLE
                        return
                    }
                    val beanChapter =
                        GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                            .fromJson(message.type, BeanChapter::class.java)
                    // Cached before the check below, so the latest header is kept even when it is
                    // not applied now.
                    cacheCourseHeader(beanChapter)
                    if (!shouldApplyCourseHeader(beanChapter)) {
                        return
                    }
                    applyCourseHeaderUi(beanChapter)
                    // The study bar list is kept as a JSON string rather than as objects.
                    val s = Gson().toJson(beanChapter.studyBarList)
                    studyBarList = s
                    refreshWeeklyReviewAdapter(beanChapter.studyBarList, beanChapter.guoqi_tip_button.is_show)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "refreshExam" -> {
                // Only exam refreshes aimed at "study_chapter" reload this screen.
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
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.layout_pop_recycleview_end, null)
        // A new popup is built on every call and replaces the previous one; the dismiss handlers
        // below close this instance.
        vPopWin  = BasePopWindow(this, contentView, true)
        // Full height lets the dismiss area fill the space around the panel, so tapping it closes
        // the popup.
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        val adapter = StudyBarAdapter(context, status)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_pop)
        // cornerRadii takes eight values, one x/y pair per corner.
        val cornerRadii = getCornerRadii(16f, 16f, 0f, 0f)
        //填充颜色
        //创建gradientDrawable控件属性
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadii = cornerRadii
        // parseColor throws IllegalArgumentException if mBgColor is not a valid color string; it
        // starts as "#F8F8F8".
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
        // setNewData replaces whatever the adapter held before.
        adapter.setNewData(studyBarData)
        // Placed at the top with zero offset; studyBar serves as the anchor view for showing the
        // window.
        vPopWin.showAtLocation(studyBar, Gravity.TOP, 0, 0)
    }
}
