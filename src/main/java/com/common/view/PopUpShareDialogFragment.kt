/*
 * Shows a share menu as a bottom sheet, with a title and an optional copy-link entry. newInstance
 * stores the title and status in the arguments. onCreate reads them back before onCreateView
 * builds the layout from them. Tapping the share or copy-link entries passes the tapped view's id
 * to the host, which onAttach requires to implement OnSharePopItemClick, and then closes the
 * sheet. Tapping cancel only closes it.
 */
package com.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager

import com.common.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * These keys link newInstance to onCreate, so both must use the same names for the values to
 * arrive.
 */
private const val ARG_PARAM1 = "title"
private const val ARG_PARAM2 = "status"

class PopUpShareDialogFragment : BottomSheetDialogFragment() {

    private var textTitle = ""
    private var copyStatus = 0
    private var listener: OnSharePopItemClick? = null

    companion object {

        @JvmStatic
        fun newInstance(title: String, status: Int): PopUpShareDialogFragment {
            return PopUpShareDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, title)
                    putInt(ARG_PARAM2, status)
                }
            }
        }
    }

    interface OnSharePopItemClick {
        fun onShareItemClick(id: Int?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the hosting Context itself, so attaching to a host that lacks
        // the interface stops with a RuntimeException.
        if (context !is OnSharePopItemClick) {
            throw RuntimeException(context.toString() + " must implement OnSimplePopItemClick")
        }
        listener = context

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing title into the literal text "null" rather than
            // leaving it empty.
            textTitle = "${it.getString(ARG_PARAM1)}"
            copyStatus = it.getInt(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var contentView: View? = null
        contentView = inflater.inflate(R.layout.layout_share_popup_fragment, null)
        initContentView(contentView)


        // Show the bottom sheet at its full height once the dialog appears
        dialog?.setOnShowListener {
            val dialog = dialog as BottomSheetDialog?
            val bottomSheet =
                dialog!!.findViewById<View>(com.common.R.id.design_bottom_sheet) as FrameLayout
            val coordinator = bottomSheet.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The peek height is set to the sheet's measured height, so it opens fully expanded
            // and not partly collapsed.
            behavior.peekHeight = bottomSheet.height
            coordinator.parent.requestLayout()
        }
        return contentView
    }

    private fun initContentView(contentView: View) {
        // Only a status of exactly 1 shows the copy-link entry; any other value, including the
        // default 0, hides it.
        if(copyStatus==1){
            contentView.findViewById<TextView>(R.id.tv_copyLink).visibility = View.VISIBLE
        }else{
            contentView.findViewById<TextView>(R.id.tv_copyLink).visibility = View.GONE
        }
        contentView.findViewById<TextView>(R.id.pop_title).text= textTitle
        contentView.findViewById<View>(R.id.cancel).onClick {
            dismiss()
        }
        contentView.findViewById<View>(R.id.tv_share_weixin).onClick {
            // The host tells the options apart by the view resource id passed here.
            listener?.onShareItemClick(it?.id)
            dismiss()
        }
        contentView.findViewById<View>(R.id.tv_share_friend).onClick {
            listener?.onShareItemClick(it?.id)
            dismiss()
        }
        contentView.findViewById<View>(R.id.tv_copyLink).onClick {
            listener?.onShareItemClick(it?.id)
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onDetach() {
        super.onDetach()
        // The reference is cleared so the sheet no longer calls into a host it has left.
        listener = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            // Any earlier instance of this fragment is removed first, with state loss allowed,
            // before showing it again; any exception is only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
