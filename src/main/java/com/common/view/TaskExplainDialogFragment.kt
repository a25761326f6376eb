/*
 * Shows a task explanation with a title and description. Depending on isBottom, it offers either a
 * close icon or a bottom bar with refuse and apply buttons. newInstance packs the values into the
 * arguments, onCreate copies them into fields, and onCreateDialog inflates the layout, wires the
 * clicks and turns off closing on outside touches. Apply first tries the per-instance listener
 * from setTaskExplainAction and falls back to the companion-wide one from setTaskExplain, then
 * dismisses. On landscape tablets, onResume resizes the window to a square half the screen width.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE = "title"
private const val DESC = "desc"
private const val CTM_ID = "ctm_id"
private const val SU_ID = "su_id"
private const val SC_ID = "sc_id"
private const val IS_BOTTOM = "is_bottom"

/**
 * @description: 任务说明dialog
 */
class TaskExplainDialogFragment : DialogFragment() {
    private var mDesc: String = ""
    private var mTitle: String = ""
    private var mCtmId: String = ""
    private var mSuId: String = ""
    private var mIsBottom: Boolean = false
    /**
     * Per-instance listener that takes precedence over the shared companion one. It is a plain
     * field rather than an argument, so an instance the framework recreates starts with it null.
     */
    private var taskExplainAction: ITaskExplainOnClickListener? = null

    interface ITaskExplainOnClickListener {
        fun taskExplainAction()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            desc: String,
            isBottom: Boolean,
            ctm_id: String,
            su_id: String,
            sc_id: String
        ): TaskExplainDialogFragment =
            TaskExplainDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                    putString(CTM_ID, ctm_id)
                    putString(SU_ID, su_id)
                    putBoolean(IS_BOTTOM, isBottom)
                    putString(SC_ID, sc_id)
                }
            }

        /**
         * Shared by every instance, and consulted only when the instance's own listener is null.
         */
        private var mTaskExplain: ITaskExplainOnClickListener? = null

        fun setTaskExplain(taskExplain: ITaskExplainOnClickListener) {
            mTaskExplain = taskExplain
        }
    }

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = mTitle
        view.findViewById<TextView>(R.id.tv_content).text = mDesc
        view.findViewById<View>(R.id.btn_refuse).onClick {
            dismiss()
        }
        view.findViewById<View>(R.id.btn_apply).onClick {
            // The Elvis operator tries the instance listener first; if it is set, its call returns
            // Unit (non-null), so the shared listener is skipped. Only when it is null does
            // mTaskExplain get called, and if both are null nothing is called and the dialog just
            // dismisses.
            taskExplainAction?.taskExplainAction() ?: (mTaskExplain?.taskExplainAction())
            dismiss()
        }

        view.findViewById<View>(R.id.iv_close).onClick {
            dismiss()
        }

        // Either the bottom bar is shown and the close icon hidden, or the reverse. The hidden one
        // is GONE, so it takes no layout space.
        if (mIsBottom) {
            view.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.constraint_bottom).visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, for example when the fragment is created without newInstance, every
        // field keeps its empty default.
        arguments?.let {
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
            mCtmId = it.getString(CTM_ID).toString()
            mSuId = it.getString(SU_ID).toString()
            // getBoolean returns false when the key is absent, which selects the close-icon
            // variant.
            mIsBottom = it.getBoolean(IS_BOTTOM)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, R.style.FullDialog) }
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.layout_task_explain, null)
        initContentView(contentView)
        builder?.setView(contentView)
        val dialog = builder?.create()
        dialog?.setCancelable(false)
        // Touches outside the window do not close it, so the user must go through the icon or the
        // buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    /**
     * 设置DialogFragment大小
     */
    override fun onResume() {
        super.onResume()
        requireContext().let {
            if (SystemUtil.isPad(it)) {
                // Same tablet-only sizing as the landscape check implies, but at 50%; for example,
                // a 1600 px screen width gives an 800x800 px window.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (dialog != null) {
                        dialog!!.window!!.setGravity(Gravity.CENTER)
                        dialog!!.window!!.setLayout(
                            (ScreenUtils.getAppScreenWidth() * 0.5).toInt(),
                            (ScreenUtils.getAppScreenWidth() * 0.5).toInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns this so it can be chained, for example
     * newInstance(...).setTaskExplainAction(l).show(manager, tag).
     */
    fun setTaskExplainAction(action: ITaskExplainOnClickListener): TaskExplainDialogFragment {
        this.taskExplainAction = action
        return this
    }


    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            // Clears any earlier transaction holding this fragment before showing it again.
            // Exceptions are printed rather than propagated, so the caller never sees a failed
            // show.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
