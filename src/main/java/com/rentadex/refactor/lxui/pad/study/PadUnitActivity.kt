/*
 * Shows the units of one study section on a tablet-style page. The ids and colors come from intent
 * extras, and PGHttpHelper.getPadUnitList fetches the data. On success it fills the title bar, a
 * progress strip, a grouped unit grid with an optional video banner header, and entry points for
 * reading, the lab and the study-mode chooser. The chosen study mode is kept in preferences
 * through an SPUtils delegate, and picking a mode in the dialog saves it and reloads the list.
 * EventBus is registered in initActivityView and unregistered in onDestroy, and a "refreshPadUnit"
 * message reruns initData.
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
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.SPUtils
import com.common.view.StatusBarHeightView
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import unnamed.ChangeStudyModeAdapter

class PadUnitActivity : BaseActivity() {
    private var mSuId: String = ""
    private var mEdId: String = ""
    var mCbId: String = ""  //板块ID
    /**
     * Default white. Used for the title bar gradient, the page background and the border of the
     * current unit card, so it must be a string Color.parseColor accepts, such as "#RRGGBB".
     */
    private var mBgColor: String = "#FFFFFF"
    /**
     * Text color of the study-mode label, applied in initActivityView.
     */
    private var mCourseColor: String = "#FFFFFF"
    private var mScId: String = ""
    private var mCId: String = ""
    var mSectionTitle: String = ""   //板块标题

    /**
     * Calls StatusBarsUtil.clearPreviousSetting after super.onStart each time the activity becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        StatusBarsUtil.clearPreviousSetting(this)

    }

    //数据加载控件
    private val loadHelper by lazy { LoadHelpView(constraint_padUnit) }

    /**
     * Replaced only when a response has videos; otherwise it keeps the list from an earlier load.
     */
    var mVideoList: List<BeanVideoList> = ArrayList()
    /**
     * Cleared and refilled on each load that has videos; this same list instance is handed to
     * BannerPagerAdapter.
     */
    private val urlList: MutableList<BeanBannerVideo> = ArrayList()
    /**
     * Replaced only when the response's study_scenes is non-empty, so an empty response keeps the
     * scenes from an earlier load.
     */
    private var mStudyScenesList: List<BeanStudyScenes> = ArrayList()
    /**
     * Backed by preferences under key "scene" with default -1, and sent as the scene argument of
     * getPadUnitList.
     */
    private var mScene: Int by SPUtils("scene", -1)        //学习模式
    /**
     * Shows a dialog listing mStudyScenesList. Tapping a row saves that scene's index field (not
     * the row position), updates the label, moves the checked flag to that row, reloads the units
     * and closes the dialog.
     */
    private fun changeStudyMode() {
        val dialog = AlertDialog.Builder(this).create()
        val view = View.inflate(this, R.layout.dialog_change_mode, null)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialog.setContentView(view)

        val mRecycleView = view.findViewById<RecyclerView>(R.id.class_recycle)
        val dissmiss = view.findViewById<ImageView>(R.id.dialog_dissmiss)
        val mBaseRecycleViewAdapter = ChangeStudyModeAdapter(this)
        val baseRecycleViewAdapter = mBaseRecycleViewAdapter
        mRecycleView.layoutManager = LinearLayoutManager(this)
        mRecycleView.adapter = baseRecycleViewAdapter
        baseRecycleViewAdapter.setData(mStudyScenesList)
        // position indexes mStudyScenesList; childPosition is not read.
        baseRecycleViewAdapter.setOnItemClickListener { position, childPosition ->
            SPUtils("scene", -1).save("scene", mStudyScenesList[position].index)
            mScene = mStudyScenesList[position].index
            tv_chooseMode.text = mStudyScenesList[position].name
            // Clears every flag first so that only the tapped scene ends up checked.
            for (i in mStudyScenesList.indices) {
                mStudyScenesList[i].checked = false
            }
            mStudyScenesList[position].checked = true
            // Reloads with the new mScene, which the request reads.
            getUnitList()
            dialog.dismiss()
        }

        // The close icon dismisses the dialog without changing the mode.
        dissmiss.onClick { dialog.dismiss() }
    }

    /**
     * Requests units for mScId, mCbId, mCId and mScene. Both callbacks switch to the main thread
     * with runOnUiThread before touching views, and each hides the loading view first.
     */
    private fun getUnitList() {
        PGHttpHelper.getPadUnitList(mScId, mCbId, mCId, mScene, { t ->
            runOnUiThread {
                loadHelper.dismiss()
                if (t.section.study_scenes.isNotEmpty()) {
                    mStudyScenesList = t.section.study_scenes
                }
                //设置板块标题
                mSectionTitle = t.section.short_title
                tv_sectionTitle.text = t.section.short_title

                // Passing the same color as both ends gives the title bar a solid fill.
                if (mBgColor != "") setTitleBarColor(mBgColor, mBgColor)
                titleBar_padUnit.setTitleText(t.chapter.short_title)

                // A new adapter is built on each load, so a reload replaces the list instead of
                // appending to it.
                val mUnitProgressAdapter = ProgressAdapter()
                rv_unitProgress.layoutManager = LinearLayoutManager(this@PadUnitActivity, RecyclerView.HORIZONTAL, false)
                rv_unitProgress.adapter = mUnitProgressAdapter
                mUnitProgressAdapter.setNewData(t.section.unit_icons_2)

                //设置主列表
                if (t.section.unit_list.isEmpty()) {
                    showToast("暂无数据")
                    loadHelper.showEmpty()
                } else {
                    val mUnitDataAdapter = UnitDataAdapter(this@PadUnitActivity)
                    rv_padUnit.layoutManager = LinearLayoutManager(this@PadUnitActivity)
                    rv_padUnit.adapter = mUnitDataAdapter
                    mUnitDataAdapter.setNewData(t.section.unit_list)

                    //没有录播课不显示
                    val mView = LayoutInflater.from(this@PadUnitActivity).inflate(R.layout.layout_viewpage, null)
                    val mViewPager = mView.findViewById<ViewPager>(R.id.view_pager)
                    if (t.video_list.isEmpty()) {
                        mViewPager.visibility = View.GONE
                    } else {
                        mViewPager.visibility = View.VISIBLE
                        mVideoList = t.video_list
                        //设置banner宽高
                        val lp: ViewGroup.LayoutParams = mViewPager.layoutParams
                        // The banner is 60% of the app screen width and 345dp tall; for example, a
                        // 2000px-wide screen gives a 1200px-wide banner.
                        val displayWidth = ScreenUtils.getAppScreenWidth()
                        val widthHeight = 0.6
                        lp.width = (displayWidth * widthHeight).toInt()
                        lp.height = SizeUtils.dp2px(345.0f)
                        mViewPager.layoutParams = lp
                        urlList.clear()
                        // mVideoList was just set to t.video_list, so its indices match
                        // t.video_list one to one.
                        for (i in mVideoList.indices) {
                            urlList.add(BeanBannerVideo(t.video_list[i].image_url, t.video_list[i].title))
                        }
                        mViewPager.adapter = BannerPagerAdapter(this@PadUnitActivity, urlList)
                        // The header becomes the first row of the main unit list.
                        mUnitDataAdapter.addHeaderView(mView)
                    }

                    //设置快速阅读
                    val articleRead = t.section.article_read
                    // The reading card shows only when article_read is non-null and isShow()
                    // returns 1. Its count badge appears only for a number above 0; for example, a
                    // number of 0 hides the badge but keeps the card.
                    if (articleRead != null) {
                        if (articleRead.isShow() == 1) {
                            constraint_read.visibility = View.VISIBLE
                            if (articleRead.number > 0) {
                                tv_readNum.text = articleRead.number.toString()
                            } else {
                                tv_readNum.visibility = View.GONE
                            }
                            // The listener receives the whole response together with this
                            // activity.
                            constraint_read.setOnClickListener(ArticleReadClickListener(t, this@PadUnitActivity))
                        } else {
                            constraint_read.visibility = View.GONE
                        }
                    } else {
                        constraint_read.visibility = View.GONE
                    }

                    //设置物理实验
                    if (t.section.lab.isNotEmpty()) {
                        if (t.section.lab[0].lab_count != 0) {
                            constraint_physicsLab.visibility = View.VISIBLE
                            btn_physicsLab.setOnClickListener(PhysicsLabClickListener(this@PadUnitActivity, t))
                        } else {
                            constraint_physicsLab.visibility = View.GONE
                        }
                    } else {
                        constraint_physicsLab.visibility = View.GONE
                    }

                    //学评模式
                    if (mStudyScenesList.isNotEmpty()) {
                        if (t.resp_ids.cse_id == "1") {
                            tv_chooseMode.visibility = View.VISIBLE
                            mStudyScenesList[t.section.curr_scene].checked = true
                            tv_chooseMode.text = mStudyScenesList[t.section.curr_scene].name
                        } else {
                            tv_chooseMode.visibility = View.GONE
                        }
                    } else {
                        tv_chooseMode.visibility = View.GONE
                    }
                }
            }
        }, { errorMsg: String? ->
            runOnUiThread {
                loadHelper.dismiss()
                showToast(errorMsg)
            }
        })
    }

    /**
     * Without a network connection it shows the network-error state and sends no request;
     * otherwise it shows loading and fetches. refreshData also calls this.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getUnitList()
        }
    }

    /**
     * Reads the section ids and colors from the extras. The two colors fall back to their current
     * values when their keys are absent.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // For the ids, a missing key gives the text "null", not an empty string, because
            // toString is called on a nullable String.
            this.mCbId = bundle.getString("cb_id").toString()
            this.mScId = bundle.getString("sc_id").toString()
            this.mCId = bundle.getString("c_id").toString()
            this.mSuId = bundle.getString("su_id").toString()
            this.mEdId = bundle.getString("ed_id").toString()
            this.mBgColor = bundle.getString("bg_color") ?: this.mBgColor
            this.mCourseColor = bundle.getString("course_color") ?: this.mCourseColor
        }

    }


    /**
     * Builds a left-to-right gradient and sets it on both the title bar and the status-bar spacer
     * view, so both share one drawable instance. Color.parseColor throws on a string it cannot
     * parse.
     */
    private fun setTitleBarColor(color1: String, color2: String) {
        val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("$color1".toString()), Color.parseColor("$color2".toString())))
        titleBar_padUnit.setDrawableBackground(gd)
        val mStatusBarHeightView: StatusBarHeightView = findViewById(R.id.mStatusBarHeightView)
        mStatusBarHeightView.backgroundDrawable = gd
    }

    /**
     * Runs on the main thread; only the message "refreshPadUnit" triggers a reload, and any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "refreshPadUnit") {
            initData()
        }
    }

    override fun onDestroy() {
        // Unregisters only when registered, pairing with the guarded register in initActivityView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun initListener() {
        // Tapping the mode label opens the study-mode dialog.
        tv_chooseMode.onClick { changeStudyMode() }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_unit
    }

    override fun initActivityView() {
        //注册eventbus事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both colors used here come from checkIntent, so they take effect only if the extras were
        // read before this runs.
        if (mBgColor != "") mConstraintLayout.backgroundColor = Color.parseColor(mBgColor)
        //设置课程颜色
        if(mCourseColor != "") tv_chooseMode.textColor = Color.parseColor(mCourseColor)
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    /**
     * Draws one strip segment per unit icon. It casts the segment view's background to
     * GradientDrawable, so item_pad_prgress must give view_progress a shape background. The fill
     * comes from the item's color string and the corners are rounded to 4px.
     */
    inner class ProgressAdapter : BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(R.layout.item_pad_prgress) {
        public override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            val background = helper.getView<View>(R.id.view_progress).background
            val drawable = background as GradientDrawable
            drawable.setColor(Color.parseColor("${item?.color}"))
            drawable.cornerRadius = 4f
        }

    }


    /**
     * Each group row shows its title and builds a fresh two-column UnitListAdapter on every bind,
     * handing it the group's units.
     */
    inner class UnitDataAdapter(val context: Context) : BaseQuickAdapter<BeanGroupUnitData, BaseViewHolder>(R.layout.item_pad_unit_group) {

        public override fun convert(helper: BaseViewHolder, item: BeanGroupUnitData?) {
            helper.setText(R.id.tv_groupTitle, item?.title)
            val unitListAdapter = UnitListAdapter(context)
            val mRecyclerView = helper.getView<RecyclerView>(R.id.rv_unit_child)
            mRecyclerView.layoutManager = GridLayoutManager(context, 2)
            mRecyclerView.adapter = unitListAdapter
            unitListAdapter.setNewData(item?.list)
        }
    }

    /**
     * Binds one unit card. Units with prop "JW" show a wrong-answer count and hide the stars, tag
     * and record icon; all other units show stars, the tag and, when history is 1, a record icon.
     */
    inner class UnitListAdapter(val context: Context) : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_pad_study_unit_child) {

        public override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            if (item?.prop == "JW") {
                //如果是精炼模式
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.GONE
                helper.setVisible(R.id.tv_errorMsg, true)
                // The wrong-question count is shown as text followed by a fixed suffix.
                helper.setText(R.id.tv_errorMsg, item!!.wrong_num.toString() + "个错题")
            } else {
                //不是精炼模式
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                // Lights as many stars as the star value, from 1 to 3; any other value, including
                // 0 or null, shows all three off. For example, star 2 lights the first two.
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

                //假如有历史练习记录则显示iv_record,否则不显示
                if (item != null && item.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        this@PadUnitActivity.startActivity<HistoryActivity>(
                                "su_id" to mSuId,
                                "un_id" to item.un_id,
                                "name" to item.title,
                                "zt_url" to item.url,
                                "u_cando" to item.u_cando,
                                "ed_id" to mEdId)
                        // overridePendingTransition is called right after startActivity so the
                        // custom animation replaces the default one.
                        overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }

            // The current unit gets a 1dp border in mBgColor and its study-status label. Every
            // other unit gets a 1dp light-grey border with the label hidden.
            val mShadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            //是否已学
            if (item?.is_current() == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                if (mBgColor != "") mShadowLayout.setStrokeColor(Color.parseColor("$mBgColor"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1.0f))
            } else {
                mShadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1.0f))
                helper.setVisible(R.id.tv_studyStatus, false)
            }
            // The card click is handled by UnitListItemClick, which gets the bound item and this
            // activity.
            mShadowLayout.onClick(handler = UnitListItemClick(item, this@PadUnitActivity))

        }
    }

    /**
     * Serves one banner page per BeanBannerVideo. instantiateItem adds each page view to the
     * container and returns it as the page key, destroyItem removes it, and isViewFromObject
     * matches them by equality.
     */
    inner class BannerPagerAdapter(val context: Context, val data: List<BeanBannerVideo>) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return data.size
        }

        /**
         * 返回组建
         * @param container 容器
         * @param position 数据的位置
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // Uses the activity's layoutInflater through the inner-class reference, with
            // attachToRoot false because the view is added manually below.
            val view = layoutInflater.inflate(R.layout.layout_video, container, false)
            view.findViewById<TextView>(R.id.tv_title).text = data[position].title
            // The image loads with corners rounded to 20dp.
            Glide.with(context).load(data[position].url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20.0f))))
                    .into(view.findViewById<ImageView>(R.id.img_url))

            val mConstraintLayout = view.findViewById<ConstraintLayout>(R.id.mConstraintLayout)
            val mImageView = view.findViewById<ImageView>(R.id.img_url)
            // Lays a translucent black tint over the cover image.
            mImageView.setColorFilter(0X26000000)

            // BannerItemClick gets the page position, which matches the index in mVideoList
            // because urlList was built in the same order.
            mConstraintLayout.onClick(handler = BannerItemClick(this@PadUnitActivity, position))
            container.addView(view)
            return view
        }

        /**
         * 判断是否需要   instantiateItem() 方法创建的组件。
         * @param view 在 ViewPager 中用于显示数据的组件
         * @param obj instantiateItem 方法返回的组件
         * @return view 是否是由 instantiateItem 方法返回由来的 obj 。
         */
        override fun isViewFromObject(view: View, obj: Any) =
                view == obj


    }

}
