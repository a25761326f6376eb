/*
 * Shows a customer's suggestion page in a WebView and links that page to native speech features.
 * initData requests the page address for the customer id, and initFragmentView sets up the WebView
 * and registers a bridge object under "js_invoke". Through the bridge the page opens a
 * text-to-speech WebSocket and sends it text. Each streamed MP3 segment is gathered by index,
 * written to a temp file and played in arrival order through one ExoPlayer at a time, and the
 * page's onNativeAudioStreamEnd() is called when the queue drains. The socket, buffers, temp
 * files, queue and player are shared by the fragment and the bridge, and
 * disconnectCurrentWebSocket and onDestroy tear them down.
 */
package com.study.vip

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.common.AppData
import com.common.base.BaseFragment
import com.common.callback.PermissionCallback
import com.common.event.MessageEvent
import com.common.study.StudyNavigator
import com.common.util.ActivityUtil
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.ProgressWebView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanAiText
import com.ralrodor.bean.BeanAudioMsg
import com.ralrodor.bean.BeanAudioType
import com.ralrodor.bean.BeanSpeech
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.LinkedList
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.json.JSONTokener

import unnamed.GsonTypeAdapterFactory

class VipSuggestFragment : BaseFragment() {

    /**
     * Stored under the key "auth_cookie" with an empty default, and appended to the page address
     * in getVipSuggest.
     */
    private var auth_cookie by SPUtilsOld("auth_cookie", default = "")

    companion object {
        // The customer id must be set here, because initData reads it when loading the suggestion
        // page. It is kept in the arguments, so a fragment the framework recreates still has it.
        fun newInstance(ctmId: String): VipSuggestFragment {
            val fragment = VipSuggestFragment()
            fragment.arguments = bundleOf("ctmId" to ctmId)
            return fragment
        }
    }

    /**
     * Read from the arguments on every access, so it is an empty string when the fragment was
     * built without newInstance.
     */
    val mCtmId: String get() = arguments?.getString("ctmId").orEmpty()
    /**
     * Base page address saved by getVipSuggest and reused by refreshData, which appends an nc_type
     * parameter to it; it stays empty until the suggestion request succeeds.
     */
    private var mUrl = ""
    /**
     * Name of the page callback that receives speech recognition results; set by
     * initVolcanicSpeechEngine.
     */
    var mCustomId: String = ""
    private var mId: String = ""
    /**
     * Stays null until initVolcanicSpeechEngine runs; the start, stop and finish bridge calls use
     * safe calls, so before that they only send their reply to the page.
     */
    private var speechWeb: WebSocketManager? = null
    private val isPadLandscape by SPUtils("isPadLandscape", default = true)


    /**
     * Passed as tts_id in the socket address; the bridge sets it before each connectTts call.
     */
    var mVoiceType = 0
    var webSocket: WebSocket? = null
    var exoPlayer: ExoPlayer? = null
    /**
     * True from the start of connectTts until onOpen, onClosed or onFailure; connectTts uses it
     * with isWebSocketConnected to decide whether to close a previous socket first.
     */
    var isConnecting = false
    var isWebSocketConnected = false
    /**
     * One buffer per audio segment index, created on tts_start, filled by tts_data and read on
     * tts_end.
     */
    val audioBuffers = mutableMapOf<Int, ByteArrayOutputStream>()
    /**
     * Temp MP3 file for each segment index; disconnectCurrentWebSocket deletes every file here.
     */
    val tempFiles = mutableMapOf<Int, File>()
    /**
     * First-in, first-out list of finished segments waiting to play.
     */
    private val audioQueue = LinkedList<Pair<Int, File>>() // index, file
    /**
     * -1 means nothing is playing; addAudioToQueue starts playback only in that state, and
     * otherwise the player listener advances the queue.
     */
    private var currentPlayingIndex = -1
    private var currentVoiceType = 0 // 保存当前建立的语音类型

    /**
     * Called on the main thread once a segment is complete. For example, if segment 0 arrives
     * while idle it plays at once, and segment 1 arriving during it waits until segment 0 reaches
     * STATE_ENDED.
     */
    fun addAudioToQueue(index: Int, file: File) {
        audioQueue.add(Pair(index, file))
        if (currentPlayingIndex == -1) {
            playNextFromQueue()
        }
    }

    private fun checkRecordPermission() {//申请录音权限  并检查存储权限
        // On API 30 and above, storage access is requested through MANAGE_EXTERNAL_STORAGE. Below
        // that, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionRequest(
                requireContext(),
                "开启麦克风权限", mutableListOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                ),
                "为了更好的使用录音评分功能，我们需要获取使用麦克风和存储权限~"
            ,false, object : PermissionCallback {
                    // Once permission is granted, the page's authority() function is called on the
                    // UI thread; denial does nothing.
                    override fun permissionGranted() {
                        requireActivity().runOnUiThread {
                            requireView().findViewById<ProgressWebView>(R.id.web).loadUrl("javascript:authority()")
                        }
                    }

                    override fun permissionDenied() {

                    }
                })
        } else {
            permissionRequest(
                requireContext(),
                "开启麦克风权限",
                mutableListOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                "为了更好的使用录音评分功能，我们需要获取使用麦克风和存储权限~"
            , false,object : PermissionCallback {
                    override fun permissionGranted() {
                        requireActivity().runOnUiThread {
                            requireView().findViewById<ProgressWebView>(R.id.web).loadUrl("javascript:authority()")
                        }
                    }

                    override fun permissionDenied() {

                    }
                })
        }
    }

    /**
     * Any open or pending socket is closed first. That also clears the buffers, deletes the temp
     * files and releases the player, so audio from the previous voice type is dropped.
     */
    fun connectTts() {
        if (isConnecting || isWebSocketConnected) {
            disconnectCurrentWebSocket()
        }
        // Set before the handshake, so a second call during the handshake closes this socket too.
        isConnecting = true
         currentVoiceType = mVoiceType // 保存当前连接的语音类型
        // A new client is built on every call, with a 30-second ping to keep the idle connection
        // alive.
        val client = OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS) // 启用 ping
            .build()
        val url = "wss://ai-api.example/tts?format=mp3&tts_id=$mVoiceType"

        // The WebView's user agent, which initFragmentView extends, is sent with the socket
        // request; requireView throws if the fragment has no view.
        val request = Request.Builder()
            .url(url)
            .header(
                "User-Agent", requireView().findViewById<ProgressWebView>(
                    R.id.web
                ).settings.userAgentString
            ).build()

        // These callbacks run on OkHttp threads, so any page call is posted with runOnUiThread.
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.d("requireContext().toastTrue111", "onOpen---${response.body}")
                Log.d("requireContext().toastTrue111", "onOpen---${url}")
                isWebSocketConnected = true
                isConnecting = false
            }

            // Each segment is expected to arrive as tts_start, then any number of tts_data frames,
            // then tts_end, all sharing one index. Unknown types are ignored, and a frame that
            // fails to parse is logged and dropped.
            override fun onMessage(webSocket: WebSocket, text: String) {
                Log.d("requireContext().toastTrue111", "onMessage---$text")
                val gson = Gson()
                try {
                    val type = gson.fromJson(text, BeanAudioType::class.java).type
                    when (type) {
                        "session_start" -> {//成功连接
                            // session_start tells the page through onWebSocketOpen() that
                            // synthesis can begin.
                            requireActivity().runOnUiThread {
                                requireView().findViewById<ProgressWebView>(
                                    R.id.web
                                )?.loadUrl("javascript:onWebSocketOpen()")

                            }
                        }

                        "tts_start" -> {
                            // Creates the segment's file in the cache directory with the prefix
                            // tts_<index> and a fresh buffer. A repeated index replaces the
                            // earlier map entries.
                            val index = gson.fromJson(text, BeanAudioType::class.java).index
                            val file = File.createTempFile("tts_$index", ".mp3", activity?.cacheDir)
                            tempFiles[index] = file
                            audioBuffers[index] = ByteArrayOutputStream()
                        }

                        "tts_data" -> {
                            // A chunk whose index had no tts_start finds no buffer, so it is
                            // skipped.
                            val index = gson.fromJson(text, BeanAudioMsg::class.java).index
                            val audioBase64 = gson.fromJson(text, BeanAudioMsg::class.java).data.data
                            audioBuffers[index]?.write(audioBase64)
                        }

                        "tts_end" -> {
                            // Writes the whole buffer into the segment's file at once, then queues
                            // the file on the main thread. If the file or buffer is missing,
                            // nothing is queued.
                            val index = gson.fromJson(text, BeanAudioType::class.java).index
                            val file = tempFiles[index]
                            val buffer = audioBuffers[index]
                            val audioData = buffer?.toByteArray()
                            if (file != null && audioData != null) {
                                file.outputStream().use { it.write(audioData) }
                                Log.d("requireContext().toastTrue111", "音频大小 (index=$index): ${file.length()}")
                                requireActivity().runOnUiThread {
                                    addAudioToQueue(index, file)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("requireContext().toastTrue111",  "解析失败: $e")
                }
            }


            // Only the flags are reset here; buffers, files and the player are left for
            // disconnectCurrentWebSocket.
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Log.d("requireContext().toastTrue111",  "onClosed---$code")
                isWebSocketConnected = false
                isConnecting = false
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.d("requireContext().toastTrue111",  "onFailure---$t")
                isWebSocketConnected = false
                isConnecting = false
            }
        })
    }

    /**
     * Closes with normal code 1000 and then cancels at once. It also resets the flags, discards
     * buffered audio, deletes temp files, releases the player and marks playback idle.
     */
    fun disconnectCurrentWebSocket() {
        webSocket?.close(1000, "Closing old connection")
        webSocket?.cancel()
        isWebSocketConnected = false
        isConnecting = false
        audioBuffers.clear()
        tempFiles.values.forEach { it.delete() }
        tempFiles.clear()
        releaseExoPlayer()
        currentPlayingIndex = -1
        webSocket = null
    }

    /**
     * Quotes the callback name but inserts the argument unchanged, so the argument must already be
     * a JavaScript expression. For example, id cb1 with argument 5 gives window["cb1"](5).
     */
    private fun jsCallback(id: String, arg: String): String =
        "window[${JSONObject.quote(id)}]($arg)"

    /**
     * A top-level JSON string is quoted again, and objects, arrays and numbers pass through via
     * toString. For example, {"a":1} stays {"a":1}. org.json throws on empty or invalid text.
     */
    private fun jsValue(json: String): String =
        when (val value = JSONTokener(json).nextValue()) {
            is String -> JSONObject.quote(value)
            else -> value.toString()
        }

    /**
     * @Describe:获取suggest信息
     * @Parent:getvipSuggest
     */
    private fun getVipSuggest(ctmId: String) {
        // On success the address is built from fx_ai_url, the cookie, the customer id and sc_id=0,
        // saved to mUrl and loaded on the UI thread. On failure a non-null message is shown as a
        // toast, but only while a context is attached.
        PGHttpHelper.getVipSuggest(ctmId, { data ->
            mUrl =
                data.fx_ai_url + "&auth_cookie=" + auth_cookie + "&ctm_id=" + mCtmId + "&sc_id=0"
            requireActivity().runOnUiThread {
                requireView().findViewById<ProgressWebView>(R.id.web)
                    .loadUrl(data.fx_ai_url + "&auth_cookie=" + auth_cookie + "&ctm_id=" + mCtmId + "&sc_id=0")
            }
        }, { msg ->
            msg?.let {
                context?.let {
                    Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Called on the main thread, both from addAudioToQueue and from the player listener.
     */
    private fun playNextFromQueue() {
        // With an empty queue, the page is told only if something was playing, so it gets one end
        // notification per run of segments.
        if (audioQueue.isEmpty()) {
            if (currentPlayingIndex != -1) {  // 只在之前有播放时通知
                currentPlayingIndex = -1
                requireActivity().runOnUiThread {
                    requireView().findViewById<ProgressWebView>(R.id.web)?.loadUrl("javascript:onNativeAudioStreamEnd()")
                }
            }
            return
        }

        // poll cannot return null here because the empty case has already returned.
        val (index, file) = audioQueue.poll()!!

        currentPlayingIndex = index

        // A missing or empty file is skipped. currentPlayingIndex is already set, so if the queue
        // then turns out to be empty, the end notification still fires.
        if (!file.exists() || file.length() <= 0) {
            Log.d("requireContext().toastTrue111", "音频文件无效，跳过 index=$index")
            playNextFromQueue()
            return
        }

        try {
            // Releasing first keeps a single player alive and detaches the shared listener from
            // the old one.
            releaseExoPlayer()
            val dataSourceFactory = DefaultDataSource.Factory(requireContext())
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(android.net.Uri.fromFile(file)))

            // A new player is built for every segment and plays the local file from the start.
            exoPlayer = ExoPlayer.Builder(requireContext()).build().apply {
                setMediaSource(mediaSource)
                prepare()
                playWhenReady = true
                play()
                addListener(playerListener)
            }
        } catch (e: Exception) {
            // If building or preparing the player fails, the segment is skipped and the next one
            // is tried.
            Log.d("requireContext().toastTrue111", "播放失败：$e")
            playNextFromQueue()
        }
    }

    /**
     * One shared listener instance: both the end of a segment and a playback error move on to the
     * next queued segment.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_ENDED) {
                playNextFromQueue()
            }
        }
        override fun onPlayerError(error: PlaybackException) {
            Log.d("requireContext().toastTrue111", "播放出错：${error.message}")
            playNextFromQueue()
        }
    }

    /**
     * Does nothing when no player exists, so calling it twice is harmless.
     */
    fun releaseExoPlayer() {
        exoPlayer?.apply {
            stop()
            clearMediaItems()
            removeListener(playerListener) // 关键：清除旧监听器
            release()
        }
        exoPlayer = null
    }

    /**
     * Starts the request that supplies the page address for this fragment's customer id.
     */
    override fun initData() {
        getVipSuggest(mCtmId)
    }

    /**
     * EventBus throws if the same subscriber is registered twice, so registration is guarded here.
     */
    override fun initFragmentView(view: View) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        requireView().findViewById<ProgressWebView>(R.id.web).clearCache(true)
        requireView().findViewById<ProgressWebView>(R.id.web).setVerticalScrollbarOverlay(false)
        requireView().findViewById<ProgressWebView>(R.id.web).setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        requireView().findViewById<ProgressWebView>(R.id.web).settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            savePassword = false
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            loadsImagesAutomatically = true
            // Lets the page start audio without a user tap.
            mediaPlaybackRequiresUserGesture = false
            databaseEnabled = true
            domStorageEnabled = true
            // The extended user agent is also sent on every TTS socket request.
            userAgentString = "$userAgentString${"newPdf"}"
            userAgentString
        }
        // If no activity is attached, a null object is registered as the bridge.
        requireView().findViewById<ProgressWebView>(
            R.id.web
        ).addJavascriptInterface(
            activity?.let { RemoteInvokeService(it) },
            "js_invoke"
        )

    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_vip_suggest
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {

    }

    /**
     * Stops speech synthesis and playback, unsubscribes, then removes the WebView from its parent
     * and destroys it before calling super.
     */
    override fun onDestroy() {
        if (webSocket != null) {
            disconnectCurrentWebSocket()
        }
        if (exoPlayer != null) {
            releaseExoPlayer()
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        val web = view?.findViewById<ProgressWebView>(R.id.web)
        if (web != null) {
            (web.parent as ViewGroup?)?.removeView(web)
            web.stopLoading()
            web.settings.javaScriptEnabled = false
            web.clearHistory()
            web.clearView()
            web.removeAllViews()
            web.destroy()
        }
        super.onDestroy()
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Runs on the main thread; a "refreshUrl" message reloads the saved address with its text as
     * nc_type, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        when (message.type) {
            "refreshUrl" -> {
                requireView().findViewById<ProgressWebView>(
                    R.id.web
                )
                    ?.loadUrl(mUrl + "&nc_type=" + message.message)
            }
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * Methods marked JavascriptInterface are called by the page on a WebView thread, not the main
     * thread, which is why UI work in them is posted with runOnUiThread.
     */
    inner class RemoteInvokeService(var context: Activity) {
        /**
         * Texts waiting to be sent for synthesis; mpStopPlay clears it.
         */
        internal val mTexts = mutableListOf<String>()

        /**
         * Counts texts handled by sendAiGeneratedText.
         */
        private var textCount = 0

        @SuppressLint("InflateParams")
        @JavascriptInterface
        fun goNetSetting(action: String) {
            // "fanhui" and "goBack" remove the activity from ActivityUtil's list and finish it
            // with a slide animation. "do_refresh" sets a flag and posts a sticky refreshUnit
            // event.
            when (action) {
                "fanhui", "goBack" -> {
                    ActivityUtil.getInstance().removeActivity(activity!!)
                    activity?.finish()
                    activity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
                }
                //重新请求数据并刷新
                "do_refresh" -> {
                    AppData.ztRefresh = true
                    EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshUnit"))
                }
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        fun openWebview(url: String) {
            // Hands the page's address to StudyNavigator.openExam under the key "url".
            val bundle = Bundle()
            bundle.putString(
                "url", url
            )
            StudyNavigator.openExam(requireContext(), bundle)
        }

        /**
         * @Describe:语音合成启动 voiceType音色，language音色语言
         * @Parent:initSpeechEngine
         */
        @JavascriptInterface
        fun initSpeechEngine(voiceType: Int, language: Int) {
            // language is only logged; the voice type is stored and the socket reopened on the UI
            // thread.
            Log.e("requireContext().toastTrue", "voiceType:${voiceType},language:${language}")
            requireActivity().runOnUiThread {
                mVoiceType = voiceType
                connectTts()
            }
        }

        /**
         * @Describe:网页请求录音权限
         * @Parent:getAuthority
         */
        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        fun getAuthority() {
            checkRecordPermission()
        }

        /**
         * @Describe:网页api initVolcanicSpeechEngine 实现 BeanSpeech id标识符
         * @Parent:initVolcanicSpeechEngine
         */
        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        fun initVolcanicSpeechEngine(json: String) {
            // Parsed with the custom adapter factory. The id becomes the callback name for
            // results, and each call replaces the previous manager reference.
            val beanSpeech =
                GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                    .fromJson(json, object : TypeToken<BeanSpeech>() {}.type) as BeanSpeech
            mCustomId = beanSpeech.id
            //实例化 speechWeb
            speechWeb =
                WebSocketManager(object : WebSocketManager.ASRWebSocketListener {
                    override fun onResult(resultJson: String) {
                        try {
                            // Results are forwarded only while the activity is alive, and any
                            // exception here is ignored.
                            if (!context.isFinishing && !context.isDestroyed) {
                                //语音结果
                                val script = jsCallback(mCustomId, jsValue(resultJson))
                                requireActivity().runOnUiThread {
                                    requireView().findViewById<ProgressWebView>(
                                        R.id.web
                                    )?.evaluateJavascript(script, null)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }

                    override fun onConnected() {

                    }

                    override fun onDisconnected() {

                    }

                    override fun onError(error: String) {
                        Log.e("requireContext().toastTrue", "错误: $error")

                    }

                    override fun onMessage(message: String) {
                        Log.e("requireContext().toastTrue", "消息: $message")

                    }

                }, requireContext())
        }

        /**
         * @Describe:网页api startSpeech id为回调标识
         * @Parent:startSpeech
         */
        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        fun startSpeech(id: String) {
            //连接语音识别
            speechWeb?.connect()
            //开始录音
            speechWeb?.startRecording()
            // The id is placed unquoted into JSON text, so it must itself be a JSON value such as
            // 12, or JSONObject throws. The page then receives the quoted string
            // "{\"success\":true,\"data\":12}".
            requireActivity().runOnUiThread {
                requireView().findViewById<ProgressWebView>(
                    R.id.web
                )
                    ?.evaluateJavascript(
                        jsCallback(
                            id,
                            JSONObject.quote(
                                JSONObject(
                                    """
    {
        "success": true,
        "data": $id
    }
"""
                                ).toString()
                            )
                        ), null
                    )
            }
        }

        /**
         * @Describe:网页api stopSpeech id为回调标识
         * @Parent:stopSpeech
         */
        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        fun stopSpeech(id: String) {
            //录音结束
            speechWeb?.sendCustomMessage("finish")
            //断开连接
            speechWeb?.disconnect()
            // Sends "finish", disconnects, and replies to the page with the same success string as
            // startSpeech.
            requireActivity().runOnUiThread {
                requireView().findViewById<ProgressWebView>(
                    R.id.web
                )
                    ?.evaluateJavascript(
                        jsCallback(
                            id,
                            JSONObject.quote(
                                JSONObject(
                                    """
    {
        "success": true,
        "data": $id
    }
"""
                                ).toString()
                            )
                        ), null
                    )
            }
        }

        /**
         * @Describe:网页api finishSpeech id为回调标识
         * @Parent:finishSpeech
         */
        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        fun finishSpeech(id: String) {
            //录音结束
            speechWeb?.sendCustomMessage("finish")
            //断开连接
            speechWeb?.disconnect()
            // Does the same as stopSpeech.
            requireActivity().runOnUiThread {
                requireView().findViewById<ProgressWebView>(
                    R.id.web
                )
                    ?.evaluateJavascript(
                        jsCallback(
                            id,
                            JSONObject.quote(
                                JSONObject(
                                    """
    {
        "success": true,
        "data": $id
    }
"""
                                ).toString()
                            )
                        ), null
                    )
            }
        }

        /**
         * @Describe:停止语音播放并清空待合成文本
         * @Parent:mpStopPlay
         */
        @JavascriptInterface
        fun mpStopPlay() {
            // Tears down synthesis and playback on the UI thread and drops pending texts; the
            // later releaseExoPlayer finds no player if the socket existed.
            requireActivity().runOnUiThread {
                if (webSocket != null) {
                    disconnectCurrentWebSocket()
                }
                if (exoPlayer != null) {
                    releaseExoPlayer()
                }
                mTexts.clear()
            }
        }

        /**
         * @Describe:合成JsonText 文本，发送到语音合成连接
         * @Parent:sendAiGeneratedText
         */
        @JavascriptInterface
        fun sendAiGeneratedText(json: String) {
            // An empty string only shows a toast. Otherwise the text is appended and the oldest
            // text is removed at once: it is sent only if a socket reference exists, and it is
            // removed either way.
            if (json != "") {
                val beanAiText =
                    Gson().fromJson<BeanAiText>(json, object : TypeToken<BeanAiText>() {}.type)
                mId = beanAiText.id
                mTexts.add(beanAiText.text)
                if (mTexts.isNotEmpty()) {
                    if (webSocket != null) {
                        val jsonObject = JSONObject();
                        jsonObject.put("text", mTexts[0])
                        webSocket?.send(jsonObject.toString())
                        Log.d("requireContext().toastTrue", jsonObject.toString())
                    }
                    textCount++
                    mTexts.removeAt(0)
                }
            } else {
                this@VipSuggestFragment.context?.let { Toast.makeText(it, "无合成文本", Toast.LENGTH_SHORT).show() }
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        fun reInitSpeechEngine(roleId: Int) {
            //连接语音合成
            requireActivity().runOnUiThread {
                // A roleId of 0 keeps the current voice type; for example, 0 after an earlier 5
                // reconnects with 5.
                if (roleId!=0) {
                    mVoiceType = roleId
                }
                connectTts()
            }
        }
    }

}
