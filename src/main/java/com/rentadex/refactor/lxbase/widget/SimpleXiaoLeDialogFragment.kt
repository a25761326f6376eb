/*
 * Shows a one-button message dialog. newInstance puts the text into the arguments bundle, and
 * onCreate reads it back into desc. onCreateDialog then inflates the layout, fills the text view
 * and makes the OK view dismiss the dialog. show adds the fragment through its own transaction
 * instead of the default one.
 */
package com.rentadex.refactor.lxbase.widget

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

import com.rentadex.R

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bundle key written by newInstance and read back in onCreate, so both must use this same
 * constant.
 */
private const val ARG_PARAM1 = "data"

class SimpleXiaoLeDialogFragment : DialogFragment() {
    private var desc: String = ""
    private var mDismissed: Boolean = false
    private var mShownByMe: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(data: String) =
            SimpleXiaoLeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, data)
                }
            }
    }

    private fun initContentView(view: View) {
        val content = view.findViewById<TextView>(com.pay.R.id.tv_content)
        content.text = desc
        val ok = view.findViewById<View>(R.id.tv_ok)
        ok.onClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, Kotlin's toString on a null String gives the text "null",
        // and that text is what the dialog then shows.
        desc = arguments?.getString(ARG_PARAM1).toString()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity the builder stays null, and the dialog!! at the end then
        // throws instead of returning a dialog.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.BDAlertDialog) }
        val _view = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = _view.inflate(R.layout.layout_simple_xiao_le_dialog, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        // A tap outside closes the dialog. The transparent window background lets only the
        // inflated layout's own background show.
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }


    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
     * where a plain commit would throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        mDismissed = false
        mShownByMe = true
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
