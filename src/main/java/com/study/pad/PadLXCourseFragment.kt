/*
 * Shows a student's course area: setup ties a tab strip and a ViewPager2 together, and initData
 * checks the network before requesting the course list. The success callback of getCourseList
 * chooses between an embedded web page and the native course area. It also shows optional banners
 * and a feedback dialog, and builds one tab and one PadCourseListFragment per subject, which
 * CourseVpAdapter serves as pages. On failure, the retry flips a stored environment flag, switches
 * the API base address and asks again. A subject popup mirrors the tabs and stores a course-status
 * filter broadcast as a sticky event; a "refreshCourse" event or the page's refresh call reload
 * the list.
 */
package com.study.pad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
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
import kotlinx.android.synthetic.main.fragment_pad_lx_course.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.toast

class PadLXCourseFragment : BaseFragment() {
    /**
     * Assigned only in initSubjectPop, and read only by listeners created there, so it is set
     * before they can run.
     */
    private lateinit var vPopWin: BasePopWindow

    companion object {
        /**
         * Held in the companion, so one callback is shared by every instance of this fragment and
         * the last setStudyCallback call wins.
         */
        private var mStudyPage: ICourseCallback? = null

        fun setStudyCallback(studyPage: ICourseCallback) {
            mStudyPage = studyPage
        }
    }

    /**
     * A stored value of 1 switches getCourseList to the reduced tab set with no "more" button.
     */
    val isOrgan: Int by SPUtilsOld("is_organ", 0)

    private val authCookie: String by SPUtilsOld("auth_cookie", "")

    /**
     * -1 pre-checks the "all courses" radio button in the subject popup; any other value
     * pre-checks "studying".
     */
    private var mCourseStatus: Int by SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0)    //课程状态：-1 全部课程 0 正在学习的课程

    private var mStuPhone: String? by SPUtilsOld("stu_phone", "")    //学生手机号码

    /**
     * Stored flag, 0 or 1, that decides which base address the network-error retry switches to
     * next.
     */
    private val mEnvironmentStatus: Int by SPUtils("environmentStatus", 0)

    /**
     * Lazy, so it is built on first use, after the layout holding constraint_course has been
     * inflated.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(constraint_course) }

    /**
     * Rebuilt on each successful load; entry i is the page for tab i and for subject i.
     */
    private val fragmentList = mutableListOf<Fragment>()

    private val popAdapter by lazy { PopAdapter() }

    /**
     * On a successful check it requests a scan with the stored auth cookie; failures of either
     * call show a toast, and the outer one only when its message is non-null.
     */
    fun checkParentWx() {
        PGHttpHelper.checkParentWx({
            LXHttpHelper.getScan(authCookie, {
            }, {
                context?.toast(this)
            })
        }, {
            it?.let {
                context?.toast(it)
            }

        })
    }

    /**
     * 获取当前登录学生的课程列表
     */
    private fun getCourseList() {
        PGHttpHelper.getStudyList(0, -1, 0, 0, 0, 0, {
            // The response can arrive after the view is gone, and the synthetic view lookups below
            // need a live view.
            if (view == null) return@getStudyList
            loadHelper.dismiss()

            //试用/购买跳转按钮设置
            if (it.try_link_button.is_show == 1) {
                // With the trial or purchase button enabled, the native course area is hidden and
                // this tab shows the web page at kaitong_url instead.
                constraint_course.visibility = View.GONE
                web_course.visibility = View.VISIBLE
                web_course.clearCache(true)
                web_course.setVerticalScrollbarOverlay(false)
                web_course.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                val mWebSettings = web_course.settings
                mWebSettings.setSupportZoom(true)
                mWebSettings.builtInZoomControls = true
                mWebSettings.displayZoomControls = false
                mWebSettings.savePassword = false
                mWebSettings.javaScriptEnabled = true
                mWebSettings.loadWithOverviewMode = true
                mWebSettings.useWideViewPort = true
                mWebSettings.loadsImagesAutomatically = true
                mWebSettings.mediaPlaybackRequiresUserGesture = false
                mWebSettings.databaseEnabled = true
                mWebSettings.domStorageEnabled = true
                web_course.webViewClient = object : WebViewClient() {
                    // Loads every navigation inside this same view and returns true, so links
                    // never hand off to another app; opening outside goes through openBrowser.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        view?.loadUrl(url)
                        return true
                    }
                }
                web_course.loadUrl(it.try_link_button.kaitong_url)
                // Exposes RemoteInvokeService to the page's scripts under "js_invoke"; a null
                // activity passes null.
                web_course.addJavascriptInterface(activity?.let { it1 -> RemoteInvokeService(it1) }, "js_invoke")
            } else {
                web_course.visibility = View.GONE
                constraint_course.visibility = View.VISIBLE
            }

            //反馈活动设置
            if (it.feed_back_button.is_show == 1) {
                // The dialog body is markup: the sub title in grey, a blank line, then the reward
                // title in orange.
                val fragment = FeedbackDialogFragment.newInstance(it.feed_back_button.title, "<font color='#999999'>${it.feed_back_button.sub_title}</font>\n\n" +
                        "<font color='#FF8812'>${it.feed_back_button.reward_title}</font>")
                fragment.show(childFragmentManager, "feedback")
            }

            //绑定公众号提示设置
            if (it.bindgzh_button.is_show == 1) {
                constraint_bdWechat.visibility = View.VISIBLE
                tv_bdParentTip.text = it.bindgzh_button.title
                // Listeners are set again on every load and replace the earlier ones.
                constraint_bdWechat.onClick {
                    WeChatUtil.openWXChat(requireContext())
                }
                iv_close.onClick {
                    constraint_bdWechat.visibility = View.GONE
                }
            } else {
                constraint_bdWechat.visibility = View.GONE
            }

            //新学员礼包入口
            if (it.pgift_button.is_show == 1) {
                layout_newStudentGift.visibility = View.VISIBLE
                layout_newStudentGift.onClick {
                }
            } else {
                layout_newStudentGift.visibility = View.GONE
            }

            //课程列表标签设置
            if (isOrgan == 1) {
                // Organ accounts get the server subjects plus one "任务" tab with su_id -1 appended.
                // Other accounts get "最近在学" at index 0, "体验" at index 1 when try_data is shown,
                // and the task tab last when class_list is non-empty. Example: server subjects [A,
                // B], trial shown, classes present gives [最近在学, 体验, A, B, 任务].
                iv_moreStudy.visibility = View.GONE
                it.subject_list.add(BeanSubjectList(-1, "任务"))
            } else {
                iv_moreStudy.visibility = View.VISIBLE

                //添加最近在学与体验标签
                it.subject_list.add(0, BeanSubjectList(0, "最近在学"))
                if (it.try_data.is_show == 1) {
                    // Showing the trial tab also stores -1 as the course status, so the popup
                    // opens on "all courses".
                    SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0).save(Constants.AGREEMENT.COURSE_STATUS, -1)
                    it.subject_list.add(1, BeanSubjectList(0, "体验"))
                }

                //设置是否有任务
                if (it.class_list.isNotEmpty()) {
                    it.subject_list.add(BeanSubjectList(-1, "任务"))
                }
            }
            // Clearing first keeps repeated loads from piling up duplicate tabs and pages.
            tab_course.removeAllTabs()
            fragmentList.clear()
            for (i in 0 until it.subject_list.size) {
                tab_course.addTab(tab_course.newTab().setText(it.subject_list[i].title))
                // Only the title "体验" selects mode 1; the match is on title text, so any other
                // title gets mode 0.
                fragmentList.add(if (it.subject_list[i].title == "体验") {
                    PadCourseListFragment.newInstance(it.subject_list[i].su_id, it.subject_list[i].title, 1)
                } else {
                    PadCourseListFragment.newInstance(it.subject_list[i].su_id, it.subject_list[i].title, 0)
                })
            }
            vp2_course.isUserInputEnabled = true
            // A fresh adapter per load makes the pager rebuild its pages from the new list.
            vp2_course.adapter = CourseVpAdapter(fragmentList)
            // A null scan_data counts as not shown.
            iv_scanStudy.visibility = if (it.scan_data?.is_show == 1) View.VISIBLE else View.GONE
            // The popup gets this same modified list, so popup positions line up with tab
            // positions.
            iv_moreStudy.onClick { _ ->
                initSubjectPop(it.subject_list)
            }
        }, {
            it?.let {
                // A message containing "119" shows the repair view; every other non-null message
                // shows a retry view, and a null message shows nothing.
                if (it.contains("119")) {
                    loadHelper.showFix()
                } else {
                    loadHelper.showNetError { _ ->
                        //切换接口域名后重试
                        if (mEnvironmentStatus == 0) {
                            SPUtils("environmentStatus", 0).save("environmentStatus", 1)
                            ApiClient.getInstance().switchPGBaseUrl("https://primary.example/api/")
                        } else {
                            SPUtils("environmentStatus", 0).save("environmentStatus", 0)
                            ApiClient.getInstance().switchPGBaseUrl("https://fallback.example/api/")
                        }
                        ApiClient.getInstance().init()
                        "\"域名：${ApiClient.getInstance().getCurrentPGBaseUrl()}\""
                        getCourseList()
                    }
                }
            }
        })
    }

    /**
     * Methods callable from the embedded page's scripts.
     */
    inner class RemoteInvokeService(var context: Activity) {

        @SuppressLint("InflateParams")
        @JavascriptInterface
        @Throws(IllegalStateException::class)
        fun goNetSetting(action: String) {
            // Only the "refresh" action does anything; it reloads on the UI thread because
            // initData touches views.
            if (action == "refresh") {
                context.runOnUiThread {
                    initData()
                }
            }
        }

        @SuppressLint("InflateParams")
        @JavascriptInterface
        @Throws(IllegalStateException::class)
        fun openBrowser(url: String) {
            // Any failure, from parsing or from no app handling the intent, is caught and printed
            // instead of thrown to the page.
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @SuppressLint("InflateParams")
        @JavascriptInterface
        @Throws(IllegalStateException::class)
        fun openWxService() {
            // requireContext throws if the fragment is no longer attached.
            WeChatUtil.openWXChat(requireContext())
        }
    }

    /**
     * Returns the prebuilt fragment instances from list rather than creating new ones; position is
     * the list index.
     */
    inner class CourseVpAdapter(private val list: List<Fragment>) : FragmentStateAdapter(this@PadLXCourseFragment) {
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount() = list.size

        fun getList() = list
    }

    private fun getUpdateGrade() {
        // Both callbacks are empty, so the outcome is ignored.
        PGHttpHelper.checkUpdateGrade({ }, { })
    }

    inner class PopAdapter : BaseQuickAdapter<BeanSubjectList, BaseViewHolder>(R.layout.item_study_subject) {
        override fun convert(helper: BaseViewHolder, item: BeanSubjectList?) {
            helper.setText(R.id.tv_subject, item?.title)
            // Highlights the item whose position equals the selected tab index, relying on the
            // popup list having the tabs' order.
            if (tab_course.selectedTabPosition == helper.layoutPosition) {
                helper.setTextColor(R.id.tv_subject, Color.parseColor("#FFFFFF"))
                helper.setBackgroundRes(R.id.tv_subject, R.drawable.shape_solid_ff8812_corners_5)
            } else {
                helper.setTextColor(R.id.tv_subject, Color.parseColor("#6E6D82"))
                helper.setBackgroundRes(R.id.tv_subject, R.drawable.shape_stroke_1_cfcfd6_corners_5)
            }
        }
    }

    /**
     * 弹窗显示科目入口按钮
     */
    @SuppressLint("InflateParams")
    fun initSubjectPop(data: MutableList<BeanSubjectList>) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_pop_study_subject, null)
        val rvSubject = rootView.find<RecyclerView>(R.id.rv_subject)
        // Subjects are laid out four per row.
        rvSubject.layoutManager = GridLayoutManager(context, 4)
        rvSubject.adapter = popAdapter
        popAdapter.setNewData(data)

        // A new popup is built on every call; context!! throws if the fragment is detached.
        vPopWin = BasePopWindow(context!!, rootView, true)

        popAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val tab = tab_course.getTabAt(position)
            // Selecting the tab moves the pager through the tab listener set up in
            // initFragmentView.
            tab?.select()
            vPopWin.dismiss()
        }

        //筛选状态判断
        if (mCourseStatus == -1) {
            // The radio is checked before the change listener is attached, so the initial state
            // neither saves nor posts.
            rootView.find<RadioButton>(R.id.tv_allCourse).isChecked = true
        } else {
            rootView.find<RadioButton>(R.id.tv_studyingCourse).isChecked = true
        }
        //筛选状态选中监听
        rootView.find<RadioGroup>(R.id.rg_courseStatus).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.tv_allCourse -> {
                    // Each choice stores the status and posts a sticky event, so subscribers
                    // registered later still get the latest filter; the popup closes after any
                    // change.
                    SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0).save(Constants.AGREEMENT.COURSE_STATUS, -1)
                    EventBus.getDefault().postSticky(MessageEvent("status", "allCourse"))
                }
                R.id.tv_studyingCourse -> {
                    SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0).save(Constants.AGREEMENT.COURSE_STATUS, 0)
                    EventBus.getDefault().postSticky(MessageEvent("status", "studyingCourse"))
                }
            }
            vPopWin.dismiss()
        }
        // Anchored just below the tab strip.
        vPopWin.showAsDropDown(tab_course)
    }

    interface ICourseCallback {
        fun goMainIndex(pos: Int)
    }

    private fun saveFeedBack(fdType: Int, desc: String, appVer: String, cdnKey: Int, pics: String, mobile: String, ext: String) {
        // Success is ignored; a non-null error message is toasted.
        PGHttpHelper.saveFeedBack(fdType, desc, appVer, cdnKey, pics, mobile, ext, { }, {
            it?.let { context?.toast(it) }
        })
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            // Offline shows the network error view, whose retry shows loading and runs both
            // requests without checking the network again; online runs them at once.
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

    override fun initLayoutRes() = R.layout.fragment_pad_lx_course

    override fun initFragmentView(view: View) {
        // The guard keeps repeated view creation from registering twice; unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        //viewpager2的监听
        vp2_course.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Tabs are added before the adapter is set, but the check avoids selecting when no
                // tabs exist yet.
                if (tab_course.tabCount > 0) {
                    tab_course.getTabAt(position)?.select()
                }
            }
        })
        tab_course.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab and pager listeners call each other. The loop stops because selecting an
                    // already selected tab only reaches onTabReselected, which does nothing.
                    vp2_course.setCurrentItem(tab.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        //扫描自学
        iv_scanStudy.onClick {
        }
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Only "refreshCourse" reloads, and it does so without showing the loading view; all other
        // messages are ignored.
        if (message.message == "refreshCourse") {
            getCourseList()
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}
