package com.ralrodor

/**
 * Parts of a word voice file's address: the PanGu server, the audio folder and the extension.
 */
object HKD {
    val basePG: String
        get() = ApiClient.instance.getCurrentPGBaseUrl()
    const val Audio = "audio/"
    const val MP3 = "mp3"
}
