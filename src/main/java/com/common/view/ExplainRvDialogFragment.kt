/*
 * Shows a dialog with the given title and a list of entries parsed from a JSON string. newInstance
 * puts title, desc and JSON into the arguments, and onCreate copies them into fields.
 * onCreateDialog then inflates the layout, and initContentView parses the JSON with Gson and
 * passes the list to a RecyclerView adapter. The fragment lifecycle runs onCreate before
 * onCreateDialog, so the fields are filled by the time the view is built.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.R
import com.common.util.SystemUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE = "title"
private const val DESC = "desc"
private const val DATA = "data"

/**
 * A simple [Fragment] subclass.
 * Use the [ExplainRvDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ExplainRvDialogFragment : DialogFragment() {

    interface IExplainOnClickListener {
        fun explainAction()
    }

    private var mTitle: String = ""
    private var mDesc: String = ""
    private var mData: String = ""

    private fun initContentView(view: View) {
        val datatype = object : TypeToken<List<BeanStudyTipList>>() {}.type
        // mData must be a JSON array of objects with title, desc and type, for example
        // [{"title":"A","desc":"B","type":"1"}]. Text that is not valid JSON makes Gson throw
        // here. The text "null" parses to null, which this cast to a non-null list does not
        // accept.
        val dataList = Gson().fromJson<Any>(mData, datatype) as MutableList<BeanStudyTipList>

        view.find<TextView>(R.id.tv_title).text = mTitle

        val explainAdapter = Adapter()
        with(view.find<RecyclerView>(R.id.rv_explain)) {
            this.layoutManager = LinearLayoutManager(requireContext())
            adapter = explainAdapter
        }
        // setNewData replaces the adapter's list with the parsed one, and convert then runs once
        // per visible row, in JSON order.
        explainAdapter.setNewData(dataList)

        view.find<View>(R.id.iv_close).onClick {
            dismiss()
        }
    }

    inner class Adapter :
        BaseQuickAdapter<BeanStudyTipList, BaseViewHolder>(R.layout.item_explain_rv_dialog) {
        override fun convert(helper: BaseViewHolder, item: BeanStudyTipList?) {
            // Title and desc are joined with a full-width colon, so {"title":"A","desc":"B"} shows
            // as A：B, and a null item would read null：null.
            helper.setText(R.id.tv_explain, "${item?.title}：${item?.desc}")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", so these fields never hold null.
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
            mData = it.getString(DATA).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder is null when there is no activity, and the LayoutInflater cast and the final
        // !! then throw, so this must run while the fragment is attached.
        val dialogBuilder = activity?.let { AlertDialog.Builder(it, R.style.FullDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.layout_explain_rv_dialog, null)
        initContentView(dialogView)

        dialogBuilder?.setView(dialogView)
        val alertDialog = dialogBuilder?.create()
        alertDialog?.setCanceledOnTouchOutside(true)
        // A transparent window background hides the default dialog frame, so only the layout's own
        // background shows.
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog!!
    }

    override fun onResume() {
        super.onResume()

        if (!SystemUtil.isPad(requireContext()) || !resources.configuration.orientation.equals(
                Configuration.ORIENTATION_LANDSCAPE
            )
        ) {

        } else {

        }
    }

    /**
     * Returns without showing if the manager is destroyed. Otherwise it removes this instance,
     * committing even after state is saved, and then adds it again through super.show. An
     * exception from either step is printed, and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.remove(this)
            ft.commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    data class BeanStudyTipList(val title: String, val desc: String, val type: String)

    companion object {
        private var mExplain: IExplainOnClickListener? = null

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param title Parameter 1.
         * @param desc Parameter 2.
         * @param data Parameter 3, a JSON list of [BeanStudyTipList].
         * @return A new instance of fragment ExplainRvDialogFragment.
         */
        @JvmStatic
        fun newInstance(title: String, desc: String, data: String) =
            ExplainRvDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                    putString(DATA, data)
                }
            }

        fun setExplain(listener: IExplainOnClickListener) {
            mExplain = listener
        }
    }
}
