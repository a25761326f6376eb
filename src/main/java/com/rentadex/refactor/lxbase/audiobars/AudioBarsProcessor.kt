/*
 * Turns blocks of little-endian 16-bit PCM into one loudness level and keeps a scrolling history
 * of it. acceptPcm16 takes the block's RMS, maps it to 0..1 over -50..-6 dBFS and blends it into
 * smoothedLevel. nextFrame shifts the history left and appends that level, so each call adds one
 * bar however many blocks arrived in between.
 */
package com.rentadex.refactor.lxbase.audiobars

import kotlin.math.ln
import kotlin.math.sqrt

internal class AudioBarsProcessor(private val barCount: Int) {
    /**
     * barCount outside 8..64 is clamped, so the history length can differ from the constructor
     * argument.
     */
    private val bars = DoubleArray(barCount.coerceIn(8, 64))
    private var smoothedLevel = 0.0

    fun acceptPcm16(buffer: ByteArray, byteCount: Int) {
        val readableByteCount = byteCount.coerceIn(0, buffer.size)
        val evenByteCount = readableByteCount and 1.inv()
        if (evenByteCount == 0) {
            // An empty block counts as silence and still pulls the level down.
            updateLevel(0.0)
            return
        }

        var sum = 0.0
        var index = 0
        while (index < evenByteCount) {
            val sample = ((buffer[index].toInt() and 0xFF) or (buffer[index + 1].toInt() shl 8))
                .toShort() / PCM_16_MAX
            sum += sample * sample
            index += 2
        }

        val sampleCount = evenByteCount / 2
        val rms = if (sampleCount > 0) sqrt(sum / sampleCount) else 0.0
        updateLevel(normalizeRms(rms))
    }

    fun nextFrame(): AudioBarsFrame {
        if (bars.size > 1) {
            System.arraycopy(bars, 1, bars, 0, bars.size - 1)
        }
        bars[bars.lastIndex] = sanitize(smoothedLevel)
        return AudioBarsFrame(bars.map(::sanitize))
    }

    private fun updateLevel(targetLevel: Double) {
        // With weights 0.7 and 0.3, a level of 0 facing a steady target of 1 moves to 0.3, 0.51,
        // then 0.657.
        smoothedLevel = sanitize(
            smoothedLevel * PREVIOUS_LEVEL_WEIGHT + sanitize(targetLevel) * CURRENT_LEVEL_WEIGHT,
        )
    }

    private fun normalizeRms(rms: Double): Double {
        if (!rms.isFinite() || rms <= 0) return 0.0
        val decibels = 20 * ln(rms) / LN_10
        // Example: rms 0.1 is -20 dB, giving (-20 + 50) / 44 ≈ 0.68.
        return ((decibels - MIN_DECIBELS) / (MAX_DECIBELS - MIN_DECIBELS)).coerceIn(0.0, 1.0)
    }

    private fun sanitize(value: Double): Double =
        if (value.isFinite()) value.coerceIn(0.0, 1.0) else 0.0

    private companion object {
        private const val PCM_16_MAX = 32768.0
        private const val MIN_DECIBELS = -50.0
        private const val MAX_DECIBELS = -6.0
        private const val PREVIOUS_LEVEL_WEIGHT = 0.7
        private const val CURRENT_LEVEL_WEIGHT = 0.3
        private val LN_10 = ln(10.0)
    }
}
