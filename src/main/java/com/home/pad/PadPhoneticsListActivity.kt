/*
 * Shows phonetic symbols fetched from the server in a four-column grid split across three tabs,
 * and plays a symbol's recording when its row or voice icon is tapped. initData checks the network
 * and calls getPhoneticList, whose success callback builds the grid, labels the tabs and swaps the
 * adapter's data as tabs change. One MediaPlayerUtils instance plays the audio, and its start,
 * pause and completion callbacks set the adapter's playing flag, which switches the tapped row's
 * icon between an animated GIF and a still frame. When isVip is 0, the read icon opens a question
 * dialog whose action requests a holiday message and opens a WeChat chat on code 200.
 */
package com.home.pad

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.MediaPlayerUtils
import com.common.util.NetWorkUtils
import com.common.util.ToastUtils
import com.common.util.WeChatUtil
import com.common.view.AskQuestionDialogFragment
import com.home.R
import com.ralrodor.bean.BeanPhoneticList
import com.ralrodor.pangu.PGHttpHelper

import java.io.IOException

import kotlinx.android.synthetic.main.activity_phonetics_list.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/Phonetics/PadPhoneticsListActivity")
class PadPhoneticsListActivity : BaseActivity(), AskQuestionDialogFragment.IAskQuestionOnClickListener {

	private val loadHelper: LoadHelpView by lazy {
		LoadHelpView(rv_phoneticsList)
	}

	/**
	 * The lazy initialiser reads mIsVip once, on first access. getPhoneticList assigns mIsVip
	 * before it first touches adapter, so the server value is the one captured, and later changes
	 * to mIsVip do not reach the adapter.
	 */
	private val adapter: PhoneticListAdapter by lazy {
		PhoneticListAdapter(this, mIsVip)
	}

	private var mIsVip = 1
	/**
	 * Tool id from the list response, sent with updateToolPg each time a sound starts. It stays 0
	 * until the list has loaded.
	 */
	var stId: Int = 0
	private var mediaUtil: MediaPlayerUtils? = null

	override fun layoutId(): Int {
		return R.layout.activity_phonetics_list
	}

	override fun checkIntent(intent: Intent) {

	}

	override fun initActivityView() {
		AskQuestionDialogFragment.setAskQuestion(this)
		setStatusBarColor("#EDF4F4", false)

		// The grid takes 80% of the screen width, so a 1000 px screen gives 800 px.
		rv_phoneticsList.layoutParams.width = (0.8 * ScreenUtils.getScreenWidth()).toInt()

		mediaUtil = MediaPlayerUtils.getInstance(this)
	}

	override fun initData() {
		if (!NetWorkUtils.isNetWorkOn(this)) {
			loadHelper.showNetError()
		} else {
			loadHelper.showLoading()
			getPhoneticList()
		}
	}

	override fun initListener() {
		mediaUtil?.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
			override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {

			}

			override fun onSeekComplete(mediaPlayer: MediaPlayer?) {

			}

			override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int) {

			}

			override fun onSeekBarProgress(progress: Int) {

			}

			// Playback ending returns the playing row's icon to the still frame.
			override fun onCompletion(mediaPlayer: MediaPlayer?) {
				adapter.setPlayingStatus(false)
			}

		})
		mediaUtil?.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
			override fun prepared() {

			}

			override fun stop() {
			}

			override fun pause() {
				adapter.setPlayingStatus(false)
			}

			override fun start() {
				adapter.setPlayingStatus(true)
			}

			override fun reset() {

			}

		})
	}

	override fun askQuestionAction() {
		getHolidayMsg()
	}

	private fun getHolidayMsg() {
		// Only code 200 opens the chat. The failure message may be null, and a toast is shown only
		// when it is not.
		PGHttpHelper.holidayMsg({ resp ->
			if (resp.code == 200) {
				WeChatUtil.openWXChat(this)
			} else {
				ToastUtils.shortToast(resp.desc)
			}
		}, {
			it?.let { msg -> ToastUtils.shortToast(msg) }
		})
	}

	//发音列表
	private fun getPhoneticList() {
		PGHttpHelper.getPhoneticList({ resp ->
			stId = resp.tool_info.id
			loadHelper.dismiss()
			// An empty response shows the empty view and leaves the grid without an adapter or
			// layout manager.
			if (resp.phonetic_List.isEmpty()) {
				loadHelper.showEmpty()
			} else {
				mIsVip = resp.have_ctm
				rv_phoneticsList.layoutManager = GridLayoutManager(this, 4)
				rv_phoneticsList.itemAnimator = DefaultItemAnimator()
				adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
				adapter.isFirstOnly(false)
				rv_phoneticsList.adapter = adapter

				rg_tab.check(0)
				br_vowel.isChecked = true
				// Indexes 0, 1 and 2 map to the vowel, consonant and diphthong tabs. A response
				// with fewer than three groups throws IndexOutOfBoundsException here.
				adapter.setNewData(resp.phonetic_List[0].list)
				br_vowel.text = resp.phonetic_List[0].type_str
				br_consonant.text = resp.phonetic_List[1].type_str
				br_diphthong.text = resp.phonetic_List[2].type_str

				// The listener is attached after the initial tab is set, so the starting selection
				// does not reload data. Any other id leaves the current data in place.
				rg_tab.setOnCheckedChangeListener { _, i ->
					run {
						when (i) {
							R.id.br_vowel -> {
								adapter.setNewData(resp.phonetic_List[0].list)
							}
							R.id.br_consonant -> {
								adapter.setNewData(resp.phonetic_List[1].list)
							}
							R.id.br_diphthong -> {
								adapter.setNewData(resp.phonetic_List[2].list)
							}
						}
					}

				}
			}
		}, {
			loadHelper.showNetError()
			showToast(it)
		})
	}

	override fun onNetworkDisconnected() {

	}

	override fun onNetworkReConnected() {

	}


	override fun onDestroy() {
		super.onDestroy()
		// The player is released only if it is playing or running.
		if (mediaUtil?.isPlaying() == true || mediaUtil?.isRunning() == true) {
			mediaUtil?.destory()
		}
	}

	/**
	 * A playing sound is paused before the new path is set. An IOException is caught and ignored,
	 * which leaves the icon state unchanged.
	 */
	internal fun startMedia(path: String) {
		try {
			if (mediaUtil?.isPlaying() == true) {
				mediaUtil?.pause()
				mediaUtil?.setNetPath(path)
				mediaUtil?.start()
			} else {
				mediaUtil?.setNetPath(path)
				mediaUtil?.start()
			}

		} catch (e: IOException) {
		}

	}

	//音标列表适配器
	inner class PhoneticListAdapter(val context: Context, private val isVip: Int) :
		BaseQuickAdapter<BeanPhoneticList, BaseViewHolder>(R.layout.item_phonetics_list) {
		/**
		 * Holds the icon of the row whose sound was last started; convert reapplies the playing
		 * state whenever a row is rebound.
		 */
		private var ivVoice: ImageView? = null
		private var isPlaying: Boolean = false
		private var playingItem: BeanPhoneticList? = null

		fun setPlayingStatus(status: Boolean) {
			// The flag always updates, but the icon is redrawn only while the activity is alive.
			// Both branches load the same drawable, as a GIF to animate or as a bitmap to freeze.
			isPlaying = status
			//页面未销毁时才更新播放图标
			if (!AppHelpUtils.isDestroy(this@PadPhoneticsListActivity)) {
				if (isPlaying) {
					ivVoice?.let { Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it) }
				} else {
					ivVoice?.let { Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(it) }
				}
			}
		}

		override fun convert(helper: BaseViewHolder, item: BeanPhoneticList?) {
			helper.setText(R.id.tv_name, item?.content)
			val iv = helper.getView<ImageView>(R.id.iv_voice)
			// Views are recycled, so a view bound to playingItem becomes ivVoice. If the tracked
			// view is rebound to another item, the reference is dropped so that item does not
			// animate.
			if (item != null && item === playingItem) ivVoice = iv else if (ivVoice === iv) ivVoice = null
			if (ivVoice === iv && isPlaying) {
				Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(iv)
			} else {
				Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(iv)
			}
			helper.setText(R.id.tv_name, item?.content)
			helper.getView<View>(R.id.iv_read).onClick {
				if (isVip == 0) {
					AskQuestionDialogFragment.newInstance().show(supportFragmentManager, "askQuestion")
				} else {
					startActivity<PadPhoneticsDetailsActivity>("id" to item?.id)
					overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
				}
			}
			// setPlayingStatus(false) runs before ivVoice moves, which freezes the old row's icon.
			// notifyItemChanged then rebinds this row so convert applies the new state.
			helper.itemView.onClick {
				if (item != null) {
					setPlayingStatus(false)
					playingItem = item
					ivVoice = helper.getView(R.id.iv_voice)
					startMedia(item.record)
					notifyItemChanged(helper.layoutPosition)
					PGHttpHelper.updateToolPg(
						stId,
						{

						},
						{
							showToast(it)
						})

				}
			}
			// Tapping the voice icon repeats the row-tap sequence: reset, track, play, rebind and
			// report.
			helper.getView<View>(R.id.iv_voice).onClick {
				if (item != null) {
					setPlayingStatus(false)
					playingItem = item
					ivVoice = helper.getView(R.id.iv_voice)
					startMedia(item.record)
					notifyItemChanged(helper.layoutPosition)
					PGHttpHelper.updateToolPg(
						stId,
						{

						},
						{
							showToast(it)
						})

				}
			}
		}
	}
}
