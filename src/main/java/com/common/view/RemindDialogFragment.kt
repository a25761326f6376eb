/*
 * Shows a two-button prompt whose title is plain text and whose description is rendered as HTML,
 * and runs a shared callback when the user accepts. newInstance packs both strings into the
 * arguments bundle, onCreate copies them into fields, and onCreateDialog inflates the layout,
 * binds those fields and wraps it in an AlertDialog. onResume resizes the window on tablets in
 * landscape, and show removes this fragment from the manager before adding it again. The listener
 * lives in the companion object, so it must be registered through setRemind before the accept
 * button is tapped, and one listener serves every instance.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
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
 * Argument bundle keys written by newInstance and read back in onCreate.
 */
private const val TITLE = "title"
private const val DESC = "desc"

class RemindDialogFragment : DialogFragment() {

    private var mTitle = ""
    private var mDesc = ""

    interface IRemindOnClickListener {
        fun remindAction()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, desc: String) =
                RemindDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(TITLE, title)
                        putString(DESC, desc)
                    }
                }

        private var mRemind: IRemindOnClickListener? = null
        fun setRemind(remind: IRemindOnClickListener) {
            mRemind = remind
        }
    }

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = mTitle
        // The description is parsed as HTML, so markup tags in it become styled text rather than
        // literal characters.
        view.findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(mDesc)
        // Accepting calls the registered listener, if any, and then dismisses; refusing only
        // dismisses.
        view.findViewById<View>(R.id.tv_apply).onClick {
            mRemind?.remindAction()
            dismiss()
        }
        view.findViewById<View>(R.id.tv_refuse).onClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If a key is absent, getString returns null and toString stores the text "null".
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An attached activity is needed here; without one the cast to LayoutInflater below throws
        // before any dialog is built.
        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialog)
        }
        // Get the layout inflater
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.layout_remind, null)

        initContentView(layout)
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder?.setView(layout)

        val dialog = builder?.create()
        // Tapping outside dismisses the dialog without calling the listener.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        // On a landscape tablet the window becomes a square whose sides are half the app screen
        // width, truncated to whole pixels, e.g. a 2000 px wide screen gives 1000 by 1000.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog?.let {
                it.window!!.setGravity(Gravity.CENTER)
                it.window!!.setLayout((ScreenUtils.getAppScreenWidth() * 0.5).toInt(), (ScreenUtils.getAppScreenWidth() * 0.5).toInt())
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }

        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // Removing this fragment first means the following show adds it afresh; committing
            // allowing state loss keeps the removal from throwing after state is saved, and any
            // other exception from here or super.show is printed and swallowed.
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
