/*
 * Shows a course outline: a header with title and description, either a video in the SuperPlayer
 * view or a picture, and a three-level list of chapters, sections and units. checkIntent stores
 * the course id and title from the intent, and initData passes the id to getOutlineList. On
 * success the header is filled, video or picture is chosen, and the chapter adapter gets the
 * chapter list. Each chapter row builds its own section list, and each section row builds its own
 * unit list with a star rating. Lifecycle overrides pause, resume and release the player by play
 * mode, and player callbacks toggle the title bar around full screen.
 */
package com.rentadex.refactor.lxui.pad.study

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.view.PopUpShareDialogFragment
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.ralrodor.bean.BeanChapterOutline
import com.ralrodor.bean.BeanSectionOutline
import com.ralrodor.bean.BeanUnitOutline
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId
import com.tencent.liteav.demo.play.SuperPlayerView

import kotlinx.android.synthetic.main.activity_pad_outline.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class PadOutlineActivity : BaseActivity(),PopUpShareDialogFragment.OnSharePopItemClick {

    /**
     * Course id sent to the outline request; checkIntent replaces it with the intent's sc_id
     * extra, which can make it null.
     */
    private var mScId:String?=""
    /**
     * Title shown in tv_courseName once the outline loads; it comes from the intent's title extra,
     * not from the server response.
     */
    private var mTitle:String?=""
    //分享弹窗
    private lateinit var popShare:PopUpShareDialogFragment

    /**
     * Both full-screen callbacks call this, so the status bar is white in light mode whether the
     * player enters or leaves full screen.
     */
    private fun changeStatusBar(){
        StatusBarsUtil.setStatusBarColor(this,Color.parseColor("#FFFFFF"))
        StatusBarsUtil.setLightMode(this)
    }

    // 获取大纲
    private fun getOutlineList(su_id:String){
        // The first lambda receives the parsed outline on success; the second receives a value
        // that is only passed to showToast.
        PGHttpHelper.getOutlineList(su_id,{
            // 标题、描述
            tv_courseName.setText(mTitle)
            tv_courseDesc.setText(it.content_desc.desc)
            // 播放视频
            if(it.content_desc.isShow==0){
                // 显示播放器
                mSuperPlayer.setVisibility(View.VISIBLE)
                iv_outline.setVisibility(View.INVISIBLE)
                // appId arrives as a string and initSuperPlayer converts it with toInt, so a
                // non-numeric value throws NumberFormatException there.
                initSuperPlayer(it.content_desc.video_data.appId,it.content_desc.video_data.fileId)
            }else{
                // 隐藏播放器
                mSuperPlayer.setVisibility(View.INVISIBLE)
                Glide.with(this).load(it.content_desc.pic_url).into(iv_outline)
                iv_outline.setVisibility(View.VISIBLE)
            }

            //设置适配器
            val adapter= OutlineChapterAdapter()
            val manager=LinearLayoutManager(this)
            rv_outline.apply {
                this.setLayoutManager(manager)
                this.setItemAnimator(DefaultItemAnimator())
            }
            adapter.openLoadAnimation(1)
            // isFirstOnly(false) lets the load animation replay whenever a row is bound again, not
            // only the first time it appears.
            adapter.isFirstOnly(false)
            rv_outline.setAdapter(adapter)
            // Each chapter row then builds its own nested section list in
            // OutlineChapterAdapter.convert.
            adapter.setNewData(it.chapter_list)
        },{
            showToast(it)
        })
    }

    //初始化腾讯视频播放器设置
    private fun initSuperPlayer(appid:String,fileid:String){
        // The model identifies the video by the numeric appId and the fileId wrapped in
        // SuperPlayerVideoId, then playWithModel hands it to mSuperPlayer.
        val mModel=SuperPlayerModel()
        mModel.appId= appid.toInt() // 配置 AppId
        mModel.videoId= SuperPlayerVideoId().apply {
            this.fileId=fileid
        }
        mSuperPlayer.playWithModel(mModel)
    }

    // 播放器全局设置
    // SuperPlayerGlobalConfig 是全局设置类，所有 SuperPlayerView 全局有效。
    private fun initSuperVodGlobalSetting(){
        val prefs= SuperPlayerGlobalConfig.getInstance()
        // 关闭悬浮窗，并设置悬浮窗的初始位置和大小
        prefs.enableFloatWindow=false
        // The rectangle sits at 0,0 with size 810 by 540; it is stored even though the float
        // window is turned off above.
        val rect=SuperPlayerGlobalConfig.TXRect()
        rect.x=0
        rect.y=0
        rect.width=810
        rect.height=540

        prefs.floatViewRect=rect
        // 设置最大缓存数
        prefs.maxCacheItem=5
        //开启硬件加速
        prefs.enableHWAcceleration=true
        // Domain the player uses for time-shift playback.
        prefs.playShiftDomain="vcloudtimeshift.qcloud.com"

    }

    override fun layoutId()= R.layout.activity_pad_outline

    override fun initData() {
        // mScId must be non-null here: it starts as an empty string, but if checkIntent read a
        // bundle without sc_id it is null and !! throws NullPointerException.
        getOutlineList(mScId!!)
    }

    override fun initActivityView() {
        // Sets the first status bar colour through the base class; the full-screen callbacks later
        // reapply white through changeStatusBar.
        setStatusBarColor("#FFFFFF",true)
    }

    @SuppressLint("NewApi")
    override fun initListener() {
        // Each click creates a new dialog and replaces popShare; this activity implements
        // OnSharePopItemClick, whose onShareItemClick receives item ids.
        tv_share.onClick {
            // 弹出分享弹窗
            popShare=PopUpShareDialogFragment.newInstance("分享到",0)
            popShare?.apply {
                show(supportFragmentManager,"share")
            }
        }
        // Keeps the screen chrome in step with the player: full-screen entry hides the title bar,
        // exit shows it again, and both reset the status bar.
        mSuperPlayer.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback{
            override fun onClickFloatCloseBtn() {

            }
            override fun onClickSmallReturnBtn() {
                // 小窗模式点击返回按钮
                finish()
            }
            override fun onStartFloatWindowPlay() {
                // 悬浮窗开始播放
            }
            override fun onStartFullScreenPlay() {
                // 全屏模式
                changeStatusBar()
                titleBar_outline.visibility=View.GONE
            }
            override fun onStopFullScreenPlay() {
                // 小窗模式
                titleBar_outline.visibility=View.VISIBLE
                changeStatusBar()
            }
        })
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Play state 1 gates resuming, but the play-mode 2 check runs regardless, so the system bars
     * are hidden whenever the activity returns in full screen.
     */
    override fun onResume() {
        super.onResume()
        //重新进入页面时恢复播放
        if (mSuperPlayer.getPlayState() == 1) {
            mSuperPlayer.onResume()
            if (mSuperPlayer.getPlayMode() == 3) {
                mSuperPlayer.requestPlayMode(1) //从悬浮窗返回，切回窗口模式
            }
        }
        if (mSuperPlayer.getPlayMode() == 2) { //全屏模式下隐藏系统栏
            // With IMMERSIVE_STICKY a swipe shows the bars briefly and they hide again on their
            // own.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
    override fun onPause() {
        super.onPause()
        // 非悬浮窗模式时暂停播放
        if (mSuperPlayer.getPlayMode() != 3) {
            mSuperPlayer.onPause()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // release runs first in every case; resetPlayer follows only when the player is not in
        // mode 3.
        mSuperPlayer.release()
        if (mSuperPlayer.getPlayMode() != 3) { //不是悬浮窗模式，需要resetPlayer
            mSuperPlayer.resetPlayer()
        }
    }

    /**
     * The defaults stay only when there is no bundle at all; with a bundle, getString returns null
     * for an absent key and that null is stored.
     */
    override fun checkIntent(intent: Intent) {
        val bundle=intent.extras
        bundle?.apply {
            mScId=getString("sc_id")
            mTitle=getString("title")
        }
    }

    // 实现分享弹窗的子按钮点击事件
    override fun onShareItemClick(id: Int?) {
        // Ids arrive as a nullable Int; null or any unmatched id hits no branch.
        when(id){
            R.id.tv_share_weixin->{

            }
        }
    }

    /**
     * Each bind sets the chapter title and builds a new section adapter for the row's inner
     * RecyclerView, so a recycled row gets a fresh adapter every time.
     */
    inner class OutlineChapterAdapter():BaseQuickAdapter<BeanChapterOutline,BaseViewHolder>(R.layout.item_outline_chapter){
        override fun convert(holder: BaseViewHolder, item: BeanChapterOutline?) {
            holder.setText(R.id.tv_outline_chapterName,item?.title)
            val rv=holder.getView<RecyclerView>(R.id.rv_outline_section)
            val adapter=OutlineSectionAdapter()
            val manager=LinearLayoutManager(this@PadOutlineActivity)
            rv.apply {
                this.setLayoutManager(manager)
                this.setItemAnimator(DefaultItemAnimator())
            }
            adapter.openLoadAnimation(1)
            adapter.isFirstOnly(false)
            rv.setAdapter(adapter)

            adapter.setNewData(item?.section_list)
        }
    }

    /**
     * Mirrors the chapter adapter one level down, binding unit_list into a new OutlineUnitAdapter
     * on every bind.
     */
    inner class OutlineSectionAdapter():BaseQuickAdapter<BeanSectionOutline,BaseViewHolder>(R.layout.item_outline_section){
        override fun convert(holder: BaseViewHolder, item: BeanSectionOutline?) {
            holder.setText(R.id.tv_outline_sectionName,item?.title)
            val rv=holder.getView<RecyclerView>(R.id.rv_outline_section)
            val adapter=OutlineUnitAdapter()
            val manager=LinearLayoutManager(this@PadOutlineActivity)
            rv.apply {
                this.setLayoutManager(manager)
                this.setItemAnimator(DefaultItemAnimator())
            }
            adapter.openLoadAnimation(1)
            adapter.isFirstOnly(false)
            rv.setAdapter(adapter)
            adapter.setNewData(item?.unit_list)
        }
    }

    /**
     * Unit rows show index and title, the prop text, prop_name and a five-star difficulty rating.
     */
    inner class OutlineUnitAdapter():BaseQuickAdapter<BeanUnitOutline,BaseViewHolder>(R.layout.item_outline_unit){

        //  1 1星 2 2星  3 3星  4 4星 5  5星
        override fun convert(holder: BaseViewHolder, item: BeanUnitOutline?) {
            // Index 3 and title Intro give 3.Intro; a null item gives null.null, since toString
            // and string concatenation turn null into the word null.
            holder.setText(com.home.R.id.tv_courseName,item?.index.toString()+"."+item?.title)
            holder.setText(R.id.tv_finishTime,item?.prop)
            // Difficulty n from 1 to 5 fills the first n stars with the pressed image and the rest
            // with the unpressed one, so 3 gives stars 1 to 3 pressed and 4 to 5 unpressed; null,
            // 0 or anything above 5 falls to else.
            when(item?.difficulty){
                1->{
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star5))
                }
                2->{
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star5))
                }
                3->{
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star5))
                }
                4->{
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star5))
                }
                5->{
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_press).into(holder.getView<ImageView>(R.id.iv_star5))
                }
                else->{
                    // Every branch sets all five stars, so a recycled row never keeps stars from
                    // the item it showed before.
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@PadOutlineActivity).load(R.drawable.ic_outline_star_unpress).into(holder.getView<ImageView>(R.id.iv_star5))
                }
            }
            holder.setText(R.id.tv_unitProperty,item?.prop_name)
        }
    }

}
