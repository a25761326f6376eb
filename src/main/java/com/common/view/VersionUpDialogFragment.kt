/*
 * Shows a version-upgrade dialog with a title, an HTML description, a confirm button and a close
 * button. newInstance puts title, desc and scId into the arguments, onCreate copies them into
 * fields, and onCreateDialog binds them to the inflated layout. The confirm button passes scId to
 * a listener held in the companion object, so one listener is shared by every instance and must be
 * set with setVersionUp beforehand. onResume sizes the window, and show guards against adding the
 * fragment twice.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE = "title"
private const val DESC = "desc"
private const val SC_ID = "sc_id"

/**
 * 版本升级
 * */
class VersionUpDialogFragment : DialogFragment() {
    companion object {

        /**
         * 通过此方法获取dialog实例
         */
        @JvmStatic
        fun newInstance(title: String, desc: String, scId: String) =
            VersionUpDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                    putString(SC_ID, scId)
                }
            }

        /**
         * The listener is static and stays set until replaced; the code shown never clears it.
         */
        fun setVersionUp(listener: IVersionUpOnClickListener) {
            mVersionUp = listener
        }

        internal var mVersionUp: IVersionUpOnClickListener? = null
    }

    //回调函数
    interface IVersionUpOnClickListener {
        fun explainAction(scId: String)
    }

    //定义基本数据
    private var mTitle = ""
    private var mDesc = ""
    private var mScId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null, and Kotlin's toString on null yields the text "null", not
            // an empty string.
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
            mScId = it.getString(SC_ID).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, R.style.dialog_style) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_version_up, null)
        //相关数据初始化
        initContentView(view)
        builder?.setView(view)
        // If activity is null the builder is null too, and the !! then throws a
        // NullPointerException.
        return builder?.create().apply {
            this?.setCanceledOnTouchOutside(false)
            this?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }!!
    }

    private fun initContentView(view: View) {
        //获取信息
        val title = view.findViewById<TextView>(R.id.tv_title)
        title.text = mTitle
        val version = view.findViewById<TextView>(R.id.tv_content)
        version.text = Html.fromHtml(mDesc)

        //确定事件
        val turnOn = view.findViewById<View>(R.id.tv_use)
        // The listener runs before dismiss; with no listener set, the click only closes the
        // dialog.
        turnOn.onClick { mVersionUp?.explainAction(mScId) ;dismiss()}
        //设置关闭事件
        val turnOff = view.findViewById<View>(R.id.tv_close)
        turnOff.onClick { dismiss() }
    }


    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                val screenWidth = ScreenUtils.getAppScreenWidth()
                // For a screen 1080 px wide, a pad in landscape gets 378 px and any other device
                // gets 918 px; the height wraps the content.
                if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                    window.setLayout((screenWidth * 0.35).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                } else {
                    window.setLayout((screenWidth * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // On a destroyed manager the dialog is silently not shown.
        if (manager.isDestroyed) {
            return
        }
        try {
            // Removing this instance first keeps a repeated show from adding it twice; any
            // exception is only printed, and the dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
