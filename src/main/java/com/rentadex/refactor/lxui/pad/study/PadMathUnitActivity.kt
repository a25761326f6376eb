/*
 * Shows the units of one study section in a dialog-sized screen and routes each unit tap to the
 * screen that handles it. checkIntent stores the ids from the launching intent. Each onResume, and
 * each study-scene change in the chooser dialog, calls getUnitList with those ids and the saved
 * scene. Its success callback switches to the UI thread and rebuilds the whole screen: the
 * title-bar gradient from the skin colors, a progress strip, the grouped unit list with nested
 * grid adapters, an optional video banner header, the lab button and the scene chooser.
 * mStartColor is set there before any unit row binds, and the rows then use it for outlines and
 * pass it as the "color" extra.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.content.DialogInterface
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
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.SPUtils
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.common.util.StatusBarsUtil
import com.rentadex.study.view.activity.HistoryActivity
import com.ralrodor.bean.BeanBannerVideo
import com.ralrodor.bean.BeanGroupUnitData
import com.ralrodor.bean.BeanStudyScenes
import com.ralrodor.bean.BeanUnitIcons2
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout

import kotlinx.android.synthetic.main.activity_pad_unit.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

import unnamed.ChangeStudyModeAdapter

class PadMathUnitActivity : BaseActivity() {

    /**
     * These ids come from checkIntent and are passed unchanged into the request and into the
     * extras of every screen this one opens. They stay empty strings when the intent has no
     * extras.
     */
    private var mScId: String = ""
    private var mCId: String = ""
    private var mSuId: String = ""
    private var mEdId: String = ""
    var mCbId: String = ""
    private var mStartColor: String = ""
    private var mEndColor: String = ""
    var mTitle: String = ""

    /**
     * Created on first use around constraint_padUnit, which by then is inflated because the first
     * use is in onResume.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(constraint_padUnit)
    }
    /**
     * Replaced only by a load that returns videos, so a load with no videos leaves the previous
     * list here.
     */
    var mVideoList: List<BeanVideoList> = ArrayList()
    /**
     * Cleared and refilled on each load that has videos, and handed to BannerPagerAdapter as the
     * same list object.
     */
    private val urlList: MutableList<BeanBannerVideo> = ArrayList()
    /**
     * Replaced only when a response carries a non-empty scene list. The chooser dialog toggles the
     * isChecked flags of these same objects in place.
     */
    private var mStudyScenesList = mutableListOf<BeanStudyScenes>()
    /**
     * Delegated to SPUtils under the key "scene" with default -1, and sent as the scene argument
     * of every unit-list request.
     */
    private var mScene by SPUtils("scene", -1)

    override fun checkIntent(intent: Intent) {
        intent.extras?.run {
            // toString() on a missing key's null value yields the text "null" rather than an empty
            // string, so an absent extra is stored as "null".
            mCbId = getString("cb_id").toString()
            mScId = getString("sc_id").toString()
            mCId = getString("c_id").toString()
            mSuId = getString("su_id").toString()
            mEdId = getString("ed_id").toString()
            mTitle = getString("title").toString()
        }
    }


    override fun initActivityView() {

        val param = constraint_padUnit.layoutParams
        // The root is narrowed to 80% of the app screen width, e.g. a 1200 px wide screen gives
        // 960 px.
        param.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        constraint_padUnit.layoutParams = param
    }

    override fun initData() {

    }

    override fun initListener() {
        tv_chooseMode.onClick {
            changeStudyMode()
        }
    }

    override fun layoutId(): Int = R.layout.activity_pad_unit

    /**
     * Reloads every time the screen comes back to the front, so returning from a unit screen
     * refreshes stars and the current-unit outline. While offline it only shows the network error
     * and sends no request.
     */
    override fun onResume() {
        super.onResume()
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getUnitList()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs before onResume, so the status-bar gradient applied by a later successful load is
        // not overwritten here.
        StatusBarsUtil.clearPreviousSetting(this)
    }

    /**
     * Builds the scene chooser over mStudyScenesList. The window background is made transparent so
     * that only the inflated layout's own shapes are visible.
     */
    private fun changeStudyMode() {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        val view = View.inflate(this, R.layout.dialog_change_mode, null)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // The custom view is set after show() so that it replaces the content the dialog installs
        // when it is first shown.
        dialog.setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.class_recycle)
        val dismissIv = view.findViewById<ImageView>(R.id.dialog_dissmiss)
        val adapter = ChangeStudyModeAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setData(mStudyScenesList)
        // p is the tapped list position, and the stored value is that scene's index field.
        // Example: tapping position 1 whose index is 2 saves 2, sends scene 2 in the next request,
        // and leaves only position 1 checked. The dialog then closes while the reload is in
        // flight.
        adapter.setOnItemClickListener { p, _ ->
            SPUtils("scene", -1).save("scene", mStudyScenesList[p].index)
            mScene = mStudyScenesList[p].index
            tv_chooseMode.text = mStudyScenesList[p].name
            for (i in 0 until mStudyScenesList.size) {
                mStudyScenesList[i].isChecked = false
            }
            mStudyScenesList[p].isChecked = true
            getUnitList()
            dialog.dismiss()
        }
        dismissIv.onClick {
            dialog.dismiss()
        }
    }


    /**
     * The callbacks are wrapped in runOnUiThread so that all view work runs on the main thread.
     * Each success creates new adapters, replacing those from the previous load instead of
     * updating them.
     */
    private fun getUnitList() {
        PGHttpHelper.getUnitList(
            mScId,
            mCbId,
            mCId,
            mScene,
            onSuccess = {
                runOnUiThread {
                    loadHelper.dismiss()
                    // An empty scene list in the response keeps the previous scenes, so the
                    // chooser can still show them.
                    if (it.section.study_scenes.isNotEmpty()) {
                        mStudyScenesList = it.section.study_scenes
                    }

                    tv_sectionTitle.text = it.section.short_title
                    mStartColor = it.skin_data.bg_color_mb.start
                    mEndColor = it.skin_data.bg_color_mb.end
                    // Both colors go through Color.parseColor, which throws
                    // IllegalArgumentException for text it cannot parse, so the skin data must
                    // hold color strings such as "#RRGGBB".
                    setTitleBarColor(mStartColor,mEndColor)
                    titleBar_padUnit.setTitleText(mTitle)
                    // One horizontal progress segment per unit_icons_2 entry. This strip is filled
                    // even when the unit list turns out to be empty.
                    val progressAdapter = ProgressAdapter()
                    rv_unitProgress.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    rv_unitProgress.adapter = progressAdapter
                    progressAdapter.setNewData(it.section.unit_icons_2)
                    // With no units, the screen shows the toast and the empty view and stops here.
                    // The banner, lab button and scene chooser keep whatever state they had
                    // before.
                    if (it.section.unit_list.isEmpty()) {
                        showToast("暂无数据")
                        loadHelper.showEmpty()
                    } else {
                        val adapter = UnitDataAdapter(this)
                        rv_padUnit.layoutManager = LinearLayoutManager(this)
                        rv_padUnit.adapter = adapter
                        adapter.setNewData(it.section.unit_list)
                        // The header is inflated without a parent on every load and attached only
                        // when there are videos.
                        val view = LayoutInflater.from(this).inflate(R.layout.layout_viewpage, null)
                        val mBanner = view.findViewById<ViewPager>(R.id.padBanner)
                        if (it.video_list.isEmpty()) {
                            mBanner.visibility = View.GONE
                        } else {
                            mBanner.visibility = View.VISIBLE
                            mVideoList = it.video_list
                            val param = mBanner.layoutParams
                            // The banner is 60% of the screen width and 345 dp tall, e.g. 720 px
                            // wide on a 1200 px screen.
                            param.width = (ScreenUtils.getAppScreenWidth() * 0.6).toInt()
                            param.height = SizeUtils.dp2px(345f)
                            mBanner.layoutParams = param
                            urlList.clear()
                            // Builds one banner entry per video from its image_url and title, in
                            // the same order as the response.
                            for (i in 0 until mVideoList.size) {
                                urlList.add(BeanBannerVideo(it.video_list[i].image_url, it.video_list[i].title))
                            }
                            mBanner.adapter = BannerPagerAdapter(this, urlList)
                            adapter.addHeaderView(view)
                        }

                        // The lab entry is shown only when the first lab record has a non-zero
                        // lab_count. A missing or zero count hides it.
                        if (it.section.lab.isNotEmpty()) {
                            if (it.section.lab[0].lab_count != 0) {
                                constraint_physicsLab.visibility = View.VISIBLE
                                btn_physicsLab.setOnClickListener(physicsLabListener(this, it))
                            } else {
                                constraint_physicsLab.visibility = View.GONE
                            }
                        } else {
                            constraint_physicsLab.visibility = View.GONE
                        }
                        // The chooser is shown only when scenes exist and resp_ids.cse_id is
                        // exactly "1". curr_scene is used as a position in the list, not matched
                        // against each scene's index field.
                        if (mStudyScenesList.isNotEmpty()) {
                            if (it.resp_ids.cse_id == "1") {
                                tv_chooseMode.visibility = View.VISIBLE
                                mStudyScenesList[it.section.curr_scene].isChecked = true
                                tv_chooseMode.text = mStudyScenesList[it.section.curr_scene].name
                            } else {
                                tv_chooseMode.visibility = View.GONE
                            }
                        } else {
                            tv_chooseMode.visibility = View.GONE
                        }
                    }
                }
            },
            onFailed = {
                runOnUiThread {
                    // A failure only hides the loader and shows the callback's message. The views
                    // from the previous load stay on screen.
                    loadHelper.dismiss()
                    showToast(it)
                }
            }
        )
    }

    /**
     * Builds one left-to-right gradient from the two skin colors and shares it between the title
     * bar and the status bar, so both show the same colors.
     */
    private fun setTitleBarColor(mStartColor:String, mEndColor:String) {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor(mStartColor), Color.parseColor(mEndColor))
        )
        titleBar_padUnit.setDrawableBackground(gradientDrawable)

        // 设置状态栏的颜色
        StatusBarsUtil.setStatusGradient(this, gradientDrawable)
    }

    /**
     * Binds one group row (title, description, icon) and fills its inner RecyclerView with a
     * two-column grid of units. Each bind creates a new inner adapter.
     */
    inner class UnitDataAdapter(val context: Context) :
        BaseQuickAdapter<BeanGroupUnitData, BaseViewHolder>(R.layout.item_pad_unit_group) {

        override fun convert(helper: BaseViewHolder, item: BeanGroupUnitData?) {
            helper.setText(R.id.tv_groupTitle, item?.title)
            helper.setText(R.id.tv_groupDesc, item?.desc)
            // The image load is skipped once AppHelpUtils.isDestroy reports this activity, so
            // Glide is not started for a finished screen.
            if (!AppHelpUtils.isDestroy(this@PadMathUnitActivity)) {
                Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_group))
            }
            val adapter = UnitListAdapter(context)
            val mRecycleView = helper.getView<RecyclerView>(R.id.rv_unitList)
            mRecycleView.layoutManager = GridLayoutManager(context, 2)
            mRecycleView.adapter = adapter
            adapter.setNewData(item?.list)
        }

    }

    /**
     * Binds one unit cell. The unit's prop decides which widgets show and, on tap, which screen
     * opens.
     */
    inner class UnitListAdapter(val context: Context) : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_pad_study_unit_child) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            helper.setText(R.id.tv_sectionTitle, item?.title)
            if (!AppHelpUtils.isDestroy(this@PadMathUnitActivity)) {
                Glide.with(context).load(item?.icon_url).into(helper.getView(R.id.iv_unitStatus) as ImageView)
            }
            // For "JW" units the stars and the record icon are hidden and the wrong-answer count
            // is shown instead, e.g. wrong_num 3 gives "3个错题".
            if (item?.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setText(R.id.tv_errorMsg, "${item!!.wrong_num}个错题")
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                // Lights the first star values from 1 to 3, e.g. 2 gives on, on, off. Any other
                // value, including 0 or null, shows all three off.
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

                // The record icon appears only when history equals 1. Tapping it opens
                // HistoryActivity for this unit with the slide-in transition.
                if (item?.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        startActivity<HistoryActivity>(
                                "su_id" to mSuId,
                                "un_id" to item.un_id,
                                "name" to item.title,
                                "zt_url" to item.url,
                                "u_cando" to item.u_cando,
                                "ed_id" to mEdId)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }
            // The current unit (is_current() == 1) gets a 1 dp outline in the skin start color and
            // its status label. Every other cell gets a fixed light 1 dp outline with no label.
            val layout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            if (item != null && item.is_current() == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                layout.setStrokeColor(Color.parseColor(mStartColor))
                layout.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                layout.setStrokeColor(Color.parseColor("#F0F4FA"))
                layout.setStrokeWidth(SizeUtils.dp2px(1f))
                helper.setVisible(R.id.tv_studyStatus, false)
            }
            // Props are checked in the order GW, JW, ZT, JX. Any other prop, including a null
            // item, falls through to the last branch.
            layout.onClick {
                when {
                    // A locked GW unit shows its hint, or a default text when the hint is empty.
                    // An unlocked one opens CommonPlayActivity, whose playerInfo joins category,
                    // tool_type and official with "&", e.g. "v", "3" and 1 give "v&3&1".
                    item?.prop == "GW" -> {
                        if (!item.isunlock) {
                            if (item.hint != "") {
                                helper.setVisible(R.id.tv_studyStatus, false)
                                showToast(item.hint)
                            } else {
                                showToast("解锁后可看")
                            }
                        } else {
                            helper.setVisible(R.id.tv_studyStatus, true)
                            val builder = StringBuilder()               //将传递的值拼接在builder里面
                            builder.append(item.category)
                            builder.append("&")
                            builder.append(item.tool_type)
                            builder.append("&")
                            builder.append(item.official.toString())
                            startActivity<CommonPlayActivity>("official" to item.official, "playerInfo" to builder.toString(), "sc_id" to mScId,
                                    "cb_id" to mCbId, "c_id" to mCId, "un_id" to item.un_id, "ui_id" to item.ui_id, "ed_id" to mEdId, "toolsName" to item.url, "param" to item.param)
                            overridePendingTransition(
                                    com.common.R.anim.slide_left_in,
                                    com.common.R.anim.fade_out_long_animation
                            )
                        }
                    }
                    // JW opens the wrong-question screen with no lock check, passing the section
                    // ids and the skin color.
                    item?.prop == "JW" -> {
                        startActivity<WrongQuestionInfoActivity>("cb_id" to mCbId, "c_id" to mCId, "sc_id" to mScId, "su_id" to mSuId, "ed_id" to mEdId, "color" to mStartColor)
                        overridePendingTransition(
                                com.common.R.anim.slide_left_in,
                                com.common.R.anim.fade_out_long_animation
                        )
                    }
                    item?.prop == "ZT" -> {
                        // A "ZT-SX-HELP" unit only shows a dialog with its title and hint, or a
                        // default text. Both buttons just close it, and return@onClick skips the
                        // lock check below.
                        if (item.module_type == "ZT-SX-HELP") {
                            val helpMsg = if (item.hint != "") {
                                item.hint
                            } else {
                                "暂无数据"
                            }
                            AlertDialog.Builder(this@PadMathUnitActivity)
                                    .setTitle(item.title)
                                    .setMessage(helpMsg)
                                    .setPositiveButton("确定") { _: Any, _: Any -> }
                                    .setNegativeButton("取消") { _: Any, _: Any -> }
                                    .show()
                            return@onClick
                        }

                        if (!item.isunlock) {
                            if (item.hint != "") {
                                showToast(item.hint)
                            } else {
                                showToast("解锁后可看")
                            }
                        } else {
                            // An unlocked ZT unit opens HomeTaskInfoActivity with its ui_id,
                            // zt_url, param and the skin color.
                            startActivity<HomeTaskInfoActivity>("cb_id" to mCbId, "sc_id" to mScId, "c_id" to mCId, "su_id" to mSuId, "ui_id" to item.ui_id, "ed_id" to mEdId
                                    , "name" to item.title, "zt_url" to item.zt_url, "param" to item.param, "color" to mStartColor)
                            overridePendingTransition(R.anim.left_in,
                                    R.anim.left_out)
                        }
                    }
                    item?.prop == "JX" -> {
                        // "JX-EDIBLE" opens RssActivity whether or not the unit is unlocked. The
                        // lock state is passed as "review" (true when locked), and ui_id is sent
                        // empty.
                        when (item.module_type) {
                            "JX-EDIBLE" -> {
                                val isLocked = !item.isunlock
                                startActivity<RssActivity>(
                                        "cb_id" to mCbId,
                                        "sc_id" to mScId,
                                        "c_id" to mCId,
                                        "su_id" to mSuId,
                                        "ui_id" to "",
                                        "ed_id" to mEdId,
                                        "name" to item.title,
                                        "un_id" to item.un_id,
                                        "fe_id" to item.fe_id,
                                        "review" to isLocked,
                                        "module" to item.module_type,
                                        "color" to mStartColor)
                                overridePendingTransition(R.anim.left_in,
                                        R.anim.left_out)
                            }
                            else -> {
                                // Other JX units open the skip variant when is_fast equals 1, and
                                // the plain open-class screen otherwise. Both receive the unit's
                                // url as "id".
                                if (item.is_fast == 1) {
                                    startActivity<OpenClassSkipActivity>("is_fast" to item.is_fast, "id" to item.url, "grade" to item.grade, "stage" to item.stage, "title" to item.title)
                                    overridePendingTransition(R.anim.left_in,
                                            R.anim.left_out)
                                } else {
                                    startActivity<OpenClassActivity>("id" to item.url, "grade" to item.grade, "stage" to item.stage, "title" to item.title)
                                    overridePendingTransition(R.anim.left_in,
                                            R.anim.left_out)
                                }
                            }
                        }
                    }
                    else -> {
                        // For the remaining props, a locked unit shows its hint or the default
                        // text. An unlocked unit opens IntegrablesActivity only for module_type
                        // "ZT-ZX"; any other type shows an update prompt whose buttons just close
                        // it.
                        if (!item?.isunlock!!) {
                            if (item.hint != "") {
                                helper.setVisible(R.id.tv_studyStatus, false)
                                showToast(item.hint)
                            } else {
                                showToast("解锁后可看")
                            }
                        } else {
                            helper.setVisible(R.id.tv_studyStatus, true)
                            if (item.module_type == "ZT-ZX") {
                                startActivity<IntegrablesActivity>(
                                        "cb_id" to mCbId,
                                        "c_id" to mCId,
                                        "sc_id" to mScId,
                                        "isUnlock" to item.isunlock,
                                        "module_type" to item.module_type,
                                        "ui_id" to "")    // 此处没有传ui_id

                                overridePendingTransition(
                                        com.common.R.anim.slide_left_in,
                                        com.common.R.anim.fade_out_long_animation
                                )
                            } else {
                                AlertDialog.Builder(context)
                                        .setTitle("温馨提示")
                                        .setMessage("版本过低，更新后即刻使用！")
                                        .setNegativeButton("取消") { _: DialogInterface, _: Int -> }
                                        .setPositiveButton("确定") { _: DialogInterface, _: Int -> }
                                        .create()
                                        .show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tints the background GradientDrawable of each progress segment with the entry's color and
     * rounds its corners by 4 px.
     */
    inner class ProgressAdapter : BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(R.layout.item_pad_prgress) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            val gd = helper.getView<View>(R.id.view_progress).background as GradientDrawable
            gd.setColor(Color.parseColor(item?.color.toString()))
            gd.cornerRadius = 4.toFloat()
        }
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    /**
     * One banner page per entry in data. The page's own view is returned as the key object, which
     * is why isViewFromObject compares by reference and destroyItem removes that same view.
     */
    inner class BannerPagerAdapter(val context: Context, val data: List<BeanBannerVideo>) : PagerAdapter() {
        override fun getCount() = data.size

        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated through the activity's layoutInflater into the pager without attaching; the
            // view is added to the pager at the end of this method.
            val view = layoutInflater.inflate(R.layout.layout_video, container, false)
            view.findViewById<TextView>(R.id.tv_title).text = data[position].title
            if (!AppHelpUtils.isDestroy(this@PadMathUnitActivity)) {
                // The poster is drawn with 20 dp rounded corners, again only while the activity is
                // not destroyed.
                Glide.with(context).load(data[position].url).apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f))))
                    .into(view.findViewById<ImageView>(R.id.poster))
            }

            val mConstraintLayout = view.findViewById<ConstraintLayout>(R.id.mConstraintLayout)
            view.findViewById<ImageView>(R.id.poster).setColorFilter(0x26000000)
            // The click handler comes from bannerClickListener and is given this page's position,
            // which matches the order of mVideoList.
            mConstraintLayout.onClick(bannerClickListener(this@PadMathUnitActivity, position))
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // 这个方法用来销毁View，其实就是从ViewGroup中移除当前的View
            container.removeView(`object` as View)
        }
    }


}
