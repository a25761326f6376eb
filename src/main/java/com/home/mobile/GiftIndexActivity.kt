/*
 * Builds the gift store home screen from one network call and keeps it in step with later refresh
 * events. On load, loadData shows a loading view and calls getGiftInit. Its success callback fills
 * each section whose is_show flag is 1: the wish box card, the wish count, an auto-scrolling feed,
 * an image banner and the category tabs with their pager. Its failure callback shows a fix page or
 * a retry view. The activity registers with EventBus in initActivityView and unregisters in
 * onDestroy; while registered, two refresh messages rerun the whole load. loadHelper and every
 * findViewById call need the content layout set first.
 */
package com.home.mobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.callback.AppBarStateChangeListener
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.NetWorkUtils
import com.common.view.AutoPollRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.home.R
import com.ralrodor.bean.BeanBannerData
import com.ralrodor.bean.BeanGiftDynList
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.mmkv.MMKV
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

import de.hdodenhof.circleimageview.CircleImageView

import java.text.DecimalFormat

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/gift/GiftIndexActivity")
class GiftIndexActivity : BaseActivity() {
    companion object {

        /**
         * The intent that opens the page on tab pos. Without it pos stays 0 and the first tab is
         * selected.
         */
        fun newInstance(context: Context, pos: Int): Intent {
            val intent = Intent(context, GiftIndexActivity::class.java)
            intent.putExtra("pos", pos)
            return intent
        }

    }

    /**
     * Tab index read from the "pos" extra by checkIntent. It is used only after a successful load,
     * when it selects that tab and pager page.
     */
    private var pos: Int = 0

    /**
     * Goods id of the item in the wish box, kept as text. It is set only when the box holds an
     * item, and the box click reads it to open that item's detail page.
     */
    var mGsId: String = ""
    /**
     * Lazy, so the layout_giftList lookup waits until first use, after the layout is inflated.
     * Every loading, error and fix state of the page is shown through this one helper.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(findViewById<ConstraintLayout>(R.id.layout_giftList))
    }

    override fun layoutId(): Int {
        return R.layout.activity_gift_index
    }

    /**
     * A missing extra gives 0, so the first tab is selected.
     */
    override fun checkIntent(intent: Intent) {
        pos = intent.getIntExtra("pos", 0)
    }

    /**
     * The isRegistered check comes first because EventBus rejects registering the same subscriber
     * twice.
     */
    override fun initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Switches the toolbar background by app bar state. Only the fully collapsed state gets a
        // solid background; expanded and in-between states keep it clear over the header.
        findViewById<AppBarLayout>(R.id.mAppBarLayout).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // "#FFFFFF" is opaque white and "#00FFFFFF" has zero alpha, so the toolbar is
                // see-through unless fully collapsed.
                if (state == State.COLLAPSED) {
                    //当前完全折叠状态的布局
                    findViewById<Toolbar>(R.id.mToolbar)
                        .setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    //当前其他状态的布局
                    findViewById<Toolbar>(R.id.mToolbar)
                        .setBackgroundColor(Color.parseColor("#00FFFFFF"))
                }
            }
        })
    }

    override fun initData() {
        loadData()
    }

    /**
     * Single entry point for loading, used by initData and by the EventBus refresh. With no
     * network it shows an error view instead of calling out; the retry there checks nothing and
     * calls the server straight away.
     */
    private fun loadData() {
        if (NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showLoading()
            // The type sent to the server is the int "is_organ" from the multi-process MMKV store
            // "RentaDex", or 0 when it was never written.
            getGiftInit(MMKV.mmkvWithID("RentaDex",MMKV.MULTI_PROCESS_MODE).getInt("is_organ",0))
        } else {
            // The retry lambda shows the loading view again before the call, so the user sees
            // progress after tapping retry.
            loadHelper.showNetError {
                loadHelper.showLoading()
                getGiftInit(MMKV.mmkvWithID("RentaDex",MMKV.MULTI_PROCESS_MODE).getInt("is_organ",0))
            }
        }
    }

    /**
     * Tapping the comment icon opens SdListActivity with gs_id "0" and sd_type 1. The home icon
     * opens GiftHouseActivity with lpw_type 0, and back closes this page.
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.iv_giftComment).onClick {
            val bundle = Bundle()
            bundle.putString("gs_id", "0")
            bundle.putInt("sd_type", 1)
            ARouter.getInstance()
                .build("/lxGift/SdListActivity")
                .with(bundle)
                .navigation()
        }
        findViewById<ImageView>(R.id.iv_giftHome).onClick {
            val bundle = Bundle()
            bundle.putInt("lpw_type", 0)
            ARouter.getInstance()
                .build("/lxGift/GiftHouseActivity")
                .with(bundle)
                .navigation()
        }
        findViewById<ImageView>(R.id.iv_back).onClick {
            finish()
        }
    }

    /**
     * Asks PGHttpHelper for the page data and builds the whole screen from it. The first lambda
     * gets the parsed result and the second gets an error text. Each section is shown only when
     * its is_show equals 1, and the tab/pager part always runs so the pager always gets an
     * adapter.
     */
    private fun getGiftInit(gfType: Int) {
        PGHttpHelper.getGiftInit(gfType, { giftInit ->
            //隐藏加载页面
            loadHelper.dismiss()

            //盲盒
            if (giftInit.box_data.is_show == 1) {
                // The card is made visible here because another load can hide it with GONE.
                findViewById<View>(R.id.layout_box).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_boxStart).text = giftInit.box_data.title
                findViewById<TextView>(R.id.tv_boxTag).text = "奖励有目标的自己"
                // have == 1 means the box holds an item. Its id goes into mGsId and its picture is
                // loaded with 10dp rounded corners, using the empty-box image as placeholder.
                if (giftInit.box_data.have == 1) {
                    mGsId = giftInit.box_data.box_info.gs_id.toString()
                    Glide.with(this).load(giftInit.box_data.box_info.pic_url)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .placeholder(R.drawable.ic_gift_box_empty)
                        .into(findViewById<ImageView>(R.id.iv_box))
                    // Status 0 is shown as off the shelf. The title becomes an apology, the coin
                    // text, progress and convert button are hidden, and the hint to pick another
                    // gift is shown.
                    if (giftInit.box_data.box_info.status == 0) {
                        findViewById<TextView>(R.id.tv_boxStatus).text = "已下架"
                        findViewById<TextView>(R.id.tv_boxTitle).text = "抱歉，我下架了~"
                        findViewById<TextView>(R.id.tv_needCoin).text = ""
                        findViewById<TextView>(R.id.tv_boxConvert).text = "再选一个"
                        findViewById<TextView>(R.id.tv_boxDesc).text = "点击心仪礼品，加入「愿望礼品盒」中~"
                        findViewById<TextView>(R.id.tv_boxDesc).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_boxConvert).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_boxPg).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_needCoin).visibility = View.GONE
                        findViewById<ProgressBar>(R.id.pb_box).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_boxStatus).setBackgroundResource(R.drawable.shape_solid_50000000_corners_10)
                    } else {
                        // On-sale branch: shows the convert button, title, needed coins and
                        // progress bar, and hides the hint text.
                        findViewById<TextView>(R.id.tv_boxConvert).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_boxStatus).text = ""
                        findViewById<TextView>(R.id.tv_boxStatus).setBackgroundResource(R.drawable.shape_stroke_1_ffe7bd_corners_10)
                        findViewById<TextView>(R.id.tv_boxConvert).setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                        findViewById<TextView>(R.id.tv_boxTitle).text = giftInit.box_data.box_info.title
                        findViewById<TextView>(R.id.tv_needCoin).text = "${giftInit.box_data.box_info.need_coin}乐币"
                        findViewById<TextView>(R.id.tv_boxConvert).text = "我要兑换"
                        findViewById<TextView>(R.id.tv_boxDesc).visibility = View.GONE
                        findViewById<ProgressBar>(R.id.pb_box).visibility = View.VISIBLE

                        // When coins held reach or pass the price, the label reads 100% and the
                        // button is fully opaque. Otherwise the button is half transparent to look
                        // disabled, though the box click still handles the tap.
                        if (giftInit.box_data.box_info.have_coin >= giftInit.box_data.box_info.need_coin) {
                            findViewById<TextView>(R.id.tv_boxPg).text = "100%"
                            findViewById<TextView>(R.id.tv_boxConvert).alpha = 1f
                        } else {
                            // Example: have_coin 30 and need_coin 120 give 30 / 120 * 100 = 25,
                            // which DecimalFormat("0.00") prints as "25.00", so the label reads
                            // "25.00%".
                            var percent: Float = (giftInit.box_data.box_info.have_coin / giftInit.box_data.box_info.need_coin) * 100
                            val percentText = DecimalFormat("0.00").format(percent)
                            findViewById<TextView>(R.id.tv_boxPg).text = "${percentText}%"
                            findViewById<TextView>(R.id.tv_boxConvert).alpha = 0.5f
                        }
                        // The bar runs from 0 to the price, with the coins held as progress. Both
                        // are cut to Int, so 30.9 coins show as 30.
                        findViewById<ProgressBar>(R.id.pb_box).max =
                            giftInit.box_data.box_info.need_coin.toInt()
                        findViewById<ProgressBar>(R.id.pb_box).progress =
                            giftInit.box_data.box_info.have_coin.toInt()
                    }
                } else {
                    // Empty-box branch: shows the default picture and a slogan, and shows only the
                    // hint to add a gift.
                    Glide.with(this).load(R.drawable.ic_gift_box_empty)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(findViewById<ImageView>(R.id.iv_box))
                    findViewById<TextView>(R.id.tv_boxTitle).text = "你负责爱上学习，小乐负责礼物送到！"
                    findViewById<TextView>(R.id.tv_boxDesc).text = "点击心仪礼品，加入「愿望礼品盒」中~"
                    findViewById<TextView>(R.id.tv_boxDesc).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_boxConvert).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_boxPg).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_needCoin).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.pb_box).visibility = View.GONE
                }
                // The click handler captures this response's giftInit, so a later load replaces it
                // with fresh data. An off-shelf item still opens its detail page, an affordable
                // one opens the detail page, too few coins gives a toast, and an empty box repeats
                // the hint.
                findViewById<View>(R.id.layout_box).onClick {
                    //跳转领取盲盒页面
                    if (giftInit.box_data.have == 1) {
                        // The off-shelf and affordable cases build the same bundle: gs_id from
                        // mGsId, tu_id "0" and type "normal".
                        if (giftInit.box_data.box_info.status == 0) {
                            //已下架
                            val bundle = Bundle()
                            bundle.putString("gs_id", mGsId)
                            bundle.putString("tu_id", "0")
                            bundle.putString("type", "normal")
                            ARouter.getInstance()
                                .build("/lxGift/LXGiftDetailActivity")
                                .with(bundle)
                                .navigation()
                        } else {
                            if (giftInit.box_data.box_info.have_coin >= giftInit.box_data.box_info.need_coin) {
                                val bundle = Bundle()
                                bundle.putString("gs_id", mGsId)
                                bundle.putString("tu_id", "0")
                                bundle.putString("type", "normal")
                                ARouter.getInstance()
                                    .build("/lxGift/LXGiftDetailActivity")
                                    .with(bundle)
                                    .navigation()
                            } else {
                                showToast("乐币不足，兑换失败~")
                            }
                        }
                    } else {
                        // An empty box has no target page, so the tap only repeats the add-a-gift
                        // hint.
                        showToast("点击心仪礼品，加入「愿望礼品盒」中~")
                    }
                }
            } else {
                // When is_show is not 1 the whole card is removed from layout, and the rest of
                // this callback never touches it.
                findViewById<View>(R.id.layout_box).visibility = View.GONE
            }
            // The wish count is written only when shown. Otherwise the view keeps whatever text it
            // had.
            if (giftInit.giftw_data.is_show == 1) {
                findViewById<TextView>(R.id.tv_giftNum).text =
                    giftInit.giftw_data.gw_num.toString()
            }
            //礼品动态
            if (giftInit.dyn_data.is_show == 1) {
                // A new adapter is built on each load, taking the list and this activity. The
                // activity lets the adapter skip image loads once the page is destroyed.
                val mAdapter = DynAdapter(this, giftInit.dyn_data.list, this)
                // Two rows laid out side by side that scroll horizontally.
                val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).layoutManager = layoutManager
                findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).adapter = mAdapter
                // Starts auto-scrolling right away. onResume and onStop restart and pause it
                // through canRun.
                findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).start()
            }
            //BANNER 广告
            if (giftInit.banner_data_mb.is_show == 1) {
                // Indicator set up for the banner: ratio 2 for normal dots and 3 for the selected
                // one, radius 2 for both, style 3.
                val indicatorView = IndicatorView(this)
                    .setIndicatorRatio(2f)
                    .setIndicatorRadius(2f)
                    .setIndicatorSelectedRatio(3f)
                    .setIndicatorSelectedRadius(2f)
                    .setIndicatorStyle(3)
                findViewById<Banner>(R.id.bannerGift).setIndicator(indicatorView)
                val bannerAdapter = BannerAdapter(this)
                findViewById<Banner>(R.id.bannerGift).adapter = bannerAdapter
               // Only the first banner image sets the banner's height, so every slide shares that
               // image's aspect ratio.
               updateBannerHeight(
                   giftInit.banner_data_mb.list.firstOrNull()?.img
               )
                // Data is passed after the adapter is attached, so the banner draws the list at
                // once.
                bannerAdapter.setNewData(giftInit.banner_data_mb.list)
            }
            //礼品分类
            val fragList = arrayListOf<Fragment>()
            // Clears tabs from any earlier load so a refresh does not add the categories twice.
            findViewById<TabLayout>(R.id.tab_gift).removeAllTabs()
            if (giftInit.type_data.is_show == 1) {
                for (i in 0 until giftInit.type_data.list.size) {
                    findViewById<TabLayout>(R.id.tab_gift).addTab(
                        findViewById<TabLayout>(R.id.tab_gift).newTab()
                            .setText(giftInit.type_data.list[i].title)
                    )
                    // One fragment per category, each given the category id, the order flag and
                    // the order options as JSON. When the order list is empty, tabs are still
                    // added but no pages are.
                    if (giftInit.order_data.list.isNotEmpty()) {
                        fragList.add(
                            GiftIndexListFragment.newInstance(
                                giftInit.type_data.list[i].type_id,
                                giftInit.order_data.is_show,
                                Gson().toJson(giftInit.order_data.list).toString()
                            )
                        )
                    }
                }

                // Tab to pager: selecting a tab moves the pager to the same index without
                // animation.
                findViewById<TabLayout>(R.id.tab_gift).addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab != null) {
                            // setCurrentItem with false jumps to the page without scrolling
                            // through the pages in between.
                            findViewById<ViewPager2>(R.id.vp2_gift).setCurrentItem(tab.position, false)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                })
            }

            findViewById<ViewPager2>(R.id.vp2_gift).isUserInputEnabled = true
            // Set even when fragList is empty, so the pager has a fresh adapter with zero pages
            // instead of stale ones.
            findViewById<ViewPager2>(R.id.vp2_gift).adapter = GiftVpAdapter(fragList)
            findViewById<ViewPager2>(R.id.vp2_gift).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Pager to tab: a swipe selects the matching tab. Selecting a tab that is already
                // selected fires onTabReselected, not onTabSelected, so the two listeners do not
                // loop.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (findViewById<TabLayout>(R.id.tab_gift).tabCount > 0) {
                        findViewById<TabLayout>(R.id.tab_gift).getTabAt(position)?.select()
                    }
                }
            })

            // Applies the tab from the intent. getTabAt returns null for an out-of-range pos, so
            // nothing is selected, and ViewPager2 clamps the item to its page range.
            findViewById<TabLayout>(R.id.tab_gift).getTabAt(pos)?.select()
            findViewById<ViewPager2>(R.id.vp2_gift).setCurrentItem(pos, false)
            // A second call to the same index. The page is already current after the jump above,
            // so it makes no new scroll.
            findViewById<ViewPager2>(R.id.vp2_gift).setCurrentItem(pos)
        }, {
            // A null error text leaves the current view as it is. Otherwise the app bar is
            // collapsed so the error view shows.
            if (it != null) {
                findViewById<AppBarLayout>(R.id.mAppBarLayout).setExpanded(false)
                // Any error text containing "119" shows the fix page. Every other error shows a
                // retry that calls getGiftInit again with the stored type.
                if (it.contains("119")) {
                    loadHelper.showFix()
                } else {
                    loadHelper.showNetError {
                        getGiftInit(MMKV.mmkvWithID("RentaDex",MMKV.MULTI_PROCESS_MODE).getInt("is_organ",0))
                    }
                }
            }
        })
    }

    /**
     * Pager adapter over fragments built ahead of time. createFragment returns the same instance
     * from the list, so the page count and order follow the tab loop exactly.
     */
    inner class GiftVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@GiftIndexActivity) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }

    /**
     * Banner item adapter. Each slide loads its image fit-centred with 16dp corners, and its click
     * goes by the item's action field.
     */
    inner class BannerAdapter(val context: Context) : BaseQuickAdapter<BeanBannerData, BaseViewHolder>(
        R.layout.item_gift_banner) {
        override fun convert(helper: BaseViewHolder, item: BeanBannerData?) {
            // Skips the image load once the activity is destroyed, since Glide will not start
            // requests for a destroyed activity. The click handler is still set.
            if (!AppHelpUtils.isDestroy(this@GiftIndexActivity)) {

                val imageView = helper.getView<ImageView>(R.id.iv_bannerImg)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(context)
                    .load(item?.img)
                    .placeholder(R.drawable.ic_lx_placehold)
                    .apply(
                        RequestOptions()
                            .transform(FitCenter(), RoundedCorners(SizeUtils.dp2px(16f)))
                    )
                    .into(imageView)
            }
            //跳转类型(web,app)
            helper.itemView.onClick {
                // A "web" item with a non-empty link opens the in-app web page, passing the link
                // as both url and at_url with a fixed title and the item image.
                if (item?.action == "web") {
                    if (item.link != "") {
                        val bundle = Bundle()
                        bundle.putString("url", item.link)
                        bundle.putString("at_url", item.link)
                        bundle.putString("at_title", "礼品店")
                        bundle.putBoolean("at_titleBar", true)
                        bundle.putString("at_pic", item.img)
                        ARouter.getInstance()
                            .build("/BaseWeb/BaseWebActivity")
                            .with(bundle)
                            .navigation()
                    }
                } else if (item?.action == "app") {
                    val bundle = Bundle()
                    // Tab keys post a sticky "MainPos" event with indexes "0" to "4". Because it
                    // is sticky, a subscriber that registers later still receives it. "guidance"
                    // opens the exam page with the link, and other keys do nothing.
                    when (item.app_inner_key) {
                        "home" -> {
                            EventBus.getDefault().postSticky(MessageEvent("MainPos","0"))
                        }
                        "xiaole" -> {
                            EventBus.getDefault().postSticky(MessageEvent("MainPos","1"))
                        }
                        "study" -> {
                            EventBus.getDefault().postSticky(MessageEvent("MainPos","2"))
                        }
                        "tool" -> {
                            EventBus.getDefault().postSticky(MessageEvent("MainPos","3"))
                        }
                        "my" -> {
                            EventBus.getDefault().postSticky(MessageEvent("MainPos","4"))
                        }
                        "guidance" -> {
                            bundle.putString("url", item.link)
                            ARouter.getInstance()
                                .build("/exam/ExamActivity")
                                .with(bundle)
                                .navigation()
                        }
                    }
                }
            }
        }

    }

    /**
     * Endless auto-scroll feed adapter. It has no view types and reuses a small list as an
     * unending stream.
     */
    class DynAdapter(val context: Context, val list: List<BeanGiftDynList>, val activity: Activity)
        : RecyclerView.Adapter<DynAdapter.DynHolder>() {

        /**
         * Int.MAX_VALUE lets the list scroll on for as long as the page is open. An empty list
         * gives 0, which also keeps the modulo in onBindViewHolder from dividing by zero.
         */
        override fun getItemCount(): Int {
            //无限轮询
            return if (list.isEmpty()) 0 else Int.MAX_VALUE
        }

        override fun onBindViewHolder(holder: DynHolder, position: Int) {
            // Wraps the position onto the real list. With 3 items, position 7 shows item 7 % 3 =
            // 1.
            val pos = position % list.size
            holder.tvDyn.text = list[pos].message
            if (!AppHelpUtils.isDestroy(activity)) {
                Glide.with(context)
                    .load(list[pos].avatar).into(holder.civDyn)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynHolder {
            // Inflated without a parent, so the item root does not get layout params from the
            // RecyclerView at this point.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dyn_list, null, false)
            return DynHolder(view)
        }

        /**
         * Holds the message text and round avatar views, looked up once per holder.
         */
        inner class DynHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvDyn = itemView.findViewById<View>(R.id.tv_dyn) as TextView
            val civDyn = itemView.findViewById<View>(R.id.civ_dyn) as CircleImageView

        }

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * The null check covers a layout without the feed view. canRun guards the restart so a feed
     * that never started is not started here.
     */
    override fun onResume() {
        super.onResume()
        if (findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn) != null) {
            if (findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).canRun) {
                findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).start()
            }
        }
    }

    /**
     * Pauses the auto-scroll while the page is not visible. onResume starts it again.
     */
    override fun onStop() {
        super.onStop()
        if (findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn) != null) {
            if (findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).canRun) {
                findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).stop()
            }
        }
    }

    /**
     * Pairs with the register in initActivityView, so no events reach this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, since loadData touches views. Both "refreshTaskHome" and
     * "refreshGiftHouse" rerun the full load, and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        when (message.message) {
            "refreshTaskHome" -> {
                //刷新数据
                loadData()
            }
            "refreshGiftHouse"->{
                //刷新数据
                loadData()
            }
            else -> {
            }
        }
    }

    /**
     * Resizes the banner so its height matches the first image's aspect ratio at the banner's
     * current width. A null or empty URL leaves the height as set in the layout.
     */
    private fun updateBannerHeight(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            return
        }

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A bitmap with no size would divide by zero below, so it is ignored.
                    if (resource.width <= 0 || resource.height <= 0) {
                        return
                    }

                    val banner = findViewById<Banner>(R.id.bannerGift)
                    // post waits until the banner has been laid out, so its width is known. If the
                    // width is still 0, the height is left alone.
                    banner.post {
                        val width = banner.width
                        if (width <= 0) {
                            return@post
                        }

                        // Example: a 1080px-wide banner and a 750×300 image give 1080 × 300 / 750
                        // = 432px.
                        val newHeight = (width.toFloat() * resource.height / resource.width).roundToInt()
                        val layoutParams = banner.layoutParams
                        // Layout params are set again only when the height changed, which avoids a
                        // needless relayout.
                        if (layoutParams.height != newHeight) {
                            layoutParams.height = newHeight
                            banner.layoutParams = layoutParams
                        }
                    }
                }

                // Nothing to release, because the bitmap is only read for its size and never shown
                // in a view.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

}
