/*
 * Keeps the latest capacity samples of little-endian signed 16-bit PCM as floats in [-1, 1),
 * overwriting the oldest once full. writePcm16 and copyLatest read and change the array,
 * writeIndex and storedSampleCount only under one lock, so writes and reads from different threads
 * do not interleave.
 */
package com.rentadex.refactor.lxbase.audiobars

internal class AudioBarsPcmRingBuffer(private val capacity: Int) {

    private val samples = FloatArray(capacity)
    private val lock = Any()

    private var writeIndex = 0
    private var storedSampleCount = 0

    init {
        require(capacity > 0)
    }

    fun writePcm16(buffer: ByteArray, byteCount: Int) {
        val readableByteCount = byteCount.coerceIn(0, buffer.size)
        // Clearing the low bit drops a trailing odd byte, so a 5-byte input decodes only two
        // samples.
        val evenByteCount = readableByteCount and 1.inv()

        synchronized(lock) {
            var byteIndex = 0
            while (byteIndex < evenByteCount) {
                val pcm16 = ((buffer[byteIndex].toInt() and 0xFF) or
                    (buffer[byteIndex + 1].toInt() shl 8)).toShort()
                samples[writeIndex] = pcm16 / PCM_16_MAX
                writeIndex = (writeIndex + 1) % capacity
                if (storedSampleCount < capacity) {
                    storedSampleCount += 1
                }
                byteIndex += 2
            }
        }
    }

    fun copyLatest(destination: FloatArray): Boolean {
        require(destination.size <= capacity)

        synchronized(lock) {
            if (storedSampleCount < destination.size) return false

            // Reading starts destination.size samples behind writeIndex; with capacity 8,
            // writeIndex 2 and size 4 it begins at index 6 and wraps through 7, 0 and 1.
            var readIndex = (writeIndex - destination.size + capacity) % capacity
            for (index in destination.indices) {
                destination[index] = samples[readIndex]
                readIndex = (readIndex + 1) % capacity
            }
            return true
        }
    }

    private companion object {
        private const val PCM_16_MAX = 32768f
    }
}
