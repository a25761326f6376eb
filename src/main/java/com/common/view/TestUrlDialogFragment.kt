/*
 * Shows a dialog with a text field for an address; confirming puts the typed text under the "url"
 * key and an "isTest" flag of 1 into a Bundle, hands it to StudyNavigator.openExam, then
 * dismisses. newInstance stores an empty string as the argument, and onCreate copies it into mUrl.
 * onCreateDialog inflates the layout, wires the buttons through initContentView and builds an
 * AlertDialog with a transparent window background. onResume resizes the window only on tablets in
 * landscape.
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
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.study.StudyNavigator
import com.common.util.SystemUtil

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The same key names both the argument read in onCreate and the entry in the Bundle passed to
 * openExam.
 */
private val URL = "url"

class TestUrlDialogFragment : DialogFragment() {

    private var mUrl: String =""
    companion object {
        /**
         * Kept in the companion, so one listener is shared by all instances, and each call to
         * setTestUrl overwrites it.
         */
        private var mAction:ITestUrlOnClickListener?=null
        @JvmStatic
        fun newInstance(): TestUrlDialogFragment {
            val fragment = TestUrlDialogFragment()
            with(fragment) {
                arguments = Bundle().apply { putString(URL, "") }
            }
            return fragment
        }

        fun setTestUrl(action: ITestUrlOnClickListener){
            mAction=action
        }
    }

    private fun initContentView(view: View) {
        val editContent = view.findViewById<EditText>(R.id.edit_content)
        editContent.hint  ="请输入网址"
        view.findViewById<TextView>(R.id.tv_title).text = "跳转测试"
        view.findViewById<Button>(R.id.btn_refuse).apply {
            text = "取消"
        }
        view.findViewById<Button>(R.id.btn_apply).apply {
            text = "跳转"
        }
        view.findViewById<Button>(R.id.btn_refuse).onClick {
            dismiss()
        }
        // The typed text is sent exactly as entered, with no trimming and no check for an empty
        // field.
        view.findViewById<Button>(R.id.btn_apply).onClick {
            val bundle = Bundle()
            bundle.putString(URL, editContent.text.toString())
            bundle.putInt("isTest", 1)
            StudyNavigator.openExam(requireContext(), bundle)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // newInstance hands on an empty address.
            mUrl = getString(URL).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }
        // If the fragment has no activity, casting null to the non-null LayoutInflater throws
        // here.
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_simulate_login, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(
            Color.TRANSPARENT))
        // dialog can be null only when activity was null, which has already thrown at the cast
        // above.
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        // Width and height both come from the app screen width, so a screen 2000 px wide gives a
        // 700 x 700 window.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE && dialog != null
        ) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Removes this fragment in its own transaction, allowing state loss, before super.show
        // adds it; any exception from either step is printed and swallowed, so the dialog simply
        // does not appear.
        if (manager.isDestroyed) return
        try {
            val ft = manager.beginTransaction()
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    interface ITestUrlOnClickListener{
        fun testUrlAction(msg:String)
    }
}
