/*
 * Shows a reminder dialog with a title, description, remind text and an image loaded with Glide,
 * plus refuse and apply buttons. Callers build it through newInstance, which stores the four
 * strings in the arguments bundle. onCreate copies those strings into fields before onCreateDialog
 * inflates the layout and binds them in initContentView. Apply runs the per-instance listener from
 * setCourseRemindAction, or else the listener shared by all instances through setCourseRemind, and
 * then dismisses. On a tablet in landscape, onResume resizes the window to a centred square.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.common.R
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bundle keys shared by newInstance and onCreate; if a key is renamed in only one of them, that
 * field shows the text null.
 */
private const val TITLE = "title"
private const val DESC = "desc"
private const val IMG = "img"
private const val REMIND = "remind"

class CourseRemindDialogFragment : DialogFragment() {

    private var title: String = ""
    private var desc: String = ""
    private var img: String = ""
    private var remind: String = ""

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_desc).text = desc
        view.findViewById<TextView>(R.id.tv_remind).text = remind
        Glide.with(requireContext()).load(img).into(view.findViewById<ImageView>(R.id.iv_code))

        view.findViewById<View>(R.id.tv_refuse).onClick {
            dismiss()
        }

        view.findViewById<View>(R.id.tv_apply).onClick {
            // The instance listener takes precedence over the shared one
            action?.courseRemindAction() ?: mAction?.courseRemindAction()
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null for a missing key, and toString on that null gives the text
            // "null", so the field is never left null.
            title = it.getString(TITLE).toString()
            desc = it.getString(DESC).toString()
            img = it.getString(IMG).toString()
            remind = it.getString(REMIND).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }
        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.layout_course_remind, null)
        initContentView(view)
        builder?.setView(view)

        val dialog: AlertDialog? = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        // A transparent window background lets the inflated layout draw its own background instead
        // of the dialog theme's window background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        val isPad = SystemUtil.isPad(requireContext())
        if (isPad && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            val window = dialog!!.window!!
            window.setGravity(Gravity.CENTER)
            // Both sides use half the app screen width, so the dialog is square: a screen 2560
            // pixels wide gives 1280 x 1280.
            window.setLayout((ScreenUtils.getAppScreenWidth()*0.5).toInt(),(ScreenUtils.getAppScreenWidth()*0.5).toInt())
        }
    }

    fun setCourseRemindAction(action: ICourseRemindOnClickListener): CourseRemindDialogFragment {
        this.action = action
        return this
    }

    /**
     * Kept only in this field and not in arguments, so a fragment recreated from its bundle has no
     * instance listener and falls back to mAction.
     */
    private var action: ICourseRemindOnClickListener? = null

    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            desc: String,
            img: String,
            remind: String): CourseRemindDialogFragment {
            return CourseRemindDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                    putString(IMG, img)
                    putString(REMIND, remind)
                }
            }
        }

        /**
         * Companion state shared by every instance; it keeps its reference after dialogs are
         * dismissed, until setCourseRemind replaces it.
         */
        private var mAction: ICourseRemindOnClickListener? = null

        fun setCourseRemind(action: ICourseRemindOnClickListener) {
            mAction = action
        }
    }

    interface ICourseRemindOnClickListener {
        fun courseRemindAction()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        try {
            // Queues removal of this fragment before super.show adds it again; if any step throws,
            // the exception is only printed and nothing is shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
