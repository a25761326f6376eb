/*
 * Shows a dialog carrying a message passed in through its arguments, plus a view that sends the
 * user to a login screen. newInstance stores the message, onCreate reads it, and onCreateDialog
 * inflates the layout and wires it through initContentView. Tapping the view starts either the pad
 * or the regular code-login activity, depending on a stored flag and the device type.
 */
package com.rentadex.refactor.lxbase.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.rentadex.R
import com.rentadex.refactor.lxui.main.login.CodeLoginActivity
import com.rentadex.refactor.lxui.pad.login.PadCodeLoginActivity

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.find
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val ARG_PARAM1 = "data"

class PopLoginOutDialogFragment : DialogFragment() {
    private var data = ""
    /**
     * Read through the SPUtils delegate under the key "isPadLandscape", with false given as the
     * default.
     */
    private val isPadLandscape: Boolean by SPUtils(
        "isPadLandscape",
        false
    )

    private fun initContentView(view: View) {
        // Shows the message as stored in onCreate, which is the text "null" when no argument was
        // given.
        view.find<TextView>(com.pay.R.id.tv_content).text = data
        view.find<View>(R.id.iv_login_out_me).onClick {
            // The pad login screen is chosen only when both the stored flag is set and the device
            // counts as a pad. Any other combination opens CodeLoginActivity.
            if (isPadLandscape && SystemUtil.isPad(requireContext())) {
                // clearTask together with newTask starts the login activity in a fresh task,
                // removing the activities already in it. Both branches pass ts_login as 0.
                startActivity(
                    context?.intentFor<PadCodeLoginActivity>(
                        "ts_login" to 0
                    )
                        ?.clearTask()?.newTask()
                )
            } else {
                startActivity(
                    context?.intentFor<CodeLoginActivity>(
                        "ts_login" to 0
                    )
                        ?.clearTask()?.newTask()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the literal key "data", the same key newInstance writes. If arguments are null,
        // this gives the text "null".
        data = arguments?.getString("data").toString()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, R.style.BDAlertDialog) }
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view: View = inflater.inflate(R.layout.dialog_login_out, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        // Transparent background, and no cancel settings are changed, so the dialog keeps its
        // default cancel behaviour. The final !! throws when there is no activity.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog!!
    }

    companion object {
        @JvmStatic
        fun newInstance(data: String) =
            PopLoginOutDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("data", data)
                }
            }
    }

}
