/*
 * Shows a bottom sheet with close, share and print buttons and reports the id of the tapped view
 * to a host implementing OnSharePopItemClick. onAttach picks the host, checking the parent
 * fragment first and then the context, and throws if neither implements it; onDetach clears it.
 * onCreateView inflates the layout, wires the buttons, and sets the peek height to the sheet's
 * full height once the dialog shows. show skips destroyed managers and removes this instance
 * before adding it again.
 */
package com.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.common.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.jetbrains.anko.sdk27.coroutines.onClick

class PopUpSharePrintDialogFragment : BottomSheetDialogFragment() {
    private var textTitle: String = ""

    private var listener: OnSharePopItemClick? = null

    private fun initContentView(view: View) {
        view.findViewById<View>(R.id.iv_close).onClick {
            dismiss()
        }
        view.findViewById<View>(R.id.constraint_wechat).onClick {
            // Share and print pass their own view ids, so the host must compare the id to tell the
            // two actions apart.
            listener?.onShareItemClick(it?.id)
            dismiss()
        }
        view.findViewById<View>(R.id.constraint_print).onClick {
            listener?.onShareItemClick(it?.id)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when {
            // A parent fragment that implements the interface takes precedence over the hosting
            // activity.
            parentFragment is OnSharePopItemClick -> parentFragment as OnSharePopItemClick?

            context is OnSharePopItemClick -> context
            else -> null
        }
        if (listener == null) {
            // Failing here lets the click handlers assume a host exists for as long as the
            // fragment is attached.
            throw RuntimeException("$context must implement OnSimplePopItemClick")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_pop_share_print, null)
        initContentView(view)
        // The dialog is already created by the time onCreateView runs, so the show listener can be
        // set here.
        dialog?.let { dlg ->
            dlg.setOnShowListener {
                val dialog: BottomSheetDialog = this.dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val coordinator = bottomSheet?.parent as CoordinatorLayout
                val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                // Making the peek height equal to the sheet's height shows the whole sheet in the
                // collapsed state.
                behavior.peekHeight = bottomSheet.height
                dialog.setCancelable(true)
                // Requests a new layout pass so the changed peek height takes effect.
                coordinator.parent.requestLayout()
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to its host after detaching.
        listener = null
    }

    interface OnSharePopItemClick {
        fun onShareItemClick(id: Int?)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PopUpSharePrintDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed manager returns silently without showing anything.
        if (manager.isDestroyed) {
            return
        }
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // Removing this instance first, with a commit allowed after state is saved, lets the
            // same instance be shown again. Any exception is only logged, so a failed show is
            // silent.
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
