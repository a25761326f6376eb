/*
 * Lets the user set a weekly study reminder that is kept as a recurring event in the device
 * calendar. The time and weekday pickers call back into onTimePicker and onWeekPicker. These turn
 * the picker strings into mLongDate, a timestamp string, and mWeekData, a comma-separated weekday
 * list, and update the labels. Starting values come from shared preferences through the SPUtils
 * delegates, once calendar permission is granted. The title bar's end action checks permission
 * again, then adds, updates or removes the calendar events whose description contains "rentadex",
 * saves the switch state and closes the page.
 */
package com.taltarex.mobile

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.Constants
import com.common.base.BaseActivity
import com.common.calendar.CalendarEvent
import com.common.calendar.CalendarProviderManager
import com.common.callback.PermissionCallback
import com.common.util.SPUtils
import com.common.util.TimeUtils
import com.common.view.TemplateTitle
import com.common.view.TimePickerDialogFragment
import com.common.view.WeekPickerDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltarex.R
import java.util.Calendar
import java.util.TimeZone
import kotlin.random.Random
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 学习提醒设置页
 */

@Route(path = "/StudyReminder/StudyReminderActivity")
class StudyReminderActivity : BaseActivity(), WeekPickerDialogFragment.OnWeekPickerClick,
    TimePickerDialogFragment.OnTimePickerClick {

    /**
     * Both pickers are created on each label click, so these are only set after the user has
     * opened that dialog.
     */
    private lateinit var weekPickerDialog: WeekPickerDialogFragment
    private lateinit var timePickerDialog: TimePickerDialogFragment

    /**
     * Weekday codes, each followed by a comma, for example "MO,WE,". setWeekData appends to it, so
     * it must be cleared before a new selection is parsed.
     */
    private var mWeekData: String = ""
    /**
     * Start time as the string returned by TimeUtils.dateToStamp. An empty string means no time
     * has been set.
     */
    private var mLongDate: String = ""
    /**
     * Set to true once a marked event is found. Nothing in this class sets it back to false.
     */
    var haveLX100 = false
    /**
     * JSON list of weekday beans read from the "studyRemind" preference. The default is the
     * serialized WEEK_TIME_LIST.
     */
    private val weekTime: String by SPUtils("studyRemind", Gson().toJson(Constants.REMIND.WEEK_TIME_LIST))
    private val dayTime: String by SPUtils("dayTime", "19,30")
    private val isCheckRemind: Boolean by SPUtils("isCheckRemind", false)
    /**
     * Built on first access, using whatever mLongDate and mWeekData hold at that moment. mLongDate
     * must therefore be a numeric string before add or update runs, or toLong throws. The title is
     * picked at random from REMIND_LIST. The end is the start plus 30000, and the rule repeats
     * weekly on the BYDAY days.
     */
    private val calendarEvent: CalendarEvent by lazy {
        CalendarEvent(
            Constants.REMIND.REMIND_LIST[Random.nextInt(Constants.REMIND.REMIND_LIST.size)],
            "http://www.studyapp.example/mk.php?do=mapp",
            TimeZone.getDefault().id,
            mLongDate.toLong(),
            mLongDate.toLong() + 30000,
            0,
            "FREQ=WEEKLY;INTERVAL=1;WKST=SU;BYDAY=$mWeekData"
        )
    }

    //添加日历数据
    fun addCalendarTime() {
        // Only the codes 0, -1 and -2 get a toast. Any other return value is silent.
        when (CalendarProviderManager.addCalendarEvent(this, calendarEvent)) {
            0 -> Toast.makeText(this, "学习提醒已开启~", Toast.LENGTH_SHORT).show()
            -1 -> Toast.makeText(this, "学习提醒开启失败~", Toast.LENGTH_SHORT).show()
            -2 -> Toast.makeText(this, "暂无设置学习提醒权限~", Toast.LENGTH_SHORT).show()
        }
    }

    //删除日历数据
    fun removeCalendarTime() {
        //查询对应事件
        val calendarEvent: List<CalendarEvent>? = CalendarProviderManager.queryAccountEvent(
            this, CalendarProviderManager.obtainCalendarAccountID(this)
        )
        // A null list means the query failed. An empty list means the account has no events at
        // all.
        if (calendarEvent != null) {
            if (calendarEvent.isEmpty()) {
                showToast("暂无学习提醒啦~")
            } else {
                // Holds only the result of the last matching deletion. With no matching event it
                // stays 0, and the "closed" toast is shown.
                var deleteState = 0
                for (i in calendarEvent.indices) {
                    //只处理描述中带有标记的学习提醒事件
                    if (calendarEvent[i].description != null && calendarEvent[i].description.contains("rentadex")) {
                        // Only events carrying the marker are deleted. Other events in the same
                        // calendar account are left alone.
                        deleteState = CalendarProviderManager.deleteCalendarEvent(
                            this,
                            calendarEvent[i].id
                        )
                    }
                }
                // -2 is the code that addCalendarTime reports as missing permission.
                if (deleteState == -2) {
                    showToast("学习提醒开启失败~")
                } else {
                    showToast("学习提醒已关闭~")
                }
            }
        } else Toast.makeText(this, "查询失败", Toast.LENGTH_SHORT).show()
    }

    //修改日历数据
    fun updateCalendarTime() {
        //查询对应事件
        val calendarEvent: List<CalendarEvent>? = CalendarProviderManager.queryAccountEvent(
            this, CalendarProviderManager.obtainCalendarAccountID(this)
        )
        // Same query as removeCalendarTime. Here each marked event is overwritten with the freshly
        // built calendarEvent.
        if (calendarEvent != null) {
            if (calendarEvent.isEmpty()) {
                showToast("暂无学习提醒~")
            } else {
                var deleteState = 0
                for (i in calendarEvent.indices) {
                    //只处理描述中带有标记的学习提醒事件
                    if (calendarEvent[i].description != null && calendarEvent[i].description.contains(
                            "rentadex"
                        )
                    ) {
                        // When several marked events exist, each is updated, but only the last
                        // result decides the toast.
                        deleteState = CalendarProviderManager.updateCalendarEvent(
                            this,
                            calendarEvent[i].id, this.calendarEvent
                        )
                    }
                }
                // The success toast needs the last marked update to have returned 1. It also fails
                // when no event carried the marker.
                if (deleteState == 1) {
                    showToast("学习提醒已修改~")
                } else {
                    showToast("学习提醒修改失败~")
                }
            }
        } else showToast("学习提醒修改失败~")
    }

    /**
     * Takes "HH,mm" and combines it with today's date. For example, "19,30" becomes
     * "year-month-day 19:30" before it is converted to a stamp, and the label shows "19:30".
     */
    private fun setDayData(time: String) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to get the calendar month number.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        if (time == "") {
            showToast("设置时间失败")
        } else {
            // The comma separator from the picker is swapped for a colon so that dateToStamp
            // receives a normal time.
            mLongDate = TimeUtils.dateToStamp("$year-$month-$day $time".replace(",", ":"))
            findViewById<TextView>(R.id.tv_setTime).text = time.replace(",", ":")
        }
    }

    /**
     * Parses the weekday bean list and appends the rule of each checked bean to mWeekData. It then
     * sets the weekday label.
     */
    private fun setWeekData(weekData: String) {
        val type = object : TypeToken<MutableList<Constants.BeanWeekTime>>() {}.type
        // Throws if weekData is not valid JSON for this list type.
        val weekTimeData: MutableList<Constants.BeanWeekTime> = Gson().fromJson(weekData, type)
        for (i in 0 until weekTimeData.size) {
            if (weekTimeData[i].isCheck) {
                // For example, checked Monday and Wednesday beans give "MO,WE,".
                mWeekData += weekTimeData[i].rule + ","
            }
        }
        // 判断是否有值
        if (mWeekData != "") {
            // If all seven codes are present, one phrase meaning the whole week is shown instead
            // of listing each day.
            if (mWeekData.contains("MO") &&
                mWeekData.contains("TU") &&
                mWeekData.contains("WE") &&
                mWeekData.contains("TH") &&
                mWeekData.contains("FR") &&
                mWeekData.contains("SA") &&
                mWeekData.contains("SU")
            ) {
                findViewById<TextView>(R.id.tv_setWeek).text = "周一至周日"
            } else {
                // Each code is replaced by its Chinese day name, and dropLast removes the trailing
                // comma. For example, "MO,WE," becomes "周一,周三".
                val data = mWeekData.replace("BYDAY=", "")
                    .replace("MO", "周一")
                    .replace("TU", "周二")
                    .replace("WE", "周三")
                    .replace("TH", "周四")
                    .replace("FR", "周五")
                    .replace("SA", "周六")
                    .replace("SU", "周日")
                    .dropLast(1)
                // Defensive check: a non-empty mWeekData can still leave nothing after the
                // rewrite, and then the "not set" text is shown.
                if (data == "") {
                    findViewById<TextView>(R.id.tv_setWeek).text = "暂无设置"
                } else {
                    findViewById<TextView>(R.id.tv_setWeek).text = data
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_setWeek).text = "暂无设置"
        }
    }

    override fun checkIntent(intent: Intent) {
    }

    /**
     * The timer section is visible only when the saved reminder flag is on.
     */
    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        if (isCheckRemind) findViewById<ConstraintLayout>(R.id.constraint_timer).visibility =
            View.VISIBLE
        else findViewById<ConstraintLayout>(R.id.constraint_timer).visibility = View.GONE
    }

    override fun initData() {
        // Calendar read and write permission is needed before the saved values are loaded.
        permissionRequest(
            this,
            "开启日历权限",
            mutableListOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            tip = "如需正常使用学习提醒等功能，需开启日历权限。",
            needFinish = false,
            callback = object : PermissionCallback {
                // Leaving the page on denial keeps it from working with unset time and weekday
                // values.
                override fun permissionDenied() {
                    finish()
                }

                // Loads the saved time and weekday list into mLongDate and mWeekData.
                override fun permissionGranted() {
                    //初始化时间和周
                    setDayData(dayTime)
                    setWeekData(weekTime)
                }
            })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initListener() {
        val activity = this

        findViewById<Switch>(R.id.switch_reminder).isChecked = isCheckRemind
        // Toggling only shows or hides the timer section. The calendar and the stored flag change
        // only when the done action runs.
        findViewById<Switch>(R.id.switch_reminder).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) findViewById<ConstraintLayout>(R.id.constraint_timer).visibility =
                View.VISIBLE
            else findViewById<ConstraintLayout>(R.id.constraint_timer).visibility = View.GONE
        }

        //完成
        findViewById<TemplateTitle>(R.id.titleBar_studyReminder).setEndTextAction {
            // Both values are required: mLongDate feeds toLong in calendarEvent, and mWeekData
            // feeds BYDAY.
            if (mLongDate == "" || mWeekData == "") {
                showToast("请重新设置学习提醒~")
            } else {
                // Permission is checked again because it may have been revoked while the page was
                // open.
                permissionRequest(
                    activity,
                    "开启日历权限",
                    mutableListOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ),
                    tip = "如需正常使用学习提醒等功能，需开启日历权限。",
                    needFinish = false,
                    callback = object : PermissionCallback {
                        override fun permissionDenied() {
                            finish()
                        }

                        override fun permissionGranted() {
                            // Switch on: add or update the reminder. Switch off: remove every
                            // marked event.
                            if (findViewById<Switch>(R.id.switch_reminder).isChecked) {
                                //查询账户下是否有学习提醒
                                val account =
                                    CalendarProviderManager.obtainCalendarAccountID(activity)
                                val queryAccountEvent =
                                    CalendarProviderManager.queryAccountEvent(activity, account)
                                // A null query result is treated as empty, so haveLX100 stays
                                // false and a new event is added.
                                for (i in queryAccountEvent.orEmpty()) {
                                    if (i.description != null && i.description.contains("rentadex")) {
                                        haveLX100 = true
                                    }
                                }
                                // Updating instead of adding when a marked event exists avoids
                                // creating a second reminder.
                                if (!haveLX100) {
                                    addCalendarTime()
                                } else {
                                    updateCalendarTime()
                                }
                            } else {
                                removeCalendarTime()
                            }
                            // The switch state is saved after the calendar work, whether that work
                            // succeeded or not.
                            if (findViewById<Switch>(R.id.switch_reminder).isChecked) {
                                SPUtils("isCheckRemind", false).save("isCheckRemind", true)
                            } else {
                                SPUtils("isCheckRemind", false).save("isCheckRemind", false)
                            }
                            // The page closes right after saving, so calendarEvent is built at
                            // most once per visit.
                            finish()
                        }
                    })
            }
        }

        //设置提醒时间
        findViewById<TextView>(R.id.tv_setTime).onClick {
            // The picker opens with the stored time, not the last time picked on this visit.
            timePickerDialog =
                TimePickerDialogFragment.newInstance(
                    "设置提醒时间",
                    dayTime
                )
            timePickerDialog.show(supportFragmentManager, "timePicker")
        }
        //设置重复日期
        findViewById<TextView>(R.id.tv_setWeek).onClick {
            // The picker opens with the stored weekday JSON, not the current mWeekData.
            weekPickerDialog =
                WeekPickerDialogFragment.newInstance(
                    "设置重复",
                    weekTime
                )
            weekPickerDialog.show(supportFragmentManager, "weekPicker")
        }
    }

    override fun layoutId(): Int = R.layout.activity_study_reminder
    override fun onNetworkDisconnected() {}
    override fun onNetworkReConnected() {}

    /**
     * Receives the picked time in the same "HH,mm" form that setDayData expects.
     */
    override fun onTimePicker(time: String) {
        setDayData(time)
    }

    /**
     * mWeekData is cleared first, because setWeekData appends to it instead of replacing it.
     */
    override fun onWeekPicker(weekData: String) {
        mWeekData = ""
        setWeekData(weekData)
    }
}
