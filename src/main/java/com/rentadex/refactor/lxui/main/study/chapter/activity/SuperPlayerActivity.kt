/*
 * Plays a video chosen from a list passed in the launching Intent and reports viewing progress to
 * the server as JSON records. initActivityView and initData read mVideoData with !!, so they rely
 * on checkIntent having stored the list. Every report goes through getJsonParams. It is triggered
 * by a 10-second timer (via mHandler), EventBus strings, resume, pause, switching list items and
 * destroy. Two fields chain the reports together: mStartTime carries the end second of one record
 * into the next, and mId is replaced by the id the server returns. onDestroy sends a final "close"
 * record, then stops the subscription, player, handler and timer.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.base.BaseRecycleViewAdapter
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.rentadex.refactor.lxui.main.study.chapter.adapter.VideoListAdapter
import com.rentadex.utils.WrapContentLinearLayoutManager
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId
import com.tencent.liteav.demo.play.SuperPlayerView

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_super_player.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Route(path = "/Video/SuperPlayerActivity")
class SuperPlayerActivity : BaseActivity() {

    /**
     * Index into mVideoData of the video to open first; it also marks the playing row in the
     * adapter.
     */
    private var position = 0
    private var mVideoData: MutableList<BeanVideoList>? = null
    /**
     * Starts as "0" and is overwritten by the id from each successful recordVideoMsg reply, so
     * later reports reuse that id.
     */
    private var mId: String = "0"
    /**
     * Second at which the next record starts; getJsonParams resets it after every report.
     */
    private var mStartTime = 0
    private var as_id: String = ""
    private var cb_id: String = ""
    private var ed_id: String = ""
    private var suc_id: String = ""
    private var un_id: String = ""
    private var mTitle = ""
    private var mVideoType: String = ""
    private val mAdapter: VideoListAdapter by lazy { VideoListAdapter(this) }
    private var mTimer = Timer()

    /**
     * The Handler is created together with the activity on its thread, so messages posted from the
     * Timer thread run here, where the player and views can be used. Message 1 is the periodic
     * report with an event type taken from the player state. Message 2 reports "playing" with id
     * "0" and is sent one second after switching items.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    getJsonParams(mId, "", suc_id)
                }
                2 -> {
                    getJsonParams("0", "playing", suc_id)
                }
            }
        }
    }

    /**
     * Runs on the Timer's background thread and only posts a message, leaving all player access to
     * mHandler.
     */
    private val mTimerTask = object : TimerTask() {
        override fun run() {
            val message = Message()
            message.what = 1
            mHandler.sendMessage(message)
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_super_player
    }


    /**
     *  判断播放结束状态，播放暂停状态等
     */
    private fun getEventType(): String {
        // Only states 2 and 4 get their own event type; every other value is sent as "auto".
        return when (mSuperPlayer.playState) {
            2 -> "pause"//播放暂停
            4 -> "end"//播放完成
            else -> "auto"//其余状态按自动播放处理
        }
    }


    /**
     * 组装视频播放记录参数并上报，status为空时按播放器状态取事件类型
     */
    private fun getJsonParams(mId: String, status: String, suc_id: String) {
        val mJsonObject = JSONObject()

        with(mJsonObject) {
            put("id", mId)
            put("cb_id", cb_id)
            put("as_id", as_id)
            put("ed_id", ed_id)
            put("un_id", un_id)
            put("suc_id", suc_id)
            put("video_type", mVideoType)
            put("start", mStartTime)
            // Integer division drops the remainder, e.g. a progress of 12345 gives an end of 12.
            put("end", mSuperPlayer.progress / 1000)
            put("suc_id", suc_id)
            // An empty status means the caller wants the type derived from the player state.
            if (status == "") put("event_type", getEventType())
            else put("event_type", status)
        }

        // The next record starts where this one ended, e.g. end 25 here gives start 25 next time.
        mStartTime = mSuperPlayer.progress / 1000
        recordVideoMsg(mJsonObject.toString())

    }

    /**
     * 接收EventBus消息，按暂停或播放状态上报一次记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getEventBus(status: String) {
        // Any string other than "pauseClick" is reported as "playing". Because the subscription is
        // sticky, a String posted before register() is still delivered when the activity
        // registers.
        if (status == "pauseClick") {
            getJsonParams(mId, "pause", suc_id)
        } else {
            getJsonParams(mId, "playing", suc_id)
        }

    }

    /**
     * 显示视频标题和简介
     */
    private fun setTextContent(maxLine: Int, mData: BeanVideoList) {
        // Callers pass 4 when the video list is shown below and 20 when there is only one video.
        ctv_superPlayer_content.maxLineCount = maxLine
        ctv_superPlayer_content.setText(mData.desc, TextView.BufferType.NORMAL)

        tv_superPlayer_title.text = mData.title
        titleBar_player.setTitleText(mData.title)
    }

    private fun changeStatusBar() {
        // set statusbar color
        StatusBarsUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        // invert text color to black
        StatusBarsUtil.setLightMode(this)
    }

    /**
     * Each call builds a fresh model and starts playing that file id in the same view.
     */
    private fun initSuperPlayer(appId: Int, fileId: String) {
        val model = SuperPlayerModel()
        model.appId = appId
        model.videoId = SuperPlayerVideoId().also { it.fileId = fileId }
        mSuperPlayer.playWithModel(model)
    }

    /**
     * 初始化播放器设置项
     */
    private fun initSuperVodGlobalSetting() {
        // The config is a process-wide singleton, so these values apply wherever it is read, not
        // just to this view.
        val mPlayConfig = SuperPlayerGlobalConfig.getInstance() //获取SuperPlayerConfig单例
        mPlayConfig.enableFloatWindow = false //是否开启悬浮窗播放
        mPlayConfig.floatViewRect = SuperPlayerGlobalConfig.TXRect().apply {
            x = 0
            y = 0
            width = 810
            height = 540
        } //悬浮窗的位置和大小
        mPlayConfig.maxCacheItem = 5 //最多缓存5个视频
        mPlayConfig.enableHWAcceleration = true
        mPlayConfig.playShiftDomain = "vcloudtimeshift.qcloud.com" //设置时移域名
    }

    /**
     * 记录视频播放状态
     */
    private fun recordVideoMsg(requestData: String) {
        // On success the returned id replaces mId for the following reports; on failure the
        // message is only shown as a toast.
        PGHttpHelper.recordVideoMsg(requestData, {
            mId = it.id.toString()
        }, {
            showToast(it)
        })
    }

    override fun initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Throws if checkIntent found no extras and the list was never set.
        val mData: MutableList<BeanVideoList> = mVideoData!!
        when {
            mData.size > 1 -> {
                setTextContent(4, mData[position])
            }
            else -> {
                setTextContent(20, mData[position])
            }
        }

        initSuperVodGlobalSetting()
        val appId = mData[position].appId
        initSuperPlayer(appId, mData[position].fileId)
        changeStatusBar()
        // First run after 10 s, then every 10 s. A Timer cannot be scheduled again once cancelled.
        mTimer.schedule(mTimerTask, 10000, 10000)//每隔10秒记录一次状态

    }

    override fun initData() {
        val mData: MutableList<BeanVideoList> = mVideoData!!
        // With one video or fewer the list is hidden and no adapter is attached.
        when {
            mData.size > 1 -> {
                with(rv_superPlayer) {
                    layoutManager = WrapContentLinearLayoutManager(this@SuperPlayerActivity)
                    adapter = mAdapter
                    itemAnimator
                }
                mAdapter.changePlaying(position)
                mAdapter.setData(mVideoData)
            }
            else -> {
                rv_superPlayer.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(object : BaseRecycleViewAdapter.OnItemClickListener<BeanVideoList> {
            // Order matters here. The "close" record is sent while mId and suc_id still belong to
            // the old video. Then suc_id, mStartTime and progress are reset, so the new video's
            // first record starts at 0.
            override fun onItemClick(position: Int, data: BeanVideoList?) {
                data?.let { beanVideoList ->
                    initSuperPlayer(beanVideoList.appId, beanVideoList.fileId)
                    setTextContent(4, beanVideoList)
                    mAdapter.changePlaying(position)
                    mAdapter.notifyDataSetChanged()
                    //切换条目前，先结束之前视频的记录
                    getJsonParams(mId, "close", suc_id)
                    suc_id = beanVideoList.suc_id
                    mStartTime = 0
                    mSuperPlayer.progress = 0
                    mHandler.sendEmptyMessageDelayed(2, 1000)
                }

            }

        })

        mSuperPlayer.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
                changeStatusBar()
                titleBar_player.visibility = View.GONE
            }

            override fun onStopFullScreenPlay() {
                titleBar_player.visibility = View.VISIBLE
                changeStatusBar()
            }

            override fun onClickFloatCloseBtn() {

            }

            override fun onClickSmallReturnBtn() {
                finish()
            }


            override fun onStartFloatWindowPlay() {

            }
        })
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun checkIntent(intent: Intent) {
        // Missing string extras become the text "null" through the templates, not null. The list
        // cast is unchecked.
        intent.extras?.let {
            position = it.getInt("position")
            mVideoData = it.getSerializable("videoData") as MutableList<BeanVideoList>
            mTitle = "${it.getString("title")}"
            mVideoType = "${it.getString("video_type")}"
            cb_id = "${it.getString("cb_id")}"
            as_id = "${it.getString("as_id")}"
            ed_id = "${it.getString("ed_id")}"
            un_id = "${it.getString("un_id")}"
            suc_id = "${it.getString("suc_id")}"


        }
    }

    override fun onResume() {
        super.onResume()
        //开始播放，记录一次
        getJsonParams(mId, "playing", suc_id)
        if (mSuperPlayer.playState == 1) {
            mSuperPlayer.onResume()
            if (mSuperPlayer.playMode == 3) {
                mSuperPlayer.requestPlayMode(1)
            }
        }
        // Immersive-sticky keeps the bars hidden; a swipe shows them only briefly.
        if (mSuperPlayer.playMode == 2) {
            val decor = window.decorView
            decor.systemUiVisibility =
                    //全屏并隐藏虚拟按键
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // hide nav bar

        }
    }


    override fun onPause() {
        super.onPause()
        // In mode 3 the player is not paused; if its state is 1, a record is sent through
        // getEventBus instead.
        if (mSuperPlayer.playMode != 3) {
            mSuperPlayer.onPause()
        } else {
            if (mSuperPlayer.playState == 1) {
                getEventBus("pause")
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //结束播放，记录一次
        getJsonParams(mId, "close", suc_id)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        mSuperPlayer.release()
        if (mSuperPlayer.playMode != 3) {
            mSuperPlayer.resetPlayer()
        }
        // Drops pending message 2 and any timer messages, so nothing reports after destroy; the
        // timer is then cancelled so it posts no more.
        mHandler.removeCallbacksAndMessages(null)
        mTimerTask.cancel()
        mTimer.cancel()
    }


}
