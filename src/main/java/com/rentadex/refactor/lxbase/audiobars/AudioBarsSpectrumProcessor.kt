/*
 * Computes log-spaced spectrum bars from a block of exactly fftSize float samples. The constructor
 * validates its arguments, builds a Hann window and maps each bar to a range of FFT bins between
 * 80 Hz and the lower of 8 kHz and 95% of Nyquist. analyze removes the mean, windows, transforms
 * with Radix2Fft, converts bins to amplitudes, averages power per bucket, maps it to 0..1 over
 * -70..-10 dB and smooths each bar against the previous call. Scratch arrays and previousBars
 * persist between calls, so results depend on the sequence of analyze calls.
 */
package com.rentadex.refactor.lxbase.audiobars

import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

internal class AudioBarsSpectrumProcessor(
    private val sampleRate: Int,
    private val barCount: Int,
    private val fftSize: Int = DEFAULT_FFT_SIZE,
) {
    private val fft: Radix2Fft
    private val window = DoubleArray(fftSize)
    private val real = DoubleArray(fftSize)
    private val imaginary = DoubleArray(fftSize)
    /**
     * Only bins 0 through fftSize/2 are kept, since the upper half of a real input's spectrum
     * mirrors the lower half.
     */
    private val magnitudes = DoubleArray(fftSize / 2 + 1)
    private val bucketBoundaries: IntArray
    private val previousBars = DoubleArray(barCount)
    /**
     * Dividing by the window sum undoes the window's gain, so a bin-centred sine of amplitude A
     * reads close to A.
     */
    private val windowSum: Double

    init {
        if (sampleRate <= 0) {
            throw UnsupportedSpectrumAudioFormatException("Invalid microphone sample rate")
        }
        if (barCount !in 8..64) {
            throw IllegalArgumentException("Invalid spectrum bar count")
        }
        if (fftSize < 2 || fftSize and (fftSize - 1) != 0) {
            throw IllegalArgumentException("FFT size must be a power of two")
        }

        var sum = 0.0
        for (index in window.indices) {
            // Dividing by fftSize - 1 makes both ends of the Hann window exactly zero.
            val value = 0.5 - 0.5 * cos(2.0 * PI * index / (fftSize - 1))
            window[index] = value
            sum += value
        }
        windowSum = sum
        bucketBoundaries = createBucketBoundaries()
        fft = Radix2Fft(fftSize)
    }

    fun analyze(samples: FloatArray): AudioBarsFrame {
        require(samples.size == fftSize)

        var signalSum = 0.0
        for (sample in samples) {
            signalSum += if (sample.isFinite()) sample.toDouble() else 0.0
        }
        // Subtracting the mean removes a DC offset before windowing, so it does not spread into
        // the lowest bars.
        val signalMean = signalSum / fftSize
        for (index in 0 until fftSize) {
            val sample = if (samples[index].isFinite()) samples[index].toDouble() else 0.0
            real[index] = (sample - signalMean) * window[index]
            imaginary[index] = 0.0
        }

        fft.transform(real, imaginary)

        for (index in magnitudes.indices) {
            val amplitude = 2.0 * sqrt(
                real[index].times(real[index]) + imaginary[index].times(imaginary[index]),
            ) / windowSum
            magnitudes[index] = amplitude.sanitizeMagnitude()
        }

        val nextBars = DoubleArray(barCount)
        for (bar in nextBars.indices) {
            var power = 0.0
            for (binIndex in bucketBoundaries[bar] until bucketBoundaries[bar + 1]) {
                val magnitude = magnitudes[binIndex]
                power += magnitude * magnitude
            }

            // Every bucket holds at least one bin by construction, so this divisor is never zero.
            val root = sqrt(power / (bucketBoundaries[bar + 1] - bucketBoundaries[bar]))
            // EPSILON floors silence at -140 dB, which then clamps to 0.
            val decibels = 20.0 * ln(max(root, EPSILON)) / LN_10
            val normalized = ((decibels - DB_FLOOR) / (DB_CEILING - DB_FLOOR)).coerceIn(0.0, 1.0)
            // Rises use ATTACK_ALPHA and falls RELEASE_ALPHA: from 0 toward 1 a bar jumps to 0.65,
            // but from 1 toward 0 it only drops to 0.82.
            val smoothingAlpha = if (normalized > previousBars[bar]) ATTACK_ALPHA else RELEASE_ALPHA
            val smoothed = previousBars[bar] +
                (normalized - previousBars[bar]) * smoothingAlpha
            previousBars[bar] = smoothed.sanitizeBar()
            nextBars[bar] = previousBars[bar]
        }

        return AudioBarsFrame(nextBars.toList())
    }

    internal fun bucketIndexForFrequency(frequencyHz: Double): Int? {
        if (frequencyHz.isNaN() || frequencyHz.isInfinite() || frequencyHz < 0.0) return null
        // Rounds to the nearest bin; at 48000 Hz with 2048 points, 1000 Hz gives 42.67, so bin 43.
        // Frequencies outside every bucket return null.
        val bin = (frequencyHz * fftSize / sampleRate).roundToInt()
        return (0 until barCount).firstOrNull { bin in bucketBoundaries[it] until bucketBoundaries[it + 1] }
    }

    internal fun bucketRanges(): List<IntRange> =
        (0 until barCount).map { bucketBoundaries[it] until bucketBoundaries[it + 1] }

    private fun createBucketBoundaries(): IntArray {
        // Example: at 16000 Hz the upper limit is 8000 × 0.95 = 7600 Hz, below MAX_FREQUENCY.
        val maxFrequency = min(MAX_FREQUENCY, sampleRate / 2.0 * NYQUIST_LIMIT_RATIO)
        if (maxFrequency <= MIN_FREQUENCY) {
            throw UnsupportedSpectrumAudioFormatException(
                "Microphone sample rate is too low for spectrum analysis",
            )
        }

        // Bin 0 is never used; at 48000 Hz with 2048 points, 80 Hz gives ceil(3.41) = 4.
        val minimumBin = max(1, ceil(MIN_FREQUENCY * fftSize / sampleRate).toInt())
        val maximumExclusiveBin = min(
            fftSize / 2 + 1,
            floor(maxFrequency * fftSize / sampleRate).toInt() + 1,
        )
        if (maximumExclusiveBin - minimumBin < barCount) {
            throw UnsupportedSpectrumAudioFormatException(
                "Not enough FFT bins for the requested bar count",
            )
        }

        val boundaries = IntArray(barCount + 1)
        boundaries[0] = minimumBin
        val frequencyRatio = maxFrequency / MIN_FREQUENCY
        for (index in 1 until barCount) {
            // Boundaries follow a geometric series from MIN_FREQUENCY to maxFrequency, so each bar
            // spans about the same frequency ratio.
            val proposed = ceil(
                frequencyRatio.pow(index.toDouble() / barCount) * MIN_FREQUENCY * fftSize /
                    sampleRate,
            ).toInt()
            val minimumAllowed = boundaries[index - 1] + 1
            // maximumAllowed leaves one bin for each remaining bar, and minimumAllowed forces a
            // new bin when low proposals collide, so no bucket is empty.
            val maximumAllowed = maximumExclusiveBin - (barCount - index)
            boundaries[index] = proposed.coerceIn(minimumAllowed, maximumAllowed)
        }
        boundaries[barCount] = maximumExclusiveBin
        return boundaries
    }

    private fun Double.sanitizeMagnitude(): Double =
        if (isNaN() || isInfinite() || this < 0.0) 0.0 else this

    private fun Double.sanitizeBar(): Double =
        if (isNaN() || isInfinite()) 0.0 else coerceIn(0.0, 1.0)

    internal companion object {
        const val DEFAULT_FFT_SIZE = 2048
        const val MIN_FREQUENCY = 80.0
        const val MAX_FREQUENCY = 8000.0
        const val DB_FLOOR = -70.0
        const val DB_CEILING = -10.0
        const val ATTACK_ALPHA = 0.65
        const val RELEASE_ALPHA = 0.18

        private const val EPSILON = 1e-7
        private const val NYQUIST_LIMIT_RATIO = 0.95
        private val LN_10 = ln(10.0)
    }
}
