/*
 * Shows a dialog with a title, a description and two buttons, where only the apply button reports
 * back, through a listener kept in the companion object rather than on the instance. newInstance
 * puts both texts in the arguments Bundle, onCreate copies them into fields, and onCreateDialog
 * inflates the layout and binds those fields through initContentView. On a tablet in landscape,
 * onResume centers the window and makes it square. show removes this fragment from the manager
 * before showing it again.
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
import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SystemUtil
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE = "title"
private const val DESC = "desc"

class TipChooseDialogFragment : DialogFragment() {
    interface ITipChooseOnClickListener {
        fun tipChooseAction()
    }

    companion object {
        /**
         * Held statically, so one listener serves every instance and stays set after the fragment
         * is recreated; each setTipChoose call replaces the previous one.
         */
        private var mTipChoose: ITipChooseOnClickListener? = null

        @JvmStatic
        fun newInstance(title: String, desc: String) =
            TipChooseDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                }
            }

        fun setTipChoose(listener: ITipChooseOnClickListener) {
            mTipChoose = listener
        }
    }

    private var mTitle = ""
    private var mDesc = ""

    /**
     * Apply notifies the listener before dismissing, while refuse only dismisses; if no listener
     * is set, apply just closes.
     */
    private fun initContentView(view: View) {
        view.find<TextView>(R.id.tv_title).text = mTitle
        view.find<TextView>(R.id.tv_desc).text = mDesc
        view.find<View>(R.id.btn_refuse).onClick {
            dismiss()
        }
        view.find<View>(R.id.btn_apply).onClick {
            mTipChoose?.tipChooseAction()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateDialog, so the fields already hold the texts when
        // initContentView reads them.
        arguments?.let {
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
        }
    }

    /**
     * Needs an attached activity, since the !! on the builder throws when activity is null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialog)
        }
        val view =
            (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.layout_tip_choose, null)
        initContentView(view)
        builder?.setView(view)
        return builder!!.create().apply {
            // A tap outside the dialog cancels it without calling the listener.
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onResume() {
        super.onResume()
        //iPad 横屏居中
        if (SystemUtil.isPad(requireContext())
            && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            // For example, an app screen width of 2000 px gives a 700 by 700 px window.
            dialog!!.window!!.setLayout((ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
            (ScreenUtils.getAppScreenWidth() * 0.35).toInt())
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        try {
            // Removing first lets a call on an already added instance show it again instead of
            // failing; any exception is only printed, so a failed show leaves no dialog.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
