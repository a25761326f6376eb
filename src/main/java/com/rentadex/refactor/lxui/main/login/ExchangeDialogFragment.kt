/*
 * Shows a redeem-code result dialog from five arguments. newInstance writes the arguments into a
 * Bundle, and onCreateDialog reads them back under the same keys. status picks between the
 * "redeem" views and the "used" views. code 200 additionally offers the way back to study. The
 * code in dhCode is handed on to the log-in screen.
 */
package com.rentadex.refactor.lxui.main.login

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.google.gson.JsonParser
import com.rentadex.R

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Result of a redeem code on the exchange screens. status 0: the code was checked and can be
 * redeemed; "exchange" logs in with the code, which the log-in redeems. status 1: the code was
 * used; the server's answer is shown, "go study" closes the exchange screen, "next" this dialog.
 */
class ExchangeDialogFragment : DialogFragment() {
    /**
     * Read when the exchange button is tapped; it defaults to true when the preference was never
     * stored.
     */
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val view = layoutInflater.inflate(R.layout.dialog_content_exchange, null)
        val used = args.getInt("status") == 1
        view.find<TextView>(R.id.tv_title).text = args.getString("desc")
        // A missing value, non-JSON text or a non-object gives null here, and the name is then
        // left empty; {"title":"A"} shows A.
        val data = runCatching { JsonParser.parseString(args.getString("data")).asJsonObject }.getOrNull()
        view.find<TextView>(R.id.tv_name).text = data?.get("title")?.asString ?: ""
        view.find<View>(R.id.constraint_exchange).visibility = if (used) View.GONE else View.VISIBLE
        view.find<View>(R.id.btn_exchange).visibility = if (used) View.GONE else View.VISIBLE
        view.find<View>(R.id.constraint_msg).visibility = if (used) View.VISIBLE else View.GONE
        // Shown only when both hold; a used code with any other server code shows just "next".
        view.find<View>(R.id.btn_goStudy).visibility =
            if (used && args.getInt("code") == 200) View.VISIBLE else View.GONE
        view.find<View>(R.id.btn_next).visibility = if (used) View.VISIBLE else View.GONE
        view.find<View>(R.id.btn_exchange).onClick {
            // The pad log-in route needs both the stored preference and the device check; either
            // one false gives the phone route.
            val pad = isPadLandscape && SystemUtil.isPad(requireContext())
            // exchangeTag 1 and the code go to the log-in screen as extras under these names.
            ARouter.getInstance().build(if (pad) "/Login/PadCodeLoginActivity" else "/Login/CodeLoginActivity")
                .withInt("exchangeTag", 1).withString("dhCode", args.getString("dhCode")).navigation()
            dismiss()
        }
        view.find<View>(R.id.btn_goStudy).onClick {
            // The dialog is dismissed first, and then its host activity finishes.
            dismiss()
            activity?.finish()
        }
        view.find<View>(R.id.btn_next).onClick { dismiss() }
        return AlertDialog.Builder(requireContext(), R.style.BDAlertDialog).setView(view).create()
    }

    companion object {
        @JvmStatic
        fun newInstance(code: Int, desc: String, data: String, status: Int, dhCode: String) =
            ExchangeDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("code", code)
                    putString("desc", desc)
                    putString("data", data)
                    putInt("status", status)
                    putString("dhCode", dhCode)
                }
            }
    }
}
