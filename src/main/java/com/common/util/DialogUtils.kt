package com.common.util

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Small confirm dialogs. showConvertGift asks whether to exchange the gift box's gift and, on yes,
 * opens the pad gift detail page of gsId while the asking fragment is still added.
 */
class DialogUtils {
    fun showConvertGift(context: Context, fragment: Fragment, title: String, gsId: Int) {
        AlertDialog.Builder(context)
            .setMessage("确定兑换「$title」吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("兑换") { _, _ ->
                if (!fragment.isAdded) return@setPositiveButton
                val bundle = Bundle()
                bundle.putString("gs_id", gsId.toString())
                bundle.putString("tu_id", "0")
                bundle.putString("type", "normal")
                ARouter.getInstance().build("/lxGift/Pad/PadLXGiftDetailActivity").with(bundle).navigation()
            }
            .show()
    }
}

/**
 * Runs clear once when listener, if it is a screen or another lifecycle owner, is destroyed, so a
 * dialog's shared listener does not outlive the screen that set it.
 */
fun onListenerDestroyed(listener: Any, clear: () -> Unit) {
    (listener as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                clear()
            }
        }
    })
}
