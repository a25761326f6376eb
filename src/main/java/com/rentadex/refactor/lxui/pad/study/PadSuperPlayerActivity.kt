/*
 * Plays one video from a list passed in the launching intent with the SuperPlayer view, shows its
 * title and description, and reports viewing intervals to a server. Each report is built by
 * getJsonParams, which sends the interval from mStartTime to the current progress and then moves
 * mStartTime forward, so consecutive reports do not overlap. The server's reply id is kept in mId
 * and sent with later reports. Reports are triggered by a 10-second timer, EventBus status
 * strings, resume, switching videos and destroy. checkIntent must fill mVideoData before
 * initActivityView and initData, which cast and index it.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.common.base.BaseActivity
import com.common.base.BaseRecycleViewAdapter
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.rentadex.refactor.lxui.main.study.chapter.adapter.VideoListAdapter
import com.rentadex.utils.WrapContentLinearLayoutManager
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.liteav.demo.play.SuperPlayerConst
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

@Route(path = "/Video/PadSuperPlayerActivity")
class PadSuperPlayerActivity : BaseActivity() {
    /**
     * Index into mVideoData of the first video shown, read from the intent extra "position" with a
     * default of 0.
     */
    private var position = 0
    private var mVideoData: MutableList<BeanVideoList>? = null
    /**
     * Holds "0" until a report succeeds, then the id returned by the server, which later reports
     * send back.
     */
    private var mId: String = "0"
    /**
     * Start, in seconds, of the interval not yet reported; getJsonParams advances it, and
     * switching videos resets it to 0.
     */
    private var mStartTime: Int = 0
    private var cb_id: String = ""
    private var as_id: String = ""
    private var ed_id: String = ""
    private var un_id: String = ""
    private var suc_id: String = ""
    private var mTitle: String = ""
    private var mVideoType: String = ""
    private val mAdapter by lazy {
        VideoListAdapter(this)
    }
    private var mTimer = Timer()
    /**
     * Created during field initialisation, so it handles messages on the thread that built the
     * activity. Message 1 comes from the timer; message 2 comes one second after a video switch
     * and sends the record id "0".
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> getJsonParams(mId, "", suc_id)
                2 -> getJsonParams("0", "playing", suc_id)
            }
        }
    }

    /**
     * Runs on the Timer's own thread, so it only posts message 1 and leaves the player to be read
     * by mHandler.
     */
    private val mTimerTask = object : TimerTask() {
        override fun run() {
            val message = Message()
            message.what = 1
            mHandler.sendMessage(message)
        }
    }

    private fun changeStatusBar() {
        //设置状态栏
        StatusBarsUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        //设置状态栏的字体颜色 黑色
        StatusBarsUtil.setLightMode(this)
    }

    /**
     * Any play state other than pause or end, including playing, is reported as "auto".
     */
    private fun getEventType(): String {
        return when (mSuperPlayer.playState) {
            SuperPlayerConst.PLAYSTATE_PAUSE -> "pause"
            SuperPlayerConst.PLAYSTATE_END -> "end"
            else -> "auto"   //记录播放时间日志事件类型
        }
    }

    /**
     * The position parameter is the record id, not a list index. This suc_id parameter shadows the
     * field, so callers choose which video the report names. An empty event lets getEventType pick
     * the type from the play state.
     */
    private fun getJsonParams(position: String, event: String, suc_id: String) {
        val json = JSONObject().apply {
            put("id", position)//记录id
            put("cb_id", cb_id)  //班课id
            put("as_id", as_id)//感知作业id
            put("ed_id", ed_id)//导学id
            put("un_id", un_id)//单元id
            put("suc_id", suc_id) //视频ID
            put("video_type", mVideoType)//播放视频类型
            put("start", mStartTime)//播放开始时间（秒）

            // Integer division, so a progress of 65400 gives 65.
            put("end", mSuperPlayer.progress / 1000)//播放结束时间（秒）
            put("suc_id", suc_id) //视频ID
            if (event == "") {
                put("event_type", getEventType())
            } else {
                put("event_type", event)
            }
        }
        // Moving the start to the reported end makes the next report begin at 65 in that example.
        mStartTime = mSuperPlayer.progress / 1000

        recordVideoMsg(json.toString())
    }

    /**
     * Builds a play model from the list item's appId and fileId; called at startup and again for
     * each list click.
     */
    private fun initSuperPlayer(appId: Int, fileId: String) {
        val playModel = SuperPlayerModel()
        playModel.appId = appId
        val videoId = SuperPlayerVideoId()
        videoId.fileId = fileId
        playModel.videoId = videoId
        mSuperPlayer.playWithModel(playModel)
    }

    /**
     * Settings go to the player's shared global config object, so they are not tied to this view
     * alone.
     */
    private fun initSuperVodGlobalSetting() {
        val config = SuperPlayerGlobalConfig.getInstance()
        //关闭悬浮窗播放开关
        config.enableFloatWindow = false
        //设置悬浮窗的初始位置和宽高
        val rect = SuperPlayerGlobalConfig.TXRect()
        rect.x = 0
        rect.y = 0
        rect.width = 810
        rect.height = 540
        config.floatViewRect = rect
        config.maxCacheItem = 5
        config.enableHWAcceleration = true
        config.playShiftDomain = "vcloudtimeshift.qcloud.com"
    }

    /**
     * On success, mId takes the returned id. On failure, a toast is shown and mId keeps its
     * previous value.
     */
    private fun recordVideoMsg(requestData: String) {
        PGHttpHelper.recordVideoMsg(requestData, success = {
            mId = it.id.toString()
        }, failed = {
            showToast(it)
        })
    }

    /**
     * maxLines caps how many description lines are shown; the title goes both under the player and
     * in the title bar.
     */
    private fun setTextContent(maxLines: Int, mData: BeanVideoList) {
        ctv_superPlayer_content.maxLineCount = maxLines
        ctv_superPlayer_content.setText(mData.desc, TextView.BufferType.NORMAL)
        tv_superPlayer_title.text = mData.title
        titleBar_player.setTitleText(mData.title)
    }

    override fun layoutId(): Int {
        return R.layout.activity_super_player
    }

    /**
     * The string templates turn a missing extra into the text "null". If there are no extras,
     * mVideoData stays null and the cast in initActivityView throws.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        bundle?.apply {
            position = bundle.getInt("position", 0)
            mVideoData = bundle.getSerializable("videoData") as MutableList<BeanVideoList>
            mTitle = "${bundle.getString("title")}"
            mVideoType = "${bundle.getString("video_type")}"
            cb_id = "${bundle.getString("cb_id")}"
            as_id = "${bundle.getString("as_id")}"
            ed_id = "${bundle.getString("ed_id")}"
            un_id = "${bundle.getString("un_id")}"
            suc_id = "${bundle.getString("suc_id")}"
        }
    }

    /**
     * 接收播放状态消息并上报播放记录
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getEventBus(status: String) {
        // A sticky subscription, so a status posted before registration is delivered when register
        // runs. Any string other than "pauseClick" is reported as "playing".
        if (status == "pauseClick") {
            getJsonParams(mId, "pause", suc_id)
        } else {
            getJsonParams(mId, "playing", suc_id)
        }
    }

    override fun initActivityView() {
        val mParams = mSuperPlayer.layoutParams
        // The player takes 60% of the app screen width and a fixed 270dp height.
        mParams.width = (0.6 * ScreenUtils.getAppScreenWidth()).toInt()
        mParams.height = SizeUtils.dp2px(270f)
        mSuperPlayer.layoutParams = mParams
        //注册EventBus事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // With a list to show, the description is limited to 4 lines; a single video gets up to
        // 20.
        if ((mVideoData as MutableList<BeanVideoList>).size > 1) {
            setTextContent(4, mVideoData!![position])
        } else {
            setTextContent(20, mVideoData!![position])
        }
        initSuperVodGlobalSetting()
        initSuperPlayer(mVideoData!![position].appId, mVideoData!![position].fileId)
        changeStatusBar()
        // First report after 10 seconds, then every 10 seconds.
        mTimer.schedule(mTimerTask, 10000, 10000)
    }


    override fun initData() {
        // The video list is shown only when there is more than one video.
        if ((mVideoData as MutableList<BeanVideoList>).size > 1) {
            rv_superPlayer.layoutManager = WrapContentLinearLayoutManager(this)
            rv_superPlayer.adapter = mAdapter
            rv_superPlayer.itemAnimator
            mAdapter.changePlaying(position)
            mAdapter.setData(mVideoData)
        } else {
            rv_superPlayer.visibility = View.GONE
        }
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(object : BaseRecycleViewAdapter.OnItemClickListener<BeanVideoList> {
            // The "close" report runs while the field still holds the old suc_id, so it is charged
            // to the previous video. The field is then switched, the interval and progress reset
            // to 0, and one second later message 2 opens a new record. This position parameter
            // shadows the field, which is left unchanged.
            override fun onItemClick(position: Int, data: BeanVideoList?) {
                data?.apply {
                    initSuperPlayer(this.appId, this.fileId)
                    setTextContent(4, this)
                    mAdapter.changePlaying(position)
                    mAdapter.notifyDataSetChanged()
                    getJsonParams(mId, "close", this@PadSuperPlayerActivity.suc_id)
                    this@PadSuperPlayerActivity.suc_id = this.suc_id
                    mStartTime = 0
                    mSuperPlayer.progress = 0
                    mHandler.sendEmptyMessageDelayed(2, 1000)
                }
            }
        })
        // Entering full screen hides the title bar and leaving restores it; the small return
        // button closes the activity.
        mSuperPlayer.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onClickFloatCloseBtn() {
            }

            override fun onStartFullScreenPlay() {
                changeStatusBar()
                titleBar_player.visibility = View.GONE
            }

            override fun onClickSmallReturnBtn() {
                finish()
            }

            override fun onStopFullScreenPlay() {
                titleBar_player.visibility = View.VISIBLE
                changeStatusBar()
            }

            override fun onStartFloatWindowPlay() {
            }
        })

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onResume() {
        super.onResume()
        // Reports on every resume, including the first one after creation.
        getJsonParams(mId, "playing", suc_id)
        if (mSuperPlayer.playState == SuperPlayerConst.PLAYSTATE_PLAY) {
            mSuperPlayer.onResume()
            if (mSuperPlayer.playMode == SuperPlayerConst.PLAYMODE_FLOAT) {
                mSuperPlayer.requestPlayMode(SuperPlayerConst.PLAYMODE_WINDOW)
            }
        }
        // Reapplies the immersive flags in full screen, since they are not kept when the activity
        // goes to the background.
        if (mSuperPlayer.playMode == SuperPlayerConst.PLAYMODE_FULLSCREEN) {
            val decorView: View = window.decorView
            val uiOptions: Int = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
        }
    }

    override fun onPause() {
        super.onPause()
        // Outside float mode the player is paused together with the activity.
        if (mSuperPlayer.playMode != SuperPlayerConst.PLAYMODE_FLOAT) {
            mSuperPlayer.onPause()
        } else if (mSuperPlayer.playState == SuperPlayerConst.PLAYSTATE_PLAY) {
            getEventBus("pause")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent before release, because getJsonParams still reads mSuperPlayer.progress.
        getJsonParams(mId, "close", suc_id)
        //注销EventBus事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mSuperPlayer.release()
        if (mSuperPlayer.playMode != SuperPlayerConst.PLAYMODE_FLOAT) {
            mSuperPlayer.resetPlayer()
        }
        // Clearing pending messages and cancelling the timer stops later reports from touching the
        // released player.
        mHandler.removeCallbacksAndMessages(null)
        mTimerTask.cancel()
        mTimer.cancel()
    }

}
