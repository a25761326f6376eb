/*
 * Shows a confirm dialog with a title, a message, cancel and confirm buttons and a checkbox. The
 * factory stores the texts in the fragment's arguments, onCreate copies them into fields, and
 * onCreateDialog inflates the layout and binds those fields to the views. A button tap calls the
 * listener first and then dismisses. Ticking the checkbox saves its state through SPUtils under
 * the tip string. On tablets in landscape, onResume resizes the window.
 */
package com.rentadex.refactor.lxbase.widget

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.rentadex.R
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 标题、内容、取消、确定
 */
class SimpleChoseWithCheckBoxDialogFragment : DialogFragment() {

    /**
     * These defaults apply only when no arguments bundle is set; newInstance always sets all five
     * keys.
     */
    private var title = "提示"
    private var content = ""
    /**
     * Used both as the SPUtils constructor argument and as the key the checkbox state is saved
     * under.
     */
    private var tip = ""
    private var cancelStr = "取消"
    private var yesStr = "确定"
    /**
     * Until setChoseClickListener is called, this does nothing, so the buttons only dismiss the
     * dialog.
     */
    private var listener: SimpleChoseWithCheckBoxClickListener =
        ClickListener()

    private fun initContentView(view: View) {
        view.findViewById<TextView>(com.pay.R.id.tv_title).text = title
        view.findViewById<TextView>(com.pay.R.id.tv_content).text = content
        view.findViewById<TextView>(R.id.cancel).text = cancelStr
        // The listener runs before dismiss(), so it still sees the dialog as showing.
        view.findViewById<View>(R.id.cancel).onClick {
            listener.cancelClick()
            dismiss()
        }
        view.findViewById<TextView>(R.id.yes).text = yesStr
        view.findViewById<View>(R.id.yes).onClick {
            listener.yesClick()
            dismiss()
        }
        // Each toggle writes the new boolean at once; unticking saves false rather than removing
        // the entry.
        view.findViewById<CompoundButton>(R.id.cb_check).onCheckedChange { _, isChecked ->
            SPUtils(tip, true).save(tip, isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateDialog, so initContentView sees the values passed in.
        arguments?.let {
            title = it.getString("title").toString()
            content = it.getString("content").toString()
            tip = it.getString("tip").toString()
            cancelStr = it.getString("cancelStr").toString()
            yesStr = it.getString("yesStr").toString()
        }
    }


    /**
     * Needs an attached activity: the builder, the inflater lookup and the final dlg!! all depend
     * on it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, R.style.BDAlertDialog) }

        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with no parent; the AlertDialog supplies the container through setView.
        val v = inflater.inflate(R.layout.layout_simple_chose_with_box_dialog, null)
        initContentView(v)

        builder?.setView(v)
        val dlg = builder?.create()
        // An outside tap cancels the dialog without calling either listener method.
        dlg?.setCanceledOnTouchOutside(true)
        // 透明背景
        dlg?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))

        return dlg!!
    }

    override fun onResume() {
        super.onResume()
        // Applies only to tablets in landscape. Both sides use 35% of the app screen width, so a
        // 2000 px wide screen gives a 700 × 700 window.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            if (dialog != null) {
                with(dialog!!.window!!) {
                    setGravity(Gravity.CENTER)
                    setLayout(
                        (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                        (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
                    )
                }
            }
    }

    /**
     * The listener is not stored in the arguments. If the framework recreates the fragment, it
     * falls back to the no-op ClickListener.
     */
    fun setChoseClickListener(lis: SimpleChoseWithCheckBoxClickListener) {
        this.listener = lis
    }

    /**
     * First removes this instance from the manager in its own transaction, then shows it. Any
     * exception is printed and swallowed, so the caller gets no signal that the dialog was not
     * shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.remove(this)
            ft.commit()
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
         * @param title
         * @param content
         * @param tip
         * @param cancelStr
         * @param yesStr
         * @return A new instance of fragment SimpleChoseWithCheckBoxDialogFragment.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            content: String,
            tip: String,
            cancelStr: String,
            yesStr: String
        ): SimpleChoseWithCheckBoxDialogFragment {
            // These keys must match the ones onCreate reads.
            val fragment = SimpleChoseWithCheckBoxDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("tip", tip)
            args.putString("cancelStr", cancelStr)
            args.putString("yesStr", yesStr)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A no-op default, so the click handlers never need a null check.
     */
    class ClickListener : SimpleChoseWithCheckBoxClickListener {
        override fun cancelClick() {

        }

        override fun yesClick() {

        }
    }

}
