/*
 * Computes the unscaled forward transform, multiplying by exp(-2πi·k·n/N), as a bit-reversal
 * permutation followed by log2(size) rounds of butterflies. Twiddle factors come from cosine and
 * sine tables covering half a turn.
 */
package com.rentadex.refactor.lxbase.audiobars

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Iterative in-place real/imaginary FFT for power-of-two lengths.
 */
internal class Radix2Fft(private val size: Int) {
    /**
     * For a power-of-two size this is log2(size), for example 11 for 2048.
     */
    private val levels: Int = Integer.numberOfTrailingZeros(size)
    private val cosTable = DoubleArray(size / 2) { index ->
        cos(2.0 * PI * index / size)
    }
    private val sinTable = DoubleArray(size / 2) { index ->
        sin(2.0 * PI * index / size)
    }

    fun transform(real: DoubleArray, imaginary: DoubleArray) {
        require(real.size == size && imaginary.size == size)

        for (index in 0 until size) {
            // Reverses the low levels bits of index; with size 8, index 1 (001) maps to 4 (100).
            val reversed = Integer.reverse(index).ushr(Int.SIZE_BITS - levels)
            // Swapping only when reversed > index stops each pair from being swapped back.
            if (reversed > index) {
                real[index] = real[reversed].also { real[reversed] = real[index] }
                imaginary[index] = imaginary[reversed].also { imaginary[reversed] = imaginary[index] }
            }
        }

        var blockSize = 2
        while (blockSize <= size) {
            val halfSize = blockSize / 2
            // This stride makes the twiddle angle 2π·localIndex/blockSize.
            val tableStep = size / blockSize
            for (blockStart in 0 until size step blockSize) {
                for (localIndex in 0 until halfSize) {
                    val tableIndex = localIndex * tableStep
                    val evenIndex = blockStart + localIndex
                    val oddIndex = evenIndex + halfSize

                    val oddReal = real[oddIndex]
                    val oddImaginary = imaginary[oddIndex]
                    val cosine = cosTable[tableIndex]
                    val sine = sinTable[tableIndex]
                    val twiddleReal = oddReal * cosine + oddImaginary * sine
                    val twiddleImaginary = -oddReal * sine + oddImaginary * cosine

                    real[oddIndex] = real[evenIndex] - twiddleReal
                    imaginary[oddIndex] = imaginary[evenIndex] - twiddleImaginary
                    real[evenIndex] += twiddleReal
                    imaginary[evenIndex] += twiddleImaginary
                }
            }
            blockSize *= 2
        }
    }
}
