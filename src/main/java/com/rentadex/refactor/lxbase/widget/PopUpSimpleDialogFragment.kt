/*
 * Shows a bottom sheet with a title from its arguments, plus cancel and yes buttons. newInstance
 * stores the title in the bundle, onCreate reads it back, and onCreateView inflates the layout and
 * wires the buttons. The host context must implement OnSimplePopItemClick, which onAttach enforces
 * and onDetach clears.
 */
package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rentadex.R

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val ARG_PARAM1 = "title"

class PopUpSimpleDialogFragment : BottomSheetDialogFragment() {

    private var textTitle: String = ""
    private var listener: OnSimplePopItemClick? = null

    private fun initContentView(view: View) {
        view.find<TextView>(R.id.pop_title).text = textTitle
        view.find<View>(R.id.cancel).onClick { dismiss() }
        // The host callback runs before dismiss, and once onDetach has cleared the listener the
        // safe call turns a yes tap into a plain dismiss.
        view.find<View>(R.id.yes).onClick {
            listener?.onPopYesItemClick()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the callback fails at once rather than on the first yes tap.
        if (context is OnSimplePopItemClick) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnSimplePopItemClick")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing title key into the text null rather than an
            // empty string.
            textTitle = "${it.getString(ARG_PARAM1)}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_simple_popup_fragment, null)
        initContentView(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    interface OnSimplePopItemClick {
        fun onPopYesItemClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String): PopUpSimpleDialogFragment {
            return PopUpSimpleDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, title)
                }
            }
        }
    }
}
