/*
 * Formats and converts times for display: pattern strings exposed through getters, timestamp
 * formatting with SimpleDateFormat, a chat-style relative label, and second counts turned into
 * Chinese duration text. Every formatting call builds a fresh SimpleDateFormat, so no formatter is
 * shared between calls. The duration helpers take seconds, not milliseconds, and TimerDownUtils
 * feeds timeConversion for its countdown.
 */
package com.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 时间
 */
object TimeUtils {

    //时分
    private val HM = "HH:mm"
    //时分秒
    private val HMs = "HH:mm:ss"

    //分秒
    private val MS = "mm:ss"
    //分秒
    private val Ms2 = "mm分ss秒"

    /**
     * Patterns use SimpleDateFormat letters (yyyy year, MM month, dd day, HH hour 0–23, mm minute,
     * ss second), and Chinese characters are printed as literal text.
     */
    private const val YMD = "yyyy-MM-dd"
    private const val YMD2 = "yyyy年MM月dd日"

    private const val YMD3 = "yyyy/MM/dd"

    private const val MD = "MM月dd日"
    private const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"

    private const val YMD_HMS2 = "yyyy年MM月dd日 HH:mm:ss"
    private const val YMD_HMS3 = "yyyy/MM/dd HH:mm:ss"

    private const val YMD_HM = "yyyy-MM-dd HH:mm"

    private const val YMD_HM2 = "yyyy年MM月dd日 HH:mm"
    private const val YMD_HM3 = "yyyy/MM/dd HH:mm"

    private const val MD_HM = "MM-dd HH:mm"
    private const val MD_HM2 = "MM月dd日 HH:mm"
    private const val MD_HM3 = "MM/dd HH:mm"

    private const val YMD_HM_APM = "yyyy-MM-dd a HH:mm"
    private const val YMD_HM_APM2 = "yyyy年MM月dd日 a HH:mm"
    private const val HM_APM = "a HH:mm"

    //一天的毫秒数
    private const val day = 86400000L

    /**
     * 是否是晚上 晚上6点 - 早上6点
     */
    fun isNight(time: Long): Boolean {
        // Pattern HH extracts the local hour 0–23, and DateFormat.format takes the Long as epoch
        // milliseconds.
        val sdf = SimpleDateFormat("HH", Locale.CHINA)
        val format = sdf.format(time)
        val parseInt = format.toInt()
        // This is true for hours 6–17, so the negation returns true for 0–5 and 18–23: 17 gives
        // false and 18 gives true.
        val isNight = !(parseInt in 0..5) && !(parseInt in 18..23)
        return !isNight
    }


    /**
     * 将 yyyy-MM-dd HH:mm 格式的时间转为毫秒时间戳字符串
     */
    fun dateToStamp(s: String?): String {
        // Parses in the default locale and time zone and returns epoch milliseconds as text; input
        // that does not match the pattern makes parse throw.
        return SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s).time.toString()
    }


    /**
     * 转换时间 ， timeStamp --> aa:bb
     *
     * @param timeStamp
     * @return
     */
    fun getChatTimeStr(timeStamp: Long): String {

        // Zero means no timestamp and yields an empty label.
        if (timeStamp == 0L) {
            return ""
        }

        var calendar = Calendar.getInstance()

        calendar.timeInMillis = timeStamp
        val date = calendar.time

        val timeNow = Calendar.getInstance()

        // 信息发送时间不早于当前时间，直接显示 date
        if (!timeNow.after(calendar)) {
            return SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date)
        }

        // 信息发送时间在“今天”，显示“ HH:mm”
        timeNow[Calendar.HOUR_OF_DAY] = 0
        // timeNow is changed in place: to today's midnight, back one day, then to January 1, so
        // each later check depends on the earlier steps.
        timeNow[Calendar.MINUTE] = 0
        timeNow[Calendar.SECOND] = 0
        timeNow[Calendar.MILLISECOND] = 0
        // before is strict, so a timestamp exactly at midnight falls through to the next check.
        if (timeNow.before(calendar)) {
            return SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
        }

        // 信息发送时间在“昨天”，显示“昨天  HH:mm”
        timeNow.add(Calendar.DATE, -1)
        // timeNow is now yesterday's midnight, and the label puts no space between 昨天 and the
        // time.
        if (timeNow.before(calendar)) {
            return ("昨天" + SimpleDateFormat(
                "HH:mm",
                Locale.CHINA
            ).format(date))
        }

        // 信息发送在本年内，显示“MM 月 dd 日 HH:mm”
        timeNow[Calendar.DAY_OF_MONTH] = 1
        // Starting from yesterday's midnight, this gives January 1 of yesterday's year at 00:00.
        timeNow[Calendar.MONTH] = Calendar.JANUARY
        if (timeNow.before(calendar)) {
            return SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(date)
        }

        // 之前，显示“yyyy 年 MM 月 dd 日 HH:mm”
        return SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(date)
    }

    /**
     * 日期时间格式 yyyy-MM-dd a HH:mm
     */
    fun getYMD_HM_APM(): String {
        return YMD_HM_APM
    }

    /**
     * 日期时间格式 yyyy年MM月dd日 a HH:mm
     */
    fun getYMD_HM_APM2(): String {
        return YMD_HM_APM2
    }


    /**
     * 日期时间格式 yyyy-MM-dd HH:mm
     */
    fun getYMD_HM(): String {
        return YMD_HM
    }

    /**
     * 日期时间格式 yyyy年MM月dd日 HH:mm
     */
    fun getYMD_HM2(): String {
        return YMD_HM2
    }

    /**
     * 日期时间格式 yyyy/MM/dd HH:mm
     */
    fun getYMD_HM3(): String {
        return YMD_HM3
    }

    /**
     * 日期时间格式 yyyy-MM-dd HH:mm:ss
     */
    fun getYMD_HMS(): String {
        return YMD_HMS
    }

    /**
     * 日期时间格式 yyyy年MM月dd日 HH:mm:ss
     */
    fun getYMD_HMS2(): String {
        return YMD_HMS2
    }

    /**
     * 日期时间格式 yyyy/MM/dd HH:mm:ss
     */
    fun getYMD_HMS3(): String {
        return YMD_HMS3
    }

    /**
     * 时间格式 HH:mm
     */
    fun getHM(): String {
        return HM
    }

    /**
     * 时间格式 HH:mm:ss
     */
    fun getHMs(): String {
        return HMs
    }

    /**
     * 时间格式 mm:ss
     */
    fun getMS(): String {
        return MS
    }
    /**
     * 时间格式 mm分ss秒
     */
    fun getMs2(): String {
        return Ms2
    }

    /**
     * 日期格式 yyyy-MM-dd
     */
    fun getYMD(): String {
        return YMD
    }


    /**
     * 日期时间格式  MM-dd HH:mm
     */
    fun getMD_HM(): String {
        return MD_HM
    }

    /**
     * 日期时间格式  MM/dd HH:mm
     */
    fun getMD_HM3(): String {
        return MD_HM3
    }

    /**
     * 根据给定格式将时间戳转为字符串
     *
     * @param time 时间戳(ms)
     * @param format 格式
     * @return
     */
    fun parserTime(time: Long, format: String): String {
        // An invalid format string makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        return SimpleDateFormat(format, Locale.CHINA).format(time)
    }

    /**
     * 秒转为时分秒格式
     */
    fun secondChangeTime(second: Int): String {
        // Trace: 3725 gives sec 125 and hou 1, then min 2 and sec 5, so the result is 1时2分5秒. 125
        // takes the else branch and gives 2 分5 秒, and 45 gives 45 秒. Nothing is zero-padded.
        var sec = second % 3600
        var hou = 0
        var min: Int
        if (second > 3600) {
            hou = second / 3600
            if (sec != 0) {
                if (sec > 60) {
                    min = sec / 60
                    sec %= 60
                } else {
                    min = 0
                }
            } else {
                sec = 0
                min = 0
            }
        } else {
            min = second / 60
            sec = second % 60
        }

        // Any non-zero hour picks the full form, and the first two templates keep a literal space
        // before 分 and 秒.
        return if (hou == 0 && min != 0) {
            "$min 分$sec 秒"
        } else if (hou == 0 && min == 0) {
            "$sec 秒"
        } else {
            "${hou}时${min}分${sec}秒"
        }
    }

    /**
     * 将秒数转为“天时分”格式
     */
    fun timeConversion(time: Long): String {

        // Input is seconds. This local day is the remainder after whole days and shadows the
        // object's constant, and hour is the remainder after whole hours, which supplies the
        // minutes.
        var day = time % 86400
        var hour = time % 3600

        var d = 0L//天
        var h = 0L//时
        var m = 0L//分
        var s: Long//秒

        // Whole days come from dividing by 86400, and the remainder after them decides whether
        // hours are filled in or only minutes.
        if (time >= 60 * 60 * 24) {//判断时间是否大于一天
            d = time / (60 * 60 * 24)
            if (day != 0L && (time - 24 * d * 3600) < 60 * 60 * 24 && (time - 24 * d * 3600) >= 60 * 60) {
                h = (time - 24 * d * 3600) / (60 * 60)

                // If fewer than 60 seconds remain past the hour, m stays 0.
                if (hour != 0L && hour >= 60) {
                    m = hour / 60

                    s = hour % 60
                }
            } else if ((time - 24 * d * 3600) < 60 * 60) {
                m = (time - 24 * d * 3600) / 60

                s = (time - 24 * d * 3600) % 60
            }
        } else if (time >= 3600 && time < 24 * 3600) {//判断时间是否大于一小时并且小于一天
            h = time / 3600
            if (hour != 0L && hour >= 60) {
                m = hour / 60
                s = hour % 60
            }
        } else if (time < 3600) {
            m = time / 60
            s = time % 60
        }

        var dayText = "天"
        var hourText = "时"
        var minuteText = "分"

        // Each part is zero-padded only below 10, and seconds are dropped. 90061 gives
        // "01天01时01分", and 100 days gives "100天00时00分".
        if (d < 10) {
            dayText = "0${d}天"
        } else {
            dayText = "${d}天"
        }

        if (h < 10) {
            hourText = "0${h}时"
        } else {
            hourText = "${h}时"
        }

        if (m < 10) {
            minuteText = "0${m}分"
        } else {
            minuteText = "${m}分"
        }

        return dayText + hourText + minuteText
    }


}
