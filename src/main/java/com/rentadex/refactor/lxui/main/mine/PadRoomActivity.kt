/*
 * Runs a one-to-one video room on a tablet screen using the ByteRTC engine: it captures and shows
 * the local camera, joins a room, and renders the other user's stream when it is published or when
 * its first frame is decoded. The launch extras fill the credential fields, initData builds the
 * RTCVideo engine, and joinRoom creates a fresh RTCRoom each time, with its own event handler.
 * Screen sharing takes three steps: the share checkbox asks for media-projection consent,
 * onActivityResult starts a foreground service and screen capture, and the screen-capture device
 * state callback publishes or unpublishes the screen stream. Teardown happens either through the
 * confirm dialog (roomShareAction) or in onDestroy, and the released flag stops it from running
 * twice.
 */
package com.rentadex.refactor.lxui.main.mine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.view.TextureView
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.Postcard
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
import com.ss.bytertc.engine.data.VideoSourceType
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.MediaStreamType
import com.ss.bytertc.engine.type.RemoteVideoState
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason
import com.ss.bytertc.engine.type.VideoDeviceType

import kotlinx.android.synthetic.main.activity_pad_room.*

import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/Room/PadRoomActivity")
class PadRoomActivity : BaseActivity(), RoomShareDialogFragment.IRoomShareOnClickListener {
    /**
     * Holds the current room; joinRoom replaces it on every call and leaveRoom destroys it, so
     * after leaveRoom it must not be used until joinRoom runs again.
     */
    private lateinit var rtcRoom: RTCRoom
    /**
     * Created once in initData; every capture, canvas and screen call depends on it, and it is
     * destroyed through RTCVideo.destroyRTCVideo in roomShareAction or onDestroy.
     */
    private lateinit var rtcVideo: RTCVideo
    /**
     * These six values are read from the launch Intent extras in checkIntent; initData and
     * joinRoom read them and expect them to be set already.
     */
    private var appId = ""
    private var roomId = ""
    private var userId = ""
    private var token = ""
    private var name = ""
    private var avator = ""

    // 创建引擎
    // Create SDK
    override fun initData() {
        // Marks a room as playing in shared preferences; onDestroy and roomShareAction reset the
        // same key to false.
        SPUtils("roomPlaying", false).save("roomPlaying", true)
        // Registers this activity so that confirming the end-session dialog calls roomShareAction.
        RoomShareDialogFragment.setRoomShare(this)
        requestPermission()
        Glide.with(this).load(avator).into(civ_myMsg)
        tv_myName.text = name

        // The engine must exist before the render view and capture calls below, and joinRoom comes
        // last because it creates the room from this engine.
        rtcVideo = RTCVideo.createRTCVideo(this, appId, mIRtcVideoEventHandler, null, null)
        // 开始采集
        setLocalRenderView()
        // The local canvas is bound first, so captured frames already have a view to draw into.
        rtcVideo.startVideoCapture()
        rtcVideo.startAudioCapture()
        joinRoom(roomId)
    }

    override fun initListener() {
        //返回
        iv_back.onClick {
            // Goes to the main tablet screen with position 4 in the bundle; this activity is not
            // finished and the room is not left here.
            val bundle: Bundle = Bundle()
            bundle.putInt("position", 4)
            val postcard: Postcard =
                ARouter.getInstance().build("/Main/Pad/PadMainActivity").with(bundle)
            postcard.navigation()
        }
        //选项
        remote_view_container.onClick {
            //取消背景事件
        }
        // A checked box means muted: the main stream's capture volume drops to 0, and unchecking
        // sets it back to 100, while audio capture keeps running; during a screen share only a
        // toast is shown.
        cb_mic.setOnCheckedChangeListener { buttonView, isChecked ->
            if (cb_share.isChecked) {
                showToast("共享中无法操作摄像头。")
            } else {
                if (isChecked) {
                    cb_mic.setText("麦克风已关")
                    rtcVideo.setCaptureVolume(StreamIndex.STREAM_INDEX_MAIN, 0)
                } else {
                    cb_mic.setText("麦克风已开")
                    rtcVideo.setCaptureVolume(StreamIndex.STREAM_INDEX_MAIN, 100)
                }
            }
        }
        // Checking the box only asks for projection consent, and capture starts later in
        // onActivityResult; unchecking stops screen capture and rejoins the room.
        cb_share.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //禁用摄像头按钮
                cb_camera.setEnabled(false)
                cb_share.text = "结束共享"
                //共享屏幕
                requestForScreenSharing()
                linear_userMsg.visibility = View.VISIBLE
            } else {
                //启用摄像头按钮
                cb_camera.isEnabled = true
                cb_share.text = "共享屏幕"
                rtcVideo.stopScreenCapture()
                linear_userMsg.visibility = View.INVISIBLE
                // leaveRoom destroys the current RTCRoom, so joinRoom builds a new instance with a
                // new handler instead of reusing the old one.
                leaveRoom()
                joinRoom(roomId)
            }
        }
        // A checked box means the camera is off: video capture stops and the local preview
        // container is removed from layout (GONE); unchecking starts capture and shows it again.
        cb_camera.setOnCheckedChangeListener { buttonView, isChecked ->
            if (cb_share.isChecked) {
                showToast("共享中无法操作摄像头。")
            } else {
                if (isChecked) {
                    cb_camera.text = "摄像头已关"
                    //  关闭
                    rtcVideo.stopVideoCapture()
                    local_view_container.visibility = View.GONE
                } else {
                    cb_camera.text = "摄像头已开"
                    rtcVideo.startVideoCapture()
                    local_view_container.visibility = View.VISIBLE

                }
            }
        }
        //点击返回
        cb_close.onClick {
            // The dialog's confirm action reaches roomShareAction through the listener registered
            // in initData.
            RoomShareDialogFragment.newInstance("结束视频指导", "是否立即结束您的专属顾问老师正在进行的视频指导？")
                .show(supportFragmentManager, "share")

        }
        btn_back.onClick {
            val bundle: Bundle = Bundle()
            bundle.putInt("position", 4)
            val postcard: Postcard =
                ARouter.getInstance().build("/Main/Pad/PadMainActivity").with(bundle)
            postcard.navigation()
        }
        // Tapping the remote video flips showAny: when it is true, the user info row and the five
        // controls are hidden and it becomes false; the next tap shows them all and sets it back
        // to true.
        remote_view_container.onClick {
            if (showAny) {
                linear_userMsg.visibility = View.GONE
                cb_camera.visibility = View.GONE
                cb_share.visibility = View.GONE
                cb_close.visibility = View.GONE
                btn_back.visibility = View.GONE
                cb_mic.visibility = View.GONE
                showAny = false
            } else {
                linear_userMsg.visibility = View.VISIBLE
                cb_camera.visibility = View.VISIBLE
                cb_share.visibility = View.VISIBLE
                cb_close.visibility = View.VISIBLE
                cb_mic.visibility = View.VISIBLE
                btn_back.visibility = View.VISIBLE
                showAny = true
            }
        }
    }

    // 创建事件回调
    // Create a callback for event
    private val mIRtcVideoEventHandler: IRTCVideoEventHandler = object : IRTCVideoEventHandler() {
        // The key is passed through unchanged, so this binds whichever stream produced the first
        // frame, including a screen stream, unlike setRemoteRenderView, which always targets the
        // main stream.
        override fun onFirstRemoteVideoFrameDecoded(
            remoteStreamKey: RemoteStreamKey,
            frameInfo: VideoFrameInfo
        ) {
            super.onFirstRemoteVideoFrameDecoded(remoteStreamKey, frameInfo)
            runOnUiThread {
                setRemoteRenderViewSc(remoteStreamKey)
            }
        }

        override fun onRemoteVideoStateChanged(
            streamKey: RemoteStreamKey?,
            videoState: RemoteVideoState?,
            videoStateReason: RemoteVideoStateChangeReason?
        ) {
            super.onRemoteVideoStateChanged(streamKey, videoState, videoStateReason)
            runOnUiThread {
                // Only the STOPPED state hides the remote container; every other state, including
                // null, makes it visible.
                when (videoState) {
                    RemoteVideoState.REMOTE_VIDEO_STATE_STOPPED -> {
                        remote_view_container.setVisibility(View.INVISIBLE);
                    }
                    else -> {
                        remote_view_container.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        override fun onError(err: Int) {
            super.onError(err)
            this@PadRoomActivity.runOnUiThread {
            }
        }

        override fun onWarning(warn: Int) {
            super.onWarning(warn)
        }


        // Only screen-capture device events are handled, and they come after startScreenCapture:
        // state 1 publishes the screen stream with audio and video and sets the screen source to
        // internal, states 2 and 3 unpublish it, and every other state is ignored.
        override fun onVideoDeviceStateChanged(
            deviceId: String,
            deviceType: VideoDeviceType,
            deviceState: Int,
            deviceError: Int
        ) {
            if (deviceType == VideoDeviceType.VIDEO_DEVICE_TYPE_SCREEN_CAPTURE_DEVICE) {
                when (deviceState) {
                    1 -> {
                        rtcRoom.publishScreen(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH)
                        this@PadRoomActivity.rtcVideo.setVideoSourceType(
                            StreamIndex.STREAM_INDEX_SCREEN,
                            VideoSourceType.VIDEO_SOURCE_TYPE_INTERNAL
                        )
                    }
                    2, 3 -> {
                        rtcRoom.unpublishScreen(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    // 加入房间
    // join the room
    private fun joinRoom(roomId: String) {
        // Each call creates a new room object and overwrites rtcRoom, so the previous instance
        // must already have been destroyed by leaveRoom.
        rtcRoom = rtcVideo.createRTCRoom(roomId)
        rtcRoom.setRTCRoomEventHandler(object : IRTCRoomEventHandler() {

            override fun onUserJoined(userInfo: UserInfo?, elapsed: Int) {
                super.onUserJoined(userInfo, elapsed)
                runOnUiThread {
                    remote_view_container.visibility = View.VISIBLE;
                    showToast("对方进入音视频指导")
                }
            }

            override fun onUserLeave(uid: String?, reason: Int) {
                super.onUserLeave(uid, reason)
                runOnUiThread {
                    remote_view_container.visibility = View.INVISIBLE;
                    showToast("对方已离开音视频指导")
                }
            }

            // When a remote user publishes, their main stream is bound to a new view in the remote
            // container.
            override fun onUserPublishStream(uid: String, type: MediaStreamType) {
                super.onUserPublishStream(uid, type)
                this@PadRoomActivity.runOnUiThread {
                    setRemoteRenderView(uid)
                }
            }
        })
        // The user is identified only by userId, with an empty extra-info string, and the token
        // from the launch extras authorizes the join.
        val user = UserInfo(userId, "")
        val roomConfig = RTCRoomConfig(
            ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM,
            true, true, true
        )
        rtcRoom.joinRoom(token, user, roomConfig)
        val result = rtcRoom.joinRoom(token, user, roomConfig).toString()
    }

    private fun leaveRoom() {
        // The room is left before it is destroyed.
        rtcRoom.leaveRoom()
        // 销毁房间实例
        // Destroy the room instance
        rtcRoom.destroy()
    }

    /**
     * The preference flag is cleared in every case, but engine teardown is skipped when
     * roomShareAction has already released everything.
     */
    override fun onDestroy() {
        super.onDestroy()
        SPUtils("roomPlaying", false).save("roomPlaying", false)
        if (released) return
        leaveRoom()
        rtcVideo.stopVideoCapture()
        rtcVideo.stopAudioCapture()
        rtcVideo.stopScreenCapture()
        RTCVideo.destroyRTCVideo()
    }

    /**
     * True while the overlay controls are visible; the remote view tap handler toggles it.
     */
    private var showAny = true;
    /**
     * Set only by roomShareAction, after it has destroyed the engine, so that onDestroy does not
     * tear it down again.
     */
    private var released = false
    /**
     * onActivityResult compares against this code to tell the projection consent result apart from
     * other results.
     */
    private val REQUEST_CODE_OF_SCREEN_SHARING = 101

    // 开始屏幕共享
    // Turn on screen share
    private fun requestForScreenSharing() {
        // The intent opens the system consent dialog for screen capture, and its result comes back
        // through onActivityResult.
        val mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(
            captureIntent,
            REQUEST_CODE_OF_SCREEN_SHARING
        )
    }

    /**
     * If either the camera or the microphone permission is missing, both are requested together
     * under code 22, which onRequestPermissionsResult checks.
     */
    private fun requestPermission() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(permissions, 22)
        }
    }

    /**
     * Each call clears the container and attaches a new TextureView, so only the newest canvas
     * stays on screen.
     */
    private fun setLocalRenderView() {
        val textureView = TextureView(this)
        local_view_container.removeAllViews()
        local_view_container.addView(textureView)
        val videoCanvas = VideoCanvas()
        videoCanvas.renderView = textureView
        videoCanvas.renderMode = 2
        rtcVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas)
    }

    /**
     * Builds the stream key from the current roomId, the publisher's uid and the main stream
     * index.
     */
    private fun setRemoteRenderView(uid: String) {
        val textureView = TextureView(this)
        remote_view_container.removeAllViews()
        remote_view_container.addView(textureView)
        val videoCanvas = VideoCanvas()
        videoCanvas.renderView = textureView
        videoCanvas.renderMode = 2
        val remoteStreamKey =
            RemoteStreamKey(roomId, uid, StreamIndex.STREAM_INDEX_MAIN)
        rtcVideo.setRemoteVideoCanvas(remoteStreamKey, videoCanvas)

    }

    /**
     * Same rendering steps as setRemoteRenderView, but it uses the stream key from the frame
     * callback as given.
     */
    private fun setRemoteRenderViewSc(remoteStreamKey: RemoteStreamKey) {
        val textureView = TextureView(this)
        remote_view_container.removeAllViews()
        remote_view_container.addView(textureView)
        val videoCanvas = VideoCanvas()
        videoCanvas.renderView = textureView
        videoCanvas.renderMode = 2
        rtcVideo.setRemoteVideoCanvas(remoteStreamKey, videoCanvas)

    }

    /**
     * 启动应用前台服务
     * @param data [MediaProjectionManager.createScreenCaptureIntent] 返回的 Intent
     */
    private fun startRXScreenCaptureService(data: Intent) {
        // The application context starts the service, and only on Android Q (API 29) or later; on
        // older versions nothing is started here.
        val context: Context = LeXueApplication.instance
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val clientConfig = Intent()
            val largei = R.drawable.ic_start

            clientConfig.putExtra("largei", largei)
            clientConfig.putExtra("largei", R.drawable.ic_start)
            clientConfig.putExtra(
                "activity",
                PadRoomActivity::class.java.canonicalName
            )
            clientConfig.putExtra("contentText", "正在录制/投射您的屏幕")
            clientConfig.putExtra("PermissionResult", data)
            context.startForegroundService(
                RXScreenCaptureService.getServiceIntent(
                    context,
                    0,
                    clientConfig
                )
            )
        }
    }

    //启动
    private fun startScreenShare(data: Intent) {
        // The foreground service is started before capture begins; the screen encoder is then set
        // to 720 by 1280 at 15 frames per second with a maximum bitrate of 1600, and capture
        // covers both video and audio.
        startRXScreenCaptureService(data)
        val videoCapConfig = ScreenVideoEncoderConfig()
        videoCapConfig.width = 720
        videoCapConfig.height = 1280
        videoCapConfig.frameRate = 15
        videoCapConfig.maxBitrate = 1600
        rtcVideo.setScreenVideoEncoderConfig(videoCapConfig)
        rtcVideo.startScreenCapture(ScreenMediaType.SCREEN_MEDIA_TYPE_VIDEO_AND_AUDIO, data)

    }

    override fun initActivityView() {
    }

    /**
     * Each value comes from a nullable string passed through toString, so a missing bundle or key
     * gives the text "null", not an empty string.
     */
    override fun checkIntent(intent: Intent) {
        appId = intent.extras?.getString("appId").toString()
        roomId = intent.extras?.getString("roomId").toString()
        userId = intent.extras?.getString("userId").toString()
        token = intent.extras?.getString("token").toString()
        name = intent.extras?.getString("name").toString()
        avator = intent.extras?.getString("avator").toString()
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun layoutId(): Int = R.layout.activity_pad_room

    /**
     * Only a result for code 22 in which every permission was granted restarts capture: video
     * starts unless the camera box is checked (off), and audio always starts.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 22 && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            if (!cb_camera.isChecked) {
                rtcVideo.startVideoCapture()
            }
            rtcVideo.startAudioCapture()
        }
    }

    //回调
    override fun roomShareAction() {
        // Tears down the room, capture and engine, then sets released before finish, so the later
        // onDestroy skips a second teardown.
        SPUtils("roomPlaying", false).save("roomPlaying", false)
        leaveRoom()
        rtcVideo.stopVideoCapture()
        rtcVideo.stopAudioCapture()
        rtcVideo.stopScreenCapture()
        rtcVideo.stopVideoCapture()
        rtcVideo.stopAudioCapture()
        RTCVideo.destroyRTCVideo()
        released = true
        finish()
    }

    /**
     * A screen share starts only when the consent result is OK and carries data; any other result
     * goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_OF_SCREEN_SHARING && resultCode == Activity.RESULT_OK) {
            data?.let {
                startScreenShare(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
