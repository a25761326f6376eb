/*
 * Shows a list of items parsed from a JSON string passed in the intent, with each row showing its
 * status and, for locked items, a live countdown. checkIntent parses the "data" extra with Gson,
 * drops entries keyed "xx", and hands the rest to PassWordAdapter. Tapping an unlocked row opens
 * the exam screen with the row's url and closes this activity. Each timer the adapter starts is
 * kept both in its per-position timerMap and in the activity's countdownTimers, which onDestroy
 * cancels. The close icon and the view_other view both finish the activity.
 */
package com.study.mobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.study.StudyNavigator
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.Type
import com.study.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import unnamed.GsonTypeAdapterFactory

class PopCheckPassActivity : BaseActivity() {
    /**
     * Inner class so that convert can add its timers to the outer activity's countdownTimers list.
     */
    inner class PassWordAdapter(val context: Context) :
        BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_pop_pass_word) {
        /**
         * Holds the running timer for each adapter position; the entry is cancelled and removed
         * before a row is rebound, so one row never drives two countdowns.
         */
        private val timerMap = mutableMapOf<Int, CountDownTimer?>()

        /**
         * Splits a second count into days, hours, minutes and seconds. For example, 90061 becomes
         * "1天01:01:01", while 3725 has no day part and becomes "01:02:05".
         */
        private fun formatCountdown(totalSeconds: Long): String {
            val days = totalSeconds / 86400
            val hours = (totalSeconds % 86400) / 3600
            // Taking the remainder by 3600 instead of 86400 gives the same minutes, because 86400
            // is a multiple of 3600.
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return if (days > 0) {
                String.format("${days}天%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
        }

        /**
         * Fills the icon background with a fixed color chosen by the item key; any key not listed
         * gets gray.
         */
        private fun setDrawableColor(drawable: GradientDrawable, key: String, isLocked: Boolean) {
            var colorStr =
                when (key) {
                    "du" -> "#1289FF"
                    "mo" -> "#FF5D65"
                    "xx" -> "#74B9BE"
                    "ren" -> "#45B685"
                    "ting" -> "#F5B954"
                    else -> "#CCCCCC"
                }
            drawable.setColor(Color.parseColor(colorStr))
        }

        /**
         * Binds one row: icon, title, tip, the optional tag, the panel background, the icon color
         * and a status text that depends on is_lock and on pass_num compared with total_num.
         */
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            if (helper == null || item == null) return
            val position = helper.adapterPosition
            val tvStatus = helper.getView<TextView>(R.id.tv_status)
            val ivImage = helper.getView<ConstraintLayout>(R.id.constraint_img)
            // Rows are reused, so any countdown an earlier bind started for this position is
            // stopped first.
            timerMap[position]?.cancel()
            timerMap.remove(position)
            Glide.with(context).load(item.icon).into(helper.getView(R.id.iv_img))
            helper.setText(R.id.tv_text, item.title)
            helper.setText(R.id.tv_msg, item.jd_tip)
            if (item.is_last == 1) {
                helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_tag).visibility = View.GONE
            }
            // A new 16dp rounded rectangle is made on each bind; it is colored by key and set as
            // the icon container background at the end.
            val drawable = GradientDrawable()
                .apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = SizeUtils.dp2px(16f).toFloat()
                }
            // is_lock 0 is the unlocked case, and it is the only case the click listener acts on.
            if (item.is_lock == 0) {
                helper.getView<ConstraintLayout>(R.id.constraint_passWord)
                    .apply { backgroundResource = R.drawable.shape_solid_ffffff_corners_16 }
                setDrawableColor(drawable, item.key, false)
                // Passed when pass_num equals total_num, in progress when some are passed; when
                // pass_num is 0, no status text is set here.
                if (item.doData.pass_num == item.doData.total_num) {
                    tvStatus.text = "已过关"
                    tvStatus.textColor = Color.parseColor("#45B685")
                } else if (item.doData.pass_num > 0) {
                    tvStatus.text = "进行中"
                    tvStatus.textColor = Color.parseColor("#1289FF")
                }
            } else {
                helper.getView<ConstraintLayout>(R.id.constraint_passWord)
                    .apply { backgroundResource = R.drawable.shape_solid_eeeeee_corners_16 }
                setDrawableColor(drawable, item.key, true)
                // Gray is the default for locked rows and is overridden below if the item is
                // already passed.
                tvStatus.textColor = Color.parseColor("#CCCCCC")
                if (item.doData.pass_num == item.doData.total_num) {
                    tvStatus.text = "已过关"
                    tvStatus.textColor = Color.parseColor("#45B685")
                } else {
                    // A lock_time_sec of 0 or less means the wait is over; otherwise a countdown
                    // runs in one-second steps.
                    val lockSeconds = item.lock_time_sec
                    if (lockSeconds <= 0) {
                        tvStatus.text = "可练习"
                    } else {
                        val timer =
                            object : CountDownTimer(lockSeconds * 1000L, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val totalSeconds = millisUntilFinished / 1000
                                    val ss = formatCountdown(totalSeconds)
                                    // The text is updated only while the view is attached to a
                                    // window, which is checked through windowToken.
                                    if (tvStatus.context is Activity) {
                                        if (tvStatus.windowToken == null) {
                                            return
                                        }
                                        tvStatus.text = "${ss}后开启"
                                    }
                                }

                                override fun onFinish() {
                                    tvStatus.text = "可练习"
                                }
                            }
                        timer.start()
                        // The timer is kept in timerMap for per-row cancelling and in
                        // countdownTimers so that onDestroy can still cancel it after its map
                        // entry is gone.
                        timerMap[position] = timer
                        countdownTimers.add(timer)
                    }
                }
            }
            ivImage.background = drawable
        }

        /**
         * Stops the countdown of a row that leaves the screen, looked up by the holder's adapter
         * position.
         */
        override fun onViewRecycled(holder: BaseViewHolder) {
            super.onViewRecycled(holder)
            val position = holder.adapterPosition
            timerMap[position]?.cancel()
            timerMap.remove(position)
        }
    }

    /**
     * Read through the SPUtils delegate under the key "isPadLandscape"; together with
     * SystemUtil.isPad it chooses the pad layout.
     */
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)

    private val countdownTimers = mutableListOf<CountDownTimer>()

    override fun layoutId(): Int {
        return if (isPadLandscape && SystemUtil.isPad(this)) {
            R.layout.layout_pad_normal_setting
        } else {
            R.layout.layout_normal_setting
        }
    }

    /**
     * Does nothing when the intent has no extras. Because it looks up views, the layout from
     * layoutId must already be in place.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let { bundle ->
            val gson =
                GsonBuilder()
                    .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                    .create()
            // The TypeToken keeps the generic element type, so Gson builds a list of Type objects.
            val type = object : TypeToken<MutableList<Type>>() {}.type
            val list: MutableList<Type> = gson.fromJson(bundle.getString("data"), type)
            // If the "text" extra is missing, toString turns the null into the string "null".
            findViewById<TextView>(R.id.tv_setting).text = bundle.getString("text").toString()
            // Entries keyed "xx" are left out of the list
            val newList = mutableListOf<Type>()
            if (list.isNotEmpty()) {
                for (i in 0 until list.size) {
                    if (list[i].key != "xx") {
                        newList.add(list[i])
                    }
                }
            }
            findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
            val adapter = PassWordAdapter(this)
            findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
            adapter.setNewData(newList)
            // Positions are looked up in newList, the filtered list passed to setNewData, not in
            // the parsed list; taps on locked rows do nothing.
            adapter.setOnItemClickListener { _, _, position ->
                if (newList[position].is_lock == 0) {
                    val b = Bundle()
                    b.putString("url", newList[position].url)
                    StudyNavigator.openExam(this, b)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels every timer that any bind has started, so none keeps ticking against the views
        // of a destroyed activity.
        countdownTimers.forEach { it.cancel() }
        countdownTimers.clear()
        super.onDestroy()
    }

    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}

    override fun initActivityView() {}

    override fun initData() {
        findViewById<ImageView>(R.id.iv_close).onClick { finish() }
    }

    override fun initListener() {
        findViewById<View>(R.id.view_other).onClick { finish() }
    }
}
