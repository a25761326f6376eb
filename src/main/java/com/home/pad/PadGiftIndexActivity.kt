/*
 * Shows a gift home screen in which one request, PGHttpHelper.getGiftInit, fills a wish gift box
 * card, a gift count, an auto-scrolling feed, a banner and a tab-per-category pager of
 * PadGiftIndexListFragment pages. loadData is the only entry point: initData calls it, and so does
 * every EventBus refresh message. It shows a loading view before each request, and the success
 * callback dismisses it. Two listeners keep the tabs and the pager in step, and pos from the
 * launching intent picks the first page. Click handlers open other screens through ARouter paths.
 */
package com.home.pad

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

@Route(path = "/gift/PadGiftIndexActivity")
class PadGiftIndexActivity : BaseActivity() {
    /**
     * Lazy, so findViewById runs on first use in loadData, after layoutId's layout has been set,
     * and not at construction when there is no view yet.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(
            findViewById<ConstraintLayout>(R.id.layout_giftList)
        )
    }
    /**
     * Index of the tab and page to show after each load, read once in checkIntent.
     */
    private var pos : Int = 0
    /**
     * gs_id of the gift in the box, sent when the box card is clicked; it stays empty until a
     * response reports a gift in the box.
     */
    var mGsId = ""


    companion object {
        /**
         * Builds the launch intent; the "pos" extra is the one checkIntent reads back.
         */
        fun newInstance(context: Context, pos: Int) = Intent(context, PadGiftIndexActivity::class.java).putExtra("pos", pos)
    }

    override fun layoutId(): Int = R.layout.activity_pad_gift_index

    /**
     * A missing extra gives 0, the first tab.
     */
    override fun checkIntent(intent: Intent) { pos = intent.getIntExtra("pos", 0) }

    override fun initActivityView() {
        // The guard prevents a second registration if this runs again; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        val mListener = object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                if (state == State.COLLAPSED) {
                    // Collapsed app bar gets an opaque light toolbar; every other state gets a
                    // fully transparent one (alpha 00), so the header behind stays visible.
                    findViewById<Toolbar>(R.id.mToolbar).setBackgroundColor(Color.parseColor("#F7F7F7"))
                } else {
                    findViewById<Toolbar>(R.id.mToolbar).setBackgroundColor(Color.parseColor("#00FFFFFF"))
                }
            }
        }
        findViewById<AppBarLayout>(R.id.mAppBarLayout).addOnOffsetChangedListener(mListener)
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        // Offline, the request is not sent; the error view's retry action runs the same two steps
        // as the online path.
        if (NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showLoading()
            // The request type is read from multi-process MMKV on every load, defaulting to 0 when
            // the key is absent.
            getGiftInit(MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE).getInt("is_organ", 0))
        } else {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getGiftInit(MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE).getInt("is_organ", 0))
            }
        }
    }


    private fun getGiftInit(gfType: Int) {
        // The first lambda handles a parsed response and the second an error message; only the
        // first dismisses the loading view.
        PGHttpHelper.getGiftInit(gfType, {
            loadHelper.dismiss()
            //礼品盒
            if (it.box_data.is_show == 1) {
                findViewById<View>(R.id.layout_box).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_boxStart).text = it.box_data.title
                findViewById<TextView>(R.id.tv_boxTag).text = "奖励有目标的自己"
                // have == 1 means a gift sits in the box; any other value shows the empty-box
                // placeholder card.
                if (it.box_data.have == 1) {
                    //有礼物
                    mGsId = it.box_data.box_info.gs_id.toString()
                    Glide.with(this).load(it.box_data.box_info.pic_url)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    SizeUtils.dp2px(
                                        10f
                                    )
                                )
                            )
                        )
                        .placeholder(R.drawable.ic_gift_box_empty)
                        .into(findViewById<ImageView>(R.id.iv_box))
                    // status 0 hides coin, progress and convert views and shows only a
                    // description, so the card has no progress state to show.
                    if (it.box_data.box_info.status == 0) {
                        //已下架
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
                        //未下架
                        findViewById<TextView>(R.id.tv_boxConvert).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_boxStatus).text = ""
                        findViewById<TextView>(R.id.tv_boxStatus)
                            .setBackgroundResource(R.drawable.shape_stroke_1_ffe7bd_corners_10)
                        findViewById<TextView>(R.id.tv_boxConvert)
                            .setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                        findViewById<TextView>(R.id.tv_boxTitle).text = it.box_data.box_info.title
                        findViewById<TextView>(R.id.tv_needCoin).text =
                            "${it.box_data.box_info.need_coin}乐币"
                        findViewById<TextView>(R.id.tv_boxConvert).text = "我要兑换"
                        findViewById<TextView>(R.id.tv_boxDesc).visibility = View.GONE
                        findViewById<ProgressBar>(R.id.pb_box).visibility = View.VISIBLE
                        // Enough coins shows a fixed 100% and a fully opaque convert button;
                        // otherwise the button is drawn at half alpha as a hint that it can't be
                        // used.
                        if (it.box_data.box_info.have_coin >= it.box_data.box_info.need_coin) {
                            findViewById<TextView>(R.id.tv_boxPg).text = "100%"
                            findViewById<TextView>(R.id.tv_boxConvert).alpha = 1f
                        } else {
                            // The ratio times 100 is formatted with two decimals, so a computed
                            // value of 25 is shown as "25.00%".
                            val df = DecimalFormat("0.00").format((it.box_data.box_info.have_coin / it.box_data.box_info.need_coin * 100).toFloat())
                            findViewById<TextView>(R.id.tv_boxPg).text = "$df%"
                            findViewById<TextView>(R.id.tv_boxConvert).alpha = 0.5f
                        }
                        // ProgressBar clamps progress to max, so coins above the target draw a
                        // full bar.
                        findViewById<ProgressBar>(R.id.pb_box).max = it.box_data.box_info.need_coin.toInt()
                        findViewById<ProgressBar>(R.id.pb_box).progress = it.box_data.box_info.have_coin.toInt()
                    }
                } else {
                    //无礼品
                    Glide.with(this).load(R.drawable.ic_gift_box_empty)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    SizeUtils.dp2px(
                                        10f
                                    )
                                )
                            )
                        )
                        .into(findViewById<ImageView>(R.id.iv_box))
                    findViewById<TextView>(R.id.tv_boxTitle).text = "你负责爱上学习，小乐负责礼物送到！"
                    findViewById<TextView>(R.id.tv_boxDesc).text = "点击心仪礼品，加入「愿望礼品盒」中~"
                    findViewById<TextView>(R.id.tv_boxDesc).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_boxConvert).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_boxPg).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_needCoin).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.pb_box).visibility = View.GONE
                }
                // The lambda captures this response, so each reload replaces the handler with one
                // that checks the latest have, status and coin values before opening the detail
                // screen or showing a toast.
                findViewById<View>(R.id.layout_box).onClick { _ ->
                    if (it.box_data.have == 1) {
                        if (it.box_data.box_info.status == 0) {
                            val bundle = Bundle()
                            bundle.putString("gs_id", mGsId)
                            bundle.putString("tu_id", "0")
                            bundle.putString("type", "normal")
                            ARouter.getInstance().build("/lxGift/Pad/PadLXGiftDetailActivity")
                                .with(bundle).navigation()
                        } else {
                            if (it.box_data.box_info.have_coin >= it.box_data.box_info.need_coin) {
                                val bundle = Bundle()
                                bundle.putString("gs_id", mGsId)
                                bundle.putString("tu_id", "0")
                                bundle.putString("type", "normal")
                                ARouter.getInstance().build("/lxGift/Pad/PadLXGiftDetailActivity")
                                    .with(bundle).navigation()
                            } else {
                                showToast("乐币不足，兑换失败~")
                            }
                        }
                    } else {
                        showToast("点击心仪礼品，加入「愿望礼品盒」中~")
                    }
                }
            } else {
                findViewById<View>(R.id.layout_box).visibility = View.GONE
            }
            //礼物量
            if (it.giftw_data.is_show == 1) {
                // Only the count text is set; when is_show is not 1 the view keeps whatever it
                // showed before.
                findViewById<TextView>(R.id.tv_giftNum).text = "${it.giftw_data.gw_num}"
            }
            //礼物动态
            if (it.dyn_data.is_show == 1) {
                // The adapter repeats the list endlessly, and the two-row horizontal staggered
                // grid lets AutoPollRecyclerView scroll it on its own once start is called.
                val mAdapter = DynAdapter(this, it.dyn_data.list, this)
                val layManager =
                    StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
                findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).layoutManager = layManager
                findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).adapter = mAdapter
                findViewById<AutoPollRecyclerView>(R.id.rv_giftDyn).start()
            }
            //轮播图
            if (it.banner_data_mb.is_show == 1) {
                // A new indicator is built on each load and replaces the one already on the
                // banner.
                val indicator = IndicatorView(this)
                indicator
                    .setIndicatorRatio(2f)
                    .setIndicatorRadius(2f)
                    .setIndicatorSelectedRatio(3f)
                    .setIndicatorSelectedRadius(2f)
                    .setIndicatorStyle(3)
                findViewById<Banner>(R.id.bannerGift).setIndicator(indicator)

                val bannerAdapter = BannerAdapter(this)
                findViewById<Banner>(R.id.bannerGift).setAdapter(bannerAdapter)
                // Banner height follows only the first image's aspect ratio; with an empty list,
                // firstOrNull gives null and the height is left unchanged.
                updateBannerHeight(it.banner_data_mb.list.firstOrNull()?.img)
                bannerAdapter.setNewData(it.banner_data_mb.list)
            }
            //礼物列表
            val mFragList = mutableListOf<Fragment>()
            // Clearing tabs first keeps a reload from appending a second set of category tabs.
            findViewById<TabLayout>(R.id.tab_gift).removeAllTabs()
            if (it.type_data.is_show == 1) {
                for (index in 0 until it.type_data.list.size) {
                    findViewById<TabLayout>(R.id.tab_gift).addTab(
                        findViewById<TabLayout>(R.id.tab_gift).newTab().setText(
                            it.type_data.list[index].title)
                    )
                    // With an empty order list the tabs are still added but no pages are created,
                    // so the pager gets fewer pages than there are tabs.
                    if (it.order_data.list.isNotEmpty()) {
                        mFragList.add(
                            PadGiftIndexListFragment.newInstance(
                                it.type_data.list[index].type_id,
                                it.order_data.is_show,
                                Gson().toJson(it.order_data.list).toString()
                            )
                        )
                    }
                }
                //切换
                findViewById<TabLayout>(R.id.tab_gift).addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    // Jumps the pager without animation; reselecting the current tab goes to
                    // onTabReselected instead, which does nothing, so this and onPageSelected do
                    // not call each other in a loop.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab != null) {
                            findViewById<ViewPager2>(R.id.vp2_gift).setCurrentItem(
                                tab.position,
                                false
                            )
                        }
                    }
                })
            }
            findViewById<ViewPager2>(R.id.vp2_gift).isUserInputEnabled = true
            // The adapter is set even when type_data is hidden, which leaves an empty pager.
            val adapter = GiftVpAdapter(mFragList)
            findViewById<ViewPager2>(R.id.vp2_gift).adapter = adapter
            //切换
            findViewById<ViewPager2>(R.id.vp2_gift).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getTabAt returns null for an index past the last tab, so a page with no
                    // matching tab selects nothing.
                    if (findViewById<TabLayout>(R.id.tab_gift).tabCount > 0) {
                        findViewById<TabLayout>(R.id.tab_gift).getTabAt(position)?.select()
                    }
                }
            })
            // pos picks the starting tab and page. It is 0 unless the intent from newInstance sets it.
            findViewById<TabLayout>(R.id.tab_gift).getTabAt(pos)?.select()
            findViewById<ViewPager2>(R.id.vp2_gift).setCurrentItem(pos, false)
            findViewById<ViewPager2>(R.id.vp2_gift).currentItem = pos

        }, {
            // A null message does nothing, leaving the loading view on screen.
            if (it != null) {
                // Messages containing "119" get the showFix view; every other message gets a retry
                // view.
                if (it.contains("119")) {
                    loadHelper.showFix()
                } else {
                    loadHelper.showNetError {
                        // Unlike the retry in loadData, this one calls no showLoading before
                        // requesting again.
                        getGiftInit(MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE).getInt("is_organ", 0))
                    }
                }
            }
        })
    }


    /**
     * Both message names trigger the same full reload on the main thread, so every section is
     * rebuilt from the new response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "refreshTaskHome") {
            loadData()
        } else if (message.message == "refreshGiftHouse") {
            loadData()
        }
    }

    /**
     * Loads the image as a bitmap only to read its size, then sets the banner height so that its
     * width keeps the image's aspect ratio.
     */
    private fun updateBannerHeight(imageUrl: String?) {
        // A null or empty URL leaves the height from the layout file in place.
        if (imageUrl.isNullOrEmpty()) return

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A zero-sized bitmap would make the ratio divide by zero, so it is ignored.
                    if (resource.width <= 0 || resource.height <= 0) return
                    // post waits until the banner has been laid out, because width is 0 before the
                    // first measure pass.
                    findViewById<Banner>(R.id.bannerGift).post {
                        val bannerWidth = findViewById<Banner>(R.id.bannerGift).width
                        if (bannerWidth <= 0) return@post
                        // Example: banner width 1000 and an image of 750 by 300 give 1000 * 300 /
                        // 750 = 400 px.
                        val targetHeight = (bannerWidth.toFloat() * resource.height / resource.width).roundToInt()
                        val lp = findViewById<Banner>(R.id.bannerGift).layoutParams
                        // The params are reassigned only when the height changes, so an unchanged
                        // height requests no new layout.
                        if (lp.height != targetHeight) {
                            lp.height = targetHeight
                            findViewById<Banner>(R.id.bannerGift).layoutParams = lp
                        }
                    }
                }

                // Nothing keeps the bitmap after onResourceReady, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Header buttons: the first two open other gift screens with fixed bundle values, and the back
     * button closes this screen.
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.iv_giftComment).onClick {
            val bundle = Bundle()
            bundle.putString("gs_id", "0")
            bundle.putInt("sd_type", 1)
            ARouter.getInstance().build("/lxGift/PadSdListActivity")
                .with(bundle).navigation()
        }
        findViewById<ImageView>(R.id.iv_giftHome).onClick {
            val bundle = Bundle()
            bundle.putInt("lpw_type", 0)
            ARouter.getInstance().build("/lxGift/PadGiftHouseActivity")
                .with(bundle).navigation()
        }
        findViewById<ImageView>(R.id.iv_back).onClick {
            finish()
        }
    }

    override fun onNetworkReConnected() { }

    override fun onNetworkDisconnected() { }

    /**
     * Pairs with the registration in initActivityView so EventBus keeps no reference to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }


    /**
     * Pages are the fragments built in getGiftInit, returned by position; the page count is the
     * list size.
     */
    inner class GiftVpAdapter(val list: MutableList<Fragment>) :
        FragmentStateAdapter(this@PadGiftIndexActivity) {

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Banner pages bound from BeanBannerData; each item shows its image and routes clicks by its
     * action field.
     */
    inner class BannerAdapter(val context: Context): BaseQuickAdapter<BeanBannerData, BaseViewHolder>(R.layout.item_gift_banner) {
        public override fun convert(helper: BaseViewHolder, item: BeanBannerData?) {
            // The image load is skipped once the activity is destroyed, since Glide can't start a
            // request for one; the click listener below is still bound.
            if (!AppHelpUtils.isDestroy(this@PadGiftIndexActivity)) {
                val bannerImg = helper.getView<ImageView>(R.id.iv_bannerImg)
                // 保持比例适配，长图也不裁切
                bannerImg.scaleType = ImageView.ScaleType.FIT_CENTER

                // FitCenter runs before RoundedCorners, so corners are rounded on the scaled image
                // rather than on a cropped one.
                Glide.with(context)
                    .load(item?.img ?: null)
                    .placeholder(R.drawable.ic_lx_placehold)
                    .apply(
                        RequestOptions()
                            .transform(
                                FitCenter(),
                                RoundedCorners(SizeUtils.dp2px(16f))
                            )
                    )
                    .into(bannerImg)
            }
            helper.itemView.onClick {
                // "web" opens the link in the web screen only when it is not empty; "app" posts a
                // page index; any other action ignores the click.
                if (item?.action == "web") {
                    if (item.link != "") {
                        val bundle = Bundle()
                        bundle.putString("url", item.link)
                        bundle.putString("at_url", item.link)
                        bundle.putString("at_title", "礼品店")
                        bundle.putBoolean("at_titleBar", true)
                        bundle.putString("at_pic", item.img)
                        ARouter.getInstance().build("/BaseWeb/BaseWebActivity")
                            .with(bundle).navigation()
                    }
                } else if (item?.action == "app") {
                    val bundle = Bundle()
                    // Keys map to indexes 0, 1, 2 and 4; any other key posts nothing.
                    when(item.app_inner_key) {
                        "home" -> {
                            // Sticky posting keeps the event in EventBus, so a subscriber that
                            // registers later still receives the index.
                            EventBus.getDefault().postSticky(MessageEvent("MainPos","0"))
                        }
                        "task" -> {
                            EventBus.getDefault().postSticky(MessageEvent("MainPos","1"))
                        }
                        "study" -> {
                            EventBus.getDefault().postSticky(MessageEvent("MainPos","2"))
                        }
                        "my" -> {
                            EventBus.getDefault().postSticky(MessageEvent("MainPos","4"))
                        }
                    }
                }
            }

        }

    }

    /**
     * 动态
     */
    class DynAdapter(
        val context: Context,
        val list: List<BeanGiftDynList>,
        val activity: Activity
    ) : RecyclerView.Adapter<DynAdapter.DynHolder>() {

        // 循环滚动，位置按列表长度取余
        override fun getItemCount(): Int {
            // An empty list reports 0 items, so onBindViewHolder never runs and never takes a
            // remainder by zero.
            return if (list.isEmpty()) 0 else Int.MAX_VALUE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynHolder {
            return DynHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_dyn_list, null, false
                )
            )
        }

        override fun onBindViewHolder(holder: DynHolder, position: Int) {
            // Maps the endless position back into the list: with 3 entries, position 7 gives index
            // 1.
            val index = position % list.size
            holder.tvDyn.text = list[index].message
            // Same destroyed-activity check as the banner, so a bind during teardown sets the text
            // but loads no avatar.
            if (!AppHelpUtils.isDestroy(activity)) {
                Glide.with(context).load(list[index].avatar).into(holder.civDyn)
            }
        }

        /**
         * Looks both child views up once per holder so that rebinding does not search the item
         * layout again.
         */
        inner class DynHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvDyn: TextView = itemView.findViewById(R.id.tv_dyn)
            val civDyn: CircleImageView = itemView.findViewById(R.id.civ_dyn)
        }
    }

}
