/*
 * Builds a dialog from dialog_start_room whose apply button sends the typed text to a listener
 * shared through the companion. The refuse button only dismisses. Apply calls the listener when
 * one is registered and then always dismisses. On landscape tablets the window is centred and
 * resized on each resume, and show guards against destroyed managers and commit failures.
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

class StartRoomDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): StartRoomDialogFragment {
            // Arguments are an empty Bundle, and this class never reads them.
            val fragment = StartRoomDialogFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Kept in the companion, so one listener serves every instance and persists until
         * setStartRoom replaces it.
         */
        private var mStartRoom: IStartRoomOnClickListener? = null

        fun setStartRoom(startRoom: IStartRoomOnClickListener) {
            mStartRoom = startRoom
        }
    }


    interface IStartRoomOnClickListener {
        fun startRoomAction(msg: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }

        // Get the layout inflater
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_start_room, null)
        initContentView(view)
        builder?.setView(view)
        // Create the AlertDialog object and return it
        val dialog = builder?.create()
        // The transparent window background leaves only the layout's own background visible around
        // the content.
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
            mStartRoom?.let {
                // Looked up inside the click handler, so the text sent is whatever the field holds
                // at the moment of the tap.
                val editContent = view.findViewById<EditText>(R.id.edit_content)
                val msg = editContent.text.toString()
                it.startRoomAction(msg)
            }
            // Dismisses even when no listener is registered.
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // On tablets in landscape, center the dialog and size it relative to the screen width
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            // Both sides are 35% of the screen width, so a 1600 px wide screen gives a 560 by 560
            // px window.
            dialog!!.window!!.setLayout((ScreenUtils.getAppScreenWidth() * 0.35).toInt(), (ScreenUtils.getAppScreenWidth() * 0.35).toInt())
        }
    }

    // Show dialog start
    override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed manager cannot host the dialog, so nothing happens.
        if (manager.isDestroyed) {
            return
        }
        try {
            // Removal is queued before the add in super.show. An exception from either step is
            // caught and printed below.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
