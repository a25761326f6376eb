/*
 * Captures microphone audio on a dedicated thread and turns the 16-bit mono PCM into bar frames
 * for a Listener. In LEVEL_HISTORY mode the capture thread feeds an AudioBarsProcessor and emits
 * frames itself, throttled to options.fps. In FREQUENCY_SPECTRUM mode the capture thread only
 * writes PCM into a ring buffer, and a second analysis thread samples it on its own fps timer.
 * Both threads share the running flag, the AudioRecord and each other's thread references. stop()
 * clears running, stops and releases the recorder, interrupts both threads and waits briefly for
 * each. At most one error is delivered per instance, and only while running is still set.
 */
package com.rentadex.refactor.lxbase.audiobars

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Process
import java.util.concurrent.atomic.AtomicBoolean

internal class AudioBarsCaptureWorker(
    private val sessionId: Long,
    private val options: AudioBarsOptions,
    private val listener: Listener
) {
    /**
     * Pairs the ring buffer written by the capture thread with the processor used only by the
     * analysis thread.
     */
    data class SpectrumContext(
        val ringBuffer: AudioBarsPcmRingBuffer,
        val processor: AudioBarsSpectrumProcessor
    )

    /**
     * Wraps spectrum setup failures so capture() reports SPECTRUM_INIT_FAILED instead of a generic
     * start or capture failure.
     */
    class SpectrumInitializationException(cause: Throwable) : Exception(cause)

    interface Listener {
        fun onStarted()
        fun onFrame(frame: AudioBarsFrame)
        fun onError(error: AudioBarsError)
    }

    /**
     * Volatile because the worker threads write these references while stop() reads them from the
     * caller's thread.
     */
    @Volatile
    private var captureThread: Thread? = null

    @Volatile
    private var analysisThread: Thread? = null

    @Volatile
    private var audioRecord: AudioRecord? = null

    /**
     * Every loop polls this flag, and reportError also checks it, so clearing it both ends the
     * work and silences errors.
     */
    private val running = AtomicBoolean(false)
    /**
     * stop() and the capture thread's finally block can both reach releaseRecorder, and this flag
     * lets only the first call release.
     */
    private val released = AtomicBoolean(false)
    /**
     * Never reset, so a second failure, including one from the other thread, is dropped.
     */
    private val errorDelivered = AtomicBoolean(false)

    fun start() {
        // Calling start() while already running does nothing.
        if (!running.compareAndSet(false, true)) return
        val thread = Thread(
            { capture() },
            "AudioBarsCapture-$sessionId"
        )
        thread.start()
        captureThread = thread
    }

    fun stop() {
        // Cleared first so that failures caused by the teardown below are dropped by reportError.
        running.set(false)

        val record = audioRecord
        if (record != null) {
            try {
                if (record.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    record.stop()
                }
            } catch (_: Exception) {
            }
            // Releasing here, not just in the capture thread's finally block, ends the recorder
            // from the caller's side. The released flag makes the later call a no-op.
            releaseRecorder(record)
        }

        val capture = captureThread
        if (capture != null) {
            capture.interrupt()
        }
        val analysis = analysisThread
        if (analysis != null) {
            analysis.interrupt()
        }
        // Each join waits at most 250 ms. joinThread skips the current thread, so calling stop()
        // from a listener callback does not wait on itself.
        joinThread(capture)
        joinThread(analysis)
        // Cleared only if unchanged, so a thread started by a new start() during the wait is not
        // forgotten.
        if (captureThread == capture) captureThread = null
        if (analysisThread == analysis) analysisThread = null
    }

    @SuppressLint("MissingPermission")
    private fun capture() {
        // Failures before recording is running are reported as start failures.
        var recordingStarted = false
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO)
            // This check and the later ones let a stop() during setup end quietly, and the finally
            // block still releases the recorder.
            if (!running.get()) return
            val minBufferSize = AudioRecord.getMinBufferSize(
                REQUESTED_SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT
            )
            // getMinBufferSize returns a negative error code when the configuration is
            // unsupported.
            if (minBufferSize <= 0) {
                throw IllegalStateException("Invalid minimum audio buffer size")
            }

            val record = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                REQUESTED_SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                minBufferSize
            )
            // Stored before the state check so that the finally block releases even a recorder
            // that failed to initialize.
            audioRecord = record
            if (record.state != AudioRecord.STATE_INITIALIZED) {
                throw IllegalStateException("AudioRecord initialization failed")
            }
            if (!running.get()) return

            val processor = if (options.mode == AudioBarsMode.LEVEL_HISTORY) {
                AudioBarsProcessor(options.barCount)
            } else {
                null
            }
            val spectrumContext = if (options.mode == AudioBarsMode.FREQUENCY_SPECTRUM) {
                // Uses the sample rate the recorder actually reports, which may differ from the
                // requested 16 000.
                createSpectrumContext(record.sampleRate)
            } else {
                null
            }

            record.startRecording()
            if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                throw IllegalStateException("AudioRecord did not start")
            }
            if (!running.get()) return
            recordingStarted = true

            // Start is emitted only after recording has started and the
            // spectrum analysis thread, if any, has been launched.
            if (spectrumContext != null) {
                try {
                    startSpectrumAnalysis(spectrumContext)
                } catch (exception: Exception) {
                    throw SpectrumInitializationException(exception)
                }
            }
            listener.onStarted()

            val buffer = ByteArray(READ_BUFFER_SIZE_BYTES)
            // For example, at 30 fps this is 1 000 000 000 / 30 = 33 333 333 ns. An fps of zero
            // throws ArithmeticException here, which is reported as UNKNOWN_ERROR because
            // recording has already started.
            val frameIntervalNanos = NANOS_PER_SECOND / options.fps
            var nextFrameTimeNanos = 0L

            while (running.get()) {
                // 512 bytes hold 256 mono 16-bit samples, about 16 ms of audio at 16 kHz.
                val read = record.read(buffer, 0, buffer.size)
                when {
                    read > 0 -> {
                        if (processor != null) {
                            processor.acceptPcm16(buffer, read)
                            val now = System.nanoTime()
                            // Frames are emitted only when a read returns, so the actual rate is
                            // bounded by both fps and read cadence. Timing restarts from the
                            // moment of the last emitted frame.
                            if (now - nextFrameTimeNanos >= frameIntervalNanos) {
                                listener.onFrame(processor.nextFrame())
                                nextFrameTimeNanos = now
                            }
                        } else {
                            // In spectrum mode no frame is produced here; the analysis thread does
                            // that.
                            spectrumContext?.ringBuffer?.writePcm16(buffer, read)
                        }
                    }
                    read == AudioRecord.ERROR_DEAD_OBJECT ||
                        read == AudioRecord.ERROR_INVALID_OPERATION ||
                        read == AudioRecord.ERROR_BAD_VALUE -> {
                        throw IllegalStateException("AudioRecord read failed: $read")
                    }
                    // Any other result is ignored and the next read follows.
                }
            }
        } catch (_: SecurityException) {
            // A missing RECORD_AUDIO permission surfaces as SecurityException from the recorder
            // calls.
            reportError(
                AudioBarsError(
                    AudioBarsErrorCode.PERMISSION_DENIED,
                    "Microphone permission denied"
                )
            )
        } catch (_: UnsupportedSpectrumAudioFormatException) {
            // Thrown by the spectrum processor's constructor and passed through unchanged by
            // createSpectrumContext.
            reportError(
                AudioBarsError(
                    AudioBarsErrorCode.UNSUPPORTED_AUDIO_FORMAT,
                    "Microphone format does not support spectrum analysis"
                )
            )
        } catch (_: SpectrumInitializationException) {
            reportError(
                AudioBarsError(
                    AudioBarsErrorCode.SPECTRUM_INIT_FAILED,
                    "Unable to initialize spectrum analysis"
                )
            )
        } catch (_: Exception) {
            // Separates failures before recording was confirmed from failures during capture.
            if (recordingStarted) {
                reportError(
                    AudioBarsError(
                        AudioBarsErrorCode.UNKNOWN_ERROR,
                        "Microphone capture failed"
                    )
                )
            } else {
                reportError(
                    AudioBarsError(
                        AudioBarsErrorCode.AUDIO_START_FAILED,
                        "Unable to start microphone capture"
                    )
                )
            }
        } finally {
            // Runs on every exit, including the early returns, so the analysis thread stops
            // together with capture.
            running.set(false)
            analysisThread?.interrupt()
            audioRecord?.let(::releaseRecorder)
            audioRecord = null
            if (captureThread == Thread.currentThread()) {
                captureThread = null
            }
        }
    }

    /**
     * An unsupported format is rethrown as is so it maps to UNSUPPORTED_AUDIO_FORMAT; any other
     * failure is wrapped. The ring size of 2048 matches the frame array in analyzeSpectrum.
     */
    private fun createSpectrumContext(actualSampleRate: Int): SpectrumContext {
        return try {
            SpectrumContext(
                ringBuffer = AudioBarsPcmRingBuffer(2048),
                processor = AudioBarsSpectrumProcessor(
                    actualSampleRate,
                    options.barCount
                )
            )
        } catch (exception: UnsupportedSpectrumAudioFormatException) {
            throw exception
        } catch (exception: Exception) {
            throw SpectrumInitializationException(exception)
        }
    }

    private fun startSpectrumAnalysis(context: SpectrumContext) {
        val thread = Thread(
            { analyzeSpectrum(context) },
            "AudioBarsAnalysis-$sessionId"
        )
        // Assigned before start() so that stop() and the thread's own finally check can see it.
        analysisThread = thread
        thread.start()
    }

    private fun analyzeSpectrum(context: SpectrumContext) {
        val frameSamples = FloatArray(2048)
        val frameIntervalNanos = NANOS_PER_SECOND / options.fps
        // The first pass waits zero and tries a frame at once.
        var nextFrameTimeNanos = System.nanoTime()
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            while (running.get()) {
                val waitNanos = nextFrameTimeNanos - System.nanoTime()
                // An interrupt during the sleep ends the loop quietly, with no error reported.
                if (waitNanos > 0 && !sleepNanos(waitNanos)) {
                    return
                }
                if (!running.get()) return

                // The next deadline is measured from now, so a slow analysis delays later frames
                // instead of causing catch-up bursts.
                nextFrameTimeNanos = System.nanoTime() + frameIntervalNanos
                // When copyLatest returns false, no frame is emitted for this tick.
                if (context.ringBuffer.copyLatest(frameSamples)) {
                    listener.onFrame(context.processor.analyze(frameSamples))
                }
            }
        } catch (_: Exception) {
            // A failure here ends only analysis. The capture thread keeps writing PCM, but no more
            // spectrum frames arrive.
            reportError(
                AudioBarsError(
                    AudioBarsErrorCode.SPECTRUM_ANALYSIS_FAILED,
                    "Spectrum analysis failed"
                )
            )
        } finally {
            if (analysisThread == Thread.currentThread()) {
                analysisThread = null
            }
        }
    }

    /**
     * Splits the delay into milliseconds and nanoseconds, e.g. 33 333 333 ns becomes 33 ms plus
     * 333 333 ns. Returns false if interrupted.
     */
    private fun sleepNanos(durationNanos: Long): Boolean {
        return try {
            Thread.sleep(
                durationNanos / NANOS_PER_MILLISECOND,
                (durationNanos % NANOS_PER_MILLISECOND).toInt()
            )
            true
        } catch (_: InterruptedException) {
            false
        }
    }

    private fun joinThread(thread: Thread?) {
        if (thread == null || thread === Thread.currentThread()) return
        try {
            thread.join(STOP_JOIN_TIMEOUT_MS)
        } catch (_: InterruptedException) {
            // Restores the caller's interrupt status, which the caught exception had cleared.
            Thread.currentThread().interrupt()
        }
    }

    private fun releaseRecorder(record: AudioRecord) {
        if (released.compareAndSet(false, true)) {
            try {
                record.release()
            } catch (_: Exception) {
            }
        }
    }

    private fun reportError(error: AudioBarsError) {
        // Errors arising after stop() are dropped, and only the first error ever reaches the
        // listener.
        if (!running.get()) return
        if (errorDelivered.compareAndSet(false, true)) {
            listener.onError(error)
        }
    }

    private companion object {
        const val REQUESTED_SAMPLE_RATE = 16_000
        const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        const val READ_BUFFER_SIZE_BYTES = 512
        const val STOP_JOIN_TIMEOUT_MS = 250L
        const val NANOS_PER_MILLISECOND = 1_000_000L
        const val NANOS_PER_SECOND = 1_000_000_000L
    }
}
