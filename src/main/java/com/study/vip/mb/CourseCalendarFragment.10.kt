/*
 * Runs a course calendar screen: a month grid of dates, week strips, a loading animation and an
 * error state. It loads calendar data and a day's study plan through the fragment's view model.
 * The retry and load-lesson clicks lead into a debounced loader. That loader sets a loading flag,
 * requests calendar data for a yyyyMM key, and observes the success and error streams. On success
 * the result is parsed into availableDates and dateStatusMap and the grid is redrawn, while a
 * result without earliest_date marks the month unavailable.
 */
package com.study.vip.mb

import com.common.base.BaseViewBindingFragment
import com.study.databinding.FragmentCourseCalendarBinding
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipDynamicItem
import com.ralrodor.bean.BeanVipWeekData
import com.ralrodor.bean.StudyPlanData
import com.study.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>() {
    data class CalendarItem(
        val dateString: String,
        val status: Int,
        val isSelected: Boolean = false,
        val isToday: Boolean = false,
        val isAvailable: Boolean = false,
        val isCurrentMonth: Boolean = true
    )


    // ========== 适配器定义 ==========
    // 定义日历日期适配器
    inner class CalendarAdapter : BaseQuickAdapter<CalendarItem, BaseViewHolder>(
        R.layout.item_calendar_date
    ) {
        init {
            // Only a day inside the shown month whose clickable flag is set can be selected;
            // clicks on padding cells or disabled days are ignored.
            setOnItemClickListener { adapter, view, position ->
                val currentData = data.getOrNull(position)
                // The rows are copies with isSelected true only at the clicked position, so
                // exactly one in-month day ends up selected. Each row is written back through
                // setData.
                if (currentData != null && !currentData.isOutsideMonth && currentData.clickable) {
                    data.forEachIndexed { index, item ->
                        val updated = item.copy(isSelected = index == position)
                        setData(index, updated)
                    }

                }
            }
        }

        override fun convert(helper: BaseViewHolder, item: CalendarItem) {
            item?.let {
                val textView = helper.getView<TextView>(R.id.tv_date)
                // Padding days outside the month get alpha 0, so they keep their grid cell and the
                // weekday columns stay aligned, but they can't be seen.
                textView.text = it.date


                // 设置文本透明度
                helper.itemView.alpha = if (it.isOutsideMonth) 0f else 1.0f

                // 设置选中状态背景
                textView.isSelected = it.isSelected
                // 设置背景
                textView.isSelected = it.isSelected
                // 设置文字颜色
                textView.setTextColor(
                    if (it.isSelected) Color.WHITE
                    else if (it.isRed == true) (//当前数据
                        Color.RED
                    )
                    else if (it.isGray == true) (Color.GRAY
                        )
                    else if (it.clickable) (
                        ContextCompat.getColor(context, android.R.color.black))
                    else (Color.LTGRAY
                        )
                )
                // 设置字体样式
                textView.setTypeface(null, if (it.isBlue) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }


    // 周日期适配器
    class WeekAdapter : BaseQuickAdapter<WeekItem, BaseViewHolder>(R.layout.item_vip_week) {
        /**
         * Starts at 0, so the first week row is shown selected before any click.
         */
        private var selectedIndex: Int = 0

        init {
            setOnItemClickListener { _, _, position ->
                // 更新选中位置
                selectedIndex = position
                // A full redraw is needed because the old selected row must also lose its
                // highlight, and only selectedIndex records which row that was.
                notifyDataSetChanged()
            }
        }

        override fun convert(holder: BaseViewHolder, item: WeekItem) {
            holder.setText(R.id.tv_weekDate, item.date)
            holder.setText(R.id.tv_weekName, item.name)
            // 设置选中状态
            holder.getView<TextView>(R.id.tv_weekDate).isSelected = selectedIndex == holder.adapterPosition
            holder.getView<TextView>(R.id.tv_weekName).isSelected = selectedIndex == holder.adapterPosition
        }
    }



    class WeekTimeAdapter : BaseQuickAdapter<WeekTimeItem, BaseViewHolder>(R.layout.item_vip_week_times) {
        private var selectedIndex: Int? = null

        init {
            setOnItemClickListener { _, _, position ->
                val reset: (Int) -> Unit = { pos -> data.getOrNull(pos)?.isCurrent = "0"; notifyItemChanged(pos) }
                selectedIndex?.let(reset)
                selectedIndex = position
                data.getOrNull(position)?.isCurrent = "1"
                notifyItemChanged(position)
            }
        }

        override fun convert(holder: BaseViewHolder, item: WeekTimeItem) {
            holder.setText(R.id.tv_weekDate, item.date)
            holder.setText(R.id.tv_weekName, item.name)
            // 设置选中状态
            holder.getView<TextView>(R.id.tv_weekDate).isSelected = item.isCurrent == "1"
            // The name text is also highlighted for rows inside the package period
            // (isInPackageTime "1"), even when they are not the current selection.
            holder.getView<TextView>(R.id.tv_weekName).isSelected = item.isCurrent == "1" || item.isInPackageTime == "1"
        }
    }


    // 日历日期数据类
    data class CalendarItem(
        val day: String,
        val dayAttr: String = "",
        val date: String,
        val isCurrentMonth: Boolean,
        var isCurrentDay: Boolean,
        val isLearningDay: Boolean,
        val isChecked: Boolean,
        val isActive: Boolean,
        val isLearning: Boolean,
        val isBlue: Boolean,
        val isRed: Boolean,
        var isSelected: Boolean = false,
        val isOutsideMonth: Boolean = false,
        var clickable: Boolean = true,
        // 灰显标记
        var isGray: Boolean = false
    )


    // 创建加载动画（VIP 卡片中部居中）
    private fun setupLoadingAnimation() {
        /**
         * bringToFront keeps the loading image above the grid and the error views it overlaps.
         */
        binding.calendarLoadingLayout.run {
            bringToFront()
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            val drawable = context?.let { androidx.core.content.ContextCompat.getDrawable(it, R.drawable.loading_animation) }
            // A real AnimationDrawable is used as is. Any other drawable is wrapped as a one-frame
            // animation so start() and stop() can still be called. A null drawable, as happens
            // when the fragment has no context, leaves loadingAnimation unchanged.
            if (drawable is android.graphics.drawable.AnimationDrawable) {
                loadingAnimation = drawable
                setBackgroundDrawable(drawable)
            } else {
                drawable?.let { dr ->
                    // 兼容处理：包装普通 Drawable
                    val wrappedDrawable = object : AnimationDrawable() {
                        init {
                            // Each frame lasts 100 ms; with a single frame the image simply stays
                            // still.
                            addFrame(dr, 100) // 每帧显示 100ms
                        }
                    }
                    loadingAnimation = wrappedDrawable
                    setBackgroundDrawable(wrappedDrawable)
                }
            }
        }
    }


    private fun showLoading() {
        // 隐藏加载条/失败提示，显示加载动画
        binding.run {
            // The inline loading bar and the error block are hidden so only the centred animation
            // shows while a request runs.
            loLoading.visibility = View.GONE
            loError.loError.visibility = View.GONE
            calendarLoadingLayout.visibility = View.VISIBLE
        }
        loadingAnimation?.start()
        loadingShownAt = System.currentTimeMillis()
    }


    /**
     * requestId is checked against loadingRequestId, so a call carrying an older request number
     * returns without changing any views.
     */
    private fun hideLoading(requestId: Int) {
        // 请求序号不一致时，本次 hideLoading 已过期，忽略
        if (requestId != loadingRequestId) return
        // 关闭加载，展示日历 grid
        binding.run {
            calendarLoadingLayout.visibility = View.GONE
            calendarRecyclerView.visibility = View.VISIBLE
            errorMsg.visibility = View.GONE
            // The week row is shown again only when the calendar is expanded, so a collapsed
            // calendar stays collapsed after loading.
            if (isExpanded) linearWeek.visibility = View.VISIBLE
            llContent.visibility = View.VISIBLE
        }
        loadingAnimation?.stop()

        // 初始化时默认选中当前日期
        if (selectedDate == null) {
            // The default selection is currentMonth's instant formatted as yyyy-MM-dd, not the
            // device clock. If currentMonth points into another month, the default falls there.
            val today = currentMonth.clone() as Calendar
            selectedDate = today.timeInMillis.toDateString()
        }
    }


    /**
     * 非加载期时（earliest_date 为空的月份）清空并隐藏日期 grid，展示提示文案
     */
    private fun markMonthUnavailable() {
        // Clearing the list removes old days so they can't be tapped while the grid is hidden.
        // Callers run hideLoading first, because hideLoading makes the grid visible again.
        calendarAdapter.setList(emptyList())
        // 隐藏日期 grid 区域
        binding.calendarRecyclerView.visibility = View.GONE
        // 展示提示文案
        binding.errorMsg.visibility = View.VISIBLE
    }


    /**
     * The grid is hidden and the error message shown. llContent and the week row keep whatever
     * visibility they had.
     */
    private fun showError() {
        binding.run {
            calendarLoadingLayout.visibility = View.GONE
            calendarRecyclerView.visibility = View.GONE
            errorMsg.visibility = View.VISIBLE
        }
        loadingAnimation?.stop()
    }


    // Long类型日期转String类型
    private fun Long.toDateString(): String {
        // A new formatter is built on each call and uses the default locale and time zone, so the
        // same millis can map to a different day on devices in other zones.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date(this))
    }


    /**
     * The locals below are captured by the click listeners and lambdas, so their state lasts as
     * long as those listeners stay attached.
     */
    override fun createObserver() {
        // 添加防抖和状态跟踪，防止重复触发
        var isCalendarLoading = false
        // Time of the last accepted load. Together with DEBOUNCE_DELAY it drops loads that start
        // less than 300 ms after the previous one.
        var lastLoadTime = 0L
        val DEBOUNCE_DELAY = 300L // 300ms防抖

        // 网络错误重试按钮(彩蛋)
        var retryClickCount = 0L
        binding.errorRetry.setOnClickListener {
            retryClickCount++
            if (retryClickCount % 5L == 0L)
                // A toast shows on every fifth click (count 5, 10, 15 and so on), since the
                // counter is taken modulo 5.
                Toast.makeText(requireContext(), "彩蛋2", Toast.LENGTH_SHORT).show()
            RadarNetworkErrorHandler.normalRetry(it)
        }

        // 加载课程按钮(彩蛋)
        var loadLessonClickCount = 0L
        binding.tvLoadLesson.setOnClickListener {
            loadLessonClickCount++
            if (loadLessonClickCount % 5L == 0L)
                Toast.makeText(requireContext(), "彩蛋彩蛋1", Toast.LENGTH_SHORT).show()
            // With nothing selected, checkedDate is an empty string. That value then goes to the
            // study plan request as the date.
            val checkedDate: String = selectedDate ?:String()
            // Both branches load the study plan. The else branch first stores the newly selected
            // date in date, so later clicks compare against it.
            if (date == checkedDate) {
                // 如果选中的日期与当前日期相同，重新加载学习内容
                loadStudyPlanContent(ctmId, ncType, date)
            } else {
                // 否则，加载选中日期的学习内容
                date = checkedDate
                loadStudyPlanContent(ctmId, ncType, date)
            }
        }

        // 加载日历数据（在下方赋值）
        lateinit var loadCalendarData: (Int, String) -> Unit

        // 带防抖的日历加载
        fun loadCalendarDataWithDebounce(year: Int, month: String, isInitialLoad: Boolean = false) {
            val currentTime = System.currentTimeMillis()
            // While a load is running every call is dropped, even an initial one. Otherwise a call
            // within 300 ms of the last accepted load is dropped unless isInitialLoad is set. For
            // example, calls at 1000 ms and then 1200 ms accept only the first.
            if (isCalendarLoading || (currentTime - lastLoadTime < DEBOUNCE_DELAY && !isInitialLoad)) {
                return
            }
            // The flag is set before the request starts and is cleared only in the success or
            // error observers, or in a retry callback.
            isCalendarLoading = true
            lastLoadTime = currentTime

            // This arms a click on the fragment's root view that runs the load again, and while
            // loading the click only shows a toast. The load itself starts right away.
            requireView().setOnClickListener {
                // 防止重复点击加载日历
                if (isCalendarLoading) {
                    Toast.makeText(requireContext(), "正在加载日历，请稍候", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // loadCalendarData is declared lateinit and assigned further down. It must be
                // assigned before anything calls this function, or the read throws
                // UninitializedPropertyAccessException.
                loadCalendarData(year, month)
            }
            loadCalendarData(year, month)
        }

        // setOnClickListener keeps one listener per view, so this listener is the one attached to
        // errorRetry once createObserver finishes.
        binding.errorRetry.setOnClickListener {
            val year = currentMonth.get(Calendar.YEAR)
            val month = currentMonth.get(Calendar.MONTH)
            val yearMonth = String.format("%d%02d", year, month)
            //重试移除禁用状态
            calendarAdapter.data.forEach {
                // Greyed-out, disabled days are re-enabled before the retry, so a successful
                // reload starts with every day tappable.
                it.clickable = true
                it.isGray = false
            }
            loadCalendarDataWithDebounce(year, yearMonth)
        }

        binding.tvLoadLesson.setOnClickListener {
            // 异常处理
            try {
                val date = selectedDate
                selectedDate?.let {
                    // parseStringToDate turns the selected yyyy-MM-dd text into the Date that
                    // currentMonth then points at. That makes the month of the selected day the
                    // one that is drawn and reloaded.
                    currentMonth.time = parseStringToDate(it)
                }
                requireView().setOnClickListener {
                    val year = currentMonth.get(Calendar.YEAR)
                    val month = currentMonth.get(Calendar.MONTH) + 1
                    // The month is 1-based here and zero-padded, so a month of 7 becomes "07"
                    // after the four-digit year.
                    val yearMonth = String.format(Locale.getDefault(), "%d%02d", year, month)
                    loadCalendarDataWithDebounce(year, yearMonth)
                }
                updateCalendarCell(currentMonth)
                // Layout is suppressed while item flags are changed, and notifyDataSetChanged
                // afterwards redraws every cell once.
                binding.calendarRecyclerView.suppressLayout(true)
                calendarAdapter.data.forEach { item->
                    item.isCurrentDay = false
                    // Only the day matching the selected date is marked. isCurrentDay is cleared
                    // on every item.
                    if (date == item.date) {
                        item.isSelected = true
                    }
                }
                binding.calendarRecyclerView.suppressLayout(false)
                calendarAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireContext(), "操作失败，请重试", Toast.LENGTH_SHORT).show()
            }
        }

        // The body runs in lifecycleScope, so it is cancelled with the fragment's lifecycle.
        // Observers are added with the fragment as owner after the request is sent.
        loadCalendarData = { year: Int, month: String ->
            lifecycleScope.launch {
                try {
                    val vipViewModel = mViewModel  as VipViewModel
                    // The result is not returned here; it arrives through calendarDataSuccess or
                    // calendarDataError below.
                    vipViewModel.getCalendarData(ctmId, ncType, month)

                    vipViewModel.calendarDataSuccess.observe(this@CourseCalendarFragment) { vipCalendarData ->
                        // 重置加载状态
                        isCalendarLoading = false
                        binding.tvLoadLesson.visibility = View.VISIBLE
                        // 未返回 earliest_date 时视为非加载期，隐藏本月日期
                        val isForbidden = vipCalendarData?.earliest_date.isNullOrEmpty()
                        if (isForbidden) {
                            hideLoading(loadingRequestId)
                            markMonthUnavailable()
                        } else { // 加载期：解析完整课程数据
                            // 解析范围内的 cpack & 课程记录 & 直播
                            val parseDate = vipViewModel.parseCalendarData(
                                year = year,
                                month = month.substring(4).toInt(),
                                calendarData = vipCalendarData
                            )
                            // The first part of the parsed pair is the days that can be picked,
                            // and the second maps dates to their status. updateCalendarCell is
                            // launched after both are stored.
                            availableDates = parseDate.first
                            dateStatusMap = parseDate.second
                            selectedWeekIndex = 0
                            // 更新日历
                            lifecycleScope.launch { updateCalendarCell(this@CourseCalendarFragment.currentMonth) }
                        }
                        // 加载期在此关闭加载动画（非加载期已在上方关闭）
                        if (!isForbidden) hideLoading(loadingRequestId)
                    }
                    // Messages containing the no-permission marker are handled like an unavailable
                    // month, with no retry offered. Any other message shows the network error with
                    // a retry action.
                    vipViewModel.calendarDataError.observe(this@CourseCalendarFragment) { message ->
                        if (message.contains("无权限")){
                            // 无权限时按非加载期处理
                            lifecycleScope.launch {
                                isCalendarLoading = false
                                binding.tvLoadLesson.visibility = View.GONE
                                // 失败时也关闭加载动画
                                hideLoading(loadingRequestId)
                                markMonthUnavailable()
                            }
                        }else{
                            isCalendarLoading=false
                            binding.tvLoadLesson.visibility=View.GONE
                            // The retry callback clears the loading flag and the debounce time and
                            // passes isInitialLoad, so the retry is never dropped as too soon.
                            showNetworkError {
                                // 重置状态后再触发
                                isCalendarLoading=false
                                lastLoadTime= 0 // 重置防抖时间
                                loadCalendarDataWithDebounce(year,month,isInitialLoad = true)
                            }
                            // 失败时也关闭加载动画
                            hideLoading(loadingRequestId)


                        }

                    }
                } catch (e: Exception) {
                    // The loading flag stays set here until the user taps retry, so other
                    // debounced loads are dropped until then.
                    e.printStackTrace()
                    showNetworkError {
                        // 重置状态后再触发
                        isCalendarLoading = false
                        lastLoadTime = 0 // 重置防抖时间
                        loadCalendarDataWithDebounce(year, month, isInitialLoad = true)
                    }
                }
            }
        }
    }


    /**
     * The request is sent first and results come through the observed streams. Each call adds
     * another pair of observers owned by the fragment.
     */
    private fun loadStudyPlanContent(ctmId: String, type: String, date: String) {
        mViewModel.getStudyPlanData(ctmId, type, date)
        // The branch below uses the fragment's ncType, not the type argument. Values other than
        // "month" and "week" bind nothing.
        mViewModel.studyPlanDataSuccess.observe(this) { response ->
            // 处理空数据场景
            if (response == null) {
                return@observe
            }
            // 根据 type 分流到月度课程 / 周课程
            when (ncType) {
                "month" -> bindMonthMode(response)
                "week" -> bindWeekMode(response)
            }
        }
        // Any error hides the grid and shows the error message through showError; the error text
        // itself is not shown.
        mViewModel.studyPlanDataError.observe(this) { error ->
            // 处理错误信息
            showError()
        }
    }
}
