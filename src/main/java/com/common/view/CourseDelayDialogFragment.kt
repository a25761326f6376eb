/*
 * Shows an extension request dialog whose body is HTML text from the arguments, and passes the
 * stored id to a shared listener when the user confirms. newInstance stores the text and id in the
 * arguments, onCreate reads them back, and onCreateDialog inflates the layout and calls
 * initContentView. The title and both button labels are set in code, and the buttons are bound
 * there too. setCourseDelay must register the listener before confirmation, and onResume sizes the
 * window on landscape tablets.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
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

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val CTM_ID = "CTM_ID"
private const val DESC = "desc"

/**
 * 申请延期
 */
class CourseDelayDialogFragment : DialogFragment() {
    private var mDesc: String = ""
    private var mCtmId: String = ""
    private fun initContentView(view: View) {
        // mDesc is parsed as HTML, so markup in it formats the text. For example, "<b>3</b> days"
        // shows a bold 3.
        view.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(mDesc)
        // The title and button texts are fixed here and replace whatever the layout defines.
        view.findViewById<TextView>(R.id.btn_refuse).text = "稍后决定"
        view.findViewById<TextView>(R.id.btn_apply).text = "立即延期"
        view.findViewById<TextView>(R.id.btn_apply).text = "立即延期"
        view.findViewById<TextView>(R.id.tv_title).text = "申请延期体验"
        val refuse = view.findViewById<View>(R.id.btn_refuse)
        refuse.onClick {
            this@CourseDelayDialogFragment.dismiss()
        }
        val btn_apply = view.findViewById<View>(R.id.btn_apply)
        // Passes the id from the arguments to the listener, then closes. With no listener
        // registered, the tap only dismisses.
        btn_apply.onClick {
            mCourseDelayAction?.courseDelayAction(mCtmId)
            this@CourseDelayDialogFragment.dismiss()
        }
    }


    interface ICourseDelayOnClickListener {
        fun courseDelayAction(ctm_id: String)
    }

    companion object {
        /**
         * Static, so every instance reports to the same listener, and each call to setCourseDelay
         * replaces it.
         */
        private var mCourseDelayAction: ICourseDelayOnClickListener? = null

        /**
         * 创建带参数的实例
         */
        @JvmStatic
        fun newInstance(desc: String, ctm_id: String): CourseDelayDialogFragment {
            val fragment = CourseDelayDialogFragment()
            val args = Bundle()
            args.putString(DESC, desc)
            args.putString(CTM_ID, ctm_id)
            fragment.arguments = args
            return fragment
        }

        fun setCourseDelay(courseDelayAction: ICourseDelayOnClickListener) {
            mCourseDelayAction = courseDelayAction
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key becomes the text "null" through toString.
        arguments?.let {
            mDesc = it.getString(DESC).toString()
            mCtmId = it.getString(CTM_ID).toString()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        //利用建造者生成AlertDialog
        var builder: AlertDialog.Builder? = null
        activity?.let {
            builder = AlertDialog.Builder(it, R.style.AlertDialog)
        }

        //加载对话框的内容布局
        val inflater =
            this@CourseDelayDialogFragment.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.dialog_course_delay, null)
        initContentView(contentView)
        //将样式View设置给builder
        builder?.setView(contentView)

        val alertDialog: AlertDialog? = builder?.create()
        //窗口背景设为透明
        alertDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    override fun onResume() {
        super.onResume()
        // On landscape tablets only, the window becomes a centred square 35% of the app screen
        // width: a 2000 px wide screen gives 700×700.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
            )
        }
    }

    /**
     * Skips a destroyed manager, removes this fragment before super.show adds it again, and only
     * logs any exception, so a failed show leaves no dialog.
     */
    override fun show(manager:FragmentManager,tag:String?){
        if (manager.isDestroyed){
            return
        }
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
