/*
 * Error codes carried by AudioBarsError; the controller itself raises PERMISSION_DENIED,
 * BRIDGE_NOT_READY and UNKNOWN_ERROR.
 */
package com.rentadex.refactor.lxbase.audiobars

enum class AudioBarsErrorCode {
    PERMISSION_DENIED,
    AUDIO_START_FAILED,
    INVALID_MESSAGE,
    BRIDGE_NOT_READY,
    SPECTRUM_INIT_FAILED,
    SPECTRUM_ANALYSIS_FAILED,
    UNSUPPORTED_AUDIO_FORMAT,
    UNKNOWN_ERROR,
}
