/*
 * Shows one chapter's words with per-word skill badges, a summary panel of check rounds and skill
 * counts, a settings menu, a print action and a five-page guide that appears until it is finished.
 * Data flows one way: checkIntent reads the ids, then initData or a retry calls getWordList, and
 * its success callback fills the shared lists, the adapters, the bottom panel and the study
 * buttons. The display mode lives in WordListAdapter.showStatus, and each Word's isChecked flag
 * decides whether its meaning is shown, so the select-all box and the per-row toggle both work by
 * changing that flag and rebinding. Playback state reaches the rows through MediaPlayerUtils
 * listeners that call setPlayingStatus, and every MessageEvent received on the main thread
 * triggers a reload.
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

import java.io.IOException
import java.util.ArrayList

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_word_study_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

import unnamed.GsonTypeAdapterFactory

/**
 * Lifecycle hooks come from BaseActivity. mediaUtil is lateinit and is set in initActivityView, so
 * initListener and startMedia need that step to have run first.
 */
class WordStudyListActivity : BaseActivity() {
    private lateinit var mediaUtil: MediaPlayerUtils

    /**
     * These lists hold the last successful getWordList response and stay empty until then, so the
     * print and settings actions send empty JSON arrays if used before a load finishes.
     */
    var typeList: List<Type> = emptyList()
    private var mPassBzList: List<PassBz> = emptyList()
    private var mDistenceBzList: List<DistenceBz> = emptyList()
    private var mZyBzList: List<ZyBz> = emptyList()
    private var wordList: List<Word> = emptyList()

    // Span count follows the item count, kept between 1 and maxSpanCount
    private fun setEvenGridLayout(
            rv: RecyclerView,
            maxSpanCount: Int,
            itemCount: Int
    ) {
        // For example, 3 radar rounds with a max of 5 give 3 columns and 7 give 5 columns. An
        // empty list still gives 1, since GridLayoutManager needs a span count of at least 1.
        rv.layoutManager = GridLayoutManager(rv.context, itemCount.coerceIn(1, maxSpanCount))
    }


    /**
     * Persisted through the SPUtils delegate with false as the default; only the action on the
     * last guide page sets it to true.
     */
    private var isFirstWordRemind by SPUtils("isFirstWordRemind", false)
    /**
     * Built on first use over rv_list. getWordList dismisses it on success and switches it to the
     * network error view with a retry on failure.
     */
    private val loadHelper by lazy { LoadHelpView(rv_list) }
    /**
     * Menu entries for the settings popup. getWordPop dispatches clicks by matching these titles,
     * so a title changed here must also be changed in that when.
     */
    private var popList = mutableListOf<BeanPop>()

    /**
     * Builds a full-screen popup holding a ViewPager2 with the five guide pages and shows it under
     * cb_seeAll.
     */
    private fun getWordGuide(context: Context) {
        val layoutInflater = LayoutInflater.from(context).inflate(com.study.R.layout.layout_pop_word_vp, null)
        val mBasePopWindow = BasePopWindow(context, layoutInflater, false)
        mBasePopWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        mBasePopWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        val vp_word: ViewPager2 = layoutInflater.findViewById(com.study.R.id.vp2_word)
        // layouts and pageDataList are matched by index: page n sits at position n-1 and uses
        // layouts[n-1] as its view type, so the two lists must stay the same length.
        val layouts = listOf(
                com.study.R.layout.layout_pop_word_step1,
                com.study.R.layout.layout_pop_word_step2,
                com.study.R.layout.layout_pop_word_step3,
                com.study.R.layout.layout_pop_word_step4,
                com.study.R.layout.layout_pop_word_step5
        )
        val pageDataList = listOf(
                GuideItem(1),
                GuideItem(2),
                GuideItem(3),
                GuideItem(4),
                GuideItem(5, isLast = true)
        )
        val adapter = MultiLayoutGuideAdapter(layouts)
        adapter.setNewData(pageDataList)
        // Page numbers are 1-based and positions are 0-based, so setting currentItem to the tapped
        // page number moves one page on. Tapping on page 1 (position 0) shows position 1, the
        // second page.
        adapter.onGuideAction = { page, isLast ->
            if (isLast) {
                isFirstWordRemind = true
                mBasePopWindow.dismiss()
            } else {
                vp_word.currentItem = page
            }
        }
        vp_word.adapter = adapter
        // Swiping is turned off, so the only way through the guide is the button, which ties the
        // finish flag to reaching the last page.
        vp_word.isUserInputEnabled = false
        mBasePopWindow.showAsDropDown(cb_seeAll, 0, 20)
    }

    /**
     * Filled by checkIntent. mScId and mCId select the chapter to load, mNpsId is forwarded to the
     * settings and print screens, and mPass is the learned count shown in the bottom progress bar.
     */
    private var mScId: String = ""
    private var mCId: String = ""
    private var mNpsId: String = ""
    private var mNum: Int = 0
    private var mPass: Int = 0
    /**
     * Fetches the chapter and, on success, refreshes every part of the screen from that one
     * response. On failure it shows the message as a toast and offers a retry that calls this
     * method again with the same ids.
     */
    private fun getWordList(sc_id: String, c_id: String) {
        PGHttpHelper.getWordList(sc_id, c_id, {
            loadHelper.dismiss()
            tv_title.text = it.chapter.title
            this.typeList = it.type_list
            this.mPassBzList = it.pass_bz_list
            this.mDistenceBzList = it.distence_bz_list
            this.wordList = it.word_list
            this.mZyBzList = it.zy_bz_list
            // Rows are replaced before the mode is chosen below; showStatus only records the mode
            // and does not rebind by itself.
            mAdapter?.setNewData(it.word_list)
            if (mZyBzList.isNotEmpty()) {
                // The mode comes from the entry with is_current == 1: key 1, 2 and 3 map to
                // english, chinese and all, and a missing current entry or any other key falls
                // back to english. If the list is empty, the previous mode is kept.
                when (mZyBzList.firstOrNull { it.is_current == 1 }?.key?.toString()) {
                    "1" -> mAdapter?.showStatus("english")
                    "2" -> mAdapter?.showStatus("chinese")
                    "3" -> mAdapter?.showStatus("all")
                    else -> mAdapter?.showStatus("english")
                }
            }
            // maxTime is the pass threshold that the TypeAdapter badges compare against. With no
            // current entry it keeps its earlier value, which starts at 0, so every count would
            // then show the check mark.
            mPassBzList.firstOrNull { it.is_current == 1 }?.let { maxTime = it.times }

            // Each button entry is matched by key. A later entry with the same key overwrites what
            // an earlier one set on the same view.
            if (it.study_button.isNotEmpty()) {
                val size = it.study_button.size
                for (i in 0 until size) {
                    if (it.study_button[i].key == "flash_card") {
                        if (it.study_button[i].is_show == 1) {
                            tv_flashCard.visibility = View.VISIBLE
                            tv_flashCard.text = it.study_button[i].title
                            // The click builds a WordChapterOpenAction from the response, the
                            // button index and this activity, then invokes it with the click scope
                            // and the view.
                            tv_flashCard.onClick { v -> WordChapterOpenAction(it, i, this@WordStudyListActivity)(this, v) }
                        } else {
                            tv_flashCard.visibility = View.GONE
                        }

                    } else if (it.study_button[i].key == "check_pass") {
                        if (it.study_button[i].is_show == 1) {
                            tv_checkPass.visibility = View.VISIBLE
                            tv_checkPass.text = it.study_button[i].title
                            // The pass button works the same way with WordChapterPassAction, which
                            // gets this activity and the whole response.
                            tv_checkPass.onClick { v -> WordChapterPassAction(this@WordStudyListActivity, it)(this, v) }
                        } else {
                            tv_checkPass.visibility = View.GONE
                        }

                    }
                }
            }

            // 底部模块
            tv_wordSize.text = "${it.total_words}词"
            // A new RadarAdapter and TextAdapter are made on every load, so each reload from
            // refreshData binds fresh adapters.
            val radarAdapter = RadarAdapter()
            rv_radar.adapter = radarAdapter
            val type_list = it.type_list
            pgb_studyWord.max = it.total_words
            // Progress uses mPass from the intent, not a value from the response, so it does not
            // change across reloads.
            pgb_studyWord.progress = mPass
            tv_pgStudyCard.text = "已学${mPass}/${it.total_words}"
            tv_pgStudy.text = "${it.check_total_data.rate}%"
            // Entries of type WD_FC are left out of the skill summary; TextAdapter hides any other
            // d_type it has no label for.
            val filterTNew = type_list.filter { it.d_type != "WD_FC" }
            val listWord = filterTNew.toMutableList()
            // Column count is set before the data: at most 5 radar rounds per row here and at most
            // 4 skills for the summary below.
            setEvenGridLayout(rv_radar, 5, it.check_times_arr.size)
            radarAdapter.setNewData(it.check_times_arr)

            val typeAdapter = TextAdapter()
            setEvenGridLayout(rv_studyPg, 4, listWord.size)
            rv_studyPg.adapter = typeAdapter
            typeAdapter.setNewData(listWord)
            // The flag is set when the guide is finished, so the guide opens only until the user
            // has gone through it.
            if (isFirstWordRemind.not()) {
                // Because refreshData reloads on every event, the guide can open again after each
                // reload until its last page is reached.
                getWordGuide(this)
            }
        }, {
            showToast(it)
            // The retry closure shows loading again and repeats the same request, so each failure
            // offers another retry with no limit.
            loadHelper.showNetError {
                loadHelper.showLoading()
                getWordList(sc_id, c_id)
            }
        })
    }

    /**
     * Reads the chapter ids and counts from the extras; without extras every field keeps its
     * default. The string templates turn a missing string key into the text null.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mScId = "${it.getString("sc_id")}"
            mCId = "${it.getString("c_id")}"
            mNpsId = "${it.getString("nps_id")}"
            mNum = it.getInt("num", 0)
            mPass = it.getInt("pass", 0)
        }
    }

    private var mAdapter: WordListAdapter? = null
    /**
     * Sets up EventBus, the media helper, the word list with its empty view, and the menu entries.
     * mAdapter is created here, and earlier calls on it are skipped by the null-safe calls.
     */
    override fun initActivityView() {
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#E8FFFD", true)
        mediaUtil = MediaPlayerUtils.getInstance(this)
        mAdapter = WordListAdapter(this)
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        // 空view
        val emptyView = View.inflate(
                this,
                com.study.R.layout.layout_word_list_empty,
                null
        )
        // Tapping the empty view opens the exam screen through StudyNavigator with an empty url
        // extra.
        emptyView.findViewById<View>(com.study.R.id.constraint_empty).onClick {
            StudyNavigator.openExam(this@WordStudyListActivity, Bundle().apply {
                putString("url", "")
            })
        }
        mAdapter?.setEmptyView(emptyView)
        // 设置pop
        popList = mutableListOf(
                BeanPop("过关标准设置", com.study.R.drawable.ic_edit_2_line, false),
                BeanPop("练习时间间隔", com.study.R.drawable.ic_time_line, false),
                BeanPop("中英切换", com.study.R.drawable.ic_translate_line, false)
        )
    }

    /**
     * With no network, the first request is not sent and the error view is shown with a retry.
     * Otherwise loading is shown and the chapter is fetched at once.
     */
    override fun initData() {
        if (NetWorkUtils.isNetWorkOn(this).not()) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getWordList(mScId, mCId)
            }
        } else {
            loadHelper.showLoading()
            getWordList(mScId, mCId)
        }

    }

    override fun initListener() {
        iv_back.onClick {
            finish()
        }
        iv_setting.onClick { getWordPop(this@WordStudyListActivity) }
        // This Gson instance has GsonTypeAdapterFactory registered, like the one in getWordPop,
        // and turns wordList into JSON text for the print screen's extras.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()
        iv_print.onClick {
            // The print screen gets the chapter id, the current words, mNpsId and empty cb_id and
            // unId values.
            startActivity<PrintWordsActivity>(
                "sc_id" to mScId, "data" to gson.toJson(
                    wordList
                ), "nps_id" to mNpsId, "cb_id" to "", "unId" to ""
            )
        }
        // Sets every word's isChecked and rebinds all rows, so every meaning is shown or hidden
        // together. refreshData also changes this box, which fires this listener.
        cb_seeAll.setOnCheckedChangeListener { buttonView, isChecked ->
            val size = wordList.size
            for (i in 0 until size) {
                wordList[i].isChecked = isChecked
            }
            mAdapter?.notifyDataSetChanged()
        }
        // Playback callbacks drive the row icons: completion, pause and stop mark playback as off,
        // start marks it as on, and the other callbacks do nothing.
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {

            }

            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {

            }

            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, i: Int) {

            }

            override fun onSeekBarProgress(progress: Int) {

            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                mAdapter?.setPlayingStatus(false)

            }

        })

        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
            override fun prepared() {

            }

            override fun start() {
                mAdapter?.setPlayingStatus(true)
            }

            override fun pause() {
                mAdapter?.setPlayingStatus(false)
            }

            override fun stop() {
                mAdapter?.setPlayingStatus(false)

            }

            override fun reset() {

            }
        })
    }

    override fun layoutId(): Int {
        return com.study.R.layout.activity_word_study_list
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * Unregisters so EventBus no longer holds a reference to this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Pass threshold from the current pass_bz_list entry; a badge whose times reaches it shows a
     * check mark.
     */
    private var maxTime: Int = 0

    /**
     * Runs on the main thread for every MessageEvent. For type zy_bz_list the message picks the
     * mode, and setting cb_seeAll fires its listener, so mode 1 or 2 hides every meaning and mode
     * 3 shows every meaning. After that, an event of any type reloads the chapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.type == "zy_bz_list") {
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
                else -> {

                }
            }
            mAdapter?.notifyDataSetChanged()
        }
        getWordList(mScId, mCId)
    }

    /**
     * Binds each Word row from two inputs: the shared showStatus mode and the word's own isChecked
     * flag. It also keeps the voice icons of the row tapped last, so playback callbacks can
     * animate them.
     */
    inner class WordListAdapter(val context: Context) :
        BaseQuickAdapter<Word, BaseViewHolder>(com.study.R.layout.item_word_study_list) {
        private var isPlaying = false
        /**
         * Only the icons of the most recently tapped row are kept, so setPlayingStatus changes
         * that row alone.
         */
        private var ivVoiceWord: ImageView? = null
        private var ivVoiceWord1: ImageView? = null
        fun setPlayingStatus(status: Boolean) {

            isPlaying = status

            // Glide loads start only when AppHelpUtils.isDestroy reports false for this activity.
            // While playing, the drawable loads as an animated GIF; in any other state the same
            // drawable loads with asBitmap, which shows a still frame.
            if (!AppHelpUtils.isDestroy(this@WordStudyListActivity)) {
                if (isPlaying) {
                    ivVoiceWord?.let {
                        Glide.with(context)
                            .asGif()
                            .load(com.study.R.drawable.gif_phonetic_playing)
                            .into(it)
                    }
                    ivVoiceWord1?.let {
                        Glide.with(context)
                            .asGif()
                            .load(com.study.R.drawable.gif_phonetic_playing)
                            .into(it)
                    }
                } else {
                    ivVoiceWord?.let {
                        Glide.with(context)
                            .asBitmap()
                            .load(com.study.R.drawable.gif_phonetic_playing)
                            .into(it)
                    }
                    ivVoiceWord1?.let {
                        Glide.with(context)
                            .asBitmap()
                            .load(com.study.R.drawable.gif_phonetic_playing)
                            .into(it)
                    }
                }
            }
        }

        var wordStatus = false
        /**
         * Changed only through showStatus(String), which does not rebind; callers rebind through
         * setNewData or notifyDataSetChanged.
         */
        var showStatus = "english"
            private set


        fun showStatus(show: String) {
            showStatus = show
        }

        override fun convert(helper: BaseViewHolder?, item: Word?) {
            helper?.run {
                item?.let {
                    // These are this row's voice icons. A tap stores them in the fields that
                    // setPlayingStatus animates.
                    val voiceWord: ImageView = getView(com.study.R.id.iv_voiceWord)
                    val voiceWord1: ImageView = getView(com.study.R.id.iv_voiceWord1)
                    // Both pronunciation views get the same phonetic text; the mode and the check
                    // state below decide which one is visible.
                    setText(com.study.R.id.tv_pronunciation, it.phonetic_e)
                    setText(com.study.R.id.tv_pronunciation1, it.phonetic_e)
                    // Only the texts set in this when stay. The check state block below sets the
                    // meaning view, both pronunciations, both voice icons and the toggle label
                    // again for every row. In chinese mode the word and its meaning swap places.
                    when (showStatus) {
                        "english" -> {
                            setText(com.study.R.id.tv_wordName, it.word)
                            setText(com.study.R.id.tv_wordChinese, it.chinese)
                            setText(com.study.R.id.cb_wordStatus, "查看释义")
                            getView<TextView>(com.study.R.id.tv_wordChinese).visibility = View.GONE
                            getView<TextView>(com.study.R.id.tv_pronunciation).visibility = View.GONE
                            getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                View.VISIBLE
                            getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility =
                                View.VISIBLE
                            getView<ImageView>(com.study.R.id.iv_voiceWord).visibility = View.GONE

                        }
                        "chinese" -> {
                            setText(com.study.R.id.tv_wordName, it.chinese)
                            setText(com.study.R.id.tv_wordChinese, it.word)
                            setText(com.study.R.id.cb_wordStatus, "查看释义")
                            getView<TextView>(com.study.R.id.tv_wordChinese).visibility = View.GONE
                            getView<TextView>(com.study.R.id.tv_pronunciation).visibility =
                                View.VISIBLE
                            getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                View.GONE
                            getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(com.study.R.id.iv_voiceWord).visibility =
                                View.VISIBLE
                        }
                        "all" -> {
                            setText(com.study.R.id.tv_wordName, it.word)
                            setText(com.study.R.id.tv_wordChinese, it.chinese)
                            setText(com.study.R.id.cb_wordStatus, "隐藏释义")
                            getView<TextView>(com.study.R.id.tv_wordChinese).visibility = View.VISIBLE
                        }
                    }
                    // A tap first stores this row's icons in ivVoiceWord and ivVoiceWord1, then
                    // builds the click action from the word, the activity, the adapter and the
                    // holder, and invokes it.
                    voiceWord.onClick { v -> ivVoiceWord = voiceWord; ivVoiceWord1 = voiceWord1; WordListConvertClickOne(it, this@WordStudyListActivity, this@WordListAdapter, this@run)(this, v) }
                    voiceWord1.onClick { v -> ivVoiceWord = voiceWord; ivVoiceWord1 = voiceWord1; WordListConvertClickTwo(it, this@WordStudyListActivity, this@WordListAdapter, this@run)(this, v) }
                    val cbWordStatus: CheckBox = getView(com.study.R.id.cb_wordStatus)
                    // A recycled holder still carries the listener from the row it showed before.
                    // Clearing it first stops the isChecked assignment below from writing into
                    // that other Word.
                    cbWordStatus.setOnCheckedChangeListener(null)
                    // Checked in chinese mode shows tv_pronunciation1 and iv_voiceWord1. Unchecked
                    // in chinese mode hides both pronunciations and both icons. In any other mode,
                    // tv_pronunciation and iv_voiceWord show whether the row is checked or not.
                    // The meaning view follows isChecked in every mode.
                    if (it.isChecked) {
                        cbWordStatus.isChecked = true
                        setText(com.study.R.id.cb_wordStatus, "隐藏释义")

                        // setCompoundDrawables draws nothing unless the drawable already has
                        // bounds, so they are set to its intrinsic size first.
                        val drawable = ContextCompat.getDrawable(context,com.study.R.drawable.ic_up_74b9be)
                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        cbWordStatus.setCompoundDrawables(null, null, drawable, null)

                        getView<TextView>(com.study.R.id.tv_wordChinese).visibility = View.VISIBLE
                        if (showStatus == "chinese") {
                            getView<TextView>(com.study.R.id.tv_pronunciation).visibility =
                                View.GONE
                            getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                View.VISIBLE
                            getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility =
                                View.VISIBLE
                            getView<ImageView>(com.study.R.id.iv_voiceWord).visibility = View.GONE
                        } else {
                            getView<TextView>(com.study.R.id.tv_pronunciation).visibility =
                                View.VISIBLE
                            getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                View.GONE
                            getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(com.study.R.id.iv_voiceWord).visibility =
                                View.VISIBLE
                        }
                    } else {
                        cbWordStatus.isChecked = false
                        setText(com.study.R.id.cb_wordStatus, "查看释义")

                        val drawable = ContextCompat.getDrawable(context,com.study.R.drawable.ic_down_74b9be)
                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        cbWordStatus.setCompoundDrawables(null, null, drawable, null)

                        getView<TextView>(com.study.R.id.tv_wordChinese).visibility = View.GONE
                        if (showStatus == "chinese") {
                            getView<TextView>(com.study.R.id.tv_pronunciation).visibility =
                                View.GONE
                            getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                View.GONE
                            getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(com.study.R.id.iv_voiceWord).visibility = View.GONE
                        } else {
                            getView<TextView>(com.study.R.id.tv_pronunciation).visibility =
                                View.VISIBLE
                            getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                View.GONE
                            getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(com.study.R.id.iv_voiceWord).visibility =
                                View.VISIBLE
                        }
                    }
                    // Writes the new state back to the Word, so it survives recycling and
                    // select-all, then applies the same label, arrow and visibility rules as the
                    // bind above.
                    cbWordStatus.setOnCheckedChangeListener { buttonView, isChecked ->
                        it.isChecked = isChecked
                        when (isChecked) {
                            true -> {
                                setText(com.study.R.id.cb_wordStatus, "隐藏释义")

                                val drawable = ContextCompat.getDrawable(context,com.study.R.drawable.ic_up_74b9be)
                                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                cbWordStatus.setCompoundDrawables(null, null, drawable, null)

                                getView<TextView>(com.study.R.id.tv_wordChinese).visibility = View.VISIBLE
                                if (showStatus == "chinese") {
                                    getView<TextView>(com.study.R.id.tv_pronunciation).visibility =
                                        View.GONE
                                    getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                        View.VISIBLE
                                    getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility =
                                        View.VISIBLE
                                    getView<ImageView>(com.study.R.id.iv_voiceWord).visibility =
                                        View.GONE
                                } else {
                                    getView<TextView>(com.study.R.id.tv_pronunciation).visibility =
                                        View.VISIBLE
                                    getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                        View.GONE
                                    getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility =
                                        View.GONE
                                    getView<ImageView>(com.study.R.id.iv_voiceWord).visibility =
                                        View.VISIBLE
                                }
                            }
                            false -> {
                                setText(com.study.R.id.cb_wordStatus, "查看释义")
                                val drawable = ContextCompat.getDrawable(context,com.study.R.drawable.ic_down_74b9be)
                                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                cbWordStatus.setCompoundDrawables(null, null, drawable, null)

                                getView<TextView>(com.study.R.id.tv_wordChinese).visibility = View.GONE
                                if (showStatus == "chinese") {
                                    getView<TextView>(com.study.R.id.tv_pronunciation).visibility =
                                        View.GONE
                                    getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                        View.GONE
                                    getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility =
                                        View.GONE
                                    getView<ImageView>(com.study.R.id.iv_voiceWord).visibility =
                                        View.GONE
                                } else {
                                    getView<TextView>(com.study.R.id.tv_pronunciation).visibility =
                                        View.VISIBLE
                                    getView<TextView>(com.study.R.id.tv_pronunciation1).visibility =
                                        View.GONE
                                    getView<ImageView>(com.study.R.id.iv_voiceWord1).visibility =
                                        View.GONE
                                    getView<ImageView>(com.study.R.id.iv_voiceWord).visibility =
                                        View.VISIBLE
                                }

                            }
                        }

                    }
                    // Each bind makes a new TypeAdapter with 5 columns for this word's type_list.
                    val rvStatus = getView<RecyclerView>(com.study.R.id.rv_status)
                    val adapterType = TypeAdapter()
                    rvStatus.layoutManager = GridLayoutManager(context, 5)
                    rvStatus.adapter = adapterType
                    adapterType.setNewData(it.type_list)
                }
            }
        }

    }

    /**
     * Draws one skill badge per Type. The key picks a colour for the label text and the round
     * badge, and the container uses the same colour with an alpha byte in front. For ren, ting, du
     * and mo the badge shows a check mark once times reaches maxTime, otherwise the count: with
     * maxTime 3, times 3 shows the mark and times 2 shows 2. For xx the count is capped, so 12
     * shows 9+. Other keys get only the label text.
     */
    inner class TypeAdapter :
        BaseQuickAdapter<Type, BaseViewHolder>(com.study.R.layout.item_word_study_type) {
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            helper?.run {
                item?.let {
                    setText(com.study.R.id.tv_type, it.t_sample)
                    val gradientDrawableY = GradientDrawable()
                    val gradientDrawableT = GradientDrawable()
                    gradientDrawableY.shape = GradientDrawable.RECTANGLE
                    when (it.key) {
                        "ren" -> {
                            gradientDrawableY.setColor(Color.parseColor("#45B685"))
                            // SizeUtils.dp2px turns 20 dp into pixels, so the corner rounding
                            // looks the same at every screen density.
                            gradientDrawableY.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            setTextColor(
                                com.study.R.id.tv_type,
                                Color.parseColor("#45B685")
                            )
                            getView<TextView>(com.study.R.id.tv_typeStatus).background =
                                gradientDrawableY
                            gradientDrawableT.setColor(Color.parseColor("#1A45B685"))
                            gradientDrawableT.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            getView<LinearLayout>(com.study.R.id.linear_type).background =
                                gradientDrawableT
                            if (it.doData.times >= maxTime) {
                                setText(com.study.R.id.tv_typeStatus, "✓")
                            } else {
                                setText(com.study.R.id.tv_typeStatus, it.doData.times.toString())
                            }
                        }
                        "xx" -> {
                            gradientDrawableY.setColor(Color.parseColor("#74B9BE"))
                            gradientDrawableY.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            setTextColor(
                                com.study.R.id.tv_type,
                                Color.parseColor("#74B9BE")
                            )
                            getView<TextView>(com.study.R.id.tv_typeStatus).background =
                                gradientDrawableY
                            gradientDrawableT.setColor(Color.parseColor("#1A74B9BE"))
                            gradientDrawableT.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            getView<LinearLayout>(com.study.R.id.linear_type).background =
                                gradientDrawableT
                            if (it.doData.times > 9) {
                                setText(com.study.R.id.tv_typeStatus, "9+")
                            } else {
                                setText(com.study.R.id.tv_typeStatus, it.doData.times.toString())
                            }
                        }
                        "ting" -> {
                            gradientDrawableY.setColor(Color.parseColor("#F5B954"))
                            gradientDrawableY.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            setTextColor(
                                com.study.R.id.tv_type,
                                Color.parseColor("#F5B954")
                            )
                            getView<TextView>(com.study.R.id.tv_typeStatus).background =
                                gradientDrawableY
                            gradientDrawableT.setColor(Color.parseColor("#1AF5B954"))
                            gradientDrawableT.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            getView<LinearLayout>(com.study.R.id.linear_type).background =
                                gradientDrawableT
                            if (it.doData.times >= maxTime) {
                                setText(com.study.R.id.tv_typeStatus, "✓")
                            } else {
                                setText(com.study.R.id.tv_typeStatus, it.doData.times.toString())
                            }
                        }
                        "du" -> {
                            gradientDrawableY.setColor(Color.parseColor("#1289FF"))
                            gradientDrawableY.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            setTextColor(
                                com.study.R.id.tv_type,
                                Color.parseColor("#1289FF")
                            )
                            getView<TextView>(com.study.R.id.tv_typeStatus).background =
                                gradientDrawableY
                            gradientDrawableT.setColor(Color.parseColor("#1A1289FF"))
                            gradientDrawableT.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            getView<LinearLayout>(com.study.R.id.linear_type).background =
                                gradientDrawableT
                            if (it.doData.times >= maxTime) {
                                setText(com.study.R.id.tv_typeStatus, "✓")
                            } else {
                                setText(com.study.R.id.tv_typeStatus, it.doData.times.toString())
                            }
                        }
                        "mo" -> {
                            gradientDrawableY.setColor(Color.parseColor("#FF5D65"))
                            gradientDrawableY.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            setTextColor(
                                com.study.R.id.tv_type,
                                Color.parseColor("#FF5D65")
                            )
                            getView<TextView>(com.study.R.id.tv_typeStatus).background =
                                gradientDrawableY
                            gradientDrawableT.setColor(Color.parseColor("#1AFF5D65"))
                            gradientDrawableT.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            getView<LinearLayout>(com.study.R.id.linear_type).background =
                                gradientDrawableT
                            if (it.doData.times >= maxTime) {
                                setText(com.study.R.id.tv_typeStatus, "✓")
                            } else {
                                setText(com.study.R.id.tv_typeStatus, it.doData.times.toString())
                            }
                        }
                        else -> {}
                    }
                }
            }

        }

    }


    /**
     * One cell per check round: a label with the round number, a finished icon only when rate is
     * exactly 100, and a ring whose max is total and whose progress is num. The ring text rounds
     * rate, so 66.6 shows 67%.
     */
    inner class RadarAdapter :
        BaseQuickAdapter<BeanDoTimeStr, BaseViewHolder>(com.study.R.layout.item_word_study_msg) {
        override fun convert(helper: BaseViewHolder?, item: BeanDoTimeStr?) {
            helper?.run {
                item?.let {
                    setText(com.study.R.id.tv_pg, "第${it.times}次")
                    if (it.rate == 100f) {
                        val drawable =
                                this@WordStudyListActivity.resources?.getDrawable(com.study.R.drawable.ic_times_finished_status)
                        // Bounds must be set before setCompoundDrawables or the icon is not drawn;
                        // this adapter uses the drawable's minimum size.
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        getView<TextView>(com.study.R.id.tv_pg).setCompoundDrawables(drawable, null, null, null)
                    } else {
                        val drawable =
                                this@WordStudyListActivity.resources?.getDrawable(com.study.R.drawable.ic_times_no_finished_status)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        getView<TextView>(com.study.R.id.tv_pg).setCompoundDrawables(drawable, null, null, null)
                    }
                    getView<CircularProgressBar>(com.study.R.id.cpg_wordStudy).run {
                        this.setText("${it.rate.roundToInt()}%")
                        this.setMaxProgress(it.total)
                        this.setProgress(it.num)
                        this.setBgColor(Color.parseColor("#1A74B9BE"))
                    }
                }
            }
        }

    }

    /**
     * title also serves as the click key in getWordPop; img is a drawable resource id that
     * PopAdapter loads.
     */
    data class BeanPop(var title: String, val img: Int, val isCheck: Boolean) {

    }

    /**
     * Shows the settings menu under cb_seeAll. Each entry opens a screen with a type name, the
     * matching list as JSON and mNpsId. The type for the language entry is the same zy_bz_list
     * value that refreshData checks.
     */
    private fun getWordPop(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(com.study.R.layout.layout_pop_words_book, null)
        val mBasePopWindow = BasePopWindow(this, view, false)
        mBasePopWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mBasePopWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val rvPop: RecyclerView = view.findViewById(com.study.R.id.rv_pop)
        val adapter = PopAdapter(context)
        rvPop.layoutManager = LinearLayoutManager(this)
        rvPop.adapter = adapter
        adapter.setNewData(popList)
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()
        // position indexes popList, the same list given to the adapter, so both refer to the same
        // entry; the menu is dismissed after any click.
        adapter.setOnItemClickListener { _, view, position ->
            when (popList[position].title) {
                "过关标准设置" -> {

                    startActivity<WordSettingActivity>(
                        "type" to "pass_bz_list",
                        "data" to gson.toJson(mPassBzList), "nps_id" to mNpsId
                    )
                }
                "练习时间间隔" -> {
                    startActivity<WordSettingActivity>(
                        "type" to "distence_bz_list",
                        "data" to gson.toJson(mDistenceBzList), "nps_id" to mNpsId
                    )
                }
                "中英切换" -> {
                    startActivity<WordSettingActivity>(
                        "type" to "zy_bz_list",
                        "data" to gson.toJson(mZyBzList), "nps_id" to mNpsId
                    )

                }
                "单元打印" -> {
                    startActivity<PrintWordsActivity>(
                        "sc_id" to mScId,
                        "data" to gson.toJson(wordList), "nps_id" to mNpsId, "cb_id" to "", "unId" to ""
                    )
                }
            }
            mBasePopWindow.dismiss()
        }
        mBasePopWindow.showAsDropDown(cb_seeAll, 0, 20)
    }

    /**
     * Shows one summary line per Type: a label for the d_type, then pass_num in colour over
     * total_num. For example, pass_num 12 and total_num 30 give the label followed by 12/30, with
     * 12 coloured. Unknown d_type values hide the view and pass an empty string.
     */
    inner class TextAdapter :
        BaseQuickAdapter<Type, BaseViewHolder>(com.study.R.layout.item_word_text) {
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            helper?.run {
                item?.let {
                    val text = when (it.d_type) {
                        "WD_REN" -> "会认 " + "<font color='#74B9BE'>${it.doData.pass_num}</font>/${it.doData.total_num}"
                        "WD_TING" -> "会听 " + "<font color='#74B9BE'>${it.doData.pass_num}</font>/${it.doData.total_num}"
                        "WD_MO" -> "会默 " + "<font color='#74B9BE'>${it.doData.pass_num}</font>/${it.doData.total_num}"
                        "WD_DU" -> "会读 " + "<font color='#74B9BE'>${it.doData.pass_num}</font>/${it.doData.total_num}"
                        else -> {
                            getView<TextView>(com.study.R.id.tv_content).visibility =
                                View.GONE
                            ""
                        }
                    }
                    // Html.fromHtml turns the font tag into a coloured span.
                    setText(com.study.R.id.tv_content, Html.fromHtml(text))
                }
            }
        }

    }

    /**
     * Each menu row shows its title and loads its icon resource through Glide.
     */
    inner class PopAdapter(val context: Context) :
        BaseQuickAdapter<BeanPop, BaseViewHolder>(com.study.R.layout.item_pop_words_book) {
        override fun convert(helper: BaseViewHolder?, item: BeanPop?) {
            helper?.run {
                setText(com.study.R.id.tv_wordsBook, item?.title)
                Glide.with(context)
                    .load(item?.img)
                    .into(getView<ImageView>(com.study.R.id.iv_wordsBook))
            }
        }
    }

    /**
     * Sets a new net path and starts playback; anything already playing is paused first, so a
     * second tap switches to the new sound.
     */
    fun startMedia(path: String) {
        try {
            if (mediaUtil.isPlaying()) {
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
     * page is the 1-based page number, which onGuideAction uses as the next position; isLast marks
     * the page that finishes the guide.
     */
    data class GuideItem(
            val page: Int,
            val isLast: Boolean = false
    )

    /**
     * Each position gets its own view type, the layout id at that index, and onCreateDefViewHolder
     * inflates that layout, so the page layout comes from the view type rather than from the
     * constructor argument.
     */
    class MultiLayoutGuideAdapter(
            private val layouts: List<Int>
    ) : BaseQuickAdapter<GuideItem, BaseViewHolder>(0) {

        /**
         * Set by getWordGuide and called with the page number and the last-page flag when a page's
         * button is tapped.
         */
        var onGuideAction: ((page: Int, isLast: Boolean) -> Unit)? = null

        override fun getItemViewType(position: Int): Int {
            return layouts[position]
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return createBaseViewHolder(parent, viewType)
        }

        override fun convert(holder: BaseViewHolder, item: GuideItem) {
            // tv_next is looked up with a null check, so a page layout without it has no button
            // action.
            val tvNext = holder.itemView.findViewById<TextView>(com.study.R.id.tv_next)
            tvNext?.apply {
                text = if (item.isLast) "立即学习" else "下一步"
                setOnClickListener {
                    onGuideAction?.invoke(item.page, item.isLast)
                }
            }
        }
    }

}
