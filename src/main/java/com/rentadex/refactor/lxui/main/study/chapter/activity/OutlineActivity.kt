/*
 * Shows a course outline screen: it reads an id and a title from the launching intent, fetches the
 * outline over HTTP, and fills a header plus a three-level nested list of chapters, sections and
 * units. Flags in the response decide whether the header plays a video in the SuperPlayer view,
 * shows a picture or is hidden. Lifecycle callbacks pause, resume and release that player, and a
 * player callback swaps the title bar and status bar when full-screen play starts or stops. Each
 * chapter row builds its own section list and each section row its own unit list, so binding
 * cascades downward.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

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

import kotlinx.android.synthetic.main.activity_outline.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Implements OnSharePopItemClick, whose handler onShareItemClick appears below.
 */
class OutlineActivity : BaseActivity(), PopUpShareDialogFragment.OnSharePopItemClick {
    /**
     * Assigned only when the share icon is clicked; since it is lateinit, reading it before the
     * first click throws.
     */
    private lateinit var popShare: PopUpShareDialogFragment
    /**
     * Outline id passed to getOutlineList; starts empty and becomes whatever the "sc_id" extra
     * holds, which is null when that key is missing from a present bundle.
     */
    private var mScId: String? = ""
    /**
     * Text shown in tv_courseName once the outline arrives; it follows the same empty-or-null
     * rules as mScId.
     */
    private var mTitle: String? = ""

    override fun initActivityView() {
    }

    /**
     * The player is resumed only when its playState is 1, and only inside that branch is mode 3
     * switched back to mode 1.
     */
    override fun onResume() {
        super.onResume()
        //恢复播放
        if (mSuperPlayer.playState == 1) {
            mSuperPlayer.onResume()
            if (mSuperPlayer.playMode == 3) {
                mSuperPlayer.requestPlayMode(1)
            }
        }
        // Checked separately from playState, so the immersive flags are reapplied in mode 2 even
        // when playback was not resumed.
        if (mSuperPlayer.playMode == 2) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)//防止虚拟按键显示
        }
    }

    /**
     * onPause is forwarded to the player in every mode except 3; onResume later requests mode 1
     * for that case.
     */
    override fun onPause() {
        super.onPause()
        if (mSuperPlayer.playMode != 3) {
            mSuperPlayer.onPause()
        }
    }

    /**
     * The player is released on every destroy; resetPlayer runs afterward only outside mode 3.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 销毁播放器
        mSuperPlayer.release()
        if (mSuperPlayer.playMode != 3) {
            mSuperPlayer.resetPlayer()
        }
    }

    /**
     * Extras are read only when a bundle exists; without one both fields keep their empty-string
     * defaults.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            mScId = bundle.getString("sc_id")
            mTitle = bundle.getString("title")
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_outline
    }

    /**
     * Depends on checkIntent having run first; if the bundle lacked "sc_id", mScId is null and the
     * !! throws a NullPointerException.
     */
    override fun initData() {
        getOutlineList(mScId!!)
    }

    /**
     * All view updates sit in the success lambda, while the failure lambda only shows a toast, so
     * on failure the header and list stay as the layout left them.
     */
    private fun getOutlineList(su_id: String) {
        PGHttpHelper.getOutlineList(su_id, {
            tv_courseName.text = mTitle
            tv_courseDesc.text = it.getContent_desc().desc
            // Header choice: content_desc.isShow 1 shows the player container, and then
            // video_data.isShow 1 plays the video while any other value shows pic_url in
            // iv_outline; any other outer value hides the container with GONE.
            if (it.getContent_desc().isShow == 1) {
                constraint_superPlayer.visibility = View.VISIBLE
                if (it.getContent_desc().video_data.isShow == 1) {
                    mSuperPlayer.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps both views in the layout, so switching
                    // between player and picture does not resize the container.
                    iv_outline.visibility = View.INVISIBLE
                    initSuperPlayer(
                        it.getContent_desc().video_data.appId, it.getContent_desc().video_data.fileId
                    )

                } else {
                    mSuperPlayer.visibility = View.INVISIBLE
                    // Glide loads the picture asynchronously; the view is made visible at once and
                    // shows the image when the load completes.
                    Glide.with(this).load(it.getContent_desc().pic_url).into(iv_outline)
                    iv_outline.visibility = View.VISIBLE
                }
            } else {
                constraint_superPlayer.visibility = View.GONE
            }
            // A new adapter and layout manager are created for each successful response, so the
            // list is replaced rather than appended to.
            val adapter = OutlineChapterAdapter()
            val cLayoutManager = LinearLayoutManager(this)
            rv_outline.layoutManager = cLayoutManager
            rv_outline.itemAnimator = DefaultItemAnimator()
            // openLoadAnimation(1) picks one of the adapter library's built-in item animations,
            // and isFirstOnly(false) makes it replay on every bind, not just the first.
            adapter.openLoadAnimation(1)
            adapter.isFirstOnly(false)
            rv_outline.adapter = adapter
            // Hands the chapter list to the adapter; each chapter row then builds its section list
            // in OutlineChapterAdapter.convert.
            adapter.setNewData(it.getChapter_list())
        }, { msg -> showToast(msg) })
    }

    private fun initSuperPlayer(appId: String, fileId: String) {
        val playerModel = SuperPlayerModel()
        // appId arrives as a string, so a non-numeric or out-of-Int-range value throws
        // NumberFormatException inside the success callback, before playWithModel runs.
        playerModel.appId = Integer.parseInt(appId)
        // 点播参数
        val playerVideoId = SuperPlayerVideoId()

        // The video id is attached before fileId is set; the model holds the same object, so the
        // fileId is in place by the time playWithModel is called.
        playerModel.videoId = playerVideoId
        playerVideoId.fileId = fileId
        mSuperPlayer.playWithModel(playerModel)
    }

    /**
     * The share dialog is built anew on each click of iv_share, replacing the previous popShare
     * reference.
     */
    override fun initListener() {
        iv_share.onClick {
            popShare = PopUpShareDialogFragment.newInstance("分享到", 0)
            popShare.show(supportFragmentManager, "share")
        }
        // Entering full screen recolors the status bar and then hides the title bar; leaving shows
        // the title bar first and then recolors, with the same white light-mode bar both ways.
        mSuperPlayer.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
                changeStatusBar()
                titleBar_outline.visibility = View.GONE
            }

            override fun onStopFullScreenPlay() {
                titleBar_outline.visibility = View.VISIBLE
                changeStatusBar()
            }

            override fun onClickFloatCloseBtn() {
            }

            // The small-screen back button finishes the activity, which leads to onDestroy
            // releasing the player.
            override fun onClickSmallReturnBtn() {
                finish()
            }

            override fun onStartFloatWindowPlay() {

            }
        })
    }

    override fun onShareItemClick(item: Int?) {
        when (item) {
            R.id.tv_share_weixin -> {

            }
            else -> {

            }
        }
    }

    /**
     * Sets the status bar to opaque white (#FFFFFF) and switches it to light mode; both
     * full-screen transitions call it, so they end in the same status-bar state.
     */
    private fun changeStatusBar() {
        StatusBarsUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        StatusBarsUtil.setLightMode(this)
    }

    /**
     * Writes to the shared SuperPlayerGlobalConfig instance, so these settings reach every player
     * that reads that singleton, not only this screen's.
     */
    private fun initSuperVodGlobalSetting() {
        val instance = SuperPlayerGlobalConfig.getInstance()
        // 关闭悬浮窗播放
        instance.enableFloatWindow = false
        //悬浮窗的位置和大小
        val rect = SuperPlayerGlobalConfig.TXRect()
        // The float rectangle is anchored at the top-left origin and measures 810 by 540, a 3:2
        // ratio.
        rect.x = 0
        rect.y = 0
        rect.width = 810
        rect.height = 540
        instance.floatViewRect = rect
        // 最多缓存多少个视频(注意，不是时长，是个数)
        instance.maxCacheItem = 5
        //开启硬件加速
        instance.enableHWAcceleration = true
        //设置timeShift播放的域名
        instance.playShiftDomain = "vcloudtimeshift.qcloud.com"
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Binds one chapter row: its title, plus the row's inner rv_section list filled with that
     * chapter's sections.
     */
    inner class OutlineChapterAdapter : BaseQuickAdapter<BeanChapterOutline, BaseViewHolder>(
        R.layout.item_outline_chapter
    ) {
        override fun convert(helper: BaseViewHolder, item: BeanChapterOutline?) {
            helper.setText(R.id.tv_chapterName, item?.getTitle())
            // A fresh section adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous chapter's adapter or data.
            val rv_section = helper.getView<RecyclerView>(R.id.rv_section)
            val adapter = OutlineSectionAdapter()
            val cLayoutManager = LinearLayoutManager(this@OutlineActivity)
            rv_section.layoutManager = cLayoutManager
            rv_section.itemAnimator = DefaultItemAnimator()
            adapter.openLoadAnimation(1)
            adapter.isFirstOnly(false)
            rv_section.adapter = adapter
            // With a null item both the title text and the section list receive null.
            adapter.setNewData(item?.getSection_list())
        }
    }

    inner class OutlineSectionAdapter : BaseQuickAdapter<BeanSectionOutline, BaseViewHolder>(
        R.layout.item_outline_section
    ) {
        /**
         * Same pattern one level down: the section title, then an inner list of units built on
         * each bind from getUnit_list().
         */
        override fun convert(helper: BaseViewHolder, item: BeanSectionOutline?) {
            helper.setText(R.id.tv_sectionName, item?.getTitle())
            val rv_unit = helper.getView<RecyclerView>(R.id.rv_section)
            val adapter = OutlineUnitAdapter()
            val cLayoutManager = LinearLayoutManager(this@OutlineActivity)
            rv_unit.layoutManager = cLayoutManager
            rv_unit.itemAnimator = DefaultItemAnimator()
            adapter.openLoadAnimation(1)
            adapter.isFirstOnly(false)
            rv_unit.adapter = adapter
            adapter.setNewData(item?.getUnit_list())
        }
    }

    inner class OutlineUnitAdapter :
        BaseQuickAdapter<BeanUnitOutline, BaseViewHolder>(R.layout.item_outline_unit) {
        /**
         * Binds one unit: a numbered title, the getProp and getProp_name texts, and a row of five
         * difficulty stars.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitOutline?) {

            // Index and title are joined by a dot, so index 2 with title Intro gives "2.Intro";
            // with a null item the string template prints "null.null".
            helper.setText(com.home.R.id.tv_courseName, "${item?.getIndex()}.${item?.getTitle()}")
            helper.setText(R.id.tv_finishTime, item?.getProp())
            // Difficulty d from 1 to 5 lights the first d stars with the pressed drawable and the
            // rest with the unpressed one; for example 3 gives stars 1 to 3 pressed and 4 to 5
            // unpressed.
            when (item?.getDifficulty()) {
                1 -> {
                    // Glide.with ties each load to this activity's lifecycle, so loads still
                    // pending are cancelled when the activity is destroyed.
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star5))
                }
                2 -> {
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star5))
                }
                3 -> {
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star5))
                }
                4 -> {
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star5))
                }
                5 -> {
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_press)
                        .into(helper.getView<ImageView>(R.id.iv_star5))
                }
                else -> {
                    // Null, 0, negatives and anything above 5 land here and set all five stars to
                    // unpressed; every branch writes all five views, so a recycled row never shows
                    // stars from an earlier unit.
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star1))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star2))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star3))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star4))
                    Glide.with(this@OutlineActivity)
                        .load(R.drawable.ic_outline_star_unpress)
                        .into(helper.getView<ImageView>(R.id.iv_star5))
                }
            }

            // getProp_name goes to tv_unitProperty, apart from getProp, which was shown in
            // tv_finishTime above.
            helper.setText(R.id.tv_unitProperty, item?.getProp_name())
        }
    }
}
