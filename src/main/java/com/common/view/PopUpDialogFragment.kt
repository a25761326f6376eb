/*
 * Presents a bottom sheet listing strings for a single choice, with an optional title and a cancel
 * control, created through newInstance so title, items and current selection live in the fragment
 * arguments. The host context must implement OnPopItemClick: onAttach stores it, onCreate copies
 * the arguments into fields, onCreateView builds the list through PopAdapter, and onViewCreated
 * expands the sheet once it is laid out. Picking a row reports its position to the host and
 * dismisses the sheet; onDetach drops the host reference.
 */
package com.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.R
import com.common.base.BaseRecyclerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bottom sheet that lets the user pick one item from a list
 */
class PopUpDialogFragment : BottomSheetDialogFragment() {

    private var items: ArrayList<String>? = null
    private var listener: OnPopItemClick? = null
    private var textTitle: String = ""
    private var selected: String = ""

    companion object {
        private const val ARG_PARAM1 = "title"
        private const val ARG_PARAM2 = "items"
        private const val ARG_PARAM3 = "selected"
        @JvmStatic
        fun newInstance(title: String, items: ArrayList<String>, selected: String) =
            PopUpDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, title)
                    putStringArrayList(ARG_PARAM2, items)
                    putString(ARG_PARAM3, selected)
                }
            }
    }

    /**
     * Must run after onCreate, since the adapter and title read selected, textTitle and items set
     * there.
     */
    private fun initContentView(view: View) {
        val adapter = PopAdapter(
            selected,
            resources.getColor(R.color.textColorSecondary),
            resources.getColor(R.color.color_FF7A32)
        )
        val title = view.findViewById<TextView>(R.id.pop_title)
        // An empty title hides the header entirely rather than leaving a blank line.
        if (textTitle.isEmpty()) {
            title.visibility = View.GONE
        }
        title.text = textTitle
        val list = view.findViewById<RecyclerView>(R.id.pop_item_list)
        adapter.setData(this.items)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The custom divider is attached only when a context is available; otherwise the list has
        // no separators.
        context?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.shape_sample_divider)
            itemDecoration.setDrawable(drawable!!)
            list.addItemDecoration(itemDecoration)
        }




        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<String> {
            override fun onItemLongClick(v: View?, position: Int, data: String?) {

            }

            override fun onItemClick(v: View?, position: Int, data: String?) {
                // The position is an index into the items passed to newInstance, e.g. tapping the
                // second of ["A", "B"] reports 1.
                listener?.onPopItemClick(position)
                this@PopUpDialogFragment.dismiss()
            }
        })
        val cancel = view.findViewById<View>(R.id.cancel)
        cancel.onClick { dismiss() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the host context is checked as the listener, so a parent fragment implementing the
        // interface is not picked up; any other host fails immediately with an exception.
        if (context is OnPopItemClick) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            textTitle = it.getString(ARG_PARAM1).toString()
            selected = it.getString(ARG_PARAM3).toString()
            items = it.getStringArrayList(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_popup_fragment, null)
        initContentView(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached host.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregisters itself on the first layout pass so the sheet is forced open once,
                // not on every later layout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = this@PopUpDialogFragment.dialog
                val bottomSheet =
                    (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                // The expanded state opens the sheet at full height, and a peek height of 0 leaves
                // no part of it visible in the collapsed state.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
            }
        })

    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        try {
            // Removes any previous attachment of this instance, allowing state loss, before
            // showing it again; exceptions from either step are printed rather than rethrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnPopItemClick {
        fun onPopItemClick(position: Int)
    }


}
