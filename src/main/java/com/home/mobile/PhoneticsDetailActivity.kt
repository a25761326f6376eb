/*
 * Shows the detail page for one phonetic symbol. It fetches the detail by the intent's id, lays
 * the sections out as typed rows of one RecyclerView, and plays recordings through a shared media
 * helper. getPhoneticDetail stores the eight section beans, getData orders and filters them, and
 * PhoneticsDetailAdapter inflates each row and nests list adapters for the sections that carry
 * items. The player callbacks registered in initListener flip a speaker icon through the
 * activity's adapter field. The word lists rewrite that field on bind and on tap, so the icon that
 * animates belongs to the last list that claimed it.
 */
package com.home.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.MediaPlayerUtils
import com.common.util.NetWorkUtils
import com.common.view.TemplateTitle
import com.home.R
import com.ralrodor.bean.BeanPhoneticEighth
import com.ralrodor.bean.BeanPhoneticFifth
import com.ralrodor.bean.BeanPhoneticFourth
import com.ralrodor.bean.BeanPhoneticHead
import com.ralrodor.bean.BeanPhoneticItem
import com.ralrodor.bean.BeanPhoneticSecond
import com.ralrodor.bean.BeanPhoneticSeventh
import com.ralrodor.bean.BeanPhoneticSixth
import com.ralrodor.bean.BeanPhoneticThird
import com.ralrodor.pangu.PGHttpHelper
import java.io.IOException
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Lifecycle hooks come from BaseActivity; the code here needs checkIntent to set mId before
 * initData, and initActivityView to set mediaUtil before initListener registers callbacks on it.
 */
class PhoneticsDetailActivity : BaseActivity() {
    /**
     * Detail id from the intent; an absent extras bundle leaves it empty, while a bundle without
     * "id" yields the text "null" through the string template.
     */
    private var mId = ""
    private var mUrl = ""

    /**
     * Lazy so findViewById runs at first use in initData, not while the activity object is being
     * constructed, when no view hierarchy exists yet.
     */
    private val loadHelper by lazy { LoadHelpView(findViewById<RecyclerView>(R.id.rv_phoneticsDetails)) }

    private lateinit var mediaUtil: MediaPlayerUtils
    /**
     * Holds the PhoneticThirdAdapter of the word last tapped, or until then the one bound last by
     * a SIXTH, SEVENTH or EIGHTH row; player callbacks update only that list's icon.
     */
    private lateinit var adapter: PhoneticThirdAdapter

    /**
     * All eight sections are assigned together in the success callback and read by getData right
     * after; reading any of them before a successful response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHeadData: BeanPhoneticHead
    private lateinit var mSecondData: BeanPhoneticSecond
    private lateinit var mThirdData: BeanPhoneticThird
    private lateinit var mFourThData: BeanPhoneticFourth
    private lateinit var mFifthData: BeanPhoneticFifth
    private lateinit var mSixData: BeanPhoneticSixth
    private lateinit var mSevenData: BeanPhoneticSeventh
    private lateinit var mEighthData: BeanPhoneticEighth

    override fun layoutId(): Int = R.layout.activity_phonetics_details

    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            mId = "${getString("id")}"
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun initActivityView() {
        setStatusBarColor("#EDF4F4", false)

        mediaUtil = MediaPlayerUtils.getInstance(this)
    }

    /**
     * With no network only the error view is shown and no request is made; nothing here retries
     * later, since onNetworkReConnected is empty.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            //获取语音音标详情
            getPhoneticDetail(mId)
        }


    }

    override fun initListener() {
        // These callbacks do not know which row started playback, so audio started from the head
        // row also drives the icon of whatever word list the adapter field points at.
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {

            }

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {

            }

            override fun onSeekBarProgress(progress: Int) {

            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                // The guard is needed because the field is set only once a SIXTH, SEVENTH or
                // EIGHTH row is bound or a word is tapped; before that, reading it would throw.
                if (::adapter.isInitialized)
                    adapter.setPlayingStatus(false)
            }

            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
            }
        })

        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
            override fun prepared() {

            }

            // Start, pause and completion are the only events that change the icon; prepared,
            // reset and stop leave it as it is.
            override fun start() {
                if (::adapter.isInitialized) {
                    adapter.setPlayingStatus(true)
                }
            }

            override fun pause() {
                if (::adapter.isInitialized) {
                    adapter.setPlayingStatus(false)
                }
            }

            override fun reset() {

            }

            override fun stop() {
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun getPhoneticDetail(id: String) {
        // The success callback fills the section fields before it calls getData, which depends on
        // them; on failure only a toast is shown.
        PGHttpHelper.getPhoneticDetail(id,
                success = {

                    loadHelper.dismiss()

                    findViewById<TemplateTitle>(R.id.titleBar_phoneticsDetails).setTitleText(it.detail_title)

                    mHeadData = it.detail.head
                    mSecondData = it.detail.second
                    mThirdData = it.detail.third
                    mFourThData = it.detail.fourth
                    mFifthData = it.detail.fifth
                    mSixData = it.detail.sixth
                    mSevenData = it.detail.seventh
                    mEighthData = it.detail.eighth
                    mUrl = it.record

                    val adapter = PhoneticsDetailAdapter(this, it.record, it.content, getData())
                    findViewById<RecyclerView>(R.id.rv_phoneticsDetails).layoutManager = LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.rv_phoneticsDetails).adapter = adapter
                },
                failed = {
                    showToast(it)
                })
    }

    //作为数据源用于展示
    private fun getData(): MutableList<MultiItemEntity> {
        // Row order is fixed: head, then the method section (FOURTH), then the other sections in
        // numeric order. Head and method are always added, each of the others only when its list
        // has entries. Titles are numbered by position, so with an empty SECOND list the rows read
        // head, "1." method, "2." THIRD, and so on.
        val mData = mutableListOf<MultiItemEntity>()

        mData.add(mHeadData)

        mData.add(mFourThData)

        if (mSecondData.list.isNotEmpty()) {
            mData.add(mSecondData)
        }
        if (mThirdData.list.isNotEmpty()) {
            mData.add(mThirdData)
        }

        if (mFifthData.list.isNotEmpty()) {
            mData.add(mFifthData)
        }
        if (mSixData.list.isNotEmpty()) {
            mData.add(mSixData)
        }
        if (mSevenData.list.isNotEmpty()) {
            mData.add(mSevenData)
        }
        if (mEighthData.list.isNotEmpty()) {
            mData.add(mEighthData)
        }

        return mData
    }

    /**
     * Each bean's item type picks one of the layouts registered in init, and convert casts the
     * item to the bean class for that type.
     */
    inner class PhoneticsDetailAdapter(
            val context: Context,
            val url: String,
            val name: String,
            data: MutableList<MultiItemEntity>?
    ) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        /**
         * isPlaying and ivVoice track the head's speaker icon; ivVoice is set whenever the head
         * row binds.
         */
        private var isPlaying = false
        private var ivVoice: ImageView? = null

        /**
         * SEVENTH and EIGHTH share the short-essay layout, and both of their branches fill its
         * rv_practice list.
         */
        init {
            addItemType(PhoneticsListType.HEAD, R.layout.item_phonetics_details_head)
            addItemType(PhoneticsListType.SECOND, R.layout.item_phonetics_details_standard)
            addItemType(PhoneticsListType.THIRD, R.layout.item_phonetics_details_pronunciation)
            addItemType(PhoneticsListType.FOURTH, R.layout.item_phonetics_details_method)

            addItemType(PhoneticsListType.FIFTH, R.layout.item_phonetics_details_word_practice)
            addItemType(PhoneticsListType.SIXTH, R.layout.item_phonetics_details_sentence_practice)
            addItemType(PhoneticsListType.SEVENTH, R.layout.item_phonetics_details_short_essay_practice)
            addItemType(PhoneticsListType.EIGHTH, R.layout.item_phonetics_details_short_essay_practice)
        }

        /**
         * Both branches load the same drawable: asGif animates it while playing, and asBitmap
         * decodes a single still frame of it when stopped. The isDestroy check keeps Glide from
         * starting a load on a destroyed activity, which Glide rejects.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@PhoneticsDetailActivity)) {
                if (isPlaying) {
                    ivVoice?.let {
                        Glide.with(context)
                                .asGif()
                                .load(R.drawable.gif_phonetic_playing)
                                .into(it)
                    }
                } else {
                    ivVoice?.let {
                        Glide.with(context)
                                .asBitmap()
                                .load(R.drawable.gif_phonetic_playing)
                                .into(it)
                    }
                }
            }
        }

        /**
         * Section titles take their position as a number prefix; see getData for how skipped
         * sections shift the numbers. The else branch takes EIGHTH and any type not matched above,
         * casting the item to BeanPhoneticEighth.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                PhoneticsListType.HEAD -> {
                    val beanPhoneticHead = item as BeanPhoneticHead

                    ivVoice = helper.getView(R.id.iv_voice)
                    helper.setText(R.id.tv_name, name)

                    helper.setText(R.id.tv_details, beanPhoneticHead.text)

                    // The tap plays the record URL through startMedia; notifyItemChanged then
                    // rebinds the head row, which reassigns ivVoice and this click listener.
                    helper.getView<ImageView>(R.id.iv_voice).onClick {
                        startMedia(url)
                        notifyItemChanged(helper.layoutPosition)
                    }
                }

                PhoneticsListType.SECOND -> {
                    val beanPhoneticSecond = item as BeanPhoneticSecond
                    helper.setText(R.id.tv_title, "" + helper.layoutPosition + "." + beanPhoneticSecond.text)

                    val rvSecond = helper.getView<RecyclerView>(R.id.rv_second)
                    // Each bind creates a fresh nested adapter, so a recycled row gets its list
                    // replaced rather than extended.
                    val adpApterSecond = PhoneticSecondAdapter(context, url)
                    rvSecond.layoutManager = LinearLayoutManager(context)
                    rvSecond.adapter = adpApterSecond
                    adpApterSecond.setNewData(beanPhoneticSecond.list)
                }

                PhoneticsListType.THIRD -> {
                    val beanPhoneticThird = item as BeanPhoneticThird
                    helper.setText(R.id.tv_title, "" + helper.layoutPosition + "." + beanPhoneticThird.text)

                    val wordsRecycler = helper.getView<RecyclerView>(R.id.rv_wordsList)
                    // THIRD nests two levels: PhoneticItemAdapter rows, each of which may hold its
                    // own list of PhoneticThirdAdapter word rows.
                    val wordsAdapter = PhoneticItemAdapter(context)
                    wordsRecycler.layoutManager = LinearLayoutManager(context)
                    wordsRecycler.adapter = wordsAdapter
                    wordsAdapter.setNewData(beanPhoneticThird.list)
                }
                PhoneticsListType.FOURTH -> {
                    val beanPhoneticFourth = item as BeanPhoneticFourth
                    helper.setText(R.id.tv_title, "" + helper.layoutPosition + "." + beanPhoneticFourth.text)
                    // The method text is HTML and is rendered as styled text instead of raw
                    // markup.
                    helper.setText(R.id.tv_explain, Html.fromHtml(beanPhoneticFourth.content.text))
                }

                PhoneticsListType.FIFTH -> {
                    val beanPhoneticFifth = item as BeanPhoneticFifth
                    helper.setText(R.id.tv_title, "" + helper.layoutPosition + "." + beanPhoneticFifth.text)

                    val fifthRecycler = helper.getView<RecyclerView>(R.id.rv_practice)
                    val fifthAdapter = PhoneticItemAdapter(context)
                    fifthRecycler.layoutManager = LinearLayoutManager(context)
                    fifthRecycler.adapter = fifthAdapter
                    fifthAdapter.setNewData(beanPhoneticFifth.list)
                }
                PhoneticsListType.SIXTH -> {
                    val beanPhoneticSixth = item as BeanPhoneticSixth
                    helper.setText(R.id.tv_title, "" + helper.layoutPosition + "." + beanPhoneticSixth.text)

                    val sixthRecycler = helper.getView<RecyclerView>(R.id.rv_practice)
                    sixthRecycler.layoutManager = LinearLayoutManager(context)
                    // Overwrites the activity's adapter field; the SEVENTH and EIGHTH branches do
                    // the same, until a word tap points it back at the tapped row's adapter.
                    adapter = PhoneticThirdAdapter(context)
                    sixthRecycler.adapter = adapter
                    adapter.setNewData(beanPhoneticSixth.list)
                }

                PhoneticsListType.SEVENTH -> {
                    val beanPhoneticSeventh = item as BeanPhoneticSeventh
                    helper.setText(R.id.tv_title, "" + helper.layoutPosition + "." + beanPhoneticSeventh.text)

                    val sevenRecycler = helper.getView<RecyclerView>(R.id.rv_practice)
                    sevenRecycler.layoutManager = LinearLayoutManager(context)
                    adapter = PhoneticThirdAdapter(context)
                    sevenRecycler.adapter = adapter
                    adapter.setNewData(beanPhoneticSeventh.list)
                }

                else -> {
                    val beanPhoneticEighth = item as BeanPhoneticEighth
                    helper.setText(R.id.tv_title, "" + helper.layoutPosition + "." + beanPhoneticEighth.text)

                    val eightRecycler = helper.getView<RecyclerView>(R.id.rv_practice)
                    eightRecycler.layoutManager = LinearLayoutManager(context)
                    adapter = PhoneticThirdAdapter(context)
                    eightRecycler.adapter = adapter
                    adapter.setNewData(beanPhoneticEighth.list)
                }
            }
        }
    }

    /**
     * Both branches set the path and then start; they differ only in pausing a clip that is
     * already playing before the source changes. An IOException from either call is caught here,
     * so the click handlers that call this need no handling.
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
     * Rows of the standard-pronunciation section: each shows a still frame of its mouth GIF, and a
     * tap plays the section's record and animates that GIF once.
     */
    inner class PhoneticSecondAdapter(
            val context: Context,
            val url: String
    ) : BaseQuickAdapter<BeanPhoneticItem, BaseViewHolder>(R.layout.item_phonetics_detail_second_item) {
        override fun convert(helper: BaseViewHolder, item: BeanPhoneticItem?) {
            val beanPhoneticItem = item
            helper.setText(R.id.tv_subheading, beanPhoneticItem?.text)

            // DATA keeps the downloaded original bytes in the disk cache; fitCenter scales the
            // frame to fit the view.
            val options = RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(context).asBitmap().load(item?.gif).apply(options)
                    .into(helper.getView(R.id.iv_mouthDemonstration))

            helper.itemView.onClick {
                if (item != null) {

                    // Hides the start marker while the demonstration runs; the animation callback
                    // below shows it again.
                    helper.setGone(R.id.iv_playerStart, false)
                    //播放音频
                    startMedia(url)

                    //点击后仅播放一次
                    Glide.with(context)
                            .asGif()
                            .load(item.gif)
                            .listener(object : RequestListener<GifDrawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                @SuppressLint("NewApi")
                                override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    // Limits the animation to one loop per tap, so onAnimationEnd
                                    // fires and restores the marker instead of the GIF repeating.
                                    resource.setLoopCount(1)
                                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                        override fun onAnimationEnd(drawable: Drawable?) {
                                            super.onAnimationEnd(drawable)
                                            helper.setGone(R.id.iv_playerStart, true)
                                        }

                                        override fun onAnimationStart(drawable: Drawable?) {
                                            super.onAnimationStart(drawable)
                                        }
                                    })
                                    // Returning false lets Glide go on and set the resource into
                                    // the target; returning true would tell Glide the listener had
                                    // handled it. The same holds for onLoadFailed above.
                                    return false
                                }
                            })
                            .into(helper.getView(R.id.iv_mouthDemonstration))
                }
            }
        }
    }

    /**
     * Word rows with a speaker icon; any instance can become the activity's adapter field and then
     * receives the player's start, pause and completion events.
     */
    inner class PhoneticThirdAdapter(
            val context: Context
    ) : BaseQuickAdapter<BeanPhoneticItem, BaseViewHolder>(R.layout.item_phonetics_words) {
        private var isPlaying = false
        /**
         * Points at the iv_voice of the row bound last, so setPlayingStatus changes only that one
         * icon.
         */
        private var ivVoice: ImageView? = null

        /**
         * Works like the head adapter's version: an animated GIF while playing, a still frame of
         * the same drawable otherwise, skipped once the activity is destroyed.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@PhoneticsDetailActivity)) {
                if (isPlaying) {
                    ivVoice?.let {
                        Glide.with(context)
                                .asGif()
                                .load(R.drawable.gif_phonetic_playing)
                                .into(it)
                    }
                } else {
                    ivVoice?.let {
                        Glide.with(context)
                                .asBitmap()
                                .load(R.drawable.gif_phonetic_playing)
                                .into(it)
                    }
                }
            }
        }

        override fun convert(helper: BaseViewHolder, item: BeanPhoneticItem?) {
            // Every bind overwrites ivVoice; a tap's notifyItemChanged rebinds the tapped row, so
            // ivVoice ends on that row's icon.
            ivVoice = helper.getView(R.id.iv_voice)
            val tvDetails = helper.getView<TextView>(R.id.tv_wordDetails)
            // Rows of type "text" are plain text in normal weight with the speaker hidden; any
            // other type, including a null item type, is bold with the speaker shown.
            if (item?.type == "text") {
                tvDetails.setTypeface(null, Typeface.NORMAL)
                helper.setGone(R.id.iv_voice, false)
            } else {
                tvDetails.setTypeface(null, Typeface.BOLD)
                helper.setGone(R.id.iv_voice, true)
            }
            // item must be non-null here, or the !! throws.
            helper.setText(R.id.tv_wordDetails, Html.fromHtml(item!!.text))
            helper.getView<ImageView>(R.id.iv_voice).onClick {
                if (item != null) {
                    // Sets the icon of the list that held the field back to its still frame before
                    // this list takes the field over, so later player events animate this list's
                    // icon.
                    this@PhoneticsDetailActivity.adapter.setPlayingStatus(false)
                    this@PhoneticsDetailActivity.adapter = this@PhoneticThirdAdapter
                    //播放音频
                    startMedia(item.record)
                    notifyItemChanged(helper.layoutPosition)
                }
            }
        }
    }

    /**
     * Practice groups used by the THIRD and FIFTH sections: each row shows a description and, when
     * it has words, a nested PhoneticThirdAdapter list.
     */
    inner class PhoneticItemAdapter(
            val context: Context
    ) : BaseQuickAdapter<BeanPhoneticItem, BaseViewHolder>(R.layout.item_phonetics_word_item) {

        override fun convert(helper: BaseViewHolder, item: BeanPhoneticItem?) {
            helper.setText(R.id.tv_desc, item?.text)

            val wordRecycler = helper.getView<RecyclerView>(R.id.rv_wordList)
            val wordData = item?.list
            // item and its list must be non-null; an empty list hides the nested RecyclerView
            // instead of showing an empty one.
            if (wordData!!.isNotEmpty()) {
                wordRecycler.visibility = View.VISIBLE
                wordRecycler.layoutManager = LinearLayoutManager(context)
                // These nested word adapters do not take the activity's adapter field when bound;
                // only a tap on one of their words hands it over.
                val wordAdapter = this@PhoneticsDetailActivity.PhoneticThirdAdapter(context)
                wordRecycler.adapter = wordAdapter
                wordAdapter.setNewData(wordData)
            } else {
                wordRecycler.visibility = View.GONE
            }
        }
    }


    /**
     * View-type values: the layouts registered in init and the when in convert are keyed on them,
     * so each must stay distinct.
     */
    object PhoneticsListType {
        /**
         * 头部
         */
        const val HEAD = 0
        /**
         * 标准发音
         */
        const val SECOND = 1
        const val THIRD = 2
        const val FOURTH = 3
        /**
         * 单词练习
         */
        const val FIFTH = 4
        /**
         * 实践句子
         */
        const val SIXTH = 5
        /**
         * 实践短文
         */
        const val SEVENTH = 6
        const val EIGHTH = 7
    }
}
