/*
 * Groups static device and app helpers: a tablet check that caches its first answer, a clipboard
 * copy with a toast, notification-channel setup, manifest meta-data lookup, build-info strings,
 * two time-based click throttles, number formatting and Roman numerals. isPad runs detectPad only
 * once. detectPad first matches Build fields against a key list, then falls back to the measured
 * screen diagonal or DeviceUtils.isTablet. The two click getters keep their timestamps in shared
 * object fields and change them on every read, so each read counts as one click.
 */
package com.common.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import com.blankj.utilcode.util.DeviceUtils
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * @Description 系统相关 工具类
 */
object SystemUtil {

    /* 平板的最小屏幕尺寸（英寸）*/
    private const val PAD_MIN_SCREEN_INCHES = 9.0

    /**
     * Null means not yet computed. Volatile lets the unlocked first check in isPad see a value
     * that another thread wrote inside the lock.
     */
    @Volatile
    private var cachedPadResult: Boolean? = null

    /*  是否是平板显示
   * @param context
   * @return
   */
    fun isPad(context: Context): Boolean {
        // Double-checked locking: the second check inside the lock keeps two threads from both
        // running detectPad. Once set, the cached answer is returned for the rest of the process,
        // even if the display changes.
        cachedPadResult?.let { return it }
        synchronized(SystemUtil) {
            cachedPadResult?.let { return it }
            // The application context is passed so the cached answer does not depend on any one
            // activity.
            val result = detectPad(context.applicationContext)
            cachedPadResult = result
            return result
        }
    }

    private fun detectPad(context: Context): Boolean {
        // A key match returns true before any display measurement is taken.
        if (isLandscapeModeStudyDevice()) {
            return true
        }

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val dm = DisplayMetrics()
        // Real metrics count the full panel, including areas taken by system decorations.
        display.getRealMetrics(dm)

        // 屏幕对角线尺寸（英寸）
        val screenDiagonalInches = if (dm.xdpi > 0 && dm.ydpi > 0) {
            // Each side in inches is pixels divided by dots per inch. For example, 1200 px and
            // 1600 px at 200 dpi give 6 and 8 inches, so sqrt(36 + 64) = 10 inches, which reaches
            // the 9-inch threshold.
            sqrt((dm.widthPixels / dm.xdpi).toDouble().pow(2.0) +
                (dm.heightPixels / dm.ydpi).toDouble().pow(2.0))
        } else {
            // With a zero dpi the diagonal counts as 0, so only DeviceUtils.isTablet can make the
            // result true.
            0.0
        }

        return screenDiagonalInches >= PAD_MIN_SCREEN_INCHES || DeviceUtils.isTablet()
    }

    private val LANDSCAPE_MODE_STUDY_DEVICE_KEYS = arrayOf(
        "boe", "jingdongfang", "京东方", "iflytek", "科大讯飞"
    )

    /**从Build的字段里，读出品牌/厂商/型号等进行判断机型，
     * 命中横屏学习机的按平板处理
     * */
    private fun isLandscapeModeStudyDevice(): Boolean {
        val deviceInfo = arrayOf(
            Build.BRAND,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.PRODUCT,
            Build.DEVICE
        ).joinToString(separator = "|") { value -> value.lowercase(Locale.ROOT) }.lowercase(Locale.ROOT)
        // This is a plain substring test on the joined, lowercased fields, so a key found inside
        // any one field, even within a longer word, counts as a hit.
        return LANDSCAPE_MODE_STUDY_DEVICE_KEYS.any { key -> deviceInfo.contains(key) }
    }

    fun copyTextToClipboard(context: Context, label: String, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever the primary clip held; label becomes the clip description.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }

    /**
     * Used only by isFastClick; starting at -1 makes the first read see a gap far above one
     * second.
     */
    private var mLastClickTime = -1L
    private val MAX_INTERVAL_MS = 1000 // 最大允许间隔：1000毫秒
    private val MAX_CLICKS_PER_SECOND = 1 // 每秒允许1次点击
    private var clickCount = 0

    fun hasLollipop() = true

    fun hasJellyBean() = true

    /*
   * 创建notification 渠道
   */
    fun createNotificationChannel(context: Context): String {
        // Stays empty below API 26, so callers get an empty channel id there.
        var channelId = ""

        // 在API>=26的时候，创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("rentadex", "rentadex", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "rentadex"
            channel.enableVibration(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            nm.createNotificationChannel(channel)
            channelId = "rentadex"
        }

        return channelId
    }

    /**
     * double转成String，小数只有一位时补足为两位，无小数点时补 ".0"
     */
    fun doubleToString(num: Double): String? {
        // Double.toString gives values such as "3.5", which becomes "3.50", and "3.0", which
        // becomes "3.00". Values with two or more decimals, such as 2.25, are returned unchanged.
        var s = num.toString()
        val index = s.indexOf(".")
        if (index > 0) {
            val decimals = s.substring(index + 1)
            if ("0" == decimals) {
                s = "$num" + "0"
            } else if (decimals.length == 1) {
                s = "$num" + "0"
            }
        } else {
            s = "$num" + ".0"
        }
        return s
    }

    fun getAppMetaData(context: Context?, key: String?): String? {
        var resultData: String? = null
        // A null context or a null or empty key returns null without querying the package manager.
        if (context == null || TextUtils.isEmpty(key)) {
            return resultData
        }
        try {
            val packageManager: PackageManager = context.getPackageManager()
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                if (applicationInfo.metaData != null) {
                    // Bundle.getString yields null when the key is absent or holds a non-string
                    // value.
                    resultData = applicationInfo.metaData.getString(key)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is only logged, and the method then returns null.
            e.printStackTrace()
        }
        return resultData
    }

    /**
     * 获取设备品牌
     *
     * @return
     */
    val deviceBrand: String
        get() = Build.BRAND

    /**
     * 系统版本
     *
     * @return
     */
    val systemVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * 系统型号
     *
     * @return
     */
    val systemModel: String
        get() = Build.MODEL

    /**
     * 设备信息
     *
     * @return
     */
    val phoneInfo: String
        get() = deviceBrand + ":" + systemModel + " 系统版本:" + systemVersion


    // 判断是否是快速点击
    val isFastClick: Boolean
        get() {
            // Returns true when this read comes within 1000 ms of the previous read. The timestamp
            // updates on every read, so steady taps 800 ms apart keep returning true.
            var flag = false
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - mLastClickTime <= 1000L) {
                flag = true
            }
            mLastClickTime = curClickTime
            return flag
        }

    /**
     * 防快速连续点击防止双击事件
     *
     * @return true:表示是快速点击 false:表示不是快速点击
     */
    val isAntiClick: Boolean
        get() {
            // Reads at 0, 600 and 1200 ms give false, true, true, because lastClickTime moves even
            // on blocked reads and the window slides. A read at 2300 ms sees a gap over 1000 ms,
            // resets the count and gives false.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > MAX_INTERVAL_MS) {
                clickCount = 0 // 超过最大间隔，重置计数
            }
            lastClickTime = currentTime

            if (clickCount >= MAX_CLICKS_PER_SECOND) {
                return true
            }
            clickCount++
            return false
        }

    /** 上次点击时间 */
    private var lastClickTime: Long = 0

    /**
     * 最小点击间隔（毫秒）
     */
    private val MIN_CLICK_DELAY_TIME = 1000

    /**
     * The pairs run from largest to smallest and include subtractive forms such as 900 and 4, so
     * greedy subtraction yields standard numerals.
     */
    private val VALUES = intArrayOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
    private val SYMBOLS = arrayOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")

    fun toRoman(num: Int): String {
        // Values outside 1..3999 throw IllegalArgumentException.
        require(1 <= num && num < 4000) { "罗马数字仅支持 1-3999" }
        var num = num
        val sb = StringBuilder()
        for (i in VALUES.indices) {
            // Greedy subtraction: 1994 becomes M (994 left), CM (94), XC (4), IV, giving
            // "MCMXCIV".
            while (num >= VALUES[i]) {
                sb.append(SYMBOLS[i])
                num -= VALUES[i]
            }
        }
        return sb.toString()
    }
}
