/*
 * Shows a notice dialog with a plain-text title, plain-text content and a close icon. newInstance
 * stores the two strings as arguments, onCreate reads them into fields, and onCreateDialog
 * inflates the layout and binds them. onResume resizes the window only on a pad in landscape. show
 * removes any earlier add of the same instance before showing, and it prints any failure instead
 * of throwing.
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
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SystemUtil

import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE = "title"

private const val DESC = "desc"

class NoticeDialogFragment : DialogFragment() {
    private var mTitle: String = ""
    private var mDesc: String = ""

    companion object {
        /**
         * Shared by every instance through the companion; each setNotice call replaces whatever
         * listener was stored before.
         */
        private var mNotice: INoticeOnClickListener? = null

        @JvmStatic
        fun newInstance(title: String, desc: String) = NoticeDialogFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(DESC, desc)
            }
        }

        fun setNotice(listener: INoticeOnClickListener) {
            mNotice = listener
        }
    }

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = mTitle
        // The content is set as plain text, so any markup in desc appears literally.
        view.findViewById<TextView>(R.id.tv_content).text = mDesc
        view.findViewById<View>(R.id.iv_close).onClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder only supplies the theme; the window keeps the builder's default size unless
        // onResume resizes it.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_explain_dialog, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        // Only a pad in landscape is resized, and the window becomes a centered square whose sides
        // are 35% of the app screen width. For example, a width of 2000 px gives 700 x 700 px;
        // every other case keeps the size the dialog was created with.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Nothing is shown once the manager is destroyed, because no transaction can be committed
        // on it.
        if (manager.isDestroyed) return
        try {
            // This fragment is removed first, with state loss allowed, so a repeated show of the
            // same instance is not rejected as already added. An exception from either step is
            // printed, and in that case no dialog appears.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callback type that setNotice stores in the companion.
     */
    interface INoticeOnClickListener {
        fun explainAction()
    }
}
