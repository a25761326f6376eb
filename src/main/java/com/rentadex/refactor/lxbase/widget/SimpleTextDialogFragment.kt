/*
 * Shows a single text in a dialog with a close button. newInstance stores the text under "data",
 * onCreate copies it into desc, and onCreateDialog inflates the layout, fills it in and builds a
 * transparent-background AlertDialog.
 */
package com.rentadex.refactor.lxbase.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.rentadex.R
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 文本对话框
 */
class SimpleTextDialogFragment : DialogFragment() {

    /**
     * Stays empty if the fragment is created without an arguments bundle.
     */
    private var desc = ""

    private fun initContentView(view: View) {
        view.findViewById<TextView>(com.pay.R.id.tv_content).text = desc
        // The close button only dismisses; there is no callback.
        view.findViewById<View>(R.id.im_close).onClick {
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in newInstance.
            desc = it.getString("data").toString()
        }
    }


    /**
     * Needs an attached activity for the builder and the inflater, just as the checkbox dialog
     * does.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, R.style.BDAlertDialog) }

        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val v = inflater.inflate(R.layout.layout_simple_text_dialog, null)
        initContentView(v)

        builder?.setView(v)
        val dlg = builder?.create()
        // An outside tap closes the dialog as well as the close button.
        dlg?.setCanceledOnTouchOutside(true)
        // 透明背景
        dlg?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))

        return dlg!!
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param data
         * @return A new instance of fragment SimpleTextDialogFragment.
         */
        @JvmStatic
        fun newInstance(data: String): SimpleTextDialogFragment {
            val fragment = SimpleTextDialogFragment()
            val args = Bundle()
            // A single argument; the dialog has no title or button texts.
            args.putString("data", data)
            fragment.arguments = args
            return fragment
        }
    }

}
