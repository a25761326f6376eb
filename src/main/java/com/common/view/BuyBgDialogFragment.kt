/*
 * Dialog with a title, a plain-text description, a dismiss button and a confirm button. The
 * confirm button passes the stored id to a shared listener. newInstance packs title, description
 * and id into the arguments, and onCreate copies them into fields before onCreateDialog builds the
 * view from them. The listener is held in the companion object, so setBuyBg applies to every
 * instance. On a pad in landscape, onResume centres the window and makes it square.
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
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE: String = "title"
private const val DESC: String = "desc"
private const val ID: String = "id"

class BuyBgDialogFragment : DialogFragment() {

    private var mTitle: String = ""
    private var mDesc: String = ""
    private var mId: Int = 0

    private fun initContentView(view: View) {
        view.findViewById<TextView>(com.common.R.id.tv_title).text = mTitle
        view.findViewById<TextView>(com.common.R.id.tv_desc).text = mDesc
        // The dismiss button closes the dialog without touching the listener.
        view.findViewById<View>(com.common.R.id.btn_dismiss).onClick {
            dismiss()
        }
        // The confirm button passes the id from the arguments to the listener and then closes. If
        // no listener was set, it only closes.
        view.findViewById<View>(com.common.R.id.btn_confirm).onClick {
            mBuyBg?.buyBgDismissAction(mId)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
            // getInt returns 0 when the id key is absent, the same as the field's starting value.
            mId = it.getInt(ID)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the AlertDialog style, not the style used by the bind dialog.
        val builder = activity?.let { AlertDialog.Builder(it, com.common.R.style.AlertDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptView = inflater.inflate(com.common.R.layout.layout_buy_bg, null)
        initContentView(promptView)
        builder?.setView(promptView)
        val alert = builder?.create()
        // Tapping outside closes the dialog. The transparent background leaves only the inflated
        // layout's own drawing visible.
        alert?.setCanceledOnTouchOutside(true)
        alert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alert!!
    }

    override fun onResume() {
        super.onResume()
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            // Both sides are 35% of the screen width, so a 2000 px wide screen gives a 700 by 700
            // window.
            dialog!!.window!!.setLayout((ScreenUtils.getAppScreenWidth() * 0.35).toInt(), (ScreenUtils.getAppScreenWidth() * 0.35).toInt())
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early for a destroyed manager. Otherwise it removes this fragment with a commit
        // allowed after state save, then shows it again, so a second show call re-adds it instead
        // of adding it twice. Any exception is only printed.
        if (manager.isDestroyed) return
        try {
            manager.beginTransaction().apply {
                remove(this@BuyBgDialogFragment)
            }.commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface IBuyBgOnClickListener {
        fun buyBgDismissAction(id: Int)
    }

    companion object {
        /**
         * Static and shared by all instances. The listener stays set after a dialog closes, until
         * setBuyBg replaces it.
         */
        private var mBuyBg: BuyBgDialogFragment.IBuyBgOnClickListener? = null

        @JvmStatic
        fun newInstance(title: String, desc: String, id: Int) =
            BuyBgDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                    putInt(ID, id)
                }
            }

        fun setBuyBg(listener: BuyBgDialogFragment.IBuyBgOnClickListener) {
            mBuyBg = listener
        }

    }
}
