/*
 * Shows a task home screen: getTaskHome fetches one payload, stores its coin, sign-in, praise,
 * card and box sections in fields, and setTaskHomeData turns the sections marked is_show == 1 into
 * rows of a multi-type RecyclerView. Each successful home load then calls getTaskList, which
 * builds a footer with one tab and one PadTaskListFragment per task group, plus an optional
 * ViewFlipper of short messages. Pull-to-refresh, dialog callbacks and EventBus messages all lead
 * back into these same fetch methods. A single ExoPlayer, built in initFragmentView, is shared by
 * the audio rows of the card section; those rows keep their player listeners in a map keyed by
 * view holder. The lifecycle callbacks pause, stop and release that player, so initFragmentView
 * must run before any of them.
 */
package com.task.pad

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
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
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.MediaPlayerUtils
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.util.ToastUtils
import com.common.view.AskGiftExchangeDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralrodor.bean.BeanBox
import com.ralrodor.bean.BeanCardData
import com.ralrodor.bean.BeanCardDataList
import com.ralrodor.bean.BeanCoinList
import com.ralrodor.bean.BeanLxAiData
import com.ralrodor.bean.BeanPraise
import com.ralrodor.bean.BeanPraiseList
import com.ralrodor.bean.BeanPreCoin
import com.ralrodor.bean.BeanSign
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.task.GetCardDialogFragment
import com.task.GetPraiseDialogFragment
import com.task.R
import java.io.IOException
import java.text.DecimalFormat
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Implements the three dialog callback interfaces; initFragmentView passes this instance to each
 * dialog's static setter, which is how getCard, getPraise and exchangeGiftAction get called back
 * here.
 */
class PadLXTaskFragment : BaseFragment(), AskGiftExchangeDialogFragment.IGiftExchangeOnClickListener,
    GetPraiseDialogFragment.IGetPraiseOnClickListener, GetCardDialogFragment.IGetCardOnClickListener {

    /**
     * Created in initFragmentView; until then it is null, and the ?. calls in getTaskHome and
     * getTaskList do nothing.
     */
    private var taskHomeAdapter: TaskHomeAdapter? = null

    /**
     * The section fields below hold the latest values from getTaskHome and are read only by
     * setTaskHomeData, so the list reflects whatever the last successful load returned.
     */
    private var coinData: BeanPreCoin? = null
    /**
     * Group and type sent with every getTaskList call; nothing in this class reassigns either one,
     * so requests use group 1 and type 0.
     */
    private var mTaskGroup: Int = 1
    var mGsId: String = ""
    private var mGsAttr: String = ""
    private var cardData: BeanCardData? = null
    private var boxData: BeanBox? = null

    /**
     * Replaced by lxai_data on each successful home load; it is public, so other code can read it.
     */
    var mAIData: BeanLxAiData? = null
    private var mTaskType: Int = 0

    private var signData: BeanSign? = null
    private var praiseData: BeanPraise? = null
    private var coinAdapter: CoinAdapter? = null

    /**
     * Lazy because it needs requireView(); the first access happens in lazyInit or in a network
     * callback, both after the view exists, otherwise requireView throws.
     */
    private val loadHelper by lazy {
        LoadHelpView(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_taskHome))
    }

    /**
     * Delegated preference that defaults to true; the coin row reads it and saves false through a
     * separate SPUtils instance after showing the greeting.
     */
    private val firstInstall: Boolean by SPUtils("firstInstall", true)

    /**
     * Adapter position of the card audio row last started, compared in each row's stop listener so
     * that only that row unchecks; -1 stands for no row.
     */
    var lastPlay: Int = -1

    /**
     * Built in initFragmentView; onPause, onStop, onDestroy and the card rows all touch it, so
     * calling any of them before view setup throws UninitializedPropertyAccessException.
     */
    lateinit var player: ExoPlayer
    /**
     * Maps each card row holder to the listener it added to the shared player, so a rebound holder
     * can drop its old listener instead of stacking a new one on top.
     */
    private val cardPlayerListeners = HashMap<BaseViewHolder, Player.Listener>()
    override fun initLayoutRes(): Int {
        return R.layout.fragment_lx_task
    }

    override fun initData() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    /**
     * Order matters: the player must exist before any card row binds, and the adapter is attached
     * before the refresh listener can trigger a reload.
     */
    override fun initFragmentView(view: View) {
        GetCardDialogFragment.setCardDialog(this)
        // Passing true with the audio attributes lets the player manage audio focus itself;
        // playback does not pause when headphones are unplugged, and extension renderers are
        // preferred when available.
        player = ExoPlayer.Builder(requireContext())
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .setHandleAudioBecomingNoisy(false)
            .setRenderersFactory(DefaultRenderersFactory(requireContext()).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER))
            .build()

        view.findViewById<RecyclerView>(R.id.rv_taskHome).apply {
            // The section fields are still null at this point, so the adapter starts with an empty
            // list until getTaskHome fills it.
            taskHomeAdapter = TaskHomeAdapter(requireContext(), setTaskHomeData())
            layoutManager = LinearLayoutManager(this@PadLXTaskFragment.context)
            adapter = taskHomeAdapter
        }
        GetPraiseDialogFragment.setPraiseDialog(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_taskHome).apply {
            setRefreshHeader(MaterialHeader(this@PadLXTaskFragment.context))
            setEnableRefresh(true)
        }

        // The guard matters because EventBus throws if the same subscriber registers twice, which
        // could happen if the view is created again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        AskGiftExchangeDialogFragment.setExchangeGift(this)
        // A pull reloads the home list and also calls getDialog, which sends its own getTaskHome
        // request to decide which pop-up dialogs to show.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_taskHome).setOnRefreshListener {
            getTaskHome()
            getDialog("LXTaskFragment")
        }
    }

    private fun toast(msg: String?) {
        if (msg != null) {
            context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Plays a fixed remote audio clip through MediaPlayerUtils; if something is already playing it
     * is paused first, so the clip restarts instead of overlapping. An IOException is swallowed,
     * so a failed load leaves no visible trace.
     */
    private fun startVideo() {
        try {
            if (mediaUtil.isPlaying) {
                mediaUtil.pause()
                mediaUtil.setNetPath("https://cdn.example/www/app/pre_coin.MP3")
                mediaUtil.start()
            } else {
                mediaUtil.setNetPath("https://cdn.example/www/app/pre_coin.MP3")
                mediaUtil.start()
            }
        } catch (e: IOException) {
        }
    }

    /**
     * Card dialog callback: asks the server for all cards with argument 0, then reloads the home
     * list on success so the card row shows the new state; errors appear as a toast.
     */
    override fun getCard() {
        PGHttpHelper.getAllCard(0, {
            getTaskHome()
        }, { err ->
            toast(err)
        })
    }


    /**
     * Lazy, so the first call to onPause, onStop or onDestroy creates the instance if startVideo
     * has not already done so.
     */
    private val mediaUtil: MediaPlayerUtils by lazy {
        MediaPlayerUtils.getInstance(requireContext())
    }

    /**
     * The JSON is built once, on first access, from praiseList as it is at that moment; unread
     * praises gathered after that do not reach this dialog instance.
     */
    private val praiseDialog by lazy {
        GetPraiseDialogFragment.newInstance(Gson().toJson(praiseList))
    }

    override fun exchangeGiftAction() {
    }

    /**
     * When offline, the error view's retry shows the loading view and calls getTaskHome again;
     * when online, loading is shown before the first fetch.
     */
    override fun lazyInit() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError { loadHelper.showLoading();getTaskHome() }
        } else {
            loadHelper.showLoading()
            getTaskHome()
        }
    }

    /**
     * Fetches the home payload again only to decide on pop-ups; the fragment argument acts as a
     * tag, and dialogs are shown only when it contains "LXTaskFragment".
     */
    fun getDialog(fragment: String) {
        PGHttpHelper.getTaskHome({ taskHome ->

            praiseData = taskHome.praise_data
            // Adds each unread praise (is_read == 0) to praiseList; for example, entries with
            // is_read 0, 1, 0 add the first and third.
            if (praiseData?.list != null) {
                for (i in 0 until praiseData?.list?.size!!) {
                    if (praiseData!!.list[i].is_read == 0) {
                        praiseList.add(praiseData!!.list[i])
                    }
                }
            }

            // The praise dialog is built from praiseList on first use, so this branch decides
            // whether to show it at all.
            if (praiseList.isNotEmpty()) {
                if (fragment.contains("LXTaskFragment")) {
                    praiseDialog.show(childFragmentManager, "GetPraiseDialogFragment")
                } else {
                    praiseDialog.dismiss()
                }
            }

            // 收集卡
            if (taskHome.card_data.list.isNotEmpty()) {
                // Unlike the praise dialog, a new card dialog with the current card list is built
                // on every call.
                val cardList = Gson().toJson(taskHome.card_data.list)
                val cardDialog = GetCardDialogFragment.newInstance(cardList)
                if (fragment.contains("LXTaskFragment")) {
                    cardDialog.show(childFragmentManager, "cardDialog")
                } else {
                    cardDialog.dismiss()
                }
            }
        }, { err ->
            toast(err)
        })
    }

    /**
     * On success, dismisses the loading view, ends the pull-to-refresh animation, copies each
     * section into its field, rebuilds the list and then reloads the task footer.
     */
    private fun getTaskHome() {
        PGHttpHelper.getTaskHome({ taskHome ->
            loadHelper.dismiss()
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_taskHome).finishRefresh()
            // 金币
            coinData = taskHome.pre_coin_data
            mAIData = taskHome.lxai_data
            // 签到
            signData = taskHome.sign_data
            // 表扬信
            praiseData = taskHome.praise_data
            // 收集卡
            cardData = taskHome.card_data
            boxData = taskHome.box_data
            // Must come after all the field assignments above, because setTaskHomeData reads those
            // fields.
            taskHomeAdapter?.setNewData(setTaskHomeData())
            // Runs after every home load, so the footer with tabs and pages is rebuilt each time
            // as well.
            getTaskList(mTaskType, mTaskGroup)
        }, { err ->
            loadHelper.dismiss()
            // An error text containing "119" switches to the system-maintenance view; any other
            // text shows the network error view with a retry. A null error skips both branches,
            // and toast then ignores it too.
            if (err != null) {
                if (err.contains("119")) {
                    loadHelper.showSystemFix()
                } else {
                    loadHelper.showNetError { loadHelper.showLoading();getTaskHome() }
                }
            }
            toast(err)
        })
    }

    /**
     * Adds sections in the order coin, sign, praise, card, keeping only those with is_show == 1.
     * Each bean's item type must match the layouts registered in TaskHomeAdapter. For example,
     * coin shown, sign hidden, praise shown and card null gives [coin, praise].
     */
    private fun setTaskHomeData(): MutableList<MultiItemEntity> {
        return mutableListOf<MultiItemEntity>().apply {
            coinData?.apply {
                if (is_show == 1) {
                    add(this)
                } else {
                    remove(this)
                }
            }
            signData?.apply {
                if (is_show == 1) {
                    add(this)
                } else {
                    remove(this)
                }
            }
            praiseData?.apply {
                if (is_show == 1) {
                    add(this)
                } else {
                    remove(this)
                }
            }
            cardData?.apply {
                if (is_show == 1) {
                    add(this)
                } else {
                    remove(this)
                }
            }
        }
    }

    private val currentPosition = FloatArray(2)
    private fun moveTotalCoin(
        it: View,
        ivCoinList: ImageView,
        constraintGetCoin: ConstraintLayout,
        ivTotalCoin: ImageView,
        totalTime: Long
    ) {
        val createImage = ImageView(context)
        createImage.setImageDrawable(ivCoinList.drawable)
        constraintGetCoin.addView(createImage, 60, 60)

        val parentLocation = IntArray(2)
        constraintGetCoin.getLocationInWindow(parentLocation)

        val startLoc = IntArray(2)
        it.getLocationInWindow(startLoc)

        val endLoc = IntArray(2)
        ivTotalCoin.getLocationInWindow(endLoc)

        val startX: Float = (startLoc[0] - parentLocation[0] + it.width / 2).toFloat()
        val startY: Float = (startLoc[1] - parentLocation[1] + it.width / 2).toFloat()
        val endX: Float = (endLoc[0] - parentLocation[0] + ivTotalCoin.width / 2).toFloat()
        val endY: Float = (endLoc[1] - parentLocation[1] + ivTotalCoin.height / 2).toFloat()

        val path = Path()
        path.moveTo(startX, startY)
        path.quadTo((startX + endX) / 2, startLoc[1].toFloat(), endX, endY)
        val pathMeasure = PathMeasure(path, false)

        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = totalTime
        valueAnimator.repeatCount = 6
        valueAnimator.addUpdateListener { animation ->
            val currentAnimatorValue = animation.animatedValue as Float
            pathMeasure.getPosTan(currentAnimatorValue, currentPosition, null)
            createImage.animate().alpha(1f).alpha(0f).setDuration(100).start()
            createImage.translationX = currentPosition[0];
            createImage.translationY = currentPosition[1];
        }
        valueAnimator.start()
    }

    /**
     * AllRewardCallback receives the button image and this fragment, and the success handling
     * happens there; errors appear as a toast.
     */
    private fun getAllReward(img: ImageView) {
        PGHttpHelper.getAllReward(AllRewardCallback(img, this), { err ->
            toast(err)
        })
    }

    /**
     * PreCoinListCallback receives the given adapter, so the refreshed pending-coin list is
     * delivered to that adapter.
     */
    private fun getPreCoinList(coinAdapter: CoinAdapter) {
        PGHttpHelper.getPreCoinList(PreCoinListCallback(coinAdapter), { err ->
            toast(err)
        })
    }

    /**
     * Claims coin i and ignores the response; only failures are reported.
     */
    private fun getTaskCoin(i: Int) {
        PGHttpHelper.getTaskCoin(i, {}, { err ->
            toast(err)
        })
    }

    /**
     * Claims coin i; a response code of 200 reloads the pending-coin list into coinAdapter, and
     * any other code shows the response's desc text.
     */
    private fun getTaskCoin(i: Int, coinAdapter: CoinAdapter) {
        PGHttpHelper.getTaskCoin(i, {
            if (it.code == 200) {
                getPreCoinList(coinAdapter)
            } else {
                toast(it.desc)
            }
        }, { err ->
            toast(err)
        })
    }

    /**
     * Builds a new footer view: a scroll listener on the home list, a status click handler, and a
     * TabLayout and ViewPager2 that follow each other through two callbacks, so a swipe selects
     * the tab and a tab tap moves the page.
     */
    private fun getTaskList(taskType: Int, groupType: Int) {
        PGHttpHelper.getTaskList(taskType, groupType, { taskList ->
            requireView().findViewById<RecyclerView>(R.id.rv_taskHome).addOnScrollListener(TaskListScrollListener(this))
            val footView = View.inflate(context, R.layout.footer_pad_task_list, null)
            footView.findViewById<View>(R.id.tv_taskStatus).onClick(handler = TaskListStatusClick(this))
            val viewPager = footView.findViewById<ViewPager2>(R.id.vp2_task)
            val tabLayout = footView.findViewById<TabLayout>(R.id.tabTask)
            viewPager.registerOnPageChangeCallback(TaskListPageCallback(tabLayout))
            tabLayout.addOnTabSelectedListener(TaskListTabSelectedListener(viewPager))

            // Tabs and pages come from the same task_list in the same order, so tab i always
            // matches page i; each page receives its group's list, its index and the tag "xiaole".
            for (i in 0 until taskList.task_list.size) {
                tabLayout.addTab(tabLayout.newTab().setText(taskList.task_list[i].title))
            }
            val fragmentList: MutableList<Fragment> = ArrayList()
            for (i in 0 until taskList.task_list.size) {
                fragmentList.add(PadTaskListFragment.newInstance(taskList.task_list[i].list, i, "xiaole"))
            }

            viewPager.adapter = TaskVpAdapter(fragmentList)
            // The flipper is filled only when dyn_data is shown and has messages; each message
            // gets its own inflated row in dark grey text, and flipping stops when the list is
            // empty.
            if (taskList.dyn_data.isShow() == 1) {
                val viewFlipper = footView.findViewById<ViewFlipper>(R.id.mViewFlipper)
                if (taskList.dyn_data.list.isNotEmpty()) {
                    for (i in taskList.dyn_data.list.indices) {
                        val dynamicView = LayoutInflater.from(context).inflate(R.layout.item_home_apply_list, null)
                        val dynamicText = dynamicView.findViewById<TextView>(R.id.tv_applyHome)
                        dynamicText.setTextColor(Color.parseColor("#333333"))
                        dynamicText.text = taskList.dyn_data.list[i].msg
                        viewFlipper.addView(dynamicView)
                    }
                    viewFlipper.startFlipping()
                } else {
                    viewFlipper.stopFlipping()
                }
            }
            // Replaces the adapter's footer with the view built above, which happens again on
            // every reload.
            taskHomeAdapter?.run {
                setFooterView(footView)
            }
            // Refreshes the pending coins only when a coin adapter exists.
            this.coinAdapter?.let { getPreCoinList(it) }
        }, { err ->
            toast(err)
        })
    }

    /**
     * Praise dialog callback: marks the given ids as read; on code 200 it reloads the home list
     * and shows a success image toast, and other codes are ignored.
     */
    override fun getPraise(ids: String) {
        PGHttpHelper.setPraiseReadTag(ids, {
            if (it.code == 200) {
                getTaskHome()
                ToastUtils.shortImageToast("领取成功！")
            }
        }, { err ->
            toast(err)
        })
    }

    override fun lazyLoadData() {

    }

    /**
     * Collects unread praises in getDialog; praiseDialog serializes this list when it is first
     * accessed.
     */
    private val praiseList: MutableList<BeanPraiseList> = ArrayList()
    /**
     * Releases both audio players and unregisters from EventBus, so no more refresh messages reach
     * a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaUtil != null) {
            mediaUtil.destory()
        }
        player.release()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    /**
     * Pauses both players when the fragment leaves the foreground; onStop goes on to stop them
     * fully.
     */
    override fun onPause() {
        super.onPause()
        if (mediaUtil != null) {
            mediaUtil.pause()
        }
        player.pause()
    }

    override fun onStop() {
        super.onStop()
        if (mediaUtil != null) {
            mediaUtil.stop()
        }
        player.stop()
    }

    /**
     * Delivered on the main thread, so the handlers can touch views directly; each message name
     * reloads a different part: the pending coins, the whole home list, or only the task footer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        when (message.message) {
            "refreshCoinList" -> coinAdapter?.let { getPreCoinList(it) }
            "refreshTaskHome" -> getTaskHome()
            "refreshTaskType" -> getTaskList(mTaskType, mTaskGroup)
        }
    }

    /**
     * An inner class, so row binding reads fragment state directly: coinAdapter, firstInstall, the
     * shared player and cardPlayerListeners.
     */
    inner class TaskHomeAdapter(val context: Context, data: MutableList<MultiItemEntity>?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        /**
         * Layouts for item types 0 to 4; each row's bean must report the matching type, or the
         * casts in convert fail.
         */
        init {
            addItemType(0, R.layout.item_pad_task_get_coin)
            addItemType(1, R.layout.item_pad_task_sign)
            addItemType(2, R.layout.item_pad_task_praise)
            addItemType(3, R.layout.item_pad_task_card)
            addItemType(4, R.layout.item_pad_task_box)
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                // 乐币
                0 -> {
                    val coinBean = item as BeanPreCoin
                    val ivCoinList = helper.getView<ImageView>(R.id.iv_totalCoin)
                    helper.setText(R.id.tv_totalCoin, coinBean.total_coin.toString())
                    // The first bind after install shows the welcome line and the waving
                    // animation, then saves false, so later binds show the tap hint and the
                    // blinking animation.
                    if (firstInstall) {
                        helper.setText(R.id.tv_xlTalk, "欢迎来到乐伴，我是你的知心学姐小乐~")
                        Glide.with(context).asGif().load(R.drawable.git_task_xiaole_wave)
                            .into(helper.getView(R.id.iv_xiaoLe))
                        SPUtils("firstInstall", true).save("firstInstall", false)
                    } else {
                        helper.setText(R.id.tv_xlTalk, "轻触一下，与我即时互动，轻松对话~")
                        Glide.with(context).asGif().load(R.drawable.git_task_xiaole_blink)
                            .into(helper.getView(R.id.iv_xiaoLe))
                    }
                    // The grid is given the fragment's coinAdapter, which can be null; in that
                    // case the grid shows nothing.
                    helper.getView<RecyclerView>(R.id.rv_coinList).apply {
                        // Five columns, so the pending coins sit five to a row.
                        layoutManager = GridLayoutManager(this@TaskHomeAdapter.context, 5)
                        adapter = coinAdapter
                    }
                    coinAdapter?.setNewData(coinBean.list)
                    helper.getView<RecyclerView>(R.id.rv_coinList).visibility = View.VISIBLE
                    if (coinBean.list != null) {
                        // The collect-all button appears only with two or more pending coins; one
                        // coin or a null list hides it, while three coins show it.
                        if (coinBean.list.size >= 2) {
                            helper.getView<ImageView>(R.id.iv_getAllCoin).visibility = View.VISIBLE
                            helper.getView<ImageView>(R.id.iv_getAllCoin).onClick {
                                getAllReward(helper.getView(R.id.iv_getAllCoin))
                            }
                        } else {
                            helper.getView<ImageView>(R.id.iv_getAllCoin).visibility = View.GONE
                        }
                    } else {
                        helper.getView<ImageView>(R.id.iv_getAllCoin).visibility = View.GONE
                    }
                    helper.getView<ImageView>(R.id.iv_xiaoLe).onClick {
                        startVideo()
                    }
                }
                // 签到
                1 -> {
                    val signBean = item as BeanSign
                    // is_sign() == 0 means not yet signed: the sign button panel shows with
                    // today's total in orange HTML, and the button is wired to SignClick.
                    // Otherwise the mood image, the same-mood count and the user's mood title are
                    // shown.
                    if (signBean.my_data.is_sign() == 0) {
                        helper.setGone(R.id.constraint_goSign, true)
                        helper.setGone(R.id.constraint_signMsg, false)
                        helper.setText(R.id.tv_sign, signBean.title)
                        helper.getView<TextView>(R.id.tv_signMsg).text = Html.fromHtml(
                            "今天，已有 <font color='#FF8812'>" + signBean.other_data.sign_num + "</font> 人心情签到记录真实心情，挑战学习高峰！"
                        )
                        helper.getView<View>(R.id.tv_sign).onClick(handler = SignClick(signBean, this@PadLXTaskFragment))
                    } else {
                        helper.setGone(R.id.constraint_goSign, false)
                        helper.setGone(R.id.constraint_signMsg, true)
                        helper.setText(R.id.tv_sign, signBean.title)
                        Glide.with(context).load(signBean.my_data.feel_data.img)
                            .into(helper.getView(R.id.iv_sign))
                        helper.getView<TextView>(R.id.tv_signTip).text =
                            Html.fromHtml(
                                "今天，有 <font color='#FF8812'>" + signBean.other_data.same_num + "</font> 位同学和你心情一样。"
                            )
                        helper.getView<TextView>(R.id.tv_msgSign).text =
                            Html.fromHtml("我的心情是 <font color='#FF8812'>" + signBean.my_data.feel_data.title + "</font>")
                    }
                }
                // 表扬信
                2 -> {
                    val praiseBean = item as BeanPraise
                    // With bind_parent == 1 the praise grid is shown; the column count follows
                    // list size up to three, so 1 gives 1 column, 2 gives 2, and 0 or 3 and more
                    // give 3.
                    if (praiseBean.bind_parent == 1) {
                        helper.setGone(R.id.tv_praiseBind, false)
                        helper.setGone(R.id.tv_praiseTip, false)
                        helper.setGone(R.id.iv_praise, false)
                        helper.setVisible(R.id.rv_praiseList, true)
                        val adaptor = PraiseAdapter(context)
                        val manager: RecyclerView.LayoutManager
                        val rv = helper.getView<RecyclerView>(R.id.rv_praiseList)
                        if (praiseBean.list != null) {
                            manager = when (praiseBean.list.size) {
                                1 -> GridLayoutManager(context, 1)
                                2 -> GridLayoutManager(context, 2)
                                else -> GridLayoutManager(context, 3)
                            }
                            rv.layoutManager = manager
                            rv.adapter = adaptor
                            adaptor.setNewData(praiseBean.list)
                            helper.setGone(R.id.tv_myPraise, true)
                            helper.setGone(R.id.iv_myPraise, true)
                            helper.setGone(R.id.iv_praise, false)
                            helper.setGone(R.id.tv_praiseTip, false)
                        } else {
                            // A null list hides the grid entries and shows the empty-state image
                            // and tip text instead.
                            helper.setGone(R.id.tv_myPraise, false)
                            helper.setGone(R.id.iv_myPraise, false)
                            helper.setGone(R.id.iv_praise, true)
                            helper.setGone(R.id.tv_praiseTip, true)
                            helper.setText(R.id.tv_praiseTip, "暂未获得表扬")
                        }
                    } else {
                        helper.setGone(R.id.tv_praiseBind, true)
                        helper.setGone(R.id.tv_praiseTip, true)
                        helper.setGone(R.id.iv_praise, true)
                        helper.setVisible(R.id.rv_praiseList, false)
                        helper.setVisible(R.id.iv_myPraise, false)
                        helper.setVisible(R.id.tv_myPraise, false)
                    }
                    // Both click handlers are attached whatever the branch; the views are simply
                    // hidden when they don't apply.
                    helper.getView<View>(R.id.tv_myPraise).onClick(handler = MyPraiseClick(praiseBean, this@PadLXTaskFragment))
                    helper.getView<View>(R.id.tv_praiseBind).onClick(handler = BindPraiseClick())
                }
                // 收集卡
                3 -> {
                    val cardBean = item as BeanCardData
                    // Before a new CardAdapter replaces the old one, every row listener is taken
                    // off the shared player so that old rows can no longer uncheck anything; the
                    // new rows add their own when they bind.
                    cardPlayerListeners.values.forEach { l -> player.removeListener(l) }
                    cardPlayerListeners.clear()
                    helper.getView<TextView>(R.id.tv_card).text = cardBean.title
                    helper.getView<TextView>(R.id.tv_myCard).text = cardBean.title_more
                    // Only list_have is shown, and CardAdapter caps it at three rows.
                    val cardAdapter = CardAdapter(requireContext(), cardBean.list_have)
                    helper.getView<RecyclerView>(R.id.rv_cardList).let {
                        it.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        it.adapter = cardAdapter
                    }

                    helper.getView<View>(R.id.tv_myCard).onClick(handler = MyCardClick(this@PadLXTaskFragment))
                }
                // 礼盒
                4 -> {
                    // have == 1 shows the chosen box: status 0 marks it as removed and offers to
                    // pick another, while any other status shows title, coin cost, percentage and
                    // a progress bar. Without a box, a prompt to make a wish is shown.
                    val boxBean = item as BeanBox
                    helper.apply {
                        setText(R.id.tv_boxStart, boxBean.title)
                        setText(R.id.tv_boxTag, "奖励有目标的自己")
                        if (boxBean.have == 1) {
                            Glide.with(context).load(boxBean.box_info.pic_url)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                                .placeholder(R.drawable.ic_gift_box_empty)
                                .into(getView(R.id.iv_box))
                            if (boxBean.box_info.status == 0) {
                                setText(R.id.tv_boxStatus, "已下架")
                                setBackgroundRes(R.id.tv_boxStatus, R.drawable.shape_solid_50000000_corners_10)
                                setText(R.id.tv_boxTitle, "抱歉，我下架了~")
                                setText(R.id.tv_needCoin, "")
                                setBackgroundRes(
                                    R.id.tv_boxConvert,
                                    R.drawable.shape_gradient_linear_3da4ff_1289ff_90_corners_25
                                )
                                setText(R.id.tv_boxConvert, "再选一个")
                                setGone(R.id.tv_boxDesc, true)
                                setGone(R.id.tv_boxPg, true)
                                setGone(R.id.tv_needCoin, true)
                                setGone(R.id.pb_box, false)
                            } else {
                                setText(R.id.tv_boxStatus, "")
                                setBackgroundRes(R.id.tv_boxStatus, R.drawable.shape_stroke_1_ffe7bd_corners_10)
                                setText(R.id.tv_boxTitle, boxBean.box_info.title)
                                setText(R.id.tv_needCoin, "${boxBean.box_info.need_coin}乐币")
                                setBackgroundRes(R.id.tv_boxConvert, R.drawable.shape_solid_ff8812_corners_25)
                                setText(R.id.tv_boxConvert, "我要兑换")
                                setGone(R.id.tv_boxDesc, false)
                                setGone(R.id.pb_box, true)
                                // Once enough coins are held the label shows 100% and the button
                                // is fully opaque; otherwise it shows the ratio with two decimals
                                // and the button is half transparent.
                                if (boxBean.box_info.have_coin >= boxBean.box_info.need_coin) {
                                    setText(R.id.tv_boxPg, "${100}%")
                                    setAlpha(R.id.tv_boxConvert, 1f)
                                } else {
                                    val pg = DecimalFormat("0.00").format(
                                        (boxBean.box_info.have_coin / boxBean.box_info.need_coin).times(100f).toFloat()
                                    )
                                    setText(R.id.tv_boxPg, "$pg%")
                                    setAlpha(R.id.tv_boxConvert, 0.5f)
                                }
                                // The bar runs from 0 to need_coin, so holding 30 of 120 coins
                                // fills a quarter of it.
                                getView<ProgressBar>(R.id.pb_box).apply {
                                    max = boxBean.box_info.need_coin.toInt()
                                    progress = boxBean.box_info.have_coin.toInt()
                                }
                            }
                        } else {
                            setBackgroundRes(R.id.tv_boxConvert, R.drawable.shape_gradient_linear_3da4ff_1289ff_90_corners_25)
                            Glide.with(context).load(R.drawable.ic_gift_box_empty)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                                .into(getView(R.id.iv_box))
                            setText(R.id.tv_boxTitle, "你负责爱上学习，小乐负责礼物送到！")
                            setText(R.id.tv_boxConvert, "点我许愿")
                            setGone(R.id.tv_boxDesc, true)
                            setGone(R.id.tv_boxPg, false)
                            setGone(R.id.tv_needCoin, false)
                            setGone(R.id.pb_box, false)
                        }
                        // Both click handlers get new instances on each bind, replacing the
                        // previous ones on these views.
                        getView<View>(R.id.iv_box).onClick(handler = BoxImageClick())

                        getView<View>(R.id.tv_boxConvert).onClick(handler = BoxConvertClick(boxBean, this@PadLXTaskFragment))
                    }
                }
            }
        }
    }

    /**
     * Shows at most three cards, so five cards in the data display three rows; the row layout
     * comes from each item's type field, with 1 as medal and 2 as award.
     */
    inner class CardAdapter(val context: Context, var list: List<BeanCardDataList>) :
        BaseQuickAdapter<BeanCardDataList, BaseViewHolder>(list) {

        override fun getItemCount(): Int {
            return minOf(3, data.size)
        }

        init {
            multiTypeDelegate =
                object : MultiTypeDelegate<BeanCardDataList>() {
                    override fun getItemType(t: BeanCardDataList): Int {
                        return t.type
                    }
                }
            multiTypeDelegate.registerItemType(1, R.layout.item_task_medal).registerItemType(2, R.layout.item_task_award)
        }

        override fun convert(helper: BaseViewHolder, item: BeanCardDataList?) {
            when (helper.itemViewType) {
                // Medal rows load the picture with a placeholder and show category and title;
                // every other type is bound as an audio award row.
                1 -> {
                    Glide.with(context).load(item?.pic_url)
                        .placeholder(R.drawable.ic_lx100_placeholder)
                        .into(helper.getView(R.id.riv_medal))

                    helper.setText(R.id.tv_medalTag, item?.cg_title)
                    helper.setText(R.id.tv_medalTitle, item?.title)
                }

                else -> {
                    helper.setText(R.id.tv_awardTag, item?.title)
                    helper.setText(R.id.tv_awardTitle, item?.desc)
                    helper.getView<TextView>(R.id.tv_mp3Name).text =
                        item?.audio_data?.title

                    helper.getView<CheckBox>(R.id.cb_mp3Status).apply {
                        // The checkbox mirrors the item's own isChecked flag, so a recycled row
                        // shows the state stored in its item rather than in the view.
                        this.isChecked = item!!.isChecked
                    }
                    // Uncheck this row once playback of its audio stops
                    cardPlayerListeners.remove(helper)?.let { l -> player.removeListener(l) }
                    val stopListener = object : Player.Listener {
                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            // Only the row whose position equals lastPlay unchecks; with lastPlay
                            // 1, a stop unchecks row 1 and leaves rows 0 and 2 alone.
                            if (!isPlaying && lastPlay == helper.adapterPosition) {
                                helper.setChecked(R.id.cb_mp3Status, false)
                            }
                        }
                    }
                    // Stored under this holder, so the next bind of the same holder, or a rebind
                    // of the card section, can remove it from the player.
                    player.addListener(stopListener)
                    cardPlayerListeners[helper] = stopListener

                    // Both the checkbox and the whole row get handlers that receive the item,
                    // fragment, holder and adapter, so they can change playback and the row state.
                    helper.getView<View>(R.id.cb_mp3Status).onClick(handler = CardCheckClick(item, this@PadLXTaskFragment, helper, this))

                    helper.getView<View>(R.id.constraint_mp3).onClick(handler = CardRowClick(item, this@PadLXTaskFragment, helper, this))
                }
            }
        }
    }

    /**
     * The constructor carries the coin header views, so click handling can reach the totals, the
     * mascot and the collect-all button from inside an item.
     */
    inner class CoinAdapter(
        val context: Context, val coin: BeanPreCoin,
        val tvTotalCoin: TextView, val ivTotalCoin: ImageView, val tvXlTalk: TextView,
        val constraintGetCoin: ConstraintLayout, val ivXiaoLe: ImageView,
        val ivGetAll: ImageView
    ) :
        BaseQuickAdapter<BeanCoinList, BaseViewHolder>(R.layout.item_task_coin_list) {

        override fun getItemCount(): Int {
            return data.size
        }

        override fun convert(helper: BaseViewHolder, item: BeanCoinList?) {
            // A coin of 5, for example, is shown as "+5".
            helper.setText(R.id.tv_coinNum, "+${item?.coin}")
            helper.setText(R.id.tv_coinTitle, item?.title)
            // Each bind picks a float height between 15 and 24 pixels, so neighbouring coins drift
            // out of step.
            floatAnim(helper.itemView, Random.nextInt(15, 25))
            // CoinItemClick receives the adapter, the item, the holder and the fragment, and
            // handles claiming that one coin.
            helper.itemView.onClick(handler = CoinItemClick(this, item, helper, this@PadLXTaskFragment, helper))

        }
    }

    /**
     * Moves the view from -amplitude to +amplitude and back, restarting forever over a random 3000
     * to 4999 ms period. Auto-cancel stops any running animator on the same view and property, so
     * rebinding a recycled row replaces its float instead of stacking two.
     */
    private fun floatAnim(view: View, amplitude: Int) {
        ObjectAnimator.ofFloat(view, "translationY", -amplitude.toFloat(), amplitude.toFloat(), -amplitude.toFloat())
            .apply {
                duration = Random.nextInt(3000, 5000).toLong()
                repeatCount = ObjectAnimator.INFINITE // 无限重复
                repeatMode = ObjectAnimator.RESTART
                setAutoCancel(true)
            }.start()
    }

    /**
     * Shows at most three praise entries, each with picture, title and date; a fourth entry in the
     * data is not displayed.
     */
    inner class PraiseAdapter(val context: Context) :
        BaseQuickAdapter<BeanPraiseList, BaseViewHolder>(R.layout.item_pad_task_praise_list) {

        override fun getItemCount(): Int {
            return minOf(3, data.size)
        }

        override fun convert(helper: BaseViewHolder, item: BeanPraiseList?) {
            Glide.with(context).load(item?.config?.pic_url)
                .placeholder(R.drawable.ic_lx_placehold).into(helper.getView(R.id.civ_praise))
            helper.setText(R.id.tv_praiseTitle, item?.config?.title)
            helper.setText(R.id.tv_praiseTime, item?.date)
        }
    }

    /**
     * Hosted by this fragment, so the pages live in its child fragment manager; pages are built in
     * advance in getTaskList and returned by index.
     */
    inner class TaskVpAdapter(val list: List<Fragment>) : FragmentStateAdapter(this@PadLXTaskFragment) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }


}
