/*
 * Shows a confirmation dialog with a title line and a list of label/value rows parsed from a JSON
 * string, and reports acceptance to a listener kept in the companion object. newInstance packs the
 * strings into the arguments, onCreate copies them into fields, and onCreateDialog inflates the
 * layout and hands it to initContentView, which parses the rows and binds the buttons. The
 * listener must be registered through setConfirmGift before the apply button is tapped. onResume
 * resizes the window on landscape tablets, and show re-adds the fragment after removing it.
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

/**
 * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val DATA = "data"
private const val GIFT_NAME = "giftName"
private const val TYPE = "type"
private const val VALUE = "value"

class ConfirmGiftDialogFragment : DialogFragment() {
    /**
     * Empty until onCreate copies the arguments in, so anything that reads these must run after
     * onCreate.
     */
    private var giftName = ""
    private var type = ""
    private var value = ""
    private var data = ""

    private fun initContentView(view: View) {
        val listType = object : TypeToken<List<List<String>>>() {}.type

        // data must be a JSON array of string arrays. For example, [["Gift","Cup"],["Count","1"]]
        // gives two rows. Malformed JSON makes Gson throw here, while the dialog is being created.
        val rows = Gson().fromJson<Any>(data, listType) as MutableList<MutableList<String>>


        view.findViewById<TextView>(R.id.tv_giftDesc).text = giftName
        val rvGiftDesc = view.findViewById<RecyclerView>(R.id.rv_giftDesc)
        val adapter = GiftDescAdapter()
        rvGiftDesc.layoutManager = LinearLayoutManager(requireContext())
        rvGiftDesc.adapter = adapter
        // setNewData replaces whatever the adapter held with the parsed rows.
        adapter.setNewData(rows)
        val refuse = view.findViewById<View>(R.id.btn_refuse)
        refuse.onClick {
            this@ConfirmGiftDialogFragment.dismiss()
        }
        val btn_apply = view.findViewById<View>(R.id.btn_apply)
        // Calls the listener before dismissing. If setConfirmGift was never called, the tap only
        // closes the dialog.
        btn_apply.onClick {
            mAction?.confirmGiftAction()
            this@ConfirmGiftDialogFragment.dismiss()
        }
    }

    /**
     * Renders each row from its first two entries as "label：value" through HTML, with the label in
     * grey #999999 and the value in dark #333333. For example, ["Count","1"] shows "Count：1".
     */
    inner class GiftDescAdapter :
        BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_confirm_gift) {
        override fun convert(helper: BaseViewHolder, item: List<String>?) {

            helper.setText(
                R.id.tv_confirmGift,
                Html.fromHtml("<font color='#999999'>${item?.get(0)}：</font><font color='#333333'>${item?.get(1)}</font>")
            )

        }

    }

    interface IConfirmGiftOnClickListener {
        fun confirmGiftAction()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getString gives null for a missing key, and toString turns that into the text "null"
        // instead of leaving the field empty.
        arguments?.let {
            giftName = it.getString(GIFT_NAME).toString()
            type = it.getString(TYPE).toString()
            value = it.getString(VALUE).toString()
            data = it.getString(DATA).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        //利用建造者生成AlertDialog
        var builder: AlertDialog.Builder? = null
        // The builder stays null when no activity is attached.
        activity?.let {
            builder = AlertDialog.Builder(it, R.style.AlertDialog)
        }

        //加载对话框的内容布局
        val inflater =
            this@ConfirmGiftDialogFragment.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.layout_confirm_gift, null)
        initContentView(contentView)
        //将样式View设置给builder
        builder?.setView(contentView)
        //alertDialog实际就是builder创建出来的
        val alertDialog: AlertDialog? = builder?.create()
        // Lets a tap outside the dialog dismiss it.
        alertDialog?.setCanceledOnTouchOutside(true)
        //窗口背景设为透明
        alertDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the size is applied again after returning to the screen.
        // Only tablets in landscape get a centred square half the app screen width: a 1600 px wide
        // screen gives 800×800. Every other case keeps the default size.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.5).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.5).toInt()
            )
        }
    }

    /**
     * A destroyed manager shows nothing. Otherwise the fragment is removed first, then added again
     * by super.show. Any exception is only logged, so the dialog simply does not appear.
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

    companion object {
        /**
         * Held statically, so one listener is shared by every instance and outlives each dialog.
         * Each call to setConfirmGift replaces it for all instances.
         */
        private var mAction: IConfirmGiftOnClickListener? = null

        /**
         * 创建带参数的实例
         */
        @JvmStatic
        fun newInstance(
            giftName: String,
            data: String,
            type: String,
            value: String
        ): ConfirmGiftDialogFragment {
            val fragment =
                ConfirmGiftDialogFragment()
            val args = Bundle()
            args.putString(GIFT_NAME, giftName)
            args.putString(TYPE, type)
            args.putString(VALUE, value)
            args.putString(DATA, data)
            fragment.arguments = args
            return fragment
        }

        fun setConfirmGift(action: IConfirmGiftOnClickListener) {
            mAction = action
        }
    }
}
