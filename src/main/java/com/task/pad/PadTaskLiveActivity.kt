/*
 * Shows one live-session task: it loads the task's detail from the server, fills the header views,
 * and lists the live info in a RecyclerView whose HTML description renders in a WebView.
 * getTaskDetail is the hub: it parses the response into fields that the adapter, the share handler
 * and the action button read later. Sign-up, award claims, the EventBus refresh handler and the
 * countdown's timerFinish all end by calling getTaskDetail again. The detail request needs
 * mTaskId, which checkIntent reads from the launching intent's extras.
 */
package com.task.pad

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.Constants
import com.common.base.BaseActivity
import com.common.callback.PermissionCallback
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.receiver.LiveReceiver
import com.common.util.NetWorkUtils
import com.common.util.SystemUtil
import com.common.util.TimerDownCallback
import com.common.util.TimerDownUtils
import com.common.util.WeChatUtil
import com.common.view.PopUpShareDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanLiveDetail
import com.ralrodor.bean.BeanLiveInfo
import com.ralrodor.bean.BeanProgressData
import com.ralrodor.bean.BeanStatusData
import com.ralrodor.bean.BeanTimeData
import com.ralrodor.pangu.PGHttpHelper
import com.task.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebView

import kotlinx.android.synthetic.main.activity_pad_task_live.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Acts as the countdown callback through timerFinish and as the share popup's click listener
 * through onShareItemClick.
 */
class PadTaskLiveActivity : BaseActivity(), TimerDownCallback, PopUpShareDialogFragment.OnSharePopItemClick {

    /**
     * Filled by getTaskDetail; the adapter reads tip_words from it for the award row, so it is
     * null until the first successful load.
     */
    private var mStatusData: BeanStatusData? = null
    private var mTaskTime: BeanTimeData? = null
    private var mTaskAward: BeanProgressData? = null
    private var mLiveInfo: BeanLiveInfo? = null
    /**
     * Holds at most one running countdown, which is cancelled before a new one starts and again in
     * onDestroy.
     */
    private var mTimerDown: TimerDownUtils? = null

    @JvmField
    var mTaskId: Int = 0
    private var mType: String = ""
    private var mTaskRule = ""

    /**
     * The lazy init makes the helper wrap rv_taskLive only on first use in initData, after the
     * layout has been inflated.
     */
    private val loadHelper by lazy { LoadHelpView(rv_taskLive) }
    lateinit var popShare: PopUpShareDialogFragment

    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, Constants.WX.WX_APP_ID) }

    /**
     * The share fields start empty and are set on each successful load; onShareItemClick sends
     * whatever the last load stored.
     */
    private var mShareDesc = ""
    private var mShareTitle = ""
    private var mShareUrl = ""

    override fun layoutId() = R.layout.activity_pad_task_live

    /**
     * The isRegistered check keeps a second registration from making EventBus throw. The timer
     * callback is set through a static setter on TimerDownUtils, not on a given instance.
     */
    override fun initActivityView() {
        wxApi.registerApp(Constants.WX.WX_APP_ID)

        setStatusBarColor("#FFFFFF", true)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        liveReceiver()

        TimerDownUtils.setTimerDownCallback(this)
    }

    /**
     * With no network it shows the error view and sends no request; otherwise it shows loading
     * until getTaskDetail dismisses it.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getTaskDetail(mTaskId)
        }
    }

    private fun liveReceiver() {
        val intentFilter = IntentFilter()

        LocalBroadcastManager.getInstance(this).registerReceiver(LiveReceiver(), intentFilter)
    }

    /**
     * Maps view types 0, 1 and 2 to the task-detail, award and live-detail layouts; convert casts
     * each item by its view type, so an item's type must match its class.
     */
    inner class TaskLiveAdapter(data: List<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            addItemType(0, R.layout.item_live_task_detail)
            addItemType(1, R.layout.item_live_task_award)
            addItemType(2, R.layout.item_live_detail)
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                0 -> {
                    val timeData = item as BeanTimeData
                    helper.setText(R.id.tv_taskRule, mTaskRule)
                    // "不限制" marks an open-ended period and is shown alone; otherwise the row shows
                    // the start and end joined by a long dash.
                    if (timeData.stime_str == "不限制") {
                        helper.setText(R.id.tv_taskDeadline, timeData.stime_str)
                    } else {
                        helper.setText(R.id.tv_taskDeadline, timeData.stime_str + "——" + timeData.etime_str)
                    }
                }

                1 -> {
                    val awardData = item as BeanProgressData
                    helper.setText(R.id.btn_getAward, awardData.reword_title)
                    helper.setText(R.id.tv_awardDesc, mStatusData?.tip_words)
                    val btnGetAward = helper.getView<Button>(R.id.btn_getAward)
                    // Only status 1 wires the claim click; any other status just dims the button
                    // to 40% opacity.
                    when (awardData.reword_status) {
                        1 -> {
                            btnGetAward.onClick {
                                getTaskAward(mTaskId)
                            }
                        }

                        else -> {
                            btnGetAward.alpha = 0.4f
                        }
                    }
                }

                else -> {
                    val liveInfo = item as BeanLiveInfo
                    helper.setText(R.id.tv_liveTime, liveInfo.stime)
                    helper.setText(R.id.tv_liveIntroduce, "主讲人：${liveInfo.tch_name}")
                    val webView = helper.getView<WebView>(R.id.mWeb)
                    webView.apply {
                        isHardwareAccelerated
                        clearCache(true)
                        setVerticalScrollbarOverlay(false)
                        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                        settings.apply {
                            setSupportZoom(true)
                            builtInZoomControls = true
                            displayZoomControls = false
                            savePassword = false
                            javaScriptEnabled = true
                            loadsImagesAutomatically = true
                            mediaPlaybackRequiresUserGesture = false
                            setAppCachePath("${this@PadTaskLiveActivity.filesDir.absolutePath}/lexue_webcache")
                            // 1024 * 1024 * 20 = 20,971,520 bytes for the app cache.
                            setAppCacheMaxSize((1024 * 1024 * 20).toLong())
                            cacheMode = -1

                            setAppCacheEnabled(true)
                            // Tablets get "tablet" appended to the default user-agent string.
                            if (SystemUtil.isPad(this@PadTaskLiveActivity)) {
                                userAgentString = userAgentString + "tablet"
                            }
                            databasePath = "${this@PadTaskLiveActivity.filesDir.absolutePath}/lexue_webcache"
                            databaseEnabled = true
                            domStorageEnabled = true
                        }

                        // Adds an inline style to every img tag, so "<img src=a>" becomes "<img
                        // style="max-width:100%;height:auto" src=a>" and images scale to the
                        // WebView's width.
                        val content = liveInfo.desc.replace("<img", "<img style=\"max-width:100%;height:auto\"")
                        // A null base URL loads the description as standalone HTML.
                        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                    }
                }
            }
        }
    }

    override fun initListener() {
    }

    /**
     * Returns a one-element list holding only the live info. The !! means this must run after
     * getTaskDetail has set mLiveInfo.
     */
    private fun getLiveDetail(): MutableList<MultiItemEntity> {
        val itemList = ArrayList<MultiItemEntity>()
        itemList.add(mLiveInfo!!)

        return itemList
    }

    //报名直播
    fun getTask(task_id: Int) {
        // On success it reloads the detail and posts a sticky "taskRefresh" event for other
        // subscribers. On failure it toasts the error message.
        PGHttpHelper.getTask(task_id, {
            getTaskDetail(mTaskId)
            showToast("报名成功！")

            EventBus.getDefault().postSticky(MessageEvent("refresh", "taskRefresh"))
        }, {
            showToast(it)
        })
    }

    //领取直播奖品
    fun getTaskAward(task_id: Int) {
        // Code 200 toasts success and refreshes, 600 switches the load helper to its fix view, and
        // any other code toasts the server's desc.
        PGHttpHelper.getTaskAward(task_id, {
            when (it.code) {
                200 -> {
                    showToast("领取成功~")
                    getTaskDetail(mTaskId)
                    EventBus.getDefault().postSticky(MessageEvent("refresh", "taskRefresh"))
                }

                600 -> {
                    loadHelper.showFix()
                }

                else -> {
                    showToast(it.desc)
                }
            }

            // This runs whatever the response code, so the page reloads and a refresh event is
            // posted even after a 600 or another code.
            getTaskDetail(mTaskId)

            EventBus.getDefault().postSticky(MessageEvent("refresh", "taskRefresh"))
        }, {
            showToast(it)
        })
    }

    //获取直播详情
    private fun getTaskDetail(task_id: Int) {
        PGHttpHelper.getTaskDetail(task_id, {
            loadHelper.dismiss()

            // Empty JSON arrays are turned into null before parsing, so a field sent as []
            // deserializes as null: "data_list":[] becomes "data_list":null.
            val jsonObject = it.data.toString().replace("[]", "null")
            val type = object : TypeToken<BeanLiveDetail>() {}.type
            val liveDetail = Gson().fromJson<Any>(jsonObject, type) as BeanLiveDetail

            mShareTitle = liveDetail.title
            mShareUrl = liveDetail.share_button.share_url
            mShareDesc = liveDetail.desc

            mTaskTime = liveDetail.time_data
            mTaskAward = liveDetail.progress_data
            mLiveInfo = liveDetail.data_list.liveInfo

            mStatusData = liveDetail.status_data

            mTaskRule = liveDetail.desc
            // Each load builds a new adapter and layout manager and replaces the old ones.
            val data = getLiveDetail()
            val liveAdapter = TaskLiveAdapter(data)
            rv_taskLive.layoutManager = LinearLayoutManager(this)
            rv_taskLive.adapter = liveAdapter

            tv_liveName.text = liveDetail.title
            // A use_status of 0 means not signed up; any other value is shown as signed up.
            if (liveDetail.status_data.use_status == 0) {
                tv_liveStatus.text = "未报名"
            } else {
                tv_liveStatus.text = "已报名"
            }
            tv_taskRule.text = liveDetail.desc

            Glide.with(this)
                .load(liveDetail.icon_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                .into(iv_liveBg)
            tv_liveRt.text = liveDetail.data_list.statusData.tip_words
            tv_liveAction.text = liveDetail.data_list.statusData.button_title
            tv_livePeople.text = "已有${liveDetail.join_num}人报名"

            // A new popup is made on each load, and the share icon's click reaches it only after
            // this assignment, so the lateinit field is set before use.
            popShare =
                PopUpShareDialogFragment.newInstance("分享到", 0)

            if (liveDetail.share_button.is_show == 1) {
                iv_liveShare.visibility = View.VISIBLE

                iv_liveShare.onClick {
                    // The popup opens only when WeChat is installed; otherwise the user gets a
                    // toast.
                    if (WeChatUtil.isWXAppInstalled(this@PadTaskLiveActivity)) {
                        popShare.show(supportFragmentManager, "share")
                    } else {
                        showToast("请安装微信客户端~")
                    }
                }

            } else {
                iv_liveShare.visibility = View.GONE
            }

            if (liveDetail.time_data.stime_str == "不限制") {
                tv_taskDeadline.text = liveDetail.time_data.stime_str
            } else {
                tv_taskDeadline.text = liveDetail.time_data.stime_str + "-" + liveDetail.time_data.etime_str
            }

            btn_getAward.text = liveDetail.progress_data.reword_title
            tv_awardDesc.text = liveDetail.status_data.tip_words
            // Unlike the adapter, this resets alpha to 1 for status 1, so a button dimmed by an
            // earlier load becomes fully visible again.
            when (liveDetail.progress_data.reword_status) {
                1 -> {
                    btn_getAward.alpha = 1f
                    btn_getAward.onClick {
                        getTaskAward(mTaskId)
                    }
                }

                else -> {
                    btn_getAward.alpha = 0.4f
                }
            }

            // "view_video" gets grey tip text and the 6e9ad6 background; "live_in", "join" and any
            // other action get orange. Only "live_in" resets the action's alpha to 1.
            when (liveDetail.data_list.statusData.button_action) {
                "live_in" -> {
                    tv_liveAction.alpha = 1f
                    tv_liveRt.textColor = Color.parseColor("#FF8812")
                    tv_liveAction.backgroundResource = R.drawable.shape_solid_ff8812_corners_20
                }

                "join" -> {
                    tv_liveRt.textColor = Color.parseColor("#FF8812")
                    tv_liveAction.backgroundResource = R.drawable.shape_solid_ff8812_corners_20
                }

                "view_video" -> {
                    tv_liveRt.textColor = Color.parseColor("#999999")
                    tv_liveAction.backgroundResource = R.drawable.shape_solid_6e9ad6_corners_20
                }

                else -> {
                    tv_liveRt.textColor = Color.parseColor("#FF8812")
                    tv_liveAction.backgroundResource = R.drawable.shape_solid_ff8812_corners_20
                }
            }

            // A rest_sec of 0 hides the time description and starts no countdown. Otherwise the
            // seconds become milliseconds: 90 gives a 90,000 ms countdown with a 1,000 ms tick on
            // tv_liveRt, and timerFinish then reloads the page.
            if (liveDetail.data_list.statusData.rest_sec == 0) {
                tv_timeDesc.visibility = View.GONE
            } else {
                // While the countdown runs, the "live" action is dimmed.
                if (liveDetail.data_list.statusData.button_action == "live") {
                    tv_liveAction.alpha = 0.4f
                }

                // Cancelling first keeps repeated loads from stacking several countdowns on the
                // same TextView.
                mTimerDown?.cancel()
                mTimerDown = TimerDownUtils(tv_liveRt, liveDetail.data_list.statusData.rest_sec.toLong() * 1000, 1000)
                mTimerDown?.start()
            }

            // The listener captures this load's liveDetail. Each load replaces the listener, so a
            // click always acts on the latest data.
            tv_liveAction.onClick {
                when (liveDetail.data_list.statusData.button_action) {
                    "join" -> {
                        getTask(mTaskId)
                    }

                    "live_in" -> {
                        val permissionsList = mutableListOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                        // From API 33 (TIRAMISU) the granular media permissions are requested;
                        // earlier versions ask for the external storage read and write
                        // permissions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionsList.add(Manifest.permission.READ_MEDIA_AUDIO)
                            permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES)
                            permissionsList.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        permissionRequest(
                            this@PadTaskLiveActivity,
                            "开启直播权限",
                            permissionsList,
                            "如需正常使用学习提醒等功能，需开启相机、录音权限。",
                            false,
                            object :
                                PermissionCallback {
                                override fun permissionGranted() {
                                }

                                // Refusing the permissions closes the activity.
                                override fun permissionDenied() {
                                    finish()
                                }
                            })
                    }

                    "view_video" -> {
                        val bundle = Bundle()
                        // video_dur is read as "minutes:seconds" or "hours:minutes:seconds". For
                        // example, "12:30" gives 12 * 60 + 30 = 750 seconds.
                        val timeParts = liveDetail.data_list.statusData.extData.video_dur.split(":")
                        // The total is in seconds and becomes milliseconds below: "1:02:03" gives
                        // 3,723 s and a total_time of 3,723,000.
                        val videoDuration = timeParts.fold(0) { acc, part -> acc * 60 + part.toInt() }
                        bundle.apply {
                            putBoolean("isRecord", true)
                            putInt("app_id", liveDetail.data_list.statusData.extData.appId)
                            putString("file_id", liveDetail.data_list.statusData.extData.fileId)
                            putString("suc_id", liveDetail.data_list.statusData.extData.suc_id)
                            putInt("can_drag", 1)
                            putInt("total_time", videoDuration * 1000)
                        }

                        // The video screen opens by ARouter path, with the recording's ids and
                        // duration passed in the bundle.
                        ARouter.getInstance().build("/Video/VideoPlayActivity").with(bundle).navigation()
                    }

                    else -> {
                        // Actions with no handler only show the server's tip text.
                        showToast(liveDetail.data_list.statusData.tip_words)
                    }
                }
            }
        }, {
            // On failure the loading view is dismissed and the message toasted, leaving the views
            // from any earlier load unchanged.
            loadHelper.dismiss()
            showToast(it)
        })

    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Cancelling the timer keeps it from calling timerFinish and reloading after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimerDown?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The handler has no sticky flag, so it gets only events posted while this activity is
     * registered. That includes this activity's own "taskRefresh" posts, which trigger one more
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message.equals("taskRefresh")) {
            getTaskDetail(mTaskId)
        }
    }

    /**
     * The !! throws when the intent has no extras. A missing "type" extra becomes the text "null"
     * through the string template.
     */
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        mTaskId = extras?.getInt("task_id", 0)!!
        mType = "${extras.getString("type")}"
    }

    /**
     * Reloads once the countdown ends, so the status and action button move to the next stage.
     */
    override fun timerFinish() {
        getTaskDetail(mTaskId)
    }

    /**
     * Both share targets send the stored URL, title and description; they differ only in the last
     * argument, 0 or 1, passed to WeChatUtil.shareWeChat.
     */
    override fun onShareItemClick(type: Int?) {
        when (type) {
            R.id.tv_share_weixin -> {
                WeChatUtil.shareWeChat(this, mShareUrl, mShareTitle, mShareDesc, 0)
            }

            R.id.tv_share_friend -> {
                WeChatUtil.shareWeChat(this, mShareUrl, mShareTitle, mShareDesc, 1)
            }
        }
    }

}
