/*
 * Streams microphone audio to a speech-recognition WebSocket and passes the server's events to a
 * listener on the main thread. connect opens the socket; when the server says "connected", the
 * listener is told and a config message follows 100 ms later. startRecording starts a thread that
 * reads PCM chunks from AudioRecord into a shared list. A single-thread scheduled executor drains
 * that list every 200 ms and sends it as one Base64 "audio" message. stopRecording flushes what is
 * left and releases the recorder, and disconnect also closes the socket and shuts the executor
 * down.
 */
package com.rentadex.refactor.lxui.main.study

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Holds at most one socket, recorder, recording thread and executor at a time. connect should come
 * before startRecording, because audio sent while webSocket is null is dropped without any error.
 */
class WebSocketManager(
    private val listener: ASRWebSocketListener,
    private val context: Context
) {
    private val TAG = "Manager"
    private val client = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Null until connect runs; sendMessage does nothing while it is null.
     */
    private var webSocket: WebSocket? = null

    // 使用 ScheduledExecutorService 来管理定时任务
    private var executor: ScheduledExecutorService? = null

    private val gson = Gson()

    private var audioRecord: AudioRecord? = null
    /**
     * Read by the recording loop on every pass, so setting it to false is what makes that loop
     * stop.
     */
    private var isRecording = AtomicBoolean(false)
    /**
     * Chunks added by the recording thread and drained by sendAudioData; both sides lock on this
     * list while they touch it.
     */
    private var audioBuffer = mutableListOf<ByteArray>()
    private val handler = Handler(Looper.getMainLooper())
    private var recordingThread: Thread? = null

    // 录音参数
    private val AUDIO_SEND_INTERVAL_MS = 200L
    private val sampleRate = 16000 // 固定采样率为16kHz
    private val channelConfig = AudioFormat.CHANNEL_IN_MONO
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    /**
     * Four times the platform minimum. For example, a 1280-byte minimum gives 5120 bytes, which is
     * 160 ms of 16 kHz mono 16-bit audio at 32000 bytes per second.
     */
    private val bufferSize = AudioRecord.getMinBufferSize(
        sampleRate,
        channelConfig,
        audioFormat
    ) * 4

    // 请求参数
    data class ConfigData(
        @SerializedName("sampleRate") val sampleRate: Int? = null,
        @SerializedName("bits") val bits: Int? = null,
        @SerializedName("channels") val channels: Int? = null,
        @SerializedName("uid") val uid: String? = null,
        @SerializedName("audioFormat") val audioFormat: String? = null,
        @SerializedName("modelName") val modelName: String? = null,
        @SerializedName("enableItn") val enableItn: Boolean? = null,
        @SerializedName("enablePunc") val enablePunc: Boolean? = null,
        @SerializedName("audio") val audio: Any? = null
    )

    /**
     * One envelope for both directions. Outgoing types are "config", "audio" and "custom".
     * Incoming messages are read for type and message, and data is kept as a generic value. Gson
     * leaves out null fields by default, so only the fields that are set appear in the JSON.
     */
    data class WebSocketMessage(
        @SerializedName("type") val type: String,
        @SerializedName("data") val data: Any? = null,
        @SerializedName("message") val message: String? = null
    )

    data class AudioData(
        @SerializedName("audio") val audio: String
    )

    // 响应参数
    data class ResultData(
        @SerializedName("audio_info") val audioInfo: AudioInfo?=null,
        @SerializedName("result") val result: AsrResult?=null
    )

    data class AudioInfo(
        @SerializedName("duration") val duration: Double
    )

    /**
     * These classes describe the JSON of a result message's data. The manager does not parse into
     * them; it forwards that data to onResult as a JSON string.
     */
    data class AsrResult(
        @SerializedName("additions") val additions: Additions?=null,
        @SerializedName("text") val text: String,
        @SerializedName("utterances") val utterances: List<Utterance>?=null,
        @SerializedName("prefetch") val prefetch: Boolean?=null
    )

    data class Additions(
        @SerializedName("log_id") val logId: String
    )

    data class Utterance(
        @SerializedName("additions") val additions: Any?=null,
        @SerializedName("definite") val definite: Boolean,
        @SerializedName("end_time") val endTime: Int,
        @SerializedName("start_time") val startTime: Int,
        @SerializedName("text") val text: String,
        @SerializedName("words") val words: List<Word>
    )

    data class Word(
        @SerializedName("end_time") val endTime: Int,
        @SerializedName("start_time") val startTime: Int,
        @SerializedName("text") val text: String
    )

    // 回调接口
    interface ASRWebSocketListener {
        // Can be called twice for one connection: once when the socket opens and again when the
        // server sends "connected".
        fun onConnected()
        fun onMessage(message: String)

        // Receives the result message's data, turned back into JSON. If the message had no data,
        // it receives a map with both keys null, so parsing it as ResultData gives null audioInfo
        // and null result.
        fun onResult(dataJson: String)

        fun onError(error: String)
        // Called only when the socket closes normally; a failed connection goes to onError.
        fun onDisconnected()
    }

    /**
     * Runs on the executor every 200 ms, and once on the caller's thread from stopRecording. For
     * example, chunks of 3200 and 1600 bytes are copied at offsets 0 and 3200 into one 4800-byte
     * array. A full 200 ms batch (6400 bytes) becomes 8536 Base64 characters.
     */
    private fun sendAudioData() {
        // This check is made without the lock so an empty tick returns quickly. It is repeated
        // inside the lock because the recording thread may change the list in between.
        if (audioBuffer.isEmpty()) {
            return
        }

        synchronized(audioBuffer) {
            if (audioBuffer.isNotEmpty()) {
                // 合并音频数据
                val totalSize = audioBuffer.sumOf { it.size }
                val mergedBuffer = ByteArray(totalSize)
                var offset = 0
                for (buffer in audioBuffer) {
                    System.arraycopy(buffer, 0, mergedBuffer, offset, buffer.size)
                    offset += buffer.size
                }

                // 清空缓冲区
                audioBuffer.clear()

                // Base64编码
                val encodedAudio = Base64.encodeToString(mergedBuffer, Base64.NO_WRAP)
                val audioData = AudioData(audio = encodedAudio)

                // 发送音频数据
                sendMessage(WebSocketMessage(type = "audio", data = audioData))
            }
        }
    }

    /**
     * Runs on the main thread 100 ms after the server's "connected". Sample rate, one channel and
     * "pcm" match the recorder's settings; bits and uid are left null and so are omitted.
     */
    private fun sendConfig() {
        val config = ConfigData(
            sampleRate = sampleRate,
            channels = 1,
            audioFormat = "pcm",
            modelName = "default",
            enableItn = true,
            enablePunc = true
        )
        sendMessage(WebSocketMessage(type = "config", data = config))
    }

    /**
     * Errors from serializing or sending are reported through onError on the main thread.
     */
    private fun sendMessage(message: WebSocketMessage) {
        try {
            val json = gson.toJson(message)
            webSocket?.send(json)
        } catch (e: Exception) {
            handler.post { listener.onError("发送消息失败: ${e.message}") }
        }
    }

    /**
     * The executor is reused unless it was shut down or cleared by disconnect. Connecting does not
     * start recording.
     */
    fun connect() {
        // 在connect时创建ScheduledExecutorService
        executor?.let {
            if (!it.isShutdown) {
                // 如果executor已存在且没有被shutdown，可以直接使用
            } else {
                // 如果executor已shutdown，创建新的
                executor = Executors.newSingleThreadScheduledExecutor()
            }
        } ?: run {
            // 如果executor为null，创建新的
            executor = Executors.newSingleThreadScheduledExecutor()
        }

        val request = Request.Builder()
            .url("wss://ai-api.example/volcengine-asr")
            .build()

        // OkHttp calls these methods on its own threads, so each listener call is posted to the
        // main handler.
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                handler.post { listener.onConnected() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                try {
                    val message = gson.fromJson(text, WebSocketMessage::class.java)
                    when (message.type) {
                        "connected" -> {
                            handler.post { listener.onConnected() }
                            // Both are posted to the same main-thread handler, so onConnected runs
                            // before the config is sent.
                            handler.postDelayed({ sendConfig() }, 100)
                        }
                        "config" -> {
                        }
                        "result" -> {
                            if (message.data!=null)
                            {
                                // Gson read data as a generic map or list, so it is serialized
                                // again to give the listener raw JSON.
                                val json=gson.toJson(message.data)
                                handler.post { listener.onResult(json) }
                            }
                            else
                            {
                                mapOf(
                                    "audio_info" to  null,
                                    "result" to null,
                                ).let {
                                    gson.toJson(it)
                                }.also {
                                    handler.post { listener.onResult(it) }
                                }
                            }
                        }
                        "finished" -> {
                        }
                        "error" -> {
                            handler.post {
                                listener.onError(message.message ?: "Unknown error")
                            }
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    // A reply that is not valid JSON, or does not match the envelope, ends up here
                    // instead of reaching the listener.
                    handler.post { listener.onError("解析消息失败: ${e.message}") }
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                // 二进制消息不做处理
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                handler.post { listener.onDisconnected() }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                handler.post { listener.onError(t.message ?: "连接失败") }
            }
        })
    }

    /**
     * Recording stops first so the last audio is flushed while the socket is still open. Code 1000
     * marks a normal close.
     */
    fun disconnect() {
        // 停止录音
        stopRecording()

        // 关闭WebSocket
        webSocket?.close(1000, "正常关闭")

        // 关闭并释放资源
        executor?.shutdown()
        // With its default settings, shutdown cancels the repeating send task. The caller may then
        // wait up to 2 seconds for a task that is running.
        try {
            // 等待最多2秒让任务完成
            if (executor?.awaitTermination(2, TimeUnit.SECONDS) == false) {
                executor?.shutdownNow()
            }
        } catch (e: InterruptedException) {
            executor?.shutdownNow()
            // Sets the interrupt flag again so the caller can still see the interruption.
            Thread.currentThread().interrupt()
        }
        // Cleared so the next connect or startRecording creates a new executor.
        executor = null
    }

    fun sendCustomData(data: Any) {
        // 发送自定义类型消息，使用 "custom" 作为类型
        val message = WebSocketMessage(type = "custom", data = data)
        sendMessage(message)
    }

    // 允许发送特定类型的消息
    fun sendCustomMessage(type: String, data: Any? = null, message: String? = null) {
        // Any type string is accepted, so a caller can also send types like "config" or "audio".
        val wsMessage = WebSocketMessage(type = type, data = data, message = message)
        sendMessage(wsMessage)
    }

    // 录音相关方法
    fun startRecording() {
        // 确保连接时创建的executor存在且可用
        executor?.let {
            if (!it.isShutdown) {
                // 如果executor已存在且没有被shutdown，可以直接使用
            } else {
                // 如果executor已shutdown，创建新的
                executor = Executors.newSingleThreadScheduledExecutor()
            }
        } ?: run {
            // 如果executor为null，创建新的
            executor = Executors.newSingleThreadScheduledExecutor()
        }
        
        // 检查录音权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Checked before the recording state, so a missing permission is reported even if
            // recording is already running.
            handler.post { listener.onError("没有录音权限") }
            return
        }

        if (isRecording.get()) {
            return
        }

        // Set before the thread starts so the loop's first check sees true.
        isRecording.set(true)
        audioBuffer.clear()

        try {
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )

            // A recorder that fails to initialize is released and the flag is reset, so
            // startRecording can be tried again.
            if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
                handler.post { listener.onError("音频录制初始化失败") }
                isRecording.set(false)
                audioRecord?.release()
                audioRecord = null
                return
            }

            audioRecord?.startRecording()

            // 定时发送音频数据
            executor?.scheduleAtFixedRate({
                // The first run has no delay and may find the list empty, in which case it returns
                // at once.
                sendAudioData()
            }, 0, AUDIO_SEND_INTERVAL_MS, TimeUnit.MILLISECONDS)

            // 录音线程
            recordingThread = Thread {
                // This buffer is reused for every read, which is why each chunk is copied before
                // it is stored.
                val buffer = ByteArray(bufferSize)
                while (isRecording.get()) {
                    try {
                        val readBytes = audioRecord?.read(buffer, 0, buffer.size) ?: 0
                        if (readBytes > 0 && readBytes != AudioRecord.ERROR_INVALID_OPERATION &&
                            readBytes != AudioRecord.ERROR_BAD_VALUE) {
                            // 缓存音频数据
                            synchronized(audioBuffer) {
                                audioBuffer.add(buffer.copyOfRange(0, readBytes))
                            }
                        }
                        // Pauses between reads. An interrupt from stopRecording during this sleep
                        // ends the loop.
                        Thread.sleep(10)
                    } catch (e: InterruptedException) {
                        break
                    } catch (e: Exception) {
                        // 忽略其他异常
                    }
                }
            }
            recordingThread?.start()

        } catch (e: Exception) {
            // Catches errors from creating or starting the recorder or thread, and clears the flag
            // so the loop cannot run.
            handler.post { listener.onError("录音初始化失败: ${e.message}") }
            isRecording.set(false)
        }
    }

    fun stopRecording() {
        // Calling this when not recording does nothing, so disconnect can call it every time.
        if (!isRecording.get()) {
            return
        }

        // The flag is cleared first so the recording loop stops taking new audio.
        isRecording.set(false)

        // 发送剩余的音频数据
        sendAudioData()

        // 停止录音线程
        recordingThread?.interrupt()
        recordingThread = null

        // 释放录音资源
        try {
            // Errors from stop or release are ignored, and the field is cleared either way so the
            // next startRecording creates a new recorder.
            audioRecord?.stop()
            audioRecord?.release()
        } catch (e: Exception) {
            // 忽略异常
        } finally {
            audioRecord = null
        }
    }
}
