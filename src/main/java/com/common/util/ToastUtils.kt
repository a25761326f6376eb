package com.common.util

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.common.base.BaseApplication
import com.common.databinding.ToastViewBinding

/**
 * Toasts from anywhere, on the application context. A new toast replaces the one showing. The
 * image toast is the app's own toast_view: an optional icon above the text.
 */
object ToastUtils {
    private var toast: Toast? = null
    private var gravity = Gravity.CENTER
    private var xOffset = 0
    private var yOffset = 0

    private fun show(t: Toast) {
        toast?.cancel()
        toast = t
        t.show()
    }

    @JvmStatic
    fun shortToast(msg: String?) {
        show(Toast.makeText(BaseApplication.instance, msg ?: "", Toast.LENGTH_SHORT))
    }

    /** Where the next image toasts appear. */
    @JvmStatic
    fun setImageToastGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    /** Text alone in the image toast's frame. */
    @JvmStatic
    fun shortImageToast(msg: String?) = imageToast(msg, null, Toast.LENGTH_SHORT)

    /** duration: Toast.LENGTH_SHORT/LONG, or milliseconds (over 2000 is long). */
    @SuppressLint("ShowToast")
    @JvmStatic
    fun imageToast(msg: String?, imageRes: Int?, duration: Int) {
        val context = BaseApplication.instance
        val binding = ToastViewBinding.inflate(LayoutInflater.from(context))
        binding.txtContent.text = msg ?: ""
        if (imageRes == null) {
            binding.imgContent.visibility = View.GONE
        } else {
            binding.imgContent.visibility = View.VISIBLE
            binding.imgContent.setImageResource(imageRes)
        }
        val t = Toast(context)
        @Suppress("DEPRECATION")
        t.view = binding.root
        t.duration = if (duration == Toast.LENGTH_LONG || duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        t.setGravity(gravity, xOffset, yOffset)
        show(t)
    }
}
