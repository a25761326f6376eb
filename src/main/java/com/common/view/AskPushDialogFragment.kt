/*
 * Shows a dialog asking the user to turn on push and study reminders. It records preference flags
 * and, on apply, opens one of two reminder screens. Building the view marks the prompt as shown.
 * Refuse writes a flag and closes. Apply picks the route from the stored pad-landscape flag,
 * navigates, then closes.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.launcher.ARouter
import com.common.R
import com.common.util.SPUtils

import org.jetbrains.anko.sdk27.coroutines.onClick

class AskPushDialogFragment : DialogFragment() {
    /**
     * Fixed text; onCreate reads nothing from the arguments, so this is never replaced.
     */
    private var data = "开启推送和学习提醒"
    /**
     * Read through SPUtils under the key isPadLandscape, with false as the default.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder? =
                activity?.let { AlertDialog.Builder(it, R.style.BDAlertDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_ask_push, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    private fun initContentView(view: View) {
        // Written whenever the content view is built, so the flag is set as soon as the dialog is
        // created, even if no button is ever pressed.
        SPUtils("isFirstRemind",false).save("isFirstRemind", true)
        view.findViewById<TextView>(R.id.tv_content).text = data
        val refuseButton = view.findViewById<View>(R.id.btn_refuse)
        refuseButton.onClick {
            // Only refuse writes this flag; apply leaves it unchanged.
            SPUtils("isCheckRemind",false).save("isCheckRemind", false)
            dismiss()
        }
        val applyButton = view.findViewById<View>(R.id.btn_apply)
        applyButton.onClick {
            // Pad in landscape uses its own reminder screen
            if (isPadLandscape) {
                // Navigation is started before dismiss so the route is launched while the fragment
                // is still attached.
                ARouter.getInstance().build("/PadStudyReminder/pad/PadStudyReminderActivity").navigation()
            } else {
                ARouter.getInstance().build("/StudyReminder/StudyReminderActivity").navigation()
            }
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            val transaction = manager.beginTransaction()
            // Removes this instance first so a repeated show does not add it twice; failures are
            // printed and the dialog is not shown.
            transaction.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            AskPushDialogFragment().apply {
                // An empty bundle, because the dialog takes no parameters.
                arguments = Bundle()
            }
    }
}
