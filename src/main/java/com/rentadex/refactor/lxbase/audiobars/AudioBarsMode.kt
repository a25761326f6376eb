/*
 * Maps each mode to its wire string and back; fromWireValue matches exactly, so "Level-History" or
 * any unknown string gives null.
 */
package com.rentadex.refactor.lxbase.audiobars

enum class AudioBarsMode(val wireValue: String) {
    LEVEL_HISTORY("level-history"),
    FREQUENCY_SPECTRUM("frequency-spectrum");

    companion object {
        fun fromWireValue(value: String): AudioBarsMode? {
            return values().firstOrNull { it.wireValue == value }
        }
    }
}
