/*
 * Shows a grade and textbook version's course list and lets the user pick another pair from a
 * popup. initData starts the first load with the grade id taken from the launch intent by
 * checkIntent, and a version id of 0. getAllCourseList fills the header label and course list from
 * the response, then wires the label to initGradePop. In the popup, tapping a row rewrites the
 * is_current flags on the response's own list objects and stores the chosen id in mGdId or mBvId.
 * Confirm reloads with those ids, and the new response replaces the label and list.
 */
package com.rentadex.refactor.lxui.pad.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.AppData
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.view.BasePopWindow
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanAllCourseList
import com.ralrodor.bean.BeanBvInfo
import com.ralrodor.bean.BeanHomeCourse
import com.ralrodor.bean.BeanHomeGradeList
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_pad_all_courses.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadAllCoursesActivity : BaseActivity() {
    /**
     * Lazy, so it is created only after the layout is set, when rv_allCourse can be looked up; it
     * then overlays loading, empty and network-error states on that list.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(rv_allCourse)
    }

    /**
     * The ids sent on every request; popup taps change them before the reload that confirm
     * triggers.
     */
    private var mGdId : Int? = 0
    private var mBvId : Int? = 0

    private fun getAllCourseList(gd_id: Int, bv_id: Int) {
        PGHttpHelper.getAllCourseList(gd_id, bv_id, { it: BeanAllCourseList ->
            loadHelper.dismiss()
            // The grade and version lists are passed on to the popup as they are, so selection
            // changes made there stay on these objects.
            val gradeList = it!!.gradeList
            val bvList = it.bvList
            var versionName = ""
            var gradeName = ""
            // If several entries are flagged, the last one wins; if none is, the name stays empty.
            for (element in gradeList) {
                if (element.is_current == 1){
                    gradeName = element.title
                }
            }

            for (element in bvList) {
                if (element.is_current == 1){
                    versionName = element.title
                }
            }
            // For grade "G2" and version "V1" the label reads "G2.V1"; with neither flagged it
            // reads ".".
            tv_switchGrade.text = "$gradeName.$versionName"
            if (it.list.isNotEmpty()){
                // A new adapter is built on every successful load, so the list is replaced rather
                // than appended to.
                val allCoursesAdapter = AllCoursesAdapter(this)
                val mLayoutManager = LinearLayoutManager(this)
                rv_allCourse.layoutManager = mLayoutManager
                rv_allCourse.itemAnimator = DefaultItemAnimator()
                allCoursesAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                rv_allCourse.adapter = allCoursesAdapter
                allCoursesAdapter.setNewData(it.list)
            }else{
                // An empty result leaves any adapter from an earlier load attached to the list.
                loadHelper.showEmpty()
            }

            // Re-bound on each load so the popup always opens with the latest response's lists.
            tv_switchGrade.onClick { initGradePop(gradeList, bvList) }
        }, {
            // On failure the loader is dismissed without showing an error state; only the toast
            // reports it.
            loadHelper.dismiss()
            showToast(it)
        })
    }

    /**
     * Assigned anew each time initGradePop runs; confirm dismisses the instance most recently
     * shown.
     */
    private lateinit var vPopWin : BasePopWindow
    /**
     * These lazy adapters are shared by every popup opened; each open only swaps their data and
     * click listeners.
     */
    private val mVersionAdapter :VersionAdapter by lazy {
        VersionAdapter()
    }
    private val mGradeAdapter :GradeAdapter by lazy {
        GradeAdapter()
    }

    /**
     * 初始化年级弹窗
     */
    fun initGradePop(gradeList: List<BeanHomeGradeList>, versionList: List<BeanBvInfo>) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_pad_switch_grade, null)
        //版本列表
        val rv_version = view.findViewById<RecyclerView>(R.id.rv_version)
        //年级列表
        val rv_grade = view.findViewById<RecyclerView>(R.id.rv_grade)
        //主内容布局
        val constraint_switchGrade = view.findViewById<ConstraintLayout>(R.id.constraint_switchGrade)


        val layoutParams = constraint_switchGrade.layoutParams
        // The popup's content panel takes 37% of the app screen width.
        layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.37).toInt()
        constraint_switchGrade.layoutParams = layoutParams

        //初始化版本列表
        rv_version.itemAnimator = DefaultItemAnimator()
        rv_version.layoutManager = LinearLayoutManager(this)
        rv_version.adapter = mVersionAdapter
        mVersionAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        //是否第一次显示动画
        mVersionAdapter.isFirstOnly(false)
        mVersionAdapter.setNewData(versionList)

        //初始化年级列表
        rv_grade.itemAnimator = DefaultItemAnimator()
        rv_grade.layoutManager = LinearLayoutManager(this)
        rv_grade.adapter = mGradeAdapter
        mGradeAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        //是否第一次显示动画
        mGradeAdapter.isFirstOnly(false)
        mGradeAdapter.setNewData(gradeList)

        // Built full screen, so the panel sits inside an area that fills the window.
        vPopWin = BasePopWindow(this, view, true)
        vPopWin.width = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.animationStyle = R.style.AnimBottom

        vPopWin.showAtLocation(mConstraintLayout, Gravity.CENTER, 0, 0)

        //版本点击事件
        mVersionAdapter.setOnItemClickListener { adapter, _, position ->
            for ((index, _) in versionList.withIndex()) {
                // All flags are cleared before one is set, keeping exactly one version marked and
                // letting the adapter recolour the rows.
                versionList[index].is_current = 0
            }
            versionList[position].is_current = 1
            // The choice is stored but not requested until confirm is tapped.
            mBvId = versionList[position].bv_id
            adapter.notifyDataSetChanged()
        }

        //年级点击事件
        mGradeAdapter.setOnItemClickListener { adapter, _, position ->
            for ((index, _) in gradeList.withIndex()) {
                // Same single-selection rule as the version list, applied to grades.
                gradeList[index].is_current = 0
            }
            gradeList[position].is_current = 1
            mGdId = gradeList[position].gd_id
            adapter.notifyDataSetChanged()
        }

        // 确定
        view.findViewById<TextView>(R.id.tv_confirm).let {
            it.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
            it.onClick {
                // Reloads with whatever ids the taps left, or the previous ones if nothing was
                // tapped, then closes the popup.
                getAllCourseList(mGdId!!,mBvId!!)
                vPopWin.dismiss()
            }
        }
    }


    inner class AllCoursesAdapter(context: Context) : BaseQuickAdapter<BeanHomeCourse, BaseViewHolder>(R.layout.item_pad_home_course_list) {
        val context = context
        public override fun convert(helper: BaseViewHolder, item: BeanHomeCourse?) {
            // The cover image gets corners rounded to 10 dp, converted to pixels for the current
            // screen density.
            Glide.with(context).load(item?.pic_url).apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f)))).into(helper.getView<ImageView>(R.id.iv_courseBg))
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_remind, item?.desc)
            helper.itemView.setOnClickListener {
                // Values are handed to the detail screen through the shared AppData fields rather
                // than through the intent.
                AppData.dg_url = item?.dg_url
                AppData.cgi_id = item?.cgi_id
                // Only gs_id travels in the intent; the detail screen opens with a slide-in and
                // long fade-out transition.
                startActivity<PadGradeDetailActivity>("gs_id" to item?.gs_id!!)
                overridePendingTransition(R.anim.slide_left_in,R.anim.fade_out_long_animation)
            }
        }
    }


    /**
     * 版本适配器
     */
    inner class VersionAdapter : BaseQuickAdapter<BeanBvInfo, BaseViewHolder>(R.layout.item_pad_switch_grade) {
        public override fun convert(helper: BaseViewHolder, item: BeanBvInfo?) {
            helper.setText(R.id.tv_name, item?.title)
            // The selected version row gets orange text on a light grey background; the others get
            // dark text on white.
            if (item?.is_current == 1){
                helper.setTextColor(R.id.tv_name,Color.parseColor("#FF8812"))
                helper.setBackgroundColor(R.id.tv_name,Color.parseColor("#F8F8F8"))
            }else{
                helper.setTextColor(R.id.tv_name,Color.parseColor("#333333"))
                helper.setBackgroundColor(R.id.tv_name,Color.parseColor("#FFFFFF"))
            }
        }
    }

    /**
     * 年级数据适配器
     */
    inner class GradeAdapter : BaseQuickAdapter<BeanHomeGradeList, BaseViewHolder>(R.layout.item_pad_switch_grade) {
        public override fun convert(helper: BaseViewHolder, item: BeanHomeGradeList?) {
            helper.setText(R.id.tv_name, item?.title)
            // Grades mark selection only by text colour; background colours are left untouched.
            if (item?.is_current == 1) {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FF8812"))
            } else {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
            }
        }
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing extra loads with grade
            // id 0.
            mGdId = bundle.getInt("gd_id")
        }
    }
    override fun layoutId(): Int = R.layout.activity_pad_all_courses

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        val layoutParams = rv_allCourse.layoutParams
        // The course list is narrowed to 60% of the app screen width.
        layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.6).toInt()
        rv_allCourse.layoutParams = layoutParams
    }

    override fun initData() {
        // Offline, the error view's retry callback performs the load; online, the loading view is
        // shown first and the load starts at once.
        if (!NetWorkUtils.isNetWorkOn(this)){
            loadHelper.showNetError{
                getAllCourseList(mGdId!!,mBvId!!)
            }
        }else {
            loadHelper.showLoading()
            getAllCourseList(mGdId!!,mBvId!!)
        }
    }

    /**
     * Connectivity changes are not acted on; only the retry in initData reloads after an error.
     */
    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initListener() {
    }
}
