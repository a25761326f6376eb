/*
 * Signals audio parameters the spectrum bar layout cannot support.
 */
package com.rentadex.refactor.lxbase.audiobars

internal class UnsupportedSpectrumAudioFormatException(message: String) :
    IllegalArgumentException(message)
