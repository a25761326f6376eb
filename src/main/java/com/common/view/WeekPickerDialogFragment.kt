/*
 * Shows a bottom sheet of weekday checkboxes built from a JSON list that the caller passes in.
 * newInstance puts the title and JSON into the arguments, and onCreate reads them back.
 * onCreateView then calls initContentView, which parses the list, binds it to the adapter and
 * wires the two buttons. The adapter writes each checkbox change into the same list objects, so
 * Confirm serializes the edited list, saves it under "studyRemind" with SPUtils, and passes that
 * JSON to the listener. The host context must implement OnWeekPickerClick, or onAttach throws.
 */
package com.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.Constants.BeanWeekTime
import com.common.R
import com.common.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE = "title"
private const val WEEK_DATA = "weekData"

class WeekPickerDialogFragment : BottomSheetDialogFragment() {

    var listener: OnWeekPickerClick? = null
    private var textTitle = ""
    private var weekData = ""

    private fun initContentView(view: View) {
        val tvTitle = view.find<TextView>(R.id.tv_title)
        // An empty title hides the header. The text is still assigned, so the view stays
        // consistent if it is shown later.
        if (textTitle.isEmpty()) {
            tvTitle.visibility = View.GONE
        }
        tvTitle.text = textTitle
        val dataType = object : TypeToken<MutableList<BeanWeekTime>>() {}.type
        // This one list instance backs the adapter, and the checkbox callbacks mutate its
        // elements. That is why the toJson calls below include the user's edits.
        val listData = Gson().fromJson<Any>(weekData, dataType) as MutableList<BeanWeekTime>
        val rvWeek = view.find<RecyclerView>(R.id.rv_week)
        rvWeek.layoutManager = LinearLayoutManager(context)
        val adapter = WeekDataAdapter()
        rvWeek.adapter = adapter
        adapter.setNewData(listData)
        val tvCancel = view.find<View>(R.id.tv_cancel)
        tvCancel.onClick {
            dismiss()
        }
        val tvConfirm = view.find<View>(R.id.tv_confirm)
        tvConfirm.onClick {
            // The save happens before the listener is notified, so the stored value already
            // matches what the listener receives.
            val setting = SPUtils("studyRemind", "")
            setting.save("studyRemind", Gson().toJson(listData))
            // The listener is cleared in onDetach. If it is null here, the notification is
            // skipped, but the selection is still saved.
            listener?.run {
                this.onWeekPicker(Gson().toJson(listData))
            }
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context is checked, so a parent fragment that implements the
        // interface is not picked up.
        if (context is OnWeekPickerClick) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Calling toString on a missing key yields the text "null", not an empty string. In
            // that case the title stays visible.
            textTitle = it.getString(TITLE).toString()
            weekData = it.getString(WEEK_DATA).toString()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent, so the container's layout parameters are not
        // applied to the root.
        val view = inflater.inflate(R.layout.layout_week_switch, null)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container exists only once the dialog is laid out, so the adjustment waits for
        // the first global layout. The listener removes itself at once, so the code runs a single
        // time.
        view.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val dialog = dialog as BottomSheetDialog
                        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        val behavior = BottomSheetBehavior.from(bottomSheet!!)
                        // The sheet opens fully expanded, and a peek height of 0 means a collapse
                        // from there leaves no partial strip.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.peekHeight = 0
                    }
                })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any earlier add of this same instance is removed before showing, so it is not added
        // twice. If that fails, the exception is printed and the dialog stays hidden.
        if (manager.isDestroyed) return
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class WeekDataAdapter() : BaseQuickAdapter<BeanWeekTime, BaseViewHolder>(R.layout.item_week_switch) {

        override fun convert(helper: BaseViewHolder, item: BeanWeekTime?) {
            helper.setText(R.id.tv_weekDay, item?.name)
            helper.getView<CheckBox>(R.id.cb_weekDay).isChecked = item?.isCheck ?: false
            // The listener is set again on every bind. It indexes data by the holder's current
            // layout position, so it updates whichever item the row now shows.
            helper.getView<CheckBox>(R.id.cb_weekDay).setOnCheckedChangeListener { buttonView, isChecked ->
                data[helper.layoutPosition].isCheck = helper.getView<CheckBox>(R.id.cb_weekDay).isChecked
            }
        }
    }

    interface OnWeekPickerClick {
        fun onWeekPicker(weekData: String)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param title title
         * @return A new instance of fragment WeekPickerDialogFragment.
         */
        @JvmStatic
        fun newInstance(title: String, weekData: String) =
                WeekPickerDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(TITLE, title)
                        putString(WEEK_DATA, weekData)
                    }
                }
    }

}
