/*
 * Runs one microphone bar-visualisation session at a time. start() either checks or requests
 * microphone permission and then creates a capture worker; the worker's started, frame and error
 * callbacks are passed to the listener. Every mutable field is guarded by lock. sessionId is
 * incremented on each start, stop and failure, so a permission result or worker callback carrying
 * an older id is dropped. Worker start and stop calls run after the lock is released, while
 * onFrame and the detached-start error are delivered while holding it. Once detach() has run the
 * controller stays detached, and each later start() is answered with BRIDGE_NOT_READY.
 */
package com.rentadex.refactor.lxbase.audiobars

class AudioBarsController(
    private val permissionProvider: MicrophonePermissionProvider,
    private val listener: AudioBarsControllerListener,
) {

    /**
     * Guards state, sessionId, detached, currentOptions and captureWorker; each read and write of
     * them happens inside synchronized(lock).
     */
    private val lock = Any()
    /**
     * Normal path is IDLE, REQUESTING_PERMISSION, STARTING, RUNNING; a stop or failure returns it
     * straight to IDLE.
     */
    private var state = State.IDLE

    // Bumped on every start, stop and failure so callbacks from stale sessions are ignored.
    private var sessionId = 0L
    /**
     * Set only by detach() and never cleared, so a detached controller cannot be restarted.
     */
    private var detached = false
    /**
     * Options of the pending or running session; null after a stop or failure.
     */
    private var currentOptions: AudioBarsOptions? = null
    /**
     * Assigned only in startCapture when the state moves to STARTING; cleared on restart, stop and
     * failure.
     */
    private var captureWorker: AudioBarsCaptureWorker? = null

    fun start(options: AudioBarsOptions) {
        val workerToStop: AudioBarsCaptureWorker?
        val startedSessionId: Long
        synchronized(lock) {
            if (detached) {
                listener.onError(AudioBarsError(AudioBarsErrorCode.BRIDGE_NOT_READY, "AudioBarsBridge is detached"))
                return
            }

            // While a permission request is outstanding only the options are swapped;
            // handlePermissionResult reads currentOptions later, so capture starts with the newest
            // options under the same session id.
            if (state == State.REQUESTING_PERMISSION) {
                currentOptions = options
                return
            }

            // Data class equality compares barCount, fps and mode, so calling
            // start(AudioBarsOptions()) twice while active leaves the running session untouched.
            if (state in ACTIVE_STATES && currentOptions == options) {
                return
            }

            // The old worker is detached here and stopped after the lock is released; the bumped
            // id makes any of its late callbacks stale.
            workerToStop = captureWorker
            captureWorker = null
            sessionId += 1
            startedSessionId = sessionId
            currentOptions = options
            state = State.REQUESTING_PERMISSION
        }

        workerToStop?.stop()

        // With permission already granted, capture starts on the calling thread; any exception
        // from startCapture is also caught here and reported as UNKNOWN_ERROR.
        try {
            if (permissionProvider.hasPermission()) {
                startCapture(startedSessionId, options)
            } else {
                permissionProvider.requestPermission { granted -> handlePermissionResult(startedSessionId, granted) }
            }
        } catch (e: Exception) {
            failCurrent(startedSessionId, AudioBarsError(AudioBarsErrorCode.UNKNOWN_ERROR, "Unable to check microphone permission"))
        }
    }

    fun stop() {
        stopInternal(detach = false)
    }

    fun detach() {
        stopInternal(detach = true)
    }

    /**
     * Drops the result if the controller was detached or stopped, or if the session moved on since
     * the request was made.
     */
    private fun handlePermissionResult(requestedSessionId: Long, granted: Boolean) {
        val optionsToStart: AudioBarsOptions?
        synchronized(lock) {
            if (detached || sessionId != requestedSessionId || state != State.REQUESTING_PERMISSION) return
            optionsToStart = currentOptions
        }

        val options = optionsToStart ?: return
        if (granted) {
            startCapture(requestedSessionId, options)
        } else {
            failCurrent(requestedSessionId, AudioBarsError(AudioBarsErrorCode.PERMISSION_DENIED, "Microphone permission denied"))
        }
    }

    private fun startCapture(requestedSessionId: Long, options: AudioBarsOptions) {
        // lateinit lets the callbacks below compare against the very worker instance they belong
        // to, since the object expression is built before the assignment completes.
        lateinit var worker: AudioBarsCaptureWorker
        worker = AudioBarsCaptureWorker(
            sessionId = requestedSessionId,
            options = options,
            listener = object : AudioBarsCaptureWorker.Listener {
                // Moves STARTING to RUNNING only if this worker is still current; a stale worker
                // is told to stop outside the lock.
                override fun onStarted() {
                    val stale = synchronized(lock) {
                        if (!isCurrentWorkerLocked(requestedSessionId, worker)) {
                            true
                        } else {
                            state = State.RUNNING
                            false
                        }
                    }
                    if (stale) {
                        worker.stop()
                    }
                }

                // Frames before onStarted or from a replaced worker are dropped; the listener runs
                // under the lock, so a start or stop on another thread waits until it returns.
                override fun onFrame(frame: AudioBarsFrame) {
                    synchronized(lock) {
                        if (isCurrentWorkerLocked(requestedSessionId, worker) && state == State.RUNNING) {
                            listener.onFrame(requestedSessionId, frame)
                        }
                    }
                }

                override fun onError(error: AudioBarsError) {
                    failWorker(requestedSessionId, worker, error)
                }
            },
        )

        // A stop or restart between the permission check and here bumps sessionId, so the worker
        // that was just built is discarded without being started.
        val shouldStart = synchronized(lock) {
            if (detached || sessionId != requestedSessionId || state != State.REQUESTING_PERMISSION) {
                false
            } else {
                state = State.STARTING
                captureWorker = worker
                true
            }
        }
        if (shouldStart) {
            worker.start()
        }
    }

    /**
     * Keyed only on the session id; it bumps the id and resets to IDLE, so later callbacks from
     * that session are ignored.
     */
    private fun failCurrent(failedSessionId: Long, error: AudioBarsError) {
        val shouldNotify = synchronized(lock) {
            if (detached || sessionId != failedSessionId) {
                false
            } else {
                sessionId += 1
                state = State.IDLE
                currentOptions = null
                captureWorker = null
                true
            }
        }
        if (shouldNotify) {
            listener.onError(error)
        }
    }

    /**
     * The worker is always stopped, even when stale, but the error reaches the listener only if
     * this worker was still current.
     */
    private fun failWorker(failedSessionId: Long, worker: AudioBarsCaptureWorker, error: AudioBarsError) {
        val shouldNotify = synchronized(lock) {
            if (isCurrentWorkerLocked(failedSessionId, worker)) {
                sessionId += 1
                state = State.IDLE
                currentOptions = null
                captureWorker = null
                !detached
            } else {
                false
            }
        }
        worker.stop()
        if (shouldNotify) {
            listener.onError(error)
        }
    }

    /**
     * Always bumps sessionId, even when idle, so a pending permission result is ignored; STOPPING
     * and IDLE are set within one lock hold, so no other thread sees STOPPING.
     */
    private fun stopInternal(detach: Boolean) {
        val workerToStop: AudioBarsCaptureWorker?
        synchronized(lock) {
            if (detach) {
                detached = true
            }

            state = State.STOPPING
            sessionId += 1
            currentOptions = null
            workerToStop = captureWorker
            captureWorker = null
            state = State.IDLE
        }
        workerToStop?.stop()
    }

    /**
     * Caller must hold lock; the worker is compared by identity, not equality.
     */
    private fun isCurrentWorkerLocked(expectedSessionId: Long, worker: AudioBarsCaptureWorker): Boolean {
        return !detached && sessionId == expectedSessionId && captureWorker === worker
    }

    enum class State {
        IDLE,
        REQUESTING_PERMISSION,
        STARTING,
        RUNNING,
        STOPPING,
    }

    private companion object {
        const val TAG = "AudioBarsController"
        /**
         * States in which start() with equal options is a no-op.
         */
        val ACTIVE_STATES = setOf(State.REQUESTING_PERMISSION, State.STARTING, State.RUNNING)
    }
}
