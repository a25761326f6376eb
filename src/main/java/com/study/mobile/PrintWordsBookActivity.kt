/*
 * Shows a list of words passed in by the caller, lets the user tick words one at a time or all at
 * once, and submits the ticked ids as a print request. On success it opens the returned print page
 * and closes. checkIntent parses the word list from the extras and builds the adapter;
 * initActivityView connects the shared media player so its callbacks swap the playing icon;
 * initListener handles print, cancel and select-all. idsList is shared: the select-all box and
 * every row checkbox add or remove ids, and the print button reads it. playingType, together with
 * the icon views the adapter remembers, decides which icon the player callbacks change.
 */
package com.study.mobile

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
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
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_print_wordsbook.*
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 打印单词本
 */

class PrintWordsBookActivity : BaseActivity() {

    /**
     * Created only in checkIntent when the intent has extras, so the player callbacks and the
     * select-all handler rely on that having run first.
     */
    private lateinit var mAdapter: WordsBookAdapter

    /**
     * Passed to the print request; stays 0 when the extra is missing.
     */
    private var typeId = 0

    /**
     * Ids of ticked words. Row checkboxes add an id only if it is absent, and select-all rebuilds
     * or clears the list. The print button sends these ids.
     */
    private val idsList: MutableList<String> = arrayListOf()

    /**
     * Either "word", "sentence" or empty. It is set by the voice icon taps before playback, and
     * setPlayingStatus changes an icon only for the first two values.
     */
    var playingType = ""

    override fun layoutId() = R.layout.activity_print_wordsbook

    /**
     * Shared player fetched in initActivityView and used by startMedia.
     */
    private lateinit var mediaUtil: MediaPlayerUtils

    /**
     * scId, mCtmId, mEdId and mSuId come from the extras and go into the print page query; scId,
     * sortKey, cId and cbId are also sent with the request.
     */
    private var scId: String = ""

    private var mCtmId: String = ""

    private var mEdId: String = ""

    private var mSuId: String = ""

    private var sortKey = ""

    private var cId = ""

    private var cbId = ""

    /**
     * Rows shown by the adapter. Select-all and each row checkbox write to the isChecked flags of
     * these objects, and binding reads them back.
     */
    private var mWordList: MutableList<BeanWordsList> = arrayListOf()

    /**
     * Reads the ids and the word list, which arrives as JSON text under "data". It then attaches
     * the adapter, so no list or adapter exists when the intent has no extras.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            sortKey = it.getString("sortKey").toString()
            scId = it.getString("scId").toString()
            mCtmId = it.getString("ctmId").toString()
            mEdId = it.getString("edId").toString()
            mSuId = it.getString("suId").toString()
            cId = it.getString("cId").toString()
            cbId = "${it.getString("cbId")}"
            typeId = it.getInt("typeId", 0)

            val data = it.getString("data")
            val listType = object : TypeToken<MutableList<BeanWordsList>>() {}.type
            // Gson uses the TypeToken to build a list of BeanWordsList, so "data" must hold a JSON
            // array of word objects.
            mWordList = Gson().fromJson<Any>(data.toString(), listType) as MutableList<BeanWordsList>

            mAdapter = WordsBookAdapter(this)
            rv_wordsBook.layoutManager = LinearLayoutManager(this)
            rv_wordsBook.adapter = mAdapter
            mAdapter.setNewData(mWordList)
            // The empty view appears in place of rows when the parsed list has no items.
            mAdapter.setEmptyView(
                LayoutInflater.from(this).inflate(R.layout.state_ui_no_data, null, false)
            )
        }
    }

    override fun initActivityView() {

        setStatusBarColor("#FFFFFF", true)

        // start switches the current icon to the animation. stop, pause and completion switch it
        // back to a still image. Error, buffering, seek, prepare and reset are ignored.
        mediaUtil = MediaPlayerUtils.getInstance(this)
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                mAdapter.setPlayingStatus(false)
            }

            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, i: Int) {
            }

            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
            }

            override fun onSeekBarProgress(progress: Int) {
            }
        })
        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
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

            override fun reset() {
            }
        })
    }

    override fun initData() {
    }

    override fun initListener() {
        tv_print.onClick {
            // Printing needs both a non-empty word list and at least one ticked id; otherwise a
            // toast is shown.
            if (mWordList.isNotEmpty() && idsList.isNotEmpty()) {
                // The ids are joined by stripping the brackets from the list's text form, so
                // ["12", "7"] is sent as "12, 7", with a comma and a space.
                addPdfWordsInBook(idsList.toString().replace("[", "").replace("]", ""))
            } else {
                showToast("请选择单词")
            }
        }
        tv_cancel.onClick {
            finish()
        }

        // Checking marks every word and refills idsList with all ids in list order, so ids 4, 9
        // and 2 give [4, 9, 2]. Unchecking clears every flag and id. Both branches skip an empty
        // list, and notifyDataSetChanged rebinds the rows so their checkboxes match the flags.
        cb_allCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (mWordList.isNotEmpty()) {
                    idsList.clear()
                    for (i in 0 until mWordList.size) {
                        mWordList[i].isChecked = true
                        idsList.add(mWordList[i].id)
                    }
                }
            } else {
                if (mWordList.isNotEmpty()) {
                    idsList.clear()
                    for (i in 0 until mWordList.size) {
                        mWordList[i].isChecked = false
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }

    }

    private fun addPdfWordsInBook(ids: String) {
        // The empty string is passed as the seventh argument. The success block builds the page
        // address from this screen's ids plus the returned print_id, opens it, and finishes. The
        // failure block shows the returned message as a toast.
        PGHttpHelper.addPdfWordsInBook(
            scId,
            ids,
            sortKey,
            typeId,
            cId,
            cbId,
            "",
            {
                val bundle = Bundle()
                bundle.putString("url", "https://www.study-portal.example/computer.php/core/print-wordn?sc_id=${scId}&ctm_id=${mCtmId}&ed_id=${mEdId}&su_id=${mSuId}&print_id=${it.print_id}")
                StudyNavigator.openExam(this, bundle)
                finish()
            },
            {
                showToast(it)
            }
        )
    }

    // 判断是否是同一天
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        // Compares calendar year and day-of-year of two epoch-millisecond times in the device's
        // default zone. 23:59 and 00:01 of consecutive days differ, and the same day-of-year in
        // two different years also differs.
        val cal1 = Calendar.getInstance()
        cal1.timeInMillis = time1
        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = time2
        val sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
        val sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
        return sameYear && sameDay
    }

    /**
     * 使用网络播放音频
     */
    fun startMedia(path: String) {
        // Anything already playing is paused before the new path is set, and the new path starts
        // in both branches. An IOException ends the attempt without a message.
        try {
            if (mediaUtil.isPlaying() == true) {
                mediaUtil.pause()
                mediaUtil.setNetPath(path)
                mediaUtil.start()
            } else {
                mediaUtil.setNetPath(path)
                mediaUtil.start()
            }
        } catch (e: IOException) {
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Inner class, so binding can read and change idsList and playingType and call startMedia.
     */
    inner class WordsBookAdapter(val context: Context) : BaseQuickAdapter<BeanWordsList, BaseViewHolder>(
        R.layout.item_words_book
    ) {

        /**
         * When true, rows show the checkbox button with 16dp left padding; when false, the button
         * and padding are removed.
         */
        var wordStatus = true

        /**
         * Sets the starting state of each row: the meaning shown when true, or the tap-to-reveal
         * hint when false.
         */
        var showChinese = true

        private var isPlaying = false

        /**
         * Icon views from the latest word and sentence voice taps. setPlayingStatus changes the
         * one that matches playingType.
         */
        private var ivVoiceWord: ImageView? = null

        private var ivVoiceSentence: ImageView? = null

        /**
         * Returns early once the activity is destroyed, because Glide cannot load into a destroyed
         * activity. While playing, the drawable loads as an animated GIF; otherwise it loads as a
         * bitmap, which shows a still first frame.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@PrintWordsBookActivity)) {
                if (isPlaying) {
                    if (playingType == "word") {
                        ivVoiceWord?.let {
                            Glide.with(context)
                                .asGif()
                                .load(R.drawable.gif_phonetic_playing)
                                .into(it)
                        }
                    } else if (playingType == "sentence") {
                        ivVoiceSentence?.let {
                            Glide.with(context)
                                .asGif()
                                .load(R.drawable.gif_phonetic_playing)
                                .into(it)
                        }
                    }
                } else {
                    if (playingType == "word") {
                        ivVoiceWord?.let {
                            Glide.with(context)
                                .asBitmap()
                                .load(R.drawable.gif_phonetic_playing)
                                .into(it)
                        }
                    } else if (playingType == "sentence") {
                        ivVoiceSentence?.let {
                            Glide.with(context)
                                .asBitmap()
                                .load(R.drawable.gif_phonetic_playing)
                                .into(it)
                        }
                    }
                }
            }
        }

        override fun convert(helper: BaseViewHolder?, item: BeanWordsList?) {
            helper?.let {
                var isStartTime = false
                // 第一条判断
                isStartTime = if (it.layoutPosition != 0) {
                    val time = item!!.dateline
                    val previousItem = getItem(it.layoutPosition - 1)
                    val lastTime = previousItem!!.dateline
                    !isSameDay(time, lastTime)
                } else {
                    true
                }
                if (isStartTime) {
                    it.getView<View>(R.id.view_end).visibility = View.VISIBLE
                    it.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
                } else {
                    it.getView<View>(R.id.view_end).visibility = View.GONE
                    it.getView<TextView>(R.id.tv_time).visibility = View.GONE
                }

                helper.setText(R.id.cb_english, item?.word)
                helper.setText(R.id.tv_phonetic, item?.phonetic_e)
                // Every exact, case-sensitive occurrence of the word in the sentence is wrapped in
                // a blue font tag and rendered through Html.fromHtml. So "Apple" is not
                // highlighted for the word "apple".
                item?.let { bean ->
                    helper.setText(
                        R.id.tv_sentence,
                        Html.fromHtml(bean.sentence.replace(bean.word, "<font color = '#1389FF'>${bean.word}</font>"))
                    )
                }
                helper.setText(R.id.tv_chinese, item?.chinese)

                // The new listener is attached before the checked state is restored below. On a
                // recycled view, the old row's listener therefore never sees this change, and
                // restoring a ticked state re-adds the id if it is missing.
                helper.getView<CheckBox>(R.id.cb_english).setOnCheckedChangeListener { _, isChecked ->
                    item?.isChecked = isChecked

                    item?.id?.let { id ->
                        if (isChecked) {
                            if (!idsList.contains(id)) {
                                idsList.add(id)
                            }
                        } else {
                            idsList.remove(id)
                        }
                    }

                }

                item?.let { isCheckedBean ->
                    helper.getView<CheckBox>(R.id.cb_english).isChecked = isCheckedBean.isChecked
                }

                if (wordStatus) {
                    helper.getView<CheckBox>(R.id.cb_english).setButtonDrawable(getDrawable(R.drawable.cb_words_book))
                    helper.getView<View>(R.id.cb_english).leftPadding = SizeUtils.dp2px(16f)
                } else {
                    helper.getView<CheckBox>(R.id.cb_english).buttonDrawable = null
                    helper.getView<View>(R.id.cb_english).leftPadding = 0
                }

                // Tapping the hint or the meaning swaps their visibility for this row only, until
                // the row is bound again.
                if (showChinese) {
                    helper.getView<TextView>(R.id.tv_lookChinese).visibility = View.GONE
                    helper.getView<TextView>(R.id.tv_chinese).visibility = View.VISIBLE
                } else {
                    helper.getView<TextView>(R.id.tv_lookChinese).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_chinese).visibility = View.GONE
                }

                helper.getView<View>(R.id.tv_lookChinese).onClick {
                    helper.getView<TextView>(R.id.tv_lookChinese).visibility = View.GONE
                    helper.getView<TextView>(R.id.tv_chinese).visibility = View.VISIBLE
                }

                helper.getView<View>(R.id.tv_chinese).onClick {
                    helper.getView<TextView>(R.id.tv_lookChinese).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_chinese).visibility = View.GONE
                }

                val voiceSentence = helper.getView<ImageView>(R.id.iv_voiceSentence)
                val voiceWord = helper.getView<ImageView>(R.id.iv_voiceWord)

                // The icon and playingType are recorded before playback so that the player's start
                // callback animates this row's icon. A word without audio plays nothing.
                voiceWord.onClick {
                    ivVoiceWord = voiceWord
                    playingType = "word"
                    item?.word_audio?.let { path ->
                        startMedia(path)
                    }

                }
                voiceSentence.onClick {
                    ivVoiceSentence = voiceSentence
                    playingType = "sentence"
                    item?.sentence_audio?.let { path ->
                        startMedia(path)
                    }
                }

                // Tapping the phonetic or sentence text clears playingType, so later player
                // callbacks leave the icons alone, and resets that row's icon to a still image.
                helper.getView<View>(R.id.tv_phonetic).onClick {
                    playingType = ""
                    if (!AppHelpUtils.isDestroy(this@PrintWordsBookActivity)) {
                        Glide.with(context)
                            .asBitmap()
                            .load(R.drawable.gif_phonetic_playing)
                            .into(voiceWord)
                    }
                }
                helper.getView<View>(R.id.tv_sentence).onClick {
                    playingType = ""
                    if (!AppHelpUtils.isDestroy(this@PrintWordsBookActivity)) {
                        Glide.with(context)
                            .asBitmap()
                            .load(R.drawable.gif_phonetic_playing)
                            .into(voiceSentence)
                    }
                }
            }
        }
    }
}
