/*
 * Pairs an error code with a readable message passed to the listener's onError.
 */
package com.rentadex.refactor.lxbase.audiobars

data class AudioBarsError(
    val code: AudioBarsErrorCode,
    val message: String,
)
