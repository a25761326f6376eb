/*
 * One frame of bar values sent to the listener's onFrame; equality compares the list contents.
 */
package com.rentadex.refactor.lxbase.audiobars

data class AudioBarsFrame(
    val bars: List<Double>,
)
