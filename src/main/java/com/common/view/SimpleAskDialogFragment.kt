/*
 * Shows a two-button prompt whose title, description and two button labels travel in the
 * fragment's arguments Bundle. newInstance packs the four strings, and onCreate copies them into
 * fields. onCreateDialog then inflates dialog_simple_ask and lets initContentView fill the views
 * and wire the clicks before the AlertDialog is created. The close icon and the first button
 * dismiss the dialog, while the second button runs the IOnClickListener held in the companion, so
 * setDialogAction has to be called before the view is built. show returns early when the manager
 * is destroyed, and onResume resizes the window on a pad in landscape.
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
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SystemUtil
import com.common.util.onListenerDestroyed

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val TITLE = "title"
private const val DESC = "desc"
private const val START = "start"
private const val END = "end"

class SimpleAskDialogFragment : DialogFragment() {

    private var mTitle: String = ""
    private var mDesc: String = ""
    private var mStart: String = ""
    private var mEnd: String = ""

    private fun initContentView(view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = mTitle

        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        tvContent.text = mDesc

        // btn_complete carries the start label and also dismisses the dialog further down; btn_add
        // carries the end label.
        val startBtn = view.findViewById<Button>(R.id.btn_complete)
        startBtn.text = mStart

        val addBtn = view.findViewById<Button>(R.id.btn_add)
        addBtn.text = mEnd

        val ivClose = view .findViewById<View>(R.id.iv_close)
        ivClose.onClick { dismiss() }

        val btnComplete = view.findViewById<View>(R.id.btn_complete)
        btnComplete.onClick { dismiss() }

        val btnAdd = view.findViewById<View>(R.id.btn_add)
        // This does not dismiss the dialog. It runs the action set when this dialog was built;
        // with none set, the tap does nothing.
        val action = mAction
        btnAdd.onClick { action?.action() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields stay empty strings; a missing key makes getString return
        // null, which toString turns into the literal text "null".
        arguments?.let {
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
            mStart = it.getString(START).toString()
            mEnd = it.getString(END).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }
        // Both the builder and the inflater depend on activity; with no activity attached, casting
        // the null result with as throws before the !! below is reached.
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_simple_ask, null)
        initContentView(view)
        builder?.setView(view)
        val dlg = builder?.create()
        // A fully transparent background means only the inflated layout is drawn, with no window
        // fill behind it.
        dlg?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        return dlg!!
    }

    override fun onResume() {
        super.onResume()
        // Only when SystemUtil.isPad is true and the screen is landscape is the window centred and
        // made square at 35% of the app screen width, for example 2000 px wide gives 700 by 700;
        // otherwise the default size stays. The dialog window exists by onResume, which is why it
        // is sized here.
        if (SystemUtil.isPad(requireContext())) {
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

    //重写show方法
    override fun show(manager: FragmentManager, tag: String?) {
        //判断是否销毁
        if (manager.isDestroyed) {
            // A destroyed manager cannot take a transaction, so show returns without showing
            // anything.
            return
        }
        try {
            // This fragment is removed first, allowing state loss, and then super.show adds it
            // again. Any exception is printed and swallowed, so a failed show leaves no dialog and
            // gives the caller no error.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Callback run by the btn_add button.
     */
    interface IOnClickListener {
        fun action()
    }

    companion object {
        /**
         * This lives in the companion and is replaced by the latest setDialogAction call; each
         * dialog takes it when its view is built. It is cleared when the screen that set it is
         * destroyed.
         */
        private var mAction: IOnClickListener? = null

        /**
         * base simple dialog
         * @param title title
         * @param desc description
         * @param start start button
         * @param end end button
         */
        @JvmStatic
        fun newInstance(
            title: String, desc: String,
            start: String, end: String
        ): SimpleAskDialogFragment {
            // Arguments survive fragment re-creation, unlike constructor parameters, so onCreate
            // can restore the four texts.
            val dialog = SimpleAskDialogFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(DESC, desc)
            bundle.putString(START, start)
            bundle.putString(END, end)
            dialog.arguments = bundle
            return dialog
        }

        fun setDialogAction(action: IOnClickListener) {
            mAction = action
            // The identity check clears only this same action; if a later setDialogAction has
            // replaced it in the meantime, the newer one is kept.
            onListenerDestroyed(action) { if (mAction === action) mAction = null }
        }
    }
}
