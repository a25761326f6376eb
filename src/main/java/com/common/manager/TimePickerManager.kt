/*
 * Shows a date-only picker that covers the forty years up to today and returns the chosen day to
 * the callback as a "yyyy-MM-dd" string. Callers share one lazily created instance, and each call
 * to show builds a new dialog. The dialog opens on the stored birth date when it falls within
 * range and on today otherwise.
 */
package com.common.manager

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimePickerManager private constructor() {

    /**
     * These fields start at zero, and a year of zero is treated as having no stored date.
     */
    private var birthyear = 0
    private var birthmonth = 0
    private var birthday = 0
    fun show(context: Context, dataSelected: (time: String) -> Unit) {
        var selectDate = Calendar.getInstance()
        var startDate = Calendar.getInstance()
        var endDate = Calendar.getInstance()
        var calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        // 设置开始时间
        startDate.set(year - 40, 0, 1)
        //设置结束时间
        endDate.set(year, month, day)
        // Any year outside the picker's range, such as the current year minus 41, falls back to
        // today so that the initial selection stays within bounds.
        if (birthyear == 0||birthyear>year||birthyear<year-40) {
            selectDate.set(year, month, day)
        } else {
            // birthmonth counts months from 1, but Calendar counts them from 0, so a value of 3
            // becomes index 2, which is March.
            selectDate.set(birthyear, birthmonth - 1, birthday)
        }

        val pvTime = TimePickerView.Builder(context,
            TimePickerView.OnTimeSelectListener { date, _ ->
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                dataSelected(formatter.format(date))
            }).setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(true)
            .setDividerColor(Color.DKGRAY)
            .setDate(selectDate)
            .setRangDate(startDate, endDate)
            .build()

        pvTime.show()
    }

    companion object {
        val instance: TimePickerManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TimePickerManager() }
    }
}
