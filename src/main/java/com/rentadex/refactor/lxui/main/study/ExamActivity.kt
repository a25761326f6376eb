/*
 * Hosts a web page in zt_web and serves its JavaScript calls. The page calls RemoteInvokeService
 * methods to open camera screens, share, record, print, speak or leave, and the activity answers
 * by loading "javascript:" URLs into the same view. Camera uploads come back through EventBus to
 * onMessageEvent, and recording scores and volume come back through RecorderListener. Each feature
 * checks whether the instance is a PadExamActivity and picks that screen's handler classes if so.
 * The fields below hold state shared with those handlers, and onDestroy releases each of them.
 */
package com.rentadex.refactor.lxui.main.study

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Build
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.common.base.BaseActivity
import com.common.callback.PermissionCallback
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.manager.ApiManager
import com.common.util.AppHelpUtils
import com.common.util.BitmapUtils
import com.common.util.ImageSaver
import com.common.util.WeChatUtil
import com.common.view.ProgressWebView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.bean.BeanAiText
import com.ralrodor.bean.BeanInitCamera
import com.ralrodor.bean.BeanLink
import com.ralrodor.bean.BeanPrintJson
import com.ralrodor.bean.BeanShareImage
import com.ralrodor.bean.BeanSpeech
import com.ralrodor.bean.BeanUploadImg
import com.ralrodor.bean.BeanUseCamera
import com.ralrodor.pangu.PGHttpHelper
import com.rentadex.refactor.lxbase.IsExitFragment
import com.taltarex.down.DownLoadImg
import com.stkouyu.listener.OnInitEngineListener
import com.m7.imkfsdk.recordbutton.MyAudioManager
import com.stkouyu.listener.OnRecorderListener
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.xs.SingEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.LinkedList
import unnamed.GsonTypeAdapterFactory

/**
 * 监听Home键常量类
 */
const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
const val SYSTEM_DIALOG_REASON_ASSIST = "assist"
const val SYSTEM_DIALOG_REASON_LOCK = "lock"
const val SYSTEM_DIALOG_REASON_KEY = "reason"
const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"

/**
 * 区分正常、即将结束与已结束的状态
 */
const val MODE_NORMAL = 0
const val MODE_WILL_STOP = 1
const val MODE_STOP = 2

/**
 * The web test container: loads the page given as "url" into zt_web and answers its calls through
 * RemoteInvokeService ("js_invoke", as in BaseWebActivity). PadExamActivity runs the same body with
 * the pad's pieces.
 */
@Route(path = "/exam/ExamActivity")
open class ExamActivity : BaseActivity() {

    /**
     * Set from the "url" extra in checkIntent, or empty when the extra is missing; initData loads
     * it into the view.
     */
    private var url = ""

    /**
     * Lazy: the manager is made on first access, which is either the recording permission callback
     * preparing audio or ssRecorderStop releasing it.
     */
    val audioManager: MyAudioManager by lazy { AudioManagerProvider() }

    /** The evaluation engine, set up by EngineThread (pad: SingEngineInitThread) once the warrant is in. */
    var mSingEngine: SingEngine? = null
    /**
     * Both stay empty until the warrant request succeeds; its failure callback does nothing, so
     * they also stay empty if the request fails.
     */
    var appId = ""
    var mWarrantId = ""

    /** The text being read and the address of its scored recording, uploaded together. */
    var mTxt = ""
    /**
     * mTxt is replaced on every ssRecorderStart call, before the permission request and the engine
     * start.
     */
    var mSingSoundAudioUrl = ""

    /** 真人发音: the TTS socket, and each sentence's audio by index until it is queued. */
    private var webSocket: WebSocket? = null
    /**
     * sendAiGeneratedText opens a socket only when both flags are false, so a second call made
     * while the first connection is opening does not open another one.
     */
    var isConnecting = false
    var isWebSocketConnected = false
    /**
     * Keyed by sentence index, so the chunks of one sentence build up in its own buffer and file.
     */
    val audioBuffers = mutableMapOf<Int, ByteArrayOutputStream>()
    val tempFiles = mutableMapOf<Int, File>()
    /**
     * Files are played first in, first out; a null player means nothing is playing.
     */
    private val audioQueue = LinkedList<File>()
    private var player: MediaPlayer? = null

    /** Speech recognition: the page's callback name for results, and its socket. */
    var mCustomId = ""
    /**
     * Null until the page calls initVolcanicSpeechEngine; the safe calls in ssRecorderStart and
     * ssRecorderStop make the speech steps no-ops until then.
     */
    var speechWeb: WebSocketManager? = null

    /** Whether the page has loaded, and how it asked to leave ("back": back in the page). */
    var isInit = false
    var backStatus = ""

    /** The page's HTML to print. */
    var html = ""

    override fun layoutId(): Int = R.layout.activity_exam

    /**
     * Runs before initData reads url, so a missing extra gives an empty string rather than null.
     */
    override fun checkIntent(intent: Intent) {
        url = intent.getStringExtra("url").orEmpty()
    }

    /**
     * Sets up the view before any page loads: JavaScript is enabled and the bridge is added under
     * "js_invoke" first, so the page's first script can reach it. onPageFinished marks isInit.
     */
    override fun initActivityView() {
        val web = findViewById<ProgressWebView>(R.id.zt_web)
        web.settings.javaScriptEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                isInit = true
                super.onPageFinished(view, url)
            }
        }
        web.addJavascriptInterface(RemoteInvokeService(), "js_invoke")
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Loads the page and asks for the warrant at the same time. The engine is created only in the
     * success callback, and it is assigned before the init thread starts, so that thread can see
     * it.
     */
    override fun initData() {
        findViewById<ProgressWebView>(R.id.zt_web).loadUrl(url)
        PGHttpHelper.getWarrantId({
            appId = it.app_id
            mWarrantId = it.warrant_id
            mSingEngine = SingEngine.newInstance(this)
            if (this is PadExamActivity) SingEngineInitThread(this).start() else EngineThread(this).start()
        }, {})
    }

    override fun initListener() {}

    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}

    override fun onDestroy() {
        // Unregistered first, so no upload event reaches the page while it is being torn down.
        EventBus.getDefault().unregister(this)
        // The page closes (not a recreation): the screens its opener named refresh (none named: all of them).
        if (isFinishing) EventBus.getDefault().postSticky(ExamRefreshTarget.event(intent.getStringExtra(ExamRefreshTarget.EXTRA_TARGETS)))
        webSocket?.cancel()
        player?.release()
        speechWeb?.disconnect()
        mSingEngine?.stop()
        super.onDestroy()
    }

    /**
     * The camera screens' uploads: a picture's address goes to the page, a failure is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // The message is the payload. For "updateCameraSuccess" it is placed between quotes, so a
        // message abc runs openAlarm('abc') in the page. Unknown types are ignored.
        when (event.type) {
            "updateImgSuccess" -> Gson().fromJson(event.message, BeanUploadImg::class.java).let {
                if (this is PadExamActivity) LwImgUploadSuccess(this)(it) else UploadImageResultHandler(this)(it)
            }
            "updateCameraSuccess" -> findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:openAlarm('${event.message}')")
            "updateImgError" -> if (this is PadExamActivity) LwImgUploadToast(this)(event.message) else ToastErrorHandler(this)(event.message)
        }
    }

    /**
     * Asks for the microphone and storage; the permission callbacks prepare the recorder once held.
     */
    fun checkRecordPermission() {
        val tip = "为了更好的使用录音评分功能，请手动打开麦克风和存储权限~"
        // On Android 11 and later, MANAGE_EXTERNAL_STORAGE is requested in place of the read and
        // write storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionRequest(this, "开启麦克风权限",
                mutableListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE), tip, false,
                if (this is PadExamActivity) StartRecordingPermissionCallback1(this) else StartRecordingPermissionCallback(this))
        } else {
            permissionRequest(this, "开启麦克风权限",
                mutableListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE), tip, false,
                if (this is PadExamActivity) StartRecordingPermissionCallback2(this) else RecordPermissionCallback(this))
        }
    }

    /**
     * Tells the page that recording was refused.
     */
    fun rejectFoo() {
        findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:rejectFoo()")
    }

    /**
     * 上传评测录音: the read text with its recording's address.
     */
    fun setRecordUpload(text: String, audioUrl: String) {
        // Both callbacks are empty, so the page gets no answer whether the upload succeeds or
        // fails.
        PGHttpHelper.setRecordUpload(text, audioUrl, {}, {})
    }

    /**
     * Connects the TTS socket; its listener gathers each sentence's audio and queues it.
     */
    private fun connectTts() {
        // Set before the socket is made, so a call that arrives while it connects does not start a
        // second connection.
        isConnecting = true
        val ttsUrl = "wss://ai-api.example/tts?format=mp3&tts_id=0"
        val request = Request.Builder().url(ttsUrl).build()
        // OkHttp connects in the background and queues anything sent before the socket opens, so
        // sendAiGeneratedText can send right after this returns.
        webSocket = OkHttpClient().newWebSocket(request,
            if (this is PadExamActivity) ConnectTtsWebSocketListener(ttsUrl, this) else TtsWebSocketListener(ttsUrl, this))
    }

    /**
     * Plays the sentences in the order they are queued.
     */
    fun addAudioToQueue(index: Int, file: File) {
        // Playback order is the order of the calls. If the player is idle, playback starts at
        // once; otherwise the completion listener picks this file up later.
        audioQueue.add(file)
        if (player == null) playNextAudio()
    }

    private fun playNextAudio() {
        // An empty queue resets player to null, which lets the next addAudioToQueue call start
        // playback again.
        val file = audioQueue.poll() ?: run { player = null; return }
        player = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            // Each finished player is released before the next one is made, so only one
            // MediaPlayer is alive at a time.
            setOnCompletionListener { it.release(); playNextAudio() }
            // prepare is synchronous, so start can follow right away. It runs on whatever thread
            // calls addAudioToQueue.
            prepare()
            start()
        }
    }

    /**
     * 打印 (pad): writes the page's HTML for PadPdfActivity, which turns it into a PDF and prints it.
     */
    suspend fun printHtmlPermissionGranted() = writeHtmlPdf(this as PadExamActivity)

    /**
     * 远程service
     */
    inner class RemoteInvokeService internal constructor() {

        // Both context and activity are the outer activity; the bridge keeps no state of its own.
        val context: Context get() = this@ExamActivity

        private val activity get() = this@ExamActivity

        // Looked up again on every access rather than cached.
        private val web get() = findViewById<ProgressWebView>(R.id.zt_web)

        /**
         * Opens the custom camera; its upload's answer comes back through onMessageEvent.
         */
        @JavascriptInterface
        fun initCustomCamera(json: String) {
            // The type token depends on the screen. type and suId go to the chosen camera route as
            // extras, and the result comes back as "updateImgSuccess" or "updateImgError".
            val camera = Gson().fromJson<BeanInitCamera>(json,
                if (activity is PadExamActivity) InitCameraTypeToken().type else InitCustomCameraType().type)
            ARouter.getInstance()
                .build(if (activity is PadExamActivity) ApiManager.Study.PadCustomCamera else ApiManager.Study.CustomCamera)
                .withInt("type", camera.type).withInt("suId", camera.suId).navigation()
        }

        /**
         * Opens the tools camera for up to maxCount pictures; their addresses come back through
         * onMessageEvent.
         */
        @JavascriptInterface
        fun openToolsCamera(json: String) {
            // The page's maxCount is passed under the extra name "maxSize".
            val camera = Gson().fromJson<BeanUseCamera>(json,
                if (activity is PadExamActivity) ToolsCameraTypeToken().type else OpenToolsCameraType().type)
            ARouter.getInstance().build(ApiManager.Study.Camera)
                .withInt("type", camera.type).withInt("maxSize", camera.maxCount).navigation()
        }

        /**
         * Shares the page's link to WeChat.
         */
        @JavascriptInterface
        fun openAppShare(json: String) {
            val link = Gson().fromJson<BeanLink>(json,
                if (activity is PadExamActivity) AppShareTypeToken().type else OpenAppShareType().type)
            // Android calls bridge methods off the main thread, so UI work such as this share is
            // posted to the UI thread.
            runOnUiThread {
                WeChatUtil.shareWebpageToWeChat(context, link.link, link.title, link.desc, WeChatUtil.SHARE_TO_WECHAT_FRIEND)
            }
        }

        /**
         * Answers the app's version to the page's callback named by id.
         */
        @JavascriptInterface
        fun getAppVersion(json: String) {
            val bean = Gson().fromJson<BeanSpeech>(json,
                if (activity is PadExamActivity) AppVersionTypeToken().type else GetAppVersionType().type)
            runOnUiThread {
                // Gson.toJson quotes and escapes both values. For example, id cb1 and version
                // 2.3.0 run window["cb1"]("2.3.0").
                web.loadUrl("javascript:window[${Gson().toJson(bean.id)}](${Gson().toJson(AppHelpUtils.getVersionName(context))})")
            }
        }

        /**
         * Makes the speech-recognition socket whose results go to the page's callback named by id.
         */
        @JavascriptInterface
        fun initVolcanicSpeechEngine(json: String) {
            // On a pad the work is handed to a Main coroutine. Otherwise the callback id is stored
            // and the socket manager is built here, but it is not connected until ssRecorderStart.
            val a = activity
            if (a is PadExamActivity) {
                GlobalScope.launch(Dispatchers.Main) { com.rentadex.refactor.lxui.main.study.initVolcanicSpeechEngine(json, a) }
            } else {
                mCustomId = Gson().fromJson<BeanSpeech>(json, InitVolcanicSpeechEngineType().type).id
                speechWeb = WebSocketManager(VolcanicSpeechListener(a), a)
            }
        }

        /**
         * Starts recording the text read: asks for the microphone, starts the evaluation engine
         * (and the speech recognition the page made).
         */
        @JavascriptInterface
        fun ssRecorderStart(text: String) {
            // The permission request does not block: the engine and the speech socket start
            // straight after it, whatever the user answers. The recorder itself is prepared only
            // in the permission callback.
            runOnUiThread {
                mTxt = text
                checkRecordPermission()
                mSingEngine?.start()
                speechWeb?.connect()
                speechWeb?.startRecording()
            }
        }

        @JavascriptInterface
        fun ssRecorderStop() {
            // "finish" is sent before disconnecting, so it goes out while the socket is still
            // open.
            runOnUiThread {
                mSingEngine?.stop()
                audioManager.release()
                speechWeb?.sendCustomMessage("finish")
                speechWeb?.disconnect()
            }
        }

        /**
         * Writes the page's HTML for the PDF screen and opens it, once storage may be used.
         */
        @JavascriptInterface
        fun printHtmlJson(json: String) {
            // Parsed on the calling thread. The HTML is stored and permission is asked on the UI
            // thread, and the parsed data is handed to the callback that writes the file.
            val data = Gson().fromJson<BeanPrintJson>(json, PrintHtmlJsonType().type)
            val a = activity
            runOnUiThread {
                html = data.html
                val tip = "为了更好的使用pdf打印功能，我们需要获取使用存储权限~"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionRequest(a, "开启存储权限", mutableListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE), tip, false,
                        if (a is PadExamActivity) PrintHtmlJsonPermissionCallback(a, data) else PrintHtmlJsonCallback1(a, data))
                } else {
                    permissionRequest(a, "开启存储权限", mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE), tip, false,
                        if (a is PadExamActivity) PrintHtmlJsonCallback(a, data) else PrintHtmlJsonCallback2(a, data))
                }
            }
        }

        /**
         * Sends a text to the TTS socket (connected first if it isn't), whose audio is then played.
         */
        @JavascriptInterface
        fun sendAiGeneratedText(json: String) {
            val text = Gson().fromJson<BeanAiText>(json, SendAiGeneratedTextType().type)
            runOnUiThread {
                if (!isConnecting && !isWebSocketConnected) connectTts()
                // JSONObject escapes the text. For example, the text hi becomes {"text":"hi"}.
                webSocket?.send(JSONObject().put("text", text.text).toString())
            }
        }

        /**
         * Asks before leaving; status "back" goes back in the page.
         */
        @JavascriptInterface
        fun isExit(status: String) {
            val a = activity
            runOnUiThread {
                // Stored before the dialog is shown, so the dialog's result handler can read how
                // the page asked to leave.
                backStatus = status
                val remindDialog = IsExitFragment.newInstance("确定退出吗？")
                remindDialog.setListener(if (a is PadExamActivity) IsExitResultHandler(remindDialog, a)
                    else ExitDialogCallback(remindDialog, a)) {}
                remindDialog.show(supportFragmentManager, "isExit")
            }
        }

        @JavascriptInterface
        fun shareImage(json: String) {
            val a = activity
            if (a is PadExamActivity) {
                // The pad's work runs on GlobalScope's default background dispatcher, and this
                // method returns without waiting for it.
                GlobalScope.launch { com.rentadex.refactor.lxui.main.study.shareImage(json, a, this@RemoteInvokeService) }
                return
            }
            //获取base64，将base64转换为bitmap，将bitmap保存为文件，调用微信开发sdk，或保存到系统相册
            GlobalScope.launch {
                try {
                    // The adapter factory is registered for this parse only; the other bridge
                    // methods use a plain Gson.
                    val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                    val type = object : TypeToken<BeanShareImage>() {
                    }.type
                    val image = gson.fromJson<BeanShareImage>(json, type)
                    if (image.data.contains("https")){
                        // A null result is treated as a failed download.
                        val string = DownLoadImg.downImg(this@ExamActivity, image.data)
                        if (string != null) {
                            //分享到微信或保存到相册
                            withContext(Dispatchers.Main){
                                if (string != null && File(string).exists()){
                                    // Type "download" saves the picture to the album; any other
                                    // type, or none, shares it to WeChat.
                                    if (image.type != "download"){
                                        WeChatUtil.shareFileToWx(context, string.toString(), "img.png", "image/*")
                                    }else{
                                        ImageSaver.saveFileToAlbum(this@RemoteInvokeService.context, File(string))
                                    }
                                }else{
                                    showToast("图片准备失败")
                                }
                            }
                        }else{
                            withContext(Dispatchers.Main){
                                showToast("图片下载失败")
                            }
                        }
                    }else{
                        // The decoding and the file write run on the IO dispatcher, and only the
                        // resulting path comes back to the main thread.
                        val path = withContext(Dispatchers.IO) {
                            val bitmap = BitmapUtils.base64ToBitmap(image.data)
                            BitmapUtils.saveBitmapToFile(bitmap, "img.png", Bitmap.CompressFormat.PNG, 100)
                        }
                        withContext(Dispatchers.Main){
                            if (image.type != "download"){
                                WeChatUtil.shareFileToWx(context, path, "img.png", "image/*")
                            }else{
                                path?.let { ImageSaver.saveFileToAlbum(this@RemoteInvokeService.context, File(it)) }
                            }
                        }
                    }
                }catch (e : Exception){
                    // An exception from either branch, including a parse failure, ends here and is
                    // shown with its message.
                    e.printStackTrace()
                    withContext(Dispatchers.Main){
                        showToast("图片处理失败: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Engine start-up callbacks. None of them changes the activity or tells the page anything.
     */
    class InitEngineListener : OnInitEngineListener {

        override fun onInitEngineSuccess() {

        }

        override fun onInitEngineFailed(reason: String?) {
            val sb = StringBuilder()
            sb.append("onInitEngineFailed").append(":").append(reason)
        }

        override fun onStartInitEngine() {

        }
    }


    /**
     * Passes the evaluation engine's results to the page. Each call is posted to the UI thread
     * because the engine reports from its own thread.
     */
    class RecorderListener(private val owner: ExamActivity) : OnRecorderListener() {

        override fun onScore(data: String) {
            val sb = StringBuilder()
            sb.append("onScore：").append(data)
            // data is inserted unquoted, so it must already be a JavaScript value. For example,
            // {"score":80} runs ssRecorderRst({"score":80}).
            owner.runOnUiThread { owner.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:ssRecorderRst($data)") }
        }

        override fun onRecording(vadState: Int, vol: Int) {
            // Only the volume is passed on; vadState is not sent to the page.
            owner.runOnUiThread { owner.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:ssRecorderSoundInt($vol)") }
        }

        override fun onRecordEnd() {

        }

        override fun onTick(mTotalTime: Long, mVolume: Double) {

        }

        override fun onPause() {

        }

        override fun onStart() {

        }

        override fun onStartRecordFail(error: String) {

        }
    }

    /**
     * Used on screens that are not pads before Android 11. A denial shows the tip as a toast.
     */
    class RecordPermissionCallback(private val owner: ExamActivity) : PermissionCallback {
        override fun permissionDenied() {
            owner.showToast("为了更好的使用录音评分功能，请手动打开麦克风和存储权限~")

        }

        override fun permissionGranted() {
            // Only RECORD_AUDIO is checked again. If it is held, the recorder is prepared. If not,
            // the page is told recording was refused and the request is made again.
            if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)){
                //录音权限已经赋予
                owner.audioManager.prepareAudio()
            }else{
                owner.rejectFoo()
                owner.checkRecordPermission()
            }
        }

    }
}
