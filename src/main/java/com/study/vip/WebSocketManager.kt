/*
 * Streams microphone audio to a speech-recognition server over a WebSocket and hands the server's
 * replies back to a listener on the main thread. connect opens the socket. When the server sends a
 * "connected" message, a config describing 16 kHz mono PCM is sent 100 ms later. startRecording
 * runs a reader thread that appends PCM chunks to a shared buffer, and a scheduled task that every
 * 200 ms joins, clears and sends that buffer as a Base64 "audio" message. disconnect stops
 * recording, closes the socket and shuts the executor down, in that order.
 */
package com.study.vip

import android.Manifest
import android.annotation.SuppressLint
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
 * WebSocket ASR 客户端
 * 处理与火山引擎 ASR 服务的 WebSocket 连接
 * 统一的连接和录音处理
 */
class WebSocketManager(
    private val listener: ASRWebSocketListener,
    private val context: Context
) {
    private val TAG = "Manager"

    /**
     * Set by connect and null before it; while it is null, sendMessage sends nothing and reports
     * no error.
     */
    private var webSocket: WebSocket? = null
    private val client = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    private val gson = Gson()
    private var recordingThread: Thread? = null
    private var audioRecord: AudioRecord? = null
    /**
     * The reader thread, the scheduled sender and stopRecording all read this flag. startRecording
     * sets it before creating the recorder, so a second call returns early.
     */
    private var isRecording = AtomicBoolean(false)
    /**
     * Holds chunks read from the microphone until they are sent. The reader thread and
     * sendAudioData both lock on this list object, so it must never be replaced by another list.
     */
    private var audioBuffer = mutableListOf<ByteArray>()

    /**
     * Every listener callback is posted through this handler, so listener methods run on the main
     * thread even though socket and executor events arrive on background threads.
     */
    private val handler = Handler(Looper.getMainLooper())

    // --- 线程池基础设施 ---
    private var executor: ScheduledExecutorService? = null

    // 设定发送音频包的固定间隔 (例如 200ms)
    private val AUDIO_SEND_INTERVAL_MS = 200L

    // 音频配置
    private val sampleRate = 16000
    private val channelConfig = AudioFormat.CHANNEL_IN_MONO
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    /**
     * Four times the platform minimum. It is also the size of the reader's byte array, so a single
     * read returns at most this many bytes.
     */
    private val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat) * 4

    interface ASRWebSocketListener {
        fun onConnected()
        fun onDisconnected()
        fun onMessage(message: String)
        fun onError(error: String)
        fun onResult(dataJson: String)
    }

    /**
     * Envelope for messages in both directions; type decides how onMessage handles it, and data is
     * serialized by Gson from whatever object is passed.
     */
    data class WebSocketMessage(
        @SerializedName("type") val type: String,
        @SerializedName("data") val data: Any? = null,
        @SerializedName("message") val message: String? = null
    )

    /**
     * Gson leaves out null fields by default, so only the fields given values in sendConfig appear
     * in the sent JSON.
     */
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

    data class AudioData(@SerializedName("audio") val audio: String)

    /**
     * Mirrors the shape of a result payload; onMessage forwards that payload as JSON text, which
     * callers can parse into these classes.
     */
    data class ResultData(
        @SerializedName("audio_info") val audioInfo: AudioInfo? = null,
        @SerializedName("result") val result: AsrResult? = null
    )

    data class AudioInfo(@SerializedName("duration") val duration: Double)

    data class AsrResult(
        @SerializedName("additions") val additions: Additions? = null,
        @SerializedName("text") val text: String,
        @SerializedName("utterances") val utterances: List<Utterance>? = null,
        @SerializedName("prefetch") val prefetch: Boolean? = null
    )

    data class Additions(@SerializedName("log_id") val logId: String)

    data class Utterance(
        @SerializedName("additions") val additions: Any? = null,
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

    /**
     * 统一发送音频数据的内部方法
     * 从 audioBuffer 中取出数据并发送
     */
    private fun sendAudioData() {
        // Quick exit taken without the lock; the emptiness check is repeated inside the lock
        // before anything is read.
        if (!isRecording.get() || audioBuffer.isEmpty()) {
            return
        }

        // 从音频缓冲区获取数据
        synchronized(audioBuffer) {
            if (audioBuffer.isEmpty()) return

            // 合并所有缓冲区数据
            val totalSize = audioBuffer.sumOf { it.size }
            val combinedAudio = ByteArray(totalSize)
            var offset = 0

            for (chunk in audioBuffer) {
                System.arraycopy(chunk, 0, combinedAudio, offset, chunk.size)
                offset += chunk.size
            }

            // 清空缓冲区（避免重复发送旧数据）
            audioBuffer.clear()

            // 编码为 Base64
            val base64Audio = Base64.encodeToString(combinedAudio, Base64.NO_WRAP)

            // 发送到 WebSocket
            val audioData = AudioData(audio = base64Audio)
            // The send happens while the lock is still held, so the reader thread waits for Base64
            // encoding and the send call to finish before adding its next chunk.
            sendMessage(WebSocketMessage(type = "audio", data = audioData))
        }
    }

    /**
     * Sent once per "connected" message. The sampleRate value matches the recorder, and bits, uid
     * and audio stay null, so they are left out.
     */
    private fun sendConfig() {
        val configData = ConfigData(
            sampleRate = sampleRate,
            channels = 1,
            audioFormat = "pcm",
            modelName = "default",
            enableItn = true,
            enablePunc = true
        )
        sendMessage(WebSocketMessage(type = "config", data = configData))
    }

    /**
     * Serialization or send exceptions are reported through onError instead of being thrown to the
     * caller.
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
     * A new executor is created if there is none or it was shut down, so connect works again after
     * disconnect.
     */
    fun connect() {
        // 确保线程池已启动
        if (executor == null || executor!!.isShutdown) {
            executor = Executors.newSingleThreadScheduledExecutor()
        }

        val request = Request.Builder()
            .url("wss://asr.example/volcengine-asr")
            .build()

        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            // Both onOpen and a server "connected" message call onConnected, so the listener can
            // be told twice for one connection.
            override fun onOpen(webSocket: WebSocket, response: Response) {
                handler.post { listener.onConnected() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                try {
                    val message = gson.fromJson(text, WebSocketMessage::class.java)
                    // "config", "finished" and any unrecognized type are ignored.
                    when (message.type) {
                        "config" -> {}
                        "result" -> {
                            // onResult fires even when data is absent, so callers must handle a
                            // result with no audio_info or result values.
                            if (message.data != null) {
                                // data was parsed as Any, so Gson holds it as maps and lists with
                                // numbers as Double. For example, an end_time of 1200 is
                                // re-serialized as 1200.0.
                                val resultJson = gson.toJson(message.data)
                                handler.post { listener.onResult(resultJson) }
                            } else {
                                // data为空时，返回包含所有字段的JSON结构，但值为null
                                val emptyResult = mapOf(
                                    "audio_info" to null,
                                    "result" to null
                                )
                                val resultJson = gson.toJson(emptyResult)
                                handler.post { listener.onResult(resultJson) }
                            }
                        }
                        "finished" -> {}
                        "connected" -> {
                            handler.post { listener.onConnected() }
                            // 延迟发送配置
                            handler.postDelayed({
                                sendConfig()
                            }, 100)
                        }
                        "error" -> {
                            handler.post { listener.onError(message.message ?: "Unknown error") }
                        }
                    }
                } catch (e: Exception) {
                    handler.post { listener.onError("解析消息失败: ${e.message}") }
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            }

            // A failure reports onError only; onDisconnected is called only from onClosed.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                handler.post { listener.onError(t.message ?: "连接失败") }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                handler.post { listener.onDisconnected() }
            }
        })
    }

    /**
     * Recording is stopped first so the last buffered audio is sent before the socket closes.
     */
    fun disconnect() {
        // 1. 停止录制并发送最后一段数据
        stopRecording()

        // 2. 关闭 WebSocket
        webSocket?.close(1000, "正常关闭")

        // 3. 关闭线程池
        executor?.shutdown()
        try {
            // 尝试等待并关闭线程池
            if (executor?.awaitTermination(2, TimeUnit.SECONDS) == false) {
                executor?.shutdownNow()
            }
        } catch (e: InterruptedException) {
            executor?.shutdownNow()
            Thread.currentThread().interrupt()
        }
        // Cleared so the next connect or startRecording builds a fresh executor.
        executor = null
    }

    fun sendCustomData(data: Any) {
        sendMessage(WebSocketMessage(type = "custom", data = data))
    }

    fun sendCustomMessage(type: String, data: Any? = null, message: String? = null) {
        sendMessage(WebSocketMessage(type = type, data = data, message = message))
    }

    /**
     * 开始音频录制流程 (加入调度和读取两个逻辑)
     */
    fun startRecording() {
        // 确保线程池已启动
        if (executor == null || executor!!.isShutdown) {
            // startRecording can also create the executor, so recording can begin before connect;
            // audio sent before the socket exists is dropped by sendMessage.
            executor = Executors.newSingleThreadScheduledExecutor()
        }

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            handler.post { listener.onError("没有录音权限") }
            return
        }

        // A call made while already recording does nothing further, although the executor check
        // above has already run.
        if (isRecording.get()) return

        isRecording.set(true)
        // Drops chunks left over from a previous session.
        audioBuffer.clear()

        try {
            @SuppressLint("MissingPermission")
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )

            // A recorder that fails to initialize, for instance because the microphone is
            // unavailable, is released here, and the flag is reset so a later call can retry.
            if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
                handler.post { listener.onError("音频录制初始化失败") }
                isRecording.set(false)
                audioRecord?.release()
                audioRecord = null
                return
            }

            audioRecord?.startRecording()

            // ----------------------------------------------------
            // 1. 启动固定频率的数据发送任务 (在调度线程中)
            // ----------------------------------------------------
            executor?.scheduleAtFixedRate({
                // With an initial delay of 0, the first run happens at once and usually finds the
                // buffer empty.
                sendAudioData()
            }, 0, AUDIO_SEND_INTERVAL_MS, TimeUnit.MILLISECONDS)

            // ----------------------------------------------------
            // 2. 启动数据读取和收集逻辑 (在独立的 recordingThread 中)
            // ----------------------------------------------------
            recordingThread = Thread {
                // One array is reused for every read; copyOfRange copies only the bytes read, so
                // later reads do not overwrite chunks still queued.
                val buffer = ByteArray(bufferSize)
                while (isRecording.get()) {
                    try {
                        val read = audioRecord?.read(buffer, 0, buffer.size) ?: 0
                        // read returns negative error codes, which read > 0 already excludes.
                        if (read > 0 && read != AudioRecord.ERROR_INVALID_OPERATION && read != AudioRecord.ERROR_BAD_VALUE) {
                            // 发送由 executor 负责，这里只需要将数据收集起来
                            synchronized(audioBuffer) {
                                audioBuffer.add(buffer.copyOfRange(0, read))
                            }
                        }
                        // 短暂休眠
                        Thread.sleep(10)
                    } catch (e: InterruptedException) {
                        // The interrupt from stopRecording ends the loop if it arrives during the
                        // sleep; otherwise the loop ends at the next check of isRecording.
                        break
                    } catch (e: Exception) {
                    }
                }
            }
            recordingThread?.start()

        } catch (e: Exception) {
            // The flag is reset so startRecording can be tried again.
            handler.post { listener.onError("录音初始化失败: ${e.message}") }
            isRecording.set(false)
        }
    }

    /**
     * 停止音频录制流程
     */
    fun stopRecording() {
        if (!isRecording.get()) return

        // 1. 强制发送最后可能遗留的数据
        sendAudioData()
        // Set after the final send because sendAudioData returns at once when the flag is false.
        // Chunks the reader adds between that send and this line are not sent.
        isRecording.set(false)

        // 2. 中断读取线程
        recordingThread?.interrupt()
        recordingThread = null

        // 3. 释放音频录制器资源
        try {
            // An exception from stop or release is ignored, and the reference is cleared in
            // finally either way.
            audioRecord?.stop()
            audioRecord?.release()
        } catch (e: Exception) {
        } finally {
            audioRecord = null
        }
    }
}
