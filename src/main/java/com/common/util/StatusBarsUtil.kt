/*
 * Adjusts an activity window's status bar through window flags and systemUiVisibility bits.
 * Translucent here means a transparent bar colour plus layout flags that let content extend under
 * the bar, not FLAG_TRANSLUCENT_STATUS, which the colour methods clear. setLightMode and
 * setDarkMode flip only the light-icon bit. clearPreviousSetting removes the layout and light bits
 * together.
 */
package com.common.util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat

/**
 * Status bar look: translucent (content under the bar), bar colour, light or dark icons.
 */
object StatusBarsUtil {

    /** Lays the content under a transparent status bar. */
    @JvmStatic
    fun setStatusBarTraslucent(activity: Activity) {
        val window = activity.window
        // statusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is not.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The OR keeps the other visibility bits, such as the light-icon flag. LAYOUT_STABLE keeps
        // the insets steady when the bars change.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    @JvmStatic
    fun setStatusBarColorRes(activity: Activity, colorRes: Int) =
        setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes))

    /** Draws the drawable behind a translucent status bar. */
    @JvmStatic
    fun setStatusGradient(activity: Activity, drawable: Drawable) {
        // The window background shows through the transparent bar because content is laid out
        // beneath it.
        setStatusBarTraslucent(activity)
        activity.window.setBackgroundDrawable(drawable)
    }

    /** Dark icons, for a light bar. */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from Android M; earlier versions keep their icons
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /** Light icons, for a dark bar. */
    @JvmStatic
    fun setDarkMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            // Masks out only the light bit and leaves the layout flags as they are.
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Undoes translucency and light icons set before. */
    @JvmStatic
    fun clearPreviousSetting(activity: Activity) {
        val decor = activity.window.decorView
        // Leaves the bar colour from setStatusBarColor or setStatusBarTraslucent unchanged.
        decor.systemUiVisibility = decor.systemUiVisibility and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}
