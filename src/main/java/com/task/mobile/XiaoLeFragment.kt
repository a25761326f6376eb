/*
 * Drives a task home screen built around a RecyclerView of up to four server-fed sections
 * (sign-in, praise, cards and a gift box), a tab strip that jumps the outer NestedScrollView to
 * each section, a floating grid of collectable coins and one shared ExoPlayer for audio. onResume
 * calls getData and getDialog; getData calls getTaskHome, which hands the response to
 * TaskHomeResultHandler and TaskHomeErrorHandler, and uses numbered request ids so that only the
 * newest refresh may dismiss the loading view. setTaskHomeData turns the stored section beans into
 * adapter items and tab titles in one pass, and the list's layout manager caches each item's top
 * offset so tab selection can scroll to it. EventBus messages and dialog callbacks trigger further
 * refreshes. Every card audio row registers listeners on the same player, and cardPlayerListeners
 * tracks them so a rebind can detach the old ones; the player is paused in onPause, stopped in
 * onStop and released in onDestroy.
 */
package com.task.mobile

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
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
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.util.ToastUtils
import com.common.view.AskGiftExchangeDialogFragment
import com.common.view.BasePopWindow
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralrodor.bean.BaseResp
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
import com.ralrodor.bean.BeanPreCoinList
import com.ralrodor.bean.BeanSign
import com.ralrodor.bean.BeanTaskHome
import com.ralrodor.bean.BeanTaskType
import com.ralrodor.pangu.PGHttpHelper
import com.task.GetCardDialogFragment
import com.task.GetPraiseDialogFragment
import com.task.R
import java.io.IOException
import java.text.DecimalFormat
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick

class XiaoLeFragment : BaseFragment(), AskGiftExchangeDialogFragment.IGiftExchangeOnClickListener,
  GetPraiseDialogFragment.IGetPraiseOnClickListener,
  GetCardDialogFragment.IGetCardOnClickListener {

  /**
   * Created in initFragmentView from whatever section beans are set at that moment, so it stays
   * null until the view is built.
   */
  internal var taskHomeAdapter: TaskHomeAdapter? = null
  private var xlLayout: CoordinatorLayout? = null
  private var lm: LinearLayoutManager? = null
  /**
   * Set by initData and cleared by getData after the first online load, so only that first load
   * shows the full loading view; an offline call leaves it set.
   */
  private var isLoadFirst = false
  /**
   * Kotlin's lazy caches its first result, so if this is read before initFragmentView assigns
   * xlLayout it stays null for the fragment's whole life.
   */
  internal val loadHelper by lazy {
    xlLayout?.let { LoadHelpView(it) }
  }
  /**
   * mTaskType and mTaskGroup are the arguments replayed by getTaskList when a "refreshTaskType"
   * event arrives.
   */
  internal var mTaskType = 0
  internal var mTaskList: List<BeanTaskType> = ArrayList()
  /**
   * Built in initFragmentView; every later use, including onPause, onStop and onDestroy, assumes
   * that has run, since reading an unset lateinit property throws.
   */
  internal lateinit var player: ExoPlayer
  internal var lastPlay = -1
  /**
   * Created on the first updateCoinList call; refreshXiaoLeTaskState checks isInitialized before
   * passing it on.
   */
  private lateinit var coinAdapter: CoinAdapter
  /**
   * Rebuilt by setTaskHomeData in the same order as the adapter items, plus one fixed final title,
   * so tab index i lines up with item i.
   */
  internal var mTabList = mutableListOf<String>()
  internal var url = ""
  internal var signData: BeanSign? = null
  internal var praiseData: BeanPraise? = null
  internal var cardData: BeanCardData? = null
  internal var boxData: BeanBox? = null
  internal var coinData: BeanPreCoin? = null
  internal var mDynData: BeanDynData? = null
  internal var mAIData: BeanLxAiData? = null
  internal var mTaskGroup = 1
  internal var mGsId = ""
  private var mGsAttr = ""
  private val praiseList = mutableListOf<BeanPraiseList>()
  /**
   * Maps each bound award-row holder to the two listeners it added to the shared player, so
   * rebinding that holder, or rebinding the whole card section, can remove them before new ones
   * are added.
   */
  private val cardPlayerListeners = HashMap<BaseViewHolder, List<Player.Listener>>()
  /**
   * Read through the SPUtils delegate with a default of true; decides the player's volume and the
   * speaker icon.
   */
  private val xlVoice by SPUtils("xlVoice", true)
  /**
   * Scratch array reused by every moveTotalCoin update frame to receive the x and y of the current
   * point on the path.
   */
  private val mCurrentPosition = FloatArray(2)
  /**
   * Top offset, in pixels inside the list, of each adapter item, indexed like mTabList; filled by
   * calculateItemLocationsOnce and extended by setTaskHomeData.
   */
  internal var location: MutableList<Int> = ArrayList()
  private var lastItemCount = -1
  /**
   * Id of the getTaskHome request that currently owns the loading view, or null when none is
   * tracked; compared in finishTaskHomeContentLoad.
   */
  private var loadingTaskHomeRequestId: Int? = null
  /**
   * Keeps calculateItemLocationsOnce to one full pass until resetLocationCache clears it.
   */
  private var isLocationCalculated = false
  /**
   * Increases by one for each list-refreshing getTaskHome call, giving every such request a
   * distinct id.
   */
  internal var taskHomeContentLoadRequestId = 0
  /**
   * Recolours the tab titles and, on selection, collapses the app bar and scrolls the outer
   * NestedScrollView to the matching cached item offset.
   */
  private val tabXlSelectedListener = object : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
      if (tab != null) {
        setUnSelected(tab)
      }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
      if (tab != null) {
        setSelected(tab)
      }

      tab?.let {
        val tabIndex = it.position

        // A tab with no title behind it, such as one left from an older tab set, does not scroll.
        if (mTabList.getOrNull(tabIndex) == null) {
          return
        }

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false)
        // Falls back to the last cached offset when the tab index is past the cache, and does
        // nothing when the cache is empty. Example: location [0, 420, 900] and tab 4 selected
        // gives 900.
        val tabPosition = location.getOrNull(tabIndex) ?: location.lastOrNull() ?: return
        "$tabPosition"
        requireView().findViewById<NestedScrollView>(R.id.mScrollView)
          .smoothScrollTo(0, tabPosition)
      }
    }

  }


  override fun initLayoutRes(): Int {
    return R.layout.fragment_xiao_le
  }

  /**
   * Only marks the next getData as the first load; the actual loading starts from onResume.
   */
  override fun initData() {
    isLoadFirst = true
  }

  /**
   * xlLayout is assigned first because loadHelper's lazy value depends on it, and getData returns
   * early while it is null.
   */
  override fun initFragmentView(view: View) {
    xlLayout = view.findViewById(R.id.xl_layout)
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    // Passing true with the audio attributes lets the player manage audio focus; playback is not
    // paused when the output becomes noisy, and extension renderers are preferred over the
    // built-in ones.
    player = ExoPlayer
      .Builder(requireContext())
      .setAudioAttributes(AudioAttributes.DEFAULT, true)
      .setHandleAudioBecomingNoisy(false)
      .setRenderersFactory(
        DefaultRenderersFactory(requireContext()).setExtensionRendererMode(
          DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        )
      )
      .build()

    // This fragment implements IGetCardOnClickListener, so GetCardDialogFragment can call back
    // into getCard.
    GetCardDialogFragment.setCardDialog(this)
    // On a first run the section beans are still null, so this usually starts with no items and
    // only the fixed final tab title.
    taskHomeAdapter = TaskHomeAdapter(requireContext(), setTaskHomeData())
    lm = LinearLayoutManager(context)
    // onLayoutCompleted runs after each layout pass, so the item offsets are cached as soon as a
    // pass finds items; the earlier lm instance is not attached to the list.
    val layoutManager = object : LinearLayoutManager(context) {
      override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        calculateItemLocationsOnce()
      }
    }
    requireView().findViewById<RecyclerView>(R.id.rv_xiaole)?.layoutManager =
      layoutManager
    // With nested scrolling off, the enclosing NestedScrollView does the scrolling, which is why
    // tab selection scrolls mScrollView and not the list itself.
    requireView().findViewById<RecyclerView>(R.id.rv_xiaole).isNestedScrollingEnabled = false
    requireView().findViewById<RecyclerView>(R.id.rv_xiaole)?.adapter = taskHomeAdapter
    taskHomeAdapter!!.notifyDataSetChanged()
    GetPraiseDialogFragment.setPraiseDialog(this)
    AskGiftExchangeDialogFragment.setExchangeGift(this)
    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object :
      AppBarStateChangeListener() {
      // The compact bar constraint_xl is shown only while the app bar is fully collapsed and
      // hidden in every other state.
      override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
        if (state == State.COLLAPSED) {
          requireView().findViewById<ConstraintLayout>(R.id.constraint_xl).visible()
        } else {
          requireView().findViewById<ConstraintLayout>(R.id.constraint_xl).gone()
        }
      }

    })
    // Applies the saved sound setting to the player volume and the speaker icon before any audio
    // plays.
    if (xlVoice) {
      player.volume = 1F
      Glide.with(requireContext()).load(R.drawable.ic_xiaole_voice_ffffff)
        .into(requireView().findViewById<ImageView>(R.id.ic_voiceStatus))
    } else {
      player.volume = 0F
      Glide.with(requireContext()).load(R.drawable.ic_xiaole_no_voice_ffffff)
        .into(requireView().findViewById<ImageView>(R.id.ic_voiceStatus))
    }
    // Flips the sound state: it sets the volume, writes the new value under the "xlVoice" key and
    // swaps the icon, branching on the current xlVoice value.
    requireView().findViewById<ConstraintLayout>(R.id.constraint_voice).onClick {
      if (xlVoice) {
        player.volume = 0F
        SPUtils("xlVoice", false).save("xlVoice", false)
        Glide.with(requireContext()).load(R.drawable.ic_xiaole_no_voice_ffffff)
          .into(requireView().findViewById<ImageView>(R.id.ic_voiceStatus))
      } else {
        player.volume = 1F
        SPUtils("xlVoice", false).save("xlVoice", true)
        Glide.with(requireContext()).load(R.drawable.ic_xiaole_voice_ffffff)
          .into(requireView().findViewById<ImageView>(R.id.ic_voiceStatus))
      }
    }

    // Added only once the view is set up; rebuildTabsXl takes it off and puts it back around every
    // rebuild.
    requireView().findViewById<TabLayout>(R.id.tab_xl).addOnTabSelectedListener(tabXlSelectedListener)

  }

  override fun exchangeGiftAction() {

  }

  override fun setDefaultFragmentTitle(title: String?) {

  }

  /**
   * lazyLoadData and lazyInit do no work; loading is driven from onResume through getData and
   * getDialog.
   */
  override fun lazyLoadData() {

  }

  override fun lazyInit() {

  }

  override fun onNetworkDisconnected() {

  }

  override fun onNetworkReConnected() {

  }

  /**
   * Builds a tab view from tab_simulation with the same white rounded background and grey text
   * that setXlUnSelected applies.
   */
  internal fun getTabView(types: String): View {
    val v = LayoutInflater.from(context).inflate(R.layout.tab_simulation, null)
    val titleView = v.findViewById<TextView>(R.id.tv_title).apply {
      text = types
    }

    val drawable = GradientDrawable()
    drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
    drawable.setColor(Color.parseColor("#FFFFFF"))
    titleView.backgroundDrawable = drawable
    titleView.setTextColor(Color.parseColor("#666666"))

    return v
  }


  /**
   * Builds the custom_tab view used by rebuildTabsXl; its colour is set later by setSelected and
   * setUnSelected.
   */
  private fun getTabXlView(types: String): View {
    val v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null)
    v.findViewById<TextView>(R.id.tv_title).apply {
      text = types
    }
    return v


  }


  /**
   * Laid-out items give their real top; every other item is estimated as (i - firstVisible) *
   * height of the first visible item, or 300 px if that view is missing. Example: first visible
   * item 0 is 400 px tall, items 0 and 1 sit at 0 and 400, and item 2 is not laid out, so it gets
   * 2 * 400 = 800.
   */
  internal fun calculateItemLocationsOnce() {
    if (isLocationCalculated) return

    val adapter = requireView().findViewById<RecyclerView>(R.id.rv_xiaole).adapter ?: return
    val layoutManager =
      requireView().findViewById<RecyclerView>(R.id.rv_xiaole).layoutManager as? LinearLayoutManager
        ?: return
    val itemCount = adapter.itemCount

    // Returning before the flag is set means the next completed layout tries again, once items
    // exist.
    if (itemCount == 0) return

    // 清空并重建缓存
    location.clear()

    // 遍历所有项，尝试获取真实坐标
    for (i in 0 until itemCount) {
      val child = layoutManager.findViewByPosition(i)
      if (child != null) {
        // 可见项：使用真实 top
        location.add(child.top)
      } else {
        // 不可见项：估算位置
        // 找到第一个可见项及其位置
        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        // With no visible item to measure from, every item that is not laid out gets an offset of
        // 0.
        if (firstVisiblePos >= 0 && firstVisiblePos < itemCount) {
          val firstChild = layoutManager.findViewByPosition(firstVisiblePos)
          val itemHeight = firstChild?.height ?: 300
          location.add((i - firstVisiblePos) * itemHeight)
        } else {
          location.add(0)
        }
      }
    }

    // The flag is set only after a full pass, so later layouts keep the first offsets until
    // resetLocationCache is called.
    isLocationCalculated = true
  }

  /**
   * 清理位置缓存
   */
  internal fun resetLocationCache() {
    // After clearing, the next onLayoutCompleted measures every item again.
    location.clear()
    isLocationCalculated = false
  }

  /**
   * Items and tab titles are built in a fixed order: sign, praise, card, box, then one fixed final
   * tab. Only sections with is_show() == 1 take part. The card section adds its tab title only
   * together with its item, which is left out when both card lists are empty.
   */
  internal fun setTaskHomeData(): List<MultiItemEntity> {
    // Each call starts from an empty item list and empty titles, so the result reflects only the
    // beans as they are now.
    mTabList.clear()
    val data = mutableListOf<MultiItemEntity>()
    signData?.let {
      if (it.is_show == 1) {
        data.add(it)
        mTabList.add(it.title)
      } else {
        data.remove(it)
      }
    }
    praiseData?.let {
      if (it.is_show == 1) {
        data.add(it)
        // The praise title carries its item count. Example: title "Praise" with 3 list entries
        // becomes "Praise3"; a null or empty list keeps the bare title.
        if(!it.list.isNullOrEmpty()){
          mTabList.add("${it.title}${it.list.size}")
        }else{
          mTabList.add("${it.title}")
        }

      } else {
        data.remove(it)
      }
    }
    cardData?.let {
      if (it.is_show == 1) {
        if(it.list_have.isEmpty()&&it.list_hcard_have.isEmpty()){
          data.remove(it)
        }else{
          data.add(it)
          mTabList.add(it.title)
        }

      } else {
        data.remove(it)
      }
    }
    boxData?.let {
      if (it.is_show == 1) {
        mTabList.add("${it.title}")
        data.add(it)
        // String templates turn a null box_info or field into the text "null", so mGsId and
        // mGsAttr are never Kotlin null.
        mGsId = "${it?.box_info?.gs_id}"
        mGsAttr = "${it?.box_info?.status_title}"
      } else {
        data.remove(it)
      }
    }
    mTabList.add("主题活动")
    // Adds an offset for the fixed final tab, 800 px below the last cached one. Example: [0, 420,
    // 900] becomes [0, 420, 900, 1700]. Each call appends again unless the cache has been reset.
    if(location.isNotEmpty()){
        val lastIndex = location.size
        val lastPosition = location[location.lastIndex]  // 最后一个位置
        val newPosition = lastPosition + 800

        // 使用 add 方法插入新元素到最后
        location.add(lastIndex, newPosition)
    }
    // Tabs are updated before the items are returned, so the tab count already matches the new
    // data when the adapter receives it.
    updateTabsXl(mTabList)
    return data
  }

  override fun onResume() {
    super.onResume()
    // xlLayout is null until initFragmentView runs; otherwise each resume reloads the home data
    // and checks for pending pop-ups.
    if (xlLayout == null) {
      return
    }
    getData()
    getDialog()
  }

  override fun onPause() {
    super.onPause()
    // onPause only pauses, so the current item can resume; onStop goes further and stops playback.
    player.pause()
  }

  override fun onStop() {
    super.onStop()
    player.stop()
  }


  override fun onDestroy() {
    super.onDestroy()
    // The player is released here and never rebuilt, so nothing may use it after onDestroy.
    player.release()
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }

  /**
   * Delivered on the main thread; any message text other than the three listed is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun refreshData(message: MessageEvent) {
    when (message.message) {
      "refreshXiaoLe" -> {
        getTaskHome(true)
      }
      "refreshTaskType" -> {
        getTaskList(mTaskType, mTaskGroup)
      }
      "refreshXiaoLeTask" -> {
        refreshXiaoLeTaskState()
      }
    }
  }

  /**
   * Scrolls to the top and reloads the pending coins; when the adapter does not exist yet,
   * updateCoinList creates it.
   */
  private fun refreshXiaoLeTaskState() {
    scrollXiaoLeToTop()
    if (::coinAdapter.isInitialized) {
      getPreCoinList(coinAdapter)
    } else {
      getPreCoinList(null)
    }
  }

  private fun scrollXiaoLeToTop() {
    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true, true)
    requireView().findViewById<RecyclerView>(R.id.rv_xiaole)?.smoothScrollToPosition(0)
    // Posted so that this scroll runs after the current message, behind the app bar expansion and
    // the list scroll started above.
    requireView().findViewById<NestedScrollView>(R.id.mScrollView).post {
      requireView().findViewById<NestedScrollView>(R.id.mScrollView).smoothScrollTo(0, 0)
    }
  }

  fun getData() {
    if (xlLayout == null) {
      return
    }
    // When offline, the error view's retry runs a load that shows the loading view, and
    // isLoadFirst stays set for the next online call.
    if (!NetWorkUtils.isNetWorkOn(context)) {
      loadHelper?.showNetError {
        getTaskHome(true, true)
      }
    } else {
      if (isLoadFirst) {
        if (xlLayout == null) return
        getTaskHome(true, true)
        isLoadFirst = false
      } else {
        getTaskHome(true)
      }
    }
  }

  /**
   * A list refresh takes a new id; it takes ownership of the loading view when it shows loading or
   * when an earlier load still owns it. Example: load 1 shows loading, then silent refresh 2
   * starts before 1 returns, so only response 2 can dismiss the view. With listRefresh false the
   * id is null and the loading view is never touched.
   */
  internal fun getTaskHome(listRefresh: Boolean, showLoading: Boolean = false) {
    val requestId = if (listRefresh) {
      taskHomeContentLoadRequestId += 1
      taskHomeContentLoadRequestId
    } else {
      null
    }
    if (requestId != null && (showLoading || loadingTaskHomeRequestId != null)) {
      loadingTaskHomeRequestId = requestId
      if (showLoading) {
        loadHelper?.showLoading()
      }
    }
    PGHttpHelper.getTaskHome(TaskHomeResultHandler(requestId, this, listRefresh), TaskHomeErrorHandler(requestId, this))
  }

  /**
   * Only code 200 reloads the home data; any other code shows a failure toast, and a null error
   * string shows nothing.
   */
  private fun getBadge(logId: String) {
    PGHttpHelper.getBadge(logId, { resp: BaseResp ->
      if (resp.code == 200) {
        getTaskHome(true)
      } else {
        context?.toast2("领取失败！")
      }
    }, { error: String? ->
      error?.let {
        context?.toast2(it)
      }
    })
  }

  /**
   * A stale or untracked response is ignored. Example: owner id 2, so finishing id 1 or null
   * returns and only id 2 clears the owner and dismisses the view.
   */
  internal fun finishTaskHomeContentLoad(requestId: Int?) {
    if (requestId == null || loadingTaskHomeRequestId != requestId) {
      return
    }
    loadingTaskHomeRequestId = null
    loadHelper?.dismiss()
  }

  /**
   * updateCoinList already sets new data on the adapter; the extra notify happens only when a
   * non-null adapter was passed in.
   */
  private fun getPreCoinList(adapter: CoinAdapter?) {
    PGHttpHelper.getPreCoinList({ resp: BeanPreCoinList ->
      updateCoinList(resp.list.toMutableList())
      adapter?.notifyDataSetChanged()
    }, { error: String? ->
      error?.let {
        context?.toast2(it)
      }
    })
  }


  /**
   * View types 1 to 4 map to the four section layouts; each item's type must match the bean it is
   * cast to in convert, or the cast throws.
   */
  inner class TaskHomeAdapter(
    val context: Context,
    data: List<MultiItemEntity>?
  ) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
      addItemType(1, R.layout.item_task_sign)
      addItemType(2, R.layout.item_task_praise)
      addItemType(3, R.layout.item_task_card)
      addItemType(4, R.layout.item_task_box)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
      when (helper.itemViewType) {
        1 -> {
          // In this adapter library's BaseViewHolder, setGone(id, true) makes a view visible and
          // false hides it. is_sign 0 shows the sign-in prompt; any other value shows today's
          // chosen mood.
          item as BeanSign
          if (item.my_data.is_sign == 0) {
            helper.setGone(R.id.constraint_goSign, true)
            helper.setGone(R.id.constraint_signMsg, false)
            helper.setText(R.id.tv_sign, item.title)
            helper.setText(R.id.tv_signTitle, item.title)
            helper.setText(R.id.tv_titleSign, item.title)
            helper.setText(
              R.id.tv_signMsg,
              Html.fromHtml("今天，已有 <font color='#FF8812'>${item.other_data.sign_num}</font> 人心情签到记录真实心情，挑战学习高峰！")
            )
            helper.getView<TextView>(R.id.tv_sign).onClick {
              // The anko onClick lambda runs with a coroutine scope as receiver; both scope and
              // clicked view go to the SignClickAction object along with the bean and fragment.
              SignClickAction(item, this@XiaoLeFragment)(this, it)
            }
          } else {
            helper.setGone(R.id.constraint_goSign, false)
            helper.setGone(R.id.constraint_signMsg, true)
            helper.setText(R.id.tv_sign, item.title)
            Glide.with(context).load(item.my_data.feel_data.img)
              .into(helper.getView<ImageView>(R.id.iv_sign))
            helper.setText(
              R.id.tv_signTip,
              Html.fromHtml("今天，有 <font color='#FF8812'>${item.other_data.same_num}</font> 位同学和你心情一样。")
            )

            helper.setText(
              R.id.tv_msgSign,
              Html.fromHtml("我的心情是 <font color='#FF8812'>${item.my_data.feel_data.title}</font>")
            )
          }

        }
        2 -> {
          item as BeanPraise

          // A new PraiseAdapter is made on every bind. The column count follows the list size, so
          // 1 item uses 1 column, 2 use 2 and any other size, including 0, uses 3.
          if (item.bind_parent == 1) {
            helper.setGone(R.id.tv_praiseBind, false)
            helper.setGone(R.id.tv_praiseTip, false)
            helper.setGone(R.id.iv_praise, false)
            helper.setVisible(R.id.rv_praiseList, true)
            val praiseAdapter = PraiseAdapter(context)
            val rvPraiseList = helper.getView<RecyclerView>(R.id.rv_praiseList)
            if (item.list != null) {
              val layManager = when (item.list.size) {
                1 -> GridLayoutManager(context, 1)
                2 -> GridLayoutManager(context, 2)
                else -> GridLayoutManager(context, 3)
              }
              rvPraiseList.layoutManager = layManager
              rvPraiseList.adapter = praiseAdapter
              praiseAdapter.setNewData(item.list)
              helper.setGone(R.id.tv_myPraise, true)
              helper.setGone(R.id.iv_myPraise, true)
              helper.setGone(R.id.iv_praise, false)
              helper.setGone(R.id.tv_praiseTip, false)
            } else {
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

          // Both click handlers are attached whatever bind_parent is; visibility alone decides
          // whether they can be reached.
          helper.getView<View>(R.id.tv_myPraise).onClick {
            PraiseClickAction(item, this@XiaoLeFragment)(this, it)
          }
          helper.getView<View>(R.id.tv_praiseBind).onClick {
            BindWeChatClickAction()(this, it)
          }
        }
        3 -> {
          item as BeanCardData
          // Removes every award-row listener before this section's new CardAdapter binds its rows,
          // so rows from a discarded CardAdapter stop reacting to the shared player.
          cardPlayerListeners.values.forEach { it.forEach { l -> player.removeListener(l) } }
          cardPlayerListeners.clear()
          helper.getView<TextView>(R.id.tv_card).text = item.title
          helper.getView<TextView>(R.id.tv_myCard).text = item.title_more
          if (item.list_have.isNotEmpty()) {
            val cardAdapter = requireContext().let { CardAdapter(it, item.list_have.toMutableList()) }
            val rvCardList = helper.getView<RecyclerView>(R.id.rv_cardList)
            rvCardList.visibility = View.VISIBLE
            rvCardList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvCardList.adapter = cardAdapter
          } else {
            helper.getView<RecyclerView>(R.id.rv_cardList).visibility = View.GONE
          }
          // True only when list_hcard_have is both non-null and non-empty.
          if (item.list_hcard_have?.isNullOrEmpty() == false) {
            val cardAdapter = requireContext().let { BadgeAdapter(it) }
            val rvBadgeList = helper.getView<RecyclerView>(R.id.rv_badgeList)
            rvBadgeList.visibility = View.VISIBLE
            rvBadgeList.layoutManager =
              GridLayoutManager(requireContext(), 2)
            rvBadgeList.adapter = cardAdapter
            cardAdapter.setNewData(item.list_hcard_have)

          } else {
            helper.getView<RecyclerView>(R.id.rv_badgeList).visibility = View.GONE
          }

          helper.getView<View>(R.id.tv_myCard).onClick {
            HonorHallClickAction(this@XiaoLeFragment)(this, it)
          }
        }
        4 -> {
          item as BeanBox
          helper.setText(R.id.tv_boxStart, item.title)
          helper.setText(R.id.tv_boxTag, "奖励有目标的自己")

          // have 1 means a gift is chosen, and box_info.status 0 shows it as off the shelf; any
          // other have value shows the empty "make a wish" state.
          if (item.have == 1) {
            Glide.with(context).load(item.box_info.pic_url)
              .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
              .placeholder(R.drawable.ic_gift_box_empty)
              .into(helper.getView<ImageView>(R.id.iv_box))

            if (item.box_info.status == 0) {
              helper.setText(R.id.tv_boxStatus, "已下架")
              helper.setBackgroundRes(
                R.id.tv_boxStatus,
                R.drawable.shape_solid_50000000_corners_10
              )
              helper.setText(R.id.tv_boxTitle, "抱歉，我下架了~")
              helper.setText(R.id.tv_needCoin, "")
              helper.setBackgroundRes(
                R.id.tv_boxConvert,
                R.drawable.shape_gradient_linear_3da4ff_1289ff_90_corners_25
              )
              helper.setText(R.id.tv_boxConvert, "再选一个")
              helper.setGone(R.id.tv_boxDesc, true)
              helper.setGone(R.id.pb_box, false)
            } else {
              helper.setText(R.id.tv_boxStatus, "")
              helper.setBackgroundRes(
                R.id.tv_boxStatus,
                R.drawable.shape_stroke_1_ffe7bd_corners_10
              )
              helper.setText(R.id.tv_boxTitle, item.box_info.title)
              helper.setText(R.id.tv_needCoin, "${item.box_info.need_coin}乐币")
              helper.setBackgroundRes(R.id.tv_boxConvert, R.drawable.shape_solid_ff8812_corners_25)
              helper.setText(R.id.tv_boxConvert, "我要兑换")
              helper.setGone(R.id.tv_boxDesc, false)
              helper.setGone(R.id.tv_boxPg, true)
              helper.setGone(R.id.tv_needCoin, true)
              helper.setGone(R.id.pb_box, true)
              // Enough coins shows 100% and a fully opaque button; otherwise the text shows
              // have_coin / need_coin * 100 to two decimals and the button is half transparent.
              if (item.box_info.have_coin >= item.box_info.need_coin) {
                helper.setText(R.id.tv_boxPg, "100%")
                helper.setAlpha(R.id.tv_boxConvert, 1f)
              } else {
                helper.setText(
                  R.id.tv_boxPg,
                  "${DecimalFormat("0.00").format(((item.box_info.have_coin / item.box_info.need_coin) * 100).toFloat())}%"
                )
                helper.setAlpha(R.id.tv_boxConvert, 0.5f)
              }
              // Both values are truncated to Int. Example: need 120, have 30 fills a quarter of
              // the bar.
              helper.getView<ProgressBar>(R.id.pb_box).apply {
                max = item.box_info.need_coin.toInt()
                progress = item.box_info.have_coin.toInt()
              }
            }
          } else {
            helper.setBackgroundRes(
              R.id.tv_boxConvert,
              R.drawable.shape_gradient_linear_3da4ff_1289ff_90_corners_25
            )
            Glide.with(context).load(R.drawable.ic_gift_box_empty)
              .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
              .into(helper.getView<ImageView>(R.id.iv_box))

            helper.setText(
              R.id.tv_boxTitle,
              "你负责爱上学习，小乐负责礼物送到！"
            )
            helper.setText(R.id.tv_boxConvert, "点我许愿")
            helper.setGone(R.id.tv_boxDesc, true)
            helper.setGone(R.id.tv_boxPg, false)
            helper.setGone(R.id.tv_needCoin, false)
            helper.setGone(R.id.pb_box, false)
          }

          // Both click handlers are attached in every box state; BoxClickAction receives the bean
          // to decide what the click does.
          helper.getView<View>(R.id.iv_box).onClick {
            TaskCallbackClickAction()(this, it)
          }
          helper.getView<View>(R.id.tv_boxConvert).onClick {
            BoxClickAction(item, this@XiaoLeFragment)(this, it)
          }
        }

      }
    }
  }


  /**
   * loadRequestId reaches both handlers; the "refreshTaskType" path passes none, leaving it null.
   */
  internal fun getTaskList(taskType: Int, groupType: Int, loadRequestId: Int? = null) {
    PGHttpHelper.getTaskList(taskType, groupType, TaskListResultHandler(loadRequestId, this), TaskListErrorHandler(loadRequestId, this))
  }


  internal fun getTaskCoin(taskId: Int) {
    // On success it reloads without a request id, so the loading view is untouched, and posts a
    // sticky refreshHome event for other subscribers.
    PGHttpHelper.getTaskCoin(taskId, {
      getTaskHome(false)
      EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshHome"))
    }, { error: String? ->
      error?.let {
        context?.toast2(it)
      }
    })
  }


  internal inner class PraiseAdapter(val context: Context) :
    BaseQuickAdapter<BeanPraiseList, BaseViewHolder>(R.layout.item_task_praise_list) {

    /**
     * Counting only data rows keeps any header, footer or empty view the base adapter might add
     * out of the count.
     */
    override fun getItemCount(): Int {
      return data.size
    }

    override fun convert(helper: BaseViewHolder, item: BeanPraiseList?) {

      Glide.with(context).load(item?.config?.pic_url)
        .placeholder(R.drawable.ic_lx_placehold).into(helper.getView<ImageView>(R.id.civ_praise))
      helper.setText(R.id.tv_praiseTitle, item?.config?.title)
      helper.setText(R.id.tv_praiseTime, item?.date)


    }
  }

  /**
   * Moves the view from -height to +height and back with a random period of 3000 to 4999 ms,
   * forever. Example: height 15 swings between -15 and 15 px. setAutoCancel cancels a running
   * animator on the same target and property, so a rebound view does not stack animations.
   */
  private fun floatAnim(view: View, height: Int) {
    val anim =
      ObjectAnimator.ofFloat(
        view,
        "translationY",
        -height.toFloat(),
        height.toFloat(),
        -height.toFloat()
      )
    // Random.nextInt excludes its upper bound, so 5000 is never chosen.
    anim.duration = Random.nextInt(3000, 5000).toLong()
    anim.repeatCount = ObjectAnimator.INFINITE
    anim.repeatMode = ValueAnimator.RESTART
    anim.setAutoCancel(true)
    anim.start()
  }

  /**
   * Row layout follows each entity's type: 1 uses the medal layout and 2 the award layout; convert
   * treats every type other than 1 as an award.
   */
  internal inner class CardAdapter(val context: Context, var list: MutableList<BeanCardDataList>) :
    BaseQuickAdapter<BeanCardDataList, BaseViewHolder>(list) {

    init {
      setMultiTypeDelegate(object : MultiTypeDelegate<BeanCardDataList>() {
        override fun getItemType(entity: BeanCardDataList): Int {
          return entity.type
        }
      })
      multiTypeDelegate
        .registerItemType(1, R.layout.item_task_medal)
        .registerItemType(2, R.layout.item_task_award)
    }

    override fun getItemCount(): Int {
      return data.size
    }

    override fun convert(helper: BaseViewHolder, item: BeanCardDataList?) {
      when (helper.itemViewType) {
        1 -> {
          Glide.with(context).load(item?.pic_url)
            .placeholder(R.drawable.ic_lx100_placeholder).into(helper.getView<ImageView>(R.id.riv_medal))
          helper.setText(R.id.tv_medalTag, item?.cg_title)
          helper.setText(R.id.tv_medalTitle, item?.title)
        }
        else -> {
          helper.setText(R.id.tv_awardTag, item?.title)
          helper.setText(R.id.tv_awardTitle, item?.desc)
          helper.setText(R.id.tv_mp3Name, item?.audio_data?.title)
          // The !! assumes the base adapter never passes a null item for an award row.
          helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = item!!.isChecked
          // Detaches the listeners this holder added on its previous bind, so a recycled holder
          // keeps exactly one pair on the player.
          cardPlayerListeners.remove(helper)?.forEach { player.removeListener(it) }
          val playStateListener = object : Player.Listener {
            // Swaps the checkbox button to the voice animation and starts it while the player is
            // playing, and back to the static play icon when it stops.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
              if (isPlaying) {
                helper.getView<CheckBox>(R.id.cb_mp3Status).setButtonDrawable(R.drawable.anim_voice_play)
                val voiceAnim = helper.getView<CheckBox>(R.id.cb_mp3Status).buttonDrawable
                (voiceAnim as AnimationDrawable).start()
              } else {
                helper.getView<CheckBox>(R.id.cb_mp3Status).buttonDrawable = null
                helper.getView<CheckBox>(R.id.cb_mp3Status)
                  .setButtonDrawable(R.drawable.ic_xiaole_voice_play)
              }
            }
          }
          val cardPlayerListener = CardAdapterPlayerListener(this@XiaoLeFragment, helper)
          player.addListener(playStateListener)
          player.addListener(cardPlayerListener)
          // Recorded so the next bind of this holder, or the next bind of the card section, can
          // remove both listeners.
          cardPlayerListeners[helper] = listOf(playStateListener, cardPlayerListener)

          // The checkbox and the whole row both toggle playback through their action objects,
          // which receive the item, fragment, holder and this adapter.
          helper.getView<View>(R.id.cb_mp3Status).onClick {
            CardAdapterPlayToggle(item, this@XiaoLeFragment, helper, this@CardAdapter)()
          }

          helper.getView<View>(R.id.constraint_mp3).onClick {
            CardAdapterRowPlayToggle(item,this@XiaoLeFragment, helper,this@CardAdapter)()
          }
        }
      }
    }
  }

  override fun getCard() {
    // Claims the cards with argument 0, then reloads and tracks the reload under a new request id.
    PGHttpHelper.getAllCard(0, {
      getTaskHome(true)
    }, { error: String? ->
      error?.let {
        context?.toast2(it)
      }
    })
  }

  /**
   * Marks the given praise ids as read; only code 200 reloads and shows the success toast, while
   * other codes stay silent.
   */
  override fun getPraise(ids: String) {
    PGHttpHelper.setPraiseReadTag(ids, { resp: BaseResp ->
      if (resp.code == 200) {
        getTaskHome(true)
        ToastUtils.shortImageToast("领取成功！")
      }
    }, { error: String? ->
      error?.let {
        context?.toast2(it)
      }
    })
  }


  /**
   * setMediaItem replaces whatever the shared player holds, so this coin sound stops any card
   * audio in progress.
   */
  fun startVideo(url: String) {
    try {
      val mediaItem = MediaItem.fromUri(url)
      player.setMediaItem(mediaItem)
      player.prepare()
      player.playWhenReady = true

    } catch (e: IOException) {
    }
  }

  /**
   * Makes its own task-home request outside the request-id tracking, stores praise_data for the
   * next setTaskHomeData, and shows at most one kind of pop-up: the badge queue first, then unread
   * praises, then new cards.
   */
  private fun getDialog() {
    PGHttpHelper.getTaskHome({ data: BeanTaskHome ->
      praiseData = data.praise_data
      praiseList.clear()
      if (praiseData?.list != null) {
        // Keeps only entries with is_read 0; those ids feed GetPraiseDialogFragment and come back
        // through getPraise.
        for (i in 0 until praiseData!!.list.size) {
          if (praiseData!!.list[i].is_read == 0) {
            praiseList.add(praiseData!!.list[i])
          }
        }
      }

      if (data.card_data.list_hcard.isNotEmpty()) {
        showCardPopQueue(requireContext(), data.card_data.list_hcard.toMutableList())
      } else if (praiseList.isNotEmpty()) {
        GetPraiseDialogFragment.newInstance(Gson().toJson(praiseList)).show(childFragmentManager, "GetPraiseDialogFragment")
      } else if (data.card_data.list.isNotEmpty()) {

        GetCardDialogFragment.newInstance(Gson().toJson(data.card_data.list)).show(childFragmentManager, "cardDialog")
      }
    }, { error: String? ->
      error?.let {
        context?.toast2(it)
      }
    })
  }

  internal inner class CoinAdapter(val context: Context) :
    BaseQuickAdapter<BeanCoinList, BaseViewHolder>(R.layout.item_task_coin_list) {

    override fun getItemCount(): Int {
      return data.size
    }

    /**
     * Each bind starts a new float animation with a random 10 to 24 px amplitude; autoCancel on
     * the animator keeps recycled views from stacking them.
     */
    override fun convert(helper: BaseViewHolder, item: BeanCoinList?) {
      helper.setText(R.id.tv_coinNum, "+${item?.coin}")
      helper.setText(R.id.tv_coinTitle, item?.title)
      floatAnim(helper.itemView, Random.nextInt(10, 25))
      helper.itemView.onClick {
        CoinAdapterClick(this@CoinAdapter,this@XiaoLeFragment, item, helper, helper)()
      }
    }
  }

  /**
   * Flies a 60 x 60 px copy of the coin image from the centre of view to the centre of img along a
   * curve. Positions are window coordinates minus the parent's. Example: parent at y 100, list at
   * y 300 and 200 px tall gives startY = 300 - 100 + 100 = 300.
   */
  internal fun moveTotalCoin(view: View, img: ImageView, parent: CoordinatorLayout, time: Long) {
    val ball = ImageView(context)
    ball.setImageDrawable(img.drawable)
    parent.addView(ball, 60, 60)

    val locationParent = IntArray(2)
    parent.getLocationInWindow(locationParent)

    val locationRv = IntArray(2)
    view.getLocationInWindow(locationRv)

    val locationImg = IntArray(2)
    img.getLocationInWindow(locationImg)

    val startX = (locationRv[0] - locationParent[0] + view.width / 2).toFloat()

    val startY = (locationRv[1] - locationParent[1] + view.height / 2).toFloat()

    val endX = (locationImg[0] - locationParent[0] + img.width / 2).toFloat()

    val endY = (locationImg[1] - locationParent[1] + img.height / 2).toFloat()
    "${startX}---${startY}----${endX}----${endY}"

    val path = Path()

    path.moveTo(startX, startY)

    // The control point sits midway horizontally, at the list's window y, so the curve bows toward
    // the list's top edge.
    path.quadTo((startX + endX) / 2, locationRv[1].toFloat(), endX, endY)

    val pathMeasure = PathMeasure(path, false)


    // 执行属性动画
    val animator = ValueAnimator.ofFloat(0f, pathMeasure.length)
    animator.duration = time
    // repeatCount 6 plays the flight seven times, so time 100 ms gives about 700 ms in total.
    animator.repeatCount = 6
    animator.addUpdateListener { animation ->
      val value = animation.animatedValue as Float
      // Converts the animated distance along the path into a point, which the next two lines use
      // as the ball's translation.
      pathMeasure.getPosTan(value, mCurrentPosition, null)
      ball.animate().alpha(1f).alpha(0f).setDuration(100).start()
      ball.translationX = mCurrentPosition[0]
      ball.translationY = mCurrentPosition[1]
    }
    animator.start()

  }

  /**
   * The first call attaches a five-column grid and creates the adapter; every call replaces the
   * rows and sets the collect-all click again.
   */
  fun updateCoinList(list: MutableList<BeanCoinList>) {
    if (!::coinAdapter.isInitialized) {
      with(requireView()) {
        findViewById<RecyclerView>(R.id.rv_coinList).layoutManager = GridLayoutManager(this@XiaoLeFragment.context, 5)
        coinAdapter = CoinAdapter(requireContext())
        findViewById<RecyclerView>(R.id.rv_coinList).adapter = coinAdapter
      }
    }
    coinAdapter.setNewData(list)
    // The collect-all button is shown only when at least 2 coins are pending.
    requireView().findViewById<ImageView>(R.id.iv_getAllCoin).visibility = if (list.size >= 2) View.VISIBLE else View.GONE
    // The click claims all coins, reloads without a loading view, plays the coin sound and starts
    // the flight animation toward the total-coin icon.
    requireView().findViewById<ImageView>(R.id.iv_getAllCoin).onClick {
      getTaskAllCoin()
      getTaskHome(false)
      startVideo("https://assets.example/www/app/pre_coin.MP3")
      moveTotalCoin(
        requireView().findViewById<RecyclerView>(R.id.rv_coinList),
        requireView().findViewById<ImageView>(R.id.iv_totalCoin),
        requireView().findViewById<CoordinatorLayout>(R.id.xl_layout),
        100L
      )
    }
  }

  private fun getTaskAllCoin() {
    PGHttpHelper.getTaskAllCoin({ resp: BaseResp ->
      getTaskHome(false)
      EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshHome"))
    }, { error: String? ->
      error?.let {
        context?.toast2(it)
      }
    })
  }

  /**
   * Shows the first badge pop-up; its dismiss listener removes that entry and shows the next, so
   * the mutable list is drained one pop-up at a time. Every dismissal advances the queue, whatever
   * closed it.
   */
  private fun showCardPopQueue(context: Context,dataList: MutableList<BeanPopCardList>) {
    if (dataList.isEmpty()) return

    val data = dataList.first()
    val view = LayoutInflater.from(context).inflate(R.layout.layout_pop_xiaole_card, null)
    val popupWindow = BasePopWindow(context, view, false)
    popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
    popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
    popupWindow.animationStyle = R.style.AnimBottom
    val color=Color.parseColor("#80000000")
    popupWindow.setBackgroundDrawable(ColorDrawable(color))
    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
    val ivBadge = view.findViewById<ImageView>(R.id.iv_badge)
    val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
    val tvCoin = view.findViewById<TextView>(R.id.tv_coin)
    tvTitle.text = data.title
    tvDesc.text = data.reward_tip
    tvCoin.text = "+${data.coin}"
    Glide.with(context)
      .load(data.icon)
      .into(ivBadge)

    // 点击事件
    view.findViewById<View>(R.id.tv_getCoin).onClick {
      // log_id is sent as text; a successful claim reloads the home data through getBadge.
      getBadge("${data.progress.log_id}")
      popupWindow.dismiss()
    }

    popupWindow.setOnDismissListener {
      dataList.removeAt(0)
      if (dataList.isNotEmpty()) {
        showCardPopQueue(context,dataList)  // 继续显示下一个
      }
    }
    // Anchored below constraint_xl with a 20 px vertical offset.
    popupWindow.showAsDropDown(
      requireView().findViewById<ConstraintLayout>(R.id.constraint_xl)
      , 0, 20
    )

  }
  /**
   * A changed title count rebuilds every tab; the same count only retitles tabs in place. Example:
   * a praise count going from 2 to 3 just changes that tab's text.
   */
  fun updateTabsXl(newTitles: List<String>) {
    if (requireView().findViewById<TabLayout>(R.id.tab_xl).tabCount != newTitles.size) {
      // 标题数量变了才重建
      rebuildTabsXl(newTitles)
      return
    }

    // 遍历更新已有 Tab
    for (i in newTitles.indices) {
      val tab = requireView().findViewById<TabLayout>(R.id.tab_xl).getTabAt(i) ?: continue
      val newTitle = newTitles[i]
      tab.customView?.findViewById<TextView>(R.id.tv_title)?.text = newTitle

    }


  }

  private fun rebuildTabsXl(newTitles: List<String>) {
    // The listener is off while tabs are removed and added, so the automatic selection of the
    // first added tab does not collapse the app bar or scroll.
    requireView().findViewById<TabLayout>(R.id.tab_xl).removeOnTabSelectedListener(tabXlSelectedListener)
    requireView().findViewById<TabLayout>(R.id.tab_xl).removeAllTabs()
    val vpfAdapter = newTitles
    for (i in vpfAdapter.indices) {
      val tab = requireView().findViewById<TabLayout>(R.id.tab_xl).newTab()
      tab.customView = getTabXlView(vpfAdapter[i])
      requireView().findViewById<TabLayout>(R.id.tab_xl).addTab(tab)
    }
    requireView().findViewById<TabLayout>(R.id.tab_xl).addOnTabSelectedListener(tabXlSelectedListener)
  }

  /**
   * setUnSelected and setSelected change only the text colour, grey or orange, of custom_tab
   * titles.
   */
  private fun setUnSelected(tab: TabLayout.Tab) {
    tab.customView?.let { v ->


      val tv_title = v.findViewById<TextView>(R.id.tv_title)

      tv_title.setTextColor(Color.parseColor("#666666"))
    }

  }

  private fun setSelected(tab: TabLayout.Tab) {
    tab.customView?.let { v ->
      val tv_title = v.findViewById<TextView>(R.id.tv_title)

      tv_title.setTextColor(Color.parseColor("#FF8812"))
    }

  }

  /**
   * setXlSelected and setXlUnSelected restyle tab_simulation titles, filling the background orange
   * with white text or white with grey text.
   */
  fun setXlSelected(tab: TabLayout.Tab) {
    tab.customView?.let { v ->
      val tv_title = v.findViewById<TextView>(R.id.tv_title)
      val drawable = GradientDrawable()
      drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
      drawable.setColor(Color.parseColor("#FF8812"))
      tv_title.backgroundDrawable = drawable
      tv_title.setTextColor(Color.parseColor("#FFFFFF"))
    }

  }


  fun setXlUnSelected(tab: TabLayout.Tab) {
    tab.customView?.let { v ->
      val tv_title = v.findViewById<TextView>(R.id.tv_title)
      val drawable = GradientDrawable()
      drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
      drawable.setColor(Color.parseColor("#FFFFFF"))
      tv_title.backgroundDrawable = drawable
      tv_title.setTextColor(Color.parseColor("#666666"))
    }
  }


  internal inner class BadgeAdapter(val context: Context) :
    BaseQuickAdapter<BeanPopCardList, BaseViewHolder>(R.layout.item_xiaole_badge) {

    /**
     * Counts data rows only, like the other inner adapters.
     */
    override fun getItemCount(): Int {
      return data.size
    }

    override fun convert(helper: BaseViewHolder?, item: BeanPopCardList?) {
      if (helper != null) {
        Glide.with(context).load(item?.icon)
          .into(helper.getView<ImageView>(R.id.iv_badge))
        helper.setText(R.id.tv_name, item?.title)
      }

    }
  }

  /**
   * createFragment returns the instances from the given list, so each position always maps to the
   * same fragment object.
   */
  inner class TaskVpAdapter(val list: List<Fragment>) : FragmentStateAdapter(this@XiaoLeFragment) {

    override fun createFragment(position: Int): Fragment {
      return list[position]
    }

    override fun getItemCount(): Int {
      return list.size
    }
  }

}
