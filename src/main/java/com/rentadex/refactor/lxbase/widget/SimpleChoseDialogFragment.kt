/*
 * Shows a two-button confirmation dialog whose title, content and button labels come from
 * arguments. newInstance packs the four strings, onCreate unpacks them over the field defaults,
 * and onCreateDialog inflates the layout, fills it and wraps it in an AlertDialog. Each button
 * calls the current SimpleChoseClickListener and then dismisses; setChoseClickListener swaps in a
 * caller's listener, otherwise the no-op ClickListener absorbs the clicks.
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

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

class SimpleChoseDialogFragment : DialogFragment() {

    /**
     * These defaults apply only when no arguments are set; with arguments, each missing key
     * becomes the text null.
     */
    private var title: String = "提示"
    private var content: String = ""
    private var cancelStr: String = "取消"
    private var yesStr: String = "确定"

    /**
     * Starts as a no-op so clicks need no null check; the listener is not kept in arguments, so a
     * recreated fragment falls back to this default.
     */
    private var listener: SimpleChoseClickListener = ClickListener()

    private fun initContentView(view: View) {
        view.find<TextView>(com.pay.R.id.tv_title).text = title
        view.find<TextView>(com.pay.R.id.tv_content).text = content
        view.find<TextView>(R.id.cancel).text = cancelStr
        view.find<TextView>(R.id.yes).text = yesStr

        view.find<View>(R.id.cancel).onClick {
            listener.cancelClick()
            dismiss()
        }

        view.find<View>(R.id.yes).onClick {
            listener.yesClick()
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = "${it.getString("title")}"
            content = "${it.getString("content")}"
            cancelStr = "${it.getString("cancelStr")}"
            yesStr = "${it.getString("yesStr")}"
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = this.activity?.let {
            AlertDialog.Builder(it, R.style.BDAlertDialog)
        }
        val inflater = activity?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val dialog = inflater.inflate(R.layout.layout_simple_chose_dialog, null)
        initContentView(dialog)
        builder?.setView(dialog)
        val create = builder?.create()
        // Touching outside dismisses the dialog without calling either listener method.
        create?.setCanceledOnTouchOutside(true)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        create?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return create!!
    }

    fun setChoseClickListener(lis: SimpleChoseClickListener) {
        this.listener = lis
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this fragment first lets show be called on an instance that is already
            // added; any exception is printed and swallowed, so the dialog may simply not appear.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    class ClickListener : SimpleChoseClickListener {
        override fun cancelClick() {

        }

        override fun yesClick() {
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(
            title: String, content: String, cancelStr: String,
            yesStr: String
        ): SimpleChoseDialogFragment {
            return SimpleChoseDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                    putString("cancelStr", cancelStr)
                    putString("yesStr", yesStr)
                }
            }
        }
    }
}
