/*
 * Shows a dialog that cannot be cancelled. It parses a JSON list of card records from its
 * arguments and shows them as a horizontal, snapping list, with one shared ExoPlayer playing the
 * audio on award cards. newInstance stores the JSON under "card_data", onCreate reads it back, and
 * onCreateDialog inflates the layout and calls initContentView, which builds the player before any
 * row is bound. The adapter tracks the loaded row in lastPlay and keeps each item's isChecked in
 * step with its checkbox, while player listeners uncheck boxes when audio ends or fails. The
 * reward button calls the callback held in the companion object, and lifecycle callbacks pause,
 * stop and finally release the player.
 */
package com.task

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
import org.jetbrains.anko.sdk27.coroutines.onClick

class GetCardDialogFragment : DialogFragment() {
    /**
     * Raw JSON text for the card list, filled from the arguments in onCreate.
     */
    private var cardData = ""

    /**
     * lateinit, so onPause, onStop and onDestroy rely on initContentView having built it during
     * onCreateDialog; reading it earlier throws.
     */
    lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, getString gives null and toString turns it into the text
            // "null". Gson parses that as null, so the list ends up empty.
            cardData = it.getString("card_data").toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog needs an attached activity: without one, builder and dialog stay null and the
        // final !! throws.
        val builder = activity?.let {
            AlertDialog.Builder(it, com.common.R.style.FullDialog)
        }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        val view = (inflater as LayoutInflater).inflate(com.common.R.layout.layout_get_card, null)

        initContentView(view)
        builder?.setView(view)

        val dialog = builder?.create()
        // Back presses and outside touches both leave the dialog open; in this code the only
        // dismiss call is the reward button's.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        return dialog!!
    }

    private fun initContentView(view: View) {
        val context = requireContext()
        // One player serves every row. Passing true with the audio attributes makes it manage
        // audio focus, and with noisy handling off, playback goes on when headphones are
        // unplugged. PREFER picks extension decoders over platform ones when both are available.
        player =
            ExoPlayer
                .Builder(context)
                .setAudioAttributes(AudioAttributes.DEFAULT, true)
                .setHandleAudioBecomingNoisy(false)
                .setRenderersFactory(DefaultRenderersFactory(requireContext()).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER))
                .build()
        val rv_getCard = view.findViewById<RecyclerView>(com.common.R.id.rv_getCard)

        val listType = object : TypeToken<List<BeanCardDataList>>() {}.type
        // Malformed JSON throws inside fromJson and is mapped to null, so bad input shows an empty
        // list rather than failing the dialog.
        val beanData = try {
            Gson().fromJson<List<BeanCardDataList>>(cardData, listType)
        } catch (e: Exception) {
            null
        }

        // This same list object goes to the constructor and setNewData, and CardAdapter's list
        // field points at it too. The click handlers reset list[lastPlay] through it.
        val list = (beanData ?: emptyList()).toMutableList()
        val contentAdapter = CardAdapter(requireContext(), list)
        rv_getCard.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        rv_getCard.adapter = contentAdapter
        // Scrolling settles with one card snapped into place.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(rv_getCard)
        contentAdapter.setNewData(list)
        // Tapping a card scrolls the list to that card's position.
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            rv_getCard.smoothScrollToPosition(position)
        }

        val btn_getReward = view.findViewById<View>(com.common.R.id.btn_getReward)
        // The callback runs before dismiss; if setCardDialog was never called, mGetCard is null
        // and the tap only closes the dialog.
        btn_getReward.onClick {
            mGetCard?.getCard()
            dismiss()
        }

    }

    /**
     * Adapter position of the row whose audio is loaded in the player, or -1 for none. It survives
     * pause and error, so a later tap on that row resumes instead of reloading.
     */
    var lastPlay = -1

    /**
     * Inner so the bind and click code can reach the fragment's player and lastPlay.
     */
    inner class CardAdapter(
        val context: Context,
        var list: MutableList<BeanCardDataList>
    ) :
        BaseQuickAdapter<BeanCardDataList, BaseViewHolder>(list) {
        init {
            multiTypeDelegate = object : MultiTypeDelegate<BeanCardDataList>() {
                override fun getItemType(t: BeanCardDataList?): Int {
                    // cg_id 100 selects type 2, the award layout with audio; any other id, or a
                    // null item, selects type 1, the medal layout.
                    return if (t?.cg_id == 100) {
                        2
                    } else {
                        1
                    }
                }
            }
            multiTypeDelegate
                .registerItemType(1, R.layout.item_get_card_medal)
                .registerItemType(2, R.layout.item_get_card_award)
        }

        override fun convert(helper: BaseViewHolder, item: BeanCardDataList?) {
            when (helper.itemViewType) {
                1 -> {
                    Glide.with(context)
                        .load(item?.pic_url)
                        .placeholder(R.drawable.ic_lx100_placeholder)
                        .into(helper.getView<ImageView>(R.id.riv_medal))
                    helper.setText(R.id.tv_cardDesc, item?.title)
                    helper.setText(R.id.tv_cardTeacher, "示例学堂")
                    helper.setText(R.id.tv_cardTime, item?.date)
                    // Position label counted from one: the first card of five reads "1/5".
                    helper.setText(R.id.tv_progress, "${helper.layoutPosition + 1}/${data.size}")
                }
                else -> {

                    helper.setText(R.id.tv_cardName, item?.title)
                    helper.setText(R.id.tv_cardDesc, item?.desc)
                    helper.setText(R.id.tv_mp3Name, item?.audio_data?.title)
                    helper.setText(R.id.tv_cardTeacher, item?.sub_title)
                    helper.setText(R.id.tv_cardTime, item?.date)
                    helper.setText(R.id.tv_progress, "${helper.layoutPosition + 1}/${data.size}")

                    // Award rows require a non-null item; the checkbox is restored from the item's
                    // saved state on every bind.
                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = item!!.isChecked

                    // Each audio row holds one listener that unchecks this holder's checkbox when
                    // playback ends or fails; the one from the row's previous bind is removed first.
                    (helper.itemView.getTag(R.id.cb_mp3Status) as? Player.Listener)?.let { player.removeListener(it) }
                    // Every bound audio row registers with the same player, so an end or error
                    // unchecks the checkbox in each bound row. Only the view changes, and
                    // item.isChecked keeps its value.
                    val playerListener = object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            super.onPlaybackStateChanged(playbackState)
                            if (playbackState == Player.STATE_ENDED) {
                                // Clearing lastPlay makes the next tap on any row take the reload
                                // branch and set the media item again.
                                lastPlay = -1
                                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            super.onPlayerError(error)
                            helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false

                        }
                    }
                    helper.itemView.setTag(R.id.cb_mp3Status, playerListener)
                    player.addListener(playerListener)
                    // Example: row 2 plays and row 4 is tapped, so row 4's URI is loaded, row 2's
                    // item is unchecked and rebound, lastPlay becomes 4 and playback starts.
                    // Tapping row 4 again while playing stops it; a third tap prepares and plays
                    // the same item again.
                    helper.getView<View>(R.id.cb_mp3Status).onClick {
                        // Rows without audio data or with an empty voice URL ignore the tap.
                        if (item?.audio_data?.data == null || item.audio_data.data.voice_url == "") return@onClick
                        val mediaItem: MediaItem
                        player?.apply {
                            if (lastPlay == helper.layoutPosition) {
                                if (player.isPlaying) {
                                    player.pause()
                                    // stop after pause frees playback resources, which is why the
                                    // resume branch below calls prepare again before play.
                                    player.stop()
                                    item.isChecked = false
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                                    playWhenReady = false
                                    return@onClick
                                } else {
                                    playWhenReady = true
                                    item.isChecked = true
                                    prepare()
                                    play()
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                                }
                            } else {
                                mediaItem = MediaItem.fromUri(item.audio_data?.data!!.voice_url)
                                player.setMediaItem(mediaItem)
                                player.pause()
                                // The new item must be prepared after stop before play can start
                                // it.
                                player.stop()
                                player.prepare()
                                if (lastPlay >= 0) {
                                    // notifyItemChanged re-runs convert for the old row, so its
                                    // checkbox reads the false value just stored in its item.
                                    list[lastPlay].isChecked = false
                                    notifyItemChanged(lastPlay)
                                }
                                // Position taken at click time, so it follows the row's current
                                // place in the list.
                                lastPlay = helper.layoutPosition
                                player.play()
                                item.isChecked = true
                                helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                            }
                        }
                    }

                    // The whole audio area repeats the checkbox's handling, so tapping either one
                    // toggles the same playback.
                    helper.getView<View>(R.id.constraint_mp3).onClick {
                        if (item?.audio_data?.data == null || item.audio_data?.data!!.voice_url == "") return@onClick
                        var mediaItem: MediaItem
                        player?.apply {
                            if (lastPlay == helper.layoutPosition) {
                                if (player.isPlaying) {
                                    player.pause()
                                    player.stop()
                                    item.isChecked = false
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                                    playWhenReady = false
                                    return@onClick
                                } else {
                                    playWhenReady = true
                                    item.isChecked = true
                                    prepare()
                                    play()
                                    helper.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                                }
                            } else {
                                mediaItem = MediaItem.fromUri(item.audio_data?.data!!.voice_url)
                                player.setMediaItem(mediaItem)
                                player.pause()
                                player.stop()
                                player.prepare()
                                if (lastPlay >= 0) {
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

    }

    /**
     * The host implements this and passes it to setCardDialog to learn that the reward button was
     * pressed.
     */
    interface IGetCardOnClickListener {
        fun getCard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Freed last; after release the player can no longer be used.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // Audio pauses when the dialog leaves the foreground; the checkboxes keep their checked
        // state.
        player.pause()
    }

    override fun onStop() {
        super.onStop()
        player.stop()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Does nothing once the manager is destroyed.
        if (manager.isDestroyed) return
        try {
            // commitAllowingStateLoss lets the removal run even after state is saved. Any
            // exception from either transaction is caught and printed, so a failed show leaves no
            // dialog instead of crashing.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Only tablets in landscape are resized: the window is centred and made square from the
        // app screen width, so a width of 1600 gives 1600 by 1600.
        if (SystemUtil.isPad(requireContext())) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
                //平板横屏
                dialog!!.window!!.setGravity(Gravity.CENTER)
                dialog!!.window!!.setLayout(
                    ScreenUtils.getAppScreenWidth(),
                    ScreenUtils.getAppScreenWidth()
                )
            }
        }
    }

    companion object {
        /**
         * Held statically, so one callback is shared by every instance and stays set until
         * replaced.
         */
        private var mGetCard: IGetCardOnClickListener? = null

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of fragment GetCardDialogFragment.
         */
        @JvmStatic
        fun newInstance(data: String) =
            GetCardDialogFragment().apply {
                val args = Bundle()
                // The key must match the one onCreate reads.
                args.putString("card_data", data)
                arguments = args
            }

        fun setCardDialog(callBack: IGetCardOnClickListener) {
            // Replaces the shared callback for all current and future dialogs.
            mGetCard = callBack
        }
    }
}
