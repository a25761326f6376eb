/*
 * Shows one word set's filtering progress and its word list, and launches the practice exam for
 * that set. checkIntent reads the ids and title, initActivityView wires the list adapter, the
 * settings popup, the print button and the audio player callbacks, and initData starts getEWord,
 * whose success callback fills every summary view and replaces wordList. The ids stored by
 * getEWord (mCbId, mNpsId) and the three standard lists feed goExam, the settings screens and
 * remindAction, so those depend on a load having succeeded. EventBus messages trigger refreshData,
 * which can change the display mode and always reloads through getEWord.
 */
package com.study.mobile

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

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.study.StudyNavigator
import com.common.util.AppHelpUtils
import com.common.util.MediaPlayerUtils
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.view.BasePopWindow
import com.common.view.CircularProgressBar
import com.common.view.WordRemindDialogFragment
import com.google.gson.GsonBuilder
import com.ralrodor.bean.BeanDoTimeStr
import com.ralrodor.bean.DistenceBz
import com.ralrodor.bean.PassBz
import com.ralrodor.bean.Type
import com.ralrodor.bean.Word
import com.ralrodor.bean.ZyBz
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.study.databinding.ActivityFilterWordBinding

import java.io.IOException

import kotlin.math.roundToInt

import unnamed.GsonTypeAdapterFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class FilterWordActivity :
    BaseViewBindingActivity<ActivityFilterWordBinding>(), WordRemindDialogFragment.IRemindOnClickListener {
    /**
     * Created in initActivityView; network and media callbacks reach it through ?. so they do
     * nothing if it is still null.
     */
    private var mAdapter: WordListAdapter? = null

    private var mCtmId: String = ""
    private var unId: String = ""
    private var mScId: String = ""
    private var mNpsId: String = ""

    private var mCbId: String = ""
    /**
     * Only the declaration assigns this; goExam adds word_class and un_id to the exam query only
     * when it equals 3.
     */
    private var mWordClass: Int = 3
    private var mPassBzList: List<PassBz> = ArrayList()         //过关标准APP
    private var mDistenceBzList: List<DistenceBz> = ArrayList() //练习时间间隔APP
    private var mZyBzList: List<ZyBz> = ArrayList()             //中英切换APP

    /**
     * Replaced by each successful getEWord. The see-all checkbox flips isChecked on these Word
     * objects, the same objects handed to mAdapter, and the print button serializes this list as
     * it stands.
     */
    private var wordList: List<Word> = ArrayList()
    /**
     * Count a practice type must reach to show a check mark in TypeAdapter. It comes from the pass
     * standard flagged is_current == 1 and starts at 0.
     */
    private var maxTime: Int = 0

    private lateinit var mediaUtil: MediaPlayerUtils

    /**
     * The titles double as keys: getWordPop's click handler matches these exact strings, so
     * renaming one here means renaming it there too.
     */
    private var popList: MutableList<BeanPop> = mutableListOf()
    private val isFirstWordRemind by SPUtils("isFirstWordRemind", false)

    /**
     * Reads sc_id, cb_id, unId and the title from the launch extras, defaulting each to an empty
     * string when absent; the title goes straight to the title bar.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            mScId = getString("sc_id", "")
            mCbId = getString("cb_id", "")
            unId = getString("unId", "")
            val title = getString("title", "")
            binding.titleBar.setTitleText(title)
        }
    }

    override fun initListener() {}

    /**
     * Sets up views and listeners once; data arrives later through getEWord. Registers this
     * activity as the remind callback of WordRemindDialogFragment so remindAction can run, and
     * guards EventBus registration so a second call does not register twice.
     */
    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", false)
        WordRemindDialogFragment.setRemind(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mediaUtil = MediaPlayerUtils.getInstance(this)

        // Uses a plain vertical list; the empty view below appears when the adapter has no words
        // and, like the filter button, opens the exam.
        mAdapter = WordListAdapter(this)
        binding.rvWordList.layoutManager = LinearLayoutManager(this)
        binding.rvWordList.adapter = mAdapter
        val emptyView = View.inflate(this, R.layout.layout_word_list_empty, null)
        val emptyId = emptyView.findViewById<View>(R.id.constraint_empty)
        emptyId.onClick {
            goExam()
        }
        mAdapter?.emptyView = emptyView

        /* 过关标准设置 pass_bz_list
         * 练习时间间隔 distence_bz_list
         * 中英切换 zy_bz_list       key = 2 为中文
         * */

        popList = mutableListOf(
            BeanPop("过关标准设置", R.drawable.ic_edit_2_line, false),
            BeanPop("练习时间间隔", R.drawable.ic_time_line, false),
            BeanPop("中英切换", R.drawable.ic_translate_line, false)
        )
        // Opens a fresh settings popup on each tap.
        binding.ivSetting.onClick {
            getWordPop(this@FilterWordActivity)
        }

        // Marks every word's definition as open or closed, then rebinds all rows; convert reads
        // each item's isChecked to pick the checkbox text, arrow and visibilities.
        binding.cbSeeAll.setOnCheckedChangeListener { _, isCheck ->
            for (i in 0 until wordList.size) {
                wordList[i].isChecked = isCheck
            }
            mAdapter?.notifyDataSetChanged()
        }

        /*单击事件*/
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        // Sends the current word list as JSON, built with the registered type adapter factory,
        // together with the ids and a fixed word_class of 3.
        binding.ivPrint.onClick {
            startActivity<PrintWordsActivity>("sc_id" to mScId, "data" to gson.toJson(wordList), "cb_id" to mCbId, "word_class" to 3, "unId" to unId)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        // Playback end switches the speaker icon back to its static form; the other player events
        // are ignored.
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                mAdapter?.setPlayingStatus(false)
            }

            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, i: Int) {}

            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {}

            override fun onSeekBarProgress(i: Int) {}

            override fun onError(mediaPlayer: MediaPlayer?, i: Int, i1: Int) {}

        })

        // start turns the animated speaker icon on, while pause and stop turn it off, so the icon
        // follows the player's state.
        mediaUtil.setMediaPlayFunctionListener(object :
            MediaPlayerUtils.MediaPlayFunctionListener {
            override fun prepared() {}

            override fun start() {
                mAdapter?.setPlayingStatus(true)
            }

            override fun pause() {
                mAdapter?.setPlayingStatus(false)
            }

            override fun stop() {
                mAdapter?.setPlayingStatus(false)
            }

            override fun reset() {}
        })
    }

    /**
     * When offline, shows the network error first, and its retry shows loading and calls getEWord;
     * when online, loads at once.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getEWord(mScId, mCbId)
            }
        } else {
            loadHelper.showLoading()
            getEWord(mScId, mCbId)
        }
    }

    /**
     * Built on first use over mLinearLayout, which it covers with loading and error states.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(binding.mLinearLayout) }

    /**
     * Loads the word set. On success it stores the ids and standards, then fills the header,
     * progress grids, word list and bottom buttons. On failure it shows the message and a network
     * error whose retry repeats the call with the same ids.
     */
    private fun getEWord(scId: String, cb_id: String) {
        PGHttpHelper.getEWord(scId, cb_id, unId, {
            loadHelper.dismiss()
            mCbId = it.cb_id
            mPassBzList = it.pass_bz_list
            mDistenceBzList = it.distence_bz_list
            mZyBzList = it.zy_bz_list
            mNpsId = it.nps_id.toString()

            // If no pass standard is current, maxTime keeps its previous value, 0 on the first
            // load.
            mPassBzList.firstOrNull { bz ->
                bz.is_current == 1
            }?.apply {
                maxTime = times
            }

            // Sets the display mode before setNewData below, so rows are bound with it. A missing
            // current entry or an unknown key falls back to english; an empty list leaves the mode
            // unchanged.
            if (mZyBzList.isNotEmpty()) {
                val showZx = mZyBzList.firstOrNull { bz ->
                    bz.is_current == 1
                }?.key?.toString()
                // key：1 显示英文 2 显示中文 3 中英同时显示
                when (showZx) {
                    "1" -> mAdapter?.showStatus("english")
                    "2" -> mAdapter?.showStatus("chinese")
                    "3" -> mAdapter?.showStatus("all")
                    else -> mAdapter?.showStatus("english")
                }
            }

            binding.tvAllWordSize.text = "共${it.total_progress.total_words}词"
            binding.tvTip.text = "逐个快速检测整册单词，精准定位精学单词"
            binding.tvRemind.text = "适合考前快速筛词"

            // toInt truncates the rate, so 66.9 shows as 66%.
            binding.tvPg.text = Html.fromHtml("<font color='#74B9BE'>${it.collect_progress.shai_progress.rate.toInt()}%</font>")
            // Reads the first entry of type_list; the study-card label below uses the same entry.
            binding.tvFilterWord.text = Html.fromHtml("<font color='#74B9BE'>${it.collect_progress.type_list[0].doData.total_num}</font>")

            // Status 1 and 2 both get the light background and orange text and differ only in the
            // label; any other status gets the solid orange style with white text and icon.
            when (it.collect_progress.status) {
                1 -> {
                    binding.linearFilter.setBackgroundResource(R.drawable.shape_solid_fff7e8_corners_8)
                    binding.tvFilter.text = "继续筛词"
                    binding.ivFilter.setImageResource(com.study.R.drawable.ic_lightning_fill)
                    binding.tvFilter.setTextColor(Color.parseColor("#FF8812"))

                }
                2 -> {
                    binding.linearFilter.setBackgroundResource(R.drawable.shape_solid_fff7e8_corners_8)
                    binding.tvFilter.text = "重新筛词"
                    binding.tvFilter.setTextColor(Color.parseColor("#FF8812"))
                    binding.ivFilter.setImageResource(com.study.R.drawable.ic_lightning_fill)
                }
                else -> {
                    binding.linearFilter.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_8)
                    binding.tvFilter.text = "开始筛词"
                    binding.ivFilter.setImageResource(com.study.R.drawable.ic_lightning_fill_white)
                    binding.tvFilter.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }

            // Set again on each load; the new listener replaces the old one.
            binding.linearFilter.onClick {
                goExam()
            }

            val type_list = it.collect_progress.type_list
            val map = type_list.associate { t ->
                t.d_type to t.doData.pass_num.toFloat()
            }
            binding.tvWordSize.text = "${it.collect_progress.total_words}词"
            val radarAdapter = RadarAdapter()
            binding.rvRadar.adapter = radarAdapter
            val textAdapter = TextAdapter()
            binding.rvStudyPg.adapter = textAdapter
            // The bar's maximum is the checked total and its progress the passed count, so 30 of
            // 120 fills a quarter.
            binding.pgbStudyWord.setMax(it.collect_progress.check_total_data.total)
            binding.pgbStudyWord.setProgress(it.collect_progress.check_total_data.pass)
            binding.tvPgStudyCard.text = "已学${type_list[0].doData.pass_num}/${type_list[0].doData.total_num}"
            binding.tvPgStudy.text = "${it.collect_progress.check_total_data.rate}%"
            // The WD_FC type is left out of the text grid, and the grid's column count comes from
            // what remains.
            val filterList = type_list.filter { t -> t.d_type != "WD_FC" }.toMutableList()
            // At most 5 columns for the per-round rings and 4 for the text stats; see
            // setEvenGridLayout for the clamping.
            setEvenGridLayout(binding.rvRadar, 5, it.collect_progress.check_times_arr.size)
            setEvenGridLayout(binding.rvStudyPg, 4, filterList.size)
            radarAdapter.setNewData(it.collect_progress.check_times_arr)
            textAdapter.setNewData(filterList)

            wordList = it.collect_progress.word_list
            mAdapter?.setNewData(wordList)
            val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            // The bottom bar appears only when there are words. Among study_button entries only
            // the keys flash_card and check_pass are handled, and each shows or hides its button
            // by is_show == 1. A button whose key is absent keeps the visibility it had before.
            if (it.collect_progress.word_list.isNotEmpty()) {
                binding.constraintBottom.visibility = View.VISIBLE
                if (it.collect_progress.study_button.isNotEmpty()) {
                    for (i in it.collect_progress.study_button.indices) {
                        if (it.collect_progress.study_button[i].key == "flash_card") {
                            if (it.collect_progress.study_button[i].is_show == 1) {
                                binding.tvFlashCard.visibility = View.VISIBLE
                                binding.tvFlashCard.text = it.collect_progress.study_button[i].title
                                binding.tvFlashCard.onClick {
                                    goExam()
                                }
                            } else {
                                binding.tvFlashCard.visibility = View.GONE
                            }
                        } else if (it.collect_progress.study_button[i].key == "check_pass") {
                            if (it.collect_progress.study_button[i].is_show == 1) {
                                binding.tvCheckPass.visibility = View.VISIBLE
                                binding.tvCheckPass.text = it.collect_progress.study_button[i].title
                                binding.tvCheckPass.onClick {
                                    goExam()
                                }
                            } else {
                                binding.tvCheckPass.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                binding.constraintBottom.visibility = View.GONE
            }
            if (wordList.isEmpty()) {
                binding.emptyUi.root.visibility = View.GONE
                binding.rvWordList.visibility = View.VISIBLE
            } else {
                binding.emptyUi.root.visibility = View.GONE
                binding.rvWordList.visibility = View.VISIBLE
            }
        }, {
            // it is the error message passed by PGHttpHelper.
            showToast(it)
            loadHelper.showNetError {
                loadHelper.showLoading()
                getEWord(scId, cb_id)
            }
        })
    }

    /**
     * One settings menu entry: label, icon resource and a flag that the popup does not read.
     */
    data class BeanPop(var title: String, val img: Int, val isCheck: Boolean)

    /**
     * Binds a settings entry's title and loads its icon resource id through Glide.
     */
    inner class PopAdapter(val context: Context) : BaseQuickAdapter<BeanPop, BaseViewHolder>(R.layout.item_pop_words_book) {
        override fun convert(helper: BaseViewHolder?, item: BeanPop?) {
            helper?.apply {
                setText(R.id.tv_wordsBook, item?.title)
                Glide.with(context).load(item?.img)
                    .into(getView<ImageView>(R.id.iv_wordsBook))
            }
        }
    }

    /**
     * Builds and shows a new popup listing popList. A tap is dispatched by the entry's title and
     * opens WordSettingActivity with the matching standard list as JSON, plus the set and progress
     * ids. The type passed for the language switch, zy_bz_list, is the same message type
     * refreshData reacts to.
     */
    private fun getWordPop(context: Context) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_pop_words_book, null)
        val popupWindow = BasePopWindow(this, view, false).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val rv_unit = view.findViewById<RecyclerView>(R.id.rv_pop)
        val popAdapter = PopAdapter(this)
        rv_unit.layoutManager = LinearLayoutManager(this)
        rv_unit.adapter = popAdapter
        popAdapter.setNewData(popList)
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        popAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, i ->
                when (popList[i].title) {
                    "过关标准设置" -> {
                        startActivity<WordSettingActivity>("type" to "pass_bz_list", "data" to gson.toJson(mPassBzList), "cb_id" to mCbId, "nps_id" to mNpsId)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "练习时间间隔" -> {
                        startActivity<WordSettingActivity>("type" to "distence_bz_list", "data" to gson.toJson(mDistenceBzList), "cb_id" to mCbId, "nps_id" to mNpsId)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    "中英切换" -> {
                        startActivity<WordSettingActivity>("type" to "zy_bz_list", "data" to gson.toJson(mZyBzList), "cb_id" to mCbId, "nps_id" to mNpsId)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                }
                // Runs after any tap, including one whose title matches no branch.
                popupWindow.dismiss()
            }
        // Anchored under the see-all checkbox, offset 20 pixels down.
        popupWindow.showAsDropDown(binding.cbSeeAll, 0, 20)
    }

    /**
     * Binds one word row per Word. The row's look comes from the display mode in showStatus and
     * from the item's isChecked flag, and the row also holds the speaker icons that
     * setPlayingStatus animates.
     */
    inner class WordListAdapter(val context: Context) : BaseQuickAdapter<Word, BaseViewHolder>(R.layout.item_word_study_list) {
        /*显示模式：english / chinese / all*/
        var showStatus: String = "english"
            private set

        var wordStatus: Boolean = false

        /**
         * The two speaker icons whose animation follows the player. convert points them at the row
         * being bound, and a speaker tap points them at the tapped row.
         */
        private var isPlaying = false
        private var ivVoiceWord: ImageView? = null
        private var ivVoiceWord1: ImageView? = null

        /**
         * Shows the playing GIF while playing and the static first frame of the same GIF
         * otherwise, using Glide's asBitmap. It skips the work once the activity is destroyed,
         * since Glide cannot load into a destroyed activity.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@FilterWordActivity)) {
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
         * Only stores the mode; callers rebind rows, either through setNewData in getEWord or
         * notifyDataSetChanged in refreshData.
         */
        fun showStatus(status: String) {
            showStatus = status
        }

        /**
         * The mode branch sets the texts, and the checkbox block afterwards sets the visibility of
         * the definition and pronunciation views again from isChecked, so its result wins. For
         * example, in chinese mode with a closed definition, all four pronunciation and speaker
         * views end up hidden.
         */
        override fun convert(helper: BaseViewHolder?, item: Word?) {
            if (item != null) helper?.apply {
                ivVoiceWord = getView(R.id.iv_voiceWord)
                ivVoiceWord1 = getView(R.id.iv_voiceWord1)
                setText(R.id.tv_pronunciation, item.phonetic_e)
                setText(R.id.tv_pronunciation1, item.phonetic_e)
                when (showStatus) {
                    "english" -> {
                        //英语+单词发音 Pronunciation
                        setText(R.id.tv_wordName, item.word)
                        setText(R.id.tv_wordChinese, item.chinese)
                        setText(R.id.cb_wordStatus, "查看释义")
                        getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                        getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                        getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                        getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                        getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                    }
                    "chinese" -> {
                        //中文+单词发音 Pronunciation
                        setText(R.id.tv_wordName, item.chinese)
                        setText(R.id.tv_wordChinese, item.word)
                        setText(R.id.cb_wordStatus, "查看释义")
                        getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                        getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                        getView<TextView>(R.id.tv_pronunciation1).visibility = View.VISIBLE
                        getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                        getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                    }
                    "all" -> {
                        setText(R.id.tv_wordName, item.word)
                        setText(R.id.tv_wordChinese, item.chinese)
                        setText(R.id.cb_wordStatus, "隐藏释义")
                        getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                    }
                }

                // The tap moves the tracked icon to this row's view, so the animation shows on the
                // row the user tapped rather than on the last row bound.
                ivVoiceWord!!.onClick {
                    // 点击的图标作为当前播放状态的显示位置
                    ivVoiceWord = getView(R.id.iv_voiceWord)
                    startMedia(item.word_audio)
                }

                ivVoiceWord1!!.onClick {
                    ivVoiceWord1 = getView(R.id.iv_voiceWord1)
                    startMedia(item.word_audio)
                }

                // The two pronunciation and speaker pairs are alternates: the ...1 pair is used in
                // chinese mode and the plain pair in the other modes.
                val checkBox = getView<CheckBox>(R.id.cb_wordStatus)
                checkBox.apply {
                    // Clears any listener left from the row's previous item before setting
                    // isChecked, so the programmatic change cannot write into that other item.
                    this.setOnCheckedChangeListener(null)
                    if (item.isChecked) {
                        isChecked = true
                        setText(R.id.cb_wordStatus, "隐藏释义")
                        val drawImg = ContextCompat.getDrawable(this@WordListAdapter.context, R.drawable.ic_up_74b9be)
                        drawImg?.setBounds(0, 0, drawImg.intrinsicWidth, drawImg.intrinsicHeight)
                        this.setCompoundDrawables(null, null, drawImg, null)
                        getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                        if (showStatus == "chinese") {
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.VISIBLE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                        } else {
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                        }
                    } else {
                        isChecked = false
                        setText(R.id.cb_wordStatus, "查看释义")
                        val drawImg = ContextCompat.getDrawable(this@WordListAdapter.context, R.drawable.ic_down_74b9be)
                        drawImg?.setBounds(0, 0, drawImg.intrinsicWidth, drawImg.intrinsicHeight)
                        this.setCompoundDrawables(null, null, drawImg, null)
                        getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                        if (showStatus == "chinese") {
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                        } else {
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                        }
                    }

                    // Writes the new state back to the Word so the open or closed definition
                    // survives recycling and rebinding, then applies the same view changes as the
                    // bind-time branch above.
                    this.setOnCheckedChangeListener { _, isc ->
                        item.isChecked = isc
                        if (isc) {
                            setText(R.id.cb_wordStatus, "隐藏释义")
                            val drawImg = ContextCompat.getDrawable(this@WordListAdapter.context, R.drawable.ic_up_74b9be)
                            drawImg?.setBounds(0, 0, drawImg.intrinsicWidth, drawImg.intrinsicHeight)
                            this.setCompoundDrawables(null, null, drawImg, null)
                            getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                            if (showStatus == "chinese") {
                                getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                                getView<TextView>(R.id.tv_pronunciation1).visibility = View.VISIBLE
                                getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                                getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                            } else {
                                getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                                getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                            }
                        } else {
                            setText(R.id.cb_wordStatus, "查看释义")
                            val drawImg = ContextCompat.getDrawable(this@WordListAdapter.context, R.drawable.ic_down_74b9be)
                            drawImg?.setBounds(0, 0, drawImg.intrinsicWidth, drawImg.intrinsicHeight)
                            this.setCompoundDrawables(null, null, drawImg, null)
                            getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                            if (showStatus == "chinese") {
                                getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                                getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                            } else {
                                getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                                getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                            }
                        }

                    }
                }
                // Each row gets a new 5-column grid of its practice types on every bind.
                val rvStatus = getView<RecyclerView>(R.id.rv_status)
                val typeAdapter = TypeAdapter()
                rvStatus.layoutManager = GridLayoutManager(context, 5)
                rvStatus.adapter = typeAdapter
                typeAdapter.setNewData(item.type_list)
            }
        }
    }

    /**
     * Draws one practice-type chip per Type, choosing colours by key. Each chip has a solid badge
     * and a low-alpha tint of the same colour behind it. The badge shows a count, replaced by a
     * check mark once the count reaches maxTime. Keys outside the five handled ones get only their
     * sample text set.
     */
    inner class TypeAdapter : BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_study_type) {
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            if (item != null) helper?.apply {
                setText(R.id.tv_type, item.t_sample)
                val grad1 = GradientDrawable()
                val drawable1 = GradientDrawable()
                grad1.shape = GradientDrawable.RECTANGLE
                when (item.key) {
                    "ting" -> {
                        grad1.setColor(Color.parseColor("#F5B954"))
                        grad1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        setTextColor(R.id.tv_type, Color.parseColor("#F5B954"))
                        getView<TextView>(R.id.tv_typeStatus).background = grad1

                        drawable1.setColor(Color.parseColor("#1AF5B954"))
                        drawable1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        getView<LinearLayout>(R.id.linear_type).background = drawable1

                        // With maxTime 3, a count of 3 or more shows the check mark and a count of
                        // 2 shows "2".
                        if (item.doData.times >= maxTime) {
                            setText(R.id.tv_typeStatus, "✓")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString())
                        }
                    }
                    "ren" -> {
                        grad1.setColor(Color.parseColor("#45B685"))
                        grad1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        setTextColor(R.id.tv_type, Color.parseColor("#45B685"))
                        getView<TextView>(R.id.tv_typeStatus).background = grad1

                        drawable1.setColor(Color.parseColor("#1A45B685"))
                        drawable1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        getView<LinearLayout>(R.id.linear_type).background = drawable1

                        if (item.doData.times >= maxTime) {
                            setText(R.id.tv_typeStatus, "✓")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString())
                        }
                    }
                    "xx" -> {
                        grad1.setColor(Color.parseColor("#74B9BE"))
                        grad1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        setTextColor(R.id.tv_type, Color.parseColor("#74B9BE"))
                        getView<TextView>(R.id.tv_typeStatus).background = grad1

                        drawable1.setColor(Color.parseColor("#1A74B9BE"))
                        drawable1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        getView<LinearLayout>(R.id.linear_type).background = drawable1

                        // This type has no pass mark: counts above 9 show as "9+", so 12 shows
                        // "9+" and 9 shows "9".
                        if (item.doData.times > 9) {
                            setText(R.id.tv_typeStatus, "9+")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString())
                        }
                    }

                    "mo" -> {
                        grad1.setColor(Color.parseColor("#FF5D65"))
                        grad1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        setTextColor(R.id.tv_type, Color.parseColor("#FF5D65"))
                        getView<TextView>(R.id.tv_typeStatus).background = grad1

                        drawable1.setColor(Color.parseColor("#1AFF5D65"))
                        drawable1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        getView<LinearLayout>(R.id.linear_type).background = drawable1

                        if (item.doData.times >= maxTime) {
                            setText(R.id.tv_typeStatus, "✓")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString())
                        }
                    }
                    "du" -> {
                        grad1.setColor(Color.parseColor("#1289FF"))
                        grad1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        setTextColor(R.id.tv_type, Color.parseColor("#1289FF"))
                        getView<TextView>(R.id.tv_typeStatus).background = grad1

                        drawable1.setColor(Color.parseColor("#1A1289FF"))
                        drawable1.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                        getView<LinearLayout>(R.id.linear_type).background = drawable1

                        if (item.doData.times >= maxTime) {
                            setText(R.id.tv_typeStatus, "✓")
                        } else {
                            setText(R.id.tv_typeStatus, item.doData.times.toString())
                        }
                    }
                }

            }
        }

    }

    /**
     * Draws one ring per practice round. It sets the round label, a finished icon only when rate
     * is exactly 100, and a circular bar of num out of total.
     */
    inner class RadarAdapter : BaseQuickAdapter<BeanDoTimeStr, BaseViewHolder>(R.layout.item_word_study_msg) {
        override fun convert(helper: BaseViewHolder?, item: BeanDoTimeStr?) {
            if (item != null) helper?.apply {
                setText(R.id.tv_pg, "第${item.times}次")
                if (item.rate == 100.0F) {
                    val drawable = resources?.getDrawable(R.drawable.ic_times_finished_status)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    getView<TextView>(R.id.tv_pg).setCompoundDrawables(drawable, null, null, null)
                } else {
                    val drawable = resources?.getDrawable(R.drawable.ic_times_no_finished_status)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    getView<TextView>(R.id.tv_pg).setCompoundDrawables(drawable, null, null, null)
                }
                val pgWordStudy = getView<CircularProgressBar>(R.id.cpg_wordStudy)
                // roundToInt rounds the label, so 66.6 shows as 67%.
                pgWordStudy.setText("${item.rate.roundToInt()}%")
                pgWordStudy.setMaxProgress(item.total)
                pgWordStudy.setProgress(item.num)
                pgWordStudy.setBgColor(Color.parseColor("#F1F8F8"))
            }
        }

    }

    /**
     * Column count equals the item count clamped to 1..max. With max 5, 3 items give 3 columns, 7
     * give 5, and 0 gives 1, which keeps the span count valid for GridLayoutManager.
     */
    private fun setEvenGridLayout(view: RecyclerView, max: Int, size: Int) {
        val column = size
        view.layoutManager = GridLayoutManager(view.context, column.coerceIn(1, max))
    }

    /**
     * Shows passed/total for each known d_type with the passed count coloured through Html; any
     * other type hides its text view.
     */
    inner class TextAdapter : BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_text) {
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            helper?.apply {
                if (item != null) {
                    when (item.d_type) {
                        "WD_REN" -> {
                            val repTitle = "会认 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                            setText(R.id.tv_content, Html.fromHtml(repTitle))
                        }
                        "WD_DU" -> {
                            val repTitle = "会读 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                            setText(R.id.tv_content, Html.fromHtml(repTitle))
                        }
                        "WD_MO" -> {
                            val dicTitle = "会默 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                            setText(R.id.tv_content, Html.fromHtml(dicTitle))
                        }
                        "WD_TING" -> {
                            val listTitle = "会听 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                            setText(R.id.tv_content, Html.fromHtml(listTitle))
                        }
                        else -> {
                            getView<TextView>(R.id.tv_content).visibility = View.GONE
                            setText(R.id.tv_content, Html.fromHtml(""))
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the practice exam in StudyNavigator. The exam URL's query carries the current
     * customer, set, book and progress ids, and it adds word_class and un_id when mWordClass is 3.
     * The ids come from the last getEWord, so calling this before a load finishes sends whatever
     * values the fields still hold.
     */
    fun goExam() {
        val bundle = Bundle()
        if (mWordClass == 3) {
            bundle.putString("url", "https://www.app.example/computer.php/word-practice?ctm_id=${mCtmId}&sc_id=${mScId}&cb_id=${mCbId}&ed_id=8&word_class=$mWordClass&nps_id=${mNpsId}&un_id=${unId}")
        } else {
            bundle.putString("url", "https://www.app.example/computer.php/word-practice?ctm_id=${mCtmId}&sc_id=${mScId}&cb_id=${mCbId}&ed_id=8&nps_id=${mNpsId}")
        }
        StudyNavigator.openExam(this, bundle)
    }

    /**
     * Switches the player to the given audio URL and starts it, pausing first when something is
     * already playing. An IOException ends the call without playback; the icon state is driven by
     * the player callbacks set in initActivityView.
     */
    fun startMedia(path: String?) {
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

    override fun layoutId(): Int {
        return 0
    }

    override fun useViewBinding(): Boolean = true

    /**
     * Unregisters from EventBus, undoing the registration in initActivityView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}

    /**
     * Handles events on the main thread. For a zy_bz_list event it sets the display mode and the
     * see-all checkbox: only mode 3 opens every definition. Changing the checkbox fires its
     * listener, which flips every word's isChecked. It then rebinds and reloads. Every other event
     * also reloads through getEWord.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.type == "zy_bz_list") {
            when (message.message) {
                "1" -> {
                    mAdapter?.showStatus("english")
                    binding.cbSeeAll.isChecked = false
                }
                "2" -> {
                    mAdapter?.showStatus("chinese")
                    binding.cbSeeAll.isChecked = false
                }
                "3" -> {
                    mAdapter?.showStatus("all")
                    binding.cbSeeAll.isChecked = true
                }
            }
            mAdapter?.notifyDataSetChanged()
            getEWord(mScId, mCbId)
        } else if (message.message == "refreshUnit" || message.message == "refreshPadUnit") {
            getEWord(mScId, mCbId)
        } else {
            getEWord(mScId, mCbId)
        }
    }

    /**
     * Called by WordRemindDialogFragment. Asks the server to initialise the word set for class 3
     * and this unit, opens the exam only when the reply code is 200, and shows the error message
     * on failure.
     */
    override fun remindAction() {
        PGHttpHelper.initWord(mNpsId, mCbId, 3, unId, {
            if (it.code == 200) {
                goExam()
            }
        }, {
            showToast(it)
        })
    }
}
