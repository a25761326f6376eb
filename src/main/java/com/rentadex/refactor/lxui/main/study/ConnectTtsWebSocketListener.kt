/*
 * Receives text-to-speech audio over a WebSocket and turns it into one mp3 file per sentence for
 * PadExamActivity to play. Each sentence is keyed by an index: tts_start creates its temp file and
 * byte buffer, tts_data appends chunks to that buffer, and tts_end writes the buffer to the file
 * and queues the file on the UI thread. The open, close and failure callbacks keep the activity's
 * isWebSocketConnected and isConnecting flags in step. A session_start message tells the web page
 * that the socket is ready.
 */
package com.rentadex.refactor.lxui.main.study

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

class ConnectTtsWebSocketListener(private val url: String, private val activity: PadExamActivity) : WebSocketListener() {
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        activity.isWebSocketConnected = false
        activity.isConnecting = false
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        activity.isWebSocketConnected = false
        activity.isConnecting = false
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val gson = Gson()
        try {
            // Each message is first read only for its type, and the shape of the payload then
            // depends on that type.
            val baseMsg = gson.fromJson(text, BeanAudioType::class.java)
            when (baseMsg.type) {
                "session_start" -> {
                    activity.runOnUiThread { activity.findViewById<ProgressWebView>(R.id.zt_web)?.loadUrl("javascript:onWebSocketOpen()") }
                }

                "tts_start" -> {
                    val index = gson.fromJson(text, BeanAudioType::class.java).index

                    // 创建该句子的临时文件和缓冲区
                    val tempFile = File.createTempFile("tts_${index}", ".mp3", activity.cacheDir)
                    // Both maps must be filled here, because a tts_data or tts_end for an index
                    // that had no tts_start finds no buffer and is dropped.
                    activity.tempFiles[index] = tempFile
                    activity.audioBuffers[index] = ByteArrayOutputStream()

                }

                "tts_data" -> {
                    // Data messages parse into BeanAudioMsg, whose nested data field holds the raw
                    // audio bytes.
                    val data = gson.fromJson(text, BeanAudioMsg::class.java)
                    val index = data.index
                    val audioData = data.data.data
                    // 写入对应句子的缓冲区
                    activity.audioBuffers[index]?.write(audioData)
                }

                "tts_end" -> {
                    val index = gson.fromJson(text, BeanAudioType::class.java).index

                    val tempFile = activity.tempFiles[index]
                    val byteArray = activity.audioBuffers[index]?.toByteArray()

                    // The file is written on the socket's thread, and only the queueing runs on
                    // the UI thread.
                    if (tempFile != null && byteArray != null) {
                        // 写入文件
                        FileOutputStream(tempFile).use { it.write(byteArray) }
                        // 切回主线程
                        activity.runOnUiThread { activity.addAudioToQueue(index, tempFile) }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        activity.isWebSocketConnected = true
        activity.isConnecting = false

    }
}
