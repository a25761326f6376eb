/*
 * Connects an AudioBarsController to a page in a WebView. Parsed page messages become start and
 * stop calls, and frames and errors go back to the page through evaluateJavascript on the
 * WebView's thread. All mutable fields are guarded by lock. attachmentId advances on every attach
 * and every real detach, so callbacks that carry an older id are dropped. frameGeneration advances
 * whenever pending frames are invalidated. Frames coalesce: only the newest undelivered frame is
 * kept, and one posted drain serves each dispatch key.
 */
package com.rentadex.refactor.lxbase.audiobars

import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import java.lang.ref.WeakReference

class AudioBarsBridge(
    private val permissionProvider: MicrophonePermissionProvider,
) {
    /**
     * Ties a frame or a posted drain to one attachment and one generation; after a detach or
     * clear, older keys never equal the current one.
     */
    data class FrameDispatchKey(
        val attachmentId: Long,
        val generation: Long,
    )

    private data class PendingFrame(
        val dispatchKey: FrameDispatchKey,
        val frame: AudioBarsFrame,
    )

    private val gson = Gson()
    private val lock = Any()

    private var attached = false
    private var attachmentId = 0L
    private var frameGeneration = 0L
    /**
     * Newest frame not yet delivered; a later frame with the same key overwrites it.
     */
    private var pendingFrame: PendingFrame? = null
    /**
     * Key of the drain currently posted to the WebView, or null when none is outstanding.
     */
    private var scheduledFrameKey: FrameDispatchKey? = null
    private var controller: AudioBarsController? = null
    private var webViewRef = WeakReference<WebView?>(null)

    fun attach(webView: WebView) {
        // Tearing down first advances attachmentId, so the old controller's callbacks no longer
        // match.
        detach()

        synchronized(lock) {
            attached = true
            // Example: attach takes the id from 0 to 1, detach to 2, and the next attach to 3; the
            // new listener captures 3, so late callbacks stamped 1 are ignored.
            attachmentId += 1
            val newAttachmentId = attachmentId
            webViewRef = WeakReference(webView)

            controller = AudioBarsController(
                permissionProvider,
                object : AudioBarsControllerListener {
                    override fun onFrame(sessionId: Long, frame: AudioBarsFrame) {
                        sendFrame(newAttachmentId, frame)
                    }

                    override fun onError(error: AudioBarsError) {
                        sendError(newAttachmentId, error)
                    }
                },
            )
        }
    }

    fun detach() {
        val controllerToDetach = synchronized(lock) {
            val shouldDetach = attached || controller != null || webViewRef.get() != null
            // With nothing attached this returns before incrementing, so repeated detach calls
            // change nothing.
            if (!shouldDetach) return

            attached = false
            attachmentId += 1
            invalidatePendingFramesLocked()
            webViewRef.clear()

            val existingController = controller
            controller = null
            existingController
        }

        // Runs after the lock is released and state is cleared, so any callback it triggers fails
        // the attachmentId check.
        controllerToDetach?.detach()
    }

    fun handleMessage(message: String?) {
        val activeController = synchronized(lock) {
            // Messages are ignored unless attached.
            if (attached) controller else null
        } ?: return

        when (val parseResult = AudioBarsProtocol.parse(message)) {
            is AudioBarsParseResult.Success -> {
                when (val command = parseResult.command) {
                    is AudioBarsCommand.Start -> {
                        // Clearing before and after start bumps the generation twice, so frames
                        // queued earlier or during start are never drawn.
                        clearPendingFrames()
                        activeController.start(command.options)
                        clearPendingFrames()
                    }
                    AudioBarsCommand.Stop -> {
                        clearPendingFrames()
                        activeController.stop()
                        clearPendingFrames()
                    }
                }
            }

            is AudioBarsParseResult.Failure -> {
                clearPendingFrames()
                activeController.stop()
                // The current id is used, so the error is dropped if a detach happened in between.
                val currentAttachmentId = synchronized(lock) { attachmentId }
                sendError(currentAttachmentId, parseResult.error)
            }
        }
    }

    /**
     * Unlike handleMessage, this works without checking attached.
     */
    fun stop() {
        clearPendingFrames()
        val activeController = synchronized(lock) { controller }
        activeController?.stop()
        clearPendingFrames()
    }

    private fun sendFrame(expectedAttachmentId: Long, frame: AudioBarsFrame) {
        val targetWebView: WebView
        val dispatchKey: FrameDispatchKey
        val shouldScheduleDispatch: Boolean

        synchronized(lock) {
            // A collected WebView or a stale attachment drops the frame.
            targetWebView = webViewRef.get() ?: return
            if (!attached || attachmentId != expectedAttachmentId) return

            dispatchKey = FrameDispatchKey(
                attachmentId = expectedAttachmentId,
                generation = frameGeneration,
            )
            pendingFrame = PendingFrame(dispatchKey, frame)
            // Only the first frame for a key posts a drain; later ones just replace pendingFrame.
            // Example: three frames before the drain runs give one post, and the page receives the
            // third.
            shouldScheduleDispatch = scheduledFrameKey != dispatchKey
            if (shouldScheduleDispatch) {
                scheduledFrameKey = dispatchKey
            }
        }

        if (!shouldScheduleDispatch) return

        postFrameDispatch(targetWebView, dispatchKey)
    }

    /**
     * Runs on the WebView's thread, taking the pending frame only if its key still matches.
     */
    private fun drainLatestFrame(expectedWebView: WebView, dispatchKey: FrameDispatchKey) {
        val latestFrame = synchronized(lock) {
            if (!isFrameDispatchValidLocked(expectedWebView, dispatchKey)) return

            val pending = pendingFrame
            if (pending?.dispatchKey == dispatchKey) {
                pendingFrame = null
                pending.frame
            } else {
                null
            }
        }

        // Validity is checked again because the lock was released after taking the frame.
        if (latestFrame != null && synchronized(lock) { isFrameDispatchValidLocked(expectedWebView, dispatchKey) }) {
            try {
                expectedWebView.evaluateJavascript(
                    """
                            window.__audioBarsBridge &&
                              typeof window.__audioBarsBridge.onFrame === "function" &&
                              window.__audioBarsBridge.onFrame(${gson.toJson(latestFrame)});
                        """.trimIndent(),
                    null,
                )
            } catch (_: Exception) {
                // Evaluation failures are ignored.
            }
        }

        // If a newer frame arrived under the same key during evaluation, the drain reposts itself.
        // Otherwise scheduledFrameKey is cleared, so the next sendFrame posts again.
        val shouldRescheduleDispatch = synchronized(lock) {
            if (!isFrameDispatchValidLocked(expectedWebView, dispatchKey)) return@synchronized false

            val pending = pendingFrame
            if (pending?.dispatchKey == dispatchKey) {
                true
            } else {
                scheduledFrameKey = null
                false
            }
        }

        if (shouldRescheduleDispatch) {
            postFrameDispatch(expectedWebView, dispatchKey)
        }
    }

    private fun postFrameDispatch(targetWebView: WebView, dispatchKey: FrameDispatchKey) {
        try {
            val posted = targetWebView.post { drainLatestFrame(targetWebView, dispatchKey) }
            // An unqueued post is cancelled so the key does not stay scheduled and block later
            // posts.
            if (!posted) {
                cancelFrameDispatch(dispatchKey)
            }
        } catch (_: Exception) {
            cancelFrameDispatch(dispatchKey)
        }
    }

    private fun cancelFrameDispatch(dispatchKey: FrameDispatchKey) {
        synchronized(lock) {
            // Leaves state alone if an invalidation or a newer key has replaced this one.
            if (scheduledFrameKey != dispatchKey) return

            scheduledFrameKey = null
            if (pendingFrame?.dispatchKey == dispatchKey) {
                pendingFrame = null
            }
        }
    }

    private fun sendError(expectedAttachmentId: Long, error: AudioBarsError) {
        synchronized(lock) {
            // Stale frames are discarded only when the error belongs to the current attachment.
            if (attached && attachmentId == expectedAttachmentId) {
                invalidatePendingFramesLocked()
            }
        }
        evaluateJavascript(expectedAttachmentId) {
        """
        window.__audioBarsBridge &&
          typeof window.__audioBarsBridge.onError === "function" &&
          window.__audioBarsBridge.onError(${gson.toJson(mapOf("code" to error.code.name, "message" to error.message))});
        """.trimIndent()
        }
    }

    private fun evaluateJavascript(expectedAttachmentId: Long, scriptProvider: () -> String) {
        val targetWebView = synchronized(lock) {
            if (!attached || attachmentId != expectedAttachmentId) return@synchronized null
            webViewRef.get()
        } ?: return

        targetWebView.post {
            // Checked again on the WebView's thread, and it requires the same WebView instance.
            if (!synchronized(lock) { attached && attachmentId == expectedAttachmentId && webViewRef.get() === targetWebView }) return@post

            try {
                targetWebView.evaluateJavascript(scriptProvider(), null)
            } catch (_: Exception) {
                // Evaluation failures are ignored.
            }
        }
    }

    private fun clearPendingFrames() = synchronized(lock) {
        invalidatePendingFramesLocked()
    }

    /**
     * Caller must hold lock; bumping the generation makes every outstanding key stale.
     */
    private fun invalidatePendingFramesLocked() {
        frameGeneration += 1
        pendingFrame = null
        scheduledFrameKey = null
    }

    /**
     * A drain is valid only when the attachment, generation, scheduled key and WebView instance
     * all still match.
     */
    private fun isFrameDispatchValidLocked(expectedWebView: WebView, dispatchKey: FrameDispatchKey): Boolean =
        attached &&
            attachmentId == dispatchKey.attachmentId &&
            frameGeneration == dispatchKey.generation &&
            scheduledFrameKey == dispatchKey &&
            webViewRef.get() === expectedWebView

    private companion object {
        const val TAG = "AudioBarsBridge"
    }
}
