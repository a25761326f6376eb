/*
 * Shows a list of courses filtered by a grade id and a version id, and lets the user change either
 * filter from a pop-up grid. The grade id comes from the launching intent and the version id
 * starts at 0; initData passes both to getAllCourseList. That method fills the list and labels the
 * two switch buttons from the response. It also installs click handlers that open initPop with the
 * returned grade and version lists. Picking an entry in the pop-up stores the new id and repeats
 * the same request, so the ids held in mGdId and mBvId are the activity's only filter state.
 */
package com.rentadex.refactor.lxui.main.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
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
import com.ralrodor.bean.BeanBvInfo
import com.ralrodor.bean.BeanHomeCourse
import com.ralrodor.bean.BeanHomeGradeList
import com.ralrodor.pangu.PGHttpHelper
import com.pay.R as PayR

import kotlinx.android.synthetic.main.activity_all_courses.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class AllCoursesActivity : BaseActivity() {

    private var vPopWin: BasePopWindow? = null
    /**
     * Although declared nullable, both ids only ever receive Int values, so the later !! calls
     * cannot throw; mBvId stays 0 until a version is picked.
     */
    private var mGdId: Int? = 0
    private var mBvId: Int? = 0

    /** 加载帮助类  */
    private val loadHelper by lazy {
        // Lazy, so rv_allCourse is looked up only on first use, after the layout has been set.
        LoadHelpView(rv_allCourse)
    }

    override fun layoutId(): Int = R.layout.activity_all_courses

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", false)
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (null != bundle) {
            // Bundle.getInt returns 0 when the key is absent, so a missing extra gives the same id
            // as the field's default.
            mGdId = bundle.getInt("gd_id")
        }
    }

    /**
     * Reads mGdId, so it relies on checkIntent having already run for the grade from the intent to
     * be used.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getAllCourseList(mGdId!!, mBvId!!)
        }
    }

    override fun initListener() {

    }

    private fun getAllCourseList(gd_id: Int, bv_id: Int) {
        // The first lambda handles a parsed result and the second handles a failure message; both
        // hide the loading view first.
        PGHttpHelper.getAllCourseList(gd_id, bv_id, { result ->
            loadHelper.dismiss()

            // If several grades are flagged current, the last one's title wins; if none is, the
            // label keeps its previous text.
            for (i in 0 until result.gradeList.size) {
                if (result.gradeList[i].is_current == 1) {
                    tv_switchGrade.text = result.gradeList[i].title
                }
            }

            for (i in 0 until result.bvList.size) {
                if (result.bvList[i].is_current == 1) {
                    tv_switchVersion.text = result.bvList[i].title
                }
            }

            val gradeList = result.gradeList
            val versionList = result.bvList

            // Each successful response builds a fresh adapter and layout manager, so switching a
            // filter replaces the list rather than appending to it.
            if (result.list.isNotEmpty()) {
                val allCoursesAdapter = AllCoursesAdapter(this)
                rv_allCourse.layoutManager = LinearLayoutManager(this@AllCoursesActivity)
                rv_allCourse.itemAnimator = DefaultItemAnimator()
                allCoursesAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                rv_allCourse.adapter = allCoursesAdapter
                allCoursesAdapter.setNewData(result.list)
            } else {
                loadHelper.showEmpty()
            }

            // Handlers are re-set on every response, so each opened pop-up shows the lists from
            // the most recent result; before the first success no handler is installed here.
            constraint_grade.onClick {
                initPop("grade", gradeList, versionList)
            }

            constraint_version.onClick {
                initPop("version", gradeList, versionList)
            }
        }, {
            // On failure the current list stays as it was and the message is only shown as a
            // toast.
            loadHelper.dismiss()
            showToast(it)
        })
    }

    /**
     * 初始化popWindow
     */
    internal fun initPop(type: String, gradeList: List<BeanHomeGradeList>, versionList: List<BeanBvInfo>) {
        var popWin_view: View? = null
        val gradeAdapter = GradeAdapter()
        val versionAdapter = VersionAdapter()

        if (type == "grade") {
            popWin_view = LayoutInflater.from(this@AllCoursesActivity).inflate(R.layout.layout_grade_window, null)
            val rv_grade = popWin_view.findViewById<RecyclerView>(R.id.rv_grade)
            rv_grade.layoutManager = GridLayoutManager(this, 2)
            rv_grade.adapter = gradeAdapter
            gradeAdapter.setNewData(gradeList)

            vPopWin = BasePopWindow(this@AllCoursesActivity, popWin_view, true)
            vPopWin?.animationStyle = R.style.AnimBottom
            vPopWin?.height = ViewGroup.LayoutParams.MATCH_PARENT
            vPopWin?.showAsDropDown(constraint_grade)

            // position indexes gradeList directly, which is safe because the same list was given
            // to the adapter.
            gradeAdapter.setOnItemClickListener { adapter, view, position ->
                mGdId = gradeList[position].gd_id
                getAllCourseList(mGdId!!, mBvId!!)
                vPopWin?.dismiss()
            }

            val iv_close = popWin_view.findViewById<View>(PayR.id.iv_close)
            iv_close.onClick {
                vPopWin?.dismiss()
            }
        } else {
            popWin_view = LayoutInflater.from(this@AllCoursesActivity).inflate(R.layout.layout_version_window, null)
            val rv_version = popWin_view.findViewById<RecyclerView>(R.id.rv_grade)
            rv_version.layoutManager = GridLayoutManager(this, 2)
            rv_version.adapter = versionAdapter
            versionAdapter.setNewData(versionList)

            vPopWin = BasePopWindow(this@AllCoursesActivity, popWin_view, true)
            vPopWin?.animationStyle = R.style.AnimBottom
            vPopWin?.height = ViewGroup.LayoutParams.MATCH_PARENT
            vPopWin?.showAsDropDown(constraint_grade)

            versionAdapter.setOnItemClickListener { adapter, view, position ->
                mBvId = versionList[position].bv_id
                getAllCourseList(mGdId!!, mBvId!!)
                vPopWin?.dismiss()
            }

            val iv_close = popWin_view.findViewById<View>(PayR.id.iv_close)
            iv_close.onClick {
                vPopWin?.dismiss()
            }
        }
    }

    inner class AllCoursesAdapter(val context: Context) : BaseQuickAdapter<BeanHomeCourse, BaseViewHolder>(R.layout.item_home_course_list) {

        override fun convert(helper: BaseViewHolder, item: BeanHomeCourse?) {
            val constraint_layout = helper.getView<ConstraintLayout>(R.id.constraint_courseList)
            val constraintParams = constraint_layout.layoutParams
            // The card width is the screen width minus 30dp, and its height is 0.338 of that
            // width. For example, a 1080px-wide screen at density 3 gives 1080 - 90 = 990px wide
            // and (990 * 0.338).toInt() = 334px high.
            constraintParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f)
            constraintParams.height = (constraintParams.width * (0.338)).toInt()
            constraint_layout.layoutParams = constraintParams

            Glide.with(context)
                    .load(item?.pic_url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                    .into(helper.getView<ImageView>(R.id.iv_courseBg))

            helper.setText(PayR.id.tv_title, item?.title)
            helper.setText(PayR.id.tv_remind, item?.desc)

            //设置删除线
            val tv_originalPrice = helper.getView<TextView>(R.id.tv_originalPrice)
            // Assigning flags replaces any existing paint flags, leaving only strike-through and
            // anti-aliasing.
            tv_originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            helper.itemView.setOnClickListener {
                // The click only stores these values in shared AppData fields; nothing here opens
                // another screen.
                AppData.dg_url = item?.dg_url
                AppData.cgi_id = item?.cgi_id
            }
        }
    }

    /**
     * The entry flagged is_current == 1 gets white text on the filled background. All others,
     * including a null item, get grey text on the outlined background.
     */
    inner class GradeAdapter : BaseQuickAdapter<BeanHomeGradeList, BaseViewHolder>(R.layout.item_home_grade_list) {

        override fun convert(helper: BaseViewHolder, item: BeanHomeGradeList?) {
            helper.setText(R.id.tv_grade,item?.title)

            if(item?.is_current == 1) {
                helper.setTextColor(R.id.tv_grade , Color.WHITE)
                helper.setBackgroundRes(R.id.tv_grade,R.drawable.shape_solid_ffc270_corners_20)
            }else {
                helper.setTextColor(R.id.tv_grade , Color.parseColor("#6E6D82"))
                helper.setBackgroundRes(R.id.tv_grade,R.drawable.shape_stroke_1_cfcfd6_corners_20)
            }
        }
    }

    /**
     * Same rendering as GradeAdapter and the same item layout, but for version entries.
     */
    inner class VersionAdapter : BaseQuickAdapter<BeanBvInfo, BaseViewHolder>(R.layout.item_home_grade_list) {

        override fun convert(helper: BaseViewHolder, item: BeanBvInfo?) {
            helper.setText(R.id.tv_grade,item?.title)

            if(item?.is_current == 1) {
                helper.setTextColor(R.id.tv_grade , Color.WHITE)
                helper.setBackgroundRes(R.id.tv_grade,R.drawable.shape_solid_ffc270_corners_20)
            }else {
                helper.setTextColor(R.id.tv_grade , Color.parseColor("#6E6D82"))
                helper.setBackgroundRes(R.id.tv_grade,R.drawable.shape_stroke_1_cfcfd6_corners_20)
            }
        }
    }
}
