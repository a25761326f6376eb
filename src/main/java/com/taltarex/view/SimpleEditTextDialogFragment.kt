/*
 * Shows a modal dialog with a title and one input field. The entered text goes to a remote
 * nickname check, and it is passed to the caller only when that check accepts it. newInstance
 * packs title, text and hint into the arguments bundle, and onCreate reads them back.
 * onCreateDialog then inflates the layout and calls initContentView to wire the buttons.
 * yesCallBack must be assigned before confirm is tapped, and a rejected value keeps the dialog
 * open with the server's reason in the status line.
 */
package com.taltarex.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R
import com.taltarex.mobile.MineDataActivity

import org.jetbrains.anko.sdk27.coroutines.onClick

// 参数 key
private const val ARG_TITLE = "title"
private const val ARG_TEXT = "text"
private const val ARG_HINT = "hint"

/**
 * 通用带EditText的对话框
 * @property title String
 * @property text String
 * @property hint String
 * @property yesCallBack Function1<String, Unit>
 */
class SimpleEditTextDialogFragment : DialogFragment() {

    /**
     * Filled from the arguments in onCreate, which runs before onCreateDialog, so initContentView
     * already sees these values.
     */
    private var title: String= ""
    private var text: String= ""
    private var hint: String= ""
    /**
     * Assigned in initContentView; the confirm handler checks isInitialized before reading it.
     */
    private lateinit var edit :EditText
    //点击确定
    lateinit var yesCallBack: (text: String) -> Unit
    var auth_cookie: String by SPUtilsOld("auth_cookie", "")

    /**
     * 初始化UI
     * @param view View
     */
    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = title//标题
        edit= view.findViewById<EditText>(R.id.tv_content)//内容输入
        edit.hint= hint
        // Prefilled from MineDataActivity.nickNameText, so the hint only shows once the user
        // clears the field.
        edit?.setText(MineDataActivity.nickNameText)
        val tv_status = view.findViewById<TextView>(R.id.tv_status).apply {
            // INVISIBLE rather than GONE keeps the line's space reserved, so showing an error
            // later does not resize the dialog.
            visibility = View.INVISIBLE
        }// status显示校验失败原因
        view.findViewById<TextView>(R.id.cancel).onClick {//取消
            dismiss()
        }
        view.findViewById<TextView>(R.id.yes).onClick {//确定
            // Checking both lateinit properties means a tap before yesCallBack is assigned is
            // ignored instead of throwing UninitializedPropertyAccessException.
            if (this@SimpleEditTextDialogFragment::yesCallBack.isInitialized && this@SimpleEditTextDialogFragment::edit.isInitialized) {
                // The first lambda receives the check result; the second receives a request error.
                PGHttpHelper.checkNickName(edit.text.toString(),{
                    // Only is_check equal to 1 counts as accepted; any other value, for example 0,
                    // keeps the dialog open and shows desc as the reason.
                    if (it.is_check==1){
                        yesCallBack(edit.text.toString())
                        dismiss()
                    } else{
                        tv_status.visibility=View.VISIBLE
                        tv_status.text=it.desc
                    }
                },{
                    // A failed request is only toasted; the dialog stays open and the status line
                    // is left as it was.
                    ToastUtils.shortToast(it.toString())
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE).toString()
            text = it.getString(ARG_TEXT).toString()
            hint= it.getString(ARG_HINT).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity is null while the fragment is detached, and then builder and alertDialog below
        // stay null.
        val builder = activity?.let { AlertDialog.Builder(it,R.style.BDAlertDialog) }//Dialog方式Builder
        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        val layoutInflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        val view = layoutInflater.inflate(R.layout.layout_simple_edit_text_dialog, null)
        initContentView(view)
        builder?.setView(view)
        val alertDialog = builder?.create()
        // Touches outside the dialog are ignored, so it closes through the two buttons.
        alertDialog?.setCanceledOnTouchOutside(false)
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return alertDialog!!
    }

    /**
     * 显示前先移除已添加的自身
     * @param manager FragmentManager
     * @param tag String?
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this instance first lets show add it again if it is already in the manager;
            // any exception is printed and swallowed, and the dialog then does not appear.
            manager.beginTransaction()?.remove(this)?.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param title 标题
         * @param text 内容
         * @param hint 输入提示
         * @return A new instance of fragment SimpleEditTextDialogFragment.
         */
        @JvmStatic
        fun newInstance(title:String,text: String,hint:String) =
            SimpleEditTextDialogFragment().apply {
                // Arguments survive fragment recreation, so onCreate can restore the three strings
                // afterwards.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_TEXT, text)
                    putString(ARG_HINT,hint)
                }
            }
    }
}
