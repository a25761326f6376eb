/*
 * Shows one word book's vocabulary filtering and study page. A single PGHttpHelper.getWordStudy
 * call fills the progress text, the pass-count grids, the study buttons and the word list, and an
 * offline retry or any EventBus message runs that same call again. Each successful response leaves
 * the settings lists, the nps id, the word list and maxTime in fields, which the popup, the click
 * handlers and the inner adapters read later. WordListAdapter draws every word in one of three
 * display modes and plays audio through the shared MediaPlayerUtils, whose start, pause, stop and
 * completion callbacks switch the tracked row's voice icons between animated and still. mediaUtil
 * is lateinit and is assigned in initFragmentView, so audio taps depend on that having run.
 */
package com.study.pad

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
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
import com.study.mobile.WordSettingActivity

import java.io.IOException

import kotlin.math.roundToInt

import unnamed.GsonTypeAdapterFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Hosts the screen and is itself the IRemindOnClickListener handed to
 * WordRemindDialogFragment.setRemind, so remindAction is the callback this fragment receives from
 * that dialog.
 */
@SuppressLint("SetTextI18n", "SuspiciousIndentation")
class PadFilterWordFragment : BaseFragment(), WordRemindDialogFragment.IRemindOnClickListener {

    /**
     * Set by newInstance or by the host before the first load. getWordStudy, the practice-page
     * links and the check-pass bundle all read these fields directly.
     */
    var mCtmId: String = ""
    var mScId: String = ""
    /**
     * Starts empty and is overwritten with the nps id of every successful load, so a link built
     * before the first response carries an empty nps_id.
     */
    var mNpsId: String = ""
    private var mCid: String = ""
    /**
     * Settings lists from the last response. getWordPop serialises each one with Gson into a
     * WordSettingActivity extra, and the current entry of mZyBzList picks the display mode.
     */
    private var mPassBzList: List<PassBz> = listOf()
    private var mDistenceBzList: List<DistenceBz> = listOf()
    private var mZyBzList: List<ZyBz> = listOf()
    /**
     * Word list of the last load. The print button, the check-pass bundle and the see-all checkbox
     * read this field at tap time, so they always see the newest load. The isChecked flags on
     * these Word objects are what the rows render.
     */
    private var wordList: List<Word> = listOf()
    /**
     * Holds the times of the current pass_bz entry, and TypeAdapter shows ✓ once a type's count
     * reaches it. It stays 0 until a current entry arrives, so until then every count of 0 or more
     * shows ✓. A later response with no current entry keeps the previous value.
     */
    private var maxTime = 0
    private var mAdapter: WordListAdapter? = null
    /**
     * Passed unchanged as use_section and word_class on every getWordStudy call.
     */
    private var mUseSection = 0
    private var mWordClass = 0
    /**
     * Popup rows. The click handler in getWordPop matches on these exact titles, so renaming one
     * here without changing its when branch leaves that row only closing the popup.
     */
    private var popList = mutableListOf<BeanPop>()
    /**
     * Read-only preference flag, false by default, that decides whether tapping linear_filter
     * warns first or reinitialises at once. This fragment never writes it.
     */
    private val isFirstWordRemind by SPUtils("isFirstWordRemind", false)
    /**
     * Lazy, because requireView throws while there is no view. The first access must therefore
     * come after the view exists.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(requireView().findViewById<ConstraintLayout>(R.id.mLinearLayout))
    }
    /**
     * Shared player from MediaPlayerUtils.getInstance, assigned in initFragmentView. startMedia
     * and the row voice taps fail if they run before that assignment.
     */
    private lateinit var mediaUtil: MediaPlayerUtils

    /**
     * One popup row: the title text and a drawable resource id that PopAdapter loads with Glide.
     */
    data class BeanPop(var title: String, val img: Int, val isCheck: Boolean)

    companion object {
        /**
         * Writes the ids straight into fields of the new instance rather than into fragment
         * arguments. ctmId, scId, useSection and wordClass later feed getWordStudy.
         */
        fun newInstance(
            ctmId: String,
            scId: String,
            cId: String,
            useSection: Int,
            wordClass: Int
        ): PadFilterWordFragment {
            val fragment = PadFilterWordFragment()
            fragment.mCtmId = ctmId
            fragment.mScId = scId
            fragment.mCid = cId
            fragment.mUseSection = useSection
            fragment.mWordClass = wordClass
            return fragment
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * When offline, shows the network-error view, whose retry shows loading and then loads. When
     * online, loads at once. Both paths end in getWordStudy with the stored ids.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
            }
        } else {
            loadHelper.showLoading()
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        }
    }

    override fun initFragmentView(view: View) {
        // Registers this fragment as the dialog's static listener. The EventBus registration is
        // guarded because registering the same subscriber twice makes EventBus throw.
        WordRemindDialogFragment.setRemind(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mediaUtil = MediaPlayerUtils.getInstance(requireContext())
        // mAdapter must exist before a response arrives, because getWordStudy reaches it only
        // through safe calls and would silently drop the mode and the list while it is null.
        mAdapter = WordListAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_wordList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        //构造空布局
        val emptyView = View.inflate(requireContext(), R.layout.layout_word_list_empty, null)
        // Tapping the empty list opens the practice page with the current ids. mNpsId is read at
        // tap time, so it is still empty if no load has succeeded yet.
        emptyView.findViewById<ConstraintLayout>(R.id.constraint_empty).onClick {
            val bundle = Bundle().apply {
                putString(
                    "url",
                    "https://www.study-app.example/computer.php/word-practice?ctm_id=" + mCtmId + "&sc_id=" + mScId + "&nps_id=" + mNpsId + "&ed_id=8"
                )
            }
            StudyNavigator.openExam(requireContext(), bundle)
        }
        mAdapter?.setEmptyView(emptyView)

        //设置弹窗选项
        val pops = arrayOf(
            BeanPop("过关标准设置", R.drawable.ic_edit_2_line, false),
            BeanPop("练习时间间隔", R.drawable.ic_time_line, false),
            BeanPop("中英切换", R.drawable.ic_translate_line, false)
        )
        // Replaces the initial empty list so that getWordPop always finds these three titles.
        popList = pops.toMutableList()
        // Each tap on the settings icon builds a fresh popup.
        requireView().findViewById<ImageView>(R.id.iv_setting).onClick {
            getWordPop(requireContext())
        }

        //查看全部释义
        requireView().findViewById<CheckBox>(R.id.cb_seeAll)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                wordList.forEach {
                    it.isChecked = isChecked
                }
                mAdapter?.notifyDataSetChanged()
            }

        // Gson with the project's type adapter factory, used by the print button to serialise the
        // word list.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()

        //打印列表
        requireView().findViewById<ImageView>(R.id.iv_print).onClick {
            // wordList is serialised at tap time, so the printout matches the latest load. Nothing
            // is launched while the fragment is detached and context is null.
            context?.let { ctx ->
                AnkoInternals.internalStartActivity(
                    ctx,
                    PadPrintWordsActivity::class.java,
                    arrayOf(
                        "sc_id" to mScId,
                        "data" to gson.toJson(wordList),
                        "nps_id" to mNpsId, "cb_id" to "", "unId" to ""
                    )
                )
            }
        }

        // Player callbacks keep the tracked row icons in sync: completion, stop and pause show the
        // still icon, start shows the animated one, and the other events are ignored.
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
            }

            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, progress: Int) {
            }

            override fun onSeekBarProgress(i: Int) {
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                mAdapter?.setPlayingStatus(false)
            }

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
            }

        })
        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
            override fun start() {
                mAdapter?.setPlayingStatus(true)
            }

            override fun prepared() {
            }

            override fun reset() {
            }

            override fun stop() {
                mAdapter?.setPlayingStatus(false)
            }

            override fun pause() {
                mAdapter?.setPlayingStatus(false)
            }

        })
    }

    override fun initLayoutRes(): Int = R.layout.fragment_pad_filter_word

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Loads the page data for the ids under the fixed type "WD". On success it fills each section
     * in turn: settings fields and maxTime, display mode, headline numbers, the filter button,
     * progress bars and grids, the word list, the study buttons, and finally the empty or list
     * layout. On failure it only toasts a non-null message while attached. Each call sets the
     * click listeners again, which replaces the previous ones.
     */
    private fun getWordStudy(ctmId: String, scId: String, use_section: Int, word_class: Int) {
        PGHttpHelper.getWordStudy("WD", ctmId, scId, use_section, word_class, {
            // The response can arrive after the view is destroyed, when requireView would throw,
            // so the callback stops here.
            if (view == null) return@getWordStudy
            loadHelper.dismiss()

            // Stored for later taps: the settings popup, remindAction, print and the links. Every
            // successful load overwrites them.
            mNpsId = it.nps_data.nps_infor.nps_id.toString()
            mPassBzList = it.ewords_data.pass_bz_list
            mDistenceBzList = it.ewords_data.distence_bz_list
            mZyBzList = it.ewords_data.zy_bz_list

            // The headline is HTML so that only the number is tinted. FROM_HTML_MODE_LEGACY parses
            // the font tag.
            requireView().findViewById<TextView>(R.id.tv_studyPeople).text = HtmlCompat.fromHtml(
                "有<font color='#74B9BE'>${it.ewords_data.study_num_data.num}</font>人正在学习中",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // For example, entries with times 2 (is_current 0) and 3 (is_current 1) set maxTime to
            // 3.
            mPassBzList.firstOrNull { it.is_current == 1 }?.let { maxTime = it.times }

            // Only the key of the current zy_bz entry matters: 1 gives english, 2 chinese and 3
            // all. With no current entry the key becomes the string "null", which, like any other
            // key, falls to english. An empty list leaves the previous mode. Setting the mode
            // here, before setNewData below, makes the new list render in it.
            if (mZyBzList.isNotEmpty()) {
                val status = mZyBzList.firstOrNull { it.is_current == 1 }?.key.toString()
                when (status) {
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

            //全册进度标题
            requireView().findViewById<TextView>(R.id.tv_pgTitle).text = "全册进度"

            //全册进度包含的词汇数
            requireView().findViewById<TextView>(R.id.tv_allWordSize).text =
                "(共" + it.ewords_data.total_progress.total_words + "词)"

            //快速检测提示-对应栏目标题
            requireView().findViewById<TextView>(R.id.tv_tip).text = "逐个快速检测整册单词，精准定位精学单词"

            //快速检测提示文字-对应栏目标题
            requireView().findViewById<TextView>(R.id.tv_remind).text = "适合考前快速筛词"

            //全册过关进度
            requireView().findViewById<TextView>(R.id.tv_pg).text = HtmlCompat.fromHtml(
                "<font color='#74B9BE'>" + it.ewords_data.collect_progress.shai_progress.rate.toInt() + "%</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            //强记词汇数
            requireView().findViewById<TextView>(R.id.tv_filterWord).text = HtmlCompat.fromHtml(
                "<font color='#74B9BE'>" + it.ewords_data.collect_progress.total_words + "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // Status 1 and status 2 get their own styling. Any other value, for example 0 or 3, is
            // caught by the first branch as not in 1..2.
            when (it.ewords_data.collect_progress.status) {
                !in 1..2 -> {
                    //开始筛词
                    requireView().findViewById<LinearLayout>(R.id.linear_filter)
                        .setBackgroundResource(R.drawable.shape_solid_ff8812_corners_16)
                    requireView().findViewById<TextView>(R.id.tv_filter).text = "开始筛词"
                    requireView().findViewById<ImageView>(R.id.iv_filter)
                        .setImageResource(R.drawable.ic_lightning_fill_white)
                    requireView().findViewById<TextView>(R.id.tv_filter)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                }
                1 -> {
                    //继续筛词
                    requireView().findViewById<LinearLayout>(R.id.linear_filter)
                        .setBackgroundResource(R.drawable.shape_solid_fff7e8_corners_16)
                    requireView().findViewById<TextView>(R.id.tv_filter).text = "继续筛词"
                    requireView().findViewById<ImageView>(R.id.iv_filter)
                        .setImageResource(R.drawable.ic_lightning_fill)
                    requireView().findViewById<TextView>(R.id.tv_filter)
                        .setTextColor(Color.parseColor("#FF8812"))
                }
                2 -> {
                    //重新筛词
                    requireView().findViewById<LinearLayout>(R.id.linear_filter)
                        .setBackgroundResource(R.drawable.shape_solid_fff7e8_corners_16)
                    requireView().findViewById<TextView>(R.id.tv_filter).text = "重新筛词"
                    requireView().findViewById<TextView>(R.id.tv_filter)
                        .setTextColor(Color.parseColor("#FF8812"))
                    requireView().findViewById<ImageView>(R.id.iv_filter)
                        .setImageResource(R.drawable.ic_lightning_fill)
                }
            }

            //筛词事件
            requireView().findViewById<LinearLayout>(R.id.linear_filter).onClick { _ ->
                if (isFirstWordRemind) {
                    // With the preference set, a book with no filtered words hides the
                    // check-progress block and shows a toast. Otherwise the remind dialog is shown
                    // instead of reinitialising here, and remindAction, the listener method, does
                    // the reinitialisation.
                    if (it.ewords_data.collect_progress.total_words == 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.constraint_checkPg)
                            .visibility = View.GONE
                        val toast = Toast.makeText(
                            requireView().context,
                            "您还没有筛选过词汇哟，快去筛选一批词吧~",
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                    } else {
                        WordRemindDialogFragment.newInstance("⚠️重要提醒", "选择全部重筛，之前的筛词数据会被清除，不再保留，请谨慎操作！").show(childFragmentManager, "remind")
                    }
                } else {
                    // Without the preference the filter data is reinitialised at once. Only a
                    // reply with code 200 opens the practice page, and that page uses the nps id
                    // from the captured response rather than mNpsId.
                    PGHttpHelper.initWord(it.nps_data.nps_infor.nps_id.toString(), "", 2, "", { resp ->
                        if (resp.code == 200) {
                            val bundle = Bundle().apply {
                                putString(
                                    "url",
                                    "https://www.study-app.example/computer.php/word-practice?ctm_id=" + mCtmId + "&sc_id=" + mScId + "&nps_id=" + it.nps_data.nps_infor.nps_id + "&ed_id=8"
                                )
                            }
                            StudyNavigator.openExam(requireContext(), bundle)
                        }
                    }, { msg ->
                        msg?.let {
                            context?.let { ctx ->
                                val toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                    })
                }
            }

            //各类型词集在释义里打对的次数
            val typeEntryMap = it.ewords_data.collect_progress.type_list.associateBy(
                { type -> type.d_type },
                { type -> type.doData.pass_num.toFloat() }
            )

            //强记词汇数
            requireView().findViewById<TextView>(R.id.tv_wordSize).text =
                "${it.ewords_data.collect_progress.total_words}词"
            // New adapters are attached on every load, so nothing carries over from the previous
            // load's items. rv_radar gets one cell per check_times_arr entry and rv_studyPg one
            // per type.
            val adapter = RadarAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_radar).adapter = adapter
            val adapter1 = TextAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_studyPg).adapter = adapter1
            // typeList still contains WD_FC. typeBean below drops it, so neither the type grid nor
            // the check-pass choices ever include WD_FC.
            val typeList = it.ewords_data.collect_progress.type_list

            //学习进度
            requireView().findViewById<ProgressBar>(R.id.pgb_studyWord).max =
                it.ewords_data.collect_progress.check_total_data.total
            // The bar's max is the total number of checks and its progress is the passed count.
            // For example, 30 passed of 120 draws a quarter bar and the label 已学30/120, while the
            // percent label shows the server's rate unchanged.
            requireView().findViewById<ProgressBar>(R.id.pgb_studyWord).progress =
                it.ewords_data.collect_progress.check_total_data.pass
            requireView().findViewById<TextView>(R.id.tv_pgStudyCard).text =
                "已学" + it.ewords_data.collect_progress.check_total_data.pass + "/" + it.ewords_data.collect_progress.check_total_data.total
            requireView().findViewById<TextView>(R.id.tv_pgStudy).text =
                (it.ewords_data.collect_progress.check_total_data.rate).toString() + "%"

            //学习进度列表
            val typeBean = typeList.filter { it.d_type != "WD_FC" }.toMutableList()
            // The column count equals the item count, capped at 5 for rounds and at 4 for types.
            // For example, 3 rounds give 3 columns, and 7 types give 4 columns over two rows.
            setEvenGridLayout(
                requireView().findViewById(R.id.rv_radar),
                5,
                it.ewords_data.collect_progress.check_times_arr.size
            )
            setEvenGridLayout(
                requireView().findViewById(R.id.rv_studyPg),
                4,
                typeBean.size
            )
            adapter.setNewData(it.ewords_data.collect_progress.check_times_arr)
            adapter1.setNewData(typeBean)


            // In all mode every word is marked checked before binding, so each row opens with its
            // meaning shown. In the other modes the server's isChecked values stand.
            wordList = it.ewords_data.collect_progress.word_list
            if (mAdapter?.showStatus == "all") wordList.forEach { word -> word.isChecked = true }
            // The adapter renders the same Word objects held in wordList, so the see-all
            // listener's edits to them appear on the next redraw.
            mAdapter?.setNewData(wordList)
            // A second Gson, built on each load, for the word list inside the check-pass extras.
            val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()

            //筛选词汇
            if (it.ewords_data.collect_progress.word_list.isNotEmpty()) {
                // The bottom bar shows only when the book has words. Buttons are matched by key,
                // so unknown keys are ignored, and a key missing from study_button leaves its
                // button as the layout or an earlier load left it.
                requireView().findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.VISIBLE
                if (it.ewords_data.collect_progress.study_button.isNotEmpty()) {
                    // Each click lambda captures its index and this response, so a tap opens that
                    // button's url from this load.
                    for (index in it.ewords_data.collect_progress.study_button.indices) {
                        when (it.ewords_data.collect_progress.study_button[index].key) {
                            "flash_card" -> {
                                // is_show 1 shows the button with the server's title. Any other
                                // value hides it.
                                if (it.ewords_data.collect_progress.study_button[index].is_show == 1) {
                                    requireView().findViewById<TextView>(R.id.tv_flashCard).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_flashCard).text =
                                        it.ewords_data.collect_progress.study_button[index].title
                                    requireView().findViewById<TextView>(R.id.tv_flashCard).onClick { _ ->
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "url",
                                            it.ewords_data.collect_progress.study_button[index].url
                                        )
                                        // The flash-card page gets only the server url in its
                                        // bundle.
                                        StudyNavigator.openFlashCard(requireContext(), bundle)
                                    }
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_flashCard).visibility =
                                        View.GONE
                                }
                            }
                            "check_pass" -> {
                                if (it.ewords_data.collect_progress.study_button[index].is_show == 1) {
                                    requireView().findViewById<TextView>(R.id.tv_checkPass).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_checkPass).text =
                                        it.ewords_data.collect_progress.study_button[index].title
                                    requireView().findViewById<TextView>(R.id.tv_checkPass).onClick { _ ->
                                            // A single type goes straight to its check-pass page
                                            // (the type's url), with word_type taken from the d_type. A d_type
                                            // outside the five listed adds no word_type.
                                            if (typeBean.size == 1) {
                                                val bundle = Bundle()
                                                if (typeBean[0].d_type == "WD_REN") {
                                                    bundle.putString("word_type", "ren")
                                                } else if (typeBean[0].d_type == "WD_DU") {
                                                    bundle.putString("word_type", "du")
                                                } else if (typeBean[0].d_type == "WD_MO") {
                                                    bundle.putString("word_type", "mo")
                                                } else if (typeBean[0].d_type == "WD_TING") {
                                                    bundle.putString("word_type", "ting")
                                                } else if (typeBean[0].d_type == "WD_XX") {
                                                    bundle.putString("word_type", "xx")
                                                }
                                                // All the extras go into one bundle. The JSON of
                                                // wordList is built at tap time, and the url is the
                                                // single type's own url.
                                                bundle.putAll(bundleOf(
                                                    "sc_id" to mScId,
                                                    "ctm_id" to mCtmId,
                                                    "nps_id" to mNpsId,
                                                    "data" to gson.toJson(wordList),
                                                    "url" to typeBean[0].url
                                                ))
                                                StudyNavigator.openWordRightCheckPass(requireContext(), bundle)
                                            } else {
                                                // Two or more types, or none, open the pass
                                                // check popup with all types.
                                                startPopCheckPass(gson, typeBean, it)
                                            }
                                    }
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_checkPass).visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }else{
                // With no words, the whole bottom bar and both study buttons are hidden.
                requireView().findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.GONE
            }

            // The word list's title, its three buttons, the word count, the check-progress block
            // and tv_getMsg are hidden, while rv_wordList stays visible so that the adapter's
            // empty view from initFragmentView is what appears. tv_wordTitle uses INVISIBLE, which
            // keeps its space, unlike GONE.
            if (wordList.isEmpty()) {
                //显示空布局
                requireView().findViewById<View>(R.id.emptyUi).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_wordList).visibility = View.VISIBLE

                //隐藏词汇列表标题,隐藏3个按钮
                requireView().findViewById<TextView>(R.id.tv_wordTitle).visibility =
                    View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.iv_setting).visibility = View.GONE
                requireView().findViewById<CheckBox>(R.id.cb_seeAll).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_print).visibility = View.GONE

                //词汇数量
                requireView().findViewById<TextView>(R.id.tv_wordSize).visibility = View.GONE

                requireView().findViewById<ConstraintLayout>(R.id.constraint_checkPg).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.tv_getMsg).visibility = View.GONE
            } else {
                //显示词汇列表
                requireView().findViewById<View>(R.id.emptyUi).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_wordList).visibility =
                    View.VISIBLE

                //显示词汇列表标题,显示3个按钮
                requireView().findViewById<TextView>(R.id.tv_wordTitle).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_setting).visibility = View.VISIBLE
                requireView().findViewById<CheckBox>(R.id.cb_seeAll).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_print).visibility = View.VISIBLE

                //词汇数量
                requireView().findViewById<TextView>(R.id.tv_wordSize).visibility = View.VISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.constraint_checkPg).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.tv_getMsg).visibility = View.VISIBLE
            }
        }, { msg ->
            msg?.let {
                context?.let { ctx ->
                    val toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
    }

    /**
     * Reinitialises the filter data for mNpsId, the id from the last successful load, and opens
     * the practice page only on code 200. A failure toasts its message while attached.
     */
    override fun remindAction() {
        PGHttpHelper.initWord(mNpsId, "", 2, "", { it ->
            if (it.code == 200) {
                val bundle = Bundle().apply {
                    putString(
                        "url",
                        "https://www.study-app.example/computer.php/word-practice?ctm_id=" + mCtmId + "&sc_id=" + mScId + "&nps_id=" + mNpsId + "&ed_id=8"
                    )
                }
                StudyNavigator.openExam(requireContext(), bundle)
            }
        }, { msg ->
            msg?.let {
                context?.let { ctx ->
                    val toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * coerceIn keeps the span between 1 and maxSpanCount, because a GridLayoutManager needs at
     * least one column. An empty list therefore gets 1 column.
     */
    private fun setEvenGridLayout(recyclerView: RecyclerView, maxSpanCount: Int, itemCount: Int) {
        recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, itemCount.coerceIn(1, maxSpanCount))
    }

    /**
     * Pairs with the registration in initFragmentView, so EventBus stops delivering to this
     * fragment once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because it touches views. For zy_bz_list it sets the mode and syncs
     * cb_seeAll, whose listener rewrites every word's isChecked when the state changes, then
     * redraws. The refreshUnit branch and the final else do the same thing as each other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // The subscription lasts until onDestroy, which can come after the view is gone, so events
        // in that window are dropped here, reload included.
        if (view == null) return
        if (message.type == "zy_bz_list") {
            when (message.message) {
                "1" -> {
                    mAdapter?.showStatus("english")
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
            // Redraws the rows in the new mode at once, before the reload answers.
            mAdapter?.notifyDataSetChanged()
            // Every branch reloads, so any event reaching this subscriber with the view present
            // refreshes the page. The reload also resets the display mode from the server's
            // current zy_bz entry.
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        } else if (message.message == "refreshUnit" || message.message == "refreshPadUnit") {
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        } else {
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        }
    }


    /**
     * Builds a new popup on every call, with PopAdapter over popList. A tap opens
     * WordSettingActivity with a type tag, the matching list as Gson JSON and mNpsId, then closes
     * the popup. The popup drops below cb_seeAll with a vertical offset of 20 pixels.
     */
    private fun getWordPop(context: Context) {
        // Inflated with no parent, so the popup's WRAP_CONTENT size decides its bounds.
        val popView = LayoutInflater.from(context).inflate(R.layout.layout_pop_words_book, null)
        val window = BasePopWindow(requireContext(), popView, false)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popView.findViewById<RecyclerView>(R.id.rv_pop).apply {
            val adapter = PopAdapter(context)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            adapter.setNewData(popList)

            val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            // Matching is on the title text of the tapped row, read from popList by position.
            adapter.setOnItemClickListener { adapter, view, position ->
                when (popList[position].title) {
                    "过关标准设置" -> {
                        this@PadFilterWordFragment.context?.let { ctx ->
                            AnkoInternals.internalStartActivity(
                                ctx,
                                WordSettingActivity::class.java,
                                arrayOf(
                                    "type" to "pass_bz_list",
                                    "data" to gson.toJson(mPassBzList),
                                    "nps_id" to mNpsId
                                )
                            )
                        }
                    }
                    "练习时间间隔" -> {
                        this@PadFilterWordFragment.context?.let { ctx ->
                            AnkoInternals.internalStartActivity(
                                ctx,
                                WordSettingActivity::class.java,
                                arrayOf(
                                    "type" to "distence_bz_list",
                                    "data" to gson.toJson(mDistenceBzList),
                                    "nps_id" to mNpsId
                                )
                            )
                        }
                    }
                    "中英切换" -> {
                        this@PadFilterWordFragment.context?.let { ctx ->
                            AnkoInternals.internalStartActivity(
                                ctx,
                                WordSettingActivity::class.java,
                                arrayOf(
                                    "type" to "zy_bz_list",
                                    "data" to gson.toJson(mZyBzList),
                                    "nps_id" to mNpsId
                                )
                            )
                        }
                    }
                }
                // Every tap closes the popup, including a title that has no branch.
                window.dismiss()
            }
        }
        //显示PopupWindow
        window.showAsDropDown(
            requireView().findViewById<CheckBox?>(R.id.cb_seeAll), 0, 20
        )
    }

    /**
     * Binds the title and loads the drawable id through Glide. A null item yields a null title and
     * a null load.
     */
    inner class PopAdapter(val context: Context) :
        BaseQuickAdapter<BeanPop, BaseViewHolder>(R.layout.item_pop_words_book) {
        override fun convert(helper: BaseViewHolder?, item: BeanPop?) {
            if (helper != null) {
                helper.setText(R.id.tv_wordsBook, item?.title)
                Glide.with(context).load(item?.img).into(helper.getView<ImageView>(R.id.iv_wordsBook))
            }
        }
    }

    /**
     * Draws one row per Word. The display mode picks which text is the headword, the row's
     * checkbox shows or hides the meaning and writes the state back into Word.isChecked, the voice
     * icons start or pause the shared player, and a nested grid shows the word's type_list through
     * TypeAdapter.
     */
    inner class WordListAdapter(val context: Context) :
        BaseQuickAdapter<Word, BaseViewHolder>(R.layout.item_pad_word_study_list) {
        /**
         * Both stay null until a voice tap stores that row's two icons.
         */
        private var ivVoiceWord: ImageView? = null
        private var ivVoiceWord1: ImageView? = null
        private var isPlaying = false
        private var wordChecked = false
        var wordStatus: Boolean
            get() = wordChecked
            set(isCheck) {
                this.wordChecked = isCheck
            }
        /**
         * The current mode: english, chinese or all. Setting it redraws nothing, so the callers
         * follow with setNewData or notifyDataSetChanged.
         */
        var showStatus = "english"
            private set

        fun showStatus(show: String) {
            showStatus = show
        }

        /**
         * Does nothing once the host activity is destroyed, because Glide rejects loads for a
         * destroyed activity. While playing it loads the GIF animated. When stopped it loads the
         * same resource as a bitmap, which shows a still frame.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@PadFilterWordFragment.activity)) {
                if (isPlaying) {
                    ivVoiceWord?.let {
                        Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it)
                    }
                    ivVoiceWord1?.let {
                        Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it)
                    }
                } else {
                    ivVoiceWord?.let {
                        Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(it)
                    }
                    ivVoiceWord1?.let {
                        Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing)
                            .into(it)
                    }
                }
            }
        }

        override fun convert(helper: BaseViewHolder?, item: Word?) {
            if (helper == null) return
            item?.let {
                // These are this row's voice icons. A tap that starts playback stores them in the
                // fields, and setPlayingStatus changes only those two views.
                val voiceWord = helper.getView<ImageView>(R.id.iv_voiceWord)
                val voiceWord1 = helper.getView<ImageView>(R.id.iv_voiceWord1)
                // Both phonetic views receive the English phonetic. The mode and the checkbox
                // state below decide which one is visible.
                helper.setText(R.id.tv_pronunciation, it.phonetic_e)
                helper.setText(R.id.tv_pronunciation1, it.phonetic_e)
                // Only "english", "chinese" and "all" are handled here. The block below then sets
                // the meaning and phonetic views again from it.isChecked. So in "all" mode, a word
                // whose isChecked is false still ends with its Chinese hidden. A load in that mode
                // marks every word checked, and refreshData checks cb_seeAll for mode "3".
                when (showStatus) {
                    "english" -> {
                        // The headword is the English word and the meaning is hidden. The phonetic
                        // and the voice icon use the first slot.
                        helper.setText(R.id.tv_wordName, it.word)
                        helper.setText(R.id.tv_wordChinese, it.chinese)
                        helper.setText(R.id.cb_wordStatus, "查看释义")
                        helper.getView<TextView>(R.id.tv_wordChinese)?.visibility = View.GONE
                        //英文模式下展开，显示音标
                        helper.getView<TextView>(R.id.tv_pronunciation)?.visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility = View.GONE
                        helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility = View.GONE
                        helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility = View.VISIBLE
                    }
                    "chinese" -> {
                        // Swaps the texts: the meaning becomes the headword and the English word
                        // the hidden detail, with the phonetic in the second slot.
                        helper.setText(R.id.tv_wordName, it.chinese)
                        helper.setText(R.id.tv_wordChinese, it.word)
                        helper.setText(R.id.cb_wordStatus, "查看释义")
                        helper.getView<TextView>(R.id.tv_wordChinese)?.visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_pronunciation)?.visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility = View.VISIBLE
                        helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility = View.VISIBLE
                        helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility = View.GONE
                    }
                    "all" -> {
                        // Sets the texts and shows the detail, but leaves phonetic visibility to
                        // the checkbox block.
                        helper.setText(R.id.tv_wordName, it.word)
                        helper.setText(R.id.tv_wordChinese, it.chinese)
                        helper.setText(R.id.cb_wordStatus, "隐藏释义")
                        helper.getView<TextView>(R.id.tv_wordChinese)?.visibility = View.VISIBLE
                    }
                }
                // A tap while anything is playing pauses it, whichever row started it. Otherwise
                // this row's icons become the tracked ones before startMedia, so the start
                // callback animates them. The "***" in the server audio path is replaced with the
                // host string before playing.
                voiceWord?.onClick { _ ->
                    val voicePath = it.word_audio
                    if (mediaUtil.isPlaying) {
                        mediaUtil.pause()
                        setPlayingStatus(false)
                    } else {
                        ivVoiceWord = voiceWord
                        ivVoiceWord1 = voiceWord1
                        try {
                            val details = "www.study-app.example"
                            startMedia(voicePath.replace("***", details))
                            mAdapter?.setPlayingStatus(true)
                        } catch (e: IOException) {
                        }
                    }
                }
                // Same toggle for the second icon. It builds the path first and relies on the
                // player's start callback to animate the icons.
                voiceWord1?.onClick { _ ->
                    val voicePath = it.word_audio
                    val path = try {
                        val details = "www.study-app.example"
                        voicePath.replace("***", details)
                    } catch (e: IOException) {
                        null
                    }
                    if (mediaUtil.isPlaying) {
                        mediaUtil.pause()
                        setPlayingStatus(false)
                    } else {
                        ivVoiceWord = voiceWord
                        ivVoiceWord1 = voiceWord1
                        startMedia(path)
                    }
                }

                //刷新现在选中状态
                helper.getView<CheckBox?>(R.id.cb_wordStatus)?.run {
                    // The listener is cleared first so that restoring a recycled row's state
                    // cannot fire the old listener, which belongs to a different Word and would
                    // overwrite that Word's flag.
                    setOnCheckedChangeListener(null)
                    // Checked shows the meaning with the up arrow. In chinese mode the phonetic
                    // shows in the second slot, otherwise in the first.
                    if (it.isChecked) {
                        isChecked = true
                        helper.setText(R.id.cb_wordStatus, "隐藏释义")
                        val drawable = ContextCompat.getDrawable(this@WordListAdapter.context, R.drawable.ic_up_74b9be)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        setCompoundDrawables(null, null, drawable, null)

                        //显示中文
                        helper.getView<TextView>(R.id.tv_wordChinese)?.visibility = View.VISIBLE

                        if (showStatus == "chinese") {
                            helper.getView<TextView>(R.id.tv_pronunciation)?.visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility =
                                View.VISIBLE
                            helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility = View.VISIBLE
                            helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility = View.GONE
                        } else {
                            helper.getView<TextView>(R.id.tv_pronunciation)?.visibility =
                                View.VISIBLE
                            helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility =
                                View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility = View.VISIBLE
                        }
                    } else {
                        // Unchecked hides the meaning and shows the down arrow. In chinese mode
                        // both phonetics and both icons are then hidden as well, so only the
                        // meaning headword remains.
                        isChecked = false
                        helper.setText(R.id.cb_wordStatus, "查看释义")
                        val drawable = ContextCompat.getDrawable(this@WordListAdapter.context, R.drawable.ic_down_74b9be)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        setCompoundDrawables(null, null, drawable, null)

                        //隐藏中文
                        helper.getView<TextView>(R.id.tv_wordChinese)?.visibility = View.GONE
                        if (showStatus == "chinese") {
                            helper.getView<TextView>(R.id.tv_pronunciation)?.visibility = View.GONE
                            helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility = View.GONE
                        } else {
                            helper.getView<TextView>(R.id.tv_pronunciation)?.visibility =
                                View.VISIBLE
                            helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility =
                                View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility = View.GONE
                            helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility = View.VISIBLE
                        }
                    }
                    // A user toggle stores the state in the Word, so it survives recycling and the
                    // see-all pass, and then applies the same layout as the bind branches above.
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        it.isChecked = isChecked
                        if (isChecked) {
                            helper.setText(R.id.cb_wordStatus, "隐藏释义")
                            val drawable =
                                ContextCompat.getDrawable(this@WordListAdapter.context, R.drawable.ic_up_74b9be)
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            setCompoundDrawables(null, null, drawable, null)

                            //显示中文
                            helper.getView<TextView>(R.id.tv_wordChinese)?.visibility = View.VISIBLE

                            if (showStatus == "chinese") {
                                helper.getView<TextView>(R.id.tv_pronunciation)?.visibility =
                                    View.GONE
                                helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility =
                                    View.VISIBLE
                                helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility =
                                    View.VISIBLE
                                helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility =
                                    View.GONE
                            } else {
                                helper.getView<TextView>(R.id.tv_pronunciation)?.visibility =
                                    View.VISIBLE
                                helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility =
                                    View.GONE
                                helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility =
                                    View.GONE
                                helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility =
                                    View.VISIBLE
                            }
                        } else {
                            helper.setText(R.id.cb_wordStatus, "查看释义")
                            val drawable =
                                ContextCompat.getDrawable(this@WordListAdapter.context, R.drawable.ic_down_74b9be)
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            setCompoundDrawables(null, null, drawable, null)

                            //隐藏中文
                            helper.getView<TextView>(R.id.tv_wordChinese)?.visibility = View.GONE
                            if (showStatus == "chinese") {
                                helper.getView<TextView>(R.id.tv_pronunciation)?.visibility =
                                    View.GONE
                                helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility =
                                    View.GONE
                                helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility =
                                    View.GONE
                                helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility =
                                    View.GONE
                            } else {
                                helper.getView<TextView>(R.id.tv_pronunciation)?.visibility =
                                    View.VISIBLE
                                helper.getView<TextView>(R.id.tv_pronunciation1)?.visibility =
                                    View.GONE
                                helper.getView<ImageView>(R.id.iv_voiceWord1)?.visibility =
                                    View.GONE
                                helper.getView<ImageView>(R.id.iv_voiceWord)?.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }

                //五种状态
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_status)
                // Each bind creates a new TypeAdapter, with five columns however many types the
                // word has.
                val typeAdapter = TypeAdapter()
                recyclerView?.layoutManager = GridLayoutManager(context, 5)
                recyclerView?.adapter = typeAdapter
                typeAdapter.setNewData(it.type_list)
            }
        }
    }

    /**
     * Pauses any current playback, points the player at path and starts it. A null path is passed
     * through unchanged, and an IOException is swallowed, leaving the player wherever it stopped.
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

    //各类型的过关数
    inner class TextAdapter :
        BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_text) {
        /**
         * Four types show a label plus pass_num/total_num with the passed count tinted. For
         * example, WD_DU with 12 of 40 shows 会读 12/40. Any other d_type, WD_XX included, hides the
         * view and gets empty text.
         */
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            if (helper != null && item != null) {
                val content = when (item.d_type) {
                    "WD_REN" -> "会认 <font color='#74B9BE'>" + item.doData.pass_num + "</font>/" + item.doData.total_num
                    "WD_DU" -> "会读 <font color='#74B9BE'>" + item.doData.pass_num + "</font>/" + item.doData.total_num
                    "WD_MO" -> "会默 <font color='#74B9BE'>" + item.doData.pass_num + "</font>/" + item.doData.total_num
                    "WD_TING" -> "会听 <font color='#74B9BE'>" + item.doData.pass_num + "</font>/" + item.doData.total_num
                    else -> {
                        helper.getView<TextView>(R.id.tv_content).visibility = View.GONE
                        ""
                    }
                }
                helper.setText(R.id.tv_content, HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
    }

    /**
     * Renders one chip per Type with key ren, du, mo, xx or ting. Each key has its own colour for
     * the label text and the status badge, and the eight-digit form of that colour adds an alpha
     * byte, so the chip fill is a translucent tint. Unknown keys get only the label text.
     */
    inner class TypeAdapter :
        BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_study_type) {
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            if (helper == null) return
            item?.let {
                helper.setText(R.id.tv_type, item.t_sample)
                val border = GradientDrawable()
                val background = GradientDrawable()
                border.shape = GradientDrawable.RECTANGLE
                when (item.key) {
                    "ren" -> {
                        border.setColor(Color.parseColor("#45B685")) //边框颜色
                        // The corner radius is 20 dp converted to pixels for the screen density,
                        // and the badge and the chip use the same value.
                        border.cornerRadius = SizeUtils.dp2px(20f).toFloat() //边框角度
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#45B685")) //设置textView文字颜色
                        helper.getView<TextView>(R.id.tv_typeStatus)
                            ?.setBackground(border) //设置状态背景为方框

                        background.setColor(Color.parseColor("#1A45B685")) //背景颜色
                        background.cornerRadius = SizeUtils.dp2px(20f).toFloat() //背景角度
                        helper.getView<LinearLayout>(R.id.linear_type)
                            ?.setBackground(background) //设置背景

                        // For example, with maxTime 3, a count of 3 or more shows ✓ and a count of
                        // 2 shows 2.
                        if (item.doData.times >= maxTime) {
                            helper.setText(R.id.tv_typeStatus, "✓") //设置文字
                        } else {
                            helper.setText(R.id.tv_typeStatus, item.doData.times.toString()) //设置文字
                        }

                    }
                    "du" -> {
                        border.setColor(Color.parseColor("#1289FF")) //边框颜色
                        border.cornerRadius = SizeUtils.dp2px(20f).toFloat() //边框角度
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#1289FF")) //设置textView文字颜色
                        helper.getView<TextView>(R.id.tv_typeStatus)
                            ?.setBackground(border) //设置状态背景为方框

                        background.setColor(Color.parseColor("#1A1289FF")) //背景颜色
                        background.cornerRadius = SizeUtils.dp2px(20f).toFloat() //背景角度
                        helper.getView<LinearLayout>(R.id.linear_type)
                            ?.setBackground(background) //设置背景

                        if (item.doData.times >= maxTime) {
                            helper.setText(R.id.tv_typeStatus, "✓")
                        } else {
                            helper.setText(R.id.tv_typeStatus, item.doData.times.toString()) //设置文字
                        }
                    }
                    "mo" -> {
                        border.setColor(Color.parseColor("#FF5D65")) //边框颜色
                        border.cornerRadius = SizeUtils.dp2px(20f).toFloat() //边框角度
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#FF5D65")) //设置textView文字颜色
                        helper.getView<TextView>(R.id.tv_typeStatus)
                            ?.setBackground(border) //设置状态背景为方框

                        background.setColor(Color.parseColor("#1AFF5D65")) //背景颜色
                        background.cornerRadius = SizeUtils.dp2px(20f).toFloat() //背景角度
                        helper.getView<LinearLayout>(R.id.linear_type)
                            ?.setBackground(background) //设置背景

                        if (item.doData.times >= maxTime) {
                            helper.setText(R.id.tv_typeStatus, "✓")
                        } else {
                            helper.setText(R.id.tv_typeStatus, item.doData.times.toString()) //设置文字
                        }
                    }
                    "xx" -> {
                        border.setColor(Color.parseColor("#74B9BE")) //边框颜色
                        border.cornerRadius = SizeUtils.dp2px(20f).toFloat() //边框角度
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#74B9BE")) //设置textView文字颜色
                        helper.getView<TextView>(R.id.tv_typeStatus)
                            ?.setBackground(border) //设置状态背景为方框

                        background.setColor(Color.parseColor("#1A74B9BE")) //背景颜色
                        background.cornerRadius = SizeUtils.dp2px(20f).toFloat() //背景角度
                        helper.getView<LinearLayout>(R.id.linear_type)
                            ?.setBackground(background) //设置背景

                        // xx has no pass target. Its count is shown directly and capped, so 12
                        // shows 9+ and 9 shows 9.
                        if (item.doData.times > 9) {
                        helper.setText(R.id.tv_typeStatus, "9+") //设置文字
                         }else {
                        helper.setText(R.id.tv_typeStatus, item.doData.times.toString()) //设置文字
                        }
                    }
                    "ting" -> {
                        border.setColor(Color.parseColor("#F5B954")) //边框颜色
                        border.cornerRadius = SizeUtils.dp2px(20f).toFloat() //边框角度
                        helper.setTextColor(R.id.tv_type, Color.parseColor("#F5B954")) //设置textView文字颜色
                        helper.getView<TextView>(R.id.tv_typeStatus)
                            ?.setBackground(border) //设置状态背景为方框

                        background.setColor(Color.parseColor("#1AF5B954")) //背景颜色
                        background.cornerRadius = SizeUtils.dp2px(20f).toFloat() //背景角度
                        helper.getView<LinearLayout>(R.id.linear_type)
                            ?.setBackground(background) //设置背景

                        if (item.doData.times >= maxTime) {
                            helper.setText(R.id.tv_typeStatus, "✓")
                        } else {
                            helper.setText(R.id.tv_typeStatus, item.doData.times.toString()) //设置文字
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * One cell per check round. Its label carries the round number, and it shows the finished icon
     * only when rate is exactly 100, so 99.5 counts as unfinished.
     */
    inner class RadarAdapter :
        BaseQuickAdapter<BeanDoTimeStr, BaseViewHolder>(R.layout.item_pad_word_study_msg) {
        override fun convert(helper: BaseViewHolder?, item: BeanDoTimeStr?) {
            item?.let {
                helper?.setText(R.id.tv_pg, "第" + it.times + "次")
                if (item.rate == 100f) {
                    val drawable = resources.getDrawable(R.drawable.ic_times_finished_status)
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    helper?.getView<TextView>(R.id.tv_pg)
                        ?.setCompoundDrawables(drawable, null, null, null)
                } else {
                    val drawable = resources.getDrawable(R.drawable.ic_times_no_finished_status)
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    helper?.getView<TextView>(R.id.tv_pg)
                        ?.setCompoundDrawables(drawable, null, null, null)
                }

                val cpbWordStudy = helper?.getView<CircularProgressBar>(R.id.cpg_wordStudy)
                // The text uses rate rounded to the nearest whole number, so 66.6 shows 67%. The
                // ring's max and progress come from total and num instead.
                cpbWordStudy?.setText(item.rate.roundToInt().toString() + "%")
                cpbWordStudy?.setMaxProgress(item.total)
                cpbWordStudy?.setProgress(item.num)
                cpbWordStudy?.setBgColor(Color.parseColor("#F1F8F8"))

            }

        }
    }
}
