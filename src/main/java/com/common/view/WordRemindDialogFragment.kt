/*
 * Shows a confirmation dialog with a title, an HTML-formatted description and two buttons, built
 * from the arguments passed to newInstance. onCreate copies those arguments into fields,
 * onCreateDialog inflates the layout and binds the fields and click handlers, and onResume sizes
 * the window from screen width and orientation. The confirm button calls the instance listener set
 * by setRemindAction, or else the listener stored in the companion by setRemind, and then closes
 * the dialog. show returns without showing once the manager is destroyed, and otherwise removes
 * this fragment before showing it again.
 */
package com.common.view

import android.annotation.SuppressLint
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
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val TITLE = "title"
private const val DESC = "desc"

class WordRemindDialogFragment : DialogFragment() {
    interface IRemindOnClickListener {
        fun remindAction()
    }

    private var mTitle: String = ""
    private var mDesc: String = ""
    private var remindAction: IRemindOnClickListener? = null

    /**
     * Button text, colors and backgrounds are fixed here, and only the title and description come
     * from the arguments. The lifecycle runs onCreate before onCreateDialog, so those fields are
     * filled by the time this is called.
     */
    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_apply).text = "全部重筛"
        view.findViewById<TextView>(R.id.tv_refuse).text = "取消操作"
        view.findViewById<TextView>(R.id.tv_apply).setTextColor(Color.parseColor("#FFFFFF"))
        view.findViewById<TextView>(R.id.tv_refuse).setTextColor(Color.parseColor("#333333"))
        view.findViewById<TextView>(R.id.tv_apply)
            .setBackgroundResource(R.drawable.shape_solid_ff5d65_corners_8)
        view.findViewById<TextView>(R.id.tv_refuse)
            .setBackgroundResource(R.drawable.shape_solid_f7f7f7_corners_8)
        view.findViewById<TextView>(R.id.tv_title).text = mTitle
        // The description is parsed as HTML, so callers can pass markup for emphasis, while plain
        // text shows unchanged.
        view.findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(mDesc)
        //申请按钮
        view.findViewById<TextView>(R.id.tv_apply).onClick {
            (remindAction ?: mRemind)?.remindAction()
            // The instance listener takes precedence over the companion one. With neither set, the
            // button only closes the dialog.
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_refuse).onClick {
            //取消操作，直接关闭当前弹窗
            dismiss()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null only when the fragment is created without newInstance, and then both
        // fields keep their empty defaults.
        arguments?.run {
            mTitle = getString(TITLE).toString()
            mDesc = getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with a null parent because the AlertDialog built here supplies its
        // own container.
        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.FullScreen)
        }
        val inflater: LayoutInflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_remind, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        // A transparent window background lets the layout's own drawable shapes define the visible
        // edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a rotation re-applies the size. It returns early while the
        // dialog or its window is absent.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.setGravity(Gravity.CENTER)
        val width = ScreenUtils.getAppScreenWidth()
        val isPadLandscape = (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                && SystemUtil.isPad(requireContext()))
        // Pad landscape is checked first because it is also plain landscape. For a width of 2000
        // this gives 700 on a pad in landscape and 1000 on a phone in landscape, and a width of
        // 1080 in portrait gives 918.
        val multiplying = when {
            isPadLandscape -> 0.35 //pad横屏
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> 0.5
            else -> 0.85 //竖屏
        }
        val targetWideScale = (width * multiplying).toInt()
        // Height follows the content, so only the width is scaled.
        val targetHeightScale = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(targetWideScale, targetHeightScale)
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, desc: String) =
            WordRemindDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                }
            }

        /**
         * Held in the companion, so one listener is shared by every instance and stays until
         * setRemind replaces it.
         */
        private var mRemind: IRemindOnClickListener? = null
        fun setRemind(remind: IRemindOnClickListener) {
            this.mRemind = remind
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setRemindAction(remind: IRemindOnClickListener): WordRemindDialogFragment {
        this.remindAction = remind
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            // Removing first clears an earlier add of this same instance so super.show can add it
            // again. commitAllowingStateLoss lets the removal run after state was saved, and an
            // exception from either step is printed instead of thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
