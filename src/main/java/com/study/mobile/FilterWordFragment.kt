/*
 * Shows a word-filtering study screen. It loads one study record with PGHttpHelper.getWordStudy
 * and uses it to fill header text, a progress bar, two grids and a list of words. Bottom buttons
 * are bound to launcher helpers that receive the loaded data, and the setting popup opens
 * WordSettingActivity with one of three lists serialized by Gson. refreshData reacts to EventBus
 * MessageEvent posts by switching the list mode or simply reloading. Row audio plays through the
 * shared MediaPlayerUtils, whose callbacks call WordListAdapter.setPlayingStatus to switch the
 * tapped icon between animated and still.
 */
package com.study.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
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
import java.io.IOException
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.GsonTypeAdapterFactory

/**
 * Holds the loaded lists, the list display mode and the player, and rebuilds most of its views on
 * each successful load. The remind dialog reaches it through the IRemindOnClickListener callback.
 */
@SuppressLint("SetTextI18n", "CheckResult")
class FilterWordFragment : BaseFragment(), WordRemindDialogFragment.IRemindOnClickListener {
    /**是否第一次进入*/
    private val isFirstWordRemind: Boolean by SPUtils("isFirstWordRemind", false)

    /**
     * Created in initFragmentView. Until then it is null, so the ?. calls in getWordStudy and
     * refreshData do nothing.
     */
    @SuppressLint("SetTextI18n")
    private var mAdapter: WordListAdapter? = null
    /**
     * Set only by newInstance and passed unchanged to every getWordStudy call.
     */
    private var mUseSection: Int = 0
    /**
     * Set only by newInstance and passed unchanged to every getWordStudy call, together with
     * mUseSection.
     */
    private var mWordClass: Int = 0
    /**
     * Count needed before a type chip shows a tick, copied from the pass standard whose is_current
     * is 1. It starts at 0 and keeps its last value when no entry is current. With 0, every count
     * is >= maxTime, so every non-xx chip shows a tick.
     */
    private var maxTime = 0
    /**
     * Set only in initFragmentView. Being lateinit, any startMedia call made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaUtil: MediaPlayerUtils


    companion object {
        /**
         * Writes the ids and filter values straight into the new instance's fields. mNpsId is not
         * set here; it stays empty until the first successful load.
         */
        fun newInstance(ctmId: String, scId: String, cId: String, useSection: Int, wordClass: Int): FilterWordFragment {
            val fragment = FilterWordFragment()
            fragment.mCtmId = ctmId
            fragment.mScId = scId
            fragment.mCid = cId
            fragment.mUseSection = useSection
            fragment.mWordClass = wordClass
            return fragment
        }
    }

    /**
     * The ids are read at call time by every reload, by the practice-page bundles and by the print
     * extras.
     */
    var mCtmId = ""
    var mScId = ""
    /**
     * Empty until a getWordStudy success fills it. Every popup launch, print launch, practice-page
     * bundle and initWord call reads the value it holds at that moment.
     */
    var mNpsId = ""
    private var mCid = ""

    /**
     * The three standard lists are replaced as a whole on each successful load. The popup
     * serializes whichever list is current when an item is tapped.
     */
    private var mPassBzList: List<PassBz> = emptyList()
    private var mDistenceBzList: List<DistenceBz> = emptyList()
    private var mZyBzList: List<ZyBz> = emptyList()
    /**
     * The same list object is handed to mAdapter. Setting isChecked on its items, as cb_seeAll
     * does, changes what the rows render on the next bind.
     */
    private var wordList: List<Word> = emptyList()

    /**
     * Filled with three entries in initFragmentView. The popup's click handler matches on these
     * exact titles, so a title changed there must also change in the when branches below.
     */
    private var popList: MutableList<BeanPop> = ArrayList()
    /**
     * Builds a new popup on each call, lists popList in it and anchors it under cb_seeAll, 20
     * pixels down. A tap opens WordSettingActivity with a type string, the JSON of the matching
     * standard list and mNpsId, then dismisses the popup. A title with no matching branch only
     * dismisses.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getWordPop(context: Context) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_words_book, null)
        // outsideDismiss is false, so the popup goes away through an item tap unless BasePopWindow
        // offers another path.
        val popupWindow = BasePopWindow(context = requireContext(), contentView = contentView, outsideDismiss = false)
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        val rvPop = contentView.findViewById<RecyclerView>(R.id.rv_pop)
        val popAdapter = PopAdapter(context)
        rvPop.layoutManager = LinearLayoutManager(requireContext())
        rvPop.adapter = popAdapter
        popAdapter.setNewData(popList)
        // Registers GsonTypeAdapterFactory so the lists are serialized through whatever adapters
        // that factory provides, the same way as the other Gson instances in this class.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()
        // position indexes popList directly. This works because popAdapter was given that same
        // list through setNewData.
        popAdapter.setOnItemClickListener { _, _, position ->
            when (popList[position].title) {
                "过关标准设置" -> {
                    this@FilterWordFragment.context?.startActivity<WordSettingActivity>("type" to "pass_bz_list", "data" to gson.toJson(mPassBzList), "nps_id" to mNpsId)
                }
                "练习时间间隔" -> {
                    this@FilterWordFragment.context?.startActivity<WordSettingActivity>("type" to "distence_bz_list", "data" to gson.toJson(mDistenceBzList), "nps_id" to mNpsId)
                }
                "中英切换" -> {
                    this@FilterWordFragment.context?.startActivity<WordSettingActivity>("type" to "zy_bz_list", "data" to gson.toJson(mZyBzList), "nps_id" to mNpsId)
                }
            }
            popupWindow.dismiss()
        }
        // requireView throws if the fragment's view no longer exists. This is reached only from
        // the iv_setting click, while the view is shown.
        val right = requireView().findViewById<View>(R.id.cb_seeAll)
        popupWindow.showAsDropDown(right, 0, 20)
    }

    /**
     * title decides both the row text and which setting screen opens. img is a drawable resource
     * id that PopAdapter hands to Glide.
     */
    data class BeanPop(var title: String, val img: Int, val isCheck: Boolean)

    /**
     * Puts each BeanPop title into tv_wordsBook and loads its drawable id into iv_wordsBook with
     * Glide, using the context given at construction.
     */
    inner class PopAdapter(val context: Context) : BaseQuickAdapter<BeanPop, BaseViewHolder>(R.layout.item_pop_words_book) {
        override fun convert(helper: BaseViewHolder?, item: BeanPop?) {
            helper?.let { helper ->
                helper.setText(R.id.tv_wordsBook, item?.title)
                Glide.with(context).load(item?.img).into(helper.getView<ImageView>(R.id.iv_wordsBook))
            }
        }

    }

    /**
     * Requests "WD" data for the given ids. On success it stores the standard lists, mNpsId and
     * maxTime, sets the list mode, rebuilds every header, grid and list view, and rebinds the
     * bottom buttons. On failure it only hides the loader and toasts a non-null message. It is
     * called again by initData's retry and by every refreshData event.
     */
    private fun getWordStudy(ctm_id: String, sc_id: String, use_section: Int, word_class: Int) {
        PGHttpHelper.getWordStudy("WD", ctm_id, sc_id, use_section, word_class, { data ->
            if (view == null) return@getWordStudy
            // Hides the loading overlay before filling any view. The error callback does the same,
            // so the overlay is hidden on both outcomes.
            loadHelper.dismiss()
            mNpsId = data.nps_data.nps_infor.nps_id.toString()
            mPassBzList = data.ewords_data.pass_bz_list
            mDistenceBzList = data.ewords_data.distence_bz_list
            mZyBzList = data.ewords_data.zy_bz_list
            // Html.fromHtml parses the font tag so only the number takes the accent color, with
            // the words around it in the default text color.
            requireView().findViewById<TextView>(R.id.tv_studyPeople).text = Html.fromHtml("有<font color='#74B9BE'>" + data.ewords_data.study_num_data.num + "</font>人正在学习中")
            // Only an entry with is_current 1 updates maxTime. Without one, the chips keep
            // counting against the previous value.
            val passBzBean = mPassBzList.firstOrNull { it.is_current == 1 }
            if (passBzBean != null) {
                maxTime = passBzBean.times
            }
            // Maps the current entry's key to a mode: 1 is english, 2 is chinese, 3 is all. Any
            // other key, or no current entry, falls back to english. An empty list leaves the mode
            // untouched. The mode is set before setNewData below, so the new rows bind in it.
            if (mZyBzList.isNotEmpty()) {
                val zyBzBean = mZyBzList.firstOrNull { it.is_current == 1 }
                when (zyBzBean?.key?.toString()) {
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
            }
            // The word total is written into the header text on each load, replacing what the
            // previous load wrote.
            requireView().findViewById<TextView>(R.id.tv_allWordSize).text = "共" + data.ewords_data.total_progress.total_words + "词"
            requireView().findViewById<TextView>(R.id.tv_tip).text = "逐个快速检测整册单词，精准定位精学单词"
            requireView().findViewById<TextView>(R.id.tv_remind).text = "适合考前快速筛词"
            // toInt truncates the rate, so 66.9 shows as 66%.
            requireView().findViewById<TextView>(R.id.tv_pg).text = Html.fromHtml("<font color='#74B9BE'>" + data.ewords_data.collect_progress.shai_progress.rate.toInt() + "%</font>")
            requireView().findViewById<TextView>(R.id.tv_filterWord).text = Html.fromHtml("<font color='#74B9BE'>" + data.ewords_data.collect_progress.total_words + "</font>")
            // Status 1 and status 2 both get the pale background, orange text and the orange icon;
            // they differ only in the label. Every other status gets the filled orange background
            // with white text and a white icon.
            when (data.ewords_data.collect_progress.status) {
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.linear_filter).setBackgroundResource(R.drawable.shape_solid_fff7e8_corners_8)
                    requireView().findViewById<TextView>(R.id.tv_filter).text = "继续筛词"
                    requireView().findViewById<ImageView>(R.id.iv_filter).setImageResource(R.drawable.ic_lightning_fill)
                    requireView().findViewById<TextView>(R.id.tv_filter).setTextColor(Color.parseColor("#FF8812"))
                }
                2 -> {
                    requireView().findViewById<LinearLayout>(R.id.linear_filter).setBackgroundResource(R.drawable.shape_solid_fff7e8_corners_8)
                    requireView().findViewById<TextView>(R.id.tv_filter).text = "重新筛词"
                    requireView().findViewById<TextView>(R.id.tv_filter).setTextColor(Color.parseColor("#FF8812"))
                    requireView().findViewById<ImageView>(R.id.iv_filter).setImageResource(R.drawable.ic_lightning_fill)
                }
                else -> {
                    requireView().findViewById<LinearLayout>(R.id.linear_filter).setBackgroundResource(R.drawable.shape_solid_ff8812_corners_8)
                    requireView().findViewById<TextView>(R.id.tv_filter).text = "开始筛词"
                    requireView().findViewById<ImageView>(R.id.iv_filter).setImageResource(R.drawable.ic_lightning_fill_white)
                    requireView().findViewById<TextView>(R.id.tv_filter).setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
            // The click listener is replaced on each load with a WordStudyRemindClick holding the
            // newest response, so a tap acts on the latest data.
            requireView().findViewById<LinearLayout>(R.id.linear_filter).onClick { WordStudyRemindClick(data, this@FilterWordFragment).onClick(it) }
            val typeList = data.ewords_data.collect_progress.type_list
            val dataLabelMap = mutableMapOf<String, Float>()
            typeList.forEach {
                dataLabelMap[it.d_type] = it.doData.pass_num.toFloat()
            }
            requireView().findViewById<TextView>(R.id.tv_wordSize).text = "${data.ewords_data.collect_progress.total_words}词"
            // New RadarAdapter and TextAdapter instances are attached on every load, so their old
            // contents are dropped instead of merged.
            val radarAdapter = RadarAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_radar).adapter = radarAdapter
            val textAdapter = TextAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_studyPg).adapter = textAdapter
            val typeBeanList = data.ewords_data.collect_progress.type_list
            // max is set before progress because ProgressBar clamps progress to the current max.
            // With an old max of 100, a new total of 300 and pass 250, setting progress first
            // would store 100.
            requireView().findViewById<ProgressBar>(R.id.pgb_studyWord).max = data.ewords_data.collect_progress.check_total_data.total
            requireView().findViewById<ProgressBar>(R.id.pgb_studyWord).progress = data.ewords_data.collect_progress.check_total_data.pass
            requireView().findViewById<TextView>(R.id.tv_pgStudyCard).text = "已学${data.ewords_data.collect_progress.check_total_data.pass}/${data.ewords_data.collect_progress.check_total_data.total}"
            requireView().findViewById<TextView>(R.id.tv_pgStudy).text = "${data.ewords_data.collect_progress.check_total_data.rate}%"

            // Entries whose d_type is WD_FC are left out of the text grid and its column count.
            // TextAdapter also hides any other type it has no label for.
            val filterList = typeBeanList.filter { it.d_type != "WD_FC" }.toMutableList()
            // Up to 5 columns for the check rounds and 4 for the type summaries. Example: 3 rounds
            // give 3 columns, and 8 rounds give 5 columns over two rows.
            requireView().findViewById<RecyclerView>(R.id.rv_radar).setEvenGridLayout(5, data.ewords_data.collect_progress.check_times_arr.size)
            requireView().findViewById<RecyclerView>(R.id.rv_studyPg).setEvenGridLayout(4, filterList.size)
            radarAdapter.setNewData(data.ewords_data.collect_progress.check_times_arr)
            textAdapter.setNewData(filterList)

            // cb_seeAll's listener later walks this same list, so both act on the words of the
            // latest load.
            wordList = data.ewords_data.collect_progress.word_list
            if (mAdapter?.showStatus == "all") wordList.forEach { word -> word.isChecked = true }
            mAdapter?.setNewData(wordList)
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .create()
            // The bottom bar shows only when the load has words. Only the flash_card and
            // check_pass keys are handled, and entries with other keys are ignored. A key missing
            // from study_button leaves its button in the state the previous load set.
            if (data.ewords_data.collect_progress.word_list.isNotEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.VISIBLE
                if (data.ewords_data.collect_progress.study_button.isNotEmpty()) {
                    for (i in 0 until data.ewords_data.collect_progress.study_button.size) {
                        if (data.ewords_data.collect_progress.study_button[i].key == "flash_card") {
                            if (data.ewords_data.collect_progress.study_button[i].is_show == 1) {
                                requireView().findViewById<TextView>(R.id.tv_flashCard).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_flashCard).text = data.ewords_data.collect_progress.study_button[i].title
                                // The index i is captured so WordStudyButtonClick can read this
                                // exact button entry from data.
                                requireView().findViewById<TextView>(R.id.tv_flashCard).onClick { WordStudyButtonClick(data, i, this@FilterWordFragment).onClick(it) }
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_flashCard).visibility = View.GONE
                            }
                        } else if (data.ewords_data.collect_progress.study_button[i].key == "check_pass") {
                            if (data.ewords_data.collect_progress.study_button[i].is_show == 1) {
                                requireView().findViewById<TextView>(R.id.tv_checkPass).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_checkPass).text = data.ewords_data.collect_progress.study_button[i].title
                                // The check-pass launcher gets the Gson instance, the unfiltered
                                // type list (WD_FC included) and the whole response.
                                requireView().findViewById<TextView>(R.id.tv_checkPass).onClick { WordStudyPassLaunch(this@FilterWordFragment, gson, typeList, data).onClick(it) }
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_checkPass).visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.GONE
            }
            // Both branches keep emptyUi hidden and the list visible. With no words, the header
            // controls are hidden and the adapter's empty view, set in initFragmentView, takes the
            // list's place. tv_wordTitle uses INVISIBLE, so its space is still kept.
            if (wordList.isEmpty()) {
                requireView().findViewById<View>(R.id.emptyUi).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_wordList).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_wordTitle).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.iv_setting).visibility = View.GONE
                requireView().findViewById<CheckBox>(R.id.cb_seeAll).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_print).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_wordSize).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constraint_checkPg).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_getMsg).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.emptyUi).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_wordList).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_wordTitle).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_setting).visibility = View.VISIBLE
                requireView().findViewById<CheckBox>(R.id.cb_seeAll).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_print).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_wordSize).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.constraint_checkPg).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_getMsg).visibility = View.VISIBLE
            }
        }, { err ->
            loadHelper.dismiss()
            // A null error message gives no toast, and the loader is already hidden at that point.
            err?.let { context?.toast(it) }
        })
    }

    /**
     * Column count is itemCount clamped to 1..maxSpanCount. 0 items still give 1 column, and a
     * long list wraps onto more rows instead of adding columns. A new GridLayoutManager replaces
     * the old one on each call.
     */
    private fun RecyclerView.setEvenGridLayout(maxSpanCount: Int, itemCount: Int) {
        val layoutManager = GridLayoutManager(this.context, itemCount.coerceIn(1, maxSpanCount))
        this.layoutManager = layoutManager
    }

    /**
     * Binds one word per row in the current mode, keeps each row's reveal state in Word.isChecked,
     * and tracks the icons of the row being played. The fragment changes the mode through
     * showStatus(String) and the play state through setPlayingStatus.
     */
    inner class WordListAdapter(val context: Context) : BaseQuickAdapter<Word, BaseViewHolder>(R.layout.item_word_study_list) {
        /**
         * Changed and read only through setWordStatus and getWordStatus.
         */
        private var wordChecked: Boolean = false
        /**
         * Written only by setPlayingStatus, which the player callbacks call. The icon tap handlers
         * read it to decide between stopping and starting.
         */
        private var isPlaying = false
        /**
         * These point at the icon views of the row whose tap started playback. setPlayingStatus
         * changes those views.
         */
        private var ivVoiceWord: ImageView? = null
        private var ivVoiceWord1: ImageView? = null
        /**
         * asGif plays the drawable as an animation, and asBitmap loads only its first frame as a
         * still icon. Both remembered icons are switched together. All Glide work is skipped when
         * AppHelpUtils.isDestroy reports true for the activity.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (AppHelpUtils.isDestroy(activity).not()) {
                if (isPlaying) {
                    ivVoiceWord?.let { Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it) }
                    ivVoiceWord1?.let { Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it) }
                } else {
                    ivVoiceWord?.let { Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(it) }
                    ivVoiceWord1?.let { Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(it) }
                }
            }
        }

        fun setWordStatus(isCheck: Boolean) {
            wordChecked = isCheck
        }

        fun getWordStatus(): Boolean {
            return wordChecked
        }

        /**
         * The private setter means the mode changes only through showStatus(String). convert
         * checks for english, chinese and all; any other value skips the mode branch and leaves
         * only the isChecked rules.
         */
        var showStatus = "english"
            private set

        fun showStatus(show: String) {
            showStatus = show
        }

        @SuppressLint("ResourceAsColor", "SetTextI18n")
        override fun convert(helper: BaseViewHolder?, item: Word?) {
            helper?.let { helper ->
                item?.let { item ->
                    val voiceWord = helper.getView<ImageView>(R.id.iv_voiceWord)
                    val voiceWord1 = helper.getView<ImageView>(R.id.iv_voiceWord1)
                    // Both pronunciation views get the same phonetic_e. The mode and check state
                    // decide which of them is visible.
                    helper.setText(R.id.tv_pronunciation, item.phonetic_e)
                    helper.setText(R.id.tv_pronunciation1, item.phonetic_e)
                    // The mode branch only sets the first visibility values. The isChecked block
                    // below always runs afterwards and overrides tv_wordChinese and the
                    // pronunciation views. So in "all" mode the meaning shows only for checked
                    // items, which is why a load in that mode checks every word and mode 3 in
                    // refreshData also ticks cb_seeAll.
                    when (showStatus) {
                        "english" -> {
                            helper.setText(R.id.tv_wordName, item.word)
                            helper.setText(R.id.tv_wordChinese, item.chinese)
                            helper.setText(R.id.cb_wordStatus, "查看释义")
                            helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                        }
                        "chinese" -> {
                            helper.setText(R.id.tv_wordName, item.chinese)
                            helper.setText(R.id.tv_wordChinese, item.word)
                            helper.setText(R.id.cb_wordStatus, "查看释义")
                            helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation1).visibility = View.VISIBLE
                            helper.getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                            helper.getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                        }
                        "all" -> {
                            helper.setText(R.id.tv_wordName, item.word)
                            helper.setText(R.id.tv_wordChinese, item.chinese)
                            helper.setText(R.id.cb_wordStatus, "隐藏释义")
                            helper.getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                        }
                    }

                    // While playing, this resets the remembered icon to a still frame and calls
                    // startMedia with an empty path. Otherwise it remembers both icons of this row
                    // so setPlayingStatus can reach them later, animates this icon and starts
                    // item.word_audio.
                    voiceWord.onClick {
                        if (isPlaying) {
                            ivVoiceWord?.let { ivVoiceWord ->
                                Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(ivVoiceWord)
                            }
                            startMedia("")
                        } else {
                            ivVoiceWord = voiceWord
                            ivVoiceWord1 = voiceWord1
                            ivVoiceWord?.let { ivVoiceWord ->
                                Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(ivVoiceWord)
                            }
                            startMedia(item.word_audio)
                        }

                    }
                    // The same toggle for the second icon, which is the visible one in chinese
                    // mode. It stores this row's pair as well, so either icon can later be
                    // updated.
                    voiceWord1.onClick {
                        if (isPlaying) {
                            ivVoiceWord1?.let { ivVoiceWord ->
                                Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(ivVoiceWord)
                            }
                            startMedia("")
                        } else {
                            ivVoiceWord = voiceWord
                            ivVoiceWord1 = voiceWord1
                            ivVoiceWord1?.let { ivVoiceWord ->
                                Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(ivVoiceWord)
                            }
                            startMedia(item.word_audio)
                        }
                    }
                    val checkBoxStatus = helper.getView<CheckBox>(R.id.cb_wordStatus)
                    // The listener is cleared before isChecked is set. Otherwise restoring a
                    // recycled row's state would fire the listener from its previous bind and
                    // write into a different Word.
                    checkBoxStatus.setOnCheckedChangeListener(null)
                    // Checked rows show the meaning, the hide label and an up arrow. Unchecked
                    // rows hide the meaning and show a down arrow. In chinese mode an unchecked
                    // row also hides both pronunciations and both audio icons. In other modes the
                    // first pronunciation and icon stay visible.
                    if (item.isChecked) {
                        checkBoxStatus.isChecked = true
                        helper.setText(R.id.cb_wordStatus, "隐藏释义")
                        val drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_up_74b9be)
                        // setCompoundDrawables draws with the bounds the drawable already has, so
                        // without setBounds here the arrow would not appear at its intrinsic size.
                        drawableRight?.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight);
                        checkBoxStatus.setCompoundDrawables(null, null, drawableRight, null)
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
                        checkBoxStatus.isChecked = false
                        helper.setText(R.id.cb_wordStatus, "查看释义")
                        val drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_down_74b9be)
                        drawableRight?.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight);
                        checkBoxStatus.setCompoundDrawables(null, null, drawableRight, null)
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

                    // Writes the new state back into item.isChecked, so it survives rebinding and
                    // agrees with what cb_seeAll sets. This repeats the visual rules of the block
                    // above, so a change to either block must be made in both.
                    checkBoxStatus.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            item.isChecked = true
                            helper.setText(R.id.cb_wordStatus, "隐藏释义")
                            val drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_up_74b9be)
                            drawableRight?.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight);
                            checkBoxStatus.setCompoundDrawables(null, null, drawableRight, null)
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
                            item.isChecked = false
                            helper.setText(R.id.cb_wordStatus, "查看释义")
                            val drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_down_74b9be)
                            drawableRight?.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight);
                            checkBoxStatus.setCompoundDrawables(null, null, drawableRight, null)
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
                    }
                    // Each row has its own five-column grid of type chips for item.type_list. A
                    // new TypeAdapter is created on every bind.
                    val rvStatus = helper.getView<RecyclerView>(R.id.rv_status)
                    val typeAdapter = TypeAdapter()
                    rvStatus.layoutManager = GridLayoutManager(context, 5)
                    rvStatus.adapter = typeAdapter
                    typeAdapter.setNewData(item.type_list)
                }

            }
        }

    }

    /**
     * Colors each chip by its key: a solid pill behind the count, and the same color with a low
     * alpha prefix behind the whole chip. It reads the fragment's maxTime when binding, so chips
     * bound after a load that changes maxTime use the new value.
     */
    inner class TypeAdapter : BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_study_type) {
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            helper?.let { helper ->
                item?.let { item ->
                    helper.setText(R.id.tv_type, item.t_sample)
                    // Two new drawables are made per bind so chips never share one mutable
                    // background.
                    val normalBg: GradientDrawable = GradientDrawable()
                    val tvBg: GradientDrawable = GradientDrawable()
                    normalBg.shape = GradientDrawable.RECTANGLE
                    when (item.key) {
                        "ren" -> {
                            normalBg.setColor(Color.parseColor("#45B685"))
                            normalBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.setTextColor(R.id.tv_type, Color.parseColor("#45B685"))
                            helper.getView<TextView>(R.id.tv_typeStatus).background = normalBg
                            tvBg.setColor(Color.parseColor("#1A45B685"))
                            tvBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.getView<LinearLayout>(R.id.linear_type).background = tvBg
                            // With maxTime 3, a times of 2 shows "2" and a times of 3 or more
                            // shows a tick. ting, mo and du follow this same rule.
                            if (item.doData.times >= maxTime) {
                                helper.setText(R.id.tv_typeStatus, "✓")
                            } else {
                                helper.setText(R.id.tv_typeStatus, "${item.doData.times}")
                            }

                        }
                        "ting" -> {
                            normalBg.setColor(Color.parseColor("#F5B954"))
                            normalBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.setTextColor(R.id.tv_type, Color.parseColor("#F5B954"))
                            helper.getView<TextView>(R.id.tv_typeStatus).background = normalBg
                            tvBg.setColor(Color.parseColor("#1AF5B954"))
                            tvBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.getView<LinearLayout>(R.id.linear_type).background = tvBg
                            if (item.doData.times >= maxTime) {
                                helper.setText(R.id.tv_typeStatus, "✓")
                            } else {
                                helper.setText(R.id.tv_typeStatus, "${item.doData.times}")
                            }
                        }
                        "mo" -> {
                            normalBg.setColor(Color.parseColor("#FF5D65"))
                            normalBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.setTextColor(R.id.tv_type, Color.parseColor("#FF5D65"))
                            helper.getView<TextView>(R.id.tv_typeStatus).background = normalBg
                            tvBg.setColor(Color.parseColor("#1AFF5D65"))
                            tvBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.getView<LinearLayout>(R.id.linear_type).background = tvBg
                            if (item.doData.times >= maxTime) {
                                helper.setText(R.id.tv_typeStatus, "✓")
                            } else {
                                helper.setText(R.id.tv_typeStatus, "${item.doData.times}")
                            }
                        }
                        "xx" -> {
                            normalBg.setColor(Color.parseColor("#74B9BE"))
                            normalBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.setTextColor(R.id.tv_type, Color.parseColor("#74B9BE"))
                            helper.getView<TextView>(R.id.tv_typeStatus).background = normalBg
                            tvBg.setColor(Color.parseColor("#1A74B9BE"))
                            tvBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.getView<LinearLayout>(R.id.linear_type).background = tvBg
                            // xx never shows a tick; it caps the display instead. A times of 9
                            // shows "9" and a times of 12 shows "9+".
                            if (item.doData.times > 9) {
                                helper.setText(R.id.tv_typeStatus, "9+")
                            } else {
                                helper.setText(R.id.tv_typeStatus, "${item.doData.times}")
                            }
                        }
                        "du" -> {
                            normalBg.setColor(Color.parseColor("#1289FF"))
                            normalBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.setTextColor(R.id.tv_type, Color.parseColor("#1289FF"))
                            helper.getView<TextView>(R.id.tv_typeStatus).background = normalBg
                            tvBg.setColor(Color.parseColor("#1A1289FF"))
                            tvBg.cornerRadius = SizeUtils.dp2px(20f).toFloat()
                            helper.getView<LinearLayout>(R.id.linear_type).background = tvBg
                            if (item.doData.times >= maxTime) {
                                helper.setText(R.id.tv_typeStatus, "✓")
                            } else {
                                helper.setText(R.id.tv_typeStatus, "${item.doData.times}")
                            }
                        }
                        else -> {}
                    }
                }

            }
        }

    }

    /**
     * Shows the pass count over the total for each known d_type, with the pass count in the accent
     * color. Example: pass_num 12 and total_num 40 show "12/40" after the label. Unknown types
     * clear their text and hide the view.
     */
    inner class TextAdapter : BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_text) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            helper?.let { helper ->
                item?.let { item ->
                    when (item.d_type) {
                        "WD_REN" -> {
                            helper.setText(R.id.tv_content, Html.fromHtml("会认 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"))
                        }
                        "WD_TING" -> {
                            helper.setText(R.id.tv_content, Html.fromHtml("会听 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"))
                        }
                        "WD_MO" -> {
                            helper.setText(R.id.tv_content, Html.fromHtml("会默 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"))
                        }
                        "WD_DU" -> {
                            helper.setText(R.id.tv_content, Html.fromHtml("会读 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"))
                        }
                        else -> {
                            helper.setText(R.id.tv_content, "")
                            helper.getView<TextView>(R.id.tv_content).visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * One cell per check_times_arr entry: a round label, a status icon, and a ring whose max is
     * total and whose progress is num, with the rounded rate as text.
     */
    inner class RadarAdapter : BaseQuickAdapter<BeanDoTimeStr, BaseViewHolder>(R.layout.item_word_study_msg) {
        @SuppressLint("ResourceAsColor", "SetTextI18n")
        override fun convert(helper: BaseViewHolder?, item: BeanDoTimeStr?) {
            helper?.let { helper ->
                item?.let { item ->
                    helper.setText(R.id.tv_pg, "第${item.times}次")
                    // The finished icon needs rate to equal exactly 100f. A rate of 99.6 prints as
                    // 100% through roundToInt but keeps the unfinished icon.
                    if (item.rate == 100f) {
                        val drawable = resources.getDrawable(R.drawable.ic_times_finished_status)
                        // setCompoundDrawables uses the drawable's own bounds, so they are set
                        // from its minimum size first.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        helper.getView<TextView>(R.id.tv_pg).setCompoundDrawables(drawable, null, null, null)
                    } else {
                        val drawable = resources.getDrawable(R.drawable.ic_times_no_finished_status)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        helper.getView<TextView>(R.id.tv_pg).setCompoundDrawables(drawable, null, null, null)
                    }
                    helper.getView<CircularProgressBar>(R.id.cpg_wordStudy).setText("${item.rate.roundToInt()}%")
                    helper.getView<CircularProgressBar>(R.id.cpg_wordStudy).setMaxProgress(item.total)
                    helper.getView<CircularProgressBar>(R.id.cpg_wordStudy).setProgress(item.num)
                    helper.getView<CircularProgressBar>(R.id.cpg_wordStudy).setBgColor(Color.parseColor("#F1F8F8"))
                }
            }
        }

    }

    /**
     * If the shared player is already playing, it is paused before the path changes. In both
     * branches the path is set and playback started. The start and pause callbacks wired in
     * initFragmentView then update the row icons. An IOException from these calls is caught here,
     * so it never reaches the click handler.
     */
    internal fun startMedia(path: String) {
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
     * Lazy, so requireView is not called before the view exists. The first use must come after
     * view creation, and the first view's container is cached from then on.
     */
    private val loadHelper by lazy {
        LoadHelpView(requireView().findViewById<ConstraintLayout>(R.id.mLinearLayout))
    }

    /**
     * Wires everything the load and playback paths depend on. It sets the remind listener,
     * registers with EventBus once, creates mediaUtil and mAdapter, sets the empty view and popup
     * entries, binds the header controls, and attaches the player listeners.
     */
    override fun initFragmentView(view: View) {
        // Registers this fragment as the listener whose remindAction, defined below, handles the
        // remind dialog's action.
        WordRemindDialogFragment.setRemind(this)
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mediaUtil = MediaPlayerUtils.getInstance(requireContext())
        mAdapter = WordListAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_wordList).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_wordList).adapter = mAdapter
        // The empty view's tap opens the practice page through StudyNavigator.openExam, with
        // mCtmId, mScId and mNpsId read at tap time.
        val emptyView = View.inflate(requireContext(), R.layout.layout_word_list_empty, null)
        val constraint_empty = emptyView.findViewById<View>(R.id.constraint_empty)
        constraint_empty.onClick {
            val bundle = Bundle()
            bundle.putString("url", "https://www.learning-portal.example/computer.php/word-practice?ctm_id=$mCtmId&sc_id=${mScId}&nps_id=${mNpsId}&ed_id=8")
            StudyNavigator.openExam(requireContext(), bundle)
        }
        mAdapter?.setEmptyView(emptyView)
        popList = mutableListOf(
            BeanPop("过关标准设置", R.drawable.ic_edit_2_line, false),
            BeanPop("练习时间间隔", R.drawable.ic_time_line, false),
            BeanPop("中英切换", R.drawable.ic_translate_line, false)
        )
        requireView().findViewById<ImageView>(R.id.iv_setting).onClick {
            getWordPop(requireContext())
        }
        // Sets every word's isChecked to match this box, then rebinds all rows. It also runs when
        // refreshData sets isChecked in code, but only when the value actually changes.
        requireView().findViewById<CheckBox>(R.id.cb_seeAll).setOnCheckedChangeListener { buttonView, isChecked ->
            for (i in 0 until wordList.size) {
                if (isChecked) {
                    wordList[i].isChecked = true
                } else {
                    wordList[i].isChecked = false
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()

        // Serializes wordList as it is at tap time and passes it with mScId, mNpsId and empty
        // cb_id and unId values.
        requireView().findViewById<ImageView>(R.id.iv_print).onClick {
            context?.startActivity<PrintWordsActivity>("sc_id" to mScId, "data" to gson.toJson(wordList), "nps_id" to mNpsId, "cb_id" to "", "unId" to "")
        }

        // Of these callbacks, only onCompletion acts: it puts the icon back to its still frame
        // when a clip ends.
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
            }

            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {
            }

            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                mAdapter?.setPlayingStatus(false)
            }

            override fun onSeekBarProgress(progress: Int) {
            }
        })
        // start shows the animated icon, and stop and pause show the still icon. These keep
        // isPlaying in step with the player.
        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
            override fun reset() {

            }

            override fun stop() {
                mAdapter?.setPlayingStatus(false)
            }

            override fun start() {
                mAdapter?.setPlayingStatus(true)
            }

            override fun pause() {
                mAdapter?.setPlayingStatus(false)
            }

            override fun prepared() {
            }
        })
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_filter_word
    }

    /**
     * Unregistering happens in onDestroy, not when the view is torn down, so an event can arrive
     * while view is null. That is why refreshData checks view first.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun lazyInit() {
    }

    /**
     * When offline, shows the network error view, whose retry shows the loader and loads without
     * checking the network again. When online, shows the loader and loads at once.
     */
    override fun initData() {
        //判断网络
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError { _ ->
                loadHelper.showLoading()
                getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
            }
        } else {
            loadHelper.showLoading()
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Runs on the main thread. A zy_bz_list event with message 1, 2 or 3 sets the mode and
     * cb_seeAll, rebinds, then reloads. Every other event just reloads. After the reload, the mode
     * comes from the server's current zy entry again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (view == null) return
        if (message.type == "zy_bz_list") {
            when (message.message) {
                "1" -> {
                    mAdapter?.showStatus("english")
                    // Setting the box in code fires its listener only if the state changes, which
                    // clears every word's reveal flag. Message 3 below sets every flag instead.
                    requireView().findViewById<CheckBox>(R.id.cb_seeAll).isChecked = false
                }
                "2" -> {
                    mAdapter?.showStatus("chinese")
                    requireView().findViewById<CheckBox>(R.id.cb_seeAll).isChecked = false
                }
                "3" -> {
                    mAdapter?.showStatus("all")
                    requireView().findViewById<CheckBox>(R.id.cb_seeAll).isChecked = true
                }
            }
            mAdapter?.notifyDataSetChanged()
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        } else if (message.message == "refreshUnit" || message.message == "refreshPadUnit") {
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        } else {
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        }
    }

    /**
     * Sends mNpsId with 2 to initWord. Only a response with code 200 opens the same practice page
     * as the empty view, using the ids current at that moment. Other codes do nothing, and a
     * non-null error is shown as a toast.
     */
    override fun remindAction() {
        PGHttpHelper.initWord(mNpsId, "", 2, "", { bean ->
            if (bean.code == 200) {
                val bundle = Bundle()
                bundle.putString("url", "https://www.learning-portal.example/computer.php/word-practice?ctm_id=$mCtmId&sc_id=${mScId}&nps_id=${mNpsId}&ed_id=8")
                StudyNavigator.openExam(requireContext(), bundle)
            }
        }, { err ->
            err?.let { context?.toast(it) }
        })
    }
}
