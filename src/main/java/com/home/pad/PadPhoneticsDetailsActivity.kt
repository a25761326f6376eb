/*
 * Builds a phonetic detail screen: it reads an id from the launch intent, requests that id's
 * detail over the network and shows the returned sections as a multi-type RecyclerView list with
 * nested lists of words and practice items. Data flows from checkIntent into initData, then
 * getPhoneticDetail, whose success callback fills the eight section fields before getData reads
 * them. Taps in the nested adapters all play audio through startMedia and the one shared
 * mediaUtil. The media listeners set in initListener report start, pause and completion to
 * whichever PhoneticThirdAdapter the activity's adapter field points at, which swaps its voice
 * icon between an animated GIF and a still frame.
 */
package com.home.pad

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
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

import kotlinx.android.synthetic.main.activity_phonetics_details.*

import org.jetbrains.anko.sdk27.coroutines.onClick

import java.io.IOException

class PadPhoneticsDetailsActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_phonetics_details
    /**
     * The PhoneticThirdAdapter that media callbacks update. It is not the main list adapter, and
     * it stays null until a word list is first bound.
     */
    private var adapter: PhoneticThirdAdapter? = null
    /**
     * Lazy, so the RecyclerView is looked up only on first use, after the layout has been set.
     */
    private val loadHelper by lazy { LoadHelpView(rv_phoneticsDetails) }
    /**
     * Stays empty when the intent carries no extras, and that empty value is what gets requested.
     */
    private var mId = ""
    private var mUrl = ""
    private lateinit var mediaUtil: MediaPlayerUtils
    /**
     * These section fields are set only in the request's success callback. Reading any of them
     * earlier throws UninitializedPropertyAccessException, so getData must not run before that
     * callback.
     */
    private lateinit var mHeadData: BeanPhoneticHead
    private lateinit var mSecondData: BeanPhoneticSecond
    private lateinit var mThirdData: BeanPhoneticThird
    private lateinit var mFourThData: BeanPhoneticFourth
    private lateinit var mFifthData: BeanPhoneticFifth
    private lateinit var mSixData: BeanPhoneticSixth
    private lateinit var mSevenData: BeanPhoneticSeventh
    private lateinit var mEighthData: BeanPhoneticEighth
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (null != extras) {
            mId = extras.getString("id").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#EDF4F4", false)
        // initListener registers callbacks on mediaUtil, so it relies on this assignment having
        // run first.
        mediaUtil = MediaPlayerUtils.getInstance(this)
    }

    override fun initData() {
        // When offline, only the error view is shown, and nothing in this class sends the request
        // later.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getPhoneticDetail(mId)
        }
    }

    override fun initListener() {
        // Of these info callbacks, only completion affects the UI: it returns the active word
        // list's icon to a still frame.
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onSeekComplete(mp: MediaPlayer?) {
            }

            override fun onCompletion(mp: MediaPlayer?) {
                adapter?.setPlayingStatus(false)
            }

            override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

            }

            override fun onSeekBarProgress(progress: Int) {

            }


            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
            }


        })

        // start and pause mirror the player state onto the active word list's icon. startMedia's
        // pause-then-start sequence therefore first stops the old icon and then animates the new
        // one.
        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
            override fun pause() {
                adapter?.setPlayingStatus(false)
            }

            override fun stop() {

            }


            override fun reset() {

            }


            override fun prepared() {

            }

            override fun start() {
                adapter?.setPlayingStatus(true)
            }

        })
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Binds word rows. Rows of type "text" show normal-weight text with the voice icon hidden, and
     * every other type shows bold text with the icon. ivVoice keeps only the icon of the row bound
     * most recently.
     */
    inner class PhoneticThirdAdapter(mContext: Context) :
            BaseQuickAdapter<BeanPhoneticItem, BaseViewHolder>(R.layout.item_phonetics_words) {
        val context = mContext

        private var isPlaying = false
        private var ivVoice: ImageView? = null

        /**
         * Animates by loading the GIF resource as a GIF and stops it by loading the same resource
         * as a bitmap, which shows a still frame. Both loads are skipped once the activity is
         * destroyed, because Glide rejects loads for a destroyed activity.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@PadPhoneticsDetailsActivity)) {
                if (isPlaying) {
                    //动画开始
                    ivVoice?.apply {
                        Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(this)
                    }
                } else {
                    //动画停止
                    ivVoice?.apply {
                        Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(this)
                    }
                }
            }

        }

        override fun convert(helper: BaseViewHolder, item: BeanPhoneticItem?) {
            ivVoice = helper.getView(R.id.iv_voice)
            val wordDetails = helper.getView<TextView>(R.id.tv_wordDetails)
            // A null item also takes the else branch, just like any non-"text" type.
            if (item?.type == "text") {
                wordDetails.setTypeface(null, Typeface.NORMAL)
                helper.setGone(R.id.iv_voice, false)
            } else {
                wordDetails.setTypeface(null, Typeface.BOLD)
                helper.setGone(R.id.iv_voice, true)
            }

            // The text is parsed as HTML, so markup from the response is rendered as styling.
            helper.setText(R.id.tv_wordDetails, Html.fromHtml(item!!.text))

            // The order matters: the previously active adapter's icon is stopped, this adapter
            // becomes the target of media callbacks, and the record starts playing. Rebinding the
            // row then sets ivVoice to this row's icon so that the start callback animates it.
            helper.getView<View>(R.id.iv_voice).onClick {
                item?.apply {
                    this@PadPhoneticsDetailsActivity.adapter?.setPlayingStatus(false)
                    this@PadPhoneticsDetailsActivity.adapter = this@PhoneticThirdAdapter
                    startMedia(record)
                    notifyItemChanged(helper.layoutPosition)
                }
            }

        }
    }

    /**
     * The fixed order is head, then fourth, then second, third and fifth through eighth. Sections
     * after the fourth are added only when their list has entries. Titles are numbered by
     * position: with every section present, the second section shows "2.", but if it is empty the
     * third section moves to position 2 and shows "2." instead.
     */
    private fun getData(): List<MultiItemEntity> {
        val list: MutableList<MultiItemEntity> = ArrayList()
        list.add(mHeadData)
        list.add(mFourThData)
        if (mSecondData.list.isNotEmpty()) {
            list.add(mSecondData)
        }
        if (mThirdData.list.isNotEmpty()) {
            list.add(mThirdData)
        }
        if (mFifthData.list.isNotEmpty()) {
            list.add(mFifthData)
        }
        if (mSixData.list.isNotEmpty()) {
            list.add(mSixData)
        }
        if (mSevenData.list.isNotEmpty()) {
            list.add(mSevenData)
        }
        if (mEighthData.list.isNotEmpty()) {
            list.add(mEighthData)
        }

        return list
    }

    //请求发音拆解详情
    private fun getPhoneticDetail(gid: String) {
        // On success, the loader is dismissed, the title is set, every section is stored and a new
        // main adapter is built with the record URL and the content text as its header name. On
        // failure, only a toast is shown.
        PGHttpHelper.getPhoneticDetail(gid, success = { data ->
            loadHelper.dismiss()


            titleBar_phoneticsDetails.setTitleText(data.detail_title)

            mHeadData = data.detail.head
            mSecondData = data.detail.second
            mThirdData = data.detail.third
            mFourThData = data.detail.fourth
            mFifthData = data.detail.fifth
            mSixData = data.detail.sixth
            mSevenData = data.detail.seventh
            mEighthData = data.detail.eighth
            mUrl = data.record
            val adapter = PhoneticsDetailAdapter(this, data.record, data.content, getData())
            val linearLayoutManager = LinearLayoutManager(this)
            rv_phoneticsDetails.layoutManager = linearLayoutManager
            rv_phoneticsDetails.itemAnimator = DefaultItemAnimator()
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            adapter.isFirstOnly(false)
            rv_phoneticsDetails.adapter = adapter

        }, failed = { msg ->
            showToast(msg)
        })
    }

    /**
     * When audio is already playing, it is paused first, which fires the pause callback for the
     * currently active icon, and then the new path is loaded and started. An IOException is caught
     * and ignored, so nothing plays and the start callback does not fire.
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
     * View type ids that each section bean must report as its item type so that
     * PhoneticsDetailAdapter picks the matching layout.
     */
    object PhoneticsListType {
        const val HEAD = 0
        const val SECOND = 1
        const val THIRD = 2
        const val FOURTH = 3
        const val FIFTH = 4
        const val SIXTH = 5
        const val SEVENTH = 6
        const val EIGHTH = 7

    }

    /**
     * Main list adapter. It maps each view type to a layout and, on bind, casts the entity to the
     * bean for that type. url is the page's record audio, played from the header and from every
     * standard row.
     */
    inner class PhoneticsDetailAdapter(mContext: Context, url: String, name: String, data: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        val context = mContext
        val url = url
        val name = name
        private var isPlaying = false
        private var ivVoice: ImageView? = null

        init {
            addItemType(PhoneticsListType.HEAD, R.layout.item_phonetics_details_head)
            addItemType(PhoneticsListType.SECOND, R.layout.item_phonetics_details_standard)
            addItemType(PhoneticsListType.THIRD, R.layout.item_phonetics_details_pronunciation)
            addItemType(PhoneticsListType.FOURTH, R.layout.item_phonetics_details_method)
            addItemType(PhoneticsListType.FIFTH, R.layout.item_phonetics_details_word_practice)
            addItemType(PhoneticsListType.SIXTH, R.layout.item_phonetics_details_sentence_practice)
            addItemType(PhoneticsListType.SEVENTH, R.layout.item_phonetics_details_short_essay_practice)
            // SEVENTH and EIGHTH share one layout, so both are bound the same way in convert.
            addItemType(PhoneticsListType.EIGHTH, R.layout.item_phonetics_details_short_essay_practice)
        }

        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@PadPhoneticsDetailsActivity)) {
                if (isPlaying) {
                    //动画开始
                    ivVoice?.apply {
                        Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(this)
                    }
                } else {
                    //动画停止
                    ivVoice?.apply {
                        Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(this)
                    }
                }
            }

        }

        /**
         * The casts rely on each bean's item type matching its class, and a mismatch throws
         * ClassCastException. The else branch handles EIGHTH and any other unregistered type
         * value.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {

                // The header shows the content text as its name and plays the page record when the
                // voice icon is tapped.
                PhoneticsListType.HEAD -> {
                    val mItem: BeanPhoneticHead = item as BeanPhoneticHead
                    ivVoice = helper.getView(R.id.iv_voice)
                    helper.setText(R.id.tv_name, name)
                    helper.setText(R.id.tv_details, mItem.text)
                    helper.getView<View>(R.id.iv_voice).onClick {
                        startMedia(url)
                        notifyItemChanged(helper.layoutPosition)
                    }
                }
                PhoneticsListType.SECOND -> {
                    var mItem: BeanPhoneticSecond = item as BeanPhoneticSecond
                    // The number prefix is the row's layout position, so it follows the order
                    // getData built and counts the head as position 0.
                    helper.setText(R.id.tv_title, "${helper.layoutPosition}.${mItem.text}")
                    val rvSecond = helper.getView<RecyclerView>(R.id.rv_second)
                    // A new nested adapter is created on every bind, so recycled rows never keep a
                    // previous section's list.
                    val adapter = PhoneticSecondAdapter(context, url)
                    rvSecond.layoutManager = LinearLayoutManager(context)
                    rvSecond.adapter = adapter
                    adapter.setNewData(mItem.list)
                }

                PhoneticsListType.THIRD -> {
                    val mItem: BeanPhoneticThird = item as BeanPhoneticThird
                    helper.setText(R.id.tv_title, "${helper.layoutPosition}.${mItem.text}")
                    val rvWordsList = helper.getView<RecyclerView>(R.id.rv_wordsList)
                    val adapter = PhoneticItemAdapter(context)
                    rvWordsList.layoutManager = LinearLayoutManager(context)
                    rvWordsList.adapter = adapter
                    adapter.setNewData(mItem.list)


                }
                PhoneticsListType.FOURTH -> {
                    val mItem: BeanPhoneticFourth = item as BeanPhoneticFourth
                    helper.setText(R.id.tv_title, "${helper.layoutPosition}.${mItem.text}")
                    // The explanation body is HTML from the response, rendered with Html.fromHtml.
                    helper.setText(R.id.tv_explain, Html.fromHtml(mItem.content.text))
                }
                PhoneticsListType.FIFTH -> {
                    val mItem: BeanPhoneticFifth = item as BeanPhoneticFifth
                    helper.setText(R.id.tv_title, "${helper.layoutPosition}.${mItem.text}")
                    val rvPractice = helper.getView<RecyclerView>(R.id.rv_practice)
                    val adapter = PhoneticItemAdapter(context)
                    rvPractice.layoutManager = LinearLayoutManager(context)
                    rvPractice.adapter = adapter
                    adapter.setNewData(mItem.list)
                }
                PhoneticsListType.SIXTH -> {
                    val mItem: BeanPhoneticSixth = item as BeanPhoneticSixth
                    helper.setText(R.id.tv_title, "${helper.layoutPosition}.${mItem.text}")
                    val rvPractice = helper.getView<RecyclerView>(R.id.rv_practice)
                    // Each bind replaces the activity's adapter field; a word tap points it back
                    // at the adapter of the tapped row, so the media callbacks reach that row.
                    adapter = PhoneticThirdAdapter(context)
                    rvPractice.layoutManager = LinearLayoutManager(context)
                    rvPractice.adapter = adapter
                    adapter?.setNewData(mItem.list)
                }
                PhoneticsListType.SEVENTH -> {
                    val mItem: BeanPhoneticSeventh = item as BeanPhoneticSeventh
                    helper.setText(R.id.tv_title, "${helper.layoutPosition}.${mItem.text}")
                    val rvPractice = helper.getView<RecyclerView>(R.id.rv_practice)
                    // Works the same way as the sixth section: each bind repoints the activity's
                    // adapter field at this new word adapter.
                    adapter = PhoneticThirdAdapter(context)
                    rvPractice.layoutManager = LinearLayoutManager(context)
                    rvPractice.adapter = adapter
                    adapter?.setNewData(mItem.list)
                }
                else -> {
                    val mItem: BeanPhoneticEighth = item as BeanPhoneticEighth
                    helper.setText(R.id.tv_title, "${helper.layoutPosition}.${mItem.text}")
                    val rvPractice = helper.getView<RecyclerView>(R.id.rv_practice)
                    adapter = PhoneticThirdAdapter(context)
                    rvPractice.layoutManager = LinearLayoutManager(context)
                    rvPractice.adapter = adapter
                    adapter?.setNewData(mItem.list)
                }

            }
        }
    }


    /**
     * Each row shows a subheading and a still frame of its mouth-movement GIF. A tap hides the
     * start icon, plays the page record (the same URL for every row) and replays the GIF once.
     * When the GIF ends, the start icon is shown again.
     */
    inner class PhoneticSecondAdapter(mContext: Context, url: String) :
            BaseQuickAdapter<BeanPhoneticItem, BaseViewHolder>(R.layout.item_phonetics_detail_second_item) {

        val url = url
        val context = mContext
        override fun convert(helper: BaseViewHolder, item: BeanPhoneticItem?) {
            helper.setText(R.id.tv_subheading, item?.text)

            val options = RequestOptions()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(context)
                    .asBitmap()
                    .load(item?.gif)
                    .apply(options)
                    .into(helper.getView<ImageView>(R.id.iv_mouthDemonstration))

            helper.itemView.onClick {
                if (null != item) {
                    helper.setGone(R.id.iv_playerStart, false)
                    startMedia(url)
                    Glide.with(context).asGif().load(item.gif).listener(object : RequestListener<GifDrawable> {

                        // Returning false leaves failure handling to Glide's target, and the start
                        // icon stays hidden in that case.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // play the mouth demonstration once, then bring back the start icon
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
                            // Returning false lets Glide still put the drawable into the ImageView
                            // and start it, with the loop count and callback already attached.
                            return false
                        }

                    }).into(helper.getView<ImageView>(R.id.iv_mouthDemonstration))
                }
            }


        }
    }

    /**
     * Each row shows a description and, when its list has entries, a nested word list. A row with
     * an empty list hides the nested list instead of leaving an empty area.
     */
    inner class PhoneticItemAdapter(mContext: Context) :
            BaseQuickAdapter<BeanPhoneticItem, BaseViewHolder>(R.layout.item_phonetics_word_item) {
        val context = mContext
        override fun convert(helper: BaseViewHolder, item: BeanPhoneticItem?) {

            helper.setText(R.id.tv_desc, item?.text)
            val rvWordList = helper.getView<RecyclerView>(R.id.rv_wordList)
            // A null list throws here, because of the non-null assertion.
            if (item?.list!!.isNotEmpty()) {
                // This also replaces the activity's adapter field until a word tap points it
                // back at the adapter of the tapped row.
                adapter = PhoneticThirdAdapter(context)
                rvWordList.visibility = View.VISIBLE
                rvWordList.layoutManager = LinearLayoutManager(context)
                rvWordList.adapter = adapter
                adapter?.setNewData(item?.list)
            } else {
                // GONE rather than INVISIBLE, so the empty list takes no space in the row.
                rvWordList.visibility = View.GONE
            }
        }
    }

}
