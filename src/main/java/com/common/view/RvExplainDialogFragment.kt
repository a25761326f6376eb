/*
 * Shows a dialog that lists explanation entries decoded from a JSON string, under a title and
 * above an optional footer text. newInstance packs the four strings into the fragment arguments,
 * and onCreate copies them into fields. onCreateDialog then inflates the layout and calls
 * initContentView, which parses the JSON with Gson and hands the list to a RuleAdapter. onResume
 * resizes the window on tablets in landscape, and show removes this same fragment from the manager
 * before showing it again.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.R
import com.common.util.SystemUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.jetbrains.anko.sdk27.coroutines.onClick

class RvExplainDialogFragment : DialogFragment() {
    private var mTitle = ""
    private var mDesc = ""
    private var mData = ""
    private var mFooter = ""

    /**
     * Gson fills these fields from matching JSON keys; the row layout reads only title and desc.
     */
    data class BeanTipArr(val credit: Int, val title: String, val d_type: String, val desc: String)

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = mTitle
        view.findViewById<View>(R.id.iv_close).onClick {
            dismiss()
        }

        /**
         * The TypeToken keeps the generic list type, so Gson builds BeanTipArr objects rather than
         * untyped maps. mData must be a JSON array:
         * [{"credit":1,"title":"A","d_type":"x","desc":"B"}] yields one row titled A.
         */
        val listType = object : TypeToken<MutableList<BeanTipArr?>?>() {}.type
        val data: MutableList<BeanTipArr> = Gson().fromJson(mData, listType)
        view.findViewById<TextView>(R.id.tv_title).text = mTitle

        // 初始化RecyclerView
        val ryRules = view.findViewById<RecyclerView>(R.id.rv_explain)
        val adapter = RuleAdapter()
        ryRules.layoutManager = LinearLayoutManager(requireContext())
        ryRules.adapter = adapter
        adapter.setNewData(data)


        /**
         * The footer view is attached only for a non-empty footer string, and it appears after the
         * last entry.
         */
        if (mFooter != "") {
            val footView = View.inflate(requireContext(), R.layout.footer_rv_explain, null)
            footView.findViewById<TextView>(R.id.tv_footer).text = mFooter
            adapter.setFooterView(footView)
        }

        view.findViewById<View>(R.id.iv_close).onClick {
            dismiss()
        }
    }


    inner class RuleAdapter : BaseQuickAdapter<BeanTipArr, BaseViewHolder>(R.layout.layout_rv_explain) {
        /**
         * Binds one entry's title and description into the layout_rv_explain row views.
         */
        override fun convert(helper: BaseViewHolder?, bean: BeanTipArr?) {
            if (helper != null) {
                helper.setText(R.id.tv_title, bean?.title)
                helper.setText(R.id.tv_desc, bean?.desc)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments exist, all four fields keep their empty-string defaults.
        if (arguments != null) {
            mTitle = requireArguments().getString(TITLE).toString()
            mDesc = requireArguments().getString(DESC).toString()
            mData = requireArguments().getString(DATA).toString()
            mFooter = requireArguments().getString(FOOTER).toString()
        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog_style theme is applied through the builder, and the inflated view becomes the
        // whole dialog content.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.dialog_style) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.layout_rv_explain_dialog, null)
        initContentView(rootView)
        builder?.setView(rootView)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        // Applies only to tablets in landscape. Width is 35% of the app screen width, and height
        // is set to the full screen width; for example, a 2000 px wide screen gives a 700 by 2000
        // window.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (dialog != null) {
                getDialog()!!.getWindow()!!.setGravity(Gravity.CENTER)
                getDialog()!!.getWindow()!!.setLayout(
                        (0.35 * ScreenUtils.getAppScreenWidth()).toInt(),
                        ScreenUtils.getAppScreenWidth()
                )
            }
        }
    }

    interface IExplainOnClickListener {
        fun explainAction()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed manager cannot run transactions, so show returns without showing anything.
        if (manager.isDestroyed) return
        // Any exception from the remove or show transaction is printed and swallowed, so the
        // dialog simply does not appear.
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Storing the strings in arguments lets them survive fragment re-creation, because
         * onCreate reads them back from there.
         */
        @JvmStatic
        fun newInstance(title: String, desc: String, data: String, footer: String): RvExplainDialogFragment {
            val f = RvExplainDialogFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(DESC, desc)
            args.putString(DATA, data)
            args.putString(FOOTER, footer)
            f.arguments = args
            return f
        }

        /**
         * This lives in the companion object, so one listener is shared by every instance, and
         * setExplain replaces any earlier one.
         */
        private var mExplain: IExplainOnClickListener? = null

        fun setExplain(listener: IExplainOnClickListener) {
            mExplain = listener
        }
    }
}

/**
 * These keys are shared by newInstance and onCreate, so both must use the same constants.
 */
private const val TITLE = "title"

private const val DESC = "desc"

private const val DATA = "data"

private const val FOOTER = "footer"
