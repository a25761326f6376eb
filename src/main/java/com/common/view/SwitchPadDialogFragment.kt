/*
 * Shows a prompt offering to switch a tablet to landscape, and reports the user's choice to a
 * listener before closing itself. newInstance puts the description into the arguments, and
 * onCreate copies it into a field. onCreateDialog then inflates the layout and wires both buttons,
 * and onResume sizes the window on landscape tablets. Building the view also writes false under
 * the first-open preference key. The listener lives in the companion object, so every instance
 * shares it, and setSwitchPad must run before a tap for the choice to reach anyone.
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
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.common.Constants
import com.common.R
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bundle key that newInstance writes the description under and onCreate reads it back from.
 */
private const val DESC = "desc"

/**
 * @description: 切换PAD横屏dialog
 */
class SwitchPadDialogFragment : DialogFragment() {
    private var mDesc: String = ""
    private var mTitle: String = ""

    interface ISwitchPadOnClickListener {
        fun enablePortrait()
        fun enableLandscape()
    }

    companion object {
        @JvmStatic
        fun newInstance(desc: String): SwitchPadDialogFragment =
            SwitchPadDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(DESC, desc)
                }
            }

        /**
         * One shared listener for all instances, and it outlives any single fragment; while it is
         * null, either button only dismisses.
         */
        private var action: ISwitchPadOnClickListener? = null
        fun setSwitchPad(action: ISwitchPadOnClickListener) {
            this.action = action
        }
    }

    private fun initContentView(view: View) {
        // Records false under the first-open key as soon as the view is built, before the user has
        // picked either button.
        SPUtilsOld(Constants.AGREEMENT.IS_PAD_FIRST_OPEN, true)
            .save(Constants.AGREEMENT.IS_PAD_FIRST_OPEN, false)
        view.findViewById<TextView>(R.id.tv_content).text = mDesc
        view.findViewById<TextView>(R.id.tv_title).text = mTitle
        view.findViewById<Button>(R.id.btn_refuse).text = "取消"
        view.findViewById<Button>(R.id.btn_apply).text = "立即开启"

        // Refusing reports enablePortrait and then dismisses; the apply button below does the same
        // with enableLandscape.
        view.findViewById<View>(R.id.btn_refuse).onClick {
            action?.enablePortrait()
            dismiss()
        }

        view.findViewById<View>(R.id.btn_apply).onClick {
            action?.enableLandscape()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Calling toString on a missing value yields the text "null" rather than an empty
            // string.
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // builder is null when the fragment has no activity, and in that case the dialog!! at the
        // end throws.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.dialog_simple, null)
        initContentView(contentView)
        builder?.setView(contentView)
        val dialog = builder?.create()
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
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
                // Only landscape tablets get resized, to a square 35% of the app screen width on
                // each side; for example, a 2000 px width gives 700x700 px. Every other case keeps
                // the AlertDialog's default size.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (dialog != null) {
                        dialog!!.window!!.setGravity(Gravity.CENTER)
                        dialog!!.window!!.setLayout(
                            (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                            (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
                        )
                    }
                }
            }

        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed manager cannot run transactions, so showing is skipped silently.
        if (manager.isDestroyed) {
            return
        }
        try {
            // Removes this fragment first, then shows it again. Any exception from either step is
            // printed rather than thrown, so a failed show just leaves no dialog on screen.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
