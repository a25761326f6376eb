/*
 * Shows a list of card items decoded from JSON fragment arguments, with an optional header that
 * tracks usable certificates against the number needed and offers an exchange link. One shared
 * ExoPlayer plays the audio clip of at most one row at a time, and lastPlay records that row's
 * adapter position. The player is built at the top of initData before the adapter is attached,
 * paused and stopped in onPause and onStop, and released in onDestroy. initFragmentView registers
 * the fragment as the card dialog listener and fetches task home data to decide whether to open
 * that dialog, whose callback reaches getCard.
 */
package com.study.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.common.base.BaseFragment
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanCardDataList
import com.ralrodor.bean.BeanHonorGiftButton
import com.ralrodor.bean.BeanTaskHome
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

import kotlinx.android.synthetic.main.fragment_honor_vip.*
import kotlinx.android.synthetic.main.head_honor_list.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick

import unnamed.GsonTypeAdapterFactory

class HonorVipFragment : BaseFragment(),GetCardDialog.IGetCardOnClickListener {
    /**
     * Called through GetCardDialog.IGetCardOnClickListener; requests all cards with argument 0,
     * ignores success, and shows any non-null failure message as a toast only while the fragment
     * still has a context.
     */
    override fun getCard() {
        PGHttpHelper.getAllCard(0,{
        },{
            it?.apply {
                context?.apply {
                    Toast.makeText(this,it,Toast.LENGTH_SHORT).show()

                }
            }
        })
    }

    /**
     * Card items decoded in initData and shared with CardAdapter; positions into it are adapter
     * layout positions minus headerLayoutCount, because a header row shifts every item down by
     * one.
     */
    private var list: List<BeanCardDataList> = ArrayList()

    private lateinit var adapter: CardAdapter
    /**
     * One player serves every row; reading it before initData runs throws
     * UninitializedPropertyAccessException, and it must not be used after onDestroy releases it.
     */
    lateinit var player: ExoPlayer
    /**
     * Adapter layout position, header included, of the row whose clip was last loaded; -1 means
     * none, and it returns to -1 when playback ends.
     */
    var lastPlay  = -1
    /**
     * Read through SPUtils with default true; combined with SystemUtil.isPad it picks the
     * two-column grid and the pad navigation route.
     */
    val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)


    override fun initLayoutRes(): Int = R.layout.fragment_honor_vip

    override fun initData() {
        //构造mediaplayer
        player = ExoPlayer.Builder(requireContext())
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .setHandleAudioBecomingNoisy(false)
            .setRenderersFactory(
                DefaultRenderersFactory(requireContext())
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            )
            .build()


        val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        val cardListType = object : TypeToken<List<BeanCardDataList>>() {}.type
        val giftButtonType = object : TypeToken<BeanHonorGiftButton>() {}.type
        // Any parse failure becomes null, and orEmpty turns that into an empty list, so the
        // adapter shows the empty view instead of crashing.
        val dataList = try {
            gson.fromJson<List<BeanCardDataList>>(arguments?.getString(ARG_DATA) ?: "", cardListType)
        } catch (e: Exception) {
            null
        }
        list = dataList.orEmpty().toMutableList()
        // A failed or absent gift button parse gives null, which suppresses the header below.
        val giftBtn: BeanHonorGiftButton? = try {
            gson.fromJson<BeanHonorGiftButton>(arguments?.getString(ARG_GIFT_BTN) ?: "", giftButtonType)
        } catch (e: Exception) {
            null
        }
        // The header is added only when this equals 1; a missing argument reads as 0.
        val showHead = arguments?.getInt(ARG_SHOW_HEAD, 0) ?: 0

        adapter = CardAdapter(requireContext(), list)
        // Pads with the preference on get two columns; every other device gets a vertical list.
        if (isPadLandscape && SystemUtil.isPad(requireContext())) {
            rv_honor.layoutManager = GridLayoutManager(requireContext(), 2)
        } else {
            rv_honor.layoutManager = LinearLayoutManager(requireContext())
        }
        rv_honor.adapter = adapter

        // Shown by the adapter whenever list is empty.
        adapter.setEmptyView(
            LayoutInflater.from(requireContext()).inflate(R.layout.state_ui_no_data, null, false)
        )

        adapter.setNewData(list)

        giftBtn.toString()
        if (showHead == 1 && giftBtn != null) {
            val HeadView = View.inflate(requireContext(), R.layout.head_honor_list, null)
            HeadView.tv_pgDesc.text = giftBtn!!.status_title
            HeadView.tv_giftBtn.text = "可用奖状数"
            HeadView.tv_giftNum.text = "${giftBtn!!.can_use_num}"
            val pgb_honorGift = HeadView.pgb_honorGift
            // Progress runs from 0 to need_num; with need_num 5 and can_use_num 3 the bar is 60%
            // full and the link is half transparent, while 5 and 7 gives full opacity. The test on
            // the next lines is the same as need_num <= can_use_num.
            pgb_honorGift.max = giftBtn!!.need_num
            pgb_honorGift.progress = giftBtn!!.can_use_num
            if (giftBtn!!.need_num == giftBtn!!.can_use_num || giftBtn!!.need_num < giftBtn!!.can_use_num) {
                HeadView.tv_goExchange.alpha = 1f
            } else {
                HeadView.tv_goExchange.alpha = 0.5f
            }

            // The preference write and bundle happen on every tap, but navigation happens only
            // when enough certificates are available; CLEAR_TASK with NEW_TASK makes the main
            // activity the new task root.
            HeadView.tv_goExchange.onClick {
                SPUtilsOld("giftType", "").save("giftType", "honorGift") //奖状兑换
                val bd = Bundle()
                bd.putInt("position", 3)
                bd.putInt("isTq", 1)
                if (giftBtn!!.need_num <= giftBtn!!.can_use_num) {
                    // The pad route is taken only when both the preference and SystemUtil.isPad
                    // hold; otherwise the phone main activity is opened.
                    if(isPadLandscape){
                        if (SystemUtil.isPad(requireContext())) ARouter.getInstance().build("/Main/Pad/PadMainActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .with(bd).navigation()
                        else ARouter.getInstance().build("/Main/LXMainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bd).navigation()
                    } else ARouter.getInstance().build("/Main/LXMainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bd).navigation()

                }
            }
            // After this headerLayoutCount is 1, which is why list indexes subtract it from
            // lastPlay.
            adapter.addHeaderView(HeadView)
        }
    }

    override fun initFragmentView(view: View) {

        // Registers this fragment so the dialog's card action calls back into getCard.
        GetCardDialog.setCardDialog(this@HonorVipFragment)
        // The card dialog is shown only when the task home returns a non-empty card list. A null
        // card_data or list shows nothing.
        PGHttpHelper.getTaskHome({ it: BeanTaskHome ->
            if(it.card_data?.list?.isNotEmpty() == true){
                // The card list is turned back into JSON because the dialog takes it as a string
                // argument.
                GetCardDialog.newInstance(Gson().toJson(it.card_data!!.list)).show(childFragmentManager,"cardDialog")
            }
        },{
            it?.apply {
                context?.apply {
                    Toast.makeText(this,it,Toast.LENGTH_SHORT).show()
                }
            }
        })

    }


    /**
     * Inner class so bound rows can reach the fragment's player and lastPlay.
     */
    inner class CardAdapter(
        val context: Context, var list: List<BeanCardDataList>
    ) : BaseQuickAdapter<BeanCardDataList, BaseViewHolder>(list) {
        init {
            setMultiTypeDelegate(object : MultiTypeDelegate<BeanCardDataList>() {
                override fun getItemType(t: BeanCardDataList?): Int {
                    // cg_id 100 selects the award layout with audio controls (type 2); any other
                    // id, or a null item, selects the medal layout (type 1).
                    return if (t?.cg_id == 100) 2 else 1
                }
            })
            multiTypeDelegate
                .registerItemType(1, com.common.R.layout.item_task_dialog_medal)
                .registerItemType(2, com.common.R.layout.item_task_dialog_award)
        }

        /**
         * Type 1 rows get an image and three texts; type 2 rows get a used marker, texts and audio
         * controls wired to the shared player.
         */
        override fun convert(helper: BaseViewHolder, item: BeanCardDataList?) {
            if (helper.itemViewType == 1) {
                Glide.with(context).load(item?.pic_url).placeholder(R.drawable.ic_lx100_placeholder)
                    .into(helper.getView(R.id.riv_medal) as ImageView)
                helper.setText(R.id.tv_cardDesc, item?.title)
                helper.setText(R.id.tv_cardTeacher, item?.sub_title)
                helper.setText(R.id.tv_cardTime, item?.date)

            } else {
                // 使用状态
                if (item?.used_data?.title == "已使用") helper.setGone(R.id.iv_isUsed, true)
                else helper.setGone(R.id.iv_isUsed, false)

                //卡片名字
                helper.setText(R.id.tv_cardName, item?.title)
                //卡片描述
                helper.setText(R.id.tv_cardDesc, item?.desc)
                //音频名字
                helper.setText(R.id.tv_mp3Name, item?.audio_data?.title)
                helper.setText(R.id.tv_cardTeacher, item?.sub_title)
                helper.setText(R.id.tv_cardTime, item?.date)
                //音频点击否
                val cb_mp3Status: CheckBox = helper.getView(R.id.cb_mp3Status)
                // Restores the checkbox from the item so a recycled view reflects which row is
                // playing; a null item throws here.
                cb_mp3Status.isChecked = item!!.isChecked

                // Same row as lastPlay: if playing, pause and stop and uncheck; otherwise prepare
                // and play the clip already set. Another row: load its URL, uncheck and redraw the
                // previous row, then record this position and play. Example with one header:
                // lastPlay 3 clears list[2] and refreshes position 3; lastPlay -1 gives -2,
                // outside the range, so nothing is cleared.
                cb_mp3Status.onClick {

                    if (item?.audio_data?.data != null && item.audio_data.data.voice_url != "") {
                        if (lastPlay == helper.layoutPosition) {
                            if (player.isPlaying) {
                                player.pause()
                                player.stop()
                                item.isChecked = false
                                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                                player.setPlayWhenReady(false);
                            } else {
                                player.setPlayWhenReady(true);
                                item.isChecked = true
                                player.prepare()
                                player.play()
                                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                            }
                        } else {//只播放一首
                            val mediaItem: MediaItem = MediaItem.fromUri(item.audio_data.data.voice_url)
                            player.setMediaItem(mediaItem)
                            player.pause()
                            player.stop()
                            player.prepare()
                            if (lastPlay - headerLayoutCount in 0 until list.size) {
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
                (helper.itemView.getTag(R.id.cb_mp3Status) as? Player.Listener)?.let { player.removeListener(it) }
                val playerListener = object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // Every row view still registered hears this, so each of them unchecks its
                        // box; resetting lastPlay makes the next tap load the clip again.
                        if(playbackState == Player.STATE_ENDED){
                            lastPlay = -1
                            helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        // A playback error only unchecks the box; lastPlay keeps its value.
                        helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                    }
            }
                helper.itemView.setTag(R.id.cb_mp3Status, playerListener)
                player.addListener(playerListener)

                // Tapping the audio area follows the same play, pause and switch rules as the
                // checkbox.
                helper.getView<View>(R.id.constraint_mp3).onClick {
                    if (item?.audio_data?.data != null && item.audio_data.data.voice_url != "") {
                        if (lastPlay == helper.layoutPosition) {
                            if (player.isPlaying) {
                                player.pause()
                                player.stop()
                                item.isChecked = false
                                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                                player.setPlayWhenReady(false);
                            } else {
                                player.setPlayWhenReady(true);
                                item.isChecked = true
                                player.prepare()
                                player.play()
                                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                            }
                        } else {//只播放一首
                            val mediaItem: MediaItem = MediaItem.fromUri(item.audio_data.data.voice_url)
                            player.setMediaItem(mediaItem)
                            player.pause()
                            player.stop()
                            player.prepare()
                            if (lastPlay - headerLayoutCount in 0 until list.size) {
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

    /**
     * Pauses audio and clears the playing row's checked flag, redrawing it; lastPlay is kept, so a
     * later tap on that row takes the same-row branch.
     */
    override fun onPause() {
        super.onPause()
        player.pause()
        // The range check skips the reset when nothing was played, since -1 minus the header count
        // is below zero.
        if (list.isNotEmpty() && lastPlay - adapter.headerLayoutCount in 0 until list.size) {
            list[lastPlay - adapter.headerLayoutCount].isChecked = false
            adapter.notifyItemChanged(lastPlay)
        }
    }
    override fun onStop() {
        super.onStop()
        // Stops the player when the fragment is no longer visible; the player itself stays alive
        // until onDestroy.
        player.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player; any later use of player, including onPause logic, must not follow
        // this.
        player.release()
    }


    /**
     * Network changes, the title and lazy loading need no handling here, since all data comes from
     * arguments and initFragmentView.
     */
    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun lazyInit() {

    }

    override fun lazyLoadData() {

    }

    companion object {
        private const val ARG_DATA = "arg_data"
        private const val ARG_GIFT_BTN = "arg_gift_btn"
        private const val ARG_SHOW_HEAD = "arg_show_head"
        /**
         * data is the card list JSON, giftBtn the gift button JSON, and showHead 1 turns the
         * header on; initData decodes them.
         */
        fun newInstance(data: String, giftBtn: String, showHead: Int): HonorVipFragment {
            return HonorVipFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DATA, data)
                    putString(ARG_GIFT_BTN, giftBtn)
                    putInt(ARG_SHOW_HEAD, showHead)
                }
            }
        }
    }
}
