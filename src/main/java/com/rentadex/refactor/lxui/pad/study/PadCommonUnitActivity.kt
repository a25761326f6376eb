/*
 * Shows one study section's units on a pad layout. Ids and colors come from the intent extras, and
 * every onResume checks the network and then requests the unit list through
 * PGHttpHelper.getCommonUnitList. Its success callback fills the title bar, the progress strip, a
 * two-column unit grid with an optional video banner header, the reading and lab entries and the
 * study-mode label. Picking a mode in the dialog stores the scene index in the SPUtils-backed
 * mScene and requests the list again. EventBus registration in initActivityView and removal in
 * onDestroy bracket a main-thread subscriber that also requests the list again when a matching
 * refresh message arrives.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.SPUtils
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.common.util.StatusBarsUtil
import com.rentadex.study.view.activity.HistoryActivity
import com.ralrodor.bean.BeanBannerVideo
import com.ralrodor.bean.BeanStudyScenes
import com.ralrodor.bean.BeanUnitIcons2
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_pad_unit.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

import unnamed.ChangeStudyModeAdapter

class PadCommonUnitActivity : BaseActivity() {
    private var mScId: String = "" //课程类型
    private var mCId: String = "" //章节ID
    private var mSuId: String = "" //知识点ID
    private var mEdId: String = "" //教材版本id
    var mCbId: String = "" //教材id
    /**
     * mBgColor drives the title and status bar gradient, the page background and the border of the
     * current unit card, so it must be a string Color.parseColor accepts, such as "#RRGGBB", or
     * that call throws IllegalArgumentException.
     */
    private var mBgColor: String = "#FFFFFF" //背景颜色
    private var mCourseColor: String = "#333333" //课程颜色

    var mSectionTitle = "" // 单元标题
    /**
     * Lazy, so the helper is built on first use, after the layout exists; it switches
     * constraint_padUnit between the loading, empty and network-error states.
     */
    private val loadHelper by lazy { LoadHelpView(constraint_padUnit) }
    var mVideoList: List<BeanVideoList> = ArrayList()
    /**
     * Reused across fetches and cleared before each refill, so a second response does not append
     * to the previous banner pages.
     */
    private val urlList = mutableListOf<BeanBannerVideo>()
    /**
     * Replaced only when a response carries a non-empty study_scenes list; otherwise the previous
     * list, and the checked flags set on its items, stay in place.
     */
    private var mStudyScenesList: List<BeanStudyScenes> = ArrayList()


    /**
     * Delegated to SPUtils under the key "scene" with default -1; the current value is sent as the
     * scene argument of every unit-list request.
     */
    private var mScene by SPUtils("scene", -1)

    //修改学习模式
    private fun changeStudyMode() {
        // The dialog is shown before setContentView so that the custom layout replaces the content
        // AlertDialog installs when it is first shown; the transparent window background lets the
        // layout's own shape show through.
        val alertDialog = AlertDialog.Builder(this).create()
        val contentView = View.inflate(this, R.layout.dialog_change_mode, null)
        val window = alertDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        alertDialog.setContentView(contentView)
        val recyclerView: RecyclerView = contentView.findViewById(R.id.class_recycle)
        val dismissView: ImageView = contentView.findViewById(R.id.dialog_dissmiss)
        val adapter = ChangeStudyModeAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setData(mStudyScenesList)
        // The clicked position selects a scene whose index is written both through a fresh SPUtils
        // save and through mScene. Then only that scene is left checked, the label shows its name,
        // and the list is requested again with the new scene.
        adapter.setOnItemClickListener { i, _ ->
            SPUtils("scene", -1).save("scene", mStudyScenesList[i].index)
            mScene = mStudyScenesList[i].index
            tv_chooseMode.text = mStudyScenesList[i].name
            for (i in mStudyScenesList.indices) {
                mStudyScenesList[i].setChecked(false)
            }
            mStudyScenesList[i].setChecked(true)
            getUnitList()
            alertDialog.dismiss()
        }
        dismissView.onClick { alertDialog.dismiss() }
    }

    /**
     * Requests the units for mScId, mCbId, mCId and the stored scene; the two empty strings and
     * the 0 are passed as fixed values. Both callbacks wrap their work in runOnUiThread, so they
     * may touch views whatever thread they arrive on.
     */
    private fun getUnitList() {
        PGHttpHelper.getCommonUnitList(mScId, mCbId, mCId, mScene, "", "", 0, {
            runOnUiThread {
                loadHelper.dismiss()
                if (!it.section.study_scenes.isNullOrEmpty()) {
                    mStudyScenesList = it.section.study_scenes
                }
                mSectionTitle = it.section.short_title
                tv_sectionTitle.text = it.section.short_title
                // Both ends get the same color, so the gradient appears as a solid bar.
                setTitleBarColor(mBgColor, mBgColor)
                titleBar_padUnit.setTitleText(it.chapter.short_title)
                // A new adapter is built on every response, so the progress strip always shows
                // exactly the latest unit_icons_2 list.
                val adapter = ProgressAdapter()
                rv_unitProgress.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rv_unitProgress.adapter = adapter
                adapter.setNewData(it.section.unit_icons_2)
                when {
                    // On an empty or missing unit_list, the title and progress strip set above
                    // stay visible while the helper shows its empty state; the grid, banner and
                    // entries are not touched.
                    it.section.unit_list.isNullOrEmpty() -> {
                        showToast("暂无数据")
                        loadHelper.showEmpty()
                    }
                    else -> {
                        val adapter2 = UnitListAdapter( this)
                        rv_padUnit.layoutManager = GridLayoutManager(this, 2)
                        rv_padUnit.adapter = adapter2
                        adapter2.setNewData(it.section.unit_list)
                        // A new header view is inflated on every response but attached to the new
                        // grid adapter only when video_list has items.
                        val headView = LayoutInflater.from(this).inflate(R.layout.layout_viewpage, null)
                        val viewPager = headView.findViewById<ViewPager>(R.id.mViewPager)
                        if (it.video_list.isNullOrEmpty()) {
                            viewPager.visibility = View.GONE
                        } else {
                            viewPager.visibility = View.VISIBLE
                            mVideoList = it.video_list
                            val params = viewPager.layoutParams
                            // The banner is 60 percent of the app screen width; for example, a
                            // 1200 px wide screen gives a 720 px wide pager, and the height is
                            // fixed at 345 dp.
                            params.width = (ScreenUtils.getAppScreenWidth() * 0.6).toInt()
                            params.height = SizeUtils.dp2px(345f)
                            viewPager.layoutParams = params
                            urlList.clear()
                            // mVideoList was just set to it.video_list, so both names read the
                            // same list here.
                            for (i in 0 until mVideoList.size) {
                                urlList.add(BeanBannerVideo(it.video_list[i].image_url, it.video_list[i].title))
                            }
                            viewPager.adapter = BannerPagerAdapter(this, urlList)
                            adapter2.addHeaderView(headView)
                        }
                        // The reading entry shows only when article_read is present and isShow()
                        // returns 1. Its count text is set only when number is above 0, and is
                        // hidden for 0 or less.
                        if (it.section.article_read != null) {
                            if (it.section.article_read.isShow() == 1) {
                                constraint_read.visibility = View.VISIBLE
                                if (it.section.article_read.number > 0) {
                                    tv_readNum.text = it.section.article_read.number.toString()
                                } else {
                                    tv_readNum.visibility = View.GONE
                                }
                                constraint_read.setOnClickListener { }
                            } else {
                                constraint_read.visibility = View.GONE
                            }
                        } else {
                            constraint_read.visibility = View.GONE
                        }
                        // Only the first lab element is checked; the entry shows when its
                        // lab_count is non-zero.
                        if (!it.section.lab.isNullOrEmpty()) {
                            if (it.section.lab[0].lab_count != 0) {
                                constraint_physicsLab.visibility = View.VISIBLE
                                btn_physicsLab.setOnClickListener { }
                            } else {
                                constraint_physicsLab.visibility = View.GONE
                            }
                        } else {
                            constraint_physicsLab.visibility = View.GONE
                        }
                        // The mode label shows only when scenes are known and resp_ids.cse_id is
                        // exactly "1". curr_scene is used directly as a position in
                        // mStudyScenesList; for example, 0 checks and names the first scene.
                        if (!mStudyScenesList.isNullOrEmpty()) {
                            if (it.resp_ids.cse_id == "1") {
                                tv_chooseMode.visibility = View.VISIBLE
                                mStudyScenesList[it.section.curr_scene].setChecked(true)
                                tv_chooseMode.text = mStudyScenesList[it.section.curr_scene].name
                            } else {
                                tv_chooseMode.visibility = View.GONE
                            }
                        } else {
                            tv_chooseMode.visibility = View.GONE
                        }
                    }
                }
            }
        }, {
            // The failure value is passed straight to showToast after the loading state is
            // dismissed.
            runOnUiThread {
                loadHelper.dismiss()
                showToast(it)
            }
        })
    }

    /**
     * Builds a left-to-right gradient and applies the same drawable to the title bar and the
     * status bar, so the two always match.
     */
    private fun setTitleBarColor(startColor: String, endColor: String) {
        val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)))
        titleBar_padUnit.setDrawableBackground(gradientDrawable)
        StatusBarsUtil.setStatusGradient(this, gradientDrawable)
    }

    /**
     * With no extras bundle at all, every id keeps its empty-string default and both colors keep
     * their defaults.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // A missing id extra becomes the text "null" here, not an empty string, because
            // toString() on a null String? returns "null". A missing color extra keeps its default.
            mCbId = it.getString("cb_id").toString()
            mScId = it.getString("sc_id").toString()
            mCId = it.getString("c_id").toString()
            mSuId = it.getString("su_id").toString()
            mEdId = it.getString("ed_id").toString()
            mBgColor = it.getString("bg_color") ?: mBgColor
            mCourseColor = it.getString("course_color") ?: mCourseColor
        }
    }

    override fun initActivityView() {
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both colors are parsed here, after checkIntent has run, so a bad color extra fails while
        // the activity is being set up.
        tv_chooseMode.textColor = Color.parseColor(mCourseColor)
        mConstraintLayout.backgroundColor = Color.parseColor(mBgColor)
    }

    override fun initData() {

    }

    override fun initListener() {
        tv_chooseMode.onClick { changeStudyMode() }

    }

    override fun layoutId(): Int = R.layout.activity_pad_unit

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops refreshData from calling getUnitList after
        // the activity has gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the list is requested again each time. The
        // loading state shown here is dismissed by either callback of getUnitList.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getUnitList()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears earlier status bar styling; the gradient is applied again by setTitleBarColor
        // once a response arrives.
        StatusBarsUtil.clearPreviousSetting(this)
    }

    /**
     * Binds each unit card. Both branches set the visibility of the star row, tag, error text and
     * record icon, which a recycled card needs so that it does not keep the previous unit's
     * layout.
     */
    inner class UnitListAdapter( val  context: Context) : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_pad_study_unit_child){
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            // A unit whose prop is "JW" shows only its wrong_num count with a fixed suffix in
            // place of the stars, tag and record icon.
            if (item?.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.GONE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setText(R.id.tv_errorMsg, item?.wrong_num.toString() + "个错题")
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                // star 1 to 3 lights that many stars from the left; for example, 2 lights the
                // first two. Any other value, including 0 or null, turns all three off.
                when (item?.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_on)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                }
                // history equal to 1 shows a record icon that opens HistoryActivity with the
                // activity's su_id and ed_id plus the unit's id, title, url and u_cando; any other
                // value hides it.
                if (item?.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        startActivity<HistoryActivity>("su_id" to mSuId, "un_id" to item.un_id, "name" to item.title, "zt_url" to item.url, "u_cando" to item.u_cando, "ed_id" to mEdId)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }
            val mShadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // The current unit gets a border in the section color; every other card gets a fixed
            // light border of the same 1 dp width.
            if (item?.is_current() == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                mShadowLayout.setStrokeColor(Color.parseColor(mBgColor))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                mShadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
                helper.setVisible(R.id.tv_studyStatus, false)
            }
            mShadowLayout.onClick { }
        }

    }

    /**
     * Each page is one BeanBannerVideo. The inflated view itself is returned as the page key,
     * which is why isViewFromObject compares the view with that key and destroyItem removes it
     * from the container.
     */
    inner class BannerPagerAdapter(val context: Context, val data: List<BeanBannerVideo>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int = data.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = layoutInflater.inflate(R.layout.layout_video, container, false)
            view.findViewById<TextView>(com.pay.R.id.tv_title).text = data[position].title
            // The image load is skipped once the activity is destroyed, because Glide refuses to
            // start a load for a destroyed activity.
            if (!AppHelpUtils.isDestroy(this@PadCommonUnitActivity)) {
                Glide.with(context).load(data[position].url).apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f)))).into(view.findViewById<ImageView>(R.id.iv_bg))
            }
            val mConstraintLayout = view.findViewById<ConstraintLayout>(com.pay.R.id.mConstraintLayout)
            view.findViewById<ImageView>(R.id.iv_bg).setColorFilter(0x26000000)
            mConstraintLayout.onClick { }
            container.addView(view)
            return view
        }
    }

    /**
     * Each item's view_progress background must already be a GradientDrawable, or the cast throws
     * ClassCastException. Its fill comes from the item's color string, with 4 px corners.
     */
    inner class ProgressAdapter : BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(R.layout.item_pad_prgress) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            val gradientDrawable = helper.getView<View>(R.id.view_progress).background as GradientDrawable
            gradientDrawable.setColor(Color.parseColor(item?.color.toString()))
            gradientDrawable.cornerRadius = 4f
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // The list is requested again, without showing the loading state, when ExamRefreshTarget
        // accepts the message for "pack_unit" or when the message text is "refreshExam".
        if (ExamRefreshTarget.shouldRefresh(message, "pack_unit")
            || message.message == "refreshExam"
        ) {
            getUnitList()
        }
    }
}
