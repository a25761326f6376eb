/*
 * Settings for one capture session; because it is a data class, equal values make start() a no-op
 * on an active session. The MIN and MAX constants are declared here but not checked by this class.
 */
package com.rentadex.refactor.lxbase.audiobars

data class AudioBarsOptions(
    val barCount: Int = DEFAULT_BAR_COUNT,
    val fps: Int = DEFAULT_FPS,
    val mode: AudioBarsMode = AudioBarsMode.LEVEL_HISTORY,
) {
    companion object {
        const val DEFAULT_BAR_COUNT = 32
        const val MIN_BAR_COUNT = 8
        const val MAX_BAR_COUNT = 64
        const val DEFAULT_FPS = 30
        const val MIN_FPS = 1
        const val MAX_FPS = 30
    }
}
