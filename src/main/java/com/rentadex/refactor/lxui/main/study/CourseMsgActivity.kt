/*
 * Shows a course's versions and, for the chosen version, its grades, so the user can pick one of
 * each and send the pair back. checkIntent stores the serialized course and its list position, and
 * initActivityView must run after it because it dereferences mData with !!. The versions fill a
 * flow-laid list whose header shows course details and whose footer holds a four-column grade
 * grid. Tapping a version sets mSelectBvId and swaps the grade data, and tapping a grade sets
 * mSelectGdId. Confirm needs both ids and hands them, as a string, to the static callback set
 * through setGetCourseMsg.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.rentadex.R
import com.common.manager.FlowLayoutManager
import com.common.util.StatusBarsUtil
import com.ralrodor.bean.BeanBvList
import com.ralrodor.bean.BeanCourseStatusData
import com.ralrodor.bean.BeanGdList

import kotlinx.android.synthetic.main.activity_course_msg.*
import kotlinx.android.synthetic.main.footer_course_msg.view.*
import kotlinx.android.synthetic.main.head_course_msg.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject

class CourseMsgActivity : BaseActivity() {
    /**
     * Null until checkIntent finds extras. The cast there throws if extras exist but "data" is
     * absent.
     */
    private var mData: BeanCourseStatusData? = null
    /**
     * Returned unchanged to the callback, so the caller can tell which of its items the ids belong
     * to.
     */
    private var mPos: Int = 0
    /**
     * Read through the SPUtils delegate under the key "isPadLandscape", and false when unset.
     */
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", false)
    private var mSelectBvId: Int = 0
    /**
     * Starts at 0 and is not taken from mData, so no grade is highlighted at first and confirm is
     * refused until one is tapped.
     */
    var mSelectGdId: Int = 0


    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        extras?.let {
            mData = extras.getSerializable("data") as BeanCourseStatusData
            mPos = extras.getInt("position")
        }
    }

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.activity_course_msg

    override fun initActivityView() {
        // On a 2000px-wide screen the panel is 800px wide (0.4) in pad landscape mode and 1800px
        // (0.9) otherwise. The orientation request is skipped only on API 26.
        if (isPadLandscape && SystemUtil.isPad(this)) {
            val layoutParams = constraint_courseMsg.layoutParams
            layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.4).toInt()
            constraint_courseMsg.layoutParams = layoutParams
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            val layoutParams = constraint_courseMsg.layoutParams
            layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()
            constraint_courseMsg.layoutParams = layoutParams
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Seeds the version highlight from the data before the adapter first binds.
        mSelectBvId = mData!!.selected_bv_id

        val adapter = VersionAdapter()
        rv_versionList.layoutManager = FlowLayoutManager()
        rv_versionList.adapter = adapter
        if (!mData!!.bv_list.isEmpty())
            adapter.setNewData(mData!!.bv_list)
        adapter.setSelectBvId(mSelectBvId)
        val footerView =
            View.inflate(this@CourseMsgActivity, R.layout.footer_course_msg, null)
        val headView = View.inflate(this@CourseMsgActivity, R.layout.head_course_msg, null)
        headView.tv_courseName.text = mData?.name
        headView.tv_courseTerm.text = mData?.term_text
        headView.tv_courseTime.text = "有效期${mData?.date}天"
        // The grade grid starts with the first version's grades, whichever version selected_bv_id
        // points to.
        footerView.run {
            val rvGrade = footerView.rv_gradeList
            val gradeAdapter = GradeAdapter()
            rvGrade.layoutManager = GridLayoutManager(this@CourseMsgActivity, 4)
            rvGrade.adapter = gradeAdapter
            gradeAdapter.setSelectGdId(mSelectGdId)
            if (!mData!!.bv_list.isEmpty())
                if (!mData!!.bv_list[0].gd_list.isEmpty())
                    gradeAdapter.setNewData(mData!!.bv_list[0].gd_list)

            // setSelectBvId only stores the id, so notifyDataSetChanged is needed to repaint the
            // highlight.
            adapter.setOnItemClickListener { _, _, position ->
                mSelectBvId = mData!!.bv_list[position].bv_id
                adapter.setSelectBvId(mSelectBvId)
                gradeAdapter.setNewData(mData!!.bv_list[position].gd_list)
                adapter.notifyDataSetChanged()
            }
        }

        adapter.addHeaderView(headView)

        adapter.addFooterView(footerView)
    }

    /**
     * Highlights the row whose bv_id equals bvId and resets the style of all others.
     */
    inner class VersionAdapter : BaseQuickAdapter<BeanBvList, BaseViewHolder>(R.layout.item_version) {
        private var bvId: Int = 0
        fun setSelectBvId(bvId: Int) {
            this.bvId = bvId
        }

        override fun convert(helper: BaseViewHolder, item: BeanBvList?) {
            helper.setText(R.id.tv_versionName, item?.bv_title)
            // Every branch sets the text colour because rows are recycled, and a reused row would
            // otherwise keep an earlier highlight.
            if (item != null && bvId == item.bv_id) {
                if (mData.size == 1) {
                    //全部筛选中 只有一个筛选条件时
                    helper.setTextColor(R.id.tv_versionName, Color.parseColor("#FF8812"))
                } else {
                    helper.setTextColor(R.id.tv_versionName, Color.parseColor("#FF8812"))
                    helper.setBackgroundRes(
                        R.id.tv_versionName,
                        R.drawable.shape_stroke_1_ff8812_solid_fff3e6_corners_4
                    )
                }
            } else {
                helper.setTextColor(R.id.tv_versionName, Color.parseColor("#666666"))
                helper.setBackgroundRes(R.id.tv_versionName, R.drawable.shape_solid_f8f8f8_corners_4)
            }

        }
    }

    /**
     * Reuses the version item layout and binds its click listener inside convert, so each bind
     * replaces the listener of the recycled row.
     */
    inner class GradeAdapter : BaseQuickAdapter<BeanGdList, BaseViewHolder>(R.layout.item_version) {
        private var gdId: Int = 0

        fun setSelectGdId(gdId: Int) {
            this.gdId = gdId
        }

        override fun convert(helper: BaseViewHolder, item: BeanGdList?) {
            helper.setText(R.id.tv_versionName, item?.gd_title)
            if (item != null && gdId == item.gd_id) {
                helper.setTextColor(R.id.tv_versionName, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(
                    R.id.tv_versionName,
                    R.drawable.shape_stroke_1_ff8812_solid_fff3e6_corners_4
                )
            } else {
                helper.setTextColor(R.id.tv_versionName, Color.parseColor("#666666"))
                helper.setBackgroundRes(R.id.tv_versionName, R.drawable.shape_solid_f8f8f8_corners_4)
            }
            // Selecting a grade marks it as the chosen one and redraws the list
            helper.itemView.onClick {
                // Writes the activity's mSelectGdId, not just this adapter's field, so the confirm
                // check sees the choice.
                mSelectGdId = data[helper.adapterPosition].gd_id
                setSelectGdId(mSelectGdId)
                notifyDataSetChanged()
            }
        }
    }

    override fun initListener() {
        btn_back.onClick {
            finish()
        }
        btn_confirm.onClick {
            // Both ids must be positive. Otherwise a toast asks the user to choose, and the screen
            // stays open.
            if (mSelectBvId > 0 && mSelectGdId > 0) {
                val json = JSONObject()
                json.put("select_id", mData?.select_id)
                json.put("bv_id", mSelectBvId)
                json.put("gd_id", mSelectGdId)
                // For select_id 5, version 3 and grade 7 this sends
                // {"select_id":"5","bv_id":"3","gd_id":"7"}, with every value quoted as a string.
                // With no callback registered, the ?. call skips delivery, but the activity still
                // finishes.
                mIGetCourseMsgCallBack?.setCourseIds(
                    mPos,
                    "{\"select_id\":\"" + mData?.select_id + "\",\"bv_id\":\"" + mSelectBvId + "\",\"gd_id\":\"" + mSelectGdId + "\"}"
                )
                finish()
            } else
                showToast("请选择版本或年级")
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, after the base class's onStart.
        StatusBarsUtil.setStatusBarTraslucent(this)
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    companion object {
        /**
         * Held in the companion, so it outlives each activity instance, and the latest
         * registration replaces any earlier one.
         */
        private var mIGetCourseMsgCallBack: IGetCourseMsgCallBack? = null

        fun setGetCourseMsg(mIGetCourseMsgCallBack: IGetCourseMsgCallBack) {
            this.mIGetCourseMsgCallBack = mIGetCourseMsgCallBack
        }
    }

    /**
     * Gets the list position given in the intent and the string with the chosen ids.
     */
    interface IGetCourseMsgCallBack {
        fun setCourseIds(pos: Int, json: String)
    }
}
