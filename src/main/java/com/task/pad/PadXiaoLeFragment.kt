/*
 * Runs a task-home screen: a collapsible header, a tab strip, a vertical list of sign, praise,
 * card and box sections, a grid of floating coins to claim, and a pop-up queue of earned badges.
 * getTaskHome fetches the section data and rebuilds both the list rows and the tab titles through
 * setTaskHomeData, and getTaskList then adds the theme-activity count to the last tab. Tab taps
 * scroll a scroll view to pixel offsets cached by calculateItemLocationsOnce after each layout
 * pass, and resetLocationCache must run before new rows are bound so the offsets are measured
 * again. A single ExoPlayer, created in initFragmentView and released in onDestroy, plays both
 * coin sounds and card audio, and CardAdapter rows attach playback listeners to it. EventBus
 * messages and onResume trigger reloads, while request ids make sure only the newest list refresh
 * closes the loading view.
 */
package com.task.pad

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.common.base.BaseFragment
import com.common.callback.AppBarStateChangeListener
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.router.LxTRouter
import com.common.util.DialogUtils
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.util.ToastUtils
import com.common.view.AskGiftExchangeDialogFragment
import com.common.view.BasePopWindow
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralrodor.bean.BeanBox
import com.ralrodor.bean.BeanCardData
import com.ralrodor.bean.BeanCardDataList
import com.ralrodor.bean.BeanCoinList
import com.ralrodor.bean.BeanDynData
import com.ralrodor.bean.BeanLxAiData
import com.ralrodor.bean.BeanPopCardList
import com.ralrodor.bean.BeanPraise
import com.ralrodor.bean.BeanPraiseList
import com.ralrodor.bean.BeanPreCoin
import com.ralrodor.bean.BeanSign
import com.ralrodor.bean.BeanTaskType
import com.ralrodor.pangu.PGHttpHelper
import com.task.BuildConfig
import com.task.GetCardDialogFragment
import com.task.GetPraiseDialogFragment
import com.task.R

import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayList

import kotlin.random.Random

import kotlinx.android.synthetic.main.fragment_pad_xiao_le.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.toast

/**
 * Hosts the task-home screen and also acts as the callback target for the gift-exchange, praise
 * and card dialogs, which hold this fragment through their static setters.
 */
class PadXiaoLeFragment : BaseFragment(), AskGiftExchangeDialogFragment.IGiftExchangeOnClickListener,
    GetPraiseDialogFragment.IGetPraiseOnClickListener, GetCardDialogFragment.IGetCardOnClickListener {

    /**
     * Task type and group passed to every getTaskList call, including the one made for the
     * refreshTaskType event.
     */
    internal var mTaskType = 0
    internal var mTaskGroup = 1

    /**
     * Gift id and status title copied from the box section whenever that section is shown.
     */
    private var mGsId = ""
    private var mGsAttr = ""
    /**
     * Theme-activity tasks from the last getTaskList; only the list of the first element feeds the
     * count on the trailing tab.
     */
    internal var mTaskList: MutableList<BeanTaskType> = mutableListOf()
    private var lm: LinearLayoutManager? = null
    internal var lastPlay = -1
    internal var mTabList: MutableList<String> = mutableListOf()

    /**
     * Section payloads from the latest getTaskHome; setTaskHomeData reads them to decide which
     * rows and tabs exist.
     */
    internal var signData: BeanSign? = null
    internal var praiseData: BeanPraise? = null
    private var boxData: BeanBox? = null
    internal var cardData: BeanCardData? = null
    internal var coinData: BeanPreCoin? = null

    internal var mDynData: BeanDynData? = null
    internal var mAIData: BeanLxAiData? = null
    internal var url = ""
    private var coinAdapter: CoinAdapter? = null
    internal var taskHomeAdapter: TaskHomeAdapter? = null
    /**
     * Created in initFragmentView; every play, pause and listener call in this class goes through
     * this single instance.
     */
    lateinit var player : ExoPlayer

    /**
     * Counter that increases once for each list refresh; its current value identifies the newest
     * getTaskHome(true, …) call.
     */
    internal var taskHomeContentLoadRequestId = 0
    /**
     * Id of the refresh responsible for dismissing the loading view, or null when none is pending.
     */
    private var loadingTaskHomeRequestId: Int? = null
    /**
     * Detached by rebuildTabsXl while tabs are being recreated, so onTabSelected only fires for
     * real selections and not for the automatic selection TabLayout makes when the first tab is
     * added.
     */
    private val tabXlSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { setSelected(it) }
            tab?.position?.let {
                // Ignores tab positions that have no title, which can happen while titles and tabs
                // are briefly out of step.
                if (mTabList.getOrNull(it) == null) return

                // 收起头部
                appBarLayout.setExpanded(false)

                // 定位
                val tabLocation = location.getOrNull(it) ?: location.lastOrNull() ?: return

                // Tab i scrolls to the cached top of row i. The theme tab has no row of its own,
                // so it falls back to the last cached offset; with nothing cached at all, the tap
                // only collapses the header.
                mScrollView.smoothScrollTo(0, tabLocation)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { setUnSelected(it) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Wraps the root layout to show the loading and network-error states; it is null if the layout
     * lacks that root.
     */
    var loadHelper: LoadHelpView? = null
    private var xlLayout: CoordinatorLayout? = null
    /**
     * Preference-backed sound flag that decides the starting player volume and the direction of
     * the mute toggle.
     */
    private val xlVoice by SPUtils("xlVoice", true)
    /**
     * One playback-end listener per bound audio row, so a recycled holder swaps out its old
     * listener instead of stacking another, and the card row can detach all of them before it
     * rebinds.
     */
    private val cardPlayerListeners = HashMap<BaseViewHolder, Player.Listener>()

    /**
     * Unread praise entries collected by getDialog; the list is cleared at the start of each
     * fetch.
     */
    private val praiseList = ArrayList<BeanPraiseList>()
    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_xiao_le
    }

    /**
     * Order matters here: the player must exist before the volume is set, and the adapter and
     * dialog callbacks are wired before the first data arrives from onResume.
     */
    override fun initFragmentView(view: View) {
        xlLayout = view.findViewById(R.id.xl_layout)
        loadHelper = if (xlLayout != null) {
            LoadHelpView(xlLayout!!)
        } else {
            null
        }

        // The check keeps a second register call from failing if the view is created again while
        // the fragment is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Audio-focus handling is enabled through the true flag, the player keeps going when
        // headphones are unplugged, and extension renderers are preferred over the built-in ones.
        player = ExoPlayer.Builder(requireContext())
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .setHandleAudioBecomingNoisy(false)
            .setRenderersFactory(DefaultRenderersFactory(requireContext()).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER))
            .build()


        // The card, praise and exchange dialogs report back through static references to this
        // fragment.
        GetCardDialogFragment.setCardDialog(this)
        taskHomeAdapter = TaskHomeAdapter(requireContext(), setTaskHomeData())
        lm = LinearLayoutManager(context)
        // Every finished layout pass tries to cache row offsets, but calculateItemLocationsOnce
        // only does the work once per reset.
        rv_xiaole.layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                calculateItemLocationsOnce()
            }
        }
        // The list sits inside mScrollView, so scrolling is left to the outer view. This is also
        // why tab taps scroll mScrollView to pixel offsets instead of scrolling the RecyclerView.
        rv_xiaole.isNestedScrollingEnabled = false
        rv_xiaole.adapter = taskHomeAdapter
        taskHomeAdapter!!.notifyDataSetChanged()
        GetPraiseDialogFragment.setPraiseDialog(this)
        AskGiftExchangeDialogFragment.setExchangeGift(this)



        // The compact bar constraint_xl is visible only while the app bar is fully collapsed and
        // hidden in every other state.
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {

                if (state == State.COLLAPSED) {
                    constraint_xl.visibility = View.VISIBLE
                } else {
                    constraint_xl.visibility = View.GONE
                }
            }

        })

        // The volume and icon start out matching the stored sound preference.
        if (xlVoice) {
            player.volume = 1f
            Glide.with(requireContext())
                .load(R.drawable.ic_xiaole_voice_ffffff)
                .into(ic_voiceStatus)
        } else {
            player.volume = 0f
            Glide.with(requireContext())
                .load(R.drawable.ic_xiaole_no_voice_ffffff)
                .into(ic_voiceStatus)
        }
        // Which way the toggle goes depends on the current xlVoice value, and the opposite value
        // is written back. The player volume and icon change right away.
        constraint_voice.onClick {
            // 静音开关
            if (xlVoice) {
                player.volume = 0f
                SPUtils("xlVoice", false).save("xlVoice", false)
                Glide.with(requireContext())
                    .load(R.drawable.ic_xiaole_no_voice_ffffff)
                    .into(ic_voiceStatus)
            } else {
                player.volume = 1f
                SPUtils("xlVoice", false).save("xlVoice", true)
                Glide.with(requireContext())
                    .load(R.drawable.ic_xiaole_voice_ffffff)
                    .into(ic_voiceStatus)
            }
        }

        // Registered after the first tabs exist; rebuildTabsXl detaches and re-attaches it on
        // every rebuild.
        tab_xl.addOnTabSelectedListener(tabXlSelectedListener)
        // Lets a drag on the header image scroll the page even though the image sits in the
        // collapsing app bar.
        bindHeaderBgDrag()
    }

    /**
     * Set once offsets are cached; only resetLocationCache clears it, so later layout passes leave
     * the cache as it is.
     */
    private var isLocationCalculated = false  // 标记是否已经算过
    private var lastItemCount = -1
    /**
     * Top offset in pixels for each adapter row, used as the smooth-scroll target for tab taps.
     */
    var location : MutableList<Int> = mutableListOf()

    /**
     * Reads the top of every row that is laid out. Rows without a view get an estimate of (height
     * of first visible row) × (distance from that row). Example: with the first visible row at 0
     * and 400 px tall, row 3 is estimated at 1200. If the first visible row has no view, 300 px is
     * assumed per row.
     */
    internal fun calculateItemLocationsOnce() {

        if (isLocationCalculated) return

        val adapter = rv_xiaole.adapter ?: return
        val layoutManager = rv_xiaole.layoutManager as? LinearLayoutManager ?: return
        val itemCount = adapter.itemCount
        // An empty adapter leaves the flag unset, so the next layout pass tries again once rows
        // exist.
        if (itemCount == 0) return

        location.clear()  // 清空准备计算

        for (i in 0 until itemCount) {
            val view = layoutManager.findViewByPosition(i)
            if (view != null) {
                location.add(view.top)
            } else {
                // Used only when row i has no view; the first visible row serves as the reference
                // for the estimate.
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstPosition in 0 until itemCount) {
                    val referenceView = layoutManager.findViewByPosition(firstPosition)
                    val avgHeight = referenceView?.height ?: 300
                    val estimatedTop = avgHeight * (i - firstPosition)
                    location.add(estimatedTop)
                } else {
                    location.add(0)
                }
            }
        }

        // From here on the cache stays fixed until resetLocationCache, even if later layouts move
        // the rows.
        isLocationCalculated = true  // 算好标记一下
    }



    /**
     * Pill style for a selected tab: orange rounded background with white text.
     */
    private fun setXlSelected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val tab: TextView = findViewById(R.id.tv_title)
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#FF8812"))
            tab.backgroundDrawable = drawable
            tab.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * The selection style used by the tab listener changes only the title color to orange and
     * leaves the background as it is.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val tab: TextView = findViewById(R.id.tv_title)
            tab.setTextColor(Color.parseColor("#FF8812"))
        }
    }

    /**
     * Pill style for an unselected tab: white rounded background with grey text.
     */
    private fun setXlUnSelected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val tab: TextView = findViewById(R.id.tv_title)
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#FFFFFF"))
            tab.backgroundDrawable = drawable
            tab.setTextColor(Color.parseColor("#666666"))
        }
    }

    /**
     * Returns the title to grey when the tab listener reports a deselection.
     */
    private fun setUnSelected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val tab: TextView = findViewById(R.id.tv_title)
            tab.setTextColor(Color.parseColor("#666666"))
        }
    }


    override fun initData() {}

    override fun exchangeGiftAction() {}

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    override fun setDefaultFragmentTitle(title: String?) {}

    /**
     * Builds the tab titles and the list rows in the same order: sign, praise, card, box. A row is
     * added only when its section's is_show is 1. The theme tab is always added last and has no
     * row. The card tab is added only together with its row, which is left out when both card
     * lists are empty, so the tab index matches the row offset index.
     */
    internal fun setTaskHomeData(): MutableList<MultiItemEntity> {
        // Titles are rebuilt from nothing on every call; updateTabsXl then either renames the
        // existing tabs or recreates them if the count changed.
        mTabList.clear()
        val mData: MutableList<MultiItemEntity> = mutableListOf()

        // mData is new and empty at this point, so the remove branches only leave the section out.
        signData?.let {
            if (it.is_show == 1) {
                mTabList.add(it.title)
                mData.add(it)
            } else {
                mData.remove(it)
            }
        }

        // The praise tab title has the number of praise entries appended whenever the list is not
        // empty.
        praiseData?.let {
            if (it.is_show == 1) {
                // A null or empty list gives the plain title, with no count.
                if (it.list.isNullOrEmpty()){
                    mTabList.add("${it.title}")
                }else {
                    mTabList.add(it.title + it.list?.size)
                }
                mData.add(it)
            } else {
                mData.remove(it)
            }
        }

        // A shown card section still gets neither a row nor a tab if both the owned-card and
        // owned-badge lists are empty.
        cardData?.let {
            if (it.is_show == 1) {
                if (it.list_have.isNullOrEmpty() && it.list_hcard_have.isNullOrEmpty()) {
                    mData.remove(it)
                } else {
                    mData.add(it)
                    mTabList.add(it.title)
                }
            } else {
                mData.remove(it)
            }
        }

        // The box row also records the gift id and status title from the latest box info.
        boxData?.let {
            if (it.is_show == 1) {
                mTabList.add("${it.title}")
                mData.add(it)
                mGsId = "${boxData?.box_info?.gs_id}"
                mGsAttr = "${boxData?.box_info?.status_title}"
            } else {
                mData.remove(it)
            }
        }
        // The trailing theme tab shows the size of the first task group's list, or just the label
        // when there are no task lists or the first list is empty.
        if (mTaskList.isNullOrEmpty() || mTaskList[0].list.isNullOrEmpty()) {
            mTabList.add("主题活动")
        } else {
            mTabList.add("主题活动${mTaskList[0].list.size}")
        }

        // With offsets already cached, one more entry 500 px past the last one is appended.
        // getTaskHome clears the cache before a list refresh, so this only happens on refreshes
        // that keep the cache.
        if (location.isNotEmpty()){
            val lastValue=location.size
            location.add(lastValue,location.get(lastValue-1)+500)
        }

        // Tab titles are pushed into the TabLayout here. This is why getTaskList calls
        // setTaskHomeData without using the rows it returns.
        updateTabsXl(mTabList)
        return mData
    }

    override fun lazyInit() {

    }

    override fun lazyLoadData() {
    }

    /**
     * Delivered on the main thread, so every branch can touch views. refreshXiaoLe reloads rows
     * and tasks without the loading view, refreshXiaoLeTask scrolls to the top and reloads coins,
     * and refreshTaskType reloads only the task list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        when (message.message) {
            "refreshXiaoLe" -> {
                getTaskHome(true, false)
            }

            "refreshXiaoLeTask" -> {
                refreshXiaoLeTaskState()
            }

            "refreshTaskType" -> {
                getTaskList(mTaskType, mTaskGroup)
            }
        }
    }

    /**
     * Each resume reloads the page and checks for pending pop-ups, but only after initFragmentView
     * has found the root layout.
     */
    override fun onResume() {
        super.onResume()
        if (xlLayout != null) {
            getData()
            getDialog()
        }

    }

    /**
     * When offline, the error view's retry action runs the same loading fetch that an online start
     * would run.
     */
    fun getData() {
        if (xlLayout == null) return
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper?.showNetError {
                getTaskHome(true, true)
            }
            return
        } else {
            getTaskHome(true, true)
        }
    }

    /**
     * Reuses the coin adapter if it exists, so the grid is refreshed in place after the new list
     * is set.
     */
    private fun refreshXiaoLeTaskState() {
        scrollXiaoLeToTop()
        coinAdapter?.let { getPreCoinList(it) } ?: getPreCoinList(null)
    }

    /**
     * Expands the header and scrolls the list to the top, then posts the outer scroll so it runs
     * after the expansion has been queued.
     */
    private fun scrollXiaoLeToTop() {
        appBarLayout.setExpanded(true, true)
        rv_xiaole.smoothScrollToPosition(0)
        // Posting defers the scroll until the next pass of the main loop.
        mScrollView.post {
            mScrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Drag state for the header image: the Y of the down event, the Y of the previous move, and
     * whether the drag has crossed the touch slop.
     */
    private var headerDownY = 0f
    private var headerLastY = 0f
    private var isHeaderDragging = false
    /**
     * Lazy because the fragment needs a context, which is only available once it is attached.
     */
    private val headerTouchSlop: Int by lazy {
        ViewConfiguration.get(requireContext()).scaledTouchSlop
    }

    /**
     * Moves the page by hand while a finger drags the header image. Dragging up collapses the app
     * bar and scrolls the content; dragging down scrolls back, and expands the header once the
     * content is at the top.
     */
    private fun bindHeaderBgDrag() {
        iv_xlBg.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Returning true on down is what keeps the move and up events coming to this
                // listener.
                MotionEvent.ACTION_DOWN -> {
                    headerDownY = event.rawY
                    headerLastY = event.rawY
                    isHeaderDragging = false
                    true
                }

                // totalMove is measured from the down event to decide when a drag starts, and
                // stepMove is the distance since the last event. Example: last Y 500 and current Y
                // 480 give stepMove 20, which scrolls the content 20 px further down.
                MotionEvent.ACTION_MOVE -> {
                    val totalMove = event.rawY - headerDownY
                    val stepMove = headerLastY - event.rawY
                    // Movement smaller than the system touch slop is treated as a tap and does not
                    // scroll.
                    if (!isHeaderDragging && kotlin.math.abs(totalMove) > headerTouchSlop) {
                        isHeaderDragging = true
                    }
                    if (isHeaderDragging) {
                        when {
                            // A positive step means the finger moved up.
                            stepMove > 0 -> {
                                appBarLayout.setExpanded(false, true)
                                mScrollView.scrollBy(0, stepMove.toInt())
                            }

                            // A negative step means the finger moved down; the content scrolls
                            // back first, and the header expands only when scrollY is 0.
                            stepMove < 0 -> {
                                if (mScrollView.scrollY > 0) {
                                    mScrollView.scrollBy(0, stepMove.toInt())
                                } else {
                                    appBarLayout.setExpanded(true, true)
                                }
                            }
                        }
                    }
                    headerLastY = event.rawY
                    true
                }

                // Up and cancel events are consumed only when a drag happened, so a plain tap is
                // not marked as handled.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isHeaderDragging
                else -> false
            }
        }
    }

    /**
     * Fetches the claimable coins. A failure shows the server message as a toast and leaves the
     * grid unchanged.
     */
    private fun getPreCoinList(adapter: CoinAdapter?) {
        PGHttpHelper.getPreCoinList({
            updateCoinList(it.list.toMutableList())
            adapter?.notifyDataSetChanged()
        }, {
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * The grid and its five-column adapter are created on the first call; later calls only replace
     * the data.
     */
    internal fun updateCoinList(list: MutableList<BeanCoinList>?) {
        if (coinAdapter == null) {
            rv_coinList.layoutManager = GridLayoutManager(context, 5)
            rv_coinList.isNestedScrollingEnabled = false
            coinAdapter = CoinAdapter(requireContext())
            rv_coinList.adapter = coinAdapter
        }
        coinAdapter?.setNewData(list)
        // The claim-all button is shown only when there are at least two coins; a null or one-item
        // list hides it.
        iv_getAllCoin.visibility = if ((list?.size ?: 0) < 2) View.GONE else View.VISIBLE
        // The click handler is reassigned on every update, so only the most recent one is active.
        iv_getAllCoin.onClick {
            getTaskAllCoin()
            getTaskHome(false, false)

            startVideo("https://media.example/www/app/pre_coin.MP3")
            moveTotalCoin(rv_coinList, iv_totalCoin, xl_layout, 100)
        }
    }

    /**
     * Replaces whatever the shared player holds, so any card audio or coin sound that is playing
     * stops and the new URL starts.
     */
    internal fun startVideo(url: String) {
        try {
            val mediaItem = MediaItem.fromUri(url)
            player.setMediaItem(mediaItem)
            player.prepare()
            player.playWhenReady = true
        } catch (e: IOException) {
        }
    }


    /**
     * Moves the view up and down between -v and +v pixels and back without end. Each row gets a
     * random period of 3000 to 4999 ms, so the rows drift out of step with each other.
     */
    private fun floatAnim(view: View, themeValue: Int) {
        //时间不一样
        val animator = ObjectAnimator.ofFloat(view, "translationY", -themeValue.toFloat(), themeValue.toFloat(), -themeValue.toFloat())
        animator.duration = Random.nextInt(3000, 5000).toLong()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        // Auto-cancel stops an earlier translationY animation on the same view when this one
        // starts, so rebinding a recycled coin row does not stack animations.
        animator.setAutoCancel(true)
        animator.start()
    }

    /**
     * Reused output buffer for getPosTan, overwritten on every animation frame.
     */
    private var mCurrentPosition: FloatArray = FloatArray(2)
    /**
     * Adds a 60×60 px copy of the target icon to the parent and moves it along a curve from the
     * source view toward that icon. The animator runs time ms per pass, and repeatCount adds six
     * more passes: with 100 ms that comes to 700 ms in all.
     */
    internal fun moveTotalCoin(view: View, img: ImageView, parent: CoordinatorLayout, time: Long) {
        val moveImage = ImageView(requireContext())
        moveImage.setImageDrawable(img.drawable)
        parent.addView(moveImage, 60, 60)

        val parentLocation = IntArray(2)
        parent.getLocationInWindow(parentLocation)
        val start = IntArray(2)
        view.getLocationInWindow(start)
        val end = IntArray(2)
        img.getLocationInWindow(end)

        // Window coordinates are turned into coordinates inside the parent by subtracting the
        // parent's own window position.
        val startX = (start[0] - parentLocation[0] + view.width / 2).toFloat()
        val startY = (start[1] - parentLocation[1] + view.width / 2).toFloat()
        val endX = (end[0] - parentLocation[0] + img.width / 2).toFloat()
        val endY = (end[1] - parentLocation[1] + img.height / 2).toFloat()

        "${startX}---${startY}----${endX}----${endY}"
        val path = Path()
        path.moveTo(startX, startY)
        // A quadratic curve whose control point sits at the horizontal midpoint between start and
        // end.
        path.quadTo((startX + endX) / 2, start[1].toFloat(), endX, endY)
        val pathMeasure = PathMeasure(path, false)
        // The animated value is the distance travelled along the path, from 0 to its full length.
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)

        valueAnimator.duration = time
        valueAnimator.repeatCount = 6
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            // Turns the distance along the path into an x/y point, which then becomes the copy's
            // translation.
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            moveImage.animate().alpha(1f).alpha(0f).setDuration(100).start()
            moveImage.translationX = mCurrentPosition[0]
            moveImage.translationY = mCurrentPosition[1]
        }
        valueAnimator.start()
    }

    /**
     * Claims every pending coin. On success it refreshes the page without resetting the list and
     * posts a sticky refreshHome event for other subscribers.
     */
    private fun getTaskAllCoin() {
        PGHttpHelper.getTaskAllCoin({
            getTaskHome(false, false)
            EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshHome"))
        }, {
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * Same flow as getTaskAllCoin, but for a single task's coin.
     */
    internal fun getTaskCoin(taskId: Int) {
        PGHttpHelper.getTaskCoin(taskId, {
            getTaskHome(false, false)
            EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshHome"))
        }, {
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * Claims a badge by its log id. Only code 200 triggers a full list refresh; any other code
     * shows a failure toast.
     */
    private fun getBadge(gsId: String) {
        PGHttpHelper.getBadge(gsId, {
            if (it.code == 200) {
                getTaskHome(true, false)
            } else {
                context?.toast("领取失败！")
            }
        }, {
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * Card-dialog callback: claims all cards with argument 0, then runs a full list refresh.
     */
    override fun getCard() {
        PGHttpHelper.getAllCard(0, {
            getTaskHome(true, false)
        }, {
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * Praise-dialog callback: marks the given ids as read. The page refresh and success toast
     * happen only for code 200, and other codes pass silently.
     */
    override fun getPraise(ids: String) {
        PGHttpHelper.setPraiseReadTag(ids, {
            if (it.code == 200) {
                getTaskHome(true, false)
                ToastUtils.shortImageToast("领取成功！")
            }
        }, {
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * Makes its own getTaskHome request just to choose a pop-up. Badges from list_hcard come
     * first, then unread praise, then cards from list, and at most one kind is shown per call. It
     * runs on every resume.
     */
    private fun getDialog() {
        PGHttpHelper.getTaskHome({
            praiseList.clear()
            praiseData = it.praise_data
            praiseData?.list?.let { members ->
                for (i in 0 until members.size) {
                    // A missing is_read counts as 0, so entries without the flag are treated as
                    // unread.
                    if ((praiseData?.list?.get(i)?.is_read ?: 0) == 0) {
                        praiseList.add(praiseData?.list?.get(i) as BeanPraiseList)
                    }
                }
            }

            // The badge queue gets a mutable copy because showCardPopQueue removes each entry once
            // it is dismissed.
            if (it.card_data.list_hcard.isNotEmpty()) {
                showCardPopQueue(requireContext(), it.card_data.list_hcard.toMutableList())
            } else if (praiseList.isNotEmpty()) {
                val praiseListJson = Gson().toJson(praiseList)
                val dialog = GetPraiseDialogFragment.newInstance(praiseListJson)
                dialog.show(childFragmentManager, "GetPraiseDialogFragment")
            } else if (it.card_data.list.isNotEmpty()) {
                val cardListJson = Gson().toJson(it.card_data.list)
                val dialog = GetCardDialogFragment.newInstance(cardListJson)
                dialog.show(childFragmentManager, "cardDialog")
            }
        }, {
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * Shows the first badge as a full-screen pop-up. Dismissing it drops that badge and calls this
     * method again for the next, so the badges appear one after another until the list is empty.
     */
    private fun showCardPopQueue(context: Context, dataList: MutableList<BeanPopCardList>) {
        if (dataList.isEmpty()) return

        val currentCard = dataList.first()

        val view = LayoutInflater.from(context).inflate(R.layout.layout_pop_xiaole_card, null)
        val popupWindow = BasePopWindow(context, view, false).apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            animationStyle = R.style.AnimBottom
        }

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val ivBadge = view.findViewById<ImageView>(R.id.iv_badge)
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        val tvCoin = view.findViewById<TextView>(R.id.tv_coin)

        tvTitle.text = currentCard.title
        tvDesc.text = currentCard.reward_tip
        tvCoin.text = "+${currentCard.coin}"

        Glide.with(context).load(currentCard.icon).into(ivBadge)

        view.findViewById<View>(R.id.tv_getCoin).onClick {
            getBadge("${currentCard.progress.log_id}")
            popupWindow.dismiss()
        }

        // Runs on every dismissal, whether from the claim button or from the pop-up closing any
        // other way, so the queue always moves on.
        popupWindow.setOnDismissListener {
            // 移除队头，弹下一张
            dataList.removeAt(0)
            if (dataList.isNotEmpty()) {
                showCardPopQueue(context, dataList)
            }
        }

        // Anchored below constraint_xl with a 20 px downward offset, which requires the fragment
        // view to exist.
        popupWindow.showAsDropDown(requireView().findViewById(R.id.constraint_xl), 0, 20)
    }

    /**
     * The player pauses while the fragment is not in the foreground and stops once it is no longer
     * visible.
     */
    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onStop() {
        super.onStop()
        player.stop()
    }

    /**
     * Releases the player and removes the EventBus subscription together, when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Must run before new rows are bound so that the next onLayoutCompleted measures them again.
     */
    internal fun resetLocationCache() {
        location.clear()
        isLocationCalculated = false
    }

    /**
     * requestId is passed through from getTaskHome so that this call, which ends the refresh
     * chain, is the one that closes the loading view, on success and on failure alike.
     */
    internal fun getTaskList(
        taskType: Int,
        groupType: Int,
        requestId: Int? = null
    ) {
        PGHttpHelper.getTaskList(taskType, groupType, {
            mTaskList.clear()
            mTaskList.addAll(it.task_list)
            // Called only to refresh the trailing tab count; the rows it returns are not used
            // here.
            setTaskHomeData()
            finishTaskHomeContentLoad(requestId)
        }, {
            finishTaskHomeContentLoad(requestId)
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * listRefresh resets the offset cache and chains getTaskList; without it, only the rows and
     * tabs are rebuilt. Example: refresh 1 shows loading, and refresh 2 starts before it ends and
     * takes over loadingTaskHomeRequestId. When 1 finishes, nothing is dismissed; only 2 closes
     * the view.
     */
    internal fun getTaskHome(listRefresh: Boolean, showLoading: Boolean = false) {
        // Loading 由最新一次列表刷新负责关闭
        val requestId = if (listRefresh) ++taskHomeContentLoadRequestId else null
        // A list refresh takes over the loading view when it shows the view itself or when an
        // earlier one is still pending.
        if (requestId != null && (showLoading || loadingTaskHomeRequestId != null)) {
            loadingTaskHomeRequestId = requestId
            if (showLoading) loadHelper?.showLoading()
        }
        // Failure ends the request with its own id; success leaves that to getTaskList in the
        // list-refresh case.
        PGHttpHelper.getTaskHome({
            signData = it.sign_data
            praiseData = it.praise_data
            cardData = it.card_data
            boxData = it.box_data
            if (listRefresh) {
                // The cache is cleared before the new rows are set, so the layout that follows
                // re-measures the offsets.
                resetLocationCache()
                taskHomeAdapter?.setNewData(setTaskHomeData())
                getTaskList(mTaskType, mTaskGroup, requestId)
            } else {
                taskHomeAdapter?.setNewData(setTaskHomeData())
            }
        }, {
            finishTaskHomeContentLoad(requestId)
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * A null id or an id that is no longer the newest does nothing, so an older response cannot
     * hide the loading view of a newer request.
     */
    internal fun finishTaskHomeContentLoad(requestId: Int?) {
        if (requestId != null && loadingTaskHomeRequestId == requestId) {
            loadingTaskHomeRequestId = null
            loadHelper?.dismiss()
        }
    }

    /**
     * Recreates every tab from custom_tab views. No tab's selected style is applied here, because
     * the listener is detached during the rebuild.
     */
    private fun rebuildTabsXl(newTitles: List<String>) {
        tab_xl.removeOnTabSelectedListener(tabXlSelectedListener)
        tab_xl.removeAllTabs()
        newTitles.forEachIndexed { index, title ->
            val tab = tab_xl.newTab()
            tab.customView = getTabXlView(title)
            tab_xl.addTab(tab)
        }
        tab_xl.addOnTabSelectedListener(tabXlSelectedListener)
    }

    /**
     * When the count matches, only the title text changes, which keeps the current selection and
     * the custom views.
     */
    private fun updateTabsXl(newTitles: List<String>) {
        if (tab_xl.tabCount != newTitles.size) {
            rebuildTabsXl(newTitles)
            return
        }

        // Titles are matched to tabs by position.
        newTitles.forEachIndexed { index, title ->
            val tab = tab_xl.getTabAt(index) ?: return@forEachIndexed
            tab.customView?.findViewById<TextView>(R.id.tv_title)?.text = title
        }
    }

    /**
     * Inflates the custom_tab layout with its title filled in; rebuildTabsXl uses it for every
     * tab.
     */
    private fun getTabXlView(title: String): View {
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab, null)
        v.findViewById<TextView>(R.id.tv_title).text = title
        return v
    }

    /**
     * Inflates the tab_simulation layout styled like an unselected pill: white rounded background
     * and grey text.
     */
    internal fun getTabView(title: String): View {
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.tab_simulation, null)
        val tv_title = v.findViewById<TextView>(R.id.tv_title)
        tv_title.text = title
        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        drawable.setColor(Color.parseColor("#FFFFFF"))
        tv_title.backgroundDrawable = drawable
        tv_title.setTextColor(Color.parseColor("#666666"))
        return v
    }

    /**
     * Pager adapter that hands out fragments from a fixed list by position.
     */
    inner class TaskVpAdapter(val list: List<Fragment>) : FragmentStateAdapter(this@PadXiaoLeFragment) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }

    /**
     * Multi-type list of the home sections. Each entity's item type chooses the layout, and
     * convert casts the item to the bean that type stands for.
     */
    inner class TaskHomeAdapter(val context: Context, data: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        /**
         * Types 1 to 4 map to the sign, praise, card and box layouts, in that order.
         */
        init {
            addItemType(1, R.layout.item_pad_task_sign)
            addItemType(2, R.layout.item_pad_task_praise)
            addItemType(3, R.layout.item_pad_task_card)
            addItemType(4, R.layout.item_pad_task_box)
        }

        /**
         * setGone(id, true) here means visible and false means gone; setVisible switches between
         * visible and invisible.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            helper.let {
                when (it.itemViewType) {
                    1 -> {
                        val data = item as BeanSign
                        // Not signed in yet: shows the go-sign prompt and today's sign-in count,
                        // and a tap posts refreshCatSign before opening the daily-sign page. Once
                        // signed, it shows the chosen mood image and how many others share it.
                        if (data.my_data.is_sign == 0) {
                            it.setGone(R.id.constraint_goSign, true)
                            it.setGone(R.id.constraint_signMsg, false)
                            it.setText(R.id.tv_sign, data.title)
                            it.setText(R.id.tv_signTitle, data.title)
                            it.setText(R.id.tv_titleSign, data.title)
                            it.setText(R.id.tv_signMsg, Html.fromHtml("今天，已有 <font color='#FF8812'>${data.other_data.sign_num}</font> 人心情签到记录真实心情，挑战学习高峰！"))
                            it.getView<View>(R.id.tv_sign).onClick {
                                EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshCatSign"))
                                LxTRouter.Main.checkTarget("${BuildConfig.WEB_URL}/web/dailySign.html?from=homeSign")
                            }
                        } else {
                            it.setGone(R.id.constraint_goSign, false)
                            it.setGone(R.id.constraint_signMsg, true)
                            it.setText(R.id.tv_sign, data.title)
                            Glide.with(context).load(data.my_data.feel_data.img).into(it.getView(R.id.iv_sign))
                            it.setText(R.id.tv_signTip, Html.fromHtml("今天，有 <font color='#FF8812'>${data.other_data.same_num}</font> 位同学和你心情一样。"))
                            it.setText(R.id.tv_msgSign, Html.fromHtml("我的心情是 <font color='#FF8812'>${data.my_data.feel_data.title}</font>"))
                        }
                    }

                    2 -> {
                        val data = item as BeanPraise
                        // Without a bound parent, only the bind prompt is shown, and its tap opens
                        // the bind-child scheme.
                        if (data.bind_parent == 1) {
                            it.setGone(R.id.tv_praiseBind, false)
                            it.setGone(R.id.tv_praiseTip, false)
                            it.setGone(R.id.iv_praise, false)
                            it.setVisible(R.id.rv_praiseList, true)
                            val praiseAdapter = PraiseAdapter(context)
                            val rv = it.getView<RecyclerView>(R.id.rv_praiseList)
                            if (data.list != null) {
                                // Grid columns equal the praise count up to three, so 2 entries
                                // get 2 columns and 5 entries get 3.
                                rv.layoutManager = when (data.list.size) {
                                    1 -> GridLayoutManager(context, 1)
                                    2 -> GridLayoutManager(context, 2)
                                    else -> GridLayoutManager(context, 3)
                                }
                                rv.adapter = praiseAdapter
                                praiseAdapter.setNewData(data.list)
                                it.setGone(R.id.tv_myPraise, true)
                                it.setGone(R.id.iv_myPraise, true)
                                it.setGone(R.id.iv_praise, false)
                                it.setGone(R.id.tv_praiseTip, false)
                            } else {
                                it.setGone(R.id.tv_myPraise, false)
                                it.setGone(R.id.iv_myPraise, false)
                                it.setGone(R.id.iv_praise, true)
                                it.setGone(R.id.tv_praiseTip, true)
                                it.setText(R.id.tv_praiseTip, "暂未获得表扬")
                            }
                        } else {
                            it.setGone(R.id.tv_praiseBind, true)
                            it.setGone(R.id.tv_praiseTip, true)
                            it.setGone(R.id.iv_praise, true)
                            it.setVisible(R.id.rv_praiseList, false)
                            it.setVisible(R.id.iv_myPraise, false)
                            it.setVisible(R.id.tv_myPraise, false)
                        }

                        // Both click handlers are set whatever the visibility, so they stay active
                        // if the views become visible.
                        it.getView<View>(R.id.tv_myPraise).onClick {
                            LxTRouter.Main.checkTarget("${BuildConfig.WEB_URL}/wx/praise.html?child_id=${data.praise_record_info.child_id}")
                        }

                        it.getView<View>(R.id.tv_praiseBind).onClick {
                            LxTRouter.Main.checkTarget("appscheme://parent.example/bindchild")
                        }

                    }

                    3 -> {
                        val data = item as BeanCardData
                        // All audio listeners are detached before a new CardAdapter is built for
                        // this row; the new rows register fresh ones as they are bound.
                        cardPlayerListeners.values.forEach { l -> player.removeListener(l) }
                        cardPlayerListeners.clear()
                        it.getView<TextView>(R.id.tv_card).text = data.title
                        it.getView<TextView>(R.id.tv_myCard).text = data.title_more
                        if (data.list_have.isEmpty()) {
                            it.getView<RecyclerView>(R.id.rv_cardList).visibility = View.GONE
                        } else {
                            // A new horizontal card adapter is built from a copy of list_have on
                            // every bind.
                            val cardListAdapter = CardAdapter(requireContext(), data.list_have.toMutableList())
                            it.getView<RecyclerView>(R.id.rv_cardList).visibility = View.VISIBLE
                            it.getView<RecyclerView>(R.id.rv_cardList).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            it.getView<RecyclerView>(R.id.rv_cardList).adapter = cardListAdapter
                        }

                        // The badge grid has five columns and is hidden when no badges are owned.
                        if (data.list_hcard_have.isEmpty()) {
                            it.getView<RecyclerView>(R.id.rv_badgeList).visibility = View.GONE
                        } else {
                            val badgeAdapter = BadgeAdapter(requireContext())
                            it.getView<RecyclerView>(R.id.rv_badgeList).visibility = View.VISIBLE
                            it.getView<RecyclerView>(R.id.rv_badgeList).layoutManager = GridLayoutManager(requireContext(), 5)
                            it.getView<RecyclerView>(R.id.rv_badgeList).adapter = badgeAdapter
                            badgeAdapter.setNewData(data.list_hcard_have)
                        }

                        it.getView<View>(R.id.tv_myCard).onClick {
                            LxTRouter.Main.checkTarget("${BuildConfig.WEB_URL}/web/myCardPage.html")
                        }
                    }

                    4 -> {
                        val data = item as BeanBox
                        it.setText(R.id.tv_boxStart, data.title)
                        it.setText(R.id.tv_boxTag, "奖励有目标的自己")
                        // have 1 shows the chosen gift: a delisted gift (status 0) offers to pick
                        // another, while an active gift shows its price, progress and the exchange
                        // button. have 0 shows the wish prompt.
                        if (data.have == 1) {
                            Glide.with(context).load(data.box_info.pic_url).apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCorners(SizeUtils.dp2px(10f))
                                )
                            ).placeholder(R.drawable.ic_gift_box_empty).into(it.getView(R.id.iv_box))
                            if (data.box_info.status == 0) {
                                it.setText(R.id.tv_boxStatus, "已下架")
                                it.setBackgroundRes(R.id.tv_boxStatus, R.drawable.shape_solid_50000000_corners_10)
                                it.setText(R.id.tv_boxTitle, "抱歉，我下架了~")
                                it.setText(R.id.tv_needCoin, "")
                                it.setText(R.id.tv_boxConvert, "再选一个")
                                it.setBackgroundRes(R.id.tv_boxConvert, R.drawable.shape_gradient_linear_3da4ff_1289ff_90_corners_25)
                                it.setGone(R.id.tv_boxDesc, true)
                                it.setGone(R.id.pb_box, false)
                            } else {
                                it.setText(R.id.tv_boxStatus, "")
                                it.setBackgroundRes(R.id.tv_boxStatus, R.drawable.shape_stroke_1_ffe7bd_corners_10)
                                it.setText(R.id.tv_boxTitle, data.box_info.title)
                                it.setText(R.id.tv_needCoin, "${data.box_info.need_coin}乐币")
                                it.setText(R.id.tv_boxConvert, "我要兑换")
                                it.setBackgroundRes(R.id.tv_boxConvert, R.drawable.shape_solid_ff8812_corners_25)
                                it.setGone(R.id.tv_boxDesc, false)
                                it.setGone(R.id.tv_boxPg, true)
                                it.setGone(R.id.tv_needCoin, true)
                                it.setGone(R.id.pb_box, true)
                                // The exchange button is fully opaque only when the coins cover
                                // the price; otherwise it is at half opacity and the label shows
                                // the ratio of coins held to coins needed, formatted with two
                                // decimals.
                                if (data.box_info.have_coin >= data.box_info.need_coin) {
                                    it.setText(R.id.tv_boxPg, "100%")
                                    it.setAlpha(R.id.tv_boxConvert, 1.0f)
                                } else {
                                    it.setText(R.id.tv_boxPg, DecimalFormat("0.00").format(((data.box_info.have_coin / data.box_info.need_coin) * 100).toFloat()) + "%")
                                    it.setAlpha(R.id.tv_boxConvert, 0.5f)
                                }

                                // The progress bar uses the price as its maximum and the coins
                                // held as its progress, both as Int.
                                val pb_box = it.getView<ProgressBar>(R.id.pb_box)
                                pb_box.max = data.box_info.need_coin.toInt()
                                pb_box.progress = data.box_info.have_coin.toInt()
                            }
                        } else {
                            it.setBackgroundRes(R.id.tv_boxConvert, R.drawable.shape_gradient_linear_3da4ff_1289ff_90_corners_25)
                            Glide.with(context).load(R.drawable.ic_gift_box_empty).apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCorners(SizeUtils.dp2px(10f))
                                )
                            ).into(it.getView(R.id.iv_box))
                            it.setText(R.id.tv_boxTitle, "你负责爱上学习，小乐负责礼物送到！")
                            it.setText(R.id.tv_boxConvert, "点我许愿")
                            it.setGone(R.id.tv_boxDesc, true)
                            it.setGone(R.id.tv_boxPg, false)
                            it.setGone(R.id.tv_needCoin, false)
                            it.setGone(R.id.pb_box, false)
                        }
                        it.getView<View>(R.id.iv_box).onClick {
                            LxTRouter.Main.checkTarget("${BuildConfig.WEB_URL}/web/welfare.html")
                        }

                        // Without a gift, or with a delisted one, the exchange dialog opens. With
                        // an active gift, the convert dialog opens only when the coins cover the
                        // price; otherwise a toast says there are not enough coins.
                        it.getView<View>(R.id.tv_boxConvert).onClick {
                            when (data.have) {
                                0 -> {
                                    AskGiftExchangeDialogFragment().apply {
                                        AskGiftExchangeDialogFragment.setExchangeGift(this@PadXiaoLeFragment)
                                        show(childFragmentManager, "exchange")
                                    }
                                }

                                1 -> {
                                    if (data.box_info?.status == 0) {
                                        AskGiftExchangeDialogFragment().apply {
                                            AskGiftExchangeDialogFragment.setExchangeGift(this@PadXiaoLeFragment)
                                            show(childFragmentManager, "exchange")
                                        }
                                    } else {
                                        if (data.box_info?.have_coin!! >= data.box_info.need_coin) {
                                            DialogUtils().showConvertGift(this@PadXiaoLeFragment.context!!, this@PadXiaoLeFragment, data.box_info.title, data.box_info.gs_id)
                                        } else {
                                            context?.toast("爱学币不足，快去多做任务赚爱学币吧~")
                                        }
                                    }
                                }
                            }

                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows each praise entry's picture, title and date.
     */
    inner class PraiseAdapter(val context: Context) : BaseQuickAdapter<BeanPraiseList, BaseViewHolder>(R.layout.item_task_praise_list) {
        override fun convert(helper: BaseViewHolder, item: BeanPraiseList?) {
            helper.let {
                Glide.with(context).load(item?.config?.pic_url).placeholder(R.drawable.ic_lx_placehold).into(it.getView(R.id.civ_praise))
                it.setText(R.id.tv_praiseTitle, item?.config?.title)
                it.setText(R.id.tv_praiseTime, item?.date)
            }
        }
    }

    /**
     * Shows owned cards. ct_id 1 or 2 (and any other value) uses the medal layout, while 3 or 4
     * uses the award layout with an audio toggle.
     */
    inner class CardAdapter(val context: Context, var list: MutableList<BeanCardDataList>) : BaseQuickAdapter<BeanCardDataList, BaseViewHolder>(list) {
        init {
            // The delegate maps each card to a view type, and the chained calls then register a
            // layout for each type.
            multiTypeDelegate = object : MultiTypeDelegate<BeanCardDataList>() {
                override fun getItemType(item: BeanCardDataList?): Int {
                    when (item?.ct_id) {
                        1, 2 -> {
                            return 1
                        }

                        3, 4 -> {
                            return 2
                        }
                    }
                    return 1
                }
            }
            multiTypeDelegate
                .registerItemType(1, R.layout.item_task_medal)
                .registerItemType(2, R.layout.item_task_award)

        }

        /**
         * Medal rows only show an image and text; award rows also hold a play/pause checkbox tied
         * to the shared player.
         */
        @SuppressLint("NewApi")
        override fun convert(helper: BaseViewHolder, item: BeanCardDataList?) {
            helper.let {
                when (it.itemViewType) {
                    1 -> {
                        Glide.with(context).load(item?.pic_url).placeholder(R.drawable.ic_lx100_placeholder).into(it.getView(R.id.riv_medal))
                        it.setText(R.id.tv_medalTag, item?.cg_title)
                        it.setText(R.id.tv_medalTitle, item?.title)
                    }

                    else -> {
                        it.setText(R.id.tv_awardTag, item?.title)
                        it.setText(R.id.tv_awardTitle, item?.desc)

                        it.setText(R.id.tv_mp3Name, item?.audio_data?.title)
                        val cb = it.getView<CheckBox>(R.id.cb_mp3Status)
                        // The checkbox reflects isChecked on the card model, so the checked state
                        // survives rebinding.
                        cb.isChecked = item!!.isChecked

                        // Removes this holder's previous listener before adding a new one. The
                        // listener unchecks the box when playback ends.
                        cardPlayerListeners.remove(helper)?.let { l -> player.removeListener(l) }
                        val endListener = object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                if (playbackState == Player.STATE_ENDED) {
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                                }
                            }
                        }
                        player.addListener(endListener)
                        cardPlayerListeners[helper] = endListener

                        // The click arrives after the checkbox has toggled itself, so its new
                        // state is read. Every card is then cleared and only this one is set,
                        // keeping at most one row marked as playing.
                        it.getView<View>(R.id.cb_mp3Status).onClick {
                            val checked = helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked
                            // data is this adapter's own list; notifyDataSetChanged redraws the
                            // other rows so their boxes become unchecked.
                            data.forEach { card -> card.isChecked = false }
                            item.isChecked = checked
                            notifyDataSetChanged()
                            if (checked) {
                                item.audio_data?.data?.voice_url?.let { startVideo(it) }
                            } else {
                                player.playWhenReady = false
                            }
                        }

                        // Tapping the row toggles from the model state instead of the checkbox,
                        // then follows the same single-selection and play or pause rule.
                        it.getView<View>(R.id.constraint_mp3).onClick {
                            val checked = !item.isChecked
                            data.forEach { card -> card.isChecked = false }
                            item.isChecked = checked
                            notifyDataSetChanged()
                            if (checked) {
                                item.audio_data?.data?.voice_url?.let { startVideo(it) }
                            } else {
                                player.playWhenReady = false
                            }
                        }

                    }
                }
            }
        }
    }


    /**
     * Shows each owned badge's icon and name in the five-column grid of the card row.
     */
    inner class BadgeAdapter(val context: Context) : BaseQuickAdapter<BeanPopCardList, BaseViewHolder>(R.layout.item_xiaole_badge) {
        override fun convert(helper: BaseViewHolder?, item: BeanPopCardList?) {
            helper?.let {
                Glide.with(context).load(item?.icon).into(it.getView(R.id.iv_badge))
                it.setText(R.id.tv_name, item?.title)
            }
        }
    }

    /**
     * One floating bubble per claimable coin. Tapping a bubble claims it, plays the coin sound,
     * flies an icon to the total and removes the bubble.
     */
    inner class CoinAdapter(val context: Context) : BaseQuickAdapter<BeanCoinList, BaseViewHolder>(R.layout.item_task_coin_list) {
        override fun convert(helper: BaseViewHolder, item: BeanCoinList?) {
            helper.let {
                it.setText(R.id.tv_coinNum, "+${item?.coin}")
                it.setText(R.id.tv_coinTitle, item?.title)
                // Random amplitude of 10 to 24 px, so the bubbles float at different heights.
                floatAnim(it.itemView, Random.nextInt(10, 25))

                it.itemView.onClick {
                    if (item != null) {
                        getTaskCoin(item.id)
                        startVideo("https://media.example/www/app/pre_coin.MP3")
                        moveTotalCoin(helper.itemView, iv_totalCoin, xl_layout, 100)
                        // The bubble is removed locally right away instead of waiting for the
                        // claim response, and the home refresh that follows the claim updates the
                        // rest of the page.
                        remove(helper.adapterPosition)
                    }
                }
            }
        }
    }
}
