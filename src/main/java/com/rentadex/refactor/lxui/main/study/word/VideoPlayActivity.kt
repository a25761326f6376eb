/*
 * Plays a cloud-hosted video chosen by app id and file id from the launching intent, and can
 * report watch progress to the server. checkIntent fills the fields, then initActivityView starts
 * playback and, when isRecord is set, a HeartBeatManager tick that reports progress through
 * updateVideoProgress. A report whose response marks the video as passed leads either to a tip
 * toast or to claiming the task award through getTaskAward, which stops the heartbeat. Otherwise
 * the heartbeat is re-armed to report again. onDestroy stops the heartbeat, sends one last report,
 * releases the player and posts a sticky refresh event whose tag depends on videoType.
 */
package com.rentadex.refactor.lxui.main.study.word

import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.rentadex.R
import com.rentadex.refactor.lxbase.HeartBeatManager
import com.common.util.StatusBarsUtil
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId
import com.tencent.liteav.demo.play.SuperPlayerView
import kotlinx.android.synthetic.main.activity_word_video.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/Video/VideoPlayActivity")
class VideoPlayActivity : BaseActivity() {
    /**
     * Total video length sent with each report. 0 means unknown: a tick then fills it from
     * mSuperPlayer.duration on first use and keeps that value.
     */
    var mTotalTime: Int = 0
    var tkId: Int = 0
    private var appId: Int? = 0
    var videoType: Int? = 0
    /**
     * 1 (the default) shows the seek bar when recording. Any other value hides it, and 0 also
     * makes a passed type-0 video show the server tip.
     */
    var mCanDrag: Int = 1
    private var completeRate: Float = 0.toFloat()
    private var fileId: String? = ""
    private var sucId: String? = ""
    private var isRecord = false
    /**
     * Read through the SPUtils delegate under "isPadLandscape", defaulting to false; only checked
     * when full-screen play stops.
     */
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", false)
    private val manager: HeartBeatManager by lazy {
        HeartBeatManager.INSTANCE
    }

    /**
     * Claims the task reward. Any success callback first resets the shared heartbeat, so no
     * further timed reports follow. Code 200 posts the task refresh event; every other code only
     * toasts. Request errors are shown as a toast.
     */
    internal fun getTaskAward(tkId: Int) {
        PGHttpHelper.getTaskAward(tkId, { it ->
            manager.resetHeart()
            when (it.code) {
                200 -> {
                    EventBus.getDefault().postSticky(MessageEvent("refresh", "taskVideoRefresh"))
                    ToastUtils.imageToast("领取成功~", R.drawable.ic_task_pop_lebi, 2000)
                }
                else -> ToastUtils.imageToast("已领过~", R.drawable.ic_task_pop_lebi, 2000)
            }
        }) { showToast(it) }
    }


    /**
     * 初始化superPlayer播放器
     *
     * @param appId 当前appid
     * @param fileId 腾讯云视频id
     */
    private fun initSuperPlayer(appId: Int, fileId: String) {
        val mPlayerModel = SuperPlayerModel()
        mPlayerModel.appId = appId
        val playerId = SuperPlayerVideoId()
        playerId.fileId = fileId
        mPlayerModel.videoId = playerId
        mSuperPlayer.playWithModel(mPlayerModel)
        // Without the isRecord extra the video just plays: no seek-bar change and no heartbeat.
        if (isRecord) {
            if (mCanDrag == 1) {
                mSuperPlayer.setSeekBarVisible(true)
            } else {
                mSuperPlayer.setSeekBarVisible(false)
            }
            // Each tick reports the current position as a type-0 report, so the response can
            // re-arm the heartbeat. sucId!! and parseInt throw if suc_id was missing or not
            // numeric.
            manager.startHeart(10000, object : HeartBeatManager.IActionToDo {
                override fun toDo() {
                    if (mTotalTime == 0) {
                        mTotalTime = mSuperPlayer.duration
                    }
                    updateVideoProgress(0, Integer.parseInt(sucId!!), mSuperPlayer.progress.toLong(), mTotalTime.toLong())
                    // videoType 0 posts "videoRefresh"; any other value, null included, posts
                    // "taskVideoRefresh".
                    when (videoType) {
                        0 -> EventBus.getDefault().postSticky(MessageEvent("refresh", "videoRefresh"))
                        else -> EventBus.getDefault().postSticky(MessageEvent("refresh", "taskVideoRefresh"))
                    }
                }
            })
        }
    }

    /**
     * 播放器相关设置
     */
    private fun initSuperVodGlobalSetting() {
        val playConfig = SuperPlayerGlobalConfig.getInstance()
        // 关闭悬浮窗播放
        playConfig.enableFloatWindow = false
        // 设置悬浮窗的初始位置和宽高
        val rect = SuperPlayerGlobalConfig.TXRect()
        rect.x = 0
        rect.y = 0
        rect.width = 810
        rect.height = 540
        playConfig.floatViewRect = rect
        // 设置最大缓存个数
        playConfig.maxCacheItem = 5
        // 开启硬件加速
        playConfig.enableHWAcceleration = true
        playConfig.playShiftDomain = "vcloudtimeshift.qcloud.com"
    }

    /**
     * type 0 marks a heartbeat report whose response is acted on. Any other type, such as the 1
     * sent from onDestroy, ignores a successful response and only toasts errors.
     */
    internal fun updateVideoProgress(type: Int, suc_id: Int, use_time: Long, total_time: Long) {
        (suc_id.toString() + "===" + use_time + "----" + total_time)
        PGHttpHelper.updateVideoProgress(suc_id, use_time, total_time, { it ->
            if (type == 0) {
                // For videoType 0 a pass only toasts the tip when dragging is disabled. Other
                // types claim the award with tkId.
                if (it.is_pass == 1) {//视频已看完
                    when (videoType) {
                        0 -> {
                            if (mCanDrag == 0) {
                                showToast(it.tip_data.tipTitle)
                            }
                        }
                        else -> getTaskAward(tkId)
                    }
                } else if (!isDestroyed) {
                    // Re-arms the heartbeat only while the activity is alive, so a response
                    // arriving after onDestroy starts no timer. The tick sends a fresh type-0
                    // report and calls reStartHeart(10000).
                    manager.startHeart(10000, object : HeartBeatManager.IActionToDo {
                        override fun toDo() {
                            if (it.is_pass == 1) {
                                when (videoType) {
                                    0 -> {
                                        if (mCanDrag == 0) {
                                            showToast(it.tip_data.tipTitle)
                                        }
                                    }
                                    else -> getTaskAward(tkId)
                                }
                            } else {
                                if (mTotalTime == 0) {
                                    mTotalTime = mSuperPlayer.duration
                                }
                                updateVideoProgress(0, suc_id, mSuperPlayer.progress.toLong(), mTotalTime.toLong())
                                manager.reStartHeart(10000)
                            }
                        }
                    })
                }
            }
        }) { showToast(it) }
    }

    /**
     * When there are no extras, every field keeps its initial value. A missing "file_id" or
     * "suc_id" string stays null and makes the later !! calls throw.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (null != bundle) {
            videoType = bundle.getInt("video_type", 0)
            appId = bundle.getInt("app_id")
            tkId = bundle.getInt("tk_id")
            completeRate = bundle.getFloat("complete_rate")
            fileId = bundle.getString("file_id")
            sucId = bundle.getString("suc_id")
            mTotalTime = bundle.getInt("total_time", 0)
            mCanDrag = bundle.getInt("can_drag", 1)
            isRecord = bundle.getBoolean("isRecord", false)
        }
    }

    override fun initActivityView() {
        // Playback starts here, before the global player settings below are applied.
        initSuperPlayer(appId!!, fileId!!)
        initSuperVodGlobalSetting()
        StatusBarsUtil.setStatusBarTraslucent(this)
    }

    override fun initData() {
        // Keeps the screen on for the whole activity while the video plays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initListener() {
        mSuperPlayer.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
                StatusBarsUtil.setStatusBarTraslucent(this@VideoPlayActivity)
            }

            override fun onStopFullScreenPlay() {
                StatusBarsUtil.setStatusBarTraslucent(this@VideoPlayActivity)
                // Only on pads with the landscape preference does leaving full screen close the
                // page.
                if (SystemUtil.isPad(this@VideoPlayActivity) && isPadLandscape) {
                    // onDestroy sends the last report, then releases and resets the player.
                    finish()
                }
            }

            override fun onClickFloatCloseBtn() {

            }

            override fun onClickSmallReturnBtn() {
                // onDestroy sends the last report, then releases and resets the player.
                finish()
            }

            override fun onStartFloatWindowPlay() {

            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_word_video
    }

    override fun onDestroy() {
        super.onDestroy()
        manager.resetHeart()
        // Position and duration are read before release() and resetPlayer(), so the final report
        // uses values from the still-active player.
        val lastProgress = mSuperPlayer.progress.toLong()
        val lastDuration = mSuperPlayer.duration.toLong()
        mSuperPlayer.release()
        // Reset is skipped in playMode 3, which onResume's comment identifies as the small window.
        if (mSuperPlayer.playMode != 3) {
            //重置播放器
            mSuperPlayer.resetPlayer()
        }
        if (isRecord) {
            // Sent as type 1, so its response cannot start a new heartbeat after destruction.
            updateVideoProgress(1, Integer.parseInt(sucId!!), lastProgress, lastDuration)
        }
        when (videoType) {
            0 -> EventBus.getDefault().postSticky(MessageEvent("refresh", "videoRefresh"))
            else -> EventBus.getDefault().postSticky(MessageEvent("refresh", "taskVideoRefresh"))
        }
    }

    override fun onNetworkReConnected() {}
    override fun onNetworkDisconnected() {

    }

    override fun onPause() {
        super.onPause()
        mSuperPlayer.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The player is resumed only when playState is 1. If it was then in the small window (mode
        // 3), it is switched to mode 1.
        if (mSuperPlayer.playState == 1) {
            mSuperPlayer.onResume()
            if (mSuperPlayer.playMode == 3) {//在小窗口
                mSuperPlayer.requestPlayMode(1)
            }
        }
        // In playMode 2 the navigation bar and status bar are hidden again with sticky immersive
        // flags each time the activity resumes.
        if (mSuperPlayer.playMode == 2) {
            val decorView = window.decorView ?: return
            decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun onStart() {
        super.onStart()
        // Translucency is reapplied on every start, just as on entering and leaving full-screen
        // play.
        StatusBarsUtil.setStatusBarTraslucent(this)
    }

}
