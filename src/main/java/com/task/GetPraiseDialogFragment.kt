/*
 * newInstance puts the JSON text in the arguments, onCreate copies it to praiseData, and
 * onCreateDialog inflates the layout and fills it through initContentView before building the
 * dialog. initContentView parses the text into one list that both the card adapter and the reward
 * click read. The cards scroll sideways and snap, and a scroll listener keeps a "position/total"
 * label in step with them. The dialog can't be cancelled, so the reward button, which also
 * dismisses it, is the way out.
 */
package com.task

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanPraiseList
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Shows the unread parents' praise entries as a row of cards. The reward button hands their sp_ids,
 * joined with commas, to the listener set with setPraiseDialog, which marks them read.
 */
class GetPraiseDialogFragment : DialogFragment() {
    private var praiseData = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no "praise_data" key, getString gives null and toString turns it into the text
            // "null". Gson reads that as null, so the list ends up empty.
            praiseData = it.getString("praise_data").toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), com.common.R.style.FullDialog)
        val view = LayoutInflater.from(requireContext()).inflate(com.common.R.layout.layout_get_praise, null)
        initContentView(view)
        builder.setView(view)
        val dialog = builder.create()
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return dialog
    }

    private fun initContentView(view: View) {
        val listType = object : TypeToken<List<BeanPraiseList>>() {}.type
        // Text that is not valid JSON throws here and gives null, as does the JSON null literal.
        // Both fall back to an empty list, and the copy is mutable because the adapter takes a
        // MutableList.
        val list = (try {
            Gson().fromJson<List<BeanPraiseList>>(praiseData, listType)
        } catch (e: Exception) {
            null
        } ?: emptyList()).toMutableList()
        val rv = view.findViewById<RecyclerView>(com.common.R.id.rv_getPraise)
        val tvProgress = view.findViewById<TextView>(com.common.R.id.tv_praiseProgress)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.layoutManager = layoutManager
        rv.adapter = PraiseAdapter(requireContext(), list)
        LinearSnapHelper().attachToRecyclerView(rv)
        // Three entries start the label at "1/3"; an empty list shows no label at all.
        tvProgress.text = if (list.isEmpty()) "" else "1/${list.size}"
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Mid-drag, no card may be fully visible and the call gives -1, so the label keeps
                // its last text. After settling on the third of four cards, pos is 2 and the label
                // reads "3/4".
                val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (pos >= 0) tvProgress.text = "${pos + 1}/${list.size}"
            }
        })
        view.findViewById<View>(com.common.R.id.btn_getReward).onClick {
            // Every entry goes, not only the ones scrolled to: sp_ids "11" and "12" give "11,12",
            // and an empty list gives "". With no listener set, the call is skipped and the dialog
            // still closes.
            mGetPraise?.getPraise(list.joinToString(",") { it.sp_id })
            dismiss()
        }
    }

    inner class PraiseAdapter(val context: Context, list: MutableList<BeanPraiseList>) :
        BaseQuickAdapter<BeanPraiseList, BaseViewHolder>(com.common.R.layout.item_get_praise_dialog, list) {
        override fun convert(helper: BaseViewHolder, item: BeanPraiseList?) {
            Glide.with(context).load(item?.config?.pic_url).placeholder(R.drawable.ic_lx100_placeholder)
                .into(helper.getView<ImageView>(com.common.R.id.iv_praise))
            helper.setText(com.common.R.id.tv_praiseDesc, item?.text)
            helper.setText(com.common.R.id.tv_praiseName, item?.config?.title)
            helper.setText(com.common.R.id.tv_praiseParent, item?.name)
            helper.setText(com.common.R.id.tv_praiseTag, "+${item?.config?.coin}")
            helper.setText(com.common.R.id.tv_praiseTime, item?.date)
        }
    }

    interface IGetPraiseOnClickListener {
        fun getPraise(ids: String)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        try {
            // Removing this instance first, with a commit that tolerates saved state, takes it out
            // of the manager before super.show adds it again. Any exception here is printed and
            // the dialog is then not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Shared by every instance; the last call to setPraiseDialog wins. */
        private var mGetPraise: IGetPraiseOnClickListener? = null

        @JvmStatic
        fun newInstance(data: String) =
            GetPraiseDialogFragment().apply {
                arguments = Bundle().apply { putString("praise_data", data) }
            }

        fun setPraiseDialog(callBack: IGetPraiseOnClickListener) {
            mGetPraise = callBack
        }
    }
}
