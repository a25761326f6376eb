/*
 * Shows a three-option gender picker, preselects the code passed to newInstance and returns the
 * chosen code through yesCallBack. Codes map 0 to the secret option, 1 to boy and 2 to girl in
 * both directions, and any other code falls back to the secret option or 0. The value travels from
 * newInstance through the arguments bundle to onCreate, and then to initContentView, which runs
 * inside onCreateDialog. Confirm dismisses the dialog whether or not yesCallBack was assigned.
 */
package com.taltarex.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.taltarex.R

import org.jetbrains.anko.sdk27.coroutines.onClick

// 参数 key
private const val ARG_GENDER = "gender"


/**
 *  选择性别对话框
 * @property gender Int
 * @property group RadioGroup
 * @property yesCallBack Function1<Int, Unit>
 */
class SimpleGenderDialogFragment : DialogFragment() {

    /**
     * Defaults to 0 and is overwritten in onCreate; getInt also yields 0 when the key is absent.
     */
    private var gender: Int= 0
    lateinit var group: RadioGroup
    //点击确定
    lateinit var yesCallBack: (gender: Int) -> Unit

    /**
     * 初始化UI
     * @param view View
     */
    private fun initContentView(view: View) {
        group=view.findViewById(R.id.group)
        // An unknown code such as 5 falls into else and checks the secret option, the same as 0.
        group.check(
            when(gender){
                0->R.id.rb_secret
                1->R.id.rb_boy
                2->R.id.rb_girl
                else->R.id.rb_secret
            }
        )
        view.findViewById<TextView>(R.id.yes).onClick {//确定
            if (this@SimpleGenderDialogFragment::yesCallBack.isInitialized && this@SimpleGenderDialogFragment::group.isInitialized) {
                // checkedRadioButtonId is -1 when nothing is checked, which falls into else and
                // reports 0.
                yesCallBack(when(group.checkedRadioButtonId){
                    R.id.rb_secret->0
                    R.id.rb_boy->1
                    R.id.rb_girl->2
                    else->0
                })
            }
            // Runs outside the check, so confirm closes the dialog even when no callback is set.
            dismiss()
        }
        view.findViewById<TextView>(R.id.cancel).onClick {//取消
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // onCreate runs before onCreateDialog, so the code is ready when the group is
            // preselected.
            gender = it.getInt(ARG_GENDER)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it,R.style.BDAlertDialog) }//Dialog方式Builder
        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        val layoutInflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.layout_simple_gender_dialog, null)
        initContentView(view)
        builder?.setView(view)
        val alertDialog = builder?.create()
        // Touches outside are ignored; the buttons close the dialog.
        alertDialog?.setCanceledOnTouchOutside(false)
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
            // Removing first lets a fragment already in the manager be shown again; exceptions are
            // printed and swallowed.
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
         * @param gender 当前性别
         * @return A new instance of fragment SimpleGenderDialogFragment.
         */
        @JvmStatic
        fun newInstance(gender:Int) =
            SimpleGenderDialogFragment().apply {
                // Stored in arguments so the code survives fragment recreation.
                arguments = Bundle().apply {
                    putInt(ARG_GENDER, gender)
                }
            }
    }
}
