/*
 * Shows a pinyin chart: it fetches grouped pinyin entries over the network, adds one tab per group
 * and fills a four-column grid with the selected group's entries. Tapping a cell plays that
 * entry's audio through the shared MediaPlayerUtils instance and reports the tap with the id kept
 * from the response. The player's start, pause, stop and completion callbacks feed the adapter's
 * playing flag, which restyles the most recently tapped cell. mediaUtil is assigned in
 * initActivityView and read in the success callback and in startMedia, so it must be set before
 * either runs.
 */
package com.home.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.MediaPlayerUtils
import com.google.android.material.tabs.TabLayout
import com.home.R
import com.ralrodor.bean.BeanPinYinList
import com.ralrodor.pangu.PGHttpHelper

import android.media.MediaPlayer

import java.io.IOException

import kotlinx.android.synthetic.main.activity_pinyin.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/Pinyin/PinyinActivity")
class PinyinActivity: BaseActivity(){
    private lateinit var mediaUtil: MediaPlayerUtils
    /**
     * Holds tool_info.id from the latest pinyin response and stays 0 until one arrives; every cell
     * tap sends it to updateToolPg.
     */
    var stId:Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_pinyin
    }

    override fun checkIntent(intent: Intent) {
        // Reads the "title" extra; when the intent has no extras the title bar gets null.
        titleBar_pinyin.setTitleText(intent.extras?.getString("title"))
    }

    override fun initActivityView() {
        mediaUtil = MediaPlayerUtils.getInstance(this)
        setStatusBarColor("#F3FAFF",true)
    }

    override fun initData() {
        getPinyin()
    }

    override fun initListener() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    private fun getPinyin(){
        // The first lambda gets the parsed result and the second gets an error message that is
        // shown as a toast. A response with an empty list leaves the tabs, grid and media
        // listeners untouched.
        PGHttpHelper.getPinyin({ pinyin->
            stId=pinyin.tool_info.id
            if(pinyin.list.isNotEmpty()){
                tab_pinyin.removeAllTabs()

                for (i in pinyin.list.indices) {
                    val tab=tab_pinyin.newTab()
                    // Tab i is built from pinyin.list[i], so a tab's position maps straight back
                    // to its group: selecting the third tab gives position 2 and shows
                    // pinyin.list[2].list.
                    tab.customView = getTabView(this,pinyin.list[i].title)
                    tab_pinyin.addTab(tab)
                }
                rv_pinyin.layoutManager=GridLayoutManager(this,4)
                val adapter = PinyinAdapter(this)
                rv_pinyin.adapter = adapter

                // Fills the grid with the first group before the tab listener exists, so the first
                // group appears without any selection event.
                adapter.setNewData(pinyin.list[0].list)
                tab_pinyin.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        tab?.apply {
                            this.setSelected(this@PinyinActivity)
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.apply {
                            this.setSelected(this@PinyinActivity)
                            adapter.setNewData(pinyin.list[this.getPosition()].list)

                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.apply {
                            this.setUnSelected(this@PinyinActivity)

                        }
                    }
                })
                // addTab already selects the first tab before the listener is attached, so this
                // call reaches onTabReselected and only applies the selected styling to tab 0.
                tab_pinyin.getTabAt(0)?.select()

                // Only completion matters here: it clears the highlight when a clip ends on its
                // own. The error, buffering, seek and progress callbacks are ignored.
                mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener{
                    override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                    }

                    override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {

                    }

                    override fun onSeekBarProgress(progress: Int) {

                    }

                    override fun onCompletion(mediaPlayer: MediaPlayer?) {
                        adapter.setPlayingStatus(false)
                    }

                    override fun onSeekComplete(mediaPlayer: MediaPlayer?) {

                    }

                })
                // Keeps the adapter's flag in step with the player: start sets it, while pause and
                // stop clear it and restore the tapped cell's idle look.
                mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener{
                    override fun start() {
                        adapter.setPlayingStatus(true)
                    }

                    override fun pause() {
                        adapter.setPlayingStatus(false)
                    }

                    override fun stop() {
                        adapter.setPlayingStatus(false)
                    }

                    override fun reset() {
                    }

                    override fun prepared() {

                    }

                })
            }

        },{
            showToast(it)
        })
    }
    private fun getTabView(context: Context, title: String?):View{
        // Inflated with a null parent, so the root view has no parent layout params until the
        // TabLayout adds it.
        val v: View = LayoutInflater.from(context).inflate(R.layout.tab_pinyin, null)
        v.findViewById<TextView>(R.id.tv_pinyinTitle).text = title
        
        return v
    }

    /**
     * Selected look: white title text on the solid tinted background.
     */
    @SuppressLint("ResourceAsColor")
    internal fun TabLayout.Tab.setSelected(context: Context) {
        customView?.apply {
            val textView = this.findViewById<TextView>(R.id.tv_pinyinTitle)
            val linearLayout=this.findViewById<LinearLayout>(R.id.linear_pinyin)
            textView.setTextColor(ContextCompat.getColor(context,R.color.color_FFFFFF))
            linearLayout.setBackgroundResource(R.drawable.shape_solid_74b9be_corners_5)
        }
    }
    /**
     * Unselected look: dark title text on the lighter tinted background.
     */
    @SuppressLint("ResourceAsColor")
    internal fun TabLayout.Tab.setUnSelected(context: Context) {
        customView?.apply {
            val textView = this.findViewById<TextView>(R.id.tv_pinyinTitle)
            val linearLayout=this.findViewById<LinearLayout>(R.id.linear_pinyin)
            textView.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
            linearLayout.setBackgroundResource(R.drawable.shape_solid_1a74b9be_corners_5)
        }
    }
    /**
     * If a clip is already playing, it is paused before the new path is set. Both branches then
     * set the network path and start playback.
     */
    internal fun startMedia(path: String){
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
     * It is inner so that its rows can reach startMedia, stId and showToast. The ivVoice and
     * constraintPinyin fields are shared by all rows and point at the last tapped row's views,
     * which setPlayingStatus restyles.
     */
    inner class PinyinAdapter(val context:Context) : BaseQuickAdapter<BeanPinYinList, BaseViewHolder>(R.layout.item_pinyin) {
        private lateinit var ivVoice:ImageView
        private lateinit var constraintPinyin: ConstraintLayout
        /**
         * Set only through setPlayingStatus, which the player listeners call.
         */
        private var isPlaying = false
        override fun convert( helper: BaseViewHolder, item: BeanPinYinList?) {
            // The row's views stay local here; a tap hands them to the fields used for playback.
            val constraintPinyin = helper.getView<ConstraintLayout>(R.id.constraint_pinyin)
            // Every cell gets a fixed size of 80 by 84 dp, the idle size that
            // setPlayingStatus(false) restores.
            val layoutParams = constraintPinyin.layoutParams
            layoutParams.width =SizeUtils.dp2px(80F)
            layoutParams.height =SizeUtils.dp2px(84F)
            constraintPinyin.layoutParams = layoutParams
            val ivVoice = helper.getView<ImageView>(R.id.iv_voice)
            helper.setText(R.id.tv_pinyin,item?.text)

            helper.itemView.onClick {
                // Restores the previously tapped row before the fields are switched; otherwise
                // that row would keep its playing style.
                if (isPlaying) setPlayingStatus(false)
                this@PinyinAdapter.constraintPinyin = constraintPinyin
                this@PinyinAdapter.ivVoice = ivVoice
                // A null audio_url becomes the literal string "null" through the nullable
                // toString.
                startMedia(item?.audio_url.toString())
                // Each tap is reported with the current stId, and the success branch acts only on
                // code 200.
                PGHttpHelper.updateToolPg(stId,{resq->
                    if(resq.code==200){
                        showToast("111")
                    }
                },{
                    showToast(it)
                })
            }
            if (!AppHelpUtils.isDestroy(this@PinyinActivity))
                // asBitmap shows only the first frame while idle, and setPlayingStatus(true)
                // reloads it with asGif so it animates. The load is skipped when
                // AppHelpUtils.isDestroy reports the activity.
                Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(ivVoice)
        }
        /**
         * It restyles the row tapped most recently. Before any tap there is no such row, so only
         * the status is kept.
         */
        fun setPlayingStatus(status:Boolean) {
            this.isPlaying = status
            if (!this::constraintPinyin.isInitialized) return
            val layoutParams = constraintPinyin.layoutParams
            // For a tap followed by start(), the flag is true, so the cell gets the stroked
            // background, the animated icon and a height of 80 dp. Completion sets it back to
            // false, which restores the 84 dp idle cell.
            if (isPlaying) {
                constraintPinyin.setBackgroundResource(R.drawable.shape_stroke_1_74b9be_solid_cef22f0_corners_10)
                if (!AppHelpUtils.isDestroy(this@PinyinActivity))
                    Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(ivVoice)
                layoutParams.height =SizeUtils.dp2px(80F)
                constraintPinyin.layoutParams = layoutParams
            } else {
                constraintPinyin.setBackgroundResource(R.drawable.layer_list_pinyin)
                if (!AppHelpUtils.isDestroy(this@PinyinActivity))
                    Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(ivVoice)
                layoutParams.height =SizeUtils.dp2px(84F)
                constraintPinyin.layoutParams = layoutParams
            }


        }
    }

}
