/*
 * Shows a yes/cancel dialog whose title, content and two button labels come from the arguments
 * Bundle that newInstance builds and onCreate reads back. onCreateDialog inflates
 * layout_simple_chose_dialog, fills it through initContentView and returns an AlertDialog with a
 * transparent background that a touch outside cancels. Each button first calls the
 * SimpleChoseClickListener and then dismisses. Until setChoseClickListener is called, a listener
 * that does nothing is used. show skips a destroyed manager and swallows any exception.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.common.R

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * base dialog fragment
 *   @param title title
 *   @param content  text
 *   @param yesStr yes button
 *   @param cancelStr cancel button
 */
private const val ARG_PARAM1 = "title"
private const val ARG_PARAM2 = "content"
/**
 * cancelStr is the third key and yesStr the fourth, matching the parameter order of newInstance.
 */
private const val ARG_PARAM3 = "cancelStr"
private const val ARG_PARAM4 = "yesStr"

class SimpleChoseDialogFragment : DialogFragment() {

    /**
     * These defaults last only when there are no arguments; newInstance always puts all four keys,
     * so onCreate replaces them.
     */
    private var title = "提示"
    private var content = ""
    private var cancelStr = "取消"
    private var yesStr = "确定"
    /**
     * The listener is a plain field, not stored in the arguments, so a re-created fragment falls
     * back to the ClickListener that does nothing.
     */
    private var listener : SimpleChoseClickListener = ClickListener()

    private fun initContentView(view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title

        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        tvContent.text = content

        val tvCancel = view.findViewById<TextView>(R.id.cancel)
        tvCancel.text = cancelStr

        val tvYes = view.findViewById<TextView>(R.id.yes)
        tvYes.text = yesStr

        // The listener runs before dismiss, while the dialog is still showing.
        view.findViewById<View>(R.id.cancel).onClick {
            listener.cancelClick()
            dismiss()
        }

        view.findViewById<View>(R.id.yes).onClick {
            listener.yesClick()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key becomes the text "null" through toString, not the default set on the
            // field.
            title = it.getString(ARG_PARAM1).toString()
            content = it.getString(ARG_PARAM2).toString()
            cancelStr = it.getString(ARG_PARAM3).toString()
            yesStr = it.getString(ARG_PARAM4).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, R.style.dialog_style) }
        // With no activity attached, casting the null result with as throws before the !! below.
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_simple_chose_dialog, null)
        initContentView(view)
        builder?.setView(view)
        val dlg = builder?.create()
        // Unlike SimpleAskDialogFragment, a touch outside cancels this dialog, and that path calls
        // neither listener method.
        dlg?.setCanceledOnTouchOutside(true)
        dlg?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        return dlg!!
    }

    fun setChoseClickListener(lis:SimpleChoseClickListener) {
        listener = lis
    }

    //重写show方法
    override fun show(manager: FragmentManager, tag: String?) {
        //判断是否销毁
        if (manager.isDestroyed) {
            return
        }
        try {
            // This fragment is removed before super.show adds it again. Exceptions are printed and
            // swallowed, so the caller sees no failure.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A default that does nothing, so the click handlers never need a null check.
     */
    class ClickListener : SimpleChoseClickListener {
        override fun yesClick() {
        }

        override fun cancelClick() {
        }
    }

    companion object {
        /**
         * @param title title
         * @param content  text
         * @param yesStr yes button
         * @param cancelStr cancel button
         */
        @JvmStatic
        fun newInstance(
            title: String,
            content: String,
            cancelStr: String,
            yesStr: String
        ) = SimpleChoseDialogFragment().apply {
            // All four keys are always put, so onCreate reads every field from here.
            arguments = Bundle().apply {
                putString(ARG_PARAM1, title)
                putString(ARG_PARAM2, content)
                putString(ARG_PARAM3, cancelStr)
                putString(ARG_PARAM4, yesStr)
            }
        }
    }
}
