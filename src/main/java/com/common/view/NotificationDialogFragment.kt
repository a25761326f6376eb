/*
 * Shows a dialog whose body is an HTML-formatted description with a close control, built through
 * newInstance so the title and description travel in the fragment arguments. onCreate copies those
 * arguments into fields, and onCreateDialog then inflates the layout, fills it from the
 * description and wraps it in an AlertDialog. onResume resizes the window on tablets in landscape,
 * and show detaches any earlier attachment of the same instance before displaying it.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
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

class NotificationDialogFragment : DialogFragment() {
    private var mTitle: String = ""
    private var mDesc: String = ""

    companion object {
        private const val TITLE = "title"
        private const val DESC = "desc"
        private var mNotification: INotificationOnClickListener? = null
        @JvmStatic
        fun newInstance(title: String, desc: String) : NotificationDialogFragment {
            var fragment = NotificationDialogFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(DESC, desc)
            fragment.arguments = args
            return fragment
        }

        fun setNotification(listener: INotificationOnClickListener){
            mNotification = listener
        }
    }

    private fun initContentView(view: View) {
        val desc = view.findViewById<TextView>(R.id.tv_notificationDesc)
        // Html.fromHtml interprets markup in the description, so tags style the text instead of
        // appearing literally.
        desc.text = Html.fromHtml(mDesc)
        val close = view.findViewById<View>(R.id.iv_back)
        close.onClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, which reads mDesc when it fills the layout.
        arguments?.let {
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialog)
        }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_notification, null)
        initContentView(view)
        builder?.setView(view)
        val alertDialog = builder?.create()
        alertDialog?.setCanceledOnTouchOutside(true)
        // Colour 0 is fully transparent, so only the inflated layout's own background shows around
        // the content.
        alertDialog?.window?.setBackgroundDrawable(
            ColorDrawable(0)
        )
        return alertDialog!!
    }

    override fun onResume() {
        super.onResume()
        // On tablets in landscape only, the window is centred and made square at 35% of the app
        // screen width, e.g. a width of 2000 px gives 700 x 700; doing this in onResume reapplies
        // it each time the dialog returns to the foreground.
        if (SystemUtil.isPad(requireContext())
            && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null
        ) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed manager cannot run transactions, so the request is dropped without showing
        // anything.
        if (manager.isDestroyed) return
        try {
            // Removing this instance first, allowing state loss, clears a previous attachment so
            // show can add it again; any exception from either step is printed, not rethrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    interface INotificationOnClickListener {
        fun notificationAction()
    }
}
