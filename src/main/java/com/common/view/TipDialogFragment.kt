/*
 * Shows a confirmation dialog with a description and two buttons, and hands an integer position
 * back to a listener when the apply button is pressed. newInstance stores the text and the
 * position in the arguments Bundle, and onCreate restores them. onCreateDialog then inflates the
 * layout and wires it through initContentView. The listener lives in the companion object and is
 * set separately through setTipAction. Tablet landscape centering and the remove-before-show logic
 * behave the same as in the other tip dialog here.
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
import com.common.R
import com.common.util.SystemUtil
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val DESC = "desc"
private const val POS = "pos"

class TipDialogFragment : DialogFragment() {
    interface ITipOnClickListener {
        fun tipAction(pos: Int)
    }

    companion object {
        /**
         * One static listener is shared by all instances; it receives the stored position so a
         * caller can tell which item the dialog was opened for.
         */
        private var mTipAction: ITipOnClickListener? = null

        @JvmStatic
        fun newInstance(desc: String, pos: Int) =
            TipDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(DESC, desc)
                    putInt(POS, pos)
                }
            }

        fun setTipAction(tipAction: ITipOnClickListener) {
            mTipAction = tipAction
        }
    }

    private var mDesc = ""
    /**
     * Defaults to 0 when the arguments lack the key, because getInt returns 0 for a missing int.
     */
    private var mPos = 0

    private fun initContentView(view: View) {
        view.find<TextView>(R.id.tv_content).text = mDesc
        // The button labels are set in code here and override whatever text the layout gives them.
        view.find<Button>(R.id.btn_refuse).text = "取消"
        view.find<Button>(R.id.btn_apply).text = "确定"
        view.find<View>(R.id.btn_refuse).onClick {
            dismiss()
        }
        view.find<View>(R.id.btn_apply).onClick {
            mTipAction?.tipAction(mPos)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mDesc = it.getString(DESC).toString()
            mPos = it.getInt(POS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialog)
        }
        val view =
            (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.dialog_simple, null)
        initContentView(view)
        builder?.setView(view)
        // Unlike the choose dialog, this one leaves the default outside-touch behavior in place.
        return builder!!.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onResume() {
        super.onResume()
        //iPad 横屏居中
        if (SystemUtil.isPad(requireContext())
            && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            // A 1600 px wide screen gives a 560 by 560 px window.
            dialog!!.window!!.setLayout((ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt())
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        try {
            // An exception here is only printed, so the call returns without showing anything.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
