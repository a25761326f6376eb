/*
 * Runs a one-to-one video guidance session on the ByteRTC engine. checkIntent copies the
 * credentials from the launch intent, then initData creates the RTCVideo engine with
 * mIRtcVideoEventHandler, attaches the local preview, starts capture and joins the room. Remote
 * video arrives through onUserPublishStream and onFirstRemoteVideoFrameDecoded. Both rebuild the
 * single remote TextureView and record the stream key in mRemoteStreamKey so the rotate button can
 * redraw it. Screen sharing runs from the share checkbox to a MediaProjection consent screen;
 * onActivityResult then starts the capture service and engine capture, and
 * onVideoDeviceStateChanged publishes or unpublishes the screen stream.
 */
package com.rentadex.refactor.lxui.main.mine

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.view.TextureView
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.view.RoomShareDialogFragment
import com.rentadex.R
import com.rentadex.refactor.LeXueApplication
import com.ss.bytertc.base.media.screen.RXScreenCaptureService
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCRoomConfig
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.ScreenVideoEncoderConfig
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.VideoCanvas
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.data.ScreenMediaType
import com.ss.bytertc.engine.data.StreamIndex
import com.ss.bytertc.engine.data.VideoFrameInfo
import com.ss.bytertc.engine.data.VideoRotation
import com.ss.bytertc.engine.data.VideoSourceType
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.MediaStreamType
import com.ss.bytertc.engine.type.RemoteVideoState
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason
import com.ss.bytertc.engine.type.VideoDeviceType

import kotlinx.android.synthetic.main.activity_room.*

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * ARouter reaches this activity at /Room/RoomActivity. It also implements the dialog listener, so
 * the confirmation dialog that cb_close opens can end the session through roomShareAction.
 */
@Route(path = "/Room/RoomActivity")
class RoomActivity : BaseActivity(), RoomShareDialogFragment.IRoomShareOnClickListener {
    //AppID，由 RTC 控制台创建应用后生成。
    private var appId: String = ""

    //RTC Token，用于对登录用户进行鉴权验证。
    private var token: String = ""

    //需要加入的房间 ID，房间 ID 相同的用户可以互相通话。
    private var roomId: String = ""

    //用户 ID，用于标识房间里不同用户。
    private var userId: String = ""
    /**
     * name and avator are only shown in the header, through tv_myName and civ_myMsg. The engine
     * gets a UserInfo built from userId with an empty extra string.
     */
    private var name: String = ""
    private var avator: String = ""

    /**
     * Created in initData. Any use before that throws UninitializedPropertyAccessException, and
     * that includes the calls in onDestroy.
     */
    private lateinit var rtcVideo: RTCVideo
    /**
     * Replaced on every joinRoom call. After a share ends, this field points to the new room, and
     * leaveRoom has already destroyed the old one.
     */
    private lateinit var rtcRoom: RTCRoom
    /**
     * True means remote video is drawn rotated by 90 degrees, false means 0. iv_change flips it,
     * and both remote-render callbacks read it so a newly arriving stream keeps the chosen
     * orientation.
     */
    private var isChanged: Boolean = false
    //远端流信息
    private var mRemoteStreamKey:RemoteStreamKey?=null
    // 处理引擎回调
    private val mIRtcVideoEventHandler: IRTCVideoEventHandler = object : IRTCVideoEventHandler() {
        /**
         * 远端视频流首帧解码回调
         */
        override fun onFirstRemoteVideoFrameDecoded(
            remoteStreamKey: RemoteStreamKey,
            frameInfo: VideoFrameInfo
        ) {
            super.onFirstRemoteVideoFrameDecoded(remoteStreamKey, frameInfo)
            // The view work goes through runOnUiThread, so it runs on the main thread whatever
            // thread delivers the callback. The canvas is switched to the exact key that produced
            // the frame, which overwrites mRemoteStreamKey.
            runOnUiThread {
                if (isChanged) {
                    setRemoteRenderViewSc(remoteStreamKey, VideoRotation.VIDEO_ROTATION_90)
                } else {
                    setRemoteRenderViewSc(remoteStreamKey, VideoRotation.VIDEO_ROTATION_0)
                }
            }
        }

        /**
         * 远端视频关闭/开启的回调
         */
        override fun onRemoteVideoStateChanged(
            streamKey: RemoteStreamKey?,
            videoState: RemoteVideoState?,
            videoStateReason: RemoteVideoStateChangeReason?
        ) {
            super.onRemoteVideoStateChanged(streamKey, videoState, videoStateReason)
            runOnUiThread {
                // STOPPED hides the container with INVISIBLE, so its layout space is kept.
                // DECODING and every other state, including null, make it visible.
                when (videoState) {
                    RemoteVideoState.REMOTE_VIDEO_STATE_STOPPED -> {
                        remote_view_container.visibility = View.INVISIBLE
                    }
                    RemoteVideoState.REMOTE_VIDEO_STATE_DECODING -> {
                        remote_view_container.visibility = View.VISIBLE
                    }
                    else -> {
                        remote_view_container.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * 捕获设备状态变化回调
         */
        override fun onVideoDeviceStateChanged(
            deviceId: String,
            deviceType: VideoDeviceType,
            deviceState: Int,
            deviceError: Int
        ) {
            // Only screen-capture device events are handled here, and they run on the callback's
            // own thread without runOnUiThread. State 1 publishes the screen stream with both
            // media types and selects the internal source. States 2 and 3 unpublish it, and any
            // other value is ignored. So the room publishes the screen only after the device
            // reports state 1, not when startScreenShare runs.
            if (deviceType == VideoDeviceType.VIDEO_DEVICE_TYPE_SCREEN_CAPTURE_DEVICE) {
                when (deviceState) {
                    1 -> {
                        rtcRoom.publishScreen(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH)
                        rtcVideo.setVideoSourceType(
                            StreamIndex.STREAM_INDEX_SCREEN,
                            VideoSourceType.VIDEO_SOURCE_TYPE_INTERNAL
                        )
                    }
                    2 -> {
                        rtcRoom.unpublishScreen(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH)
                    }
                    3 -> {
                        rtcRoom.unpublishScreen(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH)
                    }
                }
            }
        }

        /**
         * 错误回调
         */
        override fun onError(err: Int) {
            super.onError(err)
        }

        /**
         * 警告回调
         */
        override fun onWarning(warn: Int) {
            super.onWarning(warn)
        }

    }

    //控制页面按钮是否显示
    private var showAny: Boolean = true

    private var engineDestroyed: Boolean = false

    /**
     * 加入房间
     */
    private fun joinRoom(roomId: String) {
        // The parameter shadows the roomId field, and callers pass that field. Each call creates a
        // new room object with a new event handler.
        rtcRoom = rtcVideo.createRTCRoom(roomId)
        rtcRoom.setRTCRoomEventHandler(object : IRTCRoomEventHandler() {
            /**
             * 用户流状态变更通知
             */
            override fun onStreamStateChanged(
                roomId: String?,
                uid: String?,
                state: Int,
                extraInfo: String?
            ) {
                super.onStreamStateChanged(roomId, uid, state, extraInfo)
                // Shows the raw integer state as a toast, with no mapping to text.
                showToast(state.toString())
            }

            /**
             * 某用户离开房间的回调
             */
            override fun onUserLeave(uid: String?, reason: Int) {
                super.onUserLeave(uid, reason)
                showToast("对方已离开音视频指导")
            }

            /**
             * 远端用户发布流的回调
             */
            override fun onUserPublishStream(uid: String, type: MediaStreamType) {
                super.onUserPublishStream(uid, type)
                // This path always builds a main-stream key from the roomId field. The
                // decoded-frame callback may later replace the canvas with the exact key it
                // received.
                runOnUiThread {
                    if (isChanged) {
                        setRemoteRenderView(uid, VideoRotation.VIDEO_ROTATION_90)
                    } else {
                        setRemoteRenderView(uid, VideoRotation.VIDEO_ROTATION_0)
                    }
                }
            }
        })

        // 加入 RTC 房间
        rtcRoom.joinRoom(
            token,
            UserInfo(userId, ""),
            RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM, true, true, true)
        )
    }

    /**
     * 离开房间
     */
    private fun leaveRoom() {
        // Leaves before destroying. The lateinit rtcRoom still refers to the destroyed object
        // until the next joinRoom replaces it.
        rtcRoom.leaveRoom()
        rtcRoom.destroy()
    }

    /**
     * 屏幕共享请求码
     */
    val REQUEST_CODE_OF_SCREEN_SHARING = 101

    /**
     * 分享屏幕
     */
    private fun requestForScreenSharing() {
        // The system consent screen answers through onActivityResult with
        // REQUEST_CODE_OF_SCREEN_SHARING. startScreenShare passes its result Intent to both the
        // capture service and the engine.
        val mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(captureIntent, REQUEST_CODE_OF_SCREEN_SHARING)
    }

    /**
     * 申请摄像头和录音权限
     */
    private fun requestPermission() {
        // If both permissions are already granted, nothing is requested, and the captures started
        // in initData proceed as they are.
        val permissions =
            arrayOf<String>(
                "android.permission.RECORD_AUDIO",
                "android.permission.CAMERA"
            )
        // Permissions are requested only if camera or microphone access is missing. Request code
        // 22 is handled in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this, "android.permission.CAMERA"
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this, "android.permission.RECORD_AUDIO"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(permissions, 22)
        }
    }

    /**
     * 设置本地视频画布
     */
    private fun setLocalRenderView() {
        // 创建画布
        val localSurfaceView = TextureView(this)
        // 关联 SDK 和画布，SDK 渲染时使用
        local_view_container.removeAllViews()
        // removeAllViews runs before addView, so a repeated call leaves exactly one preview
        // TextureView in the container.
        local_view_container.addView(localSurfaceView)
        val localVideoCanvas = VideoCanvas()
        localVideoCanvas.renderView = localSurfaceView
        localVideoCanvas.renderMode = 2
        // Bound to the main stream index, which is separate from the screen stream index used by
        // the share path.
        rtcVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, localVideoCanvas)
    }

    // 远程用户
    private fun setRemoteRenderView(uid: String, rotation: VideoRotation) {
        // 创建画布
        val remoteSurfaceView = TextureView(this)
        // 关联 SDK 和画布，SDK 渲染时使用
        remote_view_container.removeAllViews()
        // Clearing the container first means only the most recent remote TextureView is ever
        // shown.
        remote_view_container.addView(remoteSurfaceView)
        val remoteVideoCanvas = VideoCanvas()
        remoteVideoCanvas.renderView = remoteSurfaceView
        remoteVideoCanvas.renderMode = 2
        remoteVideoCanvas.renderRotation = rotation
        val remoteStreamKey = RemoteStreamKey(
            roomId,
            uid, StreamIndex.STREAM_INDEX_MAIN
        )
        // Stored so iv_change can redraw this stream later. The rotate button redraws it through
        // setRemoteRenderViewSc with this same key.
        mRemoteStreamKey = remoteStreamKey
        rtcVideo.setRemoteVideoCanvas(remoteStreamKey, remoteVideoCanvas)
    }

    /**
     * 设置远程屏幕分享画布
     */
    private fun setRemoteRenderViewSc(remoteStreamKey: RemoteStreamKey, rotation: VideoRotation) {
        // Every call builds a new TextureView and canvas. Toggling rotation therefore replaces the
        // view rather than changing the existing canvas.
        mRemoteStreamKey = remoteStreamKey
        val remoteView = TextureView(this)
        // 关联 SDK 和画布，SDK 渲染时使用
        remote_view_container.removeAllViews()//添加前去掉 上一次画面
        remote_view_container.addView(remoteView)
        val canvas = VideoCanvas()
        canvas.renderView = remoteView
        canvas.renderMode = 2
        canvas.renderRotation = rotation
        rtcVideo.setRemoteVideoCanvas(remoteStreamKey, canvas)
    }

    /**
     * 开启服务
     * Android 10 及以上通过 startForegroundService 启动屏幕采集前台服务。
     */
    private fun startRXScreenCaptureService(data: Intent) {
        // Uses the application context rather than the activity. Below Android Q no service is
        // started, and only the engine calls in startScreenShare run.
        val context: Context = LeXueApplication.instance
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val notificationIntent = Intent()
            notificationIntent.putExtra("largei", R.drawable.ic_start)
            notificationIntent.putExtra("largei", R.drawable.ic_start)
            // The extras under largei, activity, contentText and PermissionResult go to
            // RXScreenCaptureService through getServiceIntent. PermissionResult is the same
            // consent Intent that startScreenCapture later receives.
            notificationIntent.putExtra("activity", RoomActivity::class.java.canonicalName)
            notificationIntent.putExtra("contentText", "正在录制/投射您的屏幕")
            notificationIntent.putExtra("PermissionResult", data)
            context.startForegroundService(
                RXScreenCaptureService.getServiceIntent(
                    context,
                    0,
                    notificationIntent
                )
            )
        }
    }

    private fun startScreenShare(data: Intent) {
        // The foreground service is started first, then the encoder is configured, then capture
        // begins. For example, the portrait frame is 720 x 1280 at 15 frames per second with
        // maxBitrate 1600.
        startRXScreenCaptureService(data)
        val captureConfig = ScreenVideoEncoderConfig()
        captureConfig.width = 720
        captureConfig.height = 1280
        captureConfig.frameRate = 15
        captureConfig.maxBitrate = 1600
        rtcVideo.setScreenVideoEncoderConfig(captureConfig)
        rtcVideo.startScreenCapture(ScreenMediaType.SCREEN_MEDIA_TYPE_VIDEO_AND_AUDIO, data)
    }

    override fun checkIntent(intent: Intent) {
        // A missing extra or a missing extras bundle gives null, and toString turns that into the
        // text "null", not an empty string. Later calls then receive that text.
        appId = intent.extras?.getString("appId").toString()
        roomId = intent.extras?.getString("roomId").toString()
        userId = intent.extras?.getString("userId").toString()
        token = intent.extras?.getString("token").toString()
        name = intent.extras?.getString("name").toString()
        avator = intent.extras?.getString("avator").toString()
    }

    override fun initActivityView() {
    }

    override fun initData() {
        // roomPlaying is written true on entry, and both roomShareAction and onDestroy write it
        // back to false.
        SPUtils("roomPlaying", false).save("roomPlaying", true)
        RoomShareDialogFragment.setRoomShare(this)
        // The permission request is asynchronous, so the engine is created and capture started
        // right away. If permissions were missing, onRequestPermissionsResult restarts capture
        // once they are granted.
        requestPermission()
        Glide.with(this).load(avator).into(civ_myMsg)
        tv_myName.text = name
        //创建engine
        rtcVideo = RTCVideo.createRTCVideo(this, appId, mIRtcVideoEventHandler, null, null)
        //设置本地视图
        setLocalRenderView()
        //开启音视频采集
        rtcVideo.startVideoCapture()
        // Audio and video capture both start before joinRoom is called.
        rtcVideo.startAudioCapture()

        // 加入房间，开始音视频通话
        joinRoom(roomId)
    }

    override fun initListener() {
        iv_change.onClick {
            // Each tap flips isChanged, swaps the button icon and, if a remote stream has been
            // seen, redraws it at 90 or 0 degrees. Before any stream arrives, only the flag and
            // the icon change, and the next remote callback applies the rotation.
            if (!isChanged) {
                isChanged = true
                Glide.with(this@RoomActivity).load(R.drawable.ic_change_phone).into(iv_change)
                mRemoteStreamKey?.let { setRemoteRenderViewSc(it, VideoRotation.VIDEO_ROTATION_90) }
            } else {
                isChanged = false
                Glide.with(this@RoomActivity).load(R.drawable.ic_change_pad).into(iv_change)
                mRemoteStreamKey?.let { setRemoteRenderViewSc(it, VideoRotation.VIDEO_ROTATION_0) }
            }
        }
        // Navigates to the main screen with position 4 in the bundle. It neither finishes this
        // activity nor leaves the room.
        iv_back.onClick {
            val bundle = Bundle()
            bundle.putInt("position", 4)
            ARouter.getInstance().build("/Main/LXMainActivity").with(bundle).navigation()
        }
        remote_view_container.onClick {
        }
        cb_share.setOnCheckedChangeListener { _, b ->
            if (b) {
                cb_camera.isEnabled = false
                cb_share.text = "结束共享"
                requestForScreenSharing()
                linear_userMsg.visibility = View.VISIBLE
            } else {
                cb_camera.isEnabled = true
                cb_share.text = "共享屏幕"
                rtcVideo.stopScreenCapture()
                linear_userMsg.visibility = View.INVISIBLE
                // Ending a share stops screen capture, leaves the current room and then creates and
                // joins a fresh room object under the same roomId.
                leaveRoom()
                joinRoom(roomId)
            }
        }
        cb_camera.setOnCheckedChangeListener { _, b ->
            if (cb_share.isChecked) {
                showToast("共享中无法操作摄像头。")
            } else {
                if (b) {
                    cb_camera.text = "摄像头已关"
                    rtcVideo.stopVideoCapture()
                    local_view_container.visibility = View.GONE
                } else {
                    cb_camera.text = "摄像头已开"
                    rtcVideo.startVideoCapture()
                    local_view_container.visibility = View.VISIBLE
                }
            }
        }
        // Checked means muted. Muting sets the main-stream capture volume to 0 instead of stopping
        // audio capture, and unchecking restores it to 100.
        cb_mic.setOnCheckedChangeListener { _, b ->
            if (cb_share.isChecked) {
                showToast("共享中无法操作摄像头。")
            } else {
                if (b) {
                    cb_mic.text = "麦克风已关"
                    rtcVideo.setCaptureVolume(StreamIndex.STREAM_INDEX_MAIN, 0)
                } else {
                    cb_mic.text = "麦克风已开"
                    rtcVideo.setCaptureVolume(StreamIndex.STREAM_INDEX_MAIN, 100);
                }
            }
        }
        // Nothing ends here. The teardown is in roomShareAction, the listener this activity
        // registered with RoomShareDialogFragment in initData.
        cb_close.onClick {
            val roomIntent = RoomShareDialogFragment.newInstance(
                "结束视频指导", "是否立即结束您的专属顾问老师正在进行的视频指导？"
            )
            roomIntent.show(supportFragmentManager, "share")
        }
        // Same navigation as iv_back: position 4 to the main screen, with the room left running.
        btn_back.onClick {
            val bundle = Bundle()
            bundle.putInt("position", 4)
            ARouter.getInstance().build("/Main/LXMainActivity").with(bundle).navigation()
        }
        remote_view_container.onClick {
            // Each tap toggles all controls and the local preview between GONE and VISIBLE, and
            // showAny records which state is current.
            if (showAny) {
                linear_userMsg.visibility = View.GONE
                cb_camera.visibility = View.GONE
                cb_share.visibility = View.GONE
                cb_close.visibility = View.GONE
                btn_back.visibility = View.GONE
                cb_mic.visibility = View.GONE
                local_view_container.visibility = View.GONE
                showAny = false
            } else {
                linear_userMsg.visibility = View.VISIBLE
                cb_camera.visibility = View.VISIBLE
                cb_share.visibility = View.VISIBLE
                cb_close.visibility = View.VISIBLE
                cb_mic.visibility = View.VISIBLE
                btn_back.visibility = View.VISIBLE
                local_view_container.visibility = View.VISIBLE
                showAny = true
            }

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_room
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sharing starts only when the request code matches, the result is RESULT_OK and the
        // Intent is non-null.
        if (requestCode == REQUEST_CODE_OF_SCREEN_SHARING && resultCode == RESULT_OK) {
            data?.let {
                startScreenShare(data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Capture restarts only when every requested permission was granted. Video is skipped
        // while cb_camera is checked, that is, while the user has the camera turned off.
        if (requestCode == 22 && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            if (!cb_camera.isChecked) {
                rtcVideo.startVideoCapture()
            }
            rtcVideo.startAudioCapture()
        }
    }

    override fun roomShareAction() {
        // The order is: clear roomPlaying, leave and destroy the room, stop captures, destroy the
        // engine, then set engineDestroyed. Setting it last means the onDestroy that follows
        // finish skips a second destroy.
        SPUtils("roomPlaying", false).save("roomPlaying", false)
        leaveRoom()
        //停止视频采集
        rtcVideo.stopVideoCapture()
        //停止音频采集
        rtcVideo.stopAudioCapture()
        //停止屏幕录制
        rtcVideo.stopScreenCapture()
        //再次停止采集并销毁引擎
        rtcVideo.stopVideoCapture()
        rtcVideo.stopAudioCapture()
        RTCVideo.destroyRTCVideo()
        engineDestroyed = true
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the activity by any path also clears roomPlaying and destroys the engine if it
        // is still alive.
        SPUtils("roomPlaying", false).save("roomPlaying", false)
        // Unlike roomShareAction, this path stops the captures and destroys the engine without
        // calling leaveRoom.
        if (!engineDestroyed) {
            rtcVideo.stopVideoCapture()
            rtcVideo.stopAudioCapture()
            RTCVideo.destroyRTCVideo()
        }
    }
}
