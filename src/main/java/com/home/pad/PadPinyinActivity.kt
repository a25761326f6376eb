/*
 * Fetches grouped pinyin entries over the network and shows one tab per group above a nine-column
 * grid of the selected group's entries. Tapping a grid item plays its audio through the
 * MediaPlayerUtils object from getInstance and reports the use with the tool id from the response.
 * Player callbacks call the adapter's setPlayingStatus, which restyles only the most recently
 * clicked item. mediaUtil must be assigned before the fetch callback or any click uses it.
 */
package com.home.pad

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.MediaPlayerUtils
import com.common.view.TemplateTitle
import com.google.android.material.tabs.TabLayout
import com.home.R
import com.ralrodor.bean.BeanPinYinList
import com.ralrodor.pangu.PGHttpHelper
import java.io.IOException
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/Pinyin/PadPinyinActivity")
class PadPinyinActivity : BaseActivity() {

    private lateinit var mediaUtil: MediaPlayerUtils
    /**
     * Tool id from the last successful response, 0 until one arrives; every item click sends it to
     * updateToolPg.
     */
    var stId = 0

    /**
     * A missing extras bundle passes null as the title.
     */
    override fun checkIntent(intent: Intent) = findViewById<TemplateTitle>(R.id.titleBar_pinyin).setTitleText(intent.extras?.getString("title"))

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    override fun layoutId(): Int = R.layout.activity_pad_pinyin

    override fun initActivityView() {
        // mediaUtil is lateinit, so any use before this assignment throws
        // UninitializedPropertyAccessException.
        mediaUtil = MediaPlayerUtils.getInstance(this)
        setStatusBarColor("#F3FAFF", true)
    }

    override fun initListener() {
    }

    override fun initData() {
        getPinyin()
    }

    private fun getPinyin() {
        PGHttpHelper.getPinyin({ response ->
            stId = response.tool_info.id
            // With an empty list nothing is built: no tabs, no adapter and no player listeners, so
            // player events then restyle nothing.
            if (!response.list.isEmpty()) {
                // Clearing first keeps a repeated response from adding tabs on top of old ones.
                findViewById<TabLayout>(R.id.tab_pinyin).removeAllTabs()
                repeat(response.list.size) { i ->
                    findViewById<TabLayout>(R.id.tab_pinyin).addTab(findViewById<TabLayout>(R.id.tab_pinyin).newTab().apply { customView = getTabView(this@PadPinyinActivity, response.list[i].title) })
                }
                // The grid starts with group 0's entries, matching the tab selected below.
                val adapter = PinyinAdapter(this).apply {
                    findViewById<RecyclerView>(R.id.rv_pinyin).layoutManager = GridLayoutManager(this@PadPinyinActivity, 9)
                    findViewById<RecyclerView>(R.id.rv_pinyin).adapter = this
                    setNewData(response.list[0].list)
                }
                // Tab position is used directly as the index into response.list, so tabs must stay
                // in the order they were added.
                findViewById<TabLayout>(R.id.tab_pinyin).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        tab?.setSelected(context = this@PadPinyinActivity)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.setUnSelected(context = this@PadPinyinActivity)
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab != null) {
                            tab.setSelected(context = this@PadPinyinActivity)
                            adapter.setNewData(response.list[tab.position].list)
                        }
                    }
                })
                // Tab 0 became selected when it was added, before this listener existed, so this
                // select() arrives as onTabReselected and applies the selected style to it.
                findViewById<TabLayout>(R.id.tab_pinyin).getTabAt(0)?.select()
                // Only completion matters here: it returns the clicked item to its idle style.
                mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
                    override fun onSeekBarProgress(progress: Int) {
                    }

                    override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {
                    }

                    override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
                    }

                    override fun onCompletion(mediaPlayer: MediaPlayer?) {
                        adapter.setPlayingStatus(false)
                    }

                    override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                    }
                })
                // start shows the playing style, while stop and pause restore the idle one; reset
                // and prepared change nothing.
                mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
                    override fun start() {
                        adapter.setPlayingStatus(true)
                    }

                    override fun reset() {
                    }

                    override fun prepared() {
                    }

                    override fun stop() {
                        adapter.setPlayingStatus(false)
                    }

                    override fun pause() {
                        adapter.setPlayingStatus(false)
                    }
                })
            }
        }, { showToast(it) })
    }

    /**
     * The view is inflated without a parent; TabLayout attaches it as the tab's customView, which
     * the style helpers below look up.
     */
    private fun getTabView(context: Context, title: String?): View = LayoutInflater.from(context).inflate(R.layout.tab_pinyin, null).apply {
        findViewById<TextView>(R.id.tv_pinyinTitle).text = title
    }

    /**
     * Selected style is white text on a solid background; unselected tabs switch to dark text on a
     * lighter background.
     */
    fun TabLayout.Tab.setSelected(context: Context) {
        customView?.let { view ->
            view.findViewById<TextView>(R.id.tv_pinyinTitle).setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            view.findViewById<LinearLayout>(R.id.linear_pinyin).setBackgroundResource(R.drawable.shape_solid_74b9be_corners_5)
        }
    }


    fun TabLayout.Tab.setUnSelected(context: Context) {
        customView?.let { view ->
            view.findViewById<TextView>(R.id.tv_pinyinTitle).setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            view.findViewById<LinearLayout>(R.id.linear_pinyin).setBackgroundResource(R.drawable.shape_solid_1a74b9be_corners_5)
        }
    }

    /**
     * If audio is already playing it is paused before the new path is set, so a second tap
     * switches clips rather than layering them.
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
     * Inner, so clicks can reach the activity's startMedia, stId and showToast.
     */
    inner class PinyinAdapter(val context: Context) : BaseQuickAdapter<BeanPinYinList, BaseViewHolder>(R.layout.item_pinyin) {
        // Views of the most recently clicked item; setPlayingStatus updates these.
        private lateinit var ivVoice: ImageView
        private lateinit var constraintPinyin: ConstraintLayout
        /**
         * Last status reported by the player; a click reads it to reset the previous item before
         * moving the references.
         */
        private var isPlaying = false

        @SuppressLint("CheckResult")
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            // Before any item has been clicked there is no item to style, so only the status is
            // kept.
            if (!this::constraintPinyin.isInitialized) return
            val layoutParams = constraintPinyin.layoutParams
            // Playing uses a highlighted background, the animated GIF and an 80dp height; idle
            // uses the default background, a still bitmap of the same GIF and 84dp, the height
            // convert gives every item.
            if (isPlaying) {
                constraintPinyin.setBackgroundResource(R.drawable.shape_stroke_1_74b9be_solid_cef22f0_corners_10)
                // Glide.with on a destroyed activity throws, so the load is skipped once the
                // activity is gone.
                if (!AppHelpUtils.isDestroy(this@PadPinyinActivity)) {
                    Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(ivVoice)
                }
                layoutParams.height = SizeUtils.dp2px(80f)
                constraintPinyin.layoutParams = layoutParams
            } else {
                constraintPinyin.setBackgroundResource(R.drawable.layer_list_pinyin)
                if (!AppHelpUtils.isDestroy(this@PadPinyinActivity)) {
                    Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(ivVoice)
                }
                layoutParams.height = SizeUtils.dp2px(84f)
                constraintPinyin.layoutParams = layoutParams
            }
        }

        /**
         * Every bind resets the size to 80 by 84dp, because a recycled view may still carry the
         * 80dp playing height.
         */
        override fun convert(helper: BaseViewHolder, item: BeanPinYinList?) {
            helper.getView<ConstraintLayout>(R.id.constraint_pinyin).apply {
                layoutParams.width = SizeUtils.dp2px(80f)
                layoutParams.height = SizeUtils.dp2px(84f)
                // Assigning layoutParams back requests a new layout with the changed sizes.
                layoutParams = layoutParams
            }
            helper.setText(R.id.tv_pinyin, item?.text)
            if (!AppHelpUtils.isDestroy(this@PadPinyinActivity)) {
                // asBitmap shows a still first frame; only setPlayingStatus(true) loads it
                // animated.
                Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(helper.getView<ImageView>(R.id.iv_voice))
            }
            helper.itemView.onClick {
                // This restyles the previously clicked item as idle while constraintPinyin still
                // points at it.
                if (isPlaying) setPlayingStatus(false)
                // Pointing constraintPinyin and ivVoice at the clicked item's views before starting
                // makes later setPlayingStatus calls style that item.
                constraintPinyin = helper.getView(R.id.constraint_pinyin)
                ivVoice = helper.getView(R.id.iv_voice)
                // A null item or audio_url becomes the string "null" here.
                startMedia(item?.audio_url.toString())
                // Success is ignored; a failure message is shown as a toast.
                PGHttpHelper.updateToolPg(stId, { }, { msg -> showToast(msg) })
            }
        }
    }
}
