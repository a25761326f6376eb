/*
 * Plays a list of words aloud one at a time for dictation practice, with each word's audio played
 * twice and then a wave progress bar that fills before the next word starts, wrapping back to the
 * first word after the last. The word list arrives as JSON in a sticky EventBus message and
 * replaces mWordList. The messages on mHandler drive the cycle, and the player's completion
 * callback posts LOOP while mIsLoop is true. Swipes and the previous/next buttons clear pending
 * messages, stop audio and move mPos with wrap-around. A swipe up or the "got it" control reports
 * the current word to the server and shows the returned count.
 */
package com.rentadex.refactor.lxui.main.study.word

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.MediaPlayerUtils
import com.common.util.SPUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.bean.BeanWordList
import com.ralrodor.pangu.PGHttpHelper

import java.io.IOException
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_dictation_words.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

import unnamed.GsonTypeAdapterFactory

class DictationWordsActivity:BaseActivity() {
    private var sc_id = 0
    private var c_id = 0

    /**
     * Icons for the title bar menu, whose order matches positions 0 and 1 handled in initListener.
     */
    private var mMenuList: MutableList<Int> = mutableListOf(R.drawable.ic_see, R.drawable.ic_spell)
    private var mWordList: MutableList<BeanWordList> = ArrayList()

    private val mediaUtil by lazy { MediaPlayerUtils.getInstance(this) }
    /**
     * Holds 0 or 1: LOOP plays the word a second time when this is 0, then resets it and hands
     * over to SPEAK.
     */
    private var mPlayTimes = 0 //读单词次数
    private var mIsLoop = true //是否循环播放 用于activity退到后台后停止播放
    /**
     * Index into mWordList, set briefly to -1 by SPEAK so the next increment wraps to 0.
     */
    private var mPos = 0//单词位置
    private var firstDictationWord by SPUtils("firstDictationWord",false)//SPUtils 使用

    companion object {
        private const val SPEAK = 1
        private const val READ = 2
        private const val LOOP = 3
        private const val START = 4
    }
    private var mProgress = 0//进度条进度
    private val mMaxProgress = 100//最大进度

    val mHandler = object: Handler(){

        // One cycle for a word runs START or a move to initWordsDate (first play), then completion
        // to LOOP (second play), then completion to LOOP (switch to SPEAK), then SPEAK ticks until
        // the bar is full and the next word begins.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                SPEAK -> {
                    // Progress rises by 1 every 20 ms, so going from 0 to 100 takes 100 ticks,
                    // about two seconds, before the word changes.
                    if(mProgress == mMaxProgress){
                        // With 3 words and mPos 2, mPos becomes -1 and a further SPEAK, with
                        // progress still at 100, increments it to 0.
                        if(mPos+1==mWordList.size){
                            mPos = -1
                            sendEmptyMessageDelayed(SPEAK,20)
                            return
                        }
                        mPos++
                        initProgress()
                        initWordsDate(mPos)
                    }else{
                        mProgress++
                        mWaveProgressView.progress = mProgress
                        sendEmptyMessageDelayed(SPEAK,20)
                    }
                }
                READ ->  {
                    initWordsDate(mPos)
                }

                LOOP -> {
                    if(mPlayTimes>0){
                        mPlayTimes = 0
                        sendEmptyMessageDelayed(SPEAK,0)
                    }else{
                        // Passing through readWords again sets mPlayTimes to 1, so the next
                        // completion leads to SPEAK instead of a third play.
                        readWords(mWordList[mPos].audio)
                        mPlayTimes++
                    }
                }

                START -> {
                    initProgress()
                    initWordsDate(mPos)
                }
            }
        }

    }

    /**
     * Resets the wave bar to empty, ready for SPEAK to fill it again.
     */
    private fun initProgress(){
        mProgress = 0
        mWaveProgressView.progress = mProgress//水波
        mWaveProgressView.waveColor = Color.parseColor("#45B685")
    }
    /**
     * 初始化单词数据
     */
    private fun initWordsDate(mPos:Int) {
        // An empty list shows the empty view and plays nothing, so no completion follows and the
        // cycle does not start.
        if(mWordList.isNotEmpty()){
            tv_progress.text = "${mPos + 1}/${mWordList.size}"
            tv_english.text = mWordList[mPos].word
            tv_chinese.text = mWordList[mPos].chinese
            // Reads only the first sentence entry, so every word needs at least one.
            tv_example.text = mWordList[mPos].sentence[0].label+"\n"+mWordList[mPos].sentence[0].english+"\n"+mWordList[mPos].sentence[0].translation+"\n"
            tv_time.text = "本词已累计听懂"+mWordList[mPos].hear_right_times+"次"
            readWords(mWordList[mPos].audio)
        }else{
            empty_words.visibility = View.VISIBLE
            showToast("暂无单词数据")
        }
    }

    /**
     * 读单词
     */
    private fun readWords(path: String) {
        // Toggles playback: it starts the word's audio only when the player is idle, and otherwise
        // stops it. Changing cb_start fires its checked-change listener when the state changes, so
        // unchecking also releases the player and clears pending messages.
        try {
            if (mediaUtil.isPlaying()) {
                mediaUtil.stop()
                cb_start.isChecked = false
            } else {
                mediaUtil.setNetPath(path)
                mediaUtil.start()
                cb_start.isChecked = true
            }
        } catch (e: IOException) {

        }
    }

    /**
     * 上一个
     */
    private fun toLast(){
        mIsLoop = true
        // Wraps backwards: with 5 words, mPos 0 becomes 4.
        mPos = if (mPos <= 0) mWordList.size - 1 else mPos - 1//循环
        mHandler.sendEmptyMessageDelayed(START, 0)
    }

    /**
     * 下一个
     */
    private fun toNext(){
        mIsLoop = true
        // Wraps forwards: with 5 words, mPos 4 becomes 0, and with an empty list mPos stays 0 so
        // START shows the empty view.
        mPos = if (mPos >= mWordList.size - 1) 0 else mPos + 1//循环
        mHandler.sendEmptyMessageDelayed(START, 0)
    }

    private fun updateUserWord(id:Int,do_type:Int ,is_wrong:Int) {
        // The success callback writes the returned count to whichever word mPos points at when the
        // response arrives, and updates the label to match.
        PGHttpHelper.updateUserWord(id = id ,
                                    do_type = do_type,
                                    is_wrong = is_wrong,
                                    success = {
                                        mWordList[mPos].hear_right_times = it.h_r_times
                                        tv_time.text = "本词已累计听懂"+it.h_r_times+"次"
                                        showToast("本词已累计听懂"+it.h_r_times+"次")
                                    }, failed = {
                errorMsg->showToast(errorMsg)

            })

    }

    /**
     * sc_id and c_id are kept only to forward them to the list and spelling screens.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if(bundle!=null){
            titleBar_dictationWords.setTitle(bundle.getString("title").toString())//单词的标题
            sc_id = bundle.getInt("sc_id")
            c_id = bundle.getInt("c_id")
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_dictation_words
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initActivityView() {
        // Registering here delivers any sticky word list already posted before START is handled,
        // so mWordList is filled by the time initWordsDate runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#ff74b9be", true)
        titleBar_dictationWords.setTitleBarBgDrawable(R.drawable.shape_status_bar_ff74b9be)
        titleBar_dictationWords.setImageList(mMenuList)
        // After the first run playback starts at once, and before that the two gesture tutorials
        // must be dismissed in order.
        if(firstDictationWord){
            mHandler.sendEmptyMessageDelayed(START,0)
        }else{
            val options = RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_word_leftandright_slide)
                    .apply(options)
                    .into(iv_LRSlide)
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_word_upglide)
                    .apply(options)
                    .into(iv_upGlide)
            layout_wordUpGlide.visibility = View.VISIBLE
            btn_upGlide.onClick {
                layout_wordUpGlide.visibility = View.GONE
                layout_wordLRSlide.visibility = View.VISIBLE
                btn_LRSlide.onClick {
                    mHandler.sendEmptyMessageDelayed(START,0)
                    layout_wordLRSlide.visibility = View.GONE
                    // Stores the flag so later launches skip the tutorial and onRestart is allowed
                    // to resume playback.
                    SPUtils("firstDictationWord",false).save("firstDictationWord",true)
                }
            }
        }
    }

    /**
     * 接收数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getData(message: MessageEvent) {
        // Messages of other types are ignored, and a matching one replaces the whole list without
        // resetting mPos.
        if( message.type == "dictionWord"){
            val gson = GsonBuilder() // 接收下一页数据，通过gson转换
                    .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                    .create()
            val type = object: TypeToken<List<BeanWordList>>() {}.type
            mWordList = gson.fromJson(message.message,type) as MutableList<BeanWordList>
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Every tap on the menu finishes this screen after any navigation.
        titleBar_dictationWords.setImageOnClicklistener { adapter, view, position ->
            when(position){
                0 -> {
                    startActivity<WordsListActivity>(
                            "mode" to "中英文显示",
                            "sc_id" to sc_id,
                            "c_id" to c_id,
                            "sort" to 0
                            )
                    overridePendingTransition(R.anim.slide_left_in,R.anim.fade_out_long_animation)
                }
                1 -> {
                    startActivity<SpellWordsActivity>(
                            "title" to titleBar_dictationWords.titleText,
                            "sc_id" to sc_id,
                            "c_id" to c_id)
                    overridePendingTransition(R.anim.slide_left_in,R.anim.fade_out_long_animation)
                    // The current list is posted sticky, so the spelling screen receives it once
                    // it registers, even though it starts after this call.
                    EventBus.getDefault().postSticky(MessageEvent("spellWord",Gson().toJson(mWordList)))
                }
            }
            finish()
        }
        mConstraintLayout.isLongClickable = true
        mConstraintLayout.setOnTouchListener(MyGestureListener(this))
        tv_gotIt.onClick {
            // Guards the index: with an empty list, mPos 0 fails the range check and is set to 0
            // instead of reporting anything.
            if(mPos in 0 until mWordList.size){
                updateUserWord(mWordList[mPos].id,1,0)
            }else{
                mPos = 0
            }
        }

        // Together with onSingleTapUp this swaps between the two layouts.
        mLayoutSense.onClick {
            it?.visibility = View.GONE
            mLayoutWaterDrap.visibility = View.VISIBLE
        }
        mediaUtil.setMediaPlayInfoListener(
            object: MediaPlayerUtils.MediaPlayInfoListener {
                override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {

                }

                override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, i: Int) {

                }

                override fun onCompletion(mediaPlayer: MediaPlayer?) {
                    // mIsLoop is false after onStop or onDestroy, so a completion arriving then
                    // does not restart the cycle.
                    if (mIsLoop) {//退到后台不再循环播放
                        mHandler.sendEmptyMessageDelayed(LOOP, 0)
                    }
                }

                override fun onSeekComplete(mediaPlayer: MediaPlayer?) {

                }

                override fun onSeekBarProgress(progress: Int) {

                }
            }
        )
        // Checking posts SPEAK at once. Unchecking stops and releases the player and drops every
        // pending message, which halts the cycle.
        cb_start.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                mHandler.sendEmptyMessageDelayed(SPEAK,0)
            }else{
                mediaUtil.stop()
                mediaUtil.destory()
                mHandler.removeCallbacksAndMessages(null)
            }
        }
    }

    inner class MyGestureListener(context: Context):GestureListener(context){
        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        /**
         * Clears pending SPEAK/LOOP messages first so the old word's cycle cannot advance mPos
         * after the move.
         */
        override fun left(): Boolean {
            mHandler.removeCallbacksAndMessages(null)
            mediaUtil.stop()
            toNext()
            return super.left()
        }

        override fun right(): Boolean {
            mHandler.removeCallbacksAndMessages(null)
            mediaUtil.stop()
            toLast()
            return super.right()
        }

        /**
         * Same report-and-guard rule as tv_gotIt.
         */
        override fun top(): Boolean {
            if(mPos in 0 until mWordList.size){
                updateUserWord(mWordList[mPos].id,1,0)
            }else{
                mPos = 0
            }
            return super.top()
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            (mLayoutWaterDrap as View?)?.visibility = View.GONE
            mLayoutSense.visibility = View.VISIBLE
            return super.onSingleTapUp(e)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing mIsLoop before stopping keeps the completion callback from posting LOOP while
        // the screen is hidden.
        mIsLoop = false
        mediaUtil.stop()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onRestart() {
        super.onRestart()
        mIsLoop = true
        // Resumes only when the tutorial is done and playback was left on, and then restarts the
        // current word at zero progress.
        if (firstDictationWord && cb_start.isChecked) {
            mHandler.sendEmptyMessageDelayed(START, 0)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsLoop = false
        mediaUtil.destory()
        mHandler.removeCallbacksAndMessages(null)
        if(EventBus.getDefault().isRegistered(this)){
            // 取消注册在EventBus
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shares the cancel-stop-move order of the swipe handlers, so only views with these ids change
     * the word.
     */
    fun playerClick(view:View){
        mHandler.removeCallbacksAndMessages(null)
        mediaUtil.stop()
        when(view.id){
            R.id.iv_last -> {//点击回退
                toLast()
            }
            R.id.iv_next -> {//点击前进
                toNext()
            }
        }
    }

}
