/*
 * Shows a non-cancelable dialog with a horizontal, snapping list of reward cards decoded from a
 * JSON string argument, and lets award cards play audio through one ExoPlayer. newInstance puts
 * the JSON in the arguments, and onCreate copies it to CardData. onCreateDialog then inflates the
 * layout and calls initContentView, which builds the player, parses the list, wires the adapter
 * and hooks the reward button to the static callback. The player is paused in onPause, stopped in
 * onStop and released in onDestroy, so it must already exist by then. lastPlay holds the adapter
 * position whose audio is loaded, or -1 for none.
 */
package com.study.vip

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.common.util.SystemUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanCardDataList
import com.study.R
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Argument key shared by newInstance, which writes it, and onCreate, which reads it.
 */
private const val CARD_DATA = "card_data"

/**
 * @ClassName  GetCardDialog
 * @Description 获得卡片奖励Dialog
 */

class GetCardDialog : DialogFragment() {

    /**
     * Raw card JSON; it stays "" until onCreate copies the argument.
     */
    private var CardData = ""

    private fun initContentView(view: View) {

        // One player per dialog creation, with audio focus handling on, noisy-audio pausing off
        // and extension renderers preferred; every award row in the adapter shares it.
        player = ExoPlayer.Builder(requireContext()).setAudioAttributes(AudioAttributes.DEFAULT, true).setHandleAudioBecomingNoisy(false)
            .setRenderersFactory(DefaultRenderersFactory(requireContext()).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)).build()

        val rv_card = view.findViewById<RecyclerView>(R.id.rv_getCard)
        val ListStringType = object : TypeToken<List<BeanCardDataList>>() {}.type

        // A parse failure gives null, and so does JSON "null"; both end up as an empty list on the
        // next line.
        val userList: List<BeanCardDataList>? = try {
            Gson().fromJson(CardData, ListStringType)
        } catch (e: Exception) {
            null
        }

        // The same mutable copy goes into the adapter constructor and setNewData, and the click
        // handlers later index it by lastPlay.
        val index = ((userList ?: emptyList())).toMutableList()
        val cardAdapter = CardAdapter(context!!, index)
        rv_card.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_card.adapter = cardAdapter

        //关联LinearSnapHelper,滑动时对齐Item
        val snapHelper = LinearSnapHelper()
        // Snapping stops scrolls with one card aligned; tapping a card also scrolls it into place.
        snapHelper.attachToRecyclerView(rv_card)
        cardAdapter.setNewData(index)
        cardAdapter.setOnItemClickListener { adapter, view, position ->
            rv_card.smoothScrollToPosition(position)
        }
        // The callback runs before dismissing; if none was registered the button only dismisses.
        view.findViewById<View>(R.id.btn_getReward).onClick {
            mGetCard?.getCard()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When the key is absent, getString gives null and toString() turns it into the text
            // "null", which then parses to an empty list.
            CardData = it.getString(CARD_DATA).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The LayoutInflater cast and the final dialog!! both need the fragment to be attached to
        // an activity.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.FullDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_get_card, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        // With cancel and outside-touch dismissal disabled, the reward button's dismiss() is the
        // way out of the dialog.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        // A ColorDrawable of color 0 is fully transparent, so only the inflated layout's own
        // background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog!!
    }

    /**
     * Assigned in initContentView; the lifecycle overrides below assume that has already run.
     */
    lateinit var player: ExoPlayer

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    /**
     * Only on a pad in landscape: the window is centred and both its width and height are set to
     * the app screen width, giving a square.
     */
    override fun onStart() {
        super.onStart()
        if (SystemUtil.isPad(requireContext())) {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscape && dialog != null) {
                //dialog居中显示
                dialog!!.window!!.setGravity(Gravity.CENTER)
                var screenWidth = ScreenUtils.getAppScreenWidth()
                dialog!!.window!!.setLayout(screenWidth, ScreenUtils.getAppScreenWidth())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        player.stop()
    }

    /**
     * Does nothing if the manager is destroyed; otherwise it removes this instance with state loss
     * allowed, then shows it. Any exception is printed and swallowed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            val ft = manager.beginTransaction()
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface IGetCardOnClickListener {
        fun getCard()
    }

    private var lastPlay: Int = -1 //上次播放的索引

    /**
     * The list field is kept so the click handlers can clear isChecked on the previously playing
     * item by position.
     */
    inner class CardAdapter(val context: Context, var list: List<BeanCardDataList>) : BaseQuickAdapter<BeanCardDataList, BaseViewHolder>(
        list
    ) {
        init {
            multiTypeDelegate = object : MultiTypeDelegate<BeanCardDataList>() {
                override fun getItemType(t: BeanCardDataList?): Int {
                    // cg_id 100 selects type 2, the award layout with audio; any other value,
                    // including a null item, selects type 1, the medal layout.
                    return if (t?.cg_id == 100) 2 else 1
                }
            }
            multiTypeDelegate.registerItemType(1, R.layout.item_get_card_dialog_medal).registerItemType(2, R.layout.item_get_card_dialog_award)
        }

        override fun convert(helper: BaseViewHolder, item: BeanCardDataList?) {

            // Medal rows show the picture with a placeholder and a fixed teacher label; progress
            // is position plus one over the list size, e.g. position 0 of 3 gives "1/3".
            if (helper.itemViewType == 1) {
                Glide.with(context).load(item?.pic_url).placeholder(R.drawable.ic_lx100_placeholder)
                    .into(helper.getView<ImageView>(R.id.riv_medal))
                helper.setText(R.id.tv_cardDesc, item?.title)
                helper.setText(R.id.tv_cardTeacher, "星光课堂")
                helper.setText(R.id.tv_cardTime, item?.date)
                helper.setText(R.id.tv_progress, "${helper.layoutPosition + 1}/${mData.size}")
            } else {
                helper.setText(R.id.tv_cardName, item?.title)
                helper.setText(R.id.tv_cardDesc, item?.desc)
                helper.setText(R.id.tv_mp3Name, item?.audio_data?.title)
                helper.setText(R.id.tv_cardTeacher, item?.sub_title)
                helper.setText(R.id.tv_cardTime, item?.date)
                helper.setText(R.id.tv_progress, "${helper.layoutPosition + 1}/${mData.size}")
                // Award rows require a non-null item; the checkbox is restored from item.isChecked
                // on every bind.
                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = item!!.isChecked
                // Each bind of an award row adds another listener to the shared player; on
                // playback end it resets lastPlay to -1 and unchecks that row, and on error it
                // only unchecks it.
                player.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        when (playbackState) {
                            Player.STATE_ENDED -> {
                                lastPlay = -1
                                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                    }
                })
                // Works only when voice_url is present and non-empty. Tapping the loaded row again
                // toggles it: stop and uncheck if playing, else prepare, play and check. Tapping
                // another row loads its URL, unchecks and refreshes the old row, records the new
                // position and plays. For example, with row 2 playing, tapping row 4 clears
                // list[2], calls notifyItemChanged(2) and sets lastPlay to 4.
                helper.getView<View>(R.id.cb_mp3Status).onClick {
                    if (item?.audio_data?.data != null && item.audio_data.data.voice_url != "") {
                        if (lastPlay == helper.layoutPosition) {
                            if (player.isPlaying) {
                                player.pause()
                                player.stop()//停止后,会对url重新加载,需要prepare一下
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
                            val mediaItem: MediaItem = MediaItem.fromUri(item.audio_data.data.voice_url)
                            player.setMediaItem(mediaItem)
                            player.pause()
                            player.stop()//停止后,会对url重新加载,需要prepare一下
                            player.prepare()
                            if (lastPlay >= 0) {//-1 表示没有上次播放的item
                                list[lastPlay].isChecked = false
                                notifyItemChanged(lastPlay)
                            }
                            lastPlay = helper.layoutPosition
                            player.play()
                            item.isChecked = true
                            helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                        }
                    }

                }
                // The whole audio area repeats the checkbox's logic exactly, so tapping either one
                // has the same effect.
                helper.getView<View>(R.id.constraint_mp3).onClick {
                    if (item?.audio_data?.data != null && item.audio_data.data.voice_url != "") {
                        if (lastPlay == helper.layoutPosition) {
                            if (player.isPlaying) {
                                player.pause()
                                player.stop()//停止后,会对url重新加载,需要prepare一下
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
                            val mediaItem: MediaItem = MediaItem.fromUri(item.audio_data.data.voice_url)
                            player.setMediaItem(mediaItem)
                            player.pause()
                            player.stop()//停止后,会对url重新加载,需要prepare一下
                            player.prepare()
                            if (lastPlay >= 0) {//-1 表示没有上次播放的item
                                list[lastPlay].isChecked = false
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

    companion object {
        @JvmStatic
        fun newInstance(data: String) =
            GetCardDialog().apply {
                arguments = Bundle().apply {
                    this.putString(CARD_DATA, data)
                }
            }

        /**
         * Held in the companion, so it outlives any single dialog; the last setCardDialog call
         * wins for every instance, and it must be set before the reward button is tapped.
         */
        private var mGetCard: IGetCardOnClickListener? = null
        fun setCardDialog(callBack: IGetCardOnClickListener) {
            mGetCard = callBack
        }
    }

}
