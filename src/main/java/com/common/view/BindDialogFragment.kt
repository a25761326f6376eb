/*
 * Confirmation dialog that shows a title and an HTML-formatted description, with a confirm button
 * that notifies a shared listener and then closes. newInstance stores the title and description in
 * the arguments, and onCreate copies them into fields. onCreateDialog then inflates the layout and
 * fills it from those fields. The listener sits in the companion object, so setbind affects every
 * instance and has to be called before confirm is tapped for the callback to run. On a pad in
 * landscape, onResume centres the window and resizes it.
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
import com.blankj.utilcode.util.ScreenUtils
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE: String = "title"
private const val DESC: String = "desc"

class BindDialogFragment : DialogFragment() {

    private var mTitle: String = ""
    private var mDesc: String = ""

    private fun initContentView(view: View) {
        view.findViewById<TextView>(com.common.R.id.tv_title).text = mTitle
        // fromHtml parses the description as markup, so its tags are rendered instead of shown as
        // literal text.
        view.findViewById<TextView>(com.common.R.id.tv_content).text = Html.fromHtml(mDesc)
        // The listener is called before dismiss. If no listener was set, the button only closes
        // the dialog.
        view.findViewById<View>(com.common.R.id.tv_confirm).onClick {
            mbind?.bindAction()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If a key is absent, getString gives null, and toString turns that into the text null
            // rather than an empty string.
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, com.common.R.style.dialog_style) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptView = inflater.inflate(com.common.R.layout.layout_bind_dialog, null)
        initContentView(promptView)
        builder?.setView(promptView)
        val alert = builder?.create()
        // Tapping outside closes the dialog. The transparent window background leaves only the
        // inflated layout's own drawing visible.
        alert?.setCanceledOnTouchOutside(true)
        alert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alert!!
    }

    override fun onResume() {
        super.onResume()
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            // Width is 35% of the screen width and height is the full screen width, so a 2000 px
            // wide screen gives 700 by 2000.
            dialog!!.window!!.setLayout((ScreenUtils.getAppScreenWidth() * 0.35).toInt(), ScreenUtils.getAppScreenWidth())
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the manager is already destroyed. Otherwise it first removes this
        // fragment if it was added before, then shows it again. Any exception is printed and not
        // rethrown.
        if (manager.isDestroyed) return
        try {
            manager.beginTransaction().apply {
                remove(this@BindDialogFragment)
            }.commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface IBindOnClickListener {
        fun bindAction()
    }

    companion object {
        /**
         * Static, so one listener is shared by all instances and stays set after a dialog closes.
         */
        private var mbind: BindDialogFragment.IBindOnClickListener? = null

        @JvmStatic
        fun newInstance(title: String, desc: String) =
            BindDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                }
            }

        fun setbind(listener: BindDialogFragment.IBindOnClickListener) {
           mbind = listener
        }

    }
}
