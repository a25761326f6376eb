/*
 * Shows a list of award cards in a RecyclerView. The list can be topped by a header with a
 * progress bar toward a gift exchange, and audio-card clips play through one ExoPlayer shared by
 * all rows. Data arrives in one of two ways: the first newInstance sets objects straight on the
 * fragment, and the second puts JSON strings in the arguments bundle. initData prefers the direct
 * values and decodes the JSON only as a fallback. The adapter's click handlers and the fragment's
 * lifecycle callbacks share the player and lastPlay. initData builds the player, so it must run
 * before onPause, onStop or onDestroy touch it.
 */
package com.task.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.common.base.BaseFragment
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanCardDataList
import com.ralrodor.bean.BeanHonorGiftButton
import com.task.R
import com.task.pad.PadRuleActivity

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

import unnamed.GsonTypeAdapterFactory

class HonorListFragment : BaseFragment() {

    private val isPadLandscape by SPUtils("isPadLandscape", true)
    /**
     * Card rows. The same list instance is passed to CardAdapter, so isChecked flags set by the
     * fragment and by the adapter refer to the same items.
     */
    private var list = mutableListOf<BeanCardDataList>()
    private var giftBtnData: BeanHonorGiftButton? = null
    private lateinit var adapter: CardAdapter

    /**
     * 0 means unset, and initData then reads ARG_SHOW_HEAD from the arguments instead. Only the
     * value 1 shows the header.
     */
    private var showHeadMode: Int = 0

    /**
     * Adapter position of the row whose clip was last loaded, or -1 when there is none. Header
     * rows are counted, so subtract headerLayoutCount to index list.
     */
    private var lastPlay = -1
    override fun initData() {
        // The true flag makes the player handle audio focus. Pausing on noisy-audio events is
        // turned off, and extension renderers are preferred over built-in ones.
        player = ExoPlayer.Builder(requireContext()).setAudioAttributes(
            AudioAttributes.DEFAULT, true
        )
            .setHandleAudioBecomingNoisy(false)
            .setRenderersFactory(
                DefaultRenderersFactory(requireContext()).setExtensionRendererMode(
                    DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                )
            )
            .build()

        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()
        // The TypeTokens keep the generic types Gson needs to rebuild
        // MutableList<BeanCardDataList> and BeanHonorGiftButton from the argument strings.
        val honorListType =
            object : TypeToken<MutableList<BeanCardDataList>>() {}.type
        val honorBtnType =
            object : TypeToken<BeanHonorGiftButton>() {}.type

        // Decodes only when newInstance did not already supply items. A parse exception yields
        // null, and null falls back to an empty list rather than failing.
        if (list.isEmpty()) {
            val data = try {
                gson.fromJson<MutableList<BeanCardDataList>>(arguments?.getString(ARG_DATA) ?: "", honorListType)
            } catch (e: Exception) {
                null
            }
            list = (data ?: emptyList()).toMutableList()
        }

        // Same precedence for the gift button: a directly set object wins, otherwise the JSON
        // argument is decoded. A decode failure leaves giftBtn null, which suppresses the header.
        val giftBtn =
            if (null == giftBtnData) {
                try {
                    gson.fromJson<BeanHonorGiftButton>(arguments?.getString(ARG_GIFT_BTN) ?: "", honorBtnType)
                } catch (e: Exception) {
                    null
                }
            } else {
                giftBtnData
            }

        // Example: showHeadMode 1 gives 1 whatever the arguments hold. showHeadMode 0 with
        // ARG_SHOW_HEAD 1 gives 1, and with no arguments at all it gives 0.
        val isShowHead = showHeadMode.takeUnless { it == 0 }
            ?: arguments?.getInt(ARG_SHOW_HEAD, 0) ?: 0

        adapter = CardAdapter(requireContext(), list)
        // A two-column grid is used only when the isPadLandscape setting is on and the device is a
        // pad. Otherwise cards stack in a single vertical column.
        if (isPadLandscape && SystemUtil.isPad(requireContext())) {
            requireView().findViewById<RecyclerView>(R.id.rv_honor).layoutManager = GridLayoutManager(requireContext(), 2)
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_honor).layoutManager = LinearLayoutManager(requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.rv_honor).adapter = adapter
        // The ui_empty placeholder is visible only when there are no cards.
        if (list.isNotEmpty()) {
            requireView().findViewById<View>(R.id.ui_empty).visibility = View.GONE
            adapter.setNewData(list)
        } else {
            requireView().findViewById<View>(R.id.ui_empty).visibility = View.VISIBLE
        }

        //头部奖励状态
        if (isShowHead == 1 && giftBtn != null) {
            // The header is inflated without a parent and handed to addHeaderView at the end. That
            // makes headerLayoutCount nonzero and shifts every card's adapter position by one.
            val head = View.inflate(requireContext(), R.layout.head_honor_list, null)
            head.findViewById<TextView>(R.id.tv_pgDesc).text = giftBtn.status_title
            head.findViewById<TextView>(R.id.tv_giftBtn).text = "可用奖状数"
            head.findViewById<TextView>(R.id.tv_giftNum).text = giftBtn.can_use_num.toString()
            // Example: need_num 5 and can_use_num 3 fills three fifths of the bar.
            head.findViewById<ProgressBar>(R.id.pgb_honorGift).apply {
                max = giftBtn.need_num
                progress = giftBtn.can_use_num
            }

            //如果已达成兑奖条件
            if (giftBtn.need_num == giftBtn.can_use_num) {
                // The exchange button is fully opaque once can_use_num reaches need_num (equal
                // here, greater in the next branch) and half transparent otherwise. For example,
                // need 5 with 3 available gives 0.5.
                head.findViewById<TextView>(R.id.tv_goExchange).apply {
                    alpha = 1.0f
                }
            } else if (giftBtn.need_num < giftBtn.can_use_num) {
                head.findViewById<TextView>(R.id.tv_goExchange).apply {
                    alpha = 1.0f
                }
            } else {
                head.findViewById<TextView>(R.id.tv_goExchange).apply {
                    alpha = 0.5f
                }
            }

            // The rule screen is chosen by the same pad-landscape test that picks the layout
            // manager.
            head.findViewById<View>(R.id.tv_rule).onClick {
                if (isPadLandscape && SystemUtil.isPad(requireContext())) {
                    context?.startActivity<PadRuleActivity>()
                } else {
                    context?.startActivity<RuleActivity>()
                }
            }
            head.findViewById<View>(R.id.tv_goExchange).onClick {
                // Uses the same threshold as the opacity, so taps on the dimmed button do nothing.
                if (giftBtn.need_num <= giftBtn.can_use_num) {
                    if (isPadLandscape && SystemUtil.isPad(requireContext())) {
                        ARouter.getInstance().build("/gift/PadGiftIndexActivity")
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/gift/GiftIndexActivity")
                            .navigation()
                    }
                }
            }

            adapter.addHeaderView(head)
        }
    }

    /**
     * Left empty; all setup happens in initData.
     */
    override fun lazyInit() {
    }

    override fun initFragmentView(view: View) {
    }

    override fun initLayoutRes(): Int = R.layout.fragment_honor_list

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * Shared by every audio row. It is assigned in initData and released in onDestroy, after which
     * it cannot be reused.
     */
    lateinit var player: ExoPlayer

    companion object {
        private const val ARG_DATA = "arg_data"
        private const val ARG_GIFT_BTN = "arg_gift_btn"
        private const val ARG_SHOW_HEAD = "arg_show_head"

        /**
         * Sets fields directly instead of arguments, so initData skips JSON decoding for list and
         * gift button. A showHead of 0 falls back to arguments, which this variant leaves unset,
         * so no header appears.
         */
        fun newInstance(
            data: MutableList<BeanCardDataList>,
            giftBtn: BeanHonorGiftButton?,
            showHead: Int
        ) =
            HonorListFragment().apply {
                list = data
                giftBtnData = giftBtn
                showHeadMode = showHead
            }

        /**
         * The strings go into the bundle and are decoded in initData. list, giftBtnData and
         * showHeadMode keep their defaults, so every value is read from the arguments.
         */
        fun newInstance(
            data: String,
            giftBtn: String,
            showHead: Int
        ) =
            HonorListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DATA, data)
                    putString(ARG_GIFT_BTN, giftBtn)
                    putInt(ARG_SHOW_HEAD, showHead)
                }
            }

    }

    override fun onPause() {
        super.onPause()
        // lastPlay is left unchanged, so a later tap on the same row prepares and plays the media
        // item already set instead of loading the URI again.
        player.pause()
        if (list.isNotEmpty()) {
            // Converts an adapter position to a list index. For example, with one header and
            // lastPlay 3, list[2] is unchecked and position 3 is redrawn. The range check drops
            // -1.
            if (lastPlay - adapter.headerLayoutCount in 0 until (list.size)) {
                list[lastPlay - adapter.headerLayoutCount].isChecked = false
                adapter.notifyItemChanged(lastPlay)
            }
        }
    }


    override fun onStop() {
        super.onStop()
        player.stop()

    }


    /**
     * Called when the fragment is no longer in use.  This is called
     * after [.onStop] and before [.onDetach].
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * An inner class, so its handlers reach the fragment's player and lastPlay.
     */
    inner class CardAdapter(
        val context: Context,
        var list: MutableList<BeanCardDataList>,
    ) :
        BaseQuickAdapter<BeanCardDataList, BaseViewHolder>(list) {

        init {
            multiTypeDelegate = object :
                MultiTypeDelegate<BeanCardDataList>() {
                override fun getItemType(t: BeanCardDataList?): Int {
                    // Items with cg_id 100 use the award layout with audio (type 2). Everything
                    // else, a null item included, uses the medal layout (type 1).
                    return if (t?.cg_id == 100) 2 else 1
                }
            }
            multiTypeDelegate.registerItemType(1, R.layout.item_task_dialog_medal)
                .registerItemType(2, R.layout.item_task_dialog_award)
        }

        override fun convert(helper: BaseViewHolder, item: BeanCardDataList?) {

            when (helper.itemViewType) {
                1 -> {
                    // Medal row: Glide shows the placeholder until pic_url loads, then title,
                    // sub_title and date fill the text fields.
                    Glide.with(context).load(item?.pic_url).placeholder(R.drawable.ic_lx100_placeholder).into(
                        helper.getView<ImageView>(R.id.riv_medal)
                    )
                    helper.setText(R.id.tv_cardDesc, item?.title)
                    helper.setText(R.id.tv_cardTeacher, item?.sub_title).setText(R.id.tv_cardTime, item?.date)
                }
                else -> {
                    val usedData = item?.used_data?.title
                    // String?.equals is null-safe, so a missing used_data title compares unequal
                    // and iv_isUsed stays visible. Only a title equal to the literal hides it.
                    if (usedData.equals("已使用")) {
                        helper.setGone(R.id.iv_isUsed, true)
                    } else {
                        helper.setGone(R.id.iv_isUsed, false)
                    }
                    helper.setText(R.id.tv_cardName, item?.title)
                        .setText(R.id.tv_cardDesc, item?.desc)
                        .setText(R.id.tv_mp3Name, item?.audio_data?.title)
                        .setText(R.id.tv_cardTeacher, item?.sub_title)
                        .setText(R.id.tv_cardTime, item?.date)
                    helper.getView<CheckBox>(R.id.cb_mp3Status).apply {
                        // The checkbox is set from item.isChecked, so a recycled view shows the
                        // stored play state of the item it now holds.
                        isChecked = item!!.isChecked
                    }
                    helper.getView<View>(R.id.cb_mp3Status).onClick {
                        // A tap is ignored when the item has no audio data or an empty voice_url.
                        if (item?.audio_data?.data != null && item.audio_data.data.voice_url != "") {
                            // Same row as last loaded: a playing clip is paused and stopped;
                            // otherwise the media item already set is prepared again and played.
                            if (lastPlay == helper.layoutPosition) {
                                if (player.isPlaying) {
                                    player.pause()
                                    player.stop()
                                    item.isChecked = false
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                                    player.playWhenReady = false
                                } else {
                                    player.playWhenReady = true
                                    item.isChecked = true
                                    player.prepare()
                                    player.play()
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                                }
                            } else {
                                // New row: its URI replaces the media item, the old clip stops and
                                // the new one is prepared. Then the previous row's flag is cleared
                                // and redrawn, and this row is recorded before play starts.
                                // Example: with one header, tapping position 4 after position 2
                                // unchecks list[1] and sets lastPlay to 4.
                                val mediaItem = MediaItem.fromUri(item.audio_data.data.voice_url)
                                player.setMediaItem(mediaItem)
                                player.pause()
                                player.stop()
                                player.prepare()
                                if (lastPlay - headerLayoutCount in 0 until (list.size)) {
                                    list[lastPlay - headerLayoutCount].isChecked = false
                                    notifyItemChanged(lastPlay)
                                }
                                lastPlay = helper.layoutPosition
                                player.play()
                                item.isChecked = true
                                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                            }
                        }
                    }
                    // On STATE_ENDED lastPlay returns to -1, so the next tap on the same row
                    // reloads its URL through the new-row branch. Each row keeps one listener: the
                    // one from its previous bind is removed first.
                    (helper.itemView.getTag(R.id.cb_mp3Status) as? Player.Listener)?.let { player.removeListener(it) }
                    val playerListener = object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            when (playbackState) {
                                // Each bound audio row adds its own listener to the shared player,
                                // so when a clip ends every bound row's checkbox is cleared, not
                                // only the playing one.
                                Player.STATE_ENDED -> {
                                    lastPlay = -1
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                                }
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                        }
                    }
                    // Storing the listener in the view tag lets the next bind of this view find
                    // and remove it.
                    helper.itemView.setTag(R.id.cb_mp3Status, playerListener)
                    player.addListener(playerListener)
                    // Tapping anywhere on the audio area runs the same branches and lastPlay
                    // bookkeeping as the checkbox handler above.
                    helper.getView<View>(R.id.constraint_mp3).onClick {
                        if (item?.audio_data?.data != null && item.audio_data.data.voice_url != "") {
                            if (lastPlay == helper.layoutPosition) {
                                if (player.isPlaying) {
                                    player.pause()
                                    player.stop()
                                    item.isChecked = false
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                                    player.playWhenReady = false
                                } else {
                                    player.playWhenReady = true
                                    item.isChecked = true
                                    player.prepare()
                                    player.play()
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                                }
                            } else {
                                val mediaItem = MediaItem.fromUri(item.audio_data.data.voice_url)
                                player.setMediaItem(mediaItem)
                                player.pause()
                                player.stop()
                                player.prepare()
                                if (lastPlay - headerLayoutCount in 0 until (list.size)) {
                                    list[lastPlay - headerLayoutCount].isChecked = false
                                    notifyItemChanged(lastPlay)
                                }
                                lastPlay = helper.layoutPosition
                                player.play()
                                item.isChecked = true
                                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                            }
                        }
                    }
                }
            }
        }
    }
}
