/*
 * Shows one book's word list for a chosen chapter, with tabs, audio playback, selection and
 * deletion. checkIntent stores the ids from the intent extras, and initData starts getWordsBook,
 * which fills the header, builds two tab rows once and passes mWordList to WordsBookAdapter.
 * Selection is held both in each item's isChecked and in idsList; the row checkboxes and the
 * select-all box write to both. action(), which RemoveDialogFragment calls back through the
 * callback registered here, sends idsList to the server and reloads the list. MediaPlayerUtils
 * callbacks call setPlayingStatus, which animates the icon that playingType selects. initListener
 * reads the lateinit mAdapter and mediaUtil, so it must run after initActivityView.
 */
package com.study.pad

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.common.view.BasePopWindow
import com.common.view.TemplateTitle
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanWordsBook
import com.ralrodor.bean.BeanWordsList
import com.ralrodor.pangu.PGHttpHelper
import com.study.CutWordsChapterActivity
import com.study.R
import com.study.RemoveDialogFragment
import com.study.WordsBookHistoryDialogFragment
import java.io.IOException
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Pad单词本界面
 */
class PadWordsBookActivity: BaseActivity(), RemoveDialogFragment.IRemoveWordsBookCallBack, CutWordsChapterActivity.ICutChapterRefresh {
    /**
     * Sent with every fetch and delete. checkIntent overwrites it, and a missing extra becomes the
     * text "null" because Kotlin's toString on a null String? gives "null".
     */
    var mScId: String = "" //书ID
    /**
     * Sent to getWordsBook and to the print screen. This class only reads it, so the first fetch
     * always asks for type 1.
     */
    var typeId: Int = 1   //类型默认为1
    /**
     * Chapter sent with each fetch. refreshChapter replaces it when another chapter is picked.
     */
    var mCId: String = ""  //章节ID
    private var mCtmId: String = "" //课本版本Id
    private var mEdId: String = "" //学段ID
    private var mSuId: String = "" //学科ID
    /**
     * Assigned in initActivityView. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: WordsBookAdapter   //适配器
    /**
     * Empty on the first fetch. This class never changes it and passes it on to the print screen
     * as is.
     */
    var sortKey: String = "" //排序方式
    /**
     * Chooses which stored icon setPlayingStatus updates. Only "word" and "sentence" match, and
     * any other value leaves both icons untouched.
     */
    var playingType: String = ""   //正在播放的类型
    private lateinit var mediaUtil: MediaPlayerUtils
    /**
     * Ids of the checked words, each kept once because every add checks contains first. action()
     * joins them into the delete request.
     */
    private val idsList = ArrayList<String>()
    /**
     * Replaced only when a response has a non-empty sort_array. The adapter shows these same item
     * objects, so an isChecked change made here appears after notifyDataSetChanged.
     */
    var mWordList: List<BeanWordsList> = ArrayList()
    /**
     * Chapter list from the latest response. This class stores it but never reads it.
     */
    var mCList: List<BeanClist> = ArrayList()

    /**
     * Wraps the list view. Because it is lazy, findViewById runs on the first use, so that use
     * must come after the layout is set.
     */
    val loadHelper: LoadHelpView by lazy {
        LoadHelpView(findViewById<View>(R.id.rv_wordsBook))
    }

    /**
     * Runs only when there are extras. With no extras, every id keeps its empty default.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {bundle ->
            mScId = bundle.getString("sc_id").toString()
            mCtmId = bundle.getString("ctm_id").toString()
            mEdId = bundle.getString("ed_id").toString()
            mSuId = bundle.getString("su_id").toString()
            mCId = bundle.getString("c_id").toString()
        }
    }


    /**
     * Registers this activity with static setters on both classes, so their refreshChapter and
     * action callbacks reach this instance.
     */
    override fun initActivityView() {
        CutWordsChapterActivity.setCutChapterRefresh(this)
        RemoveDialogFragment.setRemoveAction(this)
        setStatusBarColor("#FFFFFF", true)
        mediaUtil = MediaPlayerUtils.getInstance(this)
        findViewById<TemplateTitle>(R.id.titleBar).setEndImg(R.drawable.ic_word_book_more_white)
        mAdapter = WordsBookAdapter(this)
        findViewById<RecyclerView>(R.id.rv_wordsBook).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_wordsBook).adapter = mAdapter
        // The empty view takes the place of the rows whenever setNewData gets an empty list.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.state_ui_no_data,null,false))
    }

    override fun initData() {
        // Network state is checked only here. When offline, no fetch is sent and only the error
        // state shows.
        if(!NetWorkUtils.isNetWorkOn(this)){
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getWordsBook()
        }
    }

    override fun initListener() {
        // Shows the back-to-top button once scrolling moves toward the bottom, and hides it again
        // at the top.
        mAdapter.recyclerView.addOnScrollListener(object : RecyclerViewScrollListener(){
            override fun onScrollStartBottom() {
                super.onScrollStartBottom()
                findViewById<ImageView>(R.id.iv_topUp).visibility = View.VISIBLE
            }

            override fun onScrollToTop() {
                super.onScrollToTop()
                findViewById<ImageView>(R.id.iv_topUp).visibility = View.GONE
            }
        })
        findViewById<ImageView>(R.id.iv_topUp).onClick {
            RecycleviewUtil.smoothMoveToPosition(findViewById(R.id.rv_wordsBook),0)
        }
        // Of these callbacks only onCompletion acts: it turns the current icon back to its still
        // image when a clip ends.
        mediaUtil.setMediaPlayInfoListener(object: MediaPlayerUtils.MediaPlayInfoListener {

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
            }

            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, i: Int) {
            }

            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                mAdapter.setPlayingStatus(false)
            }

            override fun onSeekBarProgress(progress: Int) {
            }
        })
        // start, stop and pause keep the adapter's icon in step with the player; reset and
        // prepared do nothing.
        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener{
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

            override fun prepared() {
            }
        })
        findViewById<TemplateTitle>(R.id.titleBar).setEndImgAction {
            onClickMore(this)
        }
        //删除
        findViewById<TextView>(R.id.tv_del).onClick {
            // Confirming in this dialog reaches action() through the callback registered in
            // initActivityView.
            val dialog = RemoveDialogFragment.newInstance(
                "确定删除？",
                "您确定要删除选中的单词吗？ 删除后不可恢复！"
            )
            dialog.show(supportFragmentManager, "remove")
        }
        //取消编辑
        findViewById<TextView>(R.id.tv_cancel).onClick {
                // Leaving edit mode hides the bar and the checkbox drawables, but leaves idsList
                // and every item's isChecked as they were.
                findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.GONE
                mAdapter.setWordStatus(false)
                mAdapter.notifyDataSetChanged()
        }
        //打印单词本
        findViewById<TextView>(R.id.tv_printBook).onClick {
            // The whole current list goes to the print screen as Gson JSON, together with every
            // filter used for the fetch.
            startActivity<PadPrintWordsBookActivity>(
                "data" to Gson().toJson(mWordList),
                "ctmId" to mCtmId,
                "scId" to mScId,
                "edId" to mEdId,
                "suId" to mSuId,
                "sortKey" to sortKey,
                "typeId" to typeId,
                "cId" to mCId
            )
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        //全选
        findViewById<CheckBox>(R.id.cb_allCheck).setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                // Checking marks every word and adds each non-null id that is missing. Unchecking
                // clears every word and removes its id. An empty list changes nothing.
                if(mWordList.isNotEmpty()){
                    for(i in mWordList.indices){
                        mWordList[i].isChecked = true
                        mWordList[i].id?.let { id -> if(!idsList.contains(id)) idsList.add(id) }
                    }
                }
            } else {
                if(mWordList.isNotEmpty()){
                    for(i in mWordList.indices){
                        mWordList[i].isChecked = false
                        mWordList[i].id?.let { id -> idsList.remove(id) }
                    }
                }
            }
            // A single full refresh redraws every checkbox from the isChecked flags set above.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 删除选中的单词
     */
    override fun action() {
       // The ids are joined by stripping the brackets from List.toString, so ["12","15"] becomes
       // "[12, 15]" and then "12, 15", with a space after each comma.
       removeWordsInBook(idsList.toString().replace("[","").replace("]",""))
    }

    /**
     * 切换章节
     */
    override fun refreshChapter(c_Id: String) {
        // Stores the chosen chapter and fetches its words again, keeping the current sortKey and
        // typeId.
        mCId = c_Id.toString()
        getWordsBook()
    }


    /**
     * 初始化tab
     */
    fun getTabView(context: Context, title: String): View {
        // Inflated without a parent. TabLayout.Tab.setCustomView attaches it when the tab is
        // added.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_tab_paper_list, null)
        view.findViewById<TextView>(R.id.tv_paperTitle).text = title
        return view
    }

    /**
     * 设置选中click
     */
    fun setSelected(tab: TabLayout.Tab, context: Context) {
        // Has no effect on tabs without a custom view. Every tab built here has one from
        // getTabView.
        val view = tab.customView
        if (view != null) {
            val title = view.findViewById<TextView>(R.id.tv_paperTitle)
            val linearPaper = view.findViewById<LinearLayout>(R.id.linear_paper)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            linearPaper.setBackgroundResource(R.drawable.shape_solid_74b9be_corners_8)
        }
    }

    /**
     * 设置未选中click
     */
    fun setUnSelected(tab: TabLayout.Tab, context: Context) {
        // The inverse of setSelected: it sets the grey text and the light background.
        val view = tab.customView
        if (view != null) {
            val title = view.findViewById<TextView>(R.id.tv_paperTitle)
            val linearPaper = view.findViewById<LinearLayout>(R.id.linear_paper)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            linearPaper.setBackgroundResource(R.drawable.shape_solid_f8f8f8_corners_8)
        }
    }

    /**
     * 获取生词本详情
     */
    private fun getWordsBook() {
        // On success it fills the header, builds the tab rows the first time and then gives
        // mWordList to the adapter. On failure it dismisses the loading view and shows the error
        // text as a toast.
        PGHttpHelper.getWordsBook(
            mScId,
            sortKey,
            typeId,
            mCId,
            success = { t: BeanWordsBook ->
                loadHelper.dismiss()
                mCList = t.chapter_list
                var cName: String
                findViewById<TextView>(R.id.tv_cutChapter).onClick {
                    openCutWordsChapter(this@PadWordsBookActivity)
                }
                findViewById<TextView>(R.id.tv_title).text = t.title
                findViewById<TextView>(R.id.tv_desc).text = t.sub_title
                if(t.chapter_list.isNotEmpty()){
                    // The chapter whose is_current is 1 names the header. If several match, the
                    // last one wins; if none does, the previous name stays.
                    for(i in t.chapter_list.indices){
                        if(t.chapter_list[i].is_current == 1){
                            cName = t.chapter_list[i].title
                            findViewById<TextView>(R.id.tv_chapterName).text = cName
                        }
                    }
                }
                //初始化tabLayout
                if (t.type_array!!.isNotEmpty()) {
                    // Tabs are added only while the row is empty, so a reload after a chapter
                    // change or a delete does not add them twice.
                    if(findViewById<TabLayout>(R.id.tab_wordsStatus).tabCount <= 0) {
                        for (i in t.type_array!!.indices) {
                            findViewById<TabLayout>(R.id.tab_wordsStatus).addTab(
                                findViewById<TabLayout>(R.id.tab_wordsStatus).newTab()
                                    .setCustomView(
                                        getTabView(
                                            this@PadWordsBookActivity,
                                            t.type_array!![i].title
                                        )
                                    )
                            )
                        }
                    }
                }
                if(t.sort_array!!.isNotEmpty()){
                    // When sort_array is empty, mWordList keeps the previous list, and that list
                    // is shown again below.
                    mWordList = t.list
                    //只初始化一次
                    if(findViewById<TabLayout>(R.id.tab_wordsBook).tabCount <= 0){
                        for(i in t.sort_array!!.indices){
                            findViewById<TabLayout>(R.id.tab_wordsBook).addTab(findViewById<TabLayout>(
                                R.id.tab_wordsBook
                            ).newTab().setCustomView(getTabView(this@PadWordsBookActivity,t.sort_array!![i].title)))
                        }
                        //切换类型事件
                        findViewById<TabLayout>(R.id.tab_wordsBook).addOnTabSelectedListener(
                            WordsBookTabListener(this@PadWordsBookActivity,t)
                        )
                        findViewById<TabLayout>(R.id.tab_wordsStatus).addOnTabSelectedListener(
                            PadWordsBookTabListener(this@PadWordsBookActivity,t)
                        )
                    }
                    //默认设置第一个选择
                    findViewById<TabLayout>(R.id.tab_wordsBook).getTabAt(0)?.let {tab -> setSelected(tab,this@PadWordsBookActivity) }
                    findViewById<TabLayout>(R.id.tab_wordsStatus).getTabAt(0)?.let {tab -> setSelected(tab,this@PadWordsBookActivity) }
                }
                mAdapter.setNewData(mWordList)
            },
            failed = {
                loadHelper.dismiss()
                showToast(it)
            }
        )
    }
    /**
     * Draws each word row. wordChecked turns on edit mode, showChinese shows the meaning, and
     * isPlaying records the last state sent by the player callbacks.
     */
    inner class WordsBookAdapter(val context: Context): BaseQuickAdapter<BeanWordsList, BaseViewHolder>(R.layout.item_words_book){
        private var isPlaying = false
        private var wordChecked = false
        var showChinese = false
        // The icons of the row whose audio was tapped last: each audio play sets one after
        // startMedia, so a pause of the clip playing before still reaches its own row.
        var ivVoiceSentence: ImageView?= null
        var ivVoiceWord: ImageView?= null
        /**
         * 子词选择状态
         */
        fun getWordStatus(): Boolean {
            return wordChecked
        }

        fun setWordStatus(isCheck: Boolean) {
            this.wordChecked = isCheck
        }

        /**
         * Animating and stopping load the same drawable: asGif plays it, and asBitmap shows it as
         * a still image. Once the activity is destroyed, the Glide loads are skipped.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@PadWordsBookActivity)) {
                if(isPlaying){
                    when(playingType){
                        "word" ->{
                            ivVoiceWord?.let { icon -> Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(icon) }
                        }
                        "sentence" ->{
                            ivVoiceSentence?.let { icon -> Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(icon) }
                        }
                    }
                } else {
                    when(playingType){
                        "word" ->{
                            ivVoiceWord?.let { icon -> Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(icon) }
                        }
                        "sentence" ->{
                            ivVoiceSentence?.let { icon -> Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(icon) }
                        }
                    }
                }
            }
        }

        override fun convert(helper: BaseViewHolder?, item: BeanWordsList?) {
            if(helper != null){
                // Each row after the first compares its dateline with the previous item's, which
                // it reads through getItem(position - 1).
                if (helper.layoutPosition != 0) {
                    val dateline = item!!.dateline
                    val preItem = getItem(helper.layoutPosition-1)
                    isSameDay(dateline, preItem!!.dateline)
                }
                //单词本添加日期
                if(item!!.add_date != null){
                    // add_date must have at least 10 characters, or subSequence throws. Only that
                    // prefix is shown.
                    helper.setText(R.id.tv_time, item.add_date.subSequence(0,10).toString())
                }
                helper.getView<View>(R.id.view_end).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
                helper.setText(R.id.cb_english,item.word)
                helper.setText(R.id.tv_phonetic,item.phonetic_e)

                helper.setText(R.id.tv_sentence,Html.fromHtml(item.sentence.replace(item.word,"<font color = '#1389FF'>"+item.word+"</font>")))
                helper.setText(R.id.tv_chinese,item.chinese)
                // The new listener is set before isChecked is assigned. On a recycled view, that
                // assignment then reaches this item's listener, which writes back the same value,
                // and never the listener of the item that used the view before.
                helper.getView<CheckBox>(R.id.cb_english).setOnCheckedChangeListener { _, isChecked ->
                    item.isChecked = isChecked
                    if (item.id != null) {
                        val id = item.id
                        if(isChecked){
                            if (id != null) {
                                if(!idsList.contains(id)){
                                    idsList.add(id)
                                }
                            }
                        } else {
                            idsList.remove(id)
                        }
                    }
                }
                helper.getView<CheckBox>(R.id.cb_english).isChecked = item.isChecked
                //切换选中状态
                if(wordChecked){
                    helper.getView<CheckBox>(R.id.cb_english).buttonDrawable = getDrawable(R.drawable.cb_words_book)
                    helper.getView<View>(R.id.cb_english).leftPadding = SizeUtils.dp2px(16f)
                } else {
                    helper.getView<CheckBox>(R.id.cb_english).buttonDrawable = null
                    helper.getView<View>(R.id.cb_english).leftPadding = 0
                }
               //切换查看中文状态
                if(showChinese){
                    helper.getView<TextView>(R.id.tv_lookChinese).visibility = View.GONE
                    helper.getView<TextView>(R.id.tv_chinese).visibility = View.VISIBLE
                } else {
                    helper.getView<TextView>(R.id.tv_lookChinese).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_chinese).visibility = View.GONE
                }
                // Each handler gets this row's holder and item, so taps act on the word that was
                // bound last into this view.
                helper.getView<View>(R.id.tv_lookChinese).onClick { showChineseText(helper) }
                helper.getView<View>(R.id.tv_chinese).onClick { showLookChineseText(helper) }
                helper.getView<ImageView>(R.id.iv_voiceWord).onClick { playWordAudio(this@PadWordsBookActivity,this@WordsBookAdapter,helper,item) }
                helper.getView<ImageView>(R.id.iv_voiceSentence).onClick { playSentenceAudio(this@PadWordsBookActivity,this@WordsBookAdapter,helper,item) }
                helper.getView<View>(R.id.tv_phonetic).onClick {
                    playWordAudioAgain(this@PadWordsBookActivity,this@WordsBookAdapter,helper,item)
                }
                helper.getView<View>(R.id.tv_sentence).onClick {
                    playSentenceAudioAgain(this@PadWordsBookActivity,this@WordsBookAdapter,helper,item)
                }
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun onClickMore(pw:PadWordsBookActivity) {
        val view = LayoutInflater.from(pw).inflate(R.layout.layout_pop_words_book,null)
        // The popup sizes itself to the menu's content.
        val popWindow = BasePopWindow(this, view,false)
            popWindow.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            popWindow.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        val rvPop = view.findViewById<RecyclerView>(R.id.rv_pop)
        val popAdapter = PopAdapter(pw)
        rvPop.layoutManager = LinearLayoutManager(this)
        rvPop.adapter = popAdapter
        // popList outlives the popup, so a title changed here stays changed the next time the menu
        // opens.
        popAdapter.setNewData(popList)
        // Menu actions are chosen by title text. The two meaning entries toggle showChinese and
        // swap the entry's title, so the next opening offers the opposite action. Every tap also
        // dismisses the popup.
        popAdapter.setOnItemClickListener { _, _, position ->
            when (popList[position].title) {
                "历史生词本PDF" -> {
                    val dialog = WordsBookHistoryDialogFragment.newInstance(mScId,mCtmId,mEdId,mSuId)
                    dialog.show(supportFragmentManager,"history")
                }
                "显示释义" -> {
                    mAdapter.showChinese = !mAdapter.showChinese
                    popList[position].title = "隐藏释义"
                    mAdapter.notifyDataSetChanged()
                }

                "编辑生词本" -> {
                    // Edit mode toggles the bottom action bar and the checkbox style together,
                    // then redraws all rows.
                    if(mAdapter.getWordStatus()){
                        findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.GONE
                        mAdapter.setWordStatus(false)
                    } else {
                        findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.VISIBLE
                        mAdapter.setWordStatus(true)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                "隐藏释义" -> {
                    mAdapter.showChinese = !mAdapter.showChinese
                    popList[position].title = "显示释义"
                    mAdapter.notifyDataSetChanged()
                }
            }
            popWindow.dismiss()
        }
        // Anchored below the more icon, with a vertical offset of 20 pixels.
        popWindow.showAsDropDown(findViewById(R.id.iv_more),0,20)
    }

    /**
     * 弹窗数据源
     */
    data class BeanPop(var title: String, val img: Int, val isCheck: Boolean)
    // The menu of type 1, the type the first load asks for, until a type tab sets it.
    var popList: List<BeanPop> = mutableListOf(BeanPop("显示释义", R.drawable.ic_eye_close_line, false), BeanPop("历史生词本PDF", R.drawable.ic_pdf_line, false))
    /**
     * Binds each menu entry's title and icon. The isCheck field is not read here.
     */
    inner class PopAdapter(val context: Context) : BaseQuickAdapter<BeanPop, BaseViewHolder>(R.layout.item_pop_words_book){
        override fun convert(helper: BaseViewHolder?, item: BeanPop?) {
            if (helper != null) {
                helper.setText(R.id.tv_wordsBook,item?.title)
                Glide.with(context).load(item?.img).into(helper.getView<ImageView>(R.id.iv_wordsBook))
            }
        }
    }
    /**
     * 判断是否为同一天
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        // Both times are read in the default Calendar time zone. Two instants in the same local
        // year and the same day of that year give true; 23:59 and 00:01 on the next day give
        // false.
        val cal1 = Calendar.getInstance()
        cal1.timeInMillis = time1
        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = time2
        val isSameYear = cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
        val isSameMonth = isSameYear && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        return isSameYear && isSameMonth
    }

    /**
     * 播放音频
     */
    fun startMedia(path: String) {
        // A clip that is still playing is paused before the new path is set. An IOException from
        // setting the path or starting playback is swallowed, so nothing is reported to the user.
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
            //播放失败时忽略
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player is released only while it is playing or running. In any other state it
        // is left as is.
        if (mediaUtil.isPlaying() || mediaUtil.isRunning()) {
            mediaUtil.destory()
        }
    }

    /**
     * 删除生词本内容
     */
    private fun removeWordsInBook(ids: String) {
        PGHttpHelper.removeWordsInBook(
            mScId,
            ids,
            success = {
                if (it.code == 200) {
                    showToast("单词删除成功~")
                    getWordsBook()
                    findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.GONE
                    // Posted as a sticky event, so an EventBus subscriber that registers later
                    // still receives it.
                    EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshWordsBook"))
                    mAdapter.setWordStatus(false)
                } else {
                    showToast(it.desc)
                }
            },
            failed = {
                showToast(it)
            }
        )
    }

    override fun layoutId(): Int =R.layout.activity_pad_words_book

    /**
     * Both network callbacks are empty, so regaining the connection does not reload the list; only
     * initData checks the network.
     */
    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }
}
