/*
 * Shows a confirmation dialog whose text comes from the fragment arguments and which, on apply,
 * runs a listener shared by every instance, then closes. newInstance puts the text into the
 * arguments, onCreate copies it into mDesc, and onCreateDialog inflates the layout and binds the
 * text and both buttons. onResume resizes the window on tablets in landscape. setExchangeGift must
 * be called, with the listener kept alive by the caller, before apply can do more than dismiss.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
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

import org.jetbrains.anko.sdk27.coroutines.onClick

import java.lang.ref.WeakReference

private const val DESC = "desc"

class AskGiftExchangeDialogFragment : DialogFragment() {
    /**
     * Default text, used only when the fragment has no arguments; newInstance always sets them, so
     * instances built through it replace this value.
     */
    private var mDesc: String = "你确定要兑换愿望礼品盒吗"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity: without one the builder is null and the forced unwrap below
        // throws.
        val builder: AlertDialog.Builder? =
            activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_simple, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        val window = dialog?.window
        // Clears the window's default background so only the inflated layout's own drawing shows
        // around the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_content).text = mDesc
        val refuseButton = view.findViewById<View>(R.id.btn_refuse)
        refuseButton.onClick {
            dismiss()
        }
        val applyButton = view.findViewById<View>(R.id.btn_apply)
        applyButton.onClick {
            mGiftAction?.get()?.exchangeGiftAction()
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val isPad = SystemUtil.isPad(requireContext())
        // Only tablets in landscape get a square window, 35% of the app screen width on each side,
        // so a 1600 px wide screen gives 560×560. It is set in onResume, where the dialog window
        // already exists, and is set again on every resume.
        if (isPad && resources.configuration.orientation == ORIENTATION_LANDSCAPE && dialog != null) {
            val window = dialog!!.window!!
            window.setGravity(Gravity.CENTER)
            window.setLayout((0.35 * ScreenUtils.getAppScreenWidth()).toInt(), (0.35 * ScreenUtils.getAppScreenWidth()).toInt())
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            val transaction = manager.beginTransaction()
            // Commits a removal of this same instance before showing it, so calling show again on
            // one object does not add it twice. commitAllowingStateLoss does not throw when state
            // has already been saved, and any other exception is printed, with the dialog left
            // unshown.
            transaction.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Held in the companion, so one listener is shared by every instance; held weakly, so a
         * destroyed screen that set it is not kept alive. If none is set, apply only dismisses.
         */
        private var mGiftAction: WeakReference<IGiftExchangeOnClickListener>? = null

        @JvmStatic
        fun newInstance(desc: String) =
            AskGiftExchangeDialogFragment().apply {
                // Passing the text through arguments rather than a field lets it survive the
                // fragment being recreated by the framework.
                arguments = Bundle().apply {
                    putString(DESC, desc)
                }
            }

        fun setExchangeGift(giftAction: IGiftExchangeOnClickListener) {
            // Replaces any earlier listener, since only one weak reference is kept.
            mGiftAction = WeakReference(giftAction)
        }
    }

    interface IGiftExchangeOnClickListener {
        fun exchangeGiftAction()
    }
}
