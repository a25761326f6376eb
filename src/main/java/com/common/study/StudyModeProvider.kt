/*
 * Chooses between Pad and Phone study mode. Pad mode needs two things: the landscape preference
 * stored under PAD_LANDSCAPE_KEY must be on, and SystemUtil must report the device as a pad.
 * normalizePadLandscapeSetting turns the stored preference off on devices that lack pad support.
 */
package com.common.study

import android.content.Context
import com.common.util.SPUtils
import com.common.util.SystemUtil

object StudyModeProvider {
    private const val PAD_LANDSCAPE_KEY = "isPadLandscape"

    @JvmStatic
    fun current(context: Context): StudyMode {
        return if (isPadMode(context)) {
            StudyMode.Pad
        } else {
            StudyMode.Phone
        }
    }

    @JvmStatic
    fun isPadLandscapeEnabled(context: Context): Boolean {
        return SPUtils(PAD_LANDSCAPE_KEY, true).get(PAD_LANDSCAPE_KEY, true) as Boolean
    }

    @JvmStatic
    fun isPadMode(context: Context): Boolean {
        return isPadLandscapeEnabled(context) && supportsPadLandscape(context)
    }

    @JvmStatic
    fun normalizePadLandscapeSetting(context: Context) {
        // The flag is cleared only on unsupported devices, so the saved choice stays untouched on
        // pads.
        if (!supportsPadLandscape(context) && isPadLandscapeEnabled(context)) {
            SPUtils(PAD_LANDSCAPE_KEY, false).save(PAD_LANDSCAPE_KEY, false)
        }
    }

    @JvmStatic
    fun supportsPadLandscape(context: Context): Boolean {
        return SystemUtil.isPad(context)
    }
}
