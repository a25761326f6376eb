/*
 * Shows one chapter section's units grouped into cards, with a colored progress strip, an optional
 * video banner header, and optional reading, lab and study-mode controls, all rebuilt from one
 * `PGHttpHelper.getUnitList` response. `onResume` starts the request whenever the network is on.
 * Its success callback switches to the UI thread and installs fresh adapters for the progress
 * strip and the grouped list, where each group row nests its own `UnitListAdapter`.
 * `mStudyScenesList` and `mScene` are shared between that callback and the study-mode dialog: the
 * dialog reads the scenes from the last response, and a pick stores a new scene and fetches again.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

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
import com.common.util.SPUtils
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.study.view.activity.HistoryActivity
import com.ralrodor.bean.BeanBannerVideo
import com.ralrodor.bean.BeanGroupUnitData
import com.ralrodor.bean.BeanStudyScenes
import com.ralrodor.bean.BeanUnitIcons2
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout
import kotlinx.android.synthetic.main.activity_unit_list.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import unnamed.ChangeStudyModeAdapter

class UnitListActivity : BaseActivity() {
    /**
     * These ids come from the intent extras in `checkIntent`. The sc, cb and c ids are sent with
     * every unit-list request, and the su and ed ids are passed on to `HistoryActivity`.
     */
    private var mScId = ""
    private var mCId = ""
    private var mSuId = ""
    private var mEdId = ""
    private var mCbId = ""
    /**
     * This default applies when the `bg_color` extra is absent. An empty string skips every
     * `Color.parseColor` call that is guarded by `!= ""`.
     */
    private var mBgColor = "#F8F8F8"//背景颜色
    private var mCourseColor = "#FFFFFF"//主色调
    private var mSectionTitle = ""//专题标题
    private val loadHelper by lazy { LoadHelpView(constraint_unitList) }//加载视图封装
    /**
     * Replaced only when a response carries a non-empty `video_list`, and used to rebuild
     * `urlList`.
     */
    private var mVideoList: List<BeanVideoList> = ArrayList() //banner栏数据
    /**
     * Cleared before each refill, so banner pages from an earlier response do not pile up after a
     * refresh.
     */
    private val urlList = ArrayList<BeanBannerVideo>()
    /**
     * Replaced only by a non-empty scene list, so a later response without scenes keeps the
     * earlier ones. The dialog indexes it by adapter position.
     */
    private var mStudyScenesList: List<BeanStudyScenes> = ArrayList()
    /**
     * Delegated to `SPUtils` with key "scene" and default -1. Its value is the scene argument of
     * every `getUnitList` request.
     */
    private var mScene by SPUtils("scene", -1)

    override fun layoutId(): Int = R.layout.activity_unit_list
    override fun initData() {}

    override fun initListener() {
        tv_chooseMode.onClick { changeStudyMode() }
    }

    /**
     * 显示学习模式
     */
    private fun changeStudyMode() {
        // The dialog is shown first and only then given the custom view. The transparent window
        // background lets the inflated layout define the dialog's visible shape.
        val alertDialog = AlertDialog.Builder(this).create()
        val view = View.inflate(this, R.layout.dialog_change_mode, null)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        alertDialog.setContentView(view)
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.class_recycle)
        val mDialogDissMiss = view.findViewById<ImageView>(R.id.dialog_dissmiss)
        val mClassAdapter = ChangeStudyModeAdapter(this)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mClassAdapter
        mClassAdapter.setData(mStudyScenesList)
        // A tap on row `position` saves `mStudyScenesList[position].index` as the scene, relabels
        // the chooser, moves the checked flag to that row, then fetches again with the new scene
        // and closes the dialog. For example, tapping row 2 sends the request with the `index` of
        // scene 2.
        mClassAdapter.setOnItemClickListener { position, viewType ->
            SPUtils("scene", -1).save("scene", mStudyScenesList[position].index)
            mScene = mStudyScenesList[position].index
            tv_chooseMode.text = mStudyScenesList[position].name
            // Every flag is cleared first, so after the tap exactly one scene is checked.
            for (i in mStudyScenesList.indices) {
                mStudyScenesList[i].isChecked = false
            }
            mStudyScenesList[position].isChecked = true
            // No loading view is shown for this refetch. The load helper's state is only dismissed
            // when the response arrives.
            getUnitList()//刷新页面
            alertDialog.dismiss()
        }

        mDialogDissMiss.onClick {
            alertDialog.dismiss()
        }

    }

    /**
     * 专题单元列表视图
     */
    private fun getUnitList() {
        // The request takes the ids, then the scene, then a success and a failure callback. Both
        // callbacks wrap their work in `runOnUiThread`, because they touch views.
        PGHttpHelper.getUnitList(mScId,
                mCbId, mCId, mScene, {
            runOnUiThread {
                loadHelper.dismiss()
                mSectionTitle = it.section.short_title
                // Keeps the previous scene list when this response has none.
                if (it.section.study_scenes.isNotEmpty()) {
                    mStudyScenesList = it.section.study_scenes
                }
                tv_sectionTitle.text = mSectionTitle
                // Passing the same color as both start and end turns the title-bar gradient into a
                // solid fill.
                if (mBgColor != "") {
                    setTitleBarColor(mBgColor, mBgColor)
                }
                titleBar_unitList.setTitleText(it.chapter.short_title) //设置Title

                //单元进度区域
                var mProgressAdapter = ProgressAdapter()
                rv_unitProgress.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                        false)
                rv_unitProgress.adapter = mProgressAdapter
                mProgressAdapter.setNewData(it.section.unit_icons_2)

                //如果单元列表为空的话，则有缺省页
                if (it.section.unit_list.isEmpty()) {
                    showToast("暂无数据")
                    loadHelper.showEmpty()
                } else {
                    val mUnitDataAdapter = UnitDataAdapter(this)
                    rv_unitList.layoutManager = LinearLayoutManager(this)
                    rv_unitList.adapter = mUnitDataAdapter
                    mUnitDataAdapter.setNewData(it.section.unit_list)

                    // A fresh header is inflated on every response. It is attached to the list
                    // only when videos exist; otherwise the pager is hidden and the header is
                    // discarded.
                    val headerView = LayoutInflater.from(this).inflate(R.layout.layout_viewpage, null)
                    val viewPager = headerView.findViewById<ViewPager>(R.id.viewPager)
                    //判断是否需要展示banner栏
                    if (it.video_list.isEmpty()) {
                        viewPager.visibility = View.GONE
                    } else {
                        viewPager.visibility = View.VISIBLE
                        mVideoList = it.video_list
                        //改变banner样式
                        val lp = viewPager.layoutParams
                        // The banner is sized to 60% of the app screen width and 345dp tall. For
                        // example, a 1080px-wide screen gives a 648px-wide pager.
                        lp.width = (ScreenUtils.getAppScreenWidth() * 0.6).toInt()
                        lp.height = SizeUtils.dp2px(345f)
                        viewPager.layoutParams = lp

                        urlList.clear()
                        // `mVideoList` was just set to `it.video_list`, so the loop bound and the
                        // indexed list are the same list.
                        for (i in 0 until mVideoList.size) {
                            urlList.add(BeanBannerVideo(it.video_list[i].image_url, it.video_list[i].title))
                        }
                        viewPager.adapter = BannerPagerAdapter(this, urlList)
                        mUnitDataAdapter.addHeaderView(headerView)
                    }

                    //阅读区域
                    var doUrl = it.section.article_read?.do_url
                    // The reading entry appears only when `article_read` exists and `isShow()`
                    // returns 1. Its count label shows the number when it is positive and is
                    // hidden otherwise.
                    if (it.section.article_read != null) {
                        if (it.section.article_read.isShow() == 1) {
                            constraint_read.visibility = View.VISIBLE
                            if (it.section.article_read.number > 0) {
                                tv_readNum.text = it.section.article_read.number.toString()
                            } else {
                                tv_readNum.visibility = View.GONE
                            }
                            // The click handler receives the whole response and this activity.
                            constraint_read.setOnClickListener(readClickListener(it, this))
                        } else {
                            constraint_read.visibility = View.GONE
                        }

                    } else {
                        constraint_read.visibility = View.GONE
                    }

                    //物理实验区域
                    if (it.section.lab.isNotEmpty()) {
                        if (it.section.lab[0].lab_count != 0) {
                            constraint_physicsLab.visibility = View.VISIBLE
                            btn_physicsLab.setOnClickListener(physicsLabClickListener(this, it))
                        } else {
                            constraint_physicsLab.visibility = View.GONE
                        }
                    } else {
                        constraint_physicsLab.visibility = View.GONE
                    }

                    //学习模式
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
        }, {
            // On failure the loading view is dismissed and the message passed to this callback is
            // shown as a toast.
            runOnUiThread {
                loadHelper.dismiss()
                showToast(it)
            }
        })
    }

    /**
     * Binds one group: its title, its description, and a nested vertical list of its units. Every
     * bind creates a new `UnitListAdapter` for that row's inner `RecyclerView`.
     */
    inner class UnitDataAdapter(val context: Context) : BaseQuickAdapter<BeanGroupUnitData, BaseViewHolder>(R.layout.item_unit_list_group) {

        override fun convert(helper: BaseViewHolder, item: BeanGroupUnitData?) {
            helper.setText(R.id.tv_groupTitle, item?.title)
            helper.setText(R.id.tv_groupDesc, item?.desc)
            val mUnitListAdapter = UnitListAdapter(context)
            val mRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerView)
            mRecyclerView.layoutManager = LinearLayoutManager(context)
            mRecyclerView.adapter = mUnitListAdapter
            mUnitListAdapter.setNewData(item?.list)
        }

    }

    /**
     * Builds a left-to-right two-color gradient and sets the same drawable on both the title bar
     * and the status-bar spacer view. `Color.parseColor` throws `IllegalArgumentException` on a
     * malformed color string.
     */
    private fun setTitleBarColor(startColor: String, endColor: String) {
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)))
        titleBar_unitList.setDrawableBackground(drawable)
        mStatusBarHeightView.setBackgroundDrawable(drawable)
    }

    /**
     * 对单元列表的数据进行填充
     */
    inner class UnitListAdapter(val context: Context) : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_unit_list_child) {

        /**
         * Binds one unit card: title, tag, status icon, then either the wrong-question layout or
         * the stars-and-history layout, then the current-unit highlight and the click handler.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))

            //如果是需要屏蔽的列表项的居做判断处理
            if (item?.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.GONE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setText(R.id.tv_errorMsg, "共有" + item.wrong_num + "道错题")

            } else {
                // This branch restores the views that the "JW" branch hides, because recycled rows
                // may come from a "JW" item.
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                // A star value of 1, 2 or 3 lights that many stars from the left. Any other value,
                // including null, 0 or more than 3, shows all stars off.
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

                // Only `history == 1` shows the record icon. Its click opens `HistoryActivity`
                // with the activity's su and ed ids plus this unit's id, title, url and `u_cando`,
                // using a slide-in transition.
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
            //学习状态显示
            if (item?.is_current() == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                if (mBgColor != "") {
                    mShadowLayout.setStrokeColor(Color.parseColor(mBgColor))
                }
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                mShadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
                helper.setVisible(R.id.tv_studyStatus, false)
            }

            //列表项的点击事件
            mShadowLayout.onClick {
                unitItemClick(item, this@UnitListActivity)
            }
        }
    }

    /**
     * Each icon tints its bar with the item's color and rounds it to a 4px radius. The cast
     * requires the `view_progress` background to be a `GradientDrawable`.
     */
    inner class ProgressAdapter : BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(R.layout.item_pad_prgress) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            val drawable = helper.getView<View>(R.id.view_progress).background
            val gradientDrawable: GradientDrawable = drawable as GradientDrawable
            gradientDrawable.setColor(Color.parseColor(item?.color.toString()))
            gradientDrawable.cornerRadius = 4f
        }

    }

    /**
     * 初始化Banner
     */
    inner class BannerPagerAdapter(val context: Context, val data: List<BeanBannerVideo>) : PagerAdapter() {
        /**
         * Inflates one page, sets its title, loads the image with 20dp rounded corners and a fixed
         * color filter, and wires its click handler. It then adds the page to the container and
         * returns the page itself as the key object.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflate = layoutInflater.inflate(R.layout.layout_video, container, false)
            inflate.findViewById<TextView>(R.id.tv_title).text = data[position].title
            Glide.with(context)
                    .load(data[position].url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f))))
                    .into(inflate.findViewById<ImageView>(R.id.imageView))
            val mConstraintLayout = inflate.findViewById<ConstraintLayout>(R.id.mConstraintLayout)
            inflate.findViewById<ImageView>(R.id.imageView).setColorFilter(0x26000000)
            // The clicked view and the page position go to `bannerItemClick`.
            mConstraintLayout.onClick {
                bannerItemClick(it, position)
            }
            container.addView(inflate)
            return inflate
        }

        override fun getCount(): Int {
            return data.size
        }

        /**
         * This identity check works because `instantiateItem` returns the page view itself as its
         * key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Removes the page view that `instantiateItem` added.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }
    }

    /**
     * Only `bg_color` and `course_color` fall back to the current values when the extra is
     * missing. The five ids are assigned from `getString` converted with `toString()`.
     */
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            mCbId = extras.getString("cb_id").toString()
            mScId = extras.getString("sc_id").toString()
            mCId = extras.getString("c_id").toString()
            mSuId = extras.getString("su_id").toString()
            mEdId = extras.getString("ed_id").toString()
            mBgColor = extras.getString("bg_color", mBgColor).toString()
            mCourseColor = extras.getString("course_color", mCourseColor).toString()

        }
    }

    /**
     * Applies the page background color and the chooser text color from the extras, skipping
     * either one when its string is empty.
     */
    override fun initActivityView() {
        if (mBgColor != "") {
            constraint_unitList.setBackgroundColor(Color.parseColor(mBgColor))
        }
        if (mCourseColor != "") {
            tv_chooseMode.setTextColor(Color.parseColor(mCourseColor))
        }
    }

    /**
     * Runs every time the screen resumes, including on return from `HistoryActivity`. When offline
     * it shows the network-error view and sends no request; when online it shows the loading view
     * and fetches again.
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

    /**
     * Left empty, so connectivity changes while the screen is visible trigger no reload; a reload
     * waits for the next `onResume`.
     */
    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }


}
