/*
 * Shows a centered reminder dialog with a title, a description rendered as HTML and an apply
 * button. newInstance packs the two strings into the arguments, onCreate reads them back into
 * fields, and onCreateDialog inflates the layout and binds those fields. onResume then dims the
 * screen behind the dialog and sizes the window to a share of the screen width chosen by
 * orientation and device type. Pressing apply saves a flag, notifies the listener held in the
 * companion, and dismisses the dialog.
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
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SPUtils
import com.common.util.SystemUtil

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bundle key under which newInstance stores the title and onCreate reads it back.
 */
private const val TITLE = "title"

private const val DESC = "desc"

class MainRemindDialogFragment : DialogFragment() {
    private var mTitle: String = ""
    private var mDesc: String = ""

    companion object {
        /**
         * Held in the companion, so one listener is shared by all instances and each setRemind
         * call replaces the previous one; while it is null, apply only saves the flag and
         * dismisses.
         */
        private var mRemind: MainIRemindOnClickListener? = null

        @JvmStatic
        fun newInstance(title: String, desc: String) = MainRemindDialogFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(DESC, desc)
            }
        }

        fun setRemind(remind: MainIRemindOnClickListener) {
            mRemind = remind
        }
    }

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = mTitle
        // The description is parsed as HTML, so markup in desc renders as styling rather than as
        // literal text.
        view.findViewById<TextView>(R.id.tv_desc).text = android.text.Html.fromHtml(mDesc)
        view.findViewById<View>(R.id.tv_apply).onClick {
            // The flag is written before the listener runs, so the listener can already read the
            // saved value.
            SPUtils("giftRemind", false).save("giftRemind", true)
            mRemind?.remindAction()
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
        // The builder only supplies the theme here; the final width is set later in onResume.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.FullScreen) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_main_remind, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        // A transparent background removes the default dialog frame, leaving only the inflated
        // layout visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val lp = attributes
            // Dimming behind the dialog at half strength; the amount only applies because
            // FLAG_DIM_BEHIND is added above.
            lp.dimAmount = 0.5f
            attributes = lp
            val width = ScreenUtils.getAppScreenWidth()
            val isHorizontal = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // Landscape on a pad uses 35% of the app screen width, other landscape screens use
            // 50%, and portrait uses 85%. For example, a 1080 px wide portrait screen gives (1080
            // * 0.85).toInt() = 918 px, with the height wrapping the content.
            val scale = when {
                isHorizontal && SystemUtil.isPad(requireContext()) -> 0.35
                isHorizontal -> 0.5
                else -> 0.85
            }
            setLayout((width * scale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Nothing is shown once the manager is destroyed, because no transaction can be committed
        // on it.
        if (manager.isDestroyed) return
        try {
            // This fragment is removed first, with state loss allowed, so an earlier add of the
            // same instance does not make the show call fail. An exception from either step is
            // printed, and in that case the dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface MainIRemindOnClickListener {
        fun remindAction()
    }
}
