/*
 * Shows a dialog with a grid of medal images and a close icon. newInstance receives the medals as
 * a JSON string together with a column count. onCreate parses the JSON with Gson into a list,
 * onCreateDialog inflates the layout and hands that list to the grid adapter, and onResume fixes
 * the window width at 300 dp. The list is lateinit, so onCreate must have run with arguments
 * before the view is built.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.jetbrains.anko.sdk27.coroutines.onClick

private const val MedalList = "MedalList"

private const val ItemNum = "ItemNum"

class MedalDialogFragment : DialogFragment() {
    private var mItemNum: Int = 0
    /**
     * Assigned only in onCreate when arguments exist; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMedalData: (MutableList<BeanCardList>)

    companion object {
        @JvmStatic
        fun newInstance(list: String, itemNum: Int) = MedalDialogFragment().apply {
            arguments = Bundle().apply {
                putString(MedalList, list)
                putInt(ItemNum, itemNum)
            }
        }
    }

    private fun initContentView(view: View) {
        view.findViewById<View>(R.id.iv_dismiss).onClick {
            dismiss()
        }
        val medalList = view.findViewById<RecyclerView>(R.id.rv_medalList)
        // The column count comes from itemNum. GridLayoutManager rejects a span count below 1, so
        // newInstance needs a value of at least 1.
        medalList.layoutManager = GridLayoutManager(context, mItemNum)
        // The adapter is created only while the fragment has a context; without one the grid gets
        // no adapter and stays empty.
        val adapter = context?.let { MedalListAdapter(it) }
        adapter?.setNewData(mMedalData)
        medalList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mItemNum = it.getInt(ItemNum)
            val result = it.getString(MedalList)
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds BeanCardList items rather than untyped maps.
            mMedalData = Gson().fromJson(result, object : TypeToken<MutableList<BeanCardList>>() {}.type)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A transparent background is applied below, so the layout's own shape forms the visible
        // dialog.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.dialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_medal_list, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        // The width is fixed at 300 dp converted to pixels, for example about 900 px at density 3,
        // while the height follows the content.
        dialog?.window?.setLayout(SizeUtils.dp2px(300f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    inner class MedalListAdapter(val context: Context) :
        BaseQuickAdapter<BeanCardList, BaseViewHolder>(R.layout.item_medal_list) {
        /**
         * Each cell loads its medal's pic_url into civ_more; a null item hands Glide a null model.
         */
        override fun convert(helper: BaseViewHolder, item: BeanCardList?) {
            Glide.with(context)
                .load(item?.pic_url)
                .into(helper.getView<ImageView>(R.id.civ_more))
        }
    }
}
