/*
 * Shows a title and an HTML-rendered description in a dialog that has a close button. newInstance
 * packs both strings into the arguments bundle, and onCreate copies them into fields.
 * onCreateDialog inflates the layout, fills it through initContentView, and wraps it in an
 * AlertDialog. onResume narrows the window on tablets in landscape, and show guards against a
 * destroyed manager.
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
import com.common.R
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE = "title"
private const val DESC = "desc"

class ExplainDialogFragment : DialogFragment() {

    private var mTitle = ""
    private var mDesc = ""

    companion object {
        /**
         * Kept in the companion, so one listener is shared by all instances and survives
         * recreation of any single dialog.
         */
        private var mExplain: IExplainOnClickListener? = null

        @JvmStatic
        fun newInstance(
            title: String,
            desc: String,
        ): ExplainDialogFragment {
            // Arguments, unlike constructor parameters, are restored by the framework when the
            // fragment is recreated.
            return ExplainDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                }
            }
        }

        fun setExplain(listener: IExplainOnClickListener) {
            mExplain = listener
        }
    }

    interface IExplainOnClickListener {
        fun explainAction()
    }

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = mTitle
        // The description is parsed as HTML markup, so tags in it change formatting rather than
        // showing as text.
        view.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(mDesc)
        view.findViewById<View>(R.id.iv_close)
            .onClick {
                dismiss()
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTitle = it.getString(TITLE).toString()
            // A missing key becomes the literal text "null", because toString is applied to the
            // nullable result.
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the fragment has no activity, builder and dialog stay null and the final !! throws.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.dialog_style) }
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_explain_dialog, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    /**
     * 适配平板横屏
     */
    override fun onResume() {
        super.onResume()
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (dialog != null) {
                dialog!!.window!!.setGravity(Gravity.CENTER)
                // The width is 35% of the screen width, and the height is the full screen width;
                // for example, a 2000 px screen gives 700 by 2000.
                dialog!!.window!!.setLayout(
                    (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                    ScreenUtils.getAppScreenWidth()
                )
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            // The earlier removal of this same instance keeps a repeated show from adding it
            // twice, and any exception is printed and dropped, so nothing is shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
