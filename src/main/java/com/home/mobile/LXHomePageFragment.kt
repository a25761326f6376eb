/*
 * Shows a scrolling home screen built from section configs, with a separate tabbed task list.
 * homePageData sends a request tagged with an increasing id and passes the fragment to its
 * handlers. homeData turns each non-null config whose show flag is 1 into a list entry, and
 * HomePageAdapter binds each entry by view type, building a fresh nested adapter for that section
 * on every bind. Task categories arrive through getTaskList or EventBus messages, are merged with
 * TaskHomeStateCache, and feed a ViewPager2 whose page ids include taskPagerVersion. Exam
 * refreshes arrive as EventBus events, a sticky event seen on resume, or a newer ExamRefreshTarget
 * version, and each re-requests both home and task data.
 */
package com.home.mobile

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseFragment
import com.common.callback.RecyclerViewScrollListener
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.study.StudyNavigator
import com.common.util.NetWorkUtils
import com.common.util.RecycleviewUtil
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.common.util.WeChatUtil
import com.common.view.AskQuestionDialogFragment
import com.common.view.CircularProgressBar
import com.common.view.GiftForBeginnersDialogFragment
import com.common.view.MainRemindDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.home.R
import com.home.pad.PadFreeCourseActivity
import com.home.pad.PadPhoneticsListActivity
import com.home.pad.PadPinyinActivity
import com.home.pad.ParentWxCheckCallback
import com.ralrodor.bean.BannerCfg
import com.ralrodor.bean.BeanAboutCfg
import com.ralrodor.bean.BeanAboutVideo
import com.ralrodor.bean.BeanActiveCfg
import com.ralrodor.bean.BeanDynData
import com.ralrodor.bean.BeanGiftCfg
import com.ralrodor.bean.BeanGuiDanceBtn
import com.ralrodor.bean.BeanHomeBanner
import com.ralrodor.bean.BeanLbCfg
import com.ralrodor.bean.BeanLinkList
import com.ralrodor.bean.BeanMottoCfg
import com.ralrodor.bean.BeanStudyCfg
import com.ralrodor.bean.BeanStudyCount
import com.ralrodor.bean.BeanStudyCountCfg
import com.ralrodor.bean.BeanTask
import com.ralrodor.bean.BeanTaskList
import com.ralrodor.bean.BeanTaskType
import com.ralrodor.bean.BeanTyCourseCfg
import com.ralrodor.bean.BeanTyCourseList
import com.ralrodor.bean.BeanWeekCfg
import com.ralrodor.bean.BeanWeekCountCfg
import com.ralrodor.pangu.PGHttpHelper
import com.task.TaskHomeStateCache
import com.task.mobile.TaskListFragment
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

import java.util.ArrayList

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class LXHomePageFragment : BaseFragment(),AskQuestionDialogFragment.IAskQuestionOnClickListener, MainRemindDialogFragment.MainIRemindOnClickListener {

    /**
     * Static holder shared by every instance of this fragment. It must be set from outside before
     * the activity-link clicks do anything, because those clicks go through the safe call
     * mHomePage?.goMainIndex.
     */
    companion object {
        private var mHomePage: IHomePageCallback? = null

        fun setHomePageCallback(homePage: IHomePageCallback){
            this.mHomePage = homePage
        }
    }

    /**
     * Lets the host switch its main tab by index. The link list below passes 3 for a "gift" action
     * and 1 for any other action.
     */
    interface IHomePageCallback {
        fun goMainIndex(pos:Int)
    }

    /**
     * Wraps the home RecyclerView and uses requireView() on first access, so it can only be
     * touched once the view exists. lazyInit is the first user.
     */
    val loadHelper: LoadHelpView by lazy {
        LoadHelpView(requireView().findViewById<RecyclerView>(R.id.rv_homePage))
    }
    /**
     * Created in initFragmentView. Later updates call setNewData on it with a freshly built
     * homeData() list; the safe call skips them while it is still null.
     */
    private var homeAdapter: HomePageAdapter? = null
    //首页推荐内容
    private val homeRecommend by SPUtils("homeRecommend", true)
    //显示礼品店标记
    private val showGiftFirst by SPUtils("showGiftFirst",true)
    //显示提示标记
    private val giftRemind by SPUtils("giftRemind",false)
    /**
     * In-memory guard so showGiftRemindIfNeeded shows the notice at most once per fragment
     * instance, even when the stored giftRemind flag is still false.
     */
    private var giftRemindDialogShown: Boolean = false
    /**
     * Section configs kept on the fragment. Only the banner, week, study, gift, lb and motto
     * configs are consulted by homeData when it decides which sections appear.
     */
    internal var mAboutCfg: BeanAboutCfg? =null

    internal var mWeekCfg : BeanWeekCountCfg? = null

    internal var mStudyCount : BeanStudyCountCfg? = null

    internal var mActiveCfg : BeanActiveCfg? = null

    internal var mStudyCfg : BeanStudyCfg? =null

    internal var mCourseCfg : BeanTyCourseCfg? = null

    internal var mMottoCfg : BeanMottoCfg? = null

    internal var mGiftCfg : BeanGiftCfg? = null

    internal var mGuiDance :BeanGuiDanceBtn? =null

    internal var mLbCfg :BeanLbCfg? =null

    internal var mBannerCfg :BannerCfg? =null

    /**
     * Dynamic ticker data taken from the last task response. The task footer reads it to fill its
     * ViewFlipper only when isShow is 1.
     */
    private var mDynData: BeanDynData? = null

    /**
     * Replaced as a whole, never edited in place, by the merge in updateTaskList or
     * applyCachedTaskState. The task footer reads it on every bind to build its tabs and pages.
     */
    private var mTaskList : MutableList<BeanTaskType> = ArrayList()

    /**
     * Goes up by one on every task update. TaskVpAdapter multiplies it by 1000 to form page ids,
     * so pages from an older version no longer match and are replaced.
     */
    private var taskPagerVersion: Long = 0L

    /**
     * Latest id handed out by homePageData. It is internal so the success and failure handlers can
     * compare it with the id they captured.
     */
    internal var homePageDataRequestId: Long = 0L

    /**
     * Identity of the last sticky exam event handled. onResume compares it with !== so the same
     * sticky object is not processed again on later resumes.
     */
    private var lastHandledExamRefreshEvent: MessageEvent? = null

    /**
     * Highest ExamRefreshTarget version already acted on. refreshAfterLatestExamIfNeeded requests
     * again only when a larger version appears.
     */
    private var lastHandledExamRefreshVersion: Long = 0L

    /**
     * True only when the stored isPadLandscape preference (default true) is set and the device is
     * currently in landscape. Callers also check SystemUtil.isPad before choosing a Pad activity.
     */
    internal fun isPadLandscape(): Boolean {
        return SPUtils("isPadLandscape",true).get("isPadLandscape", true) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun initLayoutRes(): Int {
        return  R.layout.fragment_lx_home_page
    }

    /**
     * Registers this fragment as the static listener of two dialog classes, so their button
     * callbacks reach askQuestionAction and remindAction here. The isRegistered check matters
     * because EventBus throws when the same subscriber registers twice. On a fresh instance every
     * config field is null, so the adapter starts with an empty list.
     */
    override fun initFragmentView(view: View) {
        AskQuestionDialogFragment.setAskQuestion(this)
        MainRemindDialogFragment.setRemind(this)
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        homeAdapter = HomePageAdapter(requireContext(),homeData())
        // A vertical list. Each section brings its own nested RecyclerView or pager.
        requireView().findViewById<RecyclerView>(R.id.rv_homePage).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_homePage).adapter = homeAdapter
    }

    override fun initData() {
        // The service text opens a WeChat chat through WeChatUtil.
        requireView().findViewById<TextView>(R.id.tv_wxService).onClick {
            WeChatUtil.openWXChat(requireContext())
        }
        // Switches the top bar to a transparent background when the list reaches the top and to
        // white once scrolling starts, so the header only looks solid over scrolled content.
        requireView().findViewById<RecyclerView>(R.id.rv_homePage).addOnScrollListener(object :
            RecyclerViewScrollListener() {
            override fun onScrollToTop() {
                super.onScrollToTop()
                requireView().findViewById<ConstraintLayout>(R.id.constraint_lx100).backgroundColor = Color.parseColor("#00000000")
            }

            override fun onScrollStartBottom() {
                super.onScrollStartBottom()
                requireView().findViewById<ConstraintLayout>(R.id.constraint_lx100).backgroundColor = Color.parseColor("#FFFFFF")
            }
        })
    }

    /**
     * When offline, shows the network error view with a retry that runs the same three requests.
     * Nothing is requested until the user taps retry. When online, it shows loading and starts the
     * home, task and gift checks at once; they run independently and finish in any order.
     */
    override fun lazyInit() {
        if (!NetWorkUtils.isNetWorkOn(context)){
            loadHelper.showNetError{
                loadHelper.showLoading()
                homePageData()
                getTaskList(0,1)
                checkPopGift()
            }
        }else{
            loadHelper.showLoading()
            //查首页数据
            homePageData()

            getTaskList(0,1)

            checkPopGift()
        }
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * Multi-type adapter: each entity's item type picks a layout registered in init. Because
     * convert creates new child adapters and listeners on every bind, a rebind fully rebuilds that
     * section from the current item and fragment state.
     */
    inner class HomePageAdapter(val context:Context, data: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            // Pairs each view type with its layout. An entity whose type has no pairing here has
            // no layout to inflate.
            addItemType(8,R.layout.item_home_page_banner)
            addItemType(0, R.layout.item_home_page_study_count)
            addItemType(1, R.layout.item_home_page_study_msg)
            addItemType(2, R.layout.item_home_page_tool)
            addItemType(3, R.layout.item_home_page_active)
            addItemType(6, R.layout.item_home_page_gift)
            addItemType(7, R.layout.footer_task_list)
            addItemType(4, R.layout.item_home_page_guide)
            addItemType(5, R.layout.item_home_page_motto)
        }

        /**
         * Dispatches on the holder's view type. Each branch casts the item to one bean class, so
         * an entity's type number must match the class its branch expects.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when(helper.itemViewType){
                // 首页轮播
                8 -> {
                    val cfg = item as BannerCfg
                    val banner = helper.getView<Banner>(R.id.bannerHome)
                    val homeBannerAdapter = HomeBannerAdapter(context)
                    // Only the first banner image sets the carousel height. An empty list gives
                    // null, and the height is left as the layout defines it.
                    val boot = cfg.list.firstOrNull()
                    updateHomeBannerHeight(banner, boot?.img)
                    val indicatorView = IndicatorView(context)
                    // Indicator look: the ratio values control dot width and the selected dot is
                    // wider. The style argument is passed through to IndicatorView unchanged.
                    indicatorView.setIndicatorRatio(2f).setIndicatorRadius(2f).setIndicatorSelectedRatio(3f)
                        .setIndicatorSelectedRadius(2f)
                        .setIndicatorStyle(3)
                    banner.indicator = indicatorView
                    banner.adapter = homeBannerAdapter
                    homeBannerAdapter.setNewData(cfg.list)
                }
                // 周本领
                0 ->{
                    // Weekly section: title and level text, then a three-column grid of
                    // WeekCfgAdapter cells filled from cfg.data.
                    val cfg = item as BeanWeekCountCfg
                    helper.setText(R.id.tv_title,cfg.title)
                    helper.setText(R.id.tv_level,cfg.exp_level)
                    val rvStudyCount = helper.getView<RecyclerView>(R.id.rvStudyCount)
                    // A new adapter on each bind, so the grid always shows this item's data and
                    // not what a recycled holder showed before.
                    val weekCfgAdapter = WeekCfgAdapter(context)
                    rvStudyCount.layoutManager = GridLayoutManager(context,3)
                    rvStudyCount.adapter =weekCfgAdapter
                    weekCfgAdapter.setNewData(cfg.data)
                    helper.getView<View>(R.id.tv_explain).onClick {
                        //周本领说明
                        HomePageAdapterConvertWeekMsgAction(this@LXHomePageFragment)()
                    }
                }
                // 学习数
                9 -> {
                    // Study-count section: a three-column grid of StudyCountAdapter cells. Tapping
                    // the explanation text calls showDataDeclaration.
                    val cfg = item as BeanStudyCountCfg
                    helper.setText(R.id.tv_title,cfg.title)
                    val rvStudyCount = helper.getView<RecyclerView>(R.id.rvStudyCount)
                    val studyCountAdapter = StudyCountAdapter()
                    rvStudyCount.layoutManager = GridLayoutManager(context,3)
                    rvStudyCount.adapter =studyCountAdapter
                    studyCountAdapter.setNewData(cfg.list)
                    helper.getView<View>(R.id.tv_explain).onClick {
                        //学习数说明
                        showDataDeclaration(this@LXHomePageFragment)
                    }
                }
                // 学习课程
                1 -> {
                    // Current-course card: titles, rounded cover image, a tag row, a circular
                    // progress indicator and a button that calls openCourse with this config.
                    val cfg = item as BeanStudyCfg
                    helper.setText(R.id.tv_studyTitle,cfg.title)
                    helper.setText(R.id.tv_courseTitle,cfg.data?.title)
                    Glide.with(context)
                        .load(cfg.data?.nps_pic_url)
                        .placeholder(R.drawable.ic_lx_placehold)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(SizeUtils.dp2px(8f))
                            )
                        )
                        .into(helper.getView<ImageView>(R.id.iv_course))
                    // The tag row always has three entries: subject, course title and chapter
                    // count. Null fields are turned into text by toString, and the count reads
                    // "共N章", for example "共12章" for chapter_num 12.
                    val rvCourseTag = helper.getView<RecyclerView>(R.id.rv_courseTag)
                    //标签数据
                    val courseData = mutableListOf(cfg.data?.subject_title.toString(),
                        cfg.data?.cse_title.toString(),
                        "共" + cfg.data?.chapter_num + "章")
                    val courseTagAdapter = CourseTagAdapter()
                    rvCourseTag.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    rvCourseTag.adapter = courseTagAdapter
                    courseTagAdapter.setNewData(courseData)
                    //进度
                    val circularProgressBar = helper.getView<CircularProgressBar>(R.id.pg_courseMsg)
                    // The progress scale is 0 to 100, so progress values are treated as
                    // percentages.
                    circularProgressBar.setMaxProgress(100f)
                    cfg.data?.let { circularProgressBar.setProgress(it.progress)  }
                    circularProgressBar.setTextSize(SizeUtils.sp2px(10f).toFloat())
                    // The label rounds the percentage; for example 42.6 shows as "43%".
                    circularProgressBar.setText("${cfg.data?.progress?.roundToInt()}%")
                    helper.getView<View>(R.id.tv_goCourse).onClick {
                        //课程跳转
                        openCourse(this@LXHomePageFragment,cfg,item)
                    }
                }
                // 工具
                2 -> {
                    // Tool grid of two columns. The click handler below checks conditions in a
                    // fixed order and the first match wins, so a member tapping a "word" item
                    // opens the free-course screen, not the question dialog.
                    val cfg = item as BeanTyCourseCfg
                    helper.setText(R.id.tv_tool,cfg.title)
                    val toolAdapter = ToolAdapter(context)
                    val toolRecycler = helper.getView<RecyclerView>(R.id.rv_toolList)
                    toolRecycler.layoutManager = GridLayoutManager(context,2)
                    toolRecycler.adapter = toolAdapter
                    toolAdapter.setNewData(cfg.data)
                    toolAdapter.setOnItemClickListener { _, _, position ->
                        if (cfg.data[position].flags == "phonetic"){
                            //拼读神器
                            if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                                // Pad landscape gets the Pad phonetics screen; every other case
                                // falls through to the phone version below.
                                startActivity<PadPhoneticsListActivity>()
                                return@setOnItemClickListener
                            }
                            startActivity<PhoneticsListActivity>()
                            return@setOnItemClickListener
                        }
                        if (cfg.data[position].type=="web_tool"){
                            //网页工具
                            val bundle = Bundle()
                            // Web tools pass their url in a bundle to StudyNavigator.openExam.
                            bundle.putString("url", cfg.data[position].url)
                            StudyNavigator.openExam(requireContext(), bundle)
                            return@setOnItemClickListener
                        }
                        if (cfg.data[position].type == "pinyin") {
                            //拼音神器
                            if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                                // Pinyin screens receive the item title as the "title" extra.
                                startActivity<PadPinyinActivity>("title" to cfg.data[position].title)
                                return@setOnItemClickListener
                            }
                            startActivity<PinyinActivity>("title" to cfg.data[position].title)
                            return@setOnItemClickListener
                        }
                        // Members skip the "word" dialog check below and go straight to the
                        // free-course screen with the item's pt_id and title.
                        if(cfg.is_member==1){
                            if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                                startActivity<PadFreeCourseActivity>("pt_id" to cfg.data[position].pt_id,"title" to cfg.data[position].title)
                                return@setOnItemClickListener
                            }
                            startActivity<FreeCourseActivity>("pt_id" to cfg.data[position].pt_id,"title" to cfg.data[position].title)
                            return@setOnItemClickListener
                        }
                        // Non-members tapping a "word" item see the question dialog. Its callback
                        // comes back to askQuestionAction on this fragment.
                        if (cfg.data[position].flags=="word"){
                            val dialog = AskQuestionDialogFragment.newInstance()
                            dialog.show(childFragmentManager,"askQuestion")
                            return@setOnItemClickListener
                        }
                        // Default route for the remaining items: the same pt_id and title extras,
                        // with the Pad screen on pad landscape.
                        if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                            startActivity<PadFreeCourseActivity>("pt_id" to cfg.data[position].pt_id,"title" to cfg.data[position].title)
                            return@setOnItemClickListener
                        }
                        startActivity<FreeCourseActivity>("pt_id" to cfg.data[position].pt_id,"title" to cfg.data[position].title)
                    }
                }
                // 活动
                3 -> {
                    // Activity section: a recommendation switch, a list of links, and a pager of
                    // banners and announcements with a page counter.
                    val cfg = item as BeanActiveCfg
                    // The switch first shows the stored preference; the change listener is
                    // attached after that.
                    helper.getView<Switch>(R.id.mSwitch).isChecked = homeRecommend
                    // Saves the new choice under "homeRecommend" and then re-requests home data,
                    // so the server response reflects the setting.
                    helper.getView<Switch>(R.id.mSwitch).setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked){
                            //开
                            val spUtils = SPUtils("homeRecommend",false)
                            spUtils.save("homeRecommend",true)
                        }else{
                            //关
                            val spUtils = SPUtils("homeRecommend",false)
                            spUtils.save("homeRecommend",false)
                        }
                        homePageData()
                    }
                    helper.setText(R.id.tv_active,cfg.title)
                    val rv_link = helper.getView<RecyclerView>(R.id.rv_link)
                    val linkAdapter = LinkAdapter(context)
                    rv_link.layoutManager = LinearLayoutManager(context)
                    rv_link.adapter = linkAdapter
                    linkAdapter.setNewData(cfg.data.link_list)
                    // Link taps do not open the link itself. They ask the host to switch tabs:
                    // index 3 for "gift", index 1 for any other action.
                    linkAdapter.setOnItemClickListener { _, _, position ->
                        if (cfg.data.link_list[position].action=="gift"){
                            //礼品
                            mHomePage?.goMainIndex(3)
                        }else{
                            mHomePage?.goMainIndex(1)
                        }
                    }
                    val banner = helper.getView<Banner>(R.id.mBanner)
                    // Merges two sources into one pager, banners first and announcements after.
                    // Announcements use one fixed image with their text in desc, and banners use
                    // an empty desc.
                    val list = mutableListOf<BeanBannerType>()
                    if (cfg.data.banner_list!=null){
                        for (i in 0 until cfg.data.banner_list.size){
                            val b = BeanBannerType("banner",
                                    cfg.data.banner_list[i].link,
                                    cfg.data.banner_list[i].img,"")

                            list.add(b)
                        }
                    }
                    if (cfg.data.announce_list!=null){
                        for (i in 0 until cfg.data.announce_list.size){
                            val b = BeanBannerType("announce",
                                    "",
                                    "https://assets.example/%E7%BC%96%E7%BB%84%203.png",
                                    cfg.data.announce_list[i].text)
                            list.add(b)
                        }
                    }
                    val adapter = BannerAdapter(context)
                    banner.adapter = adapter
                    adapter.setNewData(list)
                    // Counter starts at "1/N". With 2 banners and 1 announcement it shows "1/3",
                    // and moving to the last page shows "3/3" via currentPosition + 1.
                    helper.setText(R.id.tv_pbBanner,"1/${list.size}")
                    banner.setOuterPageChangeListener(object :Banner.OnPageChangeListener{
                        override fun onPageChanged(currentPosition: Int, lastPosition: Int) {
                            helper.setText(R.id.tv_pbBanner,"${currentPosition+1}/${list.size}")
                        }

                        override fun onScrollStateChanged(state: Int) {

                        }
                    })
                }
                // 礼品
                6 -> {
                    // The gift tag shows while showGiftFirst is true. Saving false right away
                    // means later reads of that preference hide the tag.
                    if (showGiftFirst){
                        helper.getView<ImageView>(R.id.iv_giftTag).visibility = View.VISIBLE
                        val spUtils = SPUtils("showGiftFirst",false)
                        spUtils.save("showGiftFirst",false)
                    }else{
                        helper.getView<ImageView>(R.id.iv_giftTag).visibility = View.GONE
                    }
                    // The three gift-area targets each hand the fragment to a separate action
                    // class: view prizes, page 2, and the gift house at page 0.
                    helper.getView<View>(R.id.iv_gift).onClick {
                        //查看奖品
                        HomePageAdapterConvertGiftAction(this@LXHomePageFragment)()
                    }
                    helper.getView<View>(R.id.linear_sd).onClick {
                        HomePageAdapterConvertGiftHousePage2Action(this@LXHomePageFragment)()
                    }
                    helper.getView<View>(R.id.linear_giftHouse).onClick {
                        //礼品店
                        HomePageAdapterConvertGiftHousePage0Action(this@LXHomePageFragment)()
                    }
                }
                // 格言
                5 -> {
                    // Shows only the first motto, so the data list needs at least one entry.
                    val cfg = item as BeanMottoCfg
                    val motto = cfg.data[0]
                    helper.setText(R.id.tv_motto,motto.value)
                }
                // 引导
                4 -> {
                    val cfg = item as BeanGuiDanceBtn
                    // The guide image is loaded and clickable only when is_show is 1; otherwise it
                    // is hidden and gets no click handler.
                    if (cfg.is_show==1){
                        helper.getView<ImageView>(R.id.iv_guide).visibility = View.VISIBLE
                        Glide.with(context).load(cfg.mb_pic).into(helper.getView<ImageView>(R.id.iv_guide))
                        helper.getView<View>(R.id.iv_guide).onClick {
                            HomePageGuideClickHandler(cfg,this@HomePageAdapter)()
                        }
                    }else{
                        helper.getView<ImageView>(R.id.iv_guide).visibility = View.GONE
                    }
                }
                // 任务列表
                7 -> {
                    // Task footer: tabs and a ViewPager2 of TaskListFragment pages, plus an
                    // optional ticker, all rebuilt from mTaskList and mDynData on each bind.
                    val pageTask = helper.getView<ViewPager2>(R.id.vp2_task)
                    val tabTask = helper.getView<TabLayout>(R.id.tabTask)
                    // Turning off state saving keeps ViewPager2 from restoring pages from an
                    // earlier task list onto the newly built one.
                    pageTask.isSaveEnabled = false//不保存页面状态
                    helper.getView<TextView>(R.id.tv_taskHistory).visibility = View.GONE
                    //计算活动数目
                    var taskListNum = 0
                    // Flattens all categories into one list for the "all" page and counts them.
                    // Categories with 2 and 3 tasks give "5个活动"; a category with a null list adds
                    // nothing.
                    val newTaskList = mutableListOf<BeanTaskList>()
                    for (i in mTaskList){
                        if (i.list!=null){
                            taskListNum += i.list!!.size
                            newTaskList.addAll(i.list!!)
                        }
                    }
                    helper.getView<TextView>(R.id.tv_taskStatus).text = "${taskListNum}个活动"
                    //Viewpager2页面改变监听
                    pageTask.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        // Keeps the custom tab styling in step with swipes: the selected index
                        // gets the highlight, the others get the plain style, then the matching
                        // tab is selected.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            for (index in 0 until tabTask.tabCount) {
                                val tab = tabTask.getTabAt(index) ?: continue
                                if (index == position) tab.setSelected() else tab.setUnSelected()
                            }
                            tabTask.getTabAt(position)?.select()
                        }
                    })
                    //Tab listener 监听
                    tabTask.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        // A tab tap restyles the tab and moves the pager, so tab index and page
                        // index must stay equal.
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            if (tab == null) return
                            tab.setSelected()
                            pageTask.currentItem = tab.position
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            tab?.setUnSelected()
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    })
                    // Page 0 is the "全部" tab with every task and category -1. Category i becomes
                    // tab and page i + 1 with category number i + 1, keeping tabs and pages
                    // aligned.
                    val taskPages = mutableListOf<Fragment>()
                    //初始化
                    tabTask.removeAllTabs()
                    val allTab = tabTask.newTab().apply { customView = getTabView("全部") }
                    tabTask.addTab(allTab)
                    taskPages.add(TaskListFragment.newInstance(newTaskList,-1,"home"))
                    if (mTaskList.isNotEmpty()){
                        for (i in 0 until mTaskList.size){
                            val newTab = tabTask.newTab().apply { customView = getTabView(mTaskList[i].title) }
                            tabTask.addTab(newTab)
                            taskPages.add(TaskListFragment.newInstance(mTaskList[i].list.orEmpty().toMutableList(), i + 1, "home"))
                        }
                    }
                    // Clearing the adapter first and then setting one built with the current
                    // taskPagerVersion makes the pager drop its old fragments and take the new
                    // pages.
                    pageTask.adapter = null
                    pageTask.adapter = TaskVpAdapter(taskPages, taskPagerVersion)
                    // Ticker runs only when dynamic data is present and isShow is 1. It clears old
                    // lines, adds one single-line row per message and flips while there are rows;
                    // an empty list stops flipping.
                    if (mDynData != null && mDynData!!.isShow == 1) {
                        val mViewFlipper = helper.getView<ViewFlipper>(R.id.mViewFlipper)
                        mViewFlipper.removeAllViews()
                        if (mDynData?.list!!.isNotEmpty()){
                            for (i in 0 until mDynData!!.list.size){
                                //添加数据至ViewFlipper
                                val view = LayoutInflater.from(context).inflate(R.layout.item_home_apply_list, null)
                                val tvApplyHome = view.findViewById<TextView>(R.id.tv_applyHome)
                                tvApplyHome.textColor = Color.parseColor("#333333")
                                tvApplyHome.maxLines = 1
                                tvApplyHome.text = mDynData!!.list[i].msg
                                mViewFlipper.addView(view)
                            }
                            mViewFlipper.startFlipping()
                        }else{
                            mViewFlipper.stopFlipping()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the section list in a fixed order: banner, week, study, gift, lb, motto. A config is
     * included only when it is non-null and its show flag is 1, so with none set the list is
     * empty.
     */
    private fun homeData(): MutableList<MultiItemEntity> {
        val data = mutableListOf<MultiItemEntity>()

        if (mBannerCfg!=null){
            if (mBannerCfg!!.isShow==1){
                data.add(mBannerCfg!!)
            }else{
                data.remove(mBannerCfg!!)
            }
        }

        if (mWeekCfg != null) {
            if (mWeekCfg!!.is_show == 1) {
                data.add(mWeekCfg!!)
            } else {
                data.remove(mWeekCfg!!)
            }
        }

        if (mStudyCfg!=null){
            if (mStudyCfg!!.isShow==1){
                data.add(mStudyCfg!!)
            }else{
                data.remove(mStudyCfg!!)
            }
        }
        if (mGiftCfg!=null){
            if (mGiftCfg!!.isShow==1){
                data.add(mGiftCfg!!)
            }else{
                data.remove(mGiftCfg!!)
            }
        }

        if (mLbCfg!=null){
            if (mLbCfg!!.isShow==1){
                data.add(mLbCfg!!)
            }else{
                data.remove(mLbCfg!!)
            }
        }
        if (mMottoCfg!=null){
            if (mMottoCfg!!.isShow==1){
                data.add(mMottoCfg!!)
            }else{
                data.remove(mMottoCfg!!)
            }
        }

        return data
    }

    /**
     * Top carousel pages. Each page loads its image fitted and rounded and passes the tapped entry
     * to HomeBannerClickHandler.
     */
    inner class HomeBannerAdapter(val context: Context) : BaseQuickAdapter<BeanHomeBanner, BaseViewHolder>(
        R.layout.item_gift_banner) {

        override fun convert(helper: BaseViewHolder, item: BeanHomeBanner?) {
            val imageView = helper.getView<ImageView>(R.id.iv_bannerImg)
            // FIT_CENTER on the view is combined with a FitCenter then RoundedCorners transform,
            // so the corners are rounded on the fitted bitmap.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(context)
                    .load(item?.img)
                    .placeholder(R.drawable.ic_lx_placehold)
                    .apply(RequestOptions().transform(FitCenter(), RoundedCorners(SizeUtils.dp2px(16f))))
                    .into(imageView)

            helper.itemView.onClick {
                //首页banner点击
                HomeBannerClickHandler(item,this@LXHomePageFragment)()
            }
        }
    }

    /**
     * Cells for the study-count grid. The value is truncated to an integer, so 12.9 shows as "12";
     * a null item shows "null".
     */
    inner class StudyCountAdapter : BaseQuickAdapter<BeanStudyCount, BaseViewHolder>(R.layout.item_home_page_study_count_list) {
        override fun convert(helper: BaseViewHolder, item: BeanStudyCount?) {
            helper.setText(R.id.tv_studyTime,"${item?.value?.toInt()}")
            helper.setText(R.id.studyTitle,"${item?.title}")
            // Only the "credit", "experience" and "coin" actions show the end line; any other
            // action hides it.
            when(item?.action){
                "credit" ->{
                    helper.getView<View>(R.id.iv_endLine).visibility = View.VISIBLE
                }
                "experience" ->{
                    helper.getView<View>(R.id.iv_endLine).visibility = View.VISIBLE
                }
                "coin" ->{
                    helper.getView<View>(R.id.iv_endLine).visibility = View.VISIBLE
                }
                else -> helper.getView<View>(R.id.iv_endLine).visibility = View.GONE
            }
            helper.itemView.onClick {
                //学习数点击
                onStudyCountClick(this@LXHomePageFragment,item)
            }
        }
    }

    inner class WeekCfgAdapter(val context: Context) : BaseQuickAdapter<BeanWeekCfg, BaseViewHolder>(R.layout.item_home_page_week_cfg) {
        override fun convert(helper: BaseViewHolder, item: BeanWeekCfg?) {
            helper.setText(R.id.tv_title,item?.title)
            // Joins the current number and its unit with no separator; for example now_num 5 and
            // dw "天" give "5天".
            helper.setText(R.id.tv_content,"${item?.grow_info?.now_num}${item?.dw}")
            // The badge is hidden for "0" or an empty string. Any other value, null included,
            // shows the badge with that text.
            if (item?.red_point=="0" || item?.red_point==""){
                helper.getView<TextView>(R.id.tv_circle).visibility = View.GONE
            }else{
                helper.getView<TextView>(R.id.tv_circle).visibility = View.VISIBLE
                helper.setText(R.id.tv_circle,item?.red_point)
            }
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_weekCfg))
            // The status icon is shown for any value other than an empty string, which includes
            // null.
            if (item?.grow_info?.icon!=""){
                helper.getView<ImageView>(R.id.iv_status).visibility = View.VISIBLE
                Glide.with(context).load(item?.grow_info?.icon).into(helper.getView<ImageView>(R.id.iv_status))
            }else{
                helper.getView<ImageView>(R.id.iv_status).visibility = View.GONE
            }
            helper.itemView.onClick {
                //周本领点击
                item?.let { onWeekCfgClick(this@LXHomePageFragment,it) }
            }
        }
    }

    inner class CourseTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_page_course_tag) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_courseTag,item)
        }
    }

    /**
     * Tool cells. The tag image is hidden for "phonetic" and "word" items. Pinyin items use title
     * and desc; all others use ctg_title and ctg_desc.
     */
    inner class ToolAdapter(val context: Context) : BaseQuickAdapter<BeanTyCourseList, BaseViewHolder>(R.layout.item_home_page_tool_list) {
        override fun convert(helper: BaseViewHolder, item: BeanTyCourseList?) {
            if (item?.flags == "phonetic" || item?.flags == "word"){
                helper.setGone(R.id.iv_toolTag,true)
            }else{
                helper.setGone(R.id.iv_toolTag,false)
            }
            if (item?.type == "pinyin"){
                helper.setText(R.id.tv_toolTitle,item?.title)
                helper.setText(R.id.tv_toolDesc,item?.desc)
            }else{
                helper.setText(R.id.tv_toolTitle,item?.ctg_title)
                helper.setText(R.id.tv_toolDesc,item?.ctg_desc)
            }
            Glide.with(context)
                .load(item?.pic_url)
                .placeholder(R.drawable.ic_lx_placehold)
                .into(helper.getView<ImageView>(R.id.iv_toolList))
        }
    }

    /**
     * Activity link rows: title, description, mark and a rounded image. Taps are handled by the
     * listener set in the activity branch.
     */
    inner class LinkAdapter(val context:Context) : BaseQuickAdapter<BeanLinkList, BaseViewHolder>(R.layout.item_home_page_active_link) {
        override fun convert(helper: BaseViewHolder, item: BeanLinkList?) {
            helper.setText(R.id.tv_link,item?.title)
            helper.setText(R.id.tv_taskDesc,item?.desc)
            helper.setText(R.id.tv_linkTag,item?.mark)
            Glide.with(context)
                .load(item?.pic_url)
                .placeholder(R.drawable.ic_lx_placehold)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                .into(helper.getView<ImageView>(R.id.iv_link))
        }

    }

    /**
     * Renders both banner and announcement entries from img_url and passes the tapped entry to
     * BannerAdapterConvertAction, which receives the type to tell them apart.
     */
    inner class BannerAdapter(val context:Context) : BaseQuickAdapter<BeanBannerType, BaseViewHolder>(R.layout.item_home_page_banner_list) {
        override fun convert(helper: BaseViewHolder, item: BeanBannerType?) {
            Glide.with(context)
                .load(item?.img_url)
                .placeholder(R.drawable.ic_lx_placehold)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                .into(helper.getView<ImageView>(R.id.iv_bannerImg))
            helper.itemView.onClick {
                //首页轮播banner点击
                BannerAdapterConvertAction(item,this@LXHomePageFragment)()
            }
        }

    }

    /**
     * Pager entry for the activity section. type is "banner" or "announce", which decides whether
     * link_url or desc carries content.
     */
    data class BeanBannerType(
            val type:String,
            val link_url:String,
            val img_url :String,
            val desc :String
    )

    //视频
    inner class VideoBannerAdapter(val context:Context) : BaseQuickAdapter<BeanAboutVideo, BaseViewHolder>(R.layout.item_home_page_about_video) {
        /**
         * Resizes the cover to 343 by 192 dp before rounding, and a tap calls openVideo with the
         * item when it is non-null.
         */
        override fun convert(helper: BaseViewHolder, item: BeanAboutVideo?) {
            val options = RequestOptions()
                .override(SizeUtils.dp2px(343f),SizeUtils.dp2px(192f))

            Glide.with(context)
                .load(item?.data?.image_url)
                .placeholder(R.drawable.ic_lx_placehold)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                .into(helper.getView<ImageView>(R.id.iv_aboutVideo))
            helper.itemView.onClick {
                //视频Banner点击
                item?.let { openVideo(it) }
            }
        }
    }

    /**
     * Fragment pager over a fixed list. Stable ids come from the version so that a new list with a
     * new version replaces the old pages.
     */
    inner class TaskVpAdapter(val list: MutableList<Fragment>, private val version: Long) : FragmentStateAdapter(this@LXHomePageFragment) {

        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int) = list[position]

        /**
         * Id equals version times 1000 plus position. For example, version 3 with 4 pages gives
         * 3000 to 3003, and after a bump to 4 the ids are 4000 to 4003.
         */
        override fun getItemId(position: Int): Long = version * 1000 + position

        /**
         * Reports only ids from the current version and page count. With version 4 and 4 pages,
         * 3001 is rejected, so the fragment behind it is removed.
         */
        override fun containsItem(itemId: Long): Boolean =
            itemId in (version * 1000) until (version * 1000 + list.size)
    }

    /**
     * Selected tab look: a rounded highlight background with white text on the tab's tv_title.
     */
    internal fun TabLayout.Tab.setSelected() {
        customView?.apply {
            val tv = findViewById<TextView>(R.id.tv_title)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            gradientDrawable.setColor(Color.parseColor("#FF8812"))
            tv.backgroundDrawable = gradientDrawable
            tv.textColor = Color.parseColor("#FFFFFF")
        }
    }

    /**
     * Sets the carousel height from the first image's aspect ratio. A 1080 px wide banner with a
     * 750x300 image gets 1080*300/750 = 432 px, with integer division. It returns early on a null
     * or empty url, and also when the banner has not been measured yet, leaving the height
     * unchanged.
     */
    private fun updateHomeBannerHeight(banner: Banner, imageUrl: String?) {
        val url = imageUrl ?: return
        if (url.isEmpty()) return
        // Glide.with(this) ties the load to the fragment's lifecycle, so the request is cleared
        // along with the fragment.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 按首张图片的宽高比调整轮播高度
                    val width = banner.width
                    if (width <= 0 || resource.width <= 0) return
                    val params = banner.layoutParams ?: return
                    params.height = width * resource.height / resource.width
                    banner.layoutParams = params
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Unselected look, matching the initial style set in getTabView.
     */
    internal fun TabLayout.Tab.setUnSelected() {
        customView?.apply {
            val tv = findViewById<TextView>(R.id.tv_title)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            gradientDrawable.setColor(Color.parseColor("#FFFFFF"))
            tv.backgroundDrawable = gradientDrawable
            tv.textColor = Color.parseColor("#666666")
        }
    }

    /**
     * 生成tab item布局
     */
    private fun getTabView(title: String): View {
        // Inflated with no parent; TabLayout supplies the layout params when the view becomes a
        // tab's customView.
        val view = LayoutInflater.from(context).inflate(R.layout.tab_simulation, null)
        val tv = view.findViewById<TextView>(R.id.tv_title)
        tv.text = title
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        gradientDrawable.setColor(Color.parseColor("#FFFFFF"))
        tv.backgroundDrawable = gradientDrawable
        tv.textColor = Color.parseColor("#666666")
        return view
    }

    /**
     * Handles a sticky exam event the fragment has not seen yet, then catches up on any newer
     * version. refreshAfterExam records the current version first, so the second check only
     * requests again when latestVersionFor("home") is larger than that.
     */
    override fun onResume() {
        super.onResume()
        val sticky = EventBus.getDefault().getStickyEvent(MessageEvent::class.java)
        if (sticky != null && sticky.message == "refreshExam" && sticky !== lastHandledExamRefreshEvent) {
            Log.d("ExamFlow", "homeResumeStickyRefreshExam type=${sticky.type}")
            refreshAfterExam(sticky)
        }
        refreshAfterLatestExamIfNeeded()
    }

    /**
     * Runs on the main thread for every MessageEvent. The message string picks the action; unknown
     * strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        Log.d("ExamFlow", "homeRefreshData message=${message.message}, type=${message.type}")
        when (message.message) {
            "refreshExam" -> refreshAfterExam(message)
            "refreshHome" -> homePageData()
            "refreshTaskTypeData" -> {
                // The task payload arrives as JSON in the type field. A parse failure gives null
                // and the event is dropped.
                val taskList = runCatching { Gson().fromJson(message.type, BeanTask::class.java) }.getOrNull()
                if (taskList != null) {
                    updateTaskList(taskList)
                }
            }
            "refreshTaskType" -> getTaskList(0,1)
            "refreshHomeTaskCache" -> applyCachedTaskState()
        }
    }

    /**
     * Re-merges cached task state into the current list without a request, then bumps the version
     * so the pager takes fresh pages.
     */
    internal fun applyCachedTaskState() {
        mTaskList = TaskHomeStateCache.merge(mTaskList)
        taskPagerVersion += 1L
        Log.d("TaskList", "homeApplyCachedTaskState version=$taskPagerVersion")
        homeAdapter?.setNewData(homeData())
    }

    /**
     * refreshAdapter is passed to both handlers along with the id, so each callback knows whether
     * to push its result to the adapter.
     */
    fun homePageData(refreshAdapter: Boolean = true) {
        // Every call takes a new, higher id. The callbacks compare the id they captured with the
        // latest one. If calls 1 and 2 are in flight and 1 answers last, 1 < 2, so its data is
        // dropped.
        val requestId = homePageDataRequestId + 1L
        homePageDataRequestId = requestId
        Log.d("ExamFlow", "homePageData request=$requestId")
        PGHttpHelper.homePageData(HomePageDataSuccessHandler(requestId, this, refreshAdapter), HomePageDataFailureHandler(requestId, this, refreshAdapter))
    }

    /**
     * Success goes to updateTaskList. An error message shows a toast only while the fragment has a
     * context.
     */
    private fun getTaskList(taskType:Int,groupType:Int) {
        PGHttpHelper.getTaskList(taskType,groupType,{ res ->
            updateTaskList(res)
        },{
            it?.let {
                context?.apply {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Merges incoming categories with the cache, keeps the ticker data, bumps the pager version,
     * and then rebuilds the section list. The bump must come before setNewData so the footer binds
     * with the new version.
     */
    private fun updateTaskList(data : BeanTask) {
        Log.d("TaskList", "homeUpdateTaskList incomingTypes=${data.task_list.size}")
        mTaskList = TaskHomeStateCache.merge(data.task_list)
        mDynData = data.dyn_data
        taskPagerVersion += 1L
        Log.d("TaskList", "homeUpdateTaskList apply version=$taskPagerVersion")
        homeAdapter?.setNewData(homeData())
    }

    /**
     * ExamRefreshTarget decides whether this event targets "home". Only then is the event and
     * version recorded and both requests sent.
     */
    private fun refreshAfterExam(message: MessageEvent) {
        if (!ExamRefreshTarget.shouldRefresh(message, "home")) return
        lastHandledExamRefreshEvent = message
        lastHandledExamRefreshVersion = ExamRefreshTarget.currentVersion()
        homePageData()
        getTaskList(0,1)
    }

    /**
     * Catches up on exam refreshes that happened while no event reached this fragment, and records
     * the version first so the same version triggers only once.
     */
    private fun refreshAfterLatestExamIfNeeded() {
        val latestVersion = ExamRefreshTarget.latestVersionFor("home")
        if (latestVersion > lastHandledExamRefreshVersion) {
            lastHandledExamRefreshVersion = latestVersion
            Log.d("ExamFlow", "homeResumeLatestRefreshExam version=$latestVersion")
            homePageData()
            getTaskList(0,1)
        }
    }

    /**
     * Callback from the question dialog; it checks the holiday message before opening chat.
     */
    override fun askQuestionAction() {
        getHolidayMsg()
    }

    /**
     * Scrolls to adapter position 3. With banner, week and study shown, homeData puts the gift
     * section there; with fewer sections shown, another section sits at that index.
     */
    override fun remindAction() {
        //滚动到首页礼品栏
        RecycleviewUtil.smoothMoveToPosition(requireView().findViewById<RecyclerView>(R.id.rv_homePage), 3)
    }

    /**
     * The result may arrive after the view is gone, so it returns early then. On code 200,
     * "show_list_icon" shows the gift entry, and any other type hides it and pops the dialog.
     * commitAllowingStateLoss lets the dialog be added even after state was saved.
     */
    private fun checkPopGift() {
        PGHttpHelper.checkPopGift(2,popGift@{ gift ->
            if (view == null) return@popGift
            if (gift.code == 200){
                if (gift.data.type=="show_list_icon"){
                    //显示强推icon
                    requireView().findViewById<View>(R.id.layout_newStudentGift).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.layout_newStudentGift).onClick {
                        CheckPopGiftClickHandler(gift,this@LXHomePageFragment)()
                    }
                }else{
                    requireView().findViewById<View>(R.id.layout_newStudentGift).visibility = View.GONE
                    //显示强推弹窗
                    val dialog = GiftForBeginnersDialogFragment.newInstance(gift.data.gf_id,
                        gift.data.image_url,
                        gift.data.desc,
                        gift.data.remark,
                        gift.data.title,
                        gift.data.type,
                        gift.data.link_url,
                        "领取礼品")
                    childFragmentManager.beginTransaction().add(dialog, "popGift").commitAllowingStateLoss()
                }
            }else{
                requireView().findViewById<View>(R.id.layout_newStudentGift).visibility = View.GONE
            }
        },{
            it?.let {
                context?.apply {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Chooses the response handler by layout: the Pad callback on pad landscape,
     * CheckParentWxHandler otherwise. Errors show a toast while a context exists.
     */
    private fun checkParentWx(){
        PGHttpHelper.checkParentWx({ if (isPadLandscape() && SystemUtil.isPad(requireContext())) ParentWxCheckCallback(it) else CheckParentWxHandler(it) },{
            it?.let {
                context?.apply {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Code 200 opens the WeChat chat, which needs an attached context because of !!. Any other
     * code shows the response's desc as a toast.
     */
    private fun getHolidayMsg(){
        PGHttpHelper.holidayMsg({
            if (it.code==200){
                WeChatUtil.openWXChat(context!!)
            }else{
                ToastUtils.shortToast(it.desc)
            }
        },{ msg -> msg?.let { ToastUtils.shortToast(it) } })
    }

    /**
     * Shows the notice only when the fragment is added, the stored giftRemind flag is false, it
     * has not been shown in this instance, and state is not saved. The last check avoids showing a
     * dialog after onSaveInstanceState.
     */
    fun showGiftRemindIfNeeded() {
        if (!isAdded || giftRemind || giftRemindDialogShown || childFragmentManager.isStateSaved) return
        giftRemindDialogShown = true
        val dialog = MainRemindDialogFragment.newInstance(
            "礼品店入口搬家啦",
            "底部<font color='#FF8812'>【礼品店】</font>入口已调整为<font color='#FF8812'>【工具】</font>；礼品店已迁移至首页，乐币兑换功能不受影响。"
        )
        dialog.show(childFragmentManager,"giftRemind")
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Unregisters from EventBus here, not in onDestroyView, so events can still arrive while the
     * view is gone. Handlers that touch the view must allow for that.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
}
