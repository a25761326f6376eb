/*
 * Builds a dialog from an inflated layout whose only wired control is a close button. newInstance
 * stores the description in the arguments bundle, and onCreate reads it back into mDesc.
 * onCreateDialog then builds an AlertDialog around the view, and onResume resizes it on tablets in
 * landscape. A listener can be kept in the companion, and show refuses a destroyed manager and
 * swallows failures.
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
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bundle key shared by newInstance, which writes it, and onCreate, which reads it.
 */
private const val DESC = "desc"

class DataDeclarationDialogFragment : DialogFragment() {

    private var mDesc = ""

    companion object {
        /**
         * Lives in the companion, so one listener is held process-wide and stays set across every
         * instance and fragment recreation.
         */
        private var mDataDeclaration: IDataDeclarationOnClickListener? = null

        @JvmStatic
        fun newInstance(
            desc: String
        ): DataDeclarationDialogFragment {
            // Data goes through arguments so the framework can restore it when it recreates the
            // fragment.
            return DataDeclarationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(DESC, desc)
                }
            }
        }

        fun setDataDeclaration(listener: IDataDeclarationOnClickListener) {
            mDataDeclaration = listener
        }
    }

    interface IDataDeclarationOnClickListener {
        fun dataDeclaration(ugId: String)
    }

    private fun initContentView(view: View) {
        view.findViewById<View>(R.id.iv_close)
            .onClick {
                dismiss()
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields the text "null", because toString is called on a null String?.
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity, builder is null, so dialog is null and the !! at the end
        // throws.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_data_declaration, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    /**
     * 适配平板横屏
     */
    override fun onResume() {
        super.onResume()
        // Both sides use half the screen width, giving a square: a 2000 px wide screen gives a
        // 1000 by 1000 window.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (dialog != null) {
                dialog!!.window!!.setGravity(Gravity.CENTER)
                dialog!!.window!!.setLayout(
                    (ScreenUtils.getAppScreenWidth() * 0.5).toInt(),
                    (ScreenUtils.getAppScreenWidth() * 0.5).toInt()
                )
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            // Removing this instance first, in its own transaction, prevents a second show of the
            // same fragment from adding it twice.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
