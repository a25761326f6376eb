/*
 * Shows a two-button share prompt with a plain-text title and description, and runs a shared
 * callback when the user accepts. newInstance stores both strings as arguments, onCreate copies
 * them into fields, and onCreateDialog inflates the room-share layout, binds the fields and
 * buttons, and builds an AlertDialog around it. onResume resizes the window on tablets in
 * landscape, and show removes this fragment before adding it again. The listener sits in the
 * companion object, so setRoomShare must be called before the apply button is tapped, and one
 * listener serves all instances.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SystemUtil

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Argument keys shared between newInstance and onCreate.
 */
private const val TITLE = "title"
private const val DESC = "desc"

class RoomShareDialogFragment : DialogFragment() {


    private var title = ""
    private var desc = ""

    interface IRoomShareOnClickListener {
        fun roomShareAction()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, desc: String) =
                RoomShareDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(TITLE, title)
                        putString(DESC, desc)
                    }
                }

        /**
         * Held for the whole class, so it stays set after a dialog is dismissed until another call
         * replaces it.
         */
        private var mAction: IRoomShareOnClickListener? = null
        fun setRoomShare(action: IRoomShareOnClickListener) {
            mAction = action
        }
    }

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_desc).text = desc
        view.findViewById<View>(R.id.btn_refuse).onClick {
            dismiss()
        }
        view.findViewById<View>(R.id.btn_apply).onClick {
            // The listener runs before dismissal; with none registered, apply behaves like refuse.
            mAction?.roomShareAction()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If a key is absent, getString returns null and toString stores the text "null".
            title = it.getString(TITLE).toString()
            desc = it.getString(DESC).toString()
        }
    }

    /**
     * An attached activity is needed here; without one the cast to LayoutInflater below throws
     * before any dialog is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialog)
        }
        // Get the layout inflater
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.layout_room_share, null)

        initContentView(layout)
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder?.setView(layout)

        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        // A transparent window background lets only the inflated layout draw, without the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog?.let {
                it.window!!.setGravity(Gravity.CENTER)
                // Width is 30% of the app screen width and height 50% of its height, truncated to
                // whole pixels, e.g. a 2000 by 1200 screen gives 600 by 600.
                it.window!!.setLayout((ScreenUtils.getAppScreenWidth() * 0.3).toInt(), (ScreenUtils.getAppScreenHeight() * 0.5).toInt())
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }

        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // The removal is committed allowing state loss so it does not throw after state is
            // saved; any other exception from here or from super.show is printed and swallowed.
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
