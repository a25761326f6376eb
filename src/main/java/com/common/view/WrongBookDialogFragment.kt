/*
 * Shows a dialog asking whether to go to the wrong-question book, carrying a description and a URL
 * set through newInstance. onCreate copies both arguments into fields, and onCreateDialog inflates
 * the layout, fills in the text and wires the two buttons. onResume resizes the window only on a
 * pad in landscape. The go button hands the URL to the callback stored in the companion and then
 * dismisses, while the other button only dismisses. show uses the same remove-then-show sequence
 * as WordRemindDialogFragment.
 */
package com.common.view

import android.annotation.SuppressLint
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
import com.common.util.SPUtils
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val DESC = "desc"
private const val URL = "url"

/**
 *类描述：错题本弹窗。
 */
class WrongBookDialogFragment : DialogFragment() {
    interface IWrongBookCallBack {
        fun wrongBookAction(url: String)
    }

    /**
     * This default text is replaced in onCreate whenever arguments are present.
     */
    private var mDesc: String = "是否前往错题本？"
    /**
     * The URL is passed unchanged to the callback, and this class never opens it itself.
     */
    private var mUrl: String = ""

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_content).text = mDesc
        //去错题本
        view.findViewById<View>(R.id.tv_wrongBook).onClick {
            // With no callback registered, the button only closes the dialog.
            mCallBack?.wrongBookAction(mUrl)
            dismiss()
        }
        // 取消弹窗
        view.findViewById<View>(R.id.tv_dismiss).onClick {
            dismiss()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mDesc = getString(DESC).toString()
            mUrl = getString(URL).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            // The dialog uses the BDAlertDialog style, and its window background is made
            // transparent below so the layout's shapes form the visible edges.
            AlertDialog.Builder(it, R.style.BDAlertDialog)
        }
        val inflater: LayoutInflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_wquiz_book, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    companion object {
        @JvmStatic
        fun newInstance(desc: String, url: String) =
            WrongBookDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(DESC, desc)
                    putString(URL, url)
                }
            }
        /**
         * Held in the companion, so a single callback is shared by every instance until
         * setWrongBookListener replaces it.
         */
        private var mCallBack: IWrongBookCallBack? = null
        fun setWrongBookListener(callback: IWrongBookCallBack) {
            this.mCallBack = callback
        }
    }
    private val isPadLandscape by SPUtils("isPadLandscape", false)

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Outside pad landscape, the window keeps the size set by the dialog style. On a pad in
        // landscape it becomes square with both sides taken from the width, so a screen width of
        // 2000 gives 700 by 700.
        if (SystemUtil.isPad(context) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed manager can no longer run transactions, so showing is skipped silently.
        if (manager.isDestroyed) {
            return
        }
        try {
            // Any earlier add of this instance is removed first, and failures from the transaction
            // or from show are printed rather than thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
