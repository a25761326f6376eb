/*
 * Runs a spelling exercise for the word at mWordPos: it plays the word's audio, shows its Chinese
 * meaning, a row of blank letter slots (mAnswerData) and a grid of candidate letters
 * (mAnswerLetter). setWordsList or updateData loads a word. Each tap on a candidate is checked
 * against mEnglish at index. A match fills that slot, advances index and deals fresh candidates; a
 * miss marks the word wrong, stores a copy in mErrorList, shakes the tile and vibrates. When the
 * slots spell the whole word, the listener hears onSpellRight or onSpellError, plus onSpellFinish
 * on the last word, and the previous and next buttons move mWordPos and reload.
 */
package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.util.MediaPlayerUtils
import com.common.util.ToastUtils
import com.rentadex.R
import com.ralrodor.bean.BeanWordList
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

class SpellWordsView : RelativeLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_spell_words, this)
        // Styled attribute indices 0, 1 and 2 are read as content, English word and length, with
        // length defaulting to 1; initView runs inside the try so the array is recycled even if
        // wiring the views throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SpellWordsLayout, 0, 0)
        try {
            mViewLength = a.getInt(2, 1)
            mViewContent = a.getString(0)
            mEnglish = a.getString(1)
            initView()
        } finally {
            a.recycle()
        }
    }

    interface OnSpellWordsListener {
        //拼写正确
        fun onSpellRight(id: Int)

        //拼写错误
        fun onSpellError(id: Int)

        //拼写结束
        fun onSpellFinish()

        // 单词为空
        fun onSpellEmpty()
    }

    /**
     * Receives one right-or-error call per completed word, judged by that word's isRight flag.
     */
    internal var mSpellWordsListener: OnSpellWordsListener? = null
    /**
     * One entry per letter of the current word, starting as empty strings and filled in as correct
     * letters are tapped; it backs the slot row.
     */
    private val mAnswerData: MutableList<String> = ArrayList()
    /**
     * The current candidate letters shown in the answer grid, always rebuilt as one correct letter
     * plus random extras.
     */
    private val mAnswerLetter: MutableList<String> = ArrayList()
    private var mViewLength: Int = 0
    private var mViewContent: String? = null
    private var mEnglish: String? = null
    private var mChinese: String? = null
    private var rvWords: RecyclerView? = null
    private var tvChinese: TextView? = null
    private var tvProgress: TextView? = null
    internal var rvWordsAnswer: RecyclerView? = null
    private var mLast: ImageView? = null
    private var mNext: ImageView? = null
    private var tvRightTime: TextView? = null
    internal var ivRight: ImageView? = null
    internal var tvRemind: TextView? = null

    /**
     * Position in the current word of the next letter the user must tap; it is reset to 0 whenever
     * a word is loaded through the navigation buttons.
     */
    internal var index = 0
    internal val mWordsList: MutableList<BeanWordList> = ArrayList()
    /**
     * Gets one copy of the current word for every wrong tap, so a word missed three times appears
     * three times.
     */
    internal val mErrorList: MutableList<BeanWordList> = ArrayList()
    //当前单词的位置
    internal var mWordPos = 0

    internal val mWordsAdapter: RvWordsAdapter by lazy { RvWordsAdapter() }
    private val mWordsAnswerAdapter: RvWordsAnswerAdapter by lazy { RvWordsAnswerAdapter() }
    internal val mediaUtil by lazy { MediaPlayerUtils() }
    /**
     * Nothing here posts to this handler; destroySpellWords only clears whatever is queued on it.
     */
    internal val mHandler = Handler(Looper.getMainLooper())

    private fun destroyMedia() {
        mediaUtil.destory()
    }

    /**
     * Returns n + 1 letters with the word's first letter in front, e.g. "cat" with n = 4 gives
     * something like [c, q, m, b, x]; the caller shuffles them so the right answer is not always
     * first.
     */
    private fun getFirstLetter(n: Int, content: String): List<String> {
        var letterAnswer: String = content[0].toString() + ""
        // a duplicate letter does not count, so the loop retries that slot
        var i = 0
        while (i < n) {
            val letterRandom: Char = "abcdefghijklmnopqrstuvwxwz"[(Math.random() * 26).toInt()]
            // The check runs against the comma-joined string, so it rejects any letter already
            // chosen, including the seed letter.
            if (!letterAnswer.contains(letterRandom.toString() + "")) {
                letterAnswer += "," + letterRandom
            } else {
                i--
            }
            i++
        }
        val split = letterAnswer.split(",")
        return split.toMutableList()
    }

    /**
     * Works like getFirstLetter but seeds with the letter after index, which is the next one the
     * user must find; the caller invokes it before incrementing index, so index + 1 is that next
     * position.
     */
    private fun getRandomLetter(n: Int): List<String> {
        val letter =
                if (mEnglish != null && index + 1 != mEnglish!!.length) mEnglish!![index + 1].toString() else ""
        var letterAnswer: String = letter + ""
        // a duplicate letter does not count, so the loop retries that slot
        var i = 0
        while (i < n) {
            val letterRandom: Char = "abcdefghijklmnopqrstuvwxwz"[(Math.random() * 26).toInt()]
            if (!letterAnswer.contains(letterRandom.toString() + "")) {
                letterAnswer += "," + letterRandom
            } else {
                i--
            }
            i++
        }
        val split = letterAnswer.split(",")
        return split.toMutableList()
    }

    private fun initPlayer() {
        //上一页
        mLast?.onClick {
            // Going back from the first word clamps to 0 and returns without reloading.
            mWordPos--
            if (mWordPos < 0) {

                mWordPos = 0
                return@onClick
            }
            index = 0
            updateData()
        }
        //下一页切换单词的内容
        mNext?.onClick {
            // Stepping past the last word sets the position back to 0 and reloads the first word.
            mWordPos++
            if (mWordPos > mWordsList.size - 1) {
                mWordPos = 0
                index = 0
                updateData()
                return@onClick
            }
            index = 0
            updateData()
        }
    }

    private fun initRvWords() {
        rvWords?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvWords?.adapter = mWordsAdapter
        mWordsAdapter.setNewData(mAnswerData)
    }

    private fun initRvWordsAnswer() {
        rvWordsAnswer?.layoutManager = GridLayoutManager(context, 5)
        rvWordsAnswer?.adapter = mWordsAnswerAdapter
        mWordsAnswerAdapter.setNewData(mAnswerLetter)
        // The answer adapter registers its tile as a child click target, which is what routes taps
        // here.
        mWordsAnswerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (index >= mAnswerData.size) {
                return@setOnItemChildClickListener
            }
            if (mEnglish != null) {
                // Compares the tapped candidate with the expected letter at index; the grid holds
                // one-character strings and the word's character is converted to match.
                if (mAnswerLetter[position] == mEnglish!![index].toString()) {
                    val letter = getRandomLetter(4)
                    Collections.shuffle(letter)
                    mAnswerLetter.clear()
                    mAnswerLetter.addAll(letter)
                    mWordsAnswerAdapter.notifyDataSetChanged()
                    //记录正确字母将正确的字母记录  mAnswerData
                    mWordsAdapter.setData(index, mEnglish!![index].toString())
                    index++
                    if (mWordsAdapter.data.toString() == mEnglish!!.toList().toString()) {
                        // isRight stays true only if no wrong tap happened on this word since
                        // setWordsList last reset all flags.
                        mWordsList[mWordPos].let { if (it.isRight) mSpellWordsListener?.onSpellRight(it.id) else mSpellWordsListener?.onSpellError(it.id) }
                        if (mWordPos == mWordsList.size - 1) mSpellWordsListener?.onSpellFinish()
                        ivRight?.visibility = View.VISIBLE
                        // The check mark fades in over 1.5 seconds; only after it ends is the mark
                        // hidden and the slot row recolored to show completion.
                        val fadeIn = AlphaAnimation(0f, 1f)
                        fadeIn.duration = 1500
                        ivRight?.animation = fadeIn
                        ivRight?.animation?.start()
                        ivRight?.animation?.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                ivRight?.visibility = View.GONE
                                mWordsAdapter.setFinish(true)
                            }
                        })
                    } else {
                        rvWordsAnswer?.visibility = View.VISIBLE
                    }
                } else {
                    // One miss is enough for this word to be reported through onSpellError when it
                    // is finished.
                    mWordsList[mWordPos].isRight = false
                    //只刷新当前item
                    mWordsAdapter.notifyItemChanged(index)
                    //记录错误的回答
                    val beanError = BeanWordList(mWordsList[mWordPos].id, mWordsList[mWordPos].word, mWordsList[mWordPos].chinese, mWordsList[mWordPos].image, mWordsList[mWordPos].audio, mWordsList[mWordPos].sentence, mWordsList[mWordPos].hear_times, mWordsList[mWordPos].hear_right_times, mWordsList[mWordPos].write_times, mWordsList[mWordPos].write_right_times, mWordsList[mWordPos].hear_color, mWordsList[mWordPos].write_color, true, true, mWordsList[mWordPos].total_right_times)
                    mErrorList.add(beanError)
                    //播放摇动动画
                    view.animation = shakeAnimation(5)
                    view.animation.start()
                    //震动300毫秒
                    val pattern = arrayListOf<Long>(300, 0, 300, 0)
                    val vib = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vib.vibrate(300)
                }
            }
        }
    }

    private fun initView() {
        rvWords = findViewById(R.id.rv_words)
        tvChinese = findViewById(R.id.tv_chinese)
        rvWordsAnswer = findViewById(R.id.rv_wordsAnswer)
        tvProgress = findViewById(com.pay.R.id.tv_progress)
        tvRemind = findViewById(com.pay.R.id.tv_status)
        tvRightTime = findViewById(R.id.tv_rightTime)
        mLast = findViewById(R.id.iv_last)
        mNext = findViewById(R.id.iv_next)
        ivRight = findViewById(R.id.iv_right)
        initRvWordsAnswer()
        initPlayer()
    }

    /**
     * Works as a toggle: if audio is already playing it is only stopped and the new path is not
     * started, otherwise the given path is played.
     */
    private fun readWords(path: String?) {
        try {
            if (mediaUtil.isPlaying()) {
                mediaUtil.stop()
            } else {
                mediaUtil.setNetPath(path)
                mediaUtil.start()
            }
        } catch (e: IOException) {
        }

    }

    // 设置听写单词的正确个数次数
    fun setSpellRightTimes(times: Int) {
        // Writes the count into the current word's record as well as the label, so it needs a
        // loaded list and a valid mWordPos.
        mWordsList[mWordPos].write_right_times = times
        tvRightTime?.text = "本词已累计正确拼写" + times + "次"
    }

    private fun setSpellWordsTime() {
        // Shows a one-based position, e.g. mWordPos 2 in a list of 10 reads "3/10".
        tvProgress?.text = (mWordPos + 1).toString() + "/" + mWordsList.size
    }

    private fun setWordsAnswerLetterList(list: List<String>?) {
        mAnswerLetter.clear()
        list?.let { mAnswerLetter.addAll(it) }
        mWordsAnswerAdapter.notifyDataSetChanged()
    }

    private fun setWordsChinese(chinese: String?) {
        mChinese = chinese
        tvChinese?.text = chinese
    }

    private fun setWordsEnglish(english: String?) {
        mEnglish = english
    }

    /**
     * Resets the completed color and refills the slot row with one blank per letter before
     * rebinding the adapter, so no letters from the previous word remain.
     */
    private fun setWordsLength(length: Int) {
        mViewLength = length
        mWordsAdapter.setFinish(false)
        mAnswerData.clear()
        for (i in 1..length) {
            mAnswerData.add("")
        }
        initRvWords()
    }

    /**
     * 摇晃的动画
     */
    private fun shakeAnimation(counts: Int): Animation {
        val translateAnimation = TranslateAnimation(0f, 10f, 0f, 10f)
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        translateAnimation.duration = 1000
        return translateAnimation
    }

    /**
     * Every word starts as right; the word loaded is the one at the current mWordPos, which this
     * method does not reset.
     */
    fun setWordsList(list: List<BeanWordList>) {
        mWordsList.clear()
        mWordsList.addAll(list)
        if (!mWordsList.isEmpty()) {
            for (i in mWordsList.indices) {
                mWordsList[i].isRight = true
            }
            setSpellRightTimes(mWordsList[mWordPos].write_right_times)
            setWordsLength(mWordsList[mWordPos].word.length)
            setWordsEnglish(mWordsList[mWordPos].word)
            setWordsChinese(mWordsList[mWordPos].chinese)
            setSpellWordsTime()
            readWords(mWordsList[mWordPos].audio)
            val letter = getFirstLetter(4, mWordsList[mWordPos].word)
            Collections.shuffle(letter)
            setWordsAnswerLetterList(letter)
        } else {
            mSpellWordsListener?.onSpellEmpty()
            ToastUtils.shortToast(("暂无单词数据"))
        }

    }

    /**
     * Unlike setWordsList, this leaves isRight flags as they are, so a word revisited with the
     * buttons keeps any earlier miss.
     */
    internal fun updateData() {
        if (mWordsList.isEmpty()) {
            rvWordsAnswer?.visibility = View.GONE
        } else {
            readWords(mWordsList[mWordPos].audio)
            setWordsLength(mWordsList[mWordPos].word.length)
            setWordsEnglish(mWordsList[mWordPos].word)
            setWordsChinese(mWordsList[mWordPos].chinese)
            setSpellRightTimes(mWordsList[mWordPos].write_right_times)
            setSpellWordsTime()
            val letter = getFirstLetter(4, mWordsList[mWordPos].word)
            Collections.shuffle(letter)
            setWordsAnswerLetterList(letter)
        }
    }

    /**
     * Stops audio and empties all four lists; afterwards taps are ignored because the slot list is
     * empty.
     */
    fun destroySpellWords() {
        destroyMedia()
        mHandler.removeCallbacksAndMessages(null)
        mWordsList.clear()
        mErrorList.clear()
        mAnswerData.clear()
        mAnswerLetter.clear()
    }

    fun setOnSpellWordsListener(mSpellWordsListener: OnSpellWordsListener) {
        this.mSpellWordsListener = mSpellWordsListener
    }

    //单词列表的item
    inner class RvWordsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_spell_words) {
        /**
         * When true, every slot is drawn in the finished color; setFinish redraws all items so the
         * change shows at once.
         */
        private var isFinish: Boolean? = false

        fun setFinish(isGreen: Boolean) {
            this.isFinish = isGreen
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_placeHolder, item)
            if (isFinish!!) {
                helper.setTextColor(R.id.tv_placeHolder, Color.parseColor("#74B9BE"))
            } else {
                helper.setTextColor(R.id.tv_placeHolder, Color.parseColor("#000000"))
            }
        }
    }

    //备选字母列表的item
    inner class RvWordsAnswerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_words_answer) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.rb_wordsAnswer, item)
            // Registers the tile as a child click target, which is what makes
            // setOnItemChildClickListener in initRvWordsAnswer receive taps.
            helper.addOnClickListener(R.id.rb_wordsAnswer)
        }
    }
}
