/*
 * Shows one live-session task: it fetches the task detail, parses it into beans, fills the header
 * views and a three-row list, and sets up the main action button according to the server's
 * button_action. getTaskDetail is the single refresh path. A successful signup or award claim, a
 * "taskRefresh" event and the end of the countdown all call it again, and each call rebuilds the
 * adapter and replaces the click handlers. The bean fields set in getTaskDetail are shared state:
 * getLiveDetail, the adapter and the share callback all read them. initData sends mTaskId, which
 * checkIntent reads from the intent.
 */
package com.task.mobile

import android.Manifest
import android.annotation.SuppressLint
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
import com.bumptech.glide.Glide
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
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import kotlinx.android.synthetic.main.activity_task_live.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The TimerDownCallback link lets the end of the countdown trigger a refetch. The share-popup link
 * receives the clicked share target.
 */
class TaskLiveActivity : BaseActivity(), TimerDownCallback, PopUpShareDialogFragment.OnSharePopItemClick {
    /**
     * Comes from the intent's "task_id" extra. A missing key gives 0. Every request on this screen
     * sends it.
     */
    var mTaskId = 0
    private var mType = ""
    /**
     * Created on first use over constraint_taskLive. It switches between loading, network-error,
     * fix and content states.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(constraint_taskLive) }
    /**
     * Builds the rows in a fixed order: time, award, live info. convert casts each row according
     * to its view type, so each bean's item type must match that cast. The !! checks throw if
     * getTaskDetail has not yet filled all three fields.
     */
    private fun getLiveDetail(): MutableList<MultiItemEntity> {
        val langList: MutableList<MultiItemEntity> = mutableListOf()
        langList.add(mTaskTime!!)
        langList.add(mTaskAward!!)
        langList.add(mLiveInfo!!)
        return langList
    }

    /**
     * 报名
     */
    fun getTask(task_id: Int) {
        // A successful signup refetches the detail so the status and button change. The sticky
        // "taskRefresh" event also reaches refreshData here, because this activity is registered,
        // so a second fetch follows.
        PGHttpHelper.getTask(task_id, {
            getTaskDetail(mTaskId)
            showToast("报名成功！")
            EventBus.getDefault().postSticky(MessageEvent("refresh", "taskRefresh"))
        }, {
            // The failure callback receives a message string, which is shown as a toast.
            showToast(it)
        })
    }

    /**
     * 领取任务奖励
     */
    fun getTaskAward(task_id: Int) {
        PGHttpHelper.getTaskAward(task_id, {
            // 200 means the claim succeeded and triggers the same refresh and event as signup. 600
            // switches loadHelper to its fix view. Any other code shows the server's desc text.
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
        }, {
            showToast(it)
        })
    }


    /**
     * Holds the task description. The time row shows it as the rule text.
     */
    private var mTaskRule: String = ""
    private var mTaskTime: BeanTimeData? = null
    private var mTaskAward: BeanProgressData? = null
    private var mLiveInfo: BeanLiveInfo? = null
    private var mStatusData: BeanStatusData? = null
    /**
     * At most one countdown is kept. It is cancelled before being replaced and again in onDestroy.
     */
    private var mTimerDown: TimerDownUtils? = null

    /**
     * 获取任务详情
     */
    private fun getTaskDetail(task_id: Int) {
        PGHttpHelper.getTaskDetail(task_id, {
            loadHelper.dismiss()
            // Every "[]" in the data's string form is replaced with null, even inside text values.
            // So a field sent as "x":[] parses as "x":null and does not make Gson fail when
            // mapping an array onto an object-typed field.
            val strResult = it.data.toString().replace("[]", "null")
            val type = object : TypeToken<BeanLiveDetail>() {}.type
            val beanDetail = Gson().fromJson<BeanLiveDetail>(strResult, type)
            // onShareItemClick reads these share fields, and the adapter's convert reads mTaskRule
            // and mStatusData. They stay empty or null until the first successful fetch.
            mShareTitle = beanDetail.title
            mShareUrl = beanDetail.share_button.share_url
            mShareDesc = beanDetail.desc
            mTaskTime = beanDetail.time_data
            mTaskAward = beanDetail.progress_data
            mLiveInfo = beanDetail.data_list.liveInfo
            mStatusData = beanDetail.status_data
            mTaskRule = beanDetail.desc
            // A new adapter and layout manager are created on every fetch, so the rows always
            // reflect the latest beans.
            val langInfoListAdapter = TaskLiveAdapter(getLiveDetail())
            rv_taskLive.layoutManager = LinearLayoutManager(this)
            rv_taskLive.adapter = langInfoListAdapter
            tv_liveName.text = beanDetail.title
            // The popup is recreated on every fetch. The share icon opens it only when WeChat is
            // installed.
            popShare = PopUpShareDialogFragment.newInstance("分享到", 0)
            if (beanDetail.share_button.is_show == 1) {
                iv_liveShare.visibility = View.VISIBLE
                iv_liveShare.onClick {
                    if (WeChatUtil.isWXAppInstalled(this@TaskLiveActivity)) {
                        popShare.show(supportFragmentManager, "share")
                    } else {
                        showToast("请安装微信客户端~")
                    }
                }
            } else {
                iv_liveShare.visibility = View.GONE
            }
            // A use_status of 0 means not signed up. Any other value counts as signed up.
            if (beanDetail.status_data.use_status == 0) {
                tv_liveStatus.text = "未报名"
            } else {
                tv_liveStatus.text = "已报名"
            }
            tv_livePeople.text = "已有" + beanDetail.join_num + "人报名"
            Glide.with(this@TaskLiveActivity)
                    .load(beanDetail.icon_url)
                    .into(iv_liveBg)
            tv_liveRt.text = beanDetail.data_list.statusData.tip_words
            tv_liveAction.text = beanDetail.data_list.statusData.button_title
            // join and live_in use full opacity with the same tip colour and background.
            // view_video uses a different tip colour and background. Any other action is faded to
            // 0.4.
            when (beanDetail.data_list.statusData.button_action) {
                "join" -> {
                    tv_liveAction.alpha = 1.0f
                    tv_liveRt.setTextColor(Color.parseColor("#FF8812"))
                    tv_liveAction.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                }
                "live_in" -> {
                    tv_liveAction.alpha = 1.0f
                    tv_liveRt.setTextColor(Color.parseColor("#FF8812"))
                    tv_liveAction.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                }
                "view_video" -> {
                    tv_liveAction.alpha = 1.0f
                    tv_liveRt.setTextColor(Color.parseColor("#999999"))
                    tv_liveAction.setBackgroundResource(R.drawable.shape_solid_6e9ad6_corners_20)
                }
                else -> {
                    tv_liveAction.alpha = 0.4f
                    tv_liveRt.setTextColor(Color.parseColor("#FF8812"))
                    tv_liveAction.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                }
            }
            // A rest_sec of 0 hides the time description and forces full opacity, which undoes the
            // fade from the else case above.
            if (beanDetail.data_list.statusData.rest_sec == 0) {
                tv_timeDesc.visibility = View.GONE
                tv_liveAction.alpha = 1.0f
            } else {
                // While the countdown runs, the "live" action stays faded until the timer ends and
                // the refetch restyles it.
                if (beanDetail.data_list.statusData.button_action == "live") {
                    tv_liveAction.alpha = 0.4f
                }
                // The old timer is cancelled first so that repeated fetches never leave two
                // countdowns writing to tv_liveRt. For example, a rest_sec of 90 gives 90000 ms in
                // 1000 ms ticks.
                mTimerDown?.cancel()
                mTimerDown = TimerDownUtils(tv_liveRt, beanDetail.data_list.statusData.rest_sec * 1000L, 1000)
                mTimerDown?.start()
            }
            // The handler captures this fetch's beanDetail, so the action always matches the data
            // that was last loaded.
            tv_liveAction.onClick {
                when (beanDetail.data_list.statusData.button_action) {
                    "join" -> {
                        getTask(mTaskId)
                    }
                    "live_in" -> {
                        // Camera and microphone are always requested. On API 33 and above the
                        // granular media permissions are added; on older versions the external
                        // storage permissions are added.
                        val permissions = mutableListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        // Granting does nothing further here. Denying closes the activity through
                        // permissionDenied, since needFinish is false.
                        permissionRequest(this@TaskLiveActivity, "开启直播权限", permissions,
                                tip = "如需正常使用学习提醒等功能，需开启相机、录音权限。",
                                needFinish = false,
                                callback = object : PermissionCallback {
                                    override fun permissionGranted() {
                                    }

                                    override fun permissionDenied() {
                                        this@TaskLiveActivity.finish()
                                    }

                                })

                    }
                    "view_video" -> {
                        val bundle = Bundle()
                        // video_dur must be "minutes:seconds" or "hours:minutes:seconds" with
                        // integers between the ':'. Otherwise toInt throws. For example, "12:30"
                        // gives 750 s, and total_time becomes 750000 ms.
                        val timeParts = beanDetail.data_list.statusData.extData.video_dur.split(":")
                        val duration = timeParts.fold(0) { acc, part -> acc * 60 + part.toInt() }
                        // These extras configure the player: a recorded video, its app, file and
                        // suc ids, dragging allowed, and the total length in milliseconds.
                        bundle.putBoolean("isRecord", true)
                        bundle.putInt("app_id", beanDetail.data_list.statusData.extData.appId)
                        bundle.putString("file_id", beanDetail.data_list.statusData.extData.fileId)
                        bundle.putString("suc_id", beanDetail.data_list.statusData.extData.suc_id)
                        bundle.putInt("can_drag", 1)
                        bundle.putInt("total_time", duration * 1000)
                        // Opens the player by its route path with the bundle attached.
                        ARouter.getInstance().build("/Video/VideoPlayActivity").with(bundle).navigation()
                    }
                    else -> {
                        // Actions that are not handled above only show the server's tip text.
                        showToast(beanDetail.data_list.statusData.tip_words)
                    }
                }
            }
        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }

    /**
     * 注册直播广播接收器
     */
    private fun liveReceiver() {
        val intentFilter = IntentFilter()
        // Registration goes through LocalBroadcastManager, so the receiver can only get broadcasts
        // sent through that manager within this process.
        LocalBroadcastManager.getInstance(this).registerReceiver(LiveReceiver(), intentFilter)
    }


    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        // The !! checks throw if the intent carries no extras at all. Extras without "task_id"
        // give 0.
        mTaskId = extras?.getInt("task_id", 0)!!
        // A missing "type" becomes the text "null" rather than null.
        mType = "${extras!!.getString("type")}"
    }

    override fun layoutId(): Int {
        return R.layout.activity_task_live
    }


    /**
     * It is assigned only inside a successful getTaskDetail. The share icon's click handler is set
     * up in that same call.
     */
    lateinit var popShare: PopUpShareDialogFragment
    /**
     * Created on first use. initActivityView then registers the app id with it.
     */
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, Constants.WX.WX_APP_ID) }
    override fun initActivityView() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        wxApi.registerApp(Constants.WX.WX_APP_ID)
        liveReceiver()
        // Registers this activity through a static setter on TimerDownUtils rather than on a
        // single timer instance.
        TimerDownUtils.setTimerDownCallback(this)
        setStatusBarColor("#FFFFFF", true)
    }

    /**
     * Runs on the main thread. Only MessageEvents whose message is "taskRefresh" cause a refetch;
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "taskRefresh") {
            getTaskDetail(mTaskId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown from ticking, or calling timerFinish, after the activity
        // is gone.
        mTimerDown?.cancel()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    private var mShareTitle: String = ""
    private var mShareDesc: String = ""
    private var mShareUrl: String = ""
    /**
     * num is the id of the clicked share view. The WeChat item passes 0 and the friend item passes
     * 1 as the last argument. null or any other id does nothing.
     */
    override fun onShareItemClick(num: Int?) {
        when (num) {
            R.id.tv_share_weixin -> {
                WeChatUtil.shareWeChat(this, mShareUrl, mShareTitle, mShareDesc, 0)
            }
            R.id.tv_share_friend -> {
                WeChatUtil.shareWeChat(this, mShareUrl, mShareTitle, mShareDesc, 1)
            }
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun initData() {
        // When offline it shows the network-error state and sends no request. Otherwise it shows
        // loading, and both fetch callbacks dismiss it.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getTaskDetail(mTaskId)
        }
    }

    override fun initListener() {

    }

    /**
     * Refetching when the countdown ends lets the status, the tip and the button switch to their
     * new state.
     */
    override fun timerFinish() {
        getTaskDetail(mTaskId)
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Maps view types 0, 1 and 2 to the time, award and live-info layouts. Each bean supplies its
     * own type.
     */
    inner class TaskLiveAdapter(data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            addItemType(0, R.layout.item_live_task_detail)
            addItemType(1, R.layout.item_live_task_award)
            addItemType(2, R.layout.item_live_detail)
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            // The cast follows the view type. A bean whose type does not match the cast throws a
            // ClassCastException.
            when (helper.itemViewType) {
                0 -> {
                    val timeData = (item as BeanTimeData)
                    helper.setText(R.id.tv_taskRule, mTaskRule)
                    // "不限制" is shown alone. Any other start text is joined to the end text with
                    // "——".
                    if (timeData.stime_str == "不限制") {
                        helper.setText(R.id.tv_taskDeadline, timeData.stime_str)
                    } else {
                        helper.setText(R.id.tv_taskDeadline, timeData.stime_str + "——" + timeData.etime_str)
                    }
                }
                1 -> {
                    val awardData = (item as BeanProgressData)
                    helper.setText(R.id.btn_getAward, awardData.reword_title)
                    // The tip comes from the top-level status_data, not from data_list.statusData,
                    // which the header uses.
                    helper.setText(R.id.tv_awardDesc, mStatusData?.tip_words)
                    val btn_getAward = helper.getView<Button>(R.id.btn_getAward)
                    // Only a reword_status of 1 gets a click handler and full opacity. 0 and any
                    // other value stay faded and cannot be tapped.
                    when (awardData.reword_status) {
                        1 -> {
                            btn_getAward.alpha = 1.0f
                            btn_getAward.onClick {
                                this@TaskLiveActivity.getTaskAward(mTaskId)
                            }
                        }
                        0 -> {
                            btn_getAward.alpha = 0.4f
                        }
                        else -> {
                            btn_getAward.alpha = 0.4f
                        }
                    }
                }
                else -> {
                    // View type 2, and any type other than 0 or 1, is treated as the live-info
                    // bean.
                    val liveData = item as BeanLiveInfo
                    helper.setText(R.id.tv_liveTime, liveData.stime)
                    helper.setText(R.id.tv_liveIntroduce, "主讲人：" + liveData.tch_name)
                    val wv_web = helper.getView<WebView>(R.id.mWeb)
                    wv_web.isHardwareAccelerated()
                    // The cache is cleared every time this row is bound.
                    wv_web.clearCache(true);//清除缓存
                    wv_web.setVerticalScrollbarOverlay(false)
                    wv_web.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                    val webSettings = wv_web.settings
                    webSettings.setSupportZoom(true)
                    webSettings.builtInZoomControls = true
                    webSettings.displayZoomControls = false
                    webSettings.setSavePassword(false)
                    webSettings.javaScriptEnabled = true
                    webSettings.loadsImagesAutomatically = true  //加载图片
                    webSettings.mediaPlaybackRequiresUserGesture = false
                    // The app cache and the database share one directory under filesDir. The size
                    // limit is 20 × 1024 × 1024 = 20971520 bytes.
                    webSettings.setAppCachePath(this@TaskLiveActivity.filesDir.absolutePath + "/lexue_webcache")
                    webSettings.setAppCacheMaxSize((20 * 1024 * 1024).toLong())
                    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
                    webSettings.setAppCacheEnabled(true)
                    if (SystemUtil.isPad(this@TaskLiveActivity)) {
                        // "tablet" is appended with no separating space, only when
                        // SystemUtil.isPad reports a tablet.
                        webSettings.userAgentString = webSettings.userAgentString + "tablet"
                    }
                    webSettings.databasePath = this@TaskLiveActivity.filesDir.absolutePath + "/lexue_webcache"
                    webSettings.setDatabaseEnabled(true)
                    webSettings.setDomStorageEnabled(true)
                    // The HTML loads with a null base URL. Every "<img" gets an inline style, so
                    // <img src=a> becomes <img style="max-width:100%;height:auto" src=a> and
                    // images fit the width.
                    wv_web.loadDataWithBaseURL(null, liveData.desc.replace("<img", "<img style=\"max-width:100%;height:auto\""), "text/html", "UTF-8", null)

                }
            }
        }
    }
}
