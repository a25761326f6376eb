/*
 * Sets up a study-reminder screen that turns a chosen time of day and a set of weekdays into one
 * weekly repeating calendar event. Stored preferences seed the time label, the weekday label and
 * the reminder switch. The two picker dialogs report back through onTimePicker and onWeekPicker,
 * which refresh mLongDate and mWeekData. The title bar's end action checks calendar permissions,
 * then adds, updates or removes the event depending on the switch. It then saves the switch state
 * and closes the screen.
 */
package com.taltarex.pad

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.Constants
import com.common.base.BaseActivity
import com.common.calendar.CalendarEvent
import com.common.calendar.CalendarProviderManager
import com.common.callback.PermissionCallback
import com.common.util.SPUtils
import com.common.util.TimeUtils
import com.common.view.TimePickerDialogFragment
import com.common.view.WeekPickerDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltarex.R

import java.util.Calendar
import java.util.TimeZone

import kotlin.random.Random

import kotlinx.android.synthetic.main.activity_pad_study_reminder.*

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 功能：平板学习提醒
 */
@Route(path = "/PadStudyReminder/pad/PadStudyReminderActivity")
class PadStudyReminderActivity : BaseActivity(),
    WeekPickerDialogFragment.OnWeekPickerClick,
    TimePickerDialogFragment.OnTimePickerClick {

    /**是否已开启学习提醒，检查日历事件描述中是否含有应用标识*/
    private var haveLX100 = false
    private lateinit var timePickerDialog: TimePickerDialogFragment
    private lateinit var weekPickerDialog: WeekPickerDialogFragment

    /**
     * Comma-joined rule codes of the checked weekdays, each followed by a comma, for example
     * "MO,WE,"; it goes into BYDAY of the recurrence rule.
     */
    private var mWeekData = ""
    /**
     * Start time as the string returned by TimeUtils.dateToStamp; it stays empty until setDayData
     * succeeds, and while empty the save action refuses to run.
     */
    private var mLongDate = ""
    /**
     * JSON list of weekday entries kept under the key "studyRemind"; it falls back to the JSON of
     * Constants.REMIND.WEEK_TIME_LIST.
     */
    private val weekTime by SPUtils("studyRemind", Gson().toJson(Constants.REMIND.WEEK_TIME_LIST))
    /**
     * Stored time of day uses a comma between hour and minute, and setDayData turns it into a
     * colon.
     */
    private val dayTime by SPUtils("dayTime", "19,30")//19,30
    private val isCheckRemind by SPUtils("isCheckRemind", false)
    /**
     * Lazy, so the event captures mLongDate and mWeekData as they are on first access; picks made
     * after that do not change it. It has a random title from REMIND_LIST, ends 30000 after the
     * start value and repeats weekly from Sunday-based weeks.
     */
    private val calendarEvent: CalendarEvent by lazy {
        CalendarEvent(
            Constants.REMIND.REMIND_LIST[Random.nextInt(Constants.REMIND.REMIND_LIST.size)],
            "http://www.studyreminder.example/mk.php?do=mapp",
            TimeZone.getDefault().id, mLongDate.toLong(),
            mLongDate.toLong() + 30000,
            0, "FREQ=WEEKLY;INTERVAL=1;WKST=SU;BYDAY=$mWeekData"
        )
    }


    override fun checkIntent(intent: Intent) {
    }

    /**
     * The time and weekday settings area is shown only when the stored reminder flag is on.
     */
    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        if (isCheckRemind) {
            constraint_timer.visibility = View.VISIBLE
        } else {
            constraint_timer.visibility = View.GONE

        }
    }

    override fun onNetworkReConnected() {

    }

    /**
     * Without write access the screen closes. Once granted, the labels and the two fields are
     * filled from the stored time and weekdays.
     */
    override fun initData() {

        //获取权限
        permissionRequest("开启日历权限", Manifest.permission.WRITE_CALENDAR, "如需正常使用学习提醒等功能，需开启日历权限。", false, object : PermissionCallback {
            override fun permissionDenied() {
                finish()
            }

            override fun permissionGranted() {
                setDayData(dayTime)
                setWeekData(weekTime)

            }

      })
}



    @RequiresApi(Build.VERSION_CODES.O)
    override fun initListener() {
        // Toggling the switch only changes visibility; nothing is stored or sent to the calendar
        // until the title bar's end action runs.
        switch_reminder.isChecked = isCheckRemind
        switch_reminder.setOnCheckedChangeListener { view, b ->
            if (b) {
                constraint_timer.visibility = View.VISIBLE
            } else {
                constraint_timer.visibility = View.GONE

            }
        }
        // Saving needs both a start time and at least one weekday; otherwise the user is asked to
        // set the reminder again.
        titleBar_studyReminder.setEndTextAction {
            if (mLongDate != "" && mWeekData != "") {
                permissionRequest(this, "开启日历权限", mutableListOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), "如需正常使用学习提醒等功能，需开启日历权限。", false, object : PermissionCallback {
                    override fun permissionDenied() {
                        this@PadStudyReminderActivity.finish()
                    }

                    override fun permissionGranted() {
                        // On: update an existing marked event or add a new one. Off: delete marked
                        // events.
                        if (switch_reminder.isChecked) {
                            val account = CalendarProviderManager.obtainCalendarAccountID(this@PadStudyReminderActivity)
                            val reminderEvents = CalendarProviderManager.queryAccountEvent(this@PadStudyReminderActivity, account)
                            // Any event whose description contains "rentadex" counts as an
                            // existing reminder. That decides between updating it and adding a new
                            // one.
                            for (index in 0 until (reminderEvents?.size ?: 0)) {
                                if (reminderEvents[index].description != null) {
                                    val description = reminderEvents[index].description
                                    if (description.contains("rentadex")) {
                                        haveLX100 = true
                                    }
                                }
                            }
                            if (!haveLX100) {
                                addCalendarTime()
                            } else {
                                updateCalendarTime()
                            }
                        } else {
                            removeCalendarTime()
                        }

                        // The stored flag is written only after the calendar work, and then the
                        // screen closes.
                        if (switch_reminder.isChecked) {
                            SPUtils("isCheckRemind", false).save("isCheckRemind", true)

                        } else {
                            SPUtils("isCheckRemind", false).save("isCheckRemind", false)

                        }
                        finish()
                    }
                })

            } else {
                showToast("请重新设置学习提醒~")
            }
        }



        // Each dialog opens with the stored value, and its result comes back through onTimePicker
        // or onWeekPicker.
        tv_setTime.onClick {
            //创建自定义对话框
            timePickerDialog = TimePickerDialogFragment.newInstance("设置提醒时间", dayTime)
            timePickerDialog.show(supportFragmentManager, "timePicker")
        }
        tv_setWeek.onClick {
            weekPickerDialog = WeekPickerDialogFragment.newInstance("设置重复", weekTime)
            weekPickerDialog.show(supportFragmentManager, "weekPicker")
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_study_reminder
    }

    override fun onNetworkDisconnected() {

    }

    override fun onTimePicker(time: String) {
        setDayData(time)
    }

    /**
     * setWeekData appends to mWeekData, so it is cleared first to avoid keeping earlier days.
     */
    override fun onWeekPicker(weekData: String) {
        mWeekData = ""
        setWeekData(weekData)
    }


    /**初始化时分时的选择器的数据设置*/
    private fun setDayData(time: String) {
        //获取当前年月
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so 1 is added to get the month number used in the date
        // string.
        val year = calendar.get(Calendar.YEAR)
        val mouth = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // An empty time leaves mLongDate and the label unchanged.
        if (time == "") {
            showToast("设置时间失败")
        } else {
            // For time "19,30" this builds "year-month-day 19,30", and after the comma swap it
            // becomes "year-month-day 19:30" for today's date; month and day are not zero-padded.
            val dateStr = "$year-$mouth-$day $time"
            mLongDate = TimeUtils.dateToStamp(dateStr.replace(",", ":"))
            tv_setTime.text = time.replace(",", ":")
        }
    }

    /**初始化周几的选择器的数据设置*/
    private fun setWeekData(weekData: String) {
        // Gson needs the TypeToken to read the JSON back as a list of BeanWeekTime.
        val type = object : TypeToken<MutableList<Constants.BeanWeekTime>>() {}.type
        val weekTime = Gson().fromJson<MutableList<Constants.BeanWeekTime>>(weekData, type)
        for (index in 0 until weekTime.size) {
            if (weekTime[index].isCheck) {
                mWeekData += weekTime[index].rule + ","
            }
        }
        if (mWeekData != "") {
            // If all seven day codes are present, one full-week label replaces the list.
            if (mWeekData.contains("MO") && mWeekData.contains("TU") && mWeekData.contains("WE")
                && mWeekData.contains("TH") && mWeekData.contains("FR") && mWeekData.contains("SA") && mWeekData.contains("SU")
            ) {
                tv_setWeek.text = "周一至周日"
            } else {
                // Example: "MO,WE," becomes "周一,周三,", and dropLast removes the trailing comma to
                // give "周一,周三".
                var showWeekStr = mWeekData.replace("BYDAY=", "").replace("MO", "周一")
                    .replace("TU", "周二").replace("WE", "周三")
                    .replace("TH", "周四").replace("FR", "周五")
                    .replace("SA", "周六").replace("SU", "周日").dropLast(1)
                if (showWeekStr == "") {
                    tv_setWeek.text = "暂无设置"
                } else {
                    tv_setWeek.text = showWeekStr
                }
            }

        } else {
            tv_setWeek.text = "暂无设置"
        }

    }

    /**添加提醒事件*/
    fun addCalendarTime() {
        // Result codes: -2 shows the no-permission message, 0 success and -1 failure; any other
        // value shows nothing.
        val result = CalendarProviderManager.addCalendarEvent(this, calendarEvent)
        if (result == -2) {
            Toast.makeText(this, "暂无设置学习提醒权限~", Toast.LENGTH_SHORT).show()
        } else if (result == 0) {
            Toast.makeText(this, "学习提醒已开启~", Toast.LENGTH_SHORT).show()
        } else if (result == -1) {
            Toast.makeText(this, "学习提醒开启失败~", Toast.LENGTH_SHORT).show()
        }

    }

    /**修改提醒事件*/
    fun updateCalendarTime() {
        // Starts at -3 so the result is a failure when no marked event is found. Each marked event
        // is updated, and only the last update's return value, compared with 1, decides the
        // message.
        var flag = -3
        val account = CalendarProviderManager.obtainCalendarAccountID(this)
        val reminderEvents = CalendarProviderManager.queryAccountEvent(this, account)
        // A null query result and an empty list lead to different messages.
        if (reminderEvents != null) {
            if (reminderEvents.size == 0) {
                showToast("暂无学习提醒~")
            } else {
                for (index in 0 until reminderEvents.size) {
                    if (reminderEvents[index].description != null) {
                        val description = reminderEvents[index].description
                        if (description.contains("rentadex")) {
                            flag = CalendarProviderManager.updateCalendarEvent(this, reminderEvents[index].id, calendarEvent)
                        }
                    }

                }

                if (flag == 1) {
                    showToast("学习提醒已修改~")
                } else {
                    showToast("学习提醒修改失败~")
                }
            }

        } else {
            showToast("学习提醒修改失败~")
        }
    }

    /**关闭提醒事件*/
    fun removeCalendarTime() {
        // Each marked event is deleted, and only the last delete result is checked. Only -2 gives
        // the failure message; any other value, including -3 when nothing matched, reports the
        // reminder as closed.
        var flag = -3
        val account = CalendarProviderManager.obtainCalendarAccountID(this)
        val reminderEvents = CalendarProviderManager.queryAccountEvent(this, account)
        if (reminderEvents != null) {
            if (reminderEvents.size == 0) {
                showToast("暂无学习提醒啦~")
            } else {
                for (index in 0 until reminderEvents.size) {
                    if (reminderEvents[index].description != null) {
                        val description = reminderEvents[index].description
                        if (description.contains("rentadex")) {
                            flag = CalendarProviderManager.deleteCalendarEvent(this, reminderEvents[index].id)
                        }
                    }

                }
                if (flag == -2) {
                    showToast("学习提醒开启失败~")
                } else {
                    showToast("学习提醒已关闭~")
                }
            }

        } else {
            // A null query result means the account's events could not be read.
            Toast.makeText(this, "查询失败", Toast.LENGTH_SHORT).show()
        }
    }
}
