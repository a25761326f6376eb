/*
 * Runs a dictation screen that shows one word at a time from a list delivered as a sticky EventBus
 * event, plays its audio through a MediaPlayerUtils instance and moves on by itself. A main-thread
 * Handler drives the screen. START redraws the word at mPos and plays it. SPEAK ticks a wave
 * progress bar up to its maximum and then advances. LOOP replays the audio once after it finishes
 * and then hands back to SPEAK. Swipes, the previous/next buttons and the play checkbox clear
 * pending Handler messages and set mPos before posting START, so ticks left over from the old word
 * are dropped. Lifecycle callbacks switch mIsLoop off and stop the player, so a late completion
 * does not restart playback.
 */
package com.rentadex.refactor.lxui.pad.study

import android.annotation.SuppressLint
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
import com.rentadex.refactor.lxui.main.study.word.GestureListener
import com.ralrodor.bean.BeanWordList
import com.ralrodor.pangu.PGHttpHelper

import java.io.IOException

import kotlinx.android.synthetic.main.activity_pad_dictation_words.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

import unnamed.GsonTypeAdapterFactory

class PadDictationWordsActivity : BaseActivity() {

    /**
     * sc_id and c_id come from the launching intent and are only passed on to the word list and
     * spelling screens.
     */
    private var sc_id = 0
    private var c_id = 0
    /**
     * getData replaces this list as a whole. If no "dictionWord" event arrives it stays empty, and
     * initWordsDate then shows the empty view.
     */
    private var mWordList: MutableList<BeanWordList> = ArrayList()
    /**
     * Order matters: the title bar reports the tapped icon's index, and initListener maps 0 to the
     * word list screen and 1 to the spelling screen.
     */
    private val mMenuList: MutableList<Int> = mutableListOf<Int>(R.drawable.ic_see, R.drawable.ic_spell)
    /**
     * At 20 ms per SPEAK tick, going from 0 to 100 takes 100 ticks, about 2 seconds per word
     * before the Handler advances.
     */
    private val mMaxProgress = 100
    private val mediaUtil:MediaPlayerUtils by lazy { MediaPlayerUtils.getInstance(this) }
    /**
     * Counts replays of the current word inside LOOP. At 0 the next completion triggers one
     * replay; at 1 the replay has finished and the counter resets.
     */
    private var mPlayTimes = 0
    /**
     * Persisted through SPUtils and false until the user dismisses both tutorial overlays. It
     * decides whether initActivityView shows them or starts at once.
     */
    private var firstDictationWord by SPUtils("firstDictationWord", false)

    companion object {
        private const val SPEAK = 1
        private const val READ = 2
        private const val LOOP = 3
        private const val START = 4
    }

    @SuppressLint("HandlerLeak")
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                // Serves every jump to a new position; the caller sets mPos before posting.
                START ->{
                    initProgress()
                    initWordsDate(mPos)
                }

                SPEAK->{
                    // Below the maximum, each tick raises progress by one and reposts itself 20 ms
                    // later. At the maximum it moves to the next word instead of reposting.
                    if (mProgress == mMaxProgress){
                        if (mPos+1 == mWordList.size) {
                            mPos = -1
                            // At the last word the index is parked at -1 while
                            // progress stays at the maximum, so this tick increments it to 0 and
                            // the cycle wraps to the first word after 20 ms.
                            sendEmptyMessageDelayed(SPEAK, 20)
                            return
                        }
                        mPos++
                        initProgress()
                        initWordsDate(mPos)
                    }else{
                        mProgress++
                        mWaveProgressView.progress = mProgress
                        sendEmptyMessageDelayed(SPEAK, 20)
                    }
                }

                READ -> initWordsDate(mPos)
                //流式播放
                LOOP ->{
                    // Posted on each audio completion while mIsLoop is true. The first completion
                    // replays the same clip; the second resets the counter and posts SPEAK, so a
                    // word is heard twice while looping.
                    if(mPlayTimes <=0){
                        readWords(mWordList[mPos].audio)
                        mPlayTimes ++
                    }else{
                        mPlayTimes = 0
                        sendEmptyMessageDelayed(SPEAK, 0L)
                    }
                }
            }

        }
    }

    private var mProgress = 0
    /**
     * Empties the bar and sets its wave colour; called before each new word so the SPEAK count
     * starts from zero.
     */
    private fun initProgress() {
        mProgress = 0
        mWaveProgressView.progress = mProgress
        mWaveProgressView.waveColor = Color.parseColor("#45B685")
    }

    private var mPos = 0
    /**
     * The parameter shadows the mPos field, and callers pass the field. Fills the views for one
     * word and starts its audio; for index 2 of 10 words the counter reads "3/10".
     */
    private fun initWordsDate(mPos: Int) {
        if (mWordList.isNotEmpty()){
            tv_progress.text = "${mPos + 1}/${mWordList.size}"
            tv_english.text = mWordList[mPos].word
            tv_chinese.text = mWordList[mPos].chinese
            // Only the first example sentence is read, so each word needs a non-empty sentence
            // list.
            tv_example.text =mWordList[mPos].sentence[0].label+"\n"+
                    mWordList[mPos].sentence[0].english+"\n"+
                    mWordList[mPos].sentence[0].translation +"\n"
            tv_time.text = "本词已累计听懂"+ mWordList[mPos].hear_right_times +"次"
            // If cb_start was unchecked, checking it inside readWords fires its change listener,
            // which posts SPEAK and starts the progress ticks.
            readWords(mWordList[mPos].audio)
        }else{
            empty_words.visibility = View.VISIBLE
            showToast("暂无单词数据")
        }
    }

    /**
     * Works as a toggle: while audio plays, a call stops it and unchecks cb_start; otherwise it
     * loads path and starts. LOOP's replay therefore depends on the clip having already finished.
     */
    private fun readWords(path: String) {
        try {
            if (mediaUtil.isPlaying) {
                mediaUtil.stop()
                cb_start.isChecked = false
            }else{
                mediaUtil.setNetPath(path)
                mediaUtil.start()
                cb_start.isChecked = true
            }
        } catch (e: IOException) {
        }
    }

    /**
     * Steps back with wrap-around: from 0, or the parked -1, it jumps to the last index, so index
     * 0 of 5 words becomes 4.
     */
    private fun toLast() {
        mIsLoop = true
        if (mPos <=0){
            mPos = mWordList.size-1
        }else{
            mPos--
        }
        mHandler.sendEmptyMessageDelayed(START,0)
    }

    /**
     * Steps forward with wrap-around: with 5 words, index 4 becomes 0 and the parked -1 also
     * becomes 0. Looping is switched back on, since a menu tap may have switched it off.
     */
    private fun toNext() {
        mIsLoop = true
        if (mPos >= mWordList.size-1){
            mPos = 0
        }else{
            mPos++
        }
        mHandler.sendEmptyMessageDelayed(START,0)
    }

    /**
     * Sends the word id and the two flag values to the server. On success it stores the returned
     * count in the word and shows it in tv_time and a toast; on failure it toasts the message.
     */
    private fun updateUserWord(i: Int, do_type: Int, is_wrong: Int) {
        PGHttpHelper.updateUserWord(i,do_type,is_wrong,
                {
                    mWordList[mPos].hear_right_times = it.h_r_times
                    tv_time.text = "本词已累计听懂"+ it.h_r_times +"次"
                    showToast("本词已累计听懂"+it.h_r_times+"次")
                },
                {
                    showToast(it)
                })
    }

    /**
     * When extras are absent, the title and both ids keep their defaults.
     */
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        extras?.let {
            titleBar_dictationWords.setTitle(it.getString("title").toString())
            sc_id = it.getInt("sc_id")
            c_id = it.getInt("c_id")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_dictation_words
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun initData() {
    }

    /**
     * EventBus throws when an object registers twice, hence the isRegistered check. Registering
     * here delivers the sticky word list before START is posted.
     */
    override fun initActivityView() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        setStatusBarColor("#ff74b9be", true)

        titleBar_dictationWords.setTitleBarBgDrawable(R.drawable.shape_status_bar_ff74b9be)
        titleBar_dictationWords.setImageList(mMenuList)

        // On first use the two GIF overlays appear one after the other. START is posted and the
        // flag saved only when the second is dismissed, so playback waits for the tutorial.
        if (!firstDictationWord){
            val mOptions = RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(this).asGif().load(R.drawable.gif_word_leftandright_slide).apply(mOptions).into(iv_LRSlide)
            Glide.with(this).asGif().load(R.drawable.gif_word_upglide).apply(mOptions).into(iv_upGlide)
            layout_wordUpGlide.visibility = View.VISIBLE

            btn_upGlide.onClick {
                layout_wordUpGlide.visibility = View.GONE
                layout_wordLRSlide.visibility = View.VISIBLE

                btn_LRSlide.onClick {
                    mHandler.sendEmptyMessageDelayed(START,0)
                    layout_wordLRSlide.visibility = View.GONE

                    SPUtils("firstDictationWord",false).save("firstDictationWord",true)
                }
            }
        }else{
            mHandler.sendEmptyMessageDelayed(START,0)
        }
    }

    /**
     * Sticky, so a list posted before this activity registered is still delivered on registration.
     * Events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun getData(message: MessageEvent){
        when(message.type){
            "dictionWord" ->{
                val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                val type = object : TypeToken<MutableList<BeanWordList>>() {}.getType()
                mWordList = gson.fromJson<Any>(message.message,type) as MutableList<BeanWordList>
            }
        }
    }

    override fun initListener() {
        // Before leaving, playback stops, looping is switched off and the player is released, so a
        // late completion cannot post LOOP on this screen.
        titleBar_dictationWords.setImageOnClicklistener { adapter, view, i ->
            cb_start.isChecked = false
            mIsLoop = false
            mediaUtil.stop()
            mediaUtil.destory()
            when(i){
                0 ->{
                    startActivity<PadWordsListActivity>("mode" to "中英文显示","sc_id" to sc_id,"c_id" to c_id,"sort" to 0)
                    overridePendingTransition(com.common.R.anim.slide_left_in,com.common.R.anim.fade_out_long_animation)
                }
                1->{
                    startActivity<PadSpellWordsActivity>("title" to titleBar_dictationWords.titleText,"sc_id" to sc_id,"c_id" to c_id)
                    overridePendingTransition(com.common.R.anim.slide_left_in,com.common.R.anim.fade_out_long_animation)
                    // Hands the current list to the spelling screen the same way this screen
                    // received it, as a sticky JSON event.
                    EventBus.getDefault().postSticky(MessageEvent("spellWord",Gson().toJson(mWordList)))
                }
            }
        }

        //长按
        mConstraintLayout.isLongClickable = true
        mConstraintLayout.setOnTouchListener(MyGestureListener(this))

        tv_gotIt.onClick {
            // Outside the valid range, such as the parked -1, nothing is reported and the index is
            // reset to 0.
            if (mPos >= 0 && mPos < mWordList.size){
                updateUserWord(mWordList[mPos].id,1,0)
            }else{
                mPos =0
            }
        }

        mLayoutSense.onClick {
            it?.visibility = View.GONE
            // onSingleTapUp in MyGestureListener undoes this, hiding mLayoutWaterDrap and showing
            // mLayoutSense again.
            mLayoutWaterDrap.visibility = View.VISIBLE
        }

        mediaUtil.setMediaPlayInfoListener(object :MediaPlayerUtils.MediaPlayInfoListener{
            override fun onSeekComplete(mp: MediaPlayer?) {
            }

            override fun onCompletion(mp: MediaPlayer?) {
                //如果以循环的模式播放的的话重新播放一遍
                if (mIsLoop)
                // Completions while mIsLoop is false, for example after onStop or a menu tap, are
                // dropped here.
                mHandler.sendEmptyMessageDelayed(LOOP,0)
            }

            override fun onSeekBarProgress(progress: Int) {
            }

            override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
            }

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
            }

        })


        cb_start.setOnCheckedChangeListener { buttonView, isChecked ->
            //循环播放
            if (isChecked){
                // Unchecking stops and releases the player and removes every pending message, so
                // neither SPEAK ticks nor LOOP replays continue.
                mHandler.sendEmptyMessageDelayed(SPEAK,0)
            }else{
                mediaUtil.stop()
                mediaUtil.destory()
                mHandler.removeCallbacksAndMessages(null)
            }
        }
    }

    fun playerClick(view: View) {
        // Clearing queued messages and stopping audio first keeps ticks from the old word from
        // advancing the new one.
        mHandler.removeCallbacksAndMessages(null)
        mediaUtil.stop()
        when(view.id){
            R.id.iv_last ->{
                toLast()
            }
            R.id.iv_next->{
                toNext()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Switches looping back on after onStop turned it off.
        mIsLoop = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStop() {
        super.onStop()
        // Looping is switched off before the player stops, so any completion that still arrives
        // posts no LOOP.
        mIsLoop = false
        mediaUtil.stop()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes only when the tutorial is done and playback was on. onStop leaves cb_start
        // unchanged, so it still shows the state from before leaving.
        if (firstDictationWord && cb_start.isChecked) {
            mHandler.sendEmptyMessageDelayed(START,0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsLoop = false
        mediaUtil.destory()
        mHandler.removeCallbacksAndMessages(null)
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Gates LOOP on completion. It is set false when the screen stops or is destroyed, and when
     * playback is halted from the menu.
     */
    private var mIsLoop = true

    /**
     * left() moves to the next word and right() to the previous one, each clearing pending
     * messages first; top() counts the word the same way tv_gotIt does.
     */
    inner class MyGestureListener(context: Context) : GestureListener(context) {
        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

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

        override fun top(): Boolean {
            if (mPos >= 0 && mPos < mWordList.size){
                updateUserWord(mWordList[mPos].id,1,0)
            }else{
                mPos =0
            }
            return super.top()
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            mLayoutWaterDrap?.visibility = View.GONE
            mLayoutSense.visibility = View.VISIBLE
            return super.onSingleTapUp(e)
        }
    }
}
