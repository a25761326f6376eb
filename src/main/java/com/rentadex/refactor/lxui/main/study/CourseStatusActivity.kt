/*
 * Loads a course list from PGHttpHelper.checkCourseStatus, shows it in a RecyclerView through the
 * inner adapter, and lets each row open CourseMsgActivity with its item and position. The activity
 * registers itself as CourseMsgActivity's callback, so setCourseIds writes the returned json into
 * that row, marks it for re-selection and rebuilds mJsonData from every row. The apply button
 * sends mJsonData's string form through selectCourseStatus only when its size matches the course
 * count and that string holds no "null". On success it posts a sticky refresh event and finishes.
 * Panel width and orientation depend on the stored isPadLandscape flag and on SystemUtil.isPad.
 */
package com.rentadex.refactor.lxui.main.study

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.ralrodor.bean.BeanCourseStatusData
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_course_status.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class CourseStatusActivity : BaseActivity(), CourseMsgActivity.IGetCourseMsgCallBack {

    /**
     * Holds one course_json per row, in mCourseData order, and is filled only by setCourseIds; a
     * null entry marks a row with no choice yet.
     */
    private val mJsonData = mutableListOf<String?>()
    /**
     * Read through the SPUtils delegate under the key "isPadLandscape", false when nothing is
     * stored.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", false)
    /**
     * Replaced as a whole when the list loads; its indices match adapter positions, which
     * setCourseIds relies on.
     */
    private var mCourseData = mutableListOf<BeanCourseStatusData>()

    @SuppressLint("SetTextI18n")
    override fun initActivityView() {
        val layoutParams: ViewGroup.LayoutParams
        if (isPadLandscape && SystemUtil.isPad(this)) {
            layoutParams = constraint_courseStatus.layoutParams
            // The panel takes 40% of the app screen width, e.g. 2000 px gives 800 px.
            layoutParams.width = (ScreenUtils.getAppScreenWidth()*0.4).toInt()
            constraint_courseStatus.layoutParams = layoutParams
            // The orientation request is skipped on API level 26 only.
            if (Build.VERSION.SDK_INT != 26){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }else{
            layoutParams = constraint_courseStatus.layoutParams
            // The panel takes 90% of the width, e.g. 1080 px gives 972 px.
            layoutParams.width = (ScreenUtils.getAppScreenWidth()*0.9).toInt()
            constraint_courseStatus.layoutParams = layoutParams
            if (Build.VERSION.SDK_INT != 26){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        // Registers this activity so CourseMsgActivity can hand results back through setCourseIds.
        CourseMsgActivity.setGetCourseMsg(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        checkCourseStatus()
    }

    override fun initListener() {
        // mJsonData is rebuilt on each setCourseIds call, so here it mirrors every row's current
        // course_json.
        btn_apply.onClick{
            // Before any selection mJsonData is empty and prints as "[]", so the size check
            // stops the request then.
            if (mJsonData.size != mCourseData.size || mJsonData.toString().contains("null")){
                showToast("请选择相应自主软件内容~")
            }else{
                selectCourseStatus(mJsonData.toString())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        StatusBarsUtil.setStatusBarTraslucent(this)
    }

    override fun checkIntent(intent: Intent) {}

    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}

    override fun layoutId(): Int {
        return R.layout.activity_course_status
    }

    private fun checkCourseStatus() {
        // On success the loaded list becomes mCourseData and is bound to the adapter; on failure
        // the error text is shown as a toast.
        PGHttpHelper.checkCourseStatus({ it ->
            mCourseData = it.data.toMutableList()
            val manager = LinearLayoutManager(this@CourseStatusActivity)
            rv_courseList.layoutManager = manager
            rv_courseList.itemAnimator = DefaultItemAnimator()
            // 设置 Adapter 加载动画
            mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            mAdapter.isFirstOnly(false)
            rv_courseList.adapter = mAdapter
            // The adapter gets the same list object as mCourseData, so field changes made in
            // setCourseIds show after notifyItemChanged.
            mAdapter.setNewData(mCourseData)
        },{
            showToast(it)
        })
    }

    private fun selectCourseStatus(data:String?){
        // data comes from a toString call in the click listener, so the assertion holds for that
        // caller.
        PGHttpHelper.selectCourseStatus(data!!,{
            showToast("自主软件内容选择完成~")
            // Posted as sticky so a subscriber that registers later still receives the refresh.
            EventBus.getDefault().postSticky(MessageEvent("refresh","refreshCourse"))
            finish()
        },{
            showToast(it)
        })
    }

    private val mAdapter by lazy { CourseListAdapter(this) }

    inner class CourseListAdapter(val context: Context): BaseQuickAdapter<BeanCourseStatusData, BaseViewHolder>(R.layout.item_course_status) {
        override fun convert(helper: BaseViewHolder, item: BeanCourseStatusData?) {
            helper.setText(R.id.tv_courseTitle, item?.name)
            helper.setText(R.id.tv_courseTerm, item?.term_text)
            helper.setText(R.id.tv_courseTime, "有效期${item?.date}天")

            // Rows marked by setCourseIds show the outlined style; all others show the solid one.
            if (item?.course_status == "重新选择"){
                helper.setText(R.id.btn_select, "重新选择")
                helper.setTextColor(R.id.btn_select, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(R.id.btn_select, R.drawable.shape_stroke_1_ff8812_corners_10)
            }else{
                helper.setText(R.id.btn_select, "去选择")
                helper.setTextColor(R.id.btn_select, Color.parseColor("#FFFFFF"))
                helper.setBackgroundRes(R.id.btn_select, R.drawable.shape_solid_ff8812_corners_10)
            }

            // setGone with true makes the view visible, with false hides it.
            if (item?.is_tz == true){
                helper.setGone(R.id.tv_courseTz, true)
            }else{
                helper.setGone(R.id.tv_courseTz, false)
            }

            if (item?.is_zt == true){
                helper.setGone(R.id.tv_courseZt, true)
            }else{
                helper.setGone(R.id.tv_courseZt, false)
            }

            helper.getView<View>(R.id.btn_select).onClick {
                // The layoutPosition sent here comes back as pos in setCourseIds.
                this@CourseStatusActivity.startActivity<CourseMsgActivity>("data" to mData[helper.layoutPosition], "position" to helper.layoutPosition)
                this@CourseStatusActivity.overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }
    }

    override fun setCourseIds(pos: Int,json: String) {
        // pos must be a valid index into mCourseData.
        mCourseData[pos].course_json = json
        mCourseData[pos].course_status = "重新选择"
        mAdapter.notifyItemChanged(pos)
        // Clears only a full list, so the rows are never doubled: with 3 courses the first call
        // adds 3 to an empty list, and the next call finds 3, clears, and adds 3 again.
        if (mJsonData.size == mCourseData.size){
            mJsonData.clear()
        }

        for (i in 0 until mCourseData.size){
            mJsonData.add(mCourseData[i].course_json)
        }

        // The apply button stays dimmed while any row still has a null course_json.
        if (mJsonData.toString().contains("null")){
            btn_apply.setBackgroundResource(R.drawable.shape_solid_1aff8812_corners_10)
        }else{
            btn_apply.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_10)
        }
    }
}
