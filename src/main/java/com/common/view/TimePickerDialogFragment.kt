/*
 * Bottom-sheet time picker that stores a title and an "hour,minute" string as arguments, presets a
 * 24-hour TimePicker from that string, and reports the chosen time. onCreate copies the arguments
 * into fields, onCreateView inflates the layout and calls initContentView to fill the picker and
 * wire the buttons. On confirm, the time is formatted, saved through SPUtils under "dayTime",
 * passed to listener and the sheet is dismissed. onAttach requires the host context to implement
 * OnTimePickerClick, and onDetach clears it. onViewCreated waits for the first layout pass to open
 * the sheet fully.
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
import android.widget.TimePicker

import androidx.fragment.app.FragmentManager

import com.common.R
import com.common.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar

import org.jetbrains.anko.sdk27.coroutines.onClick

private val TITLE = "title"
private val TIME_DATA = "timeData"

class TimePickerDialogFragment : BottomSheetDialogFragment() {
    interface OnTimePickerClick {
        fun onTimePicker(time: String)
    }

    /**
     * Set in onAttach from the host and cleared in onDetach, so it is non-null only while
     * attached.
     */
    var listener: OnTimePickerClick? = null
    private var textTitle: String = ""
    private var timeData: String = ""
    /**
     * Updated on every wheel change without padding and overwritten on confirm with a padded
     * minute, e.g. 9:05 is "9,5" while scrolling and "9,05" after confirm.
     */
    var time: String = ""
    companion object {
        @JvmStatic
        fun newInstance(title: String, timeData: String) =
            TimePickerDialogFragment().apply {
                val bundle: Bundle = Bundle()
                bundle.putString(TITLE, title)
                bundle.putString(TIME_DATA, timeData)
                with(this) {
                     arguments = bundle
                }
            }
    }

    private fun initContentView(view: View) {
        // timeData must hold at least two comma-separated integers; "8,30" gives hour 8 and minute
        // 30, while an empty string fails in toInt and "8" fails on the missing second element.
        val timeArr: List<String> = timeData.split(",");
        val TimePicker: TimePicker = view.findViewById<TimePicker>(R.id.mTimePicker)
        TimePicker.setIs24HourView(true)
        TimePicker.setHour(timeArr[0].toInt())
        TimePicker.setMinute(timeArr[1].toInt())

        val title = view.findViewById<TextView>(R.id.tv_title)
        // Only hides the view; the text below is still assigned.
        if (textTitle.isEmpty()) {
            title.visibility = View.GONE
        }
        title.text = textTitle
        view.findViewById<View>(R.id.tv_cancel).onClick {
            dismiss()
        }
        view.findViewById<View>(R.id.tv_confirm).onClick {
            // Only the minute is padded and the hour is left as is, so 7:03 gives "7,03".
            time = "${TimePicker.getHour()},${if (TimePicker.minute < 10) "0" + TimePicker.minute else TimePicker.minute}"
            SPUtils("dayTime", "").save("dayTime", time)
            listener?.onTimePicker(time)
            dismiss()
        }



        TimePicker.setOnTimeChangedListener { view, hourOfDay, minute ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            time = "$hourOfDay,$minute"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnTimePickerClick makes attach throw, so this sheet can
        // only be shown from such a context.
        if (context is OnTimePickerClick) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            textTitle = getString(TITLE).toString()
            timeData = getString(TIME_DATA).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutRes = R.layout.layout_time_picker
        // Inflated with a null parent, so layout parameters on the root of the layout file are not
        // applied.
        val contentView = inflater.inflate(layoutRes, null)
        initContentView(contentView)
        return contentView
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
        view.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the expansion run only once, on the first
                    // layout pass; later layouts leave the sheet wherever the user dragged it.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val dialog = dialog!! as BottomSheetDialog
                    val bottomSheet: FrameLayout? =
                        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    val behavior: BottomSheetBehavior<View> =
                        BottomSheetBehavior.from<View>(bottomSheet!!)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With a peek height of 0, a collapsed sheet shows no content, so it is either
                    // fully open or out of view.
                    behavior.peekHeight = 0
                }
            })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Same guard as in the other dialogs: skip on a destroyed manager, remove any earlier
        // commit with state loss allowed, then show, printing and swallowing any exception.
        if (manager.isDestroyed) return
        try {
            val ft = manager.beginTransaction()
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



}
