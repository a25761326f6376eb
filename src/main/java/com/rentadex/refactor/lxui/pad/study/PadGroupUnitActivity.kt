/*
 * Shows one study section as grouped units, reloading from the server on every resume. checkIntent
 * stores the ids and colors from the launching intent. onResume then calls getUnitList, which
 * passes mScId, mCbId and mCId to PGHttpHelper.getGroupUnitList; the success callback fills the
 * title bar, a horizontal progress row and an outer list of groups, each holding a two-column grid
 * of units built by UnitListAdapter. When the response has videos, a ViewPager banner is added as
 * that list's header. The inner adapters read the activity's mSuId, mEdId and mBgColor.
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
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.common.util.StatusBarsUtil
import com.rentadex.refactor.lxui.main.study.chapter.adapter.ProgressAdapter
import com.rentadex.study.view.activity.HistoryActivity
import com.ralrodor.bean.BeanBannerVideo
import com.ralrodor.bean.BeanGroupUnitData
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer

import kotlinx.android.synthetic.main.activity_pad_group_unit.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadGroupUnitActivity : BaseActivity() {

    private var mScId = ""
    private var mCId = ""
    private var mSuId = ""
    private var mEdId = ""
    internal var mCbId = ""
    private var mBgColor = "#F8F8F8"
    private var mCourseColor = "#FFFFFF"
    internal var mTitle = ""
    /**
     * Lazy, so findViewById only runs on first use, which is in onResume, after the layout has
     * been set.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(findViewById<ConstraintLayout>(R.id.constraint_padGroupUnit))
    }
    /**
     * Replaced by the response's video_list only when that list is non-empty; otherwise it keeps
     * its previous value.
     */
    internal var mVideoList: MutableList<BeanVideoList> = mutableListOf()
    /**
     * Built from mVideoList and handed to BannerPagerAdapter, which holds this same list rather
     * than a copy of it.
     */
    private val urlList: MutableList<BeanBannerVideo> = mutableListOf()

    override fun initListener() {

    }

    /**
     * When the intent has no extras, the whole block is skipped and every id stays an empty
     * string.
     */
    override fun checkIntent(intent: Intent) {
        if (intent.extras != null) {
            // Appending an empty string turns the nullable result of getString into a non-null
            // String.
            mCbId = intent.extras!!.getString("cb_id") + ""
            mScId = intent.extras!!.getString("sc_id") + ""
            mCId = intent.extras!!.getString("c_id") + ""
            mSuId = intent.extras!!.getString("su_id") + ""
            mEdId = intent.extras!!.getString("ed_id") + ""
            // The "#F8F8F8" default survives when the intent has no extras or lacks this key.
            // Otherwise this value replaces it.
            mBgColor = intent.extras!!.getString("bg_color", mBgColor)
            mCourseColor = intent.extras!!.getString("course_color") + ""
        }
    }

    override fun initActivityView() {
        // EventBus throws if the same subscriber is registered twice, so the check lets this
        // method run more than once safely.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Color.parseColor throws on an empty string, so the background is only set when a color
        // is present.
        if (mBgColor != "") {
            constraint_padGroupUnit.setBackgroundColor(Color.parseColor(mBgColor))
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onStart() {
        super.onStart()
        StatusBarsUtil.clearPreviousSetting(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen, for example from HistoryActivity,
        // reloads the data and rebuilds every adapter.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getUnitList()
        }
    }

    private fun getUnitList() {
        PGHttpHelper.getGroupUnitList(
            mScId, mCbId, mCId,
            {
                loadHelper.dismiss()
                // Passing the same color as both start and end makes the gradient a flat fill in
                // the page color.
                setTitleBarColor(mBgColor, mBgColor)
                titleBar_unit.setTitleText(it.chapter.short_title)
                tv_sectionTitle.text = it.section.short_title
                //第一个recyclerView 熟练度
                val progressAdapter = ProgressAdapter(this)
                rv_unitProgress.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rv_unitProgress.adapter = progressAdapter
                // The progress row is filled before the empty check, so it still shows when
                // unit_list is empty.
                progressAdapter.setData(it.section.unit_icons_2)
                if (it.section.unit_list.isEmpty()) {
                    showToast("暂无数据")
                    loadHelper.showEmpty()
                } else {
                    //第二个recyclerView 数据信息
                    val unitDataAdapter = UnitDataAdapter(this)
                    rv_unitData.layoutManager = LinearLayoutManager(this)
                    rv_unitData.adapter = unitDataAdapter
                    unitDataAdapter.setNewData(it.section.unit_list)
                    //判断是否添加视频banner
                    val headView = LayoutInflater.from(this).inflate(R.layout.layout_viewpage, null)
                    val myBanner = headView.findViewById<ViewPager>(R.id.mViewPagerTpl)
                    if (it.video_list.isEmpty()) {
                        myBanner.visibility = View.GONE
                    } else {
                        // The banner takes 30% of the screen height; on a 2000 px screen that is
                        // 600 px.
                        myBanner.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.3).toInt()
                        mVideoList = it.video_list
                        myBanner.visibility = View.VISIBLE
                        // Clearing first stops a second load from appending its videos after those
                        // of the previous one.
                        urlList.clear()
                        for (i in mVideoList.indices) {
                            urlList.add(BeanBannerVideo(it.video_list[i].image_url, it.video_list[i].title))
                        }
                        val bannerAdapter = BannerPagerAdapter(this, urlList)
                        // This keeps three pages on each side of the current one attached, so
                        // neighbouring cards stay drawn while the alpha transformer fades them.
                        myBanner.offscreenPageLimit = 3
                        myBanner.pageMargin = SizeUtils.dp2px(15f)
                        myBanner.setPageTransformer(true, AlphaPageTransformer())
                        myBanner.adapter = bannerAdapter

                        // The header is only added when videos exist; otherwise the inflated view
                        // is left unattached.
                        unitDataAdapter.addHeaderView(headView)
                    }
                }
            },
            {
                // On failure the loading view is dismissed and the error text is shown as a toast,
                // leaving the lists as they were.
                loadHelper.dismiss()
                showToast(it)
            }
        )
    }


    override fun layoutId(): Int {
        return R.layout.activity_pad_group_unit
    }

    override fun initData() {

    }


    override fun onNetworkDisconnected() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Only the "refreshUnit" message is handled; any other message text is ignored.
        when (message.message) {
            "refreshUnit" -> {
                initData()
            }
        }
    }

    inner class BannerPagerAdapter(val context: Context, val data: MutableList<BeanBannerVideo>) :
            PagerAdapter() {
        /**
         * The inflated view itself is both added to the container and returned as the page key,
         * which is why isViewFromObject compares by identity and destroyItem casts the key back to
         * a View.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View = layoutInflater.inflate(R.layout.layout_video, container, false)
            view.findViewById<TextView>(R.id.tv_title).text = data[position].title
            Glide.with(context).load(data[position].url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f))))
                    .into(view.findViewById(R.id.mImageCover))
            val mLayout = view.findViewById<ConstraintLayout>(R.id.mConstraintLayout)
            view.findViewById<ImageView>(R.id.mImageCover).setColorFilter(0x26000000)
            // The click handler keeps the position this page was created for and passes it to
            // instantiateItemClick along with the activity.
            mLayout.onClick {
                instantiateItemClick(this@PadGroupUnitActivity, position)
            }
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

    }

    private fun setTitleBarColor(colorStart: String, colorEnd: String) {
        // The same drawable instance is set on both the title bar and the status-bar spacer, so
        // the two areas show one matching color.
        val bg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(colorStart), Color.parseColor(colorEnd)))
        titleBar_unit.setDrawableBackground(bg)
        mStatusBarHeightView.background = bg
    }


    inner class UnitDataAdapter(val context: Context) :
            BaseQuickAdapter<BeanGroupUnitData, BaseViewHolder>(R.layout.item_unit_group) {
        /**
         * Each group binding creates a fresh UnitListAdapter and GridLayoutManager, so the nested
         * grid never keeps state from the group that used this row before.
         */
        override fun convert(helper: BaseViewHolder, item: BeanGroupUnitData?) {
            helper.setText(R.id.tv_groupTitle, item?.title)
            val mImageView = helper.getView<ImageView>(R.id.iv_group)
            Glide.with(context).load(item?.icon).into(mImageView)
            val unitListAdapter = UnitListAdapter(context)
            val recyclerView = helper.getView<RecyclerView>(R.id.rv_unit_list)
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = unitListAdapter
            unitListAdapter.setNewData(item?.list)
        }
    }

    inner class UnitListAdapter(val context: Context) :
            BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_pad_study_unit_child) {
        /**
         * Views are recycled, so every branch below sets visibility for each view it controls;
         * otherwise a row reused from a "JW" item would keep hidden stars or tag.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            //其他共用信息
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            val statusImageView = helper.getView<ImageView>(R.id.iv_unitStatus)
            //状态图标
            Glide.with(context).load(item?.icon_url).into(statusImageView)
            //判断是否是阶段报告
            if (item?.prop == "JW") {
                //阶段作业没有星级评定
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                //阶段作业没有答题记录
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                //阶段作业没有课程标签
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.GONE
                //阶段作业有错题信息
                helper.setVisible(R.id.tv_errorMsg, true)
                // Reaching this branch means item?.prop equalled "JW", so item is non-null here
                // and is smart-cast without "?.". With wrong_num 3 the label reads "3个错题".
                helper.setText(R.id.tv_errorMsg, item.wrong_num.toString() + "个错题")
            } else {
                // This restores the error label, stars and tag, which the "JW" branch may have
                // changed on a recycled row.
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                //设置星级
                when (item?.star) {
                    // The star value gives the number of lit stars from the left: 2 lights the
                    // first two and leaves the third off.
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
                        // A null item or any star outside 1 to 3, such as 0 or 5, shows all three
                        // stars off.
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                }
                if (item?.history == 1) {//答题记录
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        // The ids mSuId and mEdId come from this activity's own intent, while
                        // un_id, title, url and u_cando come from the tapped unit.
                        startActivity<HistoryActivity>(
                                "su_id" to mSuId,
                                "un_id" to item.un_id,
                                "name" to item.title,
                                "zt_url" to item.url,
                                "u_cando" to item.u_cando,
                                "ed_id" to mEdId
                        )
                        // Called right after startActivity so the new screen uses these enter and
                        // exit animations in place of the default ones.
                        overridePendingTransition(
                                R.anim.slide_left_in,
                                R.anim.fade_out_long_animation
                        )
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }

            }

            //设置当前学习外框
            val shadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // Both branches set the stroke width to 1 dp; only the color marks the current unit:
            // the page color mBgColor when current, otherwise the fixed "#F0F4FA".
            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                shadowLayout.setStrokeColor(Color.parseColor(mBgColor))
                shadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                shadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                shadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
                helper.setVisible(R.id.tv_studyStatus, false)
            }
            //设置点击事件
            shadowLayout.onClick {
                // The whole card is the click target; the bound item, which may be null, is passed
                // with the activity to unitListClick.
                unitListClick(item, this@PadGroupUnitActivity)
            }
        }
    }


}
