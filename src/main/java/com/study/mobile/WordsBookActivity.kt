/*
 * Shows one word book: it reads ids from the launching Intent, loads the book through
 * PGHttpHelper.getWordsBook, and fills the title, the current chapter name, two rows of tabs and a
 * RecyclerView of words. Each word row's checkbox edits the shared idsList. The select-all box,
 * the delete dialog callback action() and removeWordsInBook all read that list, and both a delete
 * and a chapter change reload the book. A single MediaPlayerUtils instance plays the audio, and
 * its listeners call WordsBookAdapter.setPlayingStatus to switch the icons the adapter last
 * stored. A popup built from popList toggles definitions and opens the history dialog.
 */
package com.study.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.callback.RecyclerViewScrollListener
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.MediaPlayerUtils
import com.common.util.NetWorkUtils
import com.common.util.RecycleviewUtil
import com.common.util.SPUtils
import com.common.view.BasePopWindow
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanWordsList
import com.ralrodor.pangu.PGHttpHelper
import com.study.CutWordsChapterActivity
import com.study.R
import com.study.RemoveDialogFragment
import com.study.WordsBookHistoryDialogFragment
import java.io.IOException
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_words_book.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Implements both callback interfaces so that RemoveDialogFragment can trigger action() and
 * CutWordsChapterActivity can trigger refreshChapter() on this instance, once initActivityView has
 * registered it through their static setters.
 */
class WordsBookActivity : BaseActivity(), RemoveDialogFragment.IRemoveWordsBookCallBack,
    CutWordsChapterActivity.ICutChapterRefresh {

    lateinit var mAdapter: WordsBookAdapter
    private lateinit var mediaUtil: MediaPlayerUtils
    /**
     * mScId, sortKey, typeId and mCId are the four values every getWordsBook request sends, so
     * changing any of them before a call changes what is fetched.
     */
    var mScId = ""
    var typeId = 1
    var mCId = ""
    private var mCtmId = ""
    private var mEdId = ""
    private var mSuId = ""
    var sortKey = ""
    /**
     * setPlayingStatus only changes an icon when this is exactly "word" or "sentence"; any other
     * value leaves both icons as they are.
     */
    var playingType = ""
    /**
     * Ids of checked rows in the order they were checked. Row checkboxes and the select-all box
     * add and remove entries here, and action() sends the whole list for deletion.
     */
    private val idsList = arrayListOf<String>()
    /**
     * Replaced only by a load whose sort_array is non-empty; select-all and the print screen read
     * it.
     */
    var mWordList = listOf<BeanWordsList>()
    /**
     * Chapter list from the last load, written to SPUtils as JSON before the chapter screen opens.
     */
    private var mCList = listOf<BeanClist>()

    /**
     * Created on first use, which is in initData or the load callback, so it wraps rv_wordsBook
     * only after the layout is set.
     */
    val loadHelper by lazy { LoadHelpView(rv_wordsBook) }
    /**
     * The menu of type 1, the type the first load asks for, until a type tab sets it.
     */
    var popList = listOf(BeanPop("显示释义", R.drawable.ic_eye_close_line, false), BeanPop("历史生词本PDF", R.drawable.ic_pdf_line, false))


    override fun layoutId(): Int {
        return R.layout.activity_words_book
    }

    /**
     * Extras.getString returns null for a missing key, and calling toString on that yields the
     * text "null", so an absent id is sent as that word rather than as an empty string.
     */
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            mScId = extras.getString("sc_id").toString()
            mCtmId = extras.getString("ctm_id").toString()
            mEdId = extras.getString("ed_id").toString()
            mSuId = extras.getString("su_id").toString()
            mCId = extras.getString("c_id").toString()
        }
    }


    /**
     * Registers this activity with both static callback setters before anything else, so that a
     * delete confirmation or a chapter switch can reach action() and refreshChapter().
     */
    override fun initActivityView() {
        CutWordsChapterActivity.setCutChapterRefresh(this)
        RemoveDialogFragment.setRemoveAction(this)
        setStatusBarColor("#FFFFFF", true)
        mediaUtil = MediaPlayerUtils.getInstance(this)
        titleBar.setEndImg(R.drawable.ic_word_book_more_white)
        mAdapter = WordsBookAdapter(this)
        rv_wordsBook.layoutManager = LinearLayoutManager(this)
        rv_wordsBook.adapter = mAdapter
        // Inflated without a parent; the adapter shows it whenever the word list is empty.
        mAdapter.emptyView = LayoutInflater.from(this).inflate(R.layout.state_ui_no_data, null, false)
    }


    /**
     * Without a network only the error state is shown and no request is made; otherwise the
     * loading state stays until the success callback dismisses it.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getWordsBook()
        }

    }

    override fun initListener() {
        tv_cutChapter.onClick {
            // Stores the current chapter list as JSON under the key FastReviewCList before opening
            // the chapter screen with the current c_id.
            SPUtils("FastReviewCList", "").save("FastReviewCList", Gson().toJson(mCList))
            startActivity<CutWordsChapterActivity>("c_id" to mCId)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        // Shows the back-to-top button and hides it again through the callbacks of
        // RecyclerViewScrollListener.
        rv_wordsBook.addOnScrollListener(object : RecyclerViewScrollListener() {
            override fun onScrollStartBottom() {
                super.onScrollStartBottom()
                iv_topUp.visibility = View.VISIBLE
            }

            override fun onScrollToTop() {
                super.onScrollToTop()
                iv_topUp.visibility = View.GONE
            }


        })

        iv_topUp.onClick {
            RecycleviewUtil.smoothMoveToPosition(rv_wordsBook, 0)
        }


        // Only completion matters here: it returns the current icon to its still image, while
        // buffering, seek, error and progress events change nothing.
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
            }

            override fun onCompletion(mp: MediaPlayer?) {
                mAdapter.setPlayingStatus(false)
            }

            override fun onSeekComplete(mp: MediaPlayer?) {
            }

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
            }

            override fun onSeekBarProgress(progress: Int) {
            }

        })
        // start shows the animated icon, and pause or stop shows the still one; reset and prepared
        // leave the icons as they are.
        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
            override fun start() {
                mAdapter.setPlayingStatus(true)
            }

            override fun pause() {
                mAdapter.setPlayingStatus(false)
            }

            override fun stop() {
                mAdapter.setPlayingStatus(false)
            }

            override fun reset() {
            }

            override fun prepared() {
            }

        })




        titleBar.setEndImgAction {
            getWordsBookPop(this)
        }

        tv_del.onClick {
            val dialog = RemoveDialogFragment.newInstance("确定删除？", "您确定要删除选中的单词吗？ 删除后不可恢复！")
            dialog.show(supportFragmentManager, "remove")
        }

        // Leaves edit mode: it hides the bottom bar, drops the checkbox drawables and rebinds
        // every row.
        tv_cancel.onClick {
            constraint_bottom.visibility = View.GONE
            mAdapter.wordStatus = false
            mAdapter.notifyDataSetChanged()
        }

        tv_printBook.onClick {
            // Hands the print screen the whole current list as JSON together with every filter
            // used by the last load, so it can show or request the same book.
            startActivity<PrintWordsBookActivity>("data" to Gson().toJson(mWordList), "ctmId" to mCtmId, "scId" to mScId, "edId" to mEdId,
                "suId" to mSuId, "sortKey" to sortKey, "typeId" to typeId, "cId" to mCId)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        // Checking writes isChecked = true into every item and rebuilds idsList from scratch, so
        // ids never repeat. For example, three items with ids 5, 6 and 7 give idsList [5, 6, 7].
        cb_allCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!mWordList.isNullOrEmpty()) {
                    idsList.clear()
                    for (index in mWordList.indices) {
                        mWordList[index].isChecked = true
                        idsList.add(mWordList[index].id)
                    }
                }
            } else {
                // Cleared here too, as rows off the screen are not rebound now to drop their ids.
                idsList.clear()
                if (!mWordList.isNullOrEmpty()) {
                    for (index in mWordList.indices) {
                        mWordList[index].isChecked = false
                    }
                }
            }
            // Rebinding makes each visible checkbox show its item's new isChecked value.
            mAdapter.notifyDataSetChanged()

        }

    }


    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {
    }


    /**
     * The player is released only while it reports that it is playing or running.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaUtil.isPlaying || mediaUtil.isRunning) {
            mediaUtil.destory()
        }
    }


    /**
     * Rows read showChinese and wordStatus when they are bound, so both fields need a
     * notifyDataSetChanged after they change before the screen reflects them.
     */
    inner class WordsBookAdapter(val context: Context) : BaseQuickAdapter<BeanWordsList, BaseViewHolder>(R.layout.item_words_book) {
        /**
         * False hides the definition behind the tv_lookChinese prompt; true shows the definition
         * text directly.
         */
        var showChinese = false
        /**
         * These two fields hold the icons of the row whose audio was tapped last: each audio click
         * sets one after startMedia, so a pause of the clip playing before still reaches its own
         * row. setPlayingStatus changes only those two views.
         */
        var ivVoiceSentence: ImageView? = null
        var ivVoiceWord: ImageView? = null
        /**
         * True puts rows in edit mode with visible checkbox drawables and 16dp left padding.
         */
        var wordStatus = false
        private var isPlaying = false
        /**
         * Playing shows the animated GIF in the stored icon that matches playingType, and stopping
         * loads the same resource asBitmap, which gives a still frame. Nothing is drawn once the
         * activity is destroyed, which prevents a late player callback from starting a Glide load
         * on a dead activity.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@WordsBookActivity)) {
                if (isPlaying) {
                    if (playingType == "word") {
                        ivVoiceWord?.let {
                            Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it)
                        }
                    } else if (playingType == "sentence") {
                        ivVoiceSentence?.let {
                            Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it)
                        }
                    }
                } else {
                    if (playingType == "word") {
                        ivVoiceWord?.let {
                            Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(it)
                        }
                    } else if (playingType == "sentence") {
                        ivVoiceSentence?.let {
                            Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(it)
                        }
                    }
                }
            }


        }

        /**
         * A null item throws at the !! check.
         */
        override fun convert(helper: BaseViewHolder?, item: BeanWordsList?) {
            helper?.run {
                val bean = item!!
                bean.add_date?.let {
                    // Keeps the first 10 characters of add_date; a non-null value shorter than
                    // that throws StringIndexOutOfBoundsException.
                    setText(R.id.tv_time, it.substring(0, 10))
                }
                getView<View>(R.id.view_end).visibility = View.VISIBLE
                getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
                setText(R.id.cb_english, bean.word)
                setText(R.id.tv_phonetic, bean.phonetic_e)
                // Wraps every case-sensitive occurrence of the word in a blue font tag, including
                // occurrences inside longer words. For example, the word "run" in "running" gives
                // "<font color = '#1389FF'>run</font>ning".
                setText(R.id.tv_sentence, Html.fromHtml(bean.sentence.replace(bean.word, "<font color = '#1389FF'>" + bean.word + "</font>")))
                setText(R.id.tv_chinese, bean.chinese)
                // The new listener is attached before isChecked is set. A recycled view may still
                // hold the previous row's listener, and setting the state first would fire that
                // listener and change the other row's bean and ids.
                getView<CheckBox>(R.id.cb_english).setOnCheckedChangeListener { _, isChecked ->
                    bean.isChecked = isChecked
                    val content = bean.id
                    if (isChecked) {
                        // The contains check keeps an id from being added twice when the same row
                        // is bound again.
                        if (!idsList.contains(content)) {
                            idsList.add(content)
                        }
                    } else {
                        idsList.remove(content)
                    }
                }
                // Setting this fires the listener just attached, which writes the same value back
                // and makes sure idsList agrees with this bean.
                getView<CheckBox>(R.id.cb_english).isChecked = bean.isChecked

                if (wordStatus) {
                    getView<CheckBox>(R.id.cb_english).buttonDrawable = this@WordsBookActivity.getDrawable(R.drawable.cb_words_book)
                    getView<View>(R.id.cb_english).leftPadding = SizeUtils.dp2px(16f)
                } else {
                    getView<CheckBox>(R.id.cb_english).buttonDrawable = null
                    getView<View>(R.id.cb_english).leftPadding = 0
                }

                if (showChinese) {
                    getView<TextView>(R.id.tv_lookChinese).visibility = View.GONE
                    getView<TextView>(R.id.tv_chinese).visibility = View.VISIBLE
                } else {
                    getView<TextView>(R.id.tv_lookChinese).visibility = View.VISIBLE
                    getView<TextView>(R.id.tv_chinese).visibility = View.GONE
                }

                // Each row gets fresh handlers bound to this bean and holder. This way a recycled
                // view never plays or toggles the row it showed before.
                getView<TextView>(R.id.tv_lookChinese).onClick(handler = showChineseClick(this@run))

                getView<TextView>(R.id.tv_chinese).onClick(handler = hideChineseClick(this@run))

                getView<ImageView>(R.id.iv_voiceWord).onClick(handler = wordAudioClick(bean, this@WordsBookActivity, this@WordsBookAdapter, this@run))

                getView<ImageView>(R.id.iv_voiceSentence).onClick(handler = sentenceAudioClick(bean, this@WordsBookActivity, this@WordsBookAdapter, this@run))

                getView<TextView>(R.id.tv_phonetic).onClick(handler = wordAudioRepeatClick(bean, this@WordsBookActivity, this@WordsBookAdapter, this@run))

                getView<TextView>(R.id.tv_sentence).onClick(handler = sentenceAudioRepeatClick(bean, this@WordsBookActivity, this@WordsBookAdapter, this@run))

            }
        }

    }

    /**
     * Binds one popup menu entry: its title, and its icon loaded by Glide from a drawable resource
     * id.
     */
    inner class PopAdapter(val context: Context) : BaseQuickAdapter<BeanPop, BaseViewHolder>(R.layout.item_pop_words_book) {

        override fun convert(helper: BaseViewHolder?, item: BeanPop?) {
            helper?.run {
                setText(R.id.tv_wordsBook, item?.title)
                Glide.with(context).load(item?.img).into(getView<ImageView>(R.id.iv_wordsBook))
            }

        }

    }


    /**
     * title is mutable because the definitions entry renames itself between its show and hide
     * titles.
     */
    data class BeanPop(
        var title: String,
        val img: Int,
        val isCheck: Boolean
    )


    /**
     * Errors only show a toast, so loadHelper keeps its loading state. On success the chapter loop
     * lets the last chapter with is_current == 1 set the chapter name.
     */
    private fun getWordsBook() {
        PGHttpHelper.getWordsBook(mScId, sortKey, typeId, mCId, {
            loadHelper.dismiss()
            mCList = it.chapter_list
            tv_title.text = it.title
            tv_desc.text = it.sub_title
            //获取课程名字

            if (!it.chapter_list.isNullOrEmpty()) {
                for (index in it.chapter_list.indices) {
                    val isCurrent = it.chapter_list[index].is_current
                    if (isCurrent == 1) {
                        tv_chapterName.text = it.chapter_list[index].title
                    }
                }
            }

            if (!it.type_array.isNullOrEmpty()) {
                // Tabs are built only when the row is empty, so reloads after a delete or a
                // chapter change keep the existing tabs.
                if (tab_wordsStatus.tabCount <= 0) {
                    for (index in it.type_array.indices) {
                        val tab = tab_wordsStatus.newTab()
                        tab.customView =
                            getTabView(
                                this,
                                it.type_array[index].title
                            )
                        tab_wordsStatus.addTab(tab)
                    }
                }
            }

            if (!it.sort_array.isNullOrEmpty()) {
                // A response without sort_array leaves mWordList unchanged, and the adapter gets
                // the previous list again.
                mWordList = it.list
                if (tab_wordsBook.tabCount <= 0) {
                    for (index in it.sort_array.indices) {
                        val tab = tab_wordsBook.newTab()
                        tab.customView =
                            getTabView(
                                this,
                                it.sort_array[index].title
                            )
                        tab_wordsBook.addTab(tab)
                    }
                    // Both tab listeners are attached only once, on the first load that has
                    // sort_array, and they keep that first response.
                    tab_wordsBook.addOnTabSelectedListener(
                        WordsBookTabListener(
                            this,
                            it
                        )
                    )
                    tab_wordsStatus.addOnTabSelectedListener(
                        WordsBookStatusListener(
                            this,
                            it
                        )
                    )
                }

                // Every successful load paints the first tab of each row with the selected
                // colours; the other tabs keep whatever colours they had.
                val tabAt = tab_wordsBook.getTabAt(0)
                if (tabAt != null) {
                    setSelected(
                        tabAt,
                        this
                    )
                }

                val tabAt1 = tab_wordsStatus.getTabAt(0)
                if (tabAt1 != null) {
                    setSelected(
                        tabAt1,
                        this
                    )
                }
            }

            mAdapter.setNewData(mWordList)
        }, {

            showToast(it)
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getWordsBookPop(context: Context) {
        val viewPop = LayoutInflater.from(context).inflate(R.layout.layout_pop_words_book, null)
        val popWindow = BasePopWindow(this, viewPop, false)
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val rvPop = viewPop.findViewById<RecyclerView>(R.id.rv_pop)
        val popAdapter = PopAdapter(context)
        rvPop.layoutManager = LinearLayoutManager(this)
        rvPop.adapter = popAdapter
        popAdapter.setNewData(popList)
        // The menu dispatches on the entry's current title. Because popList is a field, a renamed
        // entry keeps its new title the next time the popup opens.
        popAdapter.setOnItemClickListener { _, _, position ->
            val title = popList[position].title
            when (title) {
                "历史生词本PDF" -> {
                    val dialog = WordsBookHistoryDialogFragment.newInstance(mScId, mCtmId, mEdId, mSuId)
                    dialog.show(supportFragmentManager, "history")
                }
                "显示释义" -> {
                    // Either definitions title flips showChinese and swaps the entry to the other
                    // title, so the menu text and the row state change together on each tap.
                    if (mAdapter.showChinese) {
                        mAdapter.showChinese = false
                    } else {
                        mAdapter.showChinese = true
                    }
                    popList[position].title = "隐藏释义"
                    mAdapter.notifyDataSetChanged()
                }
                "隐藏释义" -> {
                    if (mAdapter.showChinese) {
                        mAdapter.showChinese = false
                    } else {
                        mAdapter.showChinese = true
                    }
                    popList[position].title = "显示释义"
                    mAdapter.notifyDataSetChanged()
                }
                "编辑生词本" -> {
                    if (mAdapter.wordStatus) {
                        constraint_bottom.visibility = View.GONE
                        mAdapter.wordStatus = false
                    } else {
                        constraint_bottom.visibility = View.VISIBLE
                        mAdapter.wordStatus = true
                    }
                    mAdapter.notifyDataSetChanged()
                }

            }
            // Every tap closes the popup, including a tap on an entry whose title matches no
            // branch.
            popWindow.dismiss()
        }
        // Shown 20 px below iv_more.
        popWindow.showAsDropDown(iv_more, 0, 20)
    }

    /**
     * Compares calendar year and day of year in the default time zone. For example, 23:59 on one
     * day and 00:01 the next give different DAY_OF_YEAR values and return false.
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val cal1: Calendar = Calendar.getInstance()
        cal1.timeInMillis = time1
        val cal2: Calendar = Calendar.getInstance()
        cal2.timeInMillis = time2
        val sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
        val sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
        return sameYear && sameDay
    }

    /**
     * Inflates the shared tab layout without a parent and sets its title. setSelected and
     * setUnSelected later find the same tv_paperTitle and linear_paper views in it.
     */
    fun getTabView(context: Context, title: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_tab_paper_list, null)
        view.findViewById<TextView>(R.id.tv_paperTitle).text = title
        return view
    }

    /**
     * Does nothing for a tab without a custom view, such as a tab not made by getTabView.
     */
    fun setSelected(tab: TabLayout.Tab, context: Context) {
        val view = tab.customView
        if (view != null) {
            val tvPaperTitle = view.findViewById<TextView>(R.id.tv_paperTitle)
            val linearPaper = view.findViewById<LinearLayout>(R.id.linear_paper)
            tvPaperTitle.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            linearPaper.setBackgroundResource(R.drawable.shape_solid_74b9be_corners_8)
        }
    }

    fun setUnSelected(tab: TabLayout.Tab, context: Context) {
        val view = tab.customView
        if (view != null) {
            val tvPaperTitle = view.findViewById<TextView>(R.id.tv_paperTitle)
            val linearPaper = view.findViewById<LinearLayout>(R.id.linear_paper)
            tvPaperTitle.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            linearPaper.setBackgroundResource(R.drawable.shape_solid_f8f8f8_corners_8)
        }
    }

    /**
     * When a clip is playing, it is paused before the new path is set and started. An IOException
     * is caught and ignored, which leaves the icons unchanged.
     */
    fun startMedia(path: String) {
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
     * On code 200 it reloads the book and hides the bottom bar. It also posts a sticky refresh
     * event, so subscribers that register later still receive it. wordStatus is cleared before the
     * asynchronous reload binds rows, so they come back out of edit mode.
     */
    private fun removeWordsInBook(ids:String){
        PGHttpHelper.removeWordsInBook(mScId,ids,{
            if (it.code == 200){
                showToast("单词删除成功~")
                getWordsBook()
                constraint_bottom.visibility = View.GONE
                EventBus.getDefault().postSticky(MessageEvent("refresh","refreshWordsBook"))
                mAdapter.wordStatus = false
            }else{
                showToast(it.desc)
            }

        },{
            showToast(it)
        })
    }


    override fun action() {
        // Selected ids as a comma-separated list without brackets
        removeWordsInBook(idsList.toString().replace("[","").replace("]",""))
    }

    /**
     * Called from the chapter screen: it stores the new chapter id and reloads, which refreshes
     * the list and chapter name but keeps the existing tabs.
     */
    override fun refreshChapter(c_Id: String) {
        mCId = c_Id
        getWordsBook()
    }

}
