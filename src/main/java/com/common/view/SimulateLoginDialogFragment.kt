/*
 * Shows an AlertDialog built from dialog_simulate_login and passes the text typed into it to a
 * listener. The listener lives in the companion, so callers register it with setSimulateLogin
 * before the user taps apply. If no listener is set, apply only closes the dialog. onCreateDialog
 * inflates the layout and wires its buttons through initContentView, and onResume resizes the
 * window on landscape tablets. show removes this instance before adding it and swallows any
 * exception.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SystemUtil

import org.jetbrains.anko.sdk27.coroutines.onClick

class SimulateLoginDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SimulateLoginDialogFragment {
            // Arguments are an empty Bundle, and nothing in this class reads them back.
            val fragment = SimulateLoginDialogFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Held in the companion, so one listener is shared by every instance and stays set until
         * replaced; setSimulateLogin is the only setter.
         */
        private var mSimulateLogin: ISimulateLoginOnClickListener? = null

        /**
         * Replaces any earlier listener, so every instance, including one already showing, calls
         * whichever listener was set last.
         */
        fun setSimulateLogin(simulateLogin: ISimulateLoginOnClickListener) {
            mSimulateLogin = simulateLogin
        }
    }


    interface ISimulateLoginOnClickListener {
        fun simulateLoginAction(msg: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }

        // Get the layout inflater
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_simulate_login, null)
        initContentView(view)
        builder?.setView(view)
        // Create the AlertDialog object and return it
        val dialog = builder?.create()
        // Clears the window's default background, so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return dialog!!
    }

    private fun initContentView(view: View) {
        val btnRefuse = view.findViewById<View>(R.id.btn_refuse)
        btnRefuse.onClick {
            dismiss()
        }
        val btnApply = view.findViewById<View>(R.id.btn_apply)
        btnApply.onClick {
            mSimulateLogin?.let {
                // The field is read at click time, so the listener gets the text as it stands when
                // apply is tapped.
                val editContent = view.findViewById<EditText>(R.id.edit_content)
                val msg = editContent.text.toString()
                it.simulateLoginAction(msg)
            }
            // Runs whether or not a listener was set, so apply always closes the dialog.
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // On tablets in landscape, center the dialog and size it relative to the screen width
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            // The height also uses the width, which makes the window square: on a screen 2000 px
            // wide, both sides become 700 px.
            dialog!!.window!!.setLayout((ScreenUtils.getAppScreenWidth() * 0.35).toInt(), (ScreenUtils.getAppScreenWidth() * 0.35).toInt())
        }
    }

    // Show dialog start
    override fun show(manager: FragmentManager, tag: String?) {
        // Showing through a destroyed manager would fail, so the call is dropped without any
        // message.
        if (manager.isDestroyed) {
            return
        }
        try {
            // Queues removal of this instance first. commitAllowingStateLoss does not throw when
            // state is already saved, while super.show commits normally.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            // Any failure, such as a commit after state is saved, is only logged, and the dialog
            // simply does not appear.
            e.printStackTrace()
        }
    }

}
