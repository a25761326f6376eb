/*
 * Lets the user pick a textbook version and then one of its grades, and submits the chosen grade's
 * sc_id through PGHttpHelper.switchGrade. checkIntent must fill mNpsData and mColor before
 * initActivityView runs, because view setup reads both. updateSelectedVersion marks the chosen
 * version, loads its grades into the grade list and resets mScId. Grade clicks then mark one grade
 * and set mScId. The in-place flags on mNpsData's items are the state that both adapters draw
 * from.
 */
package com.rentadex.refactor.lxui.pad.mine.msg

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.ralrodor.bean.BeanBvInfo
import com.ralrodor.bean.BeanNspData
import com.ralrodor.bean.BeanVersionList
import com.ralrodor.pangu.PGHttpHelper
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadSwitchGradeActivity : BaseActivity() {
    private var mNpsData: BeanNspData? = null

    /**
     * Index into mNpsData.list of the version whose grades are shown, so grade clicks know which
     * inner list to edit.
     */
    private var pos = 0
    private val mVersionAdapter by lazy { VersionAdapter() }
    private val mGradeAdapter by lazy { GradeAdapter() }
    private var mColor: String? = ""
    private var courseImg: String? = ""
    /**
     * The sc_id that confirm submits, where 0 means no grade is chosen.
     */
    private var mScId: Int? = 0
    private var mBvId: Int? = 0
    private var mHeight: Float? = 0f

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            mNpsData = bundle.getSerializable("nps_data") as BeanNspData
            mColor = bundle.getString("color")
            courseImg = bundle.getString("course_img")
            mHeight = bundle.getFloat("height")
        }
    }

    override fun initActivityView() {
        // A non-blank course_img from the intent wins, and otherwise the cover_url is loaded.
        Glide.with(this).load(
            courseImg?.takeIf {
                it.isNotBlank()
            }
                ?: mNpsData?.nps_infor?.cover_url
        ).into(findViewById<ImageView>(R.id.iv_img))

        // These values are kept only when the version list is null or empty; otherwise
        // updateSelectedVersion below replaces mScId.
        mScId = mNpsData?.nps_infor?.sc_id
        mBvId = mNpsData?.nps_infor?.bv_id

        // For example, with list bv_ids [3, 5, 7] and bv_infor.bv_id 5, the index is 1, and with
        // no match it is -1 and falls back to 0.
        var selectIndex =
            mNpsData?.list?.indexOfFirst { it.bv_id == mNpsData?.bv_infor?.bv_id }
        if (selectIndex == null || selectIndex == -1) {
            selectIndex = 0
        }
        updateSelectedVersion(selectIndex)
        // Both gradient stops share one colour, so the button gets a solid fill in mColor with
        // 20dp corners.
        var background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor(mColor.toString()),
                Color.parseColor(mColor.toString())
            )
        )
        background.cornerRadius = SizeUtils.dp2px(20F).toFloat()
        findViewById<TextView>(R.id.tv_confirm).backgroundDrawable = background
        findViewById<RecyclerView>(R.id.rv_startVersion).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_endGrade).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_startVersion).adapter = mVersionAdapter
        findViewById<RecyclerView>(R.id.rv_endGrade).adapter = mGradeAdapter
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_currentFrom).text =
            mNpsData?.bv_infor?.title + mNpsData?.nps_infor?.title
        // Only versions are loaded here, because the grade list is filled by
        // updateSelectedVersion.
        mVersionAdapter.setNewData(mNpsData?.list)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_confirm).onClick {
            // mScId is 0 when the shown version has no grade with is_current 1 and none has been
            // clicked.
            if (mScId != 0) {
                changeStudyClass(mScId!!)
            } else {
                showToast("请选择版本年级")
            }
        }
        mVersionAdapter.setOnItemClickListener { adapter, view, position ->
            updateSelectedVersion(position)
            // A full refresh is needed because is_checked changed on the previously checked row as
            // well as the clicked one.
            adapter.notifyDataSetChanged()

        }
        mGradeAdapter.setOnItemClickListener { adapter, view, position ->
            // only the clicked grade stays marked as current
            for (i in 0 until mNpsData?.list?.get(pos)?.list!!.size) {
                mNpsData!!.list[pos].list!![i].is_current = 0
            }
            mNpsData!!.list[pos].list!![position].is_current = 1
            mScId = mNpsData!!.list[pos].list!![position].sc_id
            adapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.view_placeHolder).onClick {
            finish()
        }
    }

    /**
     * The trailing lambda receives a message string and shows it as a toast.
     */
    private fun changeStudyClass(sc_id: Int) {
        PGHttpHelper.switchGrade(
            sc_id,
            ChangeStudyClassCallback(
                sc_id, this
            )
        ) {
            showToast(it)
        }
    }

    /**
     * Leaves all state unchanged for a null list or an out-of-range position. With three versions
     * and position 2, the flags become 0, 0, 1, pos becomes 2, and mScId becomes that version's
     * first grade with is_current 1, or 0.
     */
    private fun updateSelectedVersion(position: Int) {
        val versions = mNpsData?.list
        if (versions == null || position !in versions.indices) return
        versions.forEachIndexed { index, item ->
            item.is_checked = if (index == position) 1 else 0
        }
        pos = position
        val grades = versions[position].list
        mGradeAdapter.setNewData(grades)
        mScId = grades.firstOrNull { it.is_current == 1 }?.sc_id ?: 0
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_switch_grade
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every onStart.
        StatusBarsUtil.setStatusBarTraslucent(this)
    }

    /**
     * Draws each version from its is_checked flag, using mColor text, a tinted row and a bold name
     * when checked.
     */
    inner class VersionAdapter :
        BaseQuickAdapter<BeanVersionList, BaseViewHolder>(R.layout.item_switch_version) {
        override fun convert(helper: BaseViewHolder, item: BeanVersionList?) {
            helper.setText(R.id.tv_name, item?.title)
            helper.setText(R.id.tv_version, item?.title_full)
            if (item?.is_checked == 1) {
                helper.setTextColor(R.id.tv_name, Color.parseColor(mColor.toString()))
                helper.setTextColor(R.id.tv_version, Color.parseColor(mColor.toString()))
                helper.setBackgroundColor(R.id.ll_parent, Color.parseColor("#1A6E9BD6"))
                helper.setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD)
            } else {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
                helper.setTextColor(R.id.tv_version, Color.parseColor("#999999"))
                helper.setBackgroundColor(R.id.ll_parent, Color.parseColor("#F7F7F7"))
                helper.setTypeface(R.id.tv_name, Typeface.DEFAULT)
            }
        }

    }


    /**
     * Draws each grade from its is_current flag, using mColor text, a tinted rounded background
     * and a bold name when current.
     */
    inner class GradeAdapter :
        BaseQuickAdapter<BeanBvInfo, BaseViewHolder>(R.layout.item_pad_switch_grade) {
        override fun convert(helper: BaseViewHolder, item: BeanBvInfo?) {
            helper.setText(R.id.tv_name, item?.title)
            if (item?.is_current == 1) {
                helper.setTextColor(R.id.tv_name, Color.parseColor(mColor.toString()))
                helper.setBackgroundRes(
                    R.id.tv_name,
                    R.drawable.shape_stroke_1_1a6e9bd6_solid_1a6e9bd6_corners_8
                )
                helper.setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD)
            } else {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#666666"))
                helper.setBackgroundRes(
                    R.id.tv_name,
                    R.drawable.shape_stroke_1_eeeeee_solid_f7f7f7_corners_8
                )
                helper.setTypeface(R.id.tv_name, Typeface.DEFAULT)
            }
        }

    }


    companion object {

        /**
         * One listener shared by every instance of the activity, and each setRefreshGrade call
         * replaces the previous one.
         */
        var mRefreshGrade: IOnRefreshGrade? = null

        fun setRefreshGrade(mRefreshGrade: IOnRefreshGrade) {
            this.mRefreshGrade = mRefreshGrade
        }
    }

    interface IOnRefreshGrade {
        /**
         * Receives the sc_id of a grade.
         */
        fun refreshGrade(sc_id: Int)
    }

}
