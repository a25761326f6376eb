/*
 * Builds the course page from the study-list response. It either shows a web page in place of the
 * course area, or builds one tab and one CourseListFragment per subject, with a ViewPager2 and a
 * TabLayout kept in step by two listeners. The same response also turns on or off a feedback
 * dialog, a WeChat-binding banner, a new-student gift entry and a scan icon. The all/studying
 * course choice is saved in preferences and sent as a sticky EventBus event from a subject popup,
 * while a "refreshCourse" event reloads the list. initFragmentView registers the bus and the
 * listeners, and onDestroy unregisters the bus.
 */
package com.study.mobile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.Constants
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.WeChatUtil
import com.common.view.BasePopWindow
import com.common.view.FeedbackDialogFragment
import com.google.android.material.tabs.TabLayout
import com.ralrodor.ApiClient
import com.ralrodor.bean.BeanSubjectList
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

class LXCourseFragment : BaseFragment() {

    /**
     * Assigned anew each time initSubjectPop runs, before its click listeners can fire, so it
     * always points at the popup now showing.
     */
    private lateinit var vPopWin: BasePopWindow

    /**
     * Preference-backed flag; getCourseList treats 1 as the organisation layout and any other
     * value as the default layout.
     */
    val isOrgan by SPUtilsOld("is_organ", 0)
    /**
     * Lazy and built on requireView, so the first access must come after the view exists; loading
     * and error states cover only constraint_course.
     */
    private val loadHelper by lazy {
        LoadHelpView(requireView().findViewById<View>(R.id.constraint_course))
    }

    /**
     * Shared by getCourseList and CourseVpAdapter; it is cleared and refilled on every load so
     * that fragment i always matches tab i.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private val authCookie by SPUtilsOld("auth_cookie", "")
    /**
     * One adapter instance is reused by every popup; initSubjectPop replaces its data each time.
     */
    private val popAdapter by lazy {
        PopAdapter()
    }
    /**
     * -1 means all courses and any other value means studying courses; other code writes the same
     * key through new SPUtilsOld instances, and initSubjectPop reads it to pick the checked radio
     * button.
     */
    private var mCourseStatus by SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0)
    private var mStuPhone by SPUtilsOld("stu_phone", "")
    /**
     * Holds 0 or 1 and chooses which base URL the next network-error retry in getCourseList
     * switches to.
     */
    private val mEnvironmentStatus by SPUtils("environmentStatus", 0)

    override fun initLayoutRes(): Int = R.layout.fragment_lx_course

    override fun lazyInit() {

    }

    override fun lazyLoadData() {

    }

    /**
     * Offline, it shows a toast and a net-error view whose retry runs the same two requests;
     * online, it runs them at once. The JS "refresh" action also calls this.
     */
    override fun initData() {
        //校验网络
        if (!NetWorkUtils.isNetWorkOn(context)) {
            context?.let {
                Toast.makeText(it, "网络不给力", Toast.LENGTH_SHORT).show()
            }
            loadHelper.showNetError {
                loadHelper.showLoading()
                getCourseList()
                getUpdateGrade()
            }
        } else {
            loadHelper.showLoading()
            getCourseList()
            getUpdateGrade()
        }
    }

    override fun initFragmentView(view: View) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        requireView().findViewById<ViewPager2>(R.id.vp2_course)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The tabCount check skips selection while tabs are being rebuilt or before
                    // any exist.
                    if (requireView().findViewById<TabLayout>(R.id.tab_course).tabCount > 0) {
                        requireView().findViewById<TabLayout>(R.id.tab_course).getTabAt(position)?.select()
                    }
                }
            })
        requireView().findViewById<TabLayout>(R.id.tab_course)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                // Swiping the pager selects the tab, which calls this and sets the same page
                // again. Selecting an already selected tab goes to onTabReselected, which does
                // nothing.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        requireView().findViewById<ViewPager2>(R.id.vp2_course)
                            .setCurrentItem(it.position, false)
                    }
                }
            })
    }

    /**
     * @Description: 学习任务常规接口
     */
    private fun getCourseList() {

        // The success lambda may run after the view is gone, so it returns early when view is
        // null; every step after that uses requireView.
        PGHttpHelper.getStudyList(0, -1, 0, 0, 0, 0, { it ->
            if (view == null) return@getStudyList
            loadHelper.dismiss()
            // When is_show is 1, the WebView replaces the course area, loads kaitong_url and
            // exposes RemoteInvokeService to the page as js_invoke; otherwise the course area is
            // shown.
            if (it.try_link_button.is_show == 1) {
                requireView().findViewById<ConstraintLayout>(R.id.constraint_course).visibility = View.GONE
                requireView().findViewById<WebView>(R.id.web_course).visibility = View.VISIBLE
                requireView().findViewById<WebView>(R.id.web_course).apply {
                    clearCache(true)
                    setVerticalScrollbarOverlay(false)
                    setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
                    settings.apply {
                        setSupportZoom(true)          //支持缩放
                        builtInZoomControls = true  //启用内置缩放装置
                        displayZoomControls = false //禁用默认缩放按钮
                        savePassword = false
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        loadsImagesAutomatically = true // 图片自动加载
                        mediaPlaybackRequiresUserGesture = false
                        databaseEnabled = true
                        domStorageEnabled = true
                    }
                    setWebViewClient(object : WebViewClient() {})
                    loadUrl(it.try_link_button.kaitong_url)
                    addJavascriptInterface(activity?.let { RemoteInvokeService(it) }, "js_invoke")
                }
            } else {
                requireView().findViewById<WebView>(R.id.web_course).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constraint_course).visibility = View.VISIBLE
            }
            if (it.feed_back_button.is_show == 1) {
                // The subtitle is grey and the reward title is orange, joined by two newlines
                // inside font tags.
                val dialog = FeedbackDialogFragment.newInstance(
                    it.feed_back_button.title, "<font color='#999999'>" + it.feed_back_button.sub_title + "</font>" +
                            "\n\n<font color='#FF8812'>" + it.feed_back_button.reward_title + "</font>"
                )
                dialog.show(childFragmentManager, "feedback")
            }
            //绑定微信
            if (it.bindgzh_button.is_show == 1) {
                // The close icon hides the banner only for this view; the next load shows it again
                // if the server still sets is_show to 1.
                requireView().findViewById<ConstraintLayout>(R.id.constraint_bdWechat).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_bdParentTip).text = it.bindgzh_button.title
                requireView().findViewById<ConstraintLayout>(R.id.constraint_bdWechat).onClick {
                    ARouter.getInstance().build("/LXActivity/WebCustomeActivity")
                        .withString("path", "bilinggn/pages/subscribe").navigation()
                }
                requireView().findViewById<ImageView>(R.id.iv_close).onClick {
                    requireView().findViewById<ConstraintLayout>(R.id.constraint_bdWechat).visibility = View.GONE
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.constraint_bdWechat).visibility = View.GONE
            }
            //新生礼
            if (it.pgift_button.is_show == 1) {
                requireView().findViewById<View>(R.id.layout_newStudentGift).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.layout_newStudentGift).onClick {
                    ARouter.getInstance().build("/LXActivity/BrowserActivity")
                        .withString("url", "https://newbie.courses.example/static/newbie/index.html")
                        .navigation()
                }
            } else {
                requireView().findViewById<View>(R.id.layout_newStudentGift).visibility = View.GONE
            }
            // Example: with no organ flag, subjects [A, B], try_data shown and class_list not
            // empty, the tabs become ["最近在学", "体验", A, B, "任务"]; with organ flag 1 they become [A,
            // B, "任务"].
            when (isOrgan) {
                //机构
                1 -> {
                    requireView().findViewById<ImageView>(R.id.iv_moreStudy).visibility = View.GONE
                    it.subject_list.add(BeanSubjectList(-1, "任务"))
                }
                else -> {
                    requireView().findViewById<ImageView>(R.id.iv_moreStudy).visibility = View.VISIBLE
                    //插入体验课
                    it.subject_list.add(0, BeanSubjectList(0, "最近在学"))
                    if (it.try_data.is_show == 1) {
                        // Showing the trial tab also saves -1 as the status, so the popup opens
                        // with "all courses" checked.
                        SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0).save(
                            Constants.AGREEMENT.COURSE_STATUS,
                            -1
                        )
                        it.subject_list.add(1, BeanSubjectList(0, "体验"))
                    }
                    if (it.class_list.isNotEmpty()) {
                        it.subject_list.add(BeanSubjectList(-1, "任务"))
                    }
                }
            }
            // Tabs and fragments are rebuilt in the same loop so their indexes line up; only the
            // "体验" title gets mode 1, and every other title gets 0.
            requireView().findViewById<TabLayout>(R.id.tab_course).removeAllTabs()
            fragmentList.clear()
            for (i in 0 until it.subject_list.size) {
                requireView().findViewById<TabLayout>(R.id.tab_course)
                    .addTab(
                        requireView().findViewById<TabLayout>(R.id.tab_course).newTab()
                            .setText(it.subject_list[i].title)
                    )
                fragmentList.add(
                    if (it.subject_list[i].title == "体验") {
                        CourseListFragment.newInstance(
                            it.subject_list[i].su_id,
                            it.subject_list[i].title, 1
                        )
                    } else {
                        CourseListFragment.newInstance(
                            it.subject_list[i].su_id,
                            it.subject_list[i].title, 0
                        )
                    }
                )
            }
            requireView().findViewById<ViewPager2>(R.id.vp2_course).isUserInputEnabled = true
            // A new adapter on each load replaces every page built by the earlier load.
            requireView().findViewById<ViewPager2>(R.id.vp2_course).adapter =
                CourseVpAdapter(fragmentList)
            requireView().findViewById<ImageView>(R.id.iv_scanStudy).visibility =
                if (it.scan_data?.is_show == 1) View.VISIBLE else View.GONE
            // The popup receives the same list the tabs were built from, so popup position n
            // selects tab n.
            requireView().findViewById<ImageView>(R.id.iv_moreStudy)
                .onClick { _ -> initSubjectPop(it.subject_list) }
            //扫码上课
            requireView().findViewById<ImageView>(R.id.iv_scanStudy)
                .onClick { }
        }, {
            it?.let {
                // An error message containing "119" shows the fix view; any other error shows a
                // net-error view whose retry toggles environmentStatus between 0 and 1, switches
                // the base URL to match, re-inits the client and retries only the course list.
                if (it.contains("119")) {
                    loadHelper.showFix()
                } else {
                    loadHelper.showNetError {
                        if (mEnvironmentStatus == 0) {
                            SPUtils("environmentStatus", 0).save("environmentStatus", 1)
                            ApiClient.getInstance()
                                .switchPGBaseUrl("https://api.courses.example/api/")
                        } else {
                            SPUtils("environmentStatus", 0).save("environmentStatus", 0)
                            ApiClient.getInstance()
                                .switchPGBaseUrl("https://nocdn.courses.example/api/")
                        }
                        ApiClient.getInstance().init()
                        getCourseList()
                    }
                }
            }
        })
    }


    /**
     * @Description: 校验是否绑定微信
     */
    private fun checkParentWx() {
        LXHttpHelper.getScan(authCookie,
            { }, {
                this.let { msg ->
                    context?.let {
                        Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Runs on the main thread; only "refreshCourse" reloads, so other messages, including the
     * status events posted from the popup, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "refreshCourse") {
            getCourseList()
        }
    }

    private fun initSubjectPop(data: List<BeanSubjectList>) {
        // A new view is inflated on each call and laid out in a four-column grid.
        val pvCustomView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_pop_study_subject, null)
        pvCustomView.findViewById<RecyclerView>(R.id.rv_subject).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = popAdapter
        }
        popAdapter.setNewData(data)
        vPopWin = BasePopWindow(context!!, pvCustomView, true)
        // A tap selects the tab at the same position, which moves the pager through the tab
        // listener, and then closes the popup.
        popAdapter.setOnItemClickListener { _, _, position ->
            requireView().findViewById<TabLayout>(R.id.tab_course).getTabAt(position)?.select()
            vPopWin.dismiss()
        }
        //切换全部课/在学课
        if (mCourseStatus == -1) {
            pvCustomView.findViewById<RadioButton>(R.id.tv_allCourse).isChecked = true
        } else {
            pvCustomView.findViewById<RadioButton>(R.id.tv_studyingCourse).isChecked = true
        }
        // A change saves the status and posts a sticky event, so subscribers that register later
        // still receive it. EventBus keeps one sticky event per type, so each post replaces the
        // last MessageEvent.
        pvCustomView.findViewById<RadioGroup>(R.id.rg_courseStatus)
            .setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.tv_allCourse -> {//全部课
                        SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0).save(
                            Constants.AGREEMENT.COURSE_STATUS,
                            -1
                        )
                        EventBus.getDefault().postSticky(MessageEvent("status", "allCourse"))
                    }
                    R.id.tv_studyingCourse -> {//在学课
                        SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0).save(
                            Constants.AGREEMENT.COURSE_STATUS,
                            0
                        )
                        EventBus.getDefault().postSticky(MessageEvent("status", "studyingCourse"))
                    }
                }
                vPopWin.dismiss()
            }
        vPopWin.showAsDropDown(requireView().findViewById<TabLayout>(R.id.tab_course))
    }

    private fun saveFeedBack(
        fdType: Int, desc: String, appVer: String, cdnKey: Int, pics: String, mobile: String,
        ext: String
    ) {
        // Passes the arguments straight through; both callbacks are empty, so the outcome is not
        // reported.
        PGHttpHelper.saveFeedBack(fdType, desc, appVer, cdnKey, pics, mobile, ext, { }, { })
    }

    /**
     * Returns the instances already built instead of creating new ones. Because the parent is this
     * fragment, pages live in its child fragment manager.
     */
    inner class CourseVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@LXCourseFragment) {
        override fun createFragment(position: Int): Fragment = list[position]

        override fun getItemCount(): Int = list.size

    }

    inner class PopAdapter() :
        BaseQuickAdapter<BeanSubjectList, BaseViewHolder>(R.layout.item_study_subject) {

        override fun convert(helper: BaseViewHolder, item: BeanSubjectList?) {
            helper.setText(R.id.tv_subject, item?.title)
            // The item whose position equals the selected tab gets white text on an orange filled
            // shape; every other item gets grey text on an outlined shape.
            if (requireView().findViewById<TabLayout>(R.id.tab_course).selectedTabPosition == helper.layoutPosition) {
                helper.setTextColor(R.id.tv_subject, Color.parseColor("#FFFFFF"))
                helper.setBackgroundRes(
                    R.id.tv_subject,
                    R.drawable.shape_solid_ff8812_corners_5
                )
            } else {
                helper.setTextColor(R.id.tv_subject, Color.parseColor("#6E6D82"))
                helper.setBackgroundRes(
                    R.id.tv_subject,
                    R.drawable.shape_stroke_1_cfcfd6_corners_5
                )
            }
        }
    }

    //暴露JS方法
    inner class RemoteInvokeService(var context: Activity) {

        @JavascriptInterface
        @SuppressLint("InflateParams")
        @Throws(IllegalStateException::class)
        fun goNetSetting(action: String) {
            // Only the "refresh" action does anything. JavaScript bridge calls do not arrive on
            // the UI thread, so initData is posted with runOnUiThread.
            if (action == "refresh") {
                context.runOnUiThread {
                    initData()
                }
            }
        }

        @JavascriptInterface
        @SuppressLint("InflateParams")
        @Throws(IllegalStateException::class)
        fun openBrowser(url: String) {
            try {
                // Builds a VIEW intent with the BROWSABLE category and clears component and
                // selector, so only activities that accept browsable links can match. Failures
                // such as a missing handler are printed and not rethrown.
                val uri: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        @SuppressLint("InflateParams")
        @Throws(IllegalStateException::class)
        fun openWxService() {
            // requireContext throws if the fragment is no longer attached when the page calls
            // this.
            WeChatUtil.openWXChat(requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initFragmentView, so events stop reaching this instance
        // once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    private fun getUpdateGrade() {
        // Both callbacks are empty; this fragment does not use the result.
        PGHttpHelper.checkUpdateGrade({ }, { })
    }

    companion object {
        /**
         * Held in the companion object, so one callback is shared by every instance and outlives
         * any single fragment.
         */
        private var mStudyPage: ICourseCallback? = null

        fun setStudyCallback(studyPage: ICourseCallback) {
            mStudyPage = studyPage
        }
    }

    interface ICourseCallback {
        fun goMainIndex(pos: Int)
    }
}
