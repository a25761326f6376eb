/*
 * Shows one chapter's word study list, with per-word display modes, audio playback, practice-type
 * badges, progress circles and buttons whose visibility comes from the server. checkIntent stores
 * the ids and initActivityView builds the adapter and media helper. initListener attaches handlers
 * to that helper, so initActivityView has to run before it. initData then calls getWordList. Its
 * success callback replaces every list field, sets maxTime and the display mode, and fills the
 * adapters. The settings popup passes those lists as JSON to WordSettingActivity. A MessageEvent
 * later reaches refreshData, which can change the display mode and always calls getWordList again.
 */
package com.study.pad

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.study.StudyNavigator
import com.common.util.AppHelpUtils
import com.common.util.MediaPlayerUtils
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.view.BasePopWindow
import com.common.view.CircularProgressBar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralrodor.bean.BeanDoTimeStr
import com.ralrodor.bean.DistenceBz
import com.ralrodor.bean.PassBz
import com.ralrodor.bean.Type
import com.ralrodor.bean.Word
import com.ralrodor.bean.ZyBz
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.study.mobile.PopCheckPassActivity
import com.study.mobile.WordSettingActivity
import com.study.mobile.WordStudyListActivity

import java.io.IOException

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_pad_word_study_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

import unnamed.GsonTypeAdapterFactory

/**
 * Most fields here are filled only by getWordList's success callback and are read by the adapters
 * and click handlers, so they hold the last server response until the next reload replaces them.
 */
class PadWordStudyListActivity : BaseActivity() {

    /**
     * Created in initActivityView. Every caller uses a safe call, so calls made before that point
     * do nothing.
     */
    private var mAdapter: WordListAdapter? = null

    private var mNum: Int = 0
    /**
     * Both values come from the intent extras and default to 0. mPass sets the study progress bar
     * and the learned-count label after each load.
     */
    private var mPass: Int = 0

    /**
     * Kotlin's toString on a null String? returns the text "null". So a missing extra stores
     * "null" here, not the empty default, and that text is sent to the server.
     */
    private var mScId: String = ""
    private var mCId: String = ""
    private var mNpsId: String = ""

    /**
     * Kept public. The check-pass button serializes it with a plain Gson to open
     * PopCheckPassActivity.
     */
    var typeList: List<Type> = emptyList()
    private lateinit var mediaUtil: MediaPlayerUtils

    /**
     * These three lists are replaced on each load. The settings popup serializes them and sends
     * them to WordSettingActivity.
     */
    private var mPassBzList: List<PassBz> = emptyList()
    private var mDistenceBzList: List<DistenceBz> = emptyList()
    private var mZyBzList: List<ZyBz> = emptyList()
    /**
     * Holds the same Word objects the list adapter shows. The see-all checkbox flips isChecked on
     * them, and print serializes them, so both see the current row state.
     */
    private var wordList: List<Word> = emptyList()

    /**
     * Set from the times of the pass standard whose is_current is 1. Every TypeAdapter key except
     * "xx" shows a check mark once its count reaches this. At 0, any count of 0 or more shows the
     * check. If no standard is current, the previous value is kept.
     */
    private var maxTime = 0

    /**
     * Read through the SPUtils delegate. Only the skip action in getWordGuide writes true under
     * the same key, which stops the guide from opening after later loads.
     */
    private val isFirstWordRemind by SPUtils("isFirstWordRemind", false)

    /**
     * Lazy because rv_list, a synthetic view, exists only after the layout from layoutId has been
     * inflated.
     */
    private val loadHelper by lazy { LoadHelpView(rv_list) }

    /**
     * The display mode from the response is applied only while this is true. It turns false only
     * after a response with a non-empty zy_bz_list, so later reloads keep the mode set through
     * refreshData.
     */
    private var isFirstLoad = true

    override fun layoutId(): Int = R.layout.activity_pad_word_study_list

    /**
     * Registers for EventBus, sets up the media helper, the list adapter with its empty view, and
     * the popup entries. None of this waits on data.
     */
    override fun initActivityView() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        setStatusBarColor("#E8FFFD",true)
        // mediaUtil is lateinit. initListener attaches listeners to it, so this assignment must
        // come before initListener.
        mediaUtil = MediaPlayerUtils.getInstance(this)
        mAdapter = WordListAdapter(this)
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        // The empty view is shown when the word list is empty. Tapping it opens the exam with an
        // empty url bundle.
        val view = View.inflate(this, R.layout.layout_word_list_empty, null)
        view.findViewById<View>(R.id.constraint_empty).onClick {
            val bundle = Bundle()
            bundle.putString("url", "")
            StudyNavigator.openExam(this@PadWordStudyListActivity, bundle)
        }
        mAdapter?.setEmptyView(view)
        // Row order here is the order shown in the popup. getWordPop picks the action by matching
        // these titles, so a title must stay identical to its when-branch string.
        popList = mutableListOf(
            BeanPop(
                "过关标准设置",
                R.drawable.ic_edit_2_line,
                false
            ),
            BeanPop(
                "练习时间间隔",
                R.drawable.ic_time_line,
                false
            ),
            BeanPop(
                "中英切换",
                R.drawable.ic_translate_line,
                false
            )
        )
    }

    /**
     * Copies the launch extras into fields. getString(...).toString() never returns null, and
     * missing ints fall back to 0.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            mScId = getString("sc_id").toString()
            mCId = getString("c_id").toString()
            mNpsId = getString("nps_id").toString()
            mNum = getInt("num", 0)
            mPass = getInt("pass", 0)
        }
    }

    /**
     * When offline, it shows the error state. The retry tap always shows loading and requests
     * again, even if the network is still down, and the failure callback handles that case.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getWordList(mScId, mCId)
            }
        } else {
            loadHelper.showLoading()
            getWordList(mScId, mCId)
        }
    }

    /**
     * Wires back, settings, print, the see-all checkbox and the two media listeners that keep the
     * speaker icons in sync with playback.
     */
    override fun initListener() {
        iv_back.onClick {
            finish()
        }
        iv_setting.onClick {
            getWordPop(this@PadWordStudyListActivity)
        }
        // A Gson with the registered type adapter factory. Both print paths use it to turn
        // wordList into the "data" extra.
        var gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()
        //打印
        iv_print.onClick {
            // The list is serialized at tap time, so the print screen gets each word's current
            // isChecked state as well.
            startActivity<PadPrintWordsActivity>(
                "sc_id" to mScId,
                "data" to gson.toJson(wordList),
                "nps_id" to mNpsId, "cb_id" to "", "unId" to ""
            )
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        // Expands or collapses every row's meaning by writing isChecked on each Word and rebinding
        // all rows. Code in getWordList and refreshData also sets this checkbox, which fires this
        // listener, so a mode change to "all" expands every row.
        cb_seeAll.setOnCheckedChangeListener { _, checked ->
            for (i in 0 until wordList.size) with(wordList.get(i)) {
                isChecked = checked
            }
            mAdapter?.notifyDataSetChanged()
        }

        // When playback completes, the last tapped speaker icons go back to a still image.
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {

            override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
            }

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
            }

            override fun onCompletion(mp: MediaPlayer?) {
                mAdapter?.setPlayingStatus(false)
            }

            override fun onSeekComplete(mp: MediaPlayer?) {
            }

            override fun onSeekBarProgress(progress: Int) {
            }

        })

        // start shows the animated icons, and stop or pause shows the still image. reset and
        // prepared leave the icons as they are.
        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
            override fun stop() {
                mAdapter?.setPlayingStatus(false)
            }

            override fun pause() {
                mAdapter?.setPlayingStatus(false)
            }

            override fun reset() {
            }

            override fun start() {
                mAdapter?.setPlayingStatus(true)
            }

            override fun prepared() {
            }

        })
    }

    /*背词清单列表*/
    inner class WordListAdapter(val context: Context) :
        BaseQuickAdapter<Word, BaseViewHolder>(R.layout.item_pad_word_study_list) {
        var wordStatus: Boolean
            get() = wordChecked
            set(isCheck) {
                wordChecked = isCheck
            }
        /**
         * Only "english", "chinese" and "all" have branches in convert. Any other value leaves the
         * mode-specific texts from the previous binding in the row.
         */
        var showStatus = "english"
            private set
        /**
         * The speaker icons of the row tapped last. Only these two views are animated, so at most
         * one row's icons change with playback.
         */
        private var isPlaying = false
        private var ivVoiceWord: ImageView? = null
        private var ivVoiceWord1: ImageView? = null
        private var wordChecked = false
        fun showStatus(show: String) {
            showStatus = show
        }

        /**
         * 设置播放状态
         *
         * @param status
         */
        fun setPlayingStatus(status: Boolean) {
            // Stores the flag and redraws the stored icons. With Glide, asGif plays the animation
            // and asBitmap draws a still frame of the same resource.
            isPlaying = status
            // Glide refuses to start loads for a destroyed activity, so playback callbacks that
            // arrive after teardown are ignored.
            if (!AppHelpUtils.isDestroy(this@PadWordStudyListActivity)) {
                if (isPlaying) {
                    ivVoiceWord?.let {
                        Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing)
                            .into(it)
                    }
                    ivVoiceWord1?.let {
                        Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing)
                            .into(it)
                    }
                } else {
                    ivVoiceWord?.let {
                        Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing)
                            .into(it)
                    }
                    ivVoiceWord1?.let {
                        Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing)
                            .into(it)
                    }
                }
            }
        }

        /**
         * Binds one word row. The mode branch sets texts and default visibility, and the
         * expanded-state block then overrides the meaning, pronunciation and icon visibility. The
         * row also gets a fresh type-badge grid.
         */
        override fun convert(helper: BaseViewHolder?, item: Word?) {
            if (item == null) return
            helper?.apply {
                // These are this row's voice icons. A tap stores them in the fields that
                // setPlayingStatus animates.
                val voiceWord: ImageView = helper.getView(R.id.iv_voiceWord)
                val voiceWord1: ImageView = helper.getView(R.id.iv_voiceWord1)
                setText(
                    R.id.tv_pronunciation,
                    item?.phonetic_e
                )
                setText(
                    R.id.tv_pronunciation1,
                    item?.phonetic_e
                )
                // In "english" the word is the title and the meaning is hidden. "chinese" swaps
                // them and uses the second pronunciation and icon pair. "all" only sets texts and
                // shows the meaning, and the isChecked block below decides pronunciation
                // visibility.
                with(showStatus) {
                    when (this) {
                        "english" -> {
                            setText(
                                R.id.tv_wordName,
                                item?.word
                            )
                            setText(R.id.tv_wordChinese, item?.chinese)
                            setText(R.id.cb_wordStatus, "查看释义")
                            helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation).visibility =
                                View.VISIBLE
                            helper.getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                        }

                        "chinese" -> {
                            setText(
                                R.id.tv_wordName,
                                item?.chinese
                            )
                            setText(R.id.tv_wordChinese, item?.word)
                            setText(R.id.cb_wordStatus, "查看释义")
                            helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation1).visibility =
                                View.VISIBLE
                            helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                            helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                        }

                        "all" -> {
                            setText(
                                R.id.tv_wordName,
                                item?.word
                            )
                            setText(R.id.tv_wordChinese, item?.chinese)
                            setText(R.id.cb_wordStatus, "隐藏释义")
                            helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                        }
                    }
                }

                // Both speaker icons do the same thing. They record this row's icons for
                // setPlayingStatus, play word_audio and rebind only this row with payload 0.
                voiceWord.onClick {
                    ivVoiceWord = voiceWord
                    ivVoiceWord1 = voiceWord1
                    item?.apply {
                        startMedia(word_audio)
                        notifyItemChanged(helper.layoutPosition, 0)
                    }

                }
                voiceWord1.onClick {
                    ivVoiceWord = voiceWord
                    ivVoiceWord1 = voiceWord1
                    item?.apply {
                        startMedia(word_audio)
                        notifyItemChanged(helper.layoutPosition, 0)
                    }

                }
                // The meaning toggle's checked state is always taken from item.isChecked, so
                // expanded rows stay expanded when views are recycled.
                val cb_status = helper.getView<CheckBox>(R.id.cb_wordStatus)

                // Clearing the listener first matters. Setting isChecked on a recycled checkbox
                // would otherwise run the previous row's listener and write this state into a
                // different Word.
                cb_status.setOnCheckedChangeListener(null)

                // Expanded rows show the up arrow, the hide label and the meaning. Collapsed rows
                // show the down arrow and hide the meaning. In "chinese" mode a collapsed row also
                // hides both pronunciations and both icons, while other modes keep the first pair
                // visible.
                if (item!!.isChecked) {
                    cb_status.isChecked = true
                    setText(R.id.cb_wordStatus, "隐藏释义")
                    val drawable =
                        ContextCompat.getDrawable(context, R.drawable.ic_up_74b9be)
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    cb_status.setCompoundDrawables(null, null, drawable, null)
                    helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                    if (showStatus == "chinese") {
                        helper.getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_pronunciation1).visibility = View.VISIBLE
                        helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                        helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                    } else {
                        helper.getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                        helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                        helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                    }
                } else {
                    cb_status.isChecked = false
                    setText(R.id.cb_wordStatus, "查看释义")
                    val drawable =
                        ContextCompat.getDrawable(context, R.drawable.ic_down_74b9be)
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    cb_status.setCompoundDrawables(null, null, drawable, null)
                    helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                    if (showStatus == "chinese") {
                        helper.getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                        helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                        helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                    } else {
                        helper.getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                        helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                        helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                    }
                }

                // It repeats the visibility rules of the block above and also writes the new state
                // back to item, so later binds and the see-all and print paths see the change.
                cb_status.setOnCheckedChangeListener { button, isChecked ->
                    item.isChecked = isChecked

                    if (isChecked) {
                        setText(R.id.cb_wordStatus, "隐藏释义")
                        val drawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_up_74b9be)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        cb_status.setCompoundDrawables(null, null, drawable, null)
                        helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                        if (showStatus == "chinese") {
                            helper.getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation1).visibility =
                                View.VISIBLE
                            helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                            helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                        } else {
                            helper.getView<TextView>(R.id.tv_pronunciation).visibility =
                                View.VISIBLE
                            helper.getView<TextView>(R.id.tv_pronunciation1).visibility =
                                View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                        }
                    } else {
                        setText(R.id.cb_wordStatus, "查看释义")
                        val drawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_down_74b9be)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        cb_status.setCompoundDrawables(null, null, drawable, null)
                        helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                        if (showStatus == "chinese") {
                            helper.getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                        } else {
                            helper.getView<TextView>(R.id.tv_pronunciation).visibility =
                                View.VISIBLE
                            helper.getView<TextView>(R.id.tv_pronunciation1).visibility =
                                View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                        }
                    }
                }

                // A new TypeAdapter is attached on every bind and shows the word's type_list in
                // five columns.
                val rvType = helper.getView<RecyclerView>(R.id.rv_status)
                val adapter = TypeAdapter()
                rvType.layoutManager = GridLayoutManager(context, 5)
                rvType.adapter = adapter
                adapter.setNewData(item?.type_list)
            }
        }
    }

    /*背词类型*/
    inner class TypeAdapter :
        BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_study_type) {
        /**
         * Each known key gets its own color for the label, for the solid rounded badge and for a
         * tinted background. The "xx" badge shows its count capped as "9+", so 12 shows "9+" and 4
         * shows "4". The other keys show "✓" once times reaches maxTime. For example, with maxTime
         * 3, a count of 3 shows "✓" and a count of 2 shows "2".
         */
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            if (item == null) return
            helper?.apply {
                val shapeWhole = GradientDrawable()
                val shapeLeft = GradientDrawable()
                shapeWhole.shape = GradientDrawable.RECTANGLE
                setText(R.id.tv_type, item?.t_sample)
                when (item?.key) {
                    "xx" -> {
                        shapeWhole.setColor(Color.parseColor("#74B9BE"))
                        shapeWhole.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#74B9BE"))
                        helper.getView<TextView>(R.id.tv_typeStatus).background = shapeWhole
                        // Colors use ARGB hex. The leading 1A is an alpha of 26 out of 255, about
                        // 10 percent, which gives a faint tint of the badge color.
                        shapeLeft.setColor(Color.parseColor("#1A74B9BE"))
                        shapeLeft.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.getView<LinearLayout>(R.id.linear_type).background = shapeLeft
                        if (item.doData.times > 9) {
                            setText(R.id.tv_typeStatus, "9+")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString() + "")
                        }
                    }

                    "ren" ->{
                        shapeWhole.setColor(Color.parseColor("#45B685"))
                        shapeWhole.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#45B685"))
                        helper.getView<TextView>(R.id.tv_typeStatus).background = shapeWhole
                        shapeLeft.setColor(Color.parseColor("#1A45B685"))
                        shapeLeft.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.getView<LinearLayout>(R.id.linear_type).background = shapeLeft
                        if (item.doData.times >= maxTime) {
                            setText(R.id.tv_typeStatus, "✓")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString() + "")
                        }
                    }
                    "ting" -> {//听
                        shapeWhole.setColor(Color.parseColor("#F5B954"))
                        shapeWhole.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#F5B954"))
                        helper.getView<TextView>(R.id.tv_typeStatus).background = shapeWhole
                        shapeLeft.setColor(Color.parseColor("#1AF5B954"))
                        shapeLeft.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.getView<LinearLayout>(R.id.linear_type).background = shapeLeft
                        if (item.doData.times >= maxTime) {
                            setText(R.id.tv_typeStatus, "✓")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString() + "")
                        }
                    }

                    "du" -> {//读
                        shapeWhole.setColor(Color.parseColor("#1289FF"))
                        shapeWhole.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#1289FF"))
                        helper.getView<TextView>(R.id.tv_typeStatus).background = shapeWhole
                        shapeLeft.setColor(Color.parseColor("#1A1289FF"))
                        shapeLeft.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.getView<LinearLayout>(R.id.linear_type).background = shapeLeft
                        if (item.doData.times >= maxTime) {
                            setText(R.id.tv_typeStatus, "✓")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString() + "")
                        }
                    }

                    "mo" -> {//默
                        shapeWhole.setColor(Color.parseColor("#FF5D65"))
                        shapeWhole.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#FF5D65"))
                        helper.getView<TextView>(R.id.tv_typeStatus).background = shapeWhole
                        shapeLeft.setColor(Color.parseColor("#1AFF5D65"))
                        shapeLeft.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        helper.getView<LinearLayout>(R.id.linear_type).background = shapeLeft
                        if (item.doData.times >= maxTime) {
                            setText(R.id.tv_typeStatus, "✓")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString() + "")
                        }
                    }
                }
            }

        }
    }

    /*已学*/
    inner class TextAdapter :
        BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_text) {
        /**
         * Turns a type's pass and total counts into an HTML label with the passed number colored,
         * for example pass_num 3 and total_num 10 give "3/10" with 3 highlighted. Types not listed
         * get an empty label, and their text view is hidden.
         */
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            if (item == null) return
            helper?.apply {
                var text = when (item!!.d_type) {
                    "WD_REN" -> "会认 <font color='#74B9BE'>" + item.doData.pass_num + "</font>/" + item.doData.total_num
                    "WD_DU" -> "会读 <font color='#74B9BE'>" + item.doData.pass_num + "</font>/" + item.doData.total_num
                    "WD_MO" -> "会默 <font color='#74B9BE'>" + item.doData.pass_num + "</font>/" + item.doData.total_num
                    "WD_TING" -> "会听 <font color='#74B9BE'>" + item.doData.pass_num + "</font>/" + item.doData.total_num
                    else -> {
                        helper.getView<TextView>(R.id.tv_content).visibility = View.GONE
                        ""
                    }
                }
                // Html.fromHtml reads the font tag, so only pass_num takes the color.
                helper.setText(R.id.tv_content, Html.fromHtml(text))
            }
        }
    }

    private var popList = mutableListOf<BeanPop>()
    /**
     * Builds and shows the settings dropdown from popList. A tap opens the matching screen,
     * passing the current list as JSON with a "type" key, and then closes the popup.
     */
    private fun getWordPop(context: Context) {
        val parentView =
            LayoutInflater.from(context).inflate(R.layout.layout_pop_words_book, null)
        val popupWindow = BasePopWindow(this, parentView, false)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val rv_wordList = parentView.findViewById<RecyclerView>(R.id.rv_pop)
        val adapter = PopAdapter(context)
        rv_wordList.layoutManager = LinearLayoutManager(this)
        rv_wordList.adapter = adapter
        adapter.setNewData(popList)
        var gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()
        // The row is chosen by its title text, not its position. A title with no branch just
        // closes the popup.
        adapter.setOnItemClickListener { adapter, view, position ->
            when(popList.get(position).title){
                "中英切换" -> {
                    this.startActivity<WordSettingActivity>(
                        "type" to "zy_bz_list",
                        "data" to gson.toJson(mZyBzList),
                        "nps_id" to mNpsId
                    )
                    // The enter animation is applied right after startActivity so it affects that
                    // transition.
                    overridePendingTransition(
                        com.common.R.anim.slide_left_in,
                        com.common.R.anim.fade_out_long_animation
                    )
                }

                "练习时间间隔" -> {
                    this.startActivity<WordSettingActivity>(
                        "type" to "distence_bz_list",
                        "data" to gson.toJson(mDistenceBzList),
                        "nps_id" to mNpsId
                    )
                    overridePendingTransition(
                        com.common.R.anim.slide_left_in,
                        com.common.R.anim.fade_out_long_animation
                    )
                }

                "过关标准设置" -> {
                    this.startActivity<WordSettingActivity>(
                        "type" to "pass_bz_list",
                        "data" to gson.toJson(mPassBzList),
                        "nps_id" to mNpsId
                    )
                    overridePendingTransition(
                        com.common.R.anim.slide_left_in,
                        com.common.R.anim.fade_out_long_animation
                    )
                }
                "单元打印" -> {
                    this.startActivity<PadPrintWordsActivity>(
                        "sc_id" to mScId,
                        "data" to gson.toJson(wordList),
                        "nps_id" to mNpsId, "cb_id" to "", "unId" to ""
                    )
                    overridePendingTransition(
                        com.common.R.anim.slide_left_in,
                        com.common.R.anim.fade_out_long_animation
                    )
                }
            }

            popupWindow.dismiss()
        }

        // Anchored below cb_seeAll, shifted down by 20 pixels.
        popupWindow.showAsDropDown(cb_seeAll, 0, 20)
    }
    /**
     * One popup row. title is mutable and is matched against the branches in getWordPop.
     */
    data class BeanPop(
        var title: String,
        val img: Int,
        val isCheck: Boolean
    )
    inner class PopAdapter(val context: Context) :
        BaseQuickAdapter<BeanPop, BaseViewHolder>(R.layout.item_pop_words_book) {
        /**
         * Shows the row title and loads the icon resource id through Glide.
         */
        override fun convert(helper: BaseViewHolder?, item: BeanPop?) {
            helper?.apply {
                setText(R.id.tv_wordsBook, item?.title)
                Glide.with(context).load(item?.img).into(helper.getView<ImageView>(R.id.iv_wordsBook))
            }
        }
    }


    /*引导窗*/
    private fun getWordGuide(context: Context) {
        // Shows the full-screen five-step guide. It is called after each successful load until the
        // skip action stores the preference.
        val parentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_word_vp, null)
        val popupWindow = BasePopWindow(context, parentView, false)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        val viewPager = parentView.findViewById<ViewPager2>(R.id.vp2_word)
        // Both lists have five entries in the same order. Only the fifth GuideItem gets the true
        // flag.
        val guideSteps = listOf(
            R.layout.layout_pad_pop_word_step1,
            R.layout.layout_pad_pop_word_step2,
            R.layout.layout_pad_pop_word_step3,
            R.layout.layout_pad_pop_word_step4,
            R.layout.layout_pad_pop_word_step5
        )
        val guideItems = listOf(
            WordStudyListActivity.GuideItem(1),
            WordStudyListActivity.GuideItem(2),
            WordStudyListActivity.GuideItem(3),
            WordStudyListActivity.GuideItem(4),
            WordStudyListActivity.GuideItem(5, true)
        )
        val adapter = WordStudyListActivity.MultiLayoutGuideAdapter(guideSteps)
        adapter.setNewData(guideItems)
        // The skip action stores the preference and closes the guide. Any other action jumps to
        // the given page.
        adapter.onGuideAction = { position, isSkip ->
            if (isSkip) {
                SPUtils("isFirstWordRemind", false).save(
                    "isFirstWordRemind",
                    true
                )
                popupWindow.dismiss()
            } else {
                viewPager.currentItem = position
            }
        }
        viewPager.adapter = adapter
        // Swiping is turned off, so pages change only through onGuideAction.
        viewPager.isUserInputEnabled = false

        popupWindow.showAsDropDown(cb_seeAll, 0, 20)
    }

    /*雷达图*/
    inner class RadarAdapter :
            BaseQuickAdapter<BeanDoTimeStr, BaseViewHolder>(R.layout.item_pad_word_study_msg) {

        /**
         * Each check round shows "第 n 次", a finished icon only when rate is exactly 100f, and a
         * progress circle filled num out of total. The label rounds rate, so 66.6 shows "67%".
         */
        override fun convert(helper: BaseViewHolder?, item: BeanDoTimeStr?) {
            if (item == null) return
            helper?.apply {
                setText(R.id.tv_pg, "第" + item?.times + "次")
                if (item?.rate == 100f) {
                    val res = resources
                    val drawable =
                        res?.getDrawable(R.drawable.ic_times_finished_status)
                    // setCompoundDrawables needs bounds already set, and here they come from the
                    // drawable's minimum size.
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    helper.getView<TextView>(R.id.tv_pg)
                        .setCompoundDrawables(drawable, null, null, null)
                } else {
                    val res = resources
                    val drawable =
                        res?.getDrawable(R.drawable.ic_times_no_finished_status)
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    helper.getView<TextView>(R.id.tv_pg)
                        .setCompoundDrawables(drawable, null, null, null)
                }
                val cpgWordStudy = helper.getView<CircularProgressBar>(R.id.cpg_wordStudy)
                item?.apply {
                    cpgWordStudy.setText(rate.roundToInt().toString() + "%")
                    cpgWordStudy.setMaxProgress(total)
                    cpgWordStudy.setProgress(num)
                    cpgWordStudy.setBgColor(Color.parseColor("#1A74B9BE"))
                }
            }
        }
    }

    /**
     * Requests the chapter data. On success it dismisses loading, sets the title, replaces every
     * list, applies the display mode once, updates maxTime and the study buttons, then fills the
     * stats, radar grid and type grid. It also opens the guide unless it was skipped before. On
     * failure it shows a toast and a retry that calls this method again with the same ids.
     */
    private fun getWordList(sc_id: String, c_id: String) {
        PGHttpHelper.getWordList(sc_id, c_id, success = {
            loadHelper.dismiss()
            tv_title.text = it.chapter.title
            typeList = it.type_list
            mPassBzList = it.pass_bz_list
            mDistenceBzList = it.distence_bz_list
            wordList = it.word_list
            mZyBzList = it.zy_bz_list

            mAdapter?.setNewData(wordList)
            if (isFirstLoad) {//首次加载进来的时候需要判断当前列表状态是什么
                // An empty zy_bz_list leaves isFirstLoad true, so the mode is checked again on the
                // next load.
                if (mZyBzList.isNotEmpty()) {
                    // The current entry's key is compared as text. "1" gives english, "2" chinese
                    // and "3" all. No current entry or any other key gives english.
                    when (mZyBzList.firstOrNull { s -> s.is_current == 1 }?.key?.toString()) {
                        "1" -> {
                            mAdapter?.showStatus("english")
                        }

                        "2" -> {
                            mAdapter?.showStatus("chinese")
                        }

                        "3" -> {
                            mAdapter?.showStatus("all")
                        }

                        else -> {
                            mAdapter?.showStatus("english")
                        }
                    }
                    // When the checkbox state actually changes, its listener sets isChecked on
                    // every word and rebinds. So a mode of "all" starts with all rows expanded.
                    runOnUiThread {
                        cb_seeAll.isChecked = mAdapter?.showStatus == "all"
                    }
                    isFirstLoad = false
                }
            }

            mPassBzList.firstOrNull { s -> s.is_current == 1 }?.let { p ->
                maxTime = p.times
            }
            if (it.study_button.isNotEmpty()) {
                // Only "flash_card" and "check_pass" are handled, and other keys are ignored. Each
                // click handler captures its index and this response, so it uses the button data
                // from the load that created it.
                for (i in 0 until it.study_button.size) {
                    if (it.study_button.get(i).key == "flash_card") {//闪卡
                        if (it.study_button[i].is_show == 1) {
                            tv_flashCard.visibility = View.VISIBLE
                            tv_flashCard.text = it.study_button[i].title
                            tv_flashCard.onClick { _ ->
                                val bundle = Bundle()
                                bundle.putString("url", it.study_button[i].url)
                                StudyNavigator.openExam(this@PadWordStudyListActivity, bundle)
                            }
                        } else {
                            tv_flashCard.visibility = View.GONE
                        }
                    } else if (it.study_button.get(i).key == "check_pass") {//检验
                        if (it.study_button[i].is_show == 1) {
                            tv_checkPass.visibility = View.VISIBLE
                            tv_checkPass.text = it.study_button[i].title
                            // Here typeList is serialized with a plain Gson, without the type
                            // adapter factory used for words.
                            tv_checkPass.onClick { _ ->
                                this@PadWordStudyListActivity.startActivity<PopCheckPassActivity>(
                                    "data" to Gson().toJson(typeList),
                                    "text" to it.pass_bz_cfg.text
                                )
                                overridePendingTransition(
                                    com.common.R.anim.slide_left_in,
                                    com.common.R.anim.fade_out_long_animation
                                )
                            }
                        } else {
                            tv_checkPass.visibility = View.GONE
                        }
                    }
                }

            }
            //基础信息
            tv_wordSize.text = it.total_words.toString() + "词"

            val adapterWord = RadarAdapter()
            rv_radar.adapter = adapterWord

            //雷达图
            var voiceWordList = it.type_list
            pgb_studyWord.max = it.total_words
            pgb_studyWord.progress = mPass
            tv_pgStudyCard.text = "已学$mPass/" + it.total_words
            tv_pgStudy.text = it.check_total_data.rate.toString() + "%"

            val filter = voiceWordList.filter { type -> type.d_type != "WD_FC" }.toMutableList()

            setEvenGridLayout(rv_radar, 5, it.check_times_arr.size)
            adapterWord.setNewData(it.check_times_arr)

            //类型
            val adapterType = TextAdapter()

            setEvenGridLayout(rv_studyPg, 4, filter.size)
            rv_studyPg.adapter = adapterType
            adapterType.setNewData(filter)

            if (!isFirstWordRemind) getWordGuide(this)
        }, failed = { error ->
            showToast(error)
            loadHelper.showNetError {
                // The retry tap repeats the same request with the ids this call received.
                loadHelper.showLoading()
                getWordList(sc_id, c_id)
            }
        })
    }

    /**
     * 设置等分的 GridLayout：
     * 1. 当 itemCount <= maxSpanCount 时，列数等于 itemCount
     * 2. 当 itemCount > maxSpanCount 时，列数等于 maxSpanCount（超出换行）
     *
     * @param recyclerView   目标列表
     * @param maxSpanCount   最大列数（时间5列传5，已学4列传4）
     * @param itemCount      当前集合总长度
     */
    private fun setEvenGridLayout(recyclerView: RecyclerView, maxSpanCount: Int, itemCount: Int) {
        // 列数取实际条目数与最大列数之间的较小值，且至少为 1
        val realSpanCount = itemCount.coerceIn(1, maxSpanCount)

        // Worked through: 3 items with a maximum of 5 give 3 equal columns. 7 items give 5 columns
        // with a wrap. 0 items give 1 column, because GridLayoutManager needs a span count of at
        // least 1.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, realSpanCount)
    }

    /**
     * 控制播放音乐
     *
     * @param path
     */
    internal fun startMedia(path: String) {
        // When audio is already playing, it pauses before switching to the new path and starting,
        // so a new tap replaces the current sound.
        try {
            if (mediaUtil.isPlaying) {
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

    /**
     * The network change hooks are empty, so losing or regaining the network triggers no reload on
     * this screen.
     */
    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }


    /**
     * Unregisters from EventBus, pairing with the registration in initActivityView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread for every MessageEvent. For type "zy_bz_list" it switches the
     * display mode and sets the see-all checkbox, and that checkbox's listener expands or
     * collapses all rows. Messages other than "1" to "3" keep the current mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.type == "zy_bz_list") {//中英文切换
            when (message.message) {
                "1" -> {
                    mAdapter?.showStatus("english")
                    cb_seeAll.isChecked = false
                }

                "2" -> {
                    mAdapter?.showStatus("chinese")
                    cb_seeAll.isChecked = false
                }

                "3" -> {
                    mAdapter?.showStatus("all")
                    cb_seeAll.isChecked = true
                }
            }
            // showStatus alone does not redraw, so all rows are rebound here to apply the new
            // mode.
            mAdapter?.notifyDataSetChanged()
        }
        // Every event reloads the chapter, whatever its type, so settings saved in
        // WordSettingActivity appear when the user comes back.
        getWordList(mScId, mCId)
    }

}
