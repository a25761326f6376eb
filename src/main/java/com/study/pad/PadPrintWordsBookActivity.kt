/*
 * Shows a word list passed in as JSON, lets the user tick words, play each word's or sentence's
 * audio, and send the ticked ids off to be printed. checkIntent parses the extras and binds the
 * list to WordsBookAdapter. initActivityView creates the media player, whose start, stop, pause
 * and completion callbacks switch the adapter's speaker icon between animated and still.
 * initListener wires the print, cancel and select-all controls. Ticked ids are kept in idsList and
 * mirrored in each item's isChecked, and playingType records whether the word or the sentence
 * audio was started last.
 */
package com.study.pad

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.study.StudyNavigator
import com.common.util.AppHelpUtils
import com.common.util.MediaPlayerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanWordsList
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import java.io.IOException
import kotlinx.android.synthetic.main.activity_pad_print_wordsbook.*
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 名称: 生词本
 */
@SuppressLint("NotifyDataSetChanged")
class PadPrintWordsBookActivity : BaseActivity() {

	private lateinit var mAdapter: WordsBookAdapter

	private lateinit var mediaUtil: MediaPlayerUtils
	private var typeId = 0
	/**
	 * Ids of ticked words, kept free of duplicates: a row adds only an id it lacks, and select-all
	 * clears the list before refilling it.
	 */
	private val idsList = mutableListOf<String>()
	/**
	 * Holds "word" or "sentence", or stays empty until audio is first started; the adapter reads
	 * it to choose which icon to animate.
	 */
	internal var playingType = ""

	private var scId: String = ""
	private var mCtmId: String = ""
	private var cbId: String = ""
	private var mEdId: String = ""
	private var mSuId: String = ""
	private var sortKey: String = ""
	private var cId: String = ""
	private var mWordList = mutableListOf<BeanWordsList>()

	/**
	 * Sends the ticked ids with the extras from the intent. On success it builds the print page
	 * address from the returned print_id, opens it and closes this screen. On failure it shows the
	 * returned message.
	 */
	private fun addPdfWordsInBook(ids: String) {
		"$scId,$ids,$sortKey,$typeId,$cId,".run {
			PGHttpHelper.addPdfWordsInBook(scId, ids, sortKey, typeId, cId,cbId, "",{ time ->
				val bundle = Bundle()
				val url =
					"https://www.study-site.example/computer.php/core/print-wordn?sc_id=$scId&ctm_id=$mCtmId" +
							"&ed_id=$mEdId&su_id=$mSuId&print_id=${time.print_id}"
				bundle.putString("url", url)
				StudyNavigator.openExam(this@PadPrintWordsBookActivity, bundle)
				finish()
			}, {
				showToast(it)
			})
		}
	}

	/**
	 * Compares year and day of year in the default time zone, so two times on 31 Dec and 1 Jan
	 * differ even though they are only minutes apart.
	 */
	private fun isSameDay(time1: Long, time2: Long): Boolean {
		val c1 = java.util.Calendar.getInstance()
		c1.timeInMillis = time1
		val c2 = java.util.Calendar.getInstance()
		c2.timeInMillis = time2
		return c1.get(java.util.Calendar.YEAR) == c2.get(java.util.Calendar.YEAR)
				&& c1.get(java.util.Calendar.DAY_OF_YEAR) == c2.get(java.util.Calendar.DAY_OF_YEAR)
	}

	inner class WordsBookAdapter(val context: Context) :
		BaseQuickAdapter<BeanWordsList, BaseViewHolder>
			(R.layout.item_words_book) {


		/**
		 * Set when a voice icon or text is tapped, so these point at the row whose audio was last
		 * started, or are null before any tap.
		 */
		private var ivVoiceSentence: ImageView? = null
		private var ivVoiceWord: ImageView? = null
		/**
		 * When false, rows hide the checkbox button and drop its left padding to zero.
		 */
		private var wordChecked: Boolean = true
		var showChinese = true

		fun setWordStatus(isCheck: Boolean) {
			wordChecked = isCheck
		}

		fun getWordStatus(): Boolean {
			return wordChecked
		}

		private var isPlaying = false
		/**
		 * A playing state loads the drawable as an animated GIF. Otherwise the same drawable is
		 * loaded as a bitmap, which shows a still frame. Nothing is loaded once the activity is
		 * destroyed.
		 */
		fun setPlayingStatus(status: Boolean) {
			isPlaying = status
			if (!AppHelpUtils.isDestroy(this@PadPrintWordsBookActivity)) {
				if (isPlaying) {
					if (playingType == "word" && ivVoiceWord != null) {
						Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing)
							.into(ivVoiceWord!!)
					} else if (playingType == "sentence" && ivVoiceSentence != null) {
						Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing)
							.into(ivVoiceSentence!!)
					}
				} else {
					if (playingType == "word" && ivVoiceWord != null) {
						Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing)
							.into(ivVoiceWord!!)
					} else if (playingType == "sentence" && ivVoiceSentence != null) {
						Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing)
							.into(ivVoiceSentence!!)
					}
				}
			}
		}

		@SuppressLint("SetTextI18n")
		override fun convert(helper: BaseViewHolder?, item: BeanWordsList?) {
			if (helper != null) {
				// The fields are set when a voice is tapped, so they hold the icons of the row
				// whose audio was last started.
				val ivSentence = helper.getView<ImageView>(R.id.iv_voiceSentence)
				val ivWord = helper.getView<ImageView>(R.id.iv_voiceWord)

				// 与上一条不是同一天时显示日期
				val showTime = if (helper.layoutPosition == 0) {
					true
				} else {
					// A date header appears only when the previous row falls on another day. For
					// example, rows dated 9:00 and 18:00 of one day show a header on the first row
					// only.
					!isSameDay(item!!.dateline, getItem(helper.layoutPosition - 1)!!.dateline)
				}
				if (showTime) {
					helper.getView<View>(R.id.view_end).visibility = View.VISIBLE
					helper.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
				} else {
					helper.getView<View>(R.id.view_end).visibility = View.GONE
					helper.getView<TextView>(R.id.tv_time).visibility = View.GONE
				}

				helper.setText(R.id.cb_english, item?.word)
				helper.setText(R.id.tv_phonetic, item?.phonetic_e)
				item?.let {
					// Wraps each occurrence of the word in a blue font tag. The match is
					// case-sensitive, so "Apple" at the start of a sentence stays uncoloured when
					// the word is "apple".
					helper.setText(
						R.id.tv_sentence, Html.fromHtml(
							it.sentence.replace(it.word, "<font color = '#1389FF'>${it.word}</font>")
						)
					)
				}
				helper.setText(R.id.tv_chinese, item?.chinese)

				// The listener is attached before isChecked is restored below. The restore then
				// fires this row's own listener with the item's own value, so idsList stays in
				// step with the item.
				helper.getView<CheckBox>(R.id.cb_english).setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
					item?.isChecked = isChecked
					item?.id?.let {
						if (isChecked) {
							if (!idsList.contains(it)) {
								idsList.add(it)
							}
						} else {
							idsList.remove(it)
						}
					}

				}
				if (item != null) {
					helper.getView<CheckBox>(R.id.cb_english).isChecked = item.isChecked
				}
				// wordChecked is read on every bind, so a change to it appears only after the rows
				// are rebound.
				if (wordChecked) {
					helper.getView<CheckBox>(R.id.cb_english)
						.buttonDrawable = getDrawable(R.drawable.cb_words_book)
					helper.getView<View>(R.id.cb_english).leftPadding = SizeUtils.dp2px(16f)
				} else {
					helper.getView<CheckBox>(R.id.cb_english).buttonDrawable = null
					helper.getView<View>(R.id.cb_english).leftPadding = 0
				}


				// showChinese sets the starting state. The per-row taps below change only that
				// row's views, and the next bind resets them.
				if (showChinese) {
					helper.getView<TextView>(R.id.tv_lookChinese).visibility = View.GONE
					helper.getView<TextView>(R.id.tv_chinese).visibility = View.VISIBLE
				} else {
					helper.getView<TextView>(R.id.tv_lookChinese).visibility = View.VISIBLE
					helper.getView<TextView>(R.id.tv_chinese).visibility = View.GONE
				}

				// 查看翻译
				helper.getView<View>(R.id.tv_lookChinese).onClick {
					helper.setVisible(R.id.tv_lookChinese, false)
					helper.setVisible(R.id.tv_chinese, true)
				}

				// 查看中文
				helper.getView<View>(R.id.tv_chinese).onClick {
					helper.setVisible(R.id.tv_chinese, false)
					helper.setVisible(R.id.tv_lookChinese, true)
				}

				ivWord.onClick {
					// Rows whose item has no id ignore voice taps.
					if (item?.id == null) return@onClick
					ivVoiceWord = ivWord
					//如果是 点击的自己 继续播放当前 暂停当前
					if (playingType == "word") {
						// The same voice is tapped again. If it is playing, it pauses. Otherwise
						// it replays from the start when the clip has finished, or resumes when it
						// was paused.
						if (isPlaying) {
							playingType = "word"
							mediaUtil.pause()
							Glide.with(context).asBitmap().load(R.drawable.sprite_phonetic_play)
								.into(ivVoiceWord!!)
						} else {
							//如果是自己点击
							playingType = "word"
							//如果是已经播放结束 再播放一次
							if (mediaUtil.isComplete) {
								mediaUtil.reset()
								startMedia(item.word_audio)
							} else {
								mediaUtil.start()
							}
						}
					} else {
						//如果点击的是别人
						if (playingType == "sentence") {
							//如果 正在播放当前句子 重置当前播放句子图标
							mAdapter.notifyDataSetChanged()
						}
						// A different voice is tapped. If the sentence was playing, the rows are
						// rebound first to reset its animated icon.
						playingType = "word"
						startMedia(item.word_audio)
					}
				}

				// 播放句子
				ivSentence.onClick {
					if (item?.id == null) return@onClick
					ivVoiceSentence = ivSentence
					//如果是 点击的自己
					if (playingType == "sentence") {
						if (isPlaying) {
							//播放中的点击 暂停
							playingType = "sentence"
							mediaUtil.pause()
							Glide.with(context).asBitmap().load(R.drawable.sprite_sentence_play)
								.into(ivVoiceSentence!!)
						} else {
							//播放结束的点击 重新播放
							playingType = "sentence"

							//如果是自己点击
							//如果是已经播放结束 再播放一次
							if (mediaUtil.isComplete) {
								mediaUtil.reset()
								startMedia(item.sentence_audio)
							} else {
								mediaUtil.start()
							}
						}
					} else {
						// 点击别人，取消 当前播放的 声音 图标，开始新的声音 播放,
						if (playingType == "word") {
							//如果 正在播放当前单词 重置当前播放单词图标
							mAdapter.notifyDataSetChanged()
						}
						playingType = "sentence"
						startMedia(item.sentence_audio)
					}
				}

				//点击音标
				helper.getView<View>(R.id.tv_phonetic).onClick {
					// Tapping the phonetic always restarts the word audio and never pauses it.
					if (item?.id == null) return@onClick
					ivVoiceWord = ivWord
					// 点击别人
					if (playingType == "sentence") {
						//取消 当前播放的 声音 图标
						mAdapter.notifyDataSetChanged()
					}

					playingType = "word"
					// 开启新的 声音 播放,
					startMedia(item.word_audio)
				}

				// 播放句子
				helper.getView<View>(R.id.tv_sentence).onClick {
					// Tapping the sentence text always restarts the sentence audio, as the
					// phonetic tap does for the word.
					if (item?.id == null) return@onClick
					ivVoiceSentence = ivSentence
					// 点击别人
					if (playingType == "word") {
						//如果 正在播放当前单词,就 取消 当前播放的 声音 图标，开始新的声音 播放,
						mAdapter.notifyDataSetChanged()
					}
					playingType = "sentence"
					startMedia(item.sentence_audio)
				}
			}
		}

	}

	/**
	 * Any clip that is playing is paused before netPath changes, so the new clip replaces it. An
	 * IOException leaves the player as it was and shows nothing.
	 */
	internal fun startMedia(path: String?) {
		try {
			if (mediaUtil.isPlaying) {
				mediaUtil.pause()
				mediaUtil.netPath = path
				mediaUtil.start()
			} else {
				mediaUtil.netPath = path
				mediaUtil.start()
			}
		} catch (e: IOException) {
		}
	}

	override fun onNetworkReConnected() {
	}

	override fun onNetworkDisconnected() {
	}

	override fun checkIntent(intent: Intent) {
		intent.extras?.apply {
			// A missing key yields the string "null" here, because calling toString on a null
			// String? gives that text.
			sortKey = getString("sortKey").toString()
			scId = getString("scId").toString()
			mCtmId = getString("ctmId").toString()
			mEdId = getString("edId").toString()
			mSuId = getString("suId").toString()
			cId = getString("cId").toString()
			cbId = "${getString("cbId")}"
			typeId = getInt("typeId", 0)
			val beanListStr = getString("data")
			val type = object : TypeToken<MutableList<BeanWordsList>>() {}.type
			// The "data" extra must be a JSON array of BeanWordsList. This same list is handed to
			// the adapter, so the isChecked flags set by select-all are what the rows read.
			mWordList = Gson().fromJson<Any>(beanListStr.toString(), type) as MutableList<BeanWordsList>

			mAdapter = WordsBookAdapter(this@PadPrintWordsBookActivity)
			rv_wordsBook.layoutManager = LinearLayoutManager(this@PadPrintWordsBookActivity)
			rv_wordsBook.adapter = mAdapter
			mAdapter.setNewData(mWordList)
			// The empty view is shown when the parsed list has no items.
			mAdapter.emptyView = LayoutInflater.from(this@PadPrintWordsBookActivity).inflate(R.layout.state_ui_no_data,null,false)

		}
	}

	override fun initData() {
	}

	override fun initActivityView() {
		setStatusBarColor("#FFFFFF", true)

		//实例化音频播放
		mediaUtil = MediaPlayerUtils.getInstance(this)
		mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
			override fun onCompletion(mediaPlayer: MediaPlayer?) {
				mAdapter.setPlayingStatus(false)
			}

			override fun onSeekBarProgress(progress: Int) {
			}

			override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
			}

			override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {
			}

			override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
			}
		})

		mediaUtil.setMediaPlayFunctionListener(object :
			MediaPlayerUtils.MediaPlayFunctionListener {
			override fun reset() {

			}

			override fun prepared() {
			}

			override fun start() {
				mAdapter.setPlayingStatus(true)
			}

			override fun stop() {
				mAdapter.setPlayingStatus(false)
			}

			override fun pause() {
				mAdapter.setPlayingStatus(false)
			}
		})

	}

	override fun initListener() {
		tv_print.onClick {
			// A print request is sent only when words are selected.
			if (mWordList.isNotEmpty() && idsList.isNotEmpty()) {
				val listIds = StringBuilder()
				// idsList.toString() gives "[12, 15]", and stripping the brackets leaves "12, 15"
				// with a comma and space between ids.
				listIds.append(idsList.toString().replace("[", "").replace("]", ""))
				addPdfWordsInBook(listIds.toString())
			} else {
				showToast("请选择单词")
			}
		}

		tv_cancel.onClick {
			finish()
		}
		// Ticking select-all marks every item and rebuilds idsList in list order. Unticking it
		// clears both. Rebinding then restores each checkbox from its item's flag.
		cb_allCheck.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked) {
				if (mWordList.isNotEmpty()) {
					idsList.clear()
					mWordList.indices.forEach {
						mWordList[it].isChecked = true
						idsList.add(mWordList[it].id)
					}
				}
			} else {
				if (mWordList.isNotEmpty()) {
					idsList.clear()
					mWordList.indices.forEach {
						mWordList[it].isChecked = false
					}
				}
			}
			mAdapter.notifyDataSetChanged()
		}
	}

	override fun layoutId(): Int = R.layout.activity_pad_print_wordsbook
}
