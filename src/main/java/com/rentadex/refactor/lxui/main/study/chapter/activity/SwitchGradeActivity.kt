/*
 * Shows a two-column picker of textbook versions and their grades, built from a serialized
 * BeanNspData passed in the Intent extras, and switches the user to the chosen grade. Selection
 * state lives in that data itself: the is_checked flag on each version and the is_current flag on
 * each grade are changed in place, pos records which version's grades are on screen, and mScId
 * holds the grade to submit. initActivityView reads the fields that checkIntent fills from the
 * extras. On confirm, PGHttpHelper.switchGrade is called, the static callback gets the new sc_id,
 * and the screen closes.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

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

class SwitchGradeActivity : BaseActivity() {

    companion object{
        /**
         * Shared through the companion, so it outlives any one activity instance; while it is null
         * the success path simply skips the notification.
         */
        private var mRefreshGrade: IOnRefreshGrade? = null

        fun setRefreshGrade(mRefreshGrade: IOnRefreshGrade) {
            this.mRefreshGrade = mRefreshGrade
        }
    }

    private var mNpsData: BeanNspData? = null
    /**
     * Index into mNpsData.list of the version whose grades are listed; the grade click handler
     * relies on it to find the row to change.
     */
    private var pos: Int = 0
    private val mVersionAdapter by lazy {
        VersionAdapter()
    }

    private val mGradeAdapter by lazy {
        GradeAdapter()
    }

    private var mColor: String? = ""
    private var courseImg: String? = ""
    /**
     * Holds the sc_id to submit; the value 0 means no grade is chosen and blocks confirmation.
     */
    private var mScId: Int? = 0
    private var mBvId: Int? = 0
    private var mHeight : Float? = 0f

    private fun changeStudyClass(sc_id: Int) {
            // On success the callback receives the same sc_id that was sent, then the screen
            // closes; on failure the error text is shown and the screen stays open.
            PGHttpHelper.switchGrade(sc_id, {
                mRefreshGrade?.refreshGrade(sc_id)
                finish()
            }, failed = {
                showToast(it)
            })
    }

    /**
     * 选中指定版本，并刷新对应的年级列表
     */
    private fun updateSelectedVersion(position: Int) {
        val list = mNpsData?.list ?: return
        if (position < 0 || position >= list.size) {
            return
        }
        // Leaves exactly one version flagged, which VersionAdapter then styles as selected.
        list.forEachIndexed { index, beanVersionList ->
            beanVersionList.is_checked = if (index == position) 1 else 0
        }
        pos = position
        val currentList = list[position].list
        mGradeAdapter.setNewData(currentList)
        // Example: grades with is_current [0, 1, 0] make mScId the second grade's sc_id; if none
        // is current it becomes 0, so confirming shows a toast until a grade is tapped.
        val current = currentList.firstOrNull { it.is_current == 1 }
        mScId = current?.sc_id ?: 0
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mNpsData = it.getSerializable("nps_data") as BeanNspData
            mColor =  it.getString("color")
            courseImg = it.getString("course_img")
            mHeight = it.getFloat("height")
        }
    }

    override fun initActivityView() {
        Glide.with(this).load(courseImg).into(findViewById<ImageView>(R.id.iv_img))
        // These seed values are overwritten for mScId by updateSelectedVersion below, which takes
        // it from the is_current flags instead.
        mScId = mNpsData?.nps_infor?.sc_id
        mBvId = mNpsData?.nps_infor?.bv_id
        val bvInfo = mNpsData?.bv_infor
        // Example: if bv_infor.bv_id matches the version at index 2, version is 2; a missing
        // bv_infor or no match gives -1, which falls back to the first version.
        val version = bvInfo?.let {
            mNpsData?.list?.indexOfFirst { item -> item.bv_id == bvInfo.bv_id } ?: -1
        } ?: -1
        updateSelectedVersion(if (version < 0) 0 else version)

            // Both gradient stops use the passed colour, so the button gets a solid fill with 20dp
            // rounded corners.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor(mColor.toString()),
                    Color.parseColor(mColor.toString())
                )
            )
            drawable.cornerRadius = SizeUtils.dp2px(20F).toFloat()
            findViewById<TextView>(R.id.tv_confirm).backgroundDrawable = drawable
        findViewById<RecyclerView>(R.id.rv_startVersion).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_endGrade).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_startVersion).adapter = mVersionAdapter
        findViewById<RecyclerView>(R.id.rv_endGrade).adapter = mGradeAdapter
    }

    override fun initData() {
        // Shows the current version title directly followed by the current grade title.
        findViewById<TextView>(R.id.tv_currentFrom).text = "${mNpsData?.bv_infor?.title}${mNpsData?.nps_infor?.title}"
        // The grade list was already filled by updateSelectedVersion; only the version list is
        // bound here.
        mVersionAdapter.setNewData(mNpsData?.list)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_confirm).onClick {
            if (mScId == 0){
                showToast("请选择版本年级")
            }else{
                changeStudyClass(mScId!!)
            }
        }

        // A full refresh is needed so the previously checked row loses its highlight as well.
        mVersionAdapter.setOnItemClickListener { _, _, position ->
            updateSelectedVersion(position)
            mVersionAdapter.notifyDataSetChanged()
        }
        mGradeAdapter.setOnItemClickListener { _, _, i ->
            for (j in 0 until mNpsData!!.list[pos].list!!.size) {
                mNpsData!!.list[pos].list!![j].is_current = 0
            }
            mNpsData!!.list[pos].list!![i].is_current = 1
            mScId = mNpsData!!.list[pos].list!![i].sc_id
            mGradeAdapter.notifyDataSetChanged()
        }

        // Tapping the placeholder area closes the picker without switching.
        findViewById<View>(R.id.view_placeHolder).onClick {
            finish()
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_switch_grade
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the translucent status bar is reapplied whenever the screen
        // becomes visible.
        StatusBarsUtil.setStatusBarTraslucent(this)
    }

    interface IOnRefreshGrade{
        fun refreshGrade(sc_id:Int)
    }

    /**
     * Highlights the version whose is_checked is 1 with the passed colour and bold text; the other
     * rows get grey styling.
     */
    inner class VersionAdapter : BaseQuickAdapter<BeanVersionList, BaseViewHolder>(R.layout.item_switch_version) {
        override fun convert(helper: BaseViewHolder, item: BeanVersionList?) {
            helper.setText(R.id.tv_name, item?.title)
                .setText(R.id.tv_version,item?.title_full)
            if (item?.is_checked==1){
                helper.setTextColor(R.id.tv_name, Color.parseColor(mColor.toString()))
                    .setTextColor(R.id.tv_version, Color.parseColor(mColor.toString()))
                    .setBackgroundColor(R.id.lin_item, Color.parseColor("#1A6E9BD6"))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD)
            }else{
                helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_version, Color.parseColor("#999999"))
                    .setBackgroundColor(R.id.lin_item, Color.parseColor("#F7F7F7"))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT)
            }
        }
    }

    /**
     * Styles grades the same way, keyed on is_current, swapping background drawables rather than
     * colours.
     */
    inner class GradeAdapter : BaseQuickAdapter<BeanBvInfo, BaseViewHolder>(R.layout.item_pad_switch_grade) {
        override fun convert(helper: BaseViewHolder, item: BeanBvInfo?) {
            helper.setText(R.id.tv_name, item?.title)
            if (item?.is_current==1){
                helper.setTextColor(R.id.tv_name, Color.parseColor(mColor.toString()))
                    .setBackgroundRes(R.id.tv_name, R.drawable.shape_stroke_1_1a6e9bd6_solid_1a6e9bd6_corners_8)
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD)
            }else{
                helper.setTextColor(R.id.tv_name, Color.parseColor("#666666"))
                    .setBackgroundRes(R.id.tv_name, R.drawable.shape_stroke_1_eeeeee_solid_f7f7f7_corners_8)
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT)
            }

        }

    }

}
