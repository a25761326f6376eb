/*
 * Shows one section's units as a scrollable list, built from a single network fetch keyed by the
 * ids passed in the launching Intent. The base activity calls checkIntent, which reads the ids and
 * background color, and the layout is up when initActivityView tints the root. initData then shows
 * a loading view and calls getUnitList, whose success callback fills the title bar, a horizontal
 * progress strip, a list of groups with nested unit lists, and an optional video ViewPager header.
 * The inner adapters read the activity's ids, section title and color when binding rows and
 * handling taps. An EventBus "refreshUnit" message reruns the whole load.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.annotation.SuppressLint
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
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.view.StatusBarHeightView
import com.common.view.TemplateTitle
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxui.main.study.chapter.adapter.ProgressAdapter
import com.rentadex.study.view.activity.HistoryActivity
import com.ralrodor.bean.BeanBannerVideo
import com.ralrodor.bean.BeanGroupUnitData
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class GroupUnitActivity : BaseActivity() {

    /**
     * Filled from the launching Intent in checkIntent and later passed on as extras to the screens
     * opened from unit rows.
     */
    private var mScId: String = ""
    private var mCId: String = ""
    private var mSuId: String = ""
    var mCbId: String = ""
    private var mEdId: String = ""

    /**
     * Used for the root background, the title-bar gradient and the stroke on the current unit; it
     * must be text that Color.parseColor accepts, because it is parsed without a guard in
     * setTitleBarColor.
     */
    private var mBgColor: String = "#F8F8F8"

    /**
     * Set from the fetched section each time a load succeeds; the click handlers copy it into
     * AppConstants and StarActivity extras, so it is empty until the first fetch returns.
     */
    var mSectionTitle: String = ""

    /**
     * Lazy so the root ConstraintLayout is looked up only on first use, after the layout is
     * inflated; it covers that root with loading, error and empty states.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(findViewById<ConstraintLayout>(R.id.constraint_groupUnit))
    }
    /**
     * Replaced by the fetched video list; BannerPagerAdapter reads video_url from it by page
     * position, so it must stay index-aligned with urlList.
     */
    var mVideoList: MutableList<BeanVideoList> = arrayListOf()
    /**
     * Reused across loads: it is cleared and refilled, then handed to the banner adapter by
     * reference.
     */
    private val urlList = mutableListOf<BeanBannerVideo>()

    override fun layoutId(): Int {
        return R.layout.activity_group_unit
    }

    /**
     * A missing key gives a null string whose toString() is the text "null", so absent ids are
     * kept as "null" rather than empty; bg_color keeps its default when absent.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            mCbId = bundle.getString("cb_id").toString()
            mScId = bundle.getString("sc_id").toString()
            mCId = bundle.getString("c_id").toString()
            mSuId = bundle.getString("su_id").toString()
            mEdId = bundle.getString("ed_id").toString()
            mBgColor = bundle.getString("bg_color", mBgColor)
        }
    }

    override fun initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // An empty color string skips tinting the root.
        if (mBgColor != "") {
            val cl = findViewById<ConstraintLayout>(R.id.constraint_groupUnit)
            cl.setBackgroundColor(Color.parseColor(mBgColor))
        }
    }

    /**
     * With no network the error view is shown and no request is made; otherwise the loading view
     * stays until getUnitList's callbacks replace it.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getUnitList()
        }
    }

    override fun initListener() {

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Both callbacks switch to the UI thread before touching views. Each success rebuilds fresh
     * adapters, so a refresh replaces the earlier lists instead of appending to them.
     */
    private fun getUnitList() {
        PGHttpHelper.getGroupUnitList(mScId, mCbId, mCId, { groupUnit ->
            runOnUiThread {
                loadHelper.dismiss()
                // Start and end colors are the same, so the gradient draws as one flat color.
                setTitleBarColor(mBgColor, mBgColor)
                mSectionTitle = groupUnit.section.short_title
                findViewById<TemplateTitle>(R.id.titleBar_unit).setTitleText(groupUnit.chapter.short_title)
                findViewById<TextView>(R.id.tv_sectionTitle).text = groupUnit.section.short_title
                // The progress strip is filled even when the section has no units, and the empty
                // state below only covers the unit list.
                val progressAdapter = ProgressAdapter(this)
                findViewById<RecyclerView>(R.id.rv_unitProgress).layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.rv_unitProgress).adapter = progressAdapter
                progressAdapter.setData(groupUnit.section.unit_icons_2)
                // With no units, the loading view just dismissed is replaced by the empty view,
                // and no unit or video views are built.
                if (groupUnit.section.unit_list.isEmpty()) {
                    showToast("暂无数据")
                    loadHelper.showEmpty()
                } else {
                    val unitAdapter = UnitDataAdapter(this)
                    findViewById<RecyclerView>(R.id.rv_unitData).layoutManager = LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.rv_unitData).adapter = unitAdapter
                    unitAdapter.setNewData(groupUnit.section.unit_list)

                    // The header is inflated with no parent and is attached to the unit adapter
                    // only when there are videos; otherwise its pager is hidden and the header is
                    // discarded.
                    val headerView = LayoutInflater.from(this).inflate(R.layout.layout_viewpage, null)
                    val viewPager = headerView.findViewById<ViewPager>(R.id.mViewPagerVertical)
                    if (groupUnit.video_list.isEmpty()) {
                        viewPager.visibility = View.GONE
                    } else {
                        // The pager takes 30% of screen height, e.g. a 2000 px screen gives 600
                        // px.
                        viewPager.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.3).toInt()
                        mVideoList = groupUnit.video_list
                        viewPager.visibility = View.VISIBLE
                        // Each banner entry pairs a video's image_url with its title in the same
                        // order as mVideoList, so page i in the pager maps to video i.
                        urlList.clear()
                        for (i in 0 until mVideoList.size) {
                            urlList.add(BeanBannerVideo(groupUnit.video_list[i].image_url, groupUnit.video_list[i].title))
                        }
                        val bannerVideoAdapter = BannerPagerAdapter(this, urlList)
                        // Keeps up to three pages on each side alive, so nearby cards stay drawn
                        // while the alpha transformer fades them.
                        viewPager.offscreenPageLimit = 3
                        viewPager.pageMargin = SizeUtils.dp2px(15F)
                        viewPager.setPageTransformer(true, AlphaPageTransformer())
                        viewPager.adapter = bannerVideoAdapter
                        // Added after setNewData, so the pager sits above the first group row.
                        unitAdapter.addHeaderView(headerView)
                    }
                }
            }
        }, {
            // Only the error view is posted to the UI thread; the toast is shown directly from the
            // callback.
            showToast(it)
            runOnUiThread {
                loadHelper.showNetError()
            }
        })
    }

    /**
     * Builds one left-to-right gradient and sets it on both the title bar and the status-bar
     * spacer, so the two always match.
     */
    private fun setTitleBarColor(startColor: String, endColor: String) {
        val bgDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
            )
        )
        findViewById<TemplateTitle>(R.id.titleBar_unit).setDrawableBackground(bgDrawable)
        val mStatusHeight = findViewById<StatusBarHeightView>(R.id.mStatusBarHeightView)
        mStatusHeight.background = bgDrawable
    }

    /**
     * Runs on the main thread; any message other than "refreshUnit" is ignored, and a match
     * reloads the page by going through the same network check as the first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "refreshUnit") {
            initData()
        }
    }

    /**
     * Binds one group row: title, icon, and a nested vertical list of its units. A fresh
     * UnitListAdapter is created on every bind, including when a recycled row is rebound.
     */
    inner class UnitDataAdapter(val context: Context) :
        BaseQuickAdapter<BeanGroupUnitData, BaseViewHolder>(R.layout.item_unit_group) {
        @SuppressLint("WrongConstant")
        override fun convert(helper: BaseViewHolder, item: BeanGroupUnitData?) {
            helper.setText(R.id.tv_groupTitle, item?.title)
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_group))
            // The nested adapter is an inner class too, so it reaches the activity's ids and
            // color; a null item passes null list data to it.
            val adapter = UnitListAdapter(context)
            helper.getView<RecyclerView>(R.id.recycler_unitList).layoutManager = LinearLayoutManager(context)
            helper.getView<RecyclerView>(R.id.recycler_unitList).adapter = adapter
            adapter.setNewData(item?.list)
        }

    }

    /**
     * Binds one unit card and its tap handling. A prop of "JW" gives an error-count card, and any
     * other prop gives stars plus an optional history button.
     */
    inner class UnitListAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_unit_list_child) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            // For "JW", the stars, record button and tag are hidden and wrong_num is shown
            // instead, e.g. 4 gives the error text built around the number 4.
            if (item?.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.GONE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setText(R.id.tv_errorMsg, "共有" + item.wrong_num + "道错题")
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                // Star values 1, 2 and 3 light that many stars from the left; any other value,
                // including 0 or a null item, turns all three off.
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
                // The history button is shown, and its click handler set, only when history equals
                // 1; it opens HistoryActivity with the screen's su_id and ed_id plus this unit's
                // id, title, url and u_cando.
                if (item != null && item.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        startActivity<HistoryActivity>(
                            "su_id" to mSuId,
                            "un_id" to item.un_id,
                            "name" to item.title,
                            "zt_url" to item.url,
                            "u_cando" to item.u_cando,
                            "ed_id" to mEdId
                        )
                        overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }
            val mShadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // The current unit (is_current == 1) gets a stroke in the page color and a visible
            // status label; every other card gets a fixed light stroke. Both use 1 dp, so only the
            // color changes.
            if (item != null && item.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                mShadowLayout.setStrokeColor(Color.parseColor(mBgColor))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1F))
            } else {
                mShadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1F))
                helper.setVisible(R.id.tv_studyStatus, false)
            }


            // Tapping the card branches on prop; a null item, or a prop other than "JW", "JX" or
            // "CJ", does nothing.
            helper.getView<ShadowLayout>(R.id.mShadowLayout).onClick {
                if (item == null) return@onClick
                when {
                    item.prop == "JW" -> {
                        startActivity<WrongRecordActivity>()
                        overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                    }
                    // Step codes 101 and 212 run the same steps: they set BackType 0 and the
                    // section and unit titles on AppConstants, then open GroupExerciseActivity
                    // with gr_id fixed at "1". Any other code only shows a toast.
                    item.prop == "JX" -> when (item.step_code) {
                        101 -> {
                            AppConstants.BackType = 0
                            AppConstants.SectionTitle = mSectionTitle
                            AppConstants.UnitTitle = item.title
                            startActivity<GroupExerciseActivity>(
                                "sc_id" to mScId,
                                "c_id" to mCId,
                                "su_id" to mSuId,
                                "un_id" to item.un_id,
                                "gr_id" to "1",
                            )
                            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                        }
                        212 -> {
                            AppConstants.BackType = 0
                            AppConstants.SectionTitle = mSectionTitle
                            AppConstants.UnitTitle = item.title
                            startActivity<GroupExerciseActivity>(
                                "sc_id" to mScId,
                                "c_id" to mCId,
                                "su_id" to mSuId,
                                "un_id" to item.un_id,
                                "gr_id" to "1",
                            )
                            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                        }
                        else -> {
                            showToast("当前环节暂时未开放")
                        }
                    }
                    // When is_subst is false, the unit's subst_url plays in a dialog: an audio
                    // dialog if subst_type is "audio", a video dialog for any other type.
                    item.prop == "CJ" -> if (!item.is_subst) {
                        if (item.subst_type == "audio") {
                            AudioDialog
                                .newInstance(item.subst_url, item.title)
                                .show(supportFragmentManager)
                        } else {
                            VideoDialog
                                .newInstance(item.subst_url, item.title)
                                .show(supportFragmentManager)
                        }
                    } else {
                        // The substitute path sets BackType 1, then opens StarActivity. It passes
                        // both the screen's mSuId as "suId" and the unit's own su_id as "su_id",
                        // along with the star count and page color.
                        AppConstants.BackType = 1
                        AppConstants.SectionTitle = mSectionTitle
                        AppConstants.UnitTitle = item.title
                        startActivity<StarActivity>(
                            "unitID" to item.un_id,
                            "suId" to mSuId,
                            "section_title" to mSectionTitle,
                            "un_title" to item.title,
                            "star" to item.star,
                            "su_id" to item.su_id,
                            "bg_color" to mBgColor
                        )
                        overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                    }
                }
            }
        }
    }

    /**
     * Pages come from data, which holds titles and image urls; taps look up the playable url in
     * mVideoList at the same position, so both lists must keep the same order and length.
     */
    inner class BannerPagerAdapter(val context: Context, val data: MutableList<BeanBannerVideo>) :
        PagerAdapter() {
        /**
         * Holds because instantiateItem returns the page view itself as the key object.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return data.size
        }

        @SuppressLint("WrongConstant")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Uses the activity's inflater, not the context argument, and inflates without
            // attaching; the page is added to the container by hand below.
            val view = layoutInflater.inflate(R.layout.layout_video, container, false)
            view.findViewById<TextView>(R.id.tv_title).text = data[position].title
            Glide.with(context).load(data[position].url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20F))))
                .into(view.findViewById<ImageView>(R.id.icv_video))
            // apply returns the ConstraintLayout itself, so the click listener goes on the whole
            // page while the fixed color filter goes on the image inside it.
            view.findViewById<ConstraintLayout>(R.id.mConstraintLayout).apply {
                view.findViewById<ImageView>(R.id.icv_video).setColorFilter(0x26000000)
            }.onClick {
                VideoDialog
                    .newInstance(mVideoList[position].video_url, data[position].title)
                    .show(supportFragmentManager)
            }
            container.addView(view)
            return view
        }
    }
}
