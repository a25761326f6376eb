/*
 * Receives spoken audio over an OkHttp WebSocket and keeps the activity's connection flags
 * current. Audio arrives in segments keyed by index. tts_start opens a temp mp3 and a fresh buffer
 * in activity.tempFiles and audioBuffers, tts_data appends bytes to that buffer, and tts_end
 * writes the buffer to the file and queues it for playback. A segment must start before its data
 * or end messages arrive, or those messages are dropped. session_start tells the page through
 * onWebSocketOpen.
 */
package com.rentadex.refactor.lxui.main.study

import android.annotation.SuppressLint
import android.util.Log
import com.common.view.ProgressWebView
import com.google.gson.Gson
import com.rentadex.R
import com.ralrodor.bean.BeanAudioMsg
import com.ralrodor.bean.BeanAudioType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * 真人发音 webscoket接口
 *
 */
class TtsWebSocketListener(
    private val url: String,
    private val activity: ExamActivity
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Log.e("WebSocket", "onOpen---${response.body}")
        Log.e("WebSocket", "onOpen---$url")
        activity.isWebSocketConnected = true
        activity.isConnecting = false
    }


    @SuppressLint("UseKtx")
    override fun onMessage(webSocket: WebSocket, text: String) {
        Log.e("WebSocket", "onMessage---$text")

        val gson = Gson()
        try {
            // Only the type and index are read here; unknown types do nothing, and text that fails
            // to parse is logged and dropped.
            val baseMsg = gson.fromJson(text, BeanAudioType::class.java)
            when (baseMsg.type) {
                "tts_start" -> {
                    val index = baseMsg.index
                    // The prefix is always at least the three characters createTempFile needs,
                    // e.g. index 2 gives "tts_2"; a repeated start for an index replaces both map
                    // entries.
                    val tempFile = File.createTempFile("tts_$index", ".mp3", activity.cacheDir)
                    activity.tempFiles[index] = tempFile
                    activity.audioBuffers[index] = ByteArrayOutputStream()
                }

                "tts_end" -> {
                    val index = baseMsg.index
                    val tempFile = activity.tempFiles[index]
                    val audioBytes = activity.audioBuffers[index]?.toByteArray()
                    if (tempFile != null && audioBytes != null) {
                        FileOutputStream(tempFile).use { it.write(audioBytes) }
                        Log.e("WebSocket", "音频大小 (index=$index): ${tempFile.length()}")
                        activity.runOnUiThread {
                            activity.addAudioToQueue(index, tempFile)
                        }
                    }
                }

                "tts_data" -> {
                    // Data messages are parsed a second time to reach the bytes in data.data.
                    val audioMsg = gson.fromJson(text, BeanAudioMsg::class.java)
                    val index = audioMsg.index
                    val audioBytes = audioMsg.data.data
                    activity.audioBuffers[index]?.write(audioBytes)
                }

                "session_start" -> {
                    Log.e("WebSocket", "onWebSocketOpen")
                    activity.runOnUiThread {
                        activity.findViewById<ProgressWebView>(R.id.zt_web)?.loadUrl("javascript:onWebSocketOpen()")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("WebSocket", "解析失败: $e")
        }

    }

    /**
     * Failure and close both clear the connected and connecting flags.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.e("WebSocket", "onFailure---$t")
        activity.isWebSocketConnected = false
        activity.isConnecting = false
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Log.e("WebSocket", "onClosed---$code")
        activity.isWebSocketConnected = false
        activity.isConnecting = false
    }
}
