/*
 * Shows a course calendar made of a seven-column month grid, a strip of weeks and a strip of days
 * for the selected week, with a unit list below them, for the course id, type and date read from
 * the arguments. Taps on a month day, a week or a week day each resolve one date string. That date
 * is marked in the week adapters, the day strip is reloaded, and then scrollToTopIfNeeded,
 * getVipCourse and refreshCalendarData are called in that order. The fragment listens on EventBus
 * from initFragmentView until onDestroy, and reloads with the argument date on two refresh
 * messages.
 */
package com.study.vip.mb

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseViewBindingFragment
import com.common.event.MessageEvent
import com.ralrodor.bean.BeanGroupInfo
import com.study.R
import com.study.databinding.FragmentCourseCalendarBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>() {
    private lateinit var monthTextView: TextView
    /**
     * These getters read the arguments on every access, so a missing bundle or key gives an empty
     * string rather than null.
     */
    private val ctmId : String get() = arguments?.getString("ctmId").orEmpty()
    private val ncType : String get() = arguments?.getString("type").orEmpty()
    private val date : String get() = arguments?.getString("date").orEmpty()
    private lateinit var tvUnitPg : TextView
    private lateinit var tvTitle : TextView
    private lateinit var tvTime : TextView
    private lateinit var calendarRecyclerView: RecyclerView
    private lateinit var ivPrevMonth: ImageView
    private lateinit var ivNextMonth: ImageView
    private lateinit var ivExpandToggle: ImageView
    /**
     * The adapters are built once per fragment instance, not once per view. weekAdapter and
     * weekTimeAdapter are each attached to two RecyclerViews below, so data and selection set on
     * one show in both.
     */
    private val calendarAdapter = CalendarAdapter()
    private val weekAdapter = WeekAdapter()
    private val weekTimeAdapter = WeekTimeAdapter()
    private lateinit var unitRecyclerView: RecyclerView
    private lateinit var unitListAdapter: UnitListAdapter
    /**
     * Starts empty and is what both group-switch taps pass to getMorePop.
     */
    private var mGroupList: List<BeanGroupInfo> = emptyList()
    private lateinit var rvWeekDataInList : RecyclerView
    private lateinit var rvWeekTimesInList : RecyclerView
    private lateinit var tvWeekRangeInList : TextView

    private lateinit var tvPackageTitle : TextView


    private lateinit var tvHandWrite : TextView
    private lateinit var vfDynamic : ViewFlipper

    private lateinit var tvTargetText : TextView

    private lateinit var linearWeek : LinearLayout


    private lateinit var rvWeekData : RecyclerView
    private lateinit var rvWeekTimes : RecyclerView

    companion object {
        /**
         * Keeps the course id, type and start date that every getVipCourse call in this fragment
         * uses in the arguments, so a fragment the framework recreates still has them.
         */
        fun newInstance(ctmId:String,type:String,date:String): CourseCalendarFragment {
            // 1. 创建当前Fragment的实例
            val fragment = CourseCalendarFragment()
            // 2. 传递参数
            fragment.arguments = bundleOf("ctmId" to ctmId, "type" to type, "date" to date)
            return fragment
        }
    }

    override fun useViewBinding(): Boolean {
      return true
    }


    override fun initLayoutRes(): Int {
        return R.layout.fragment_course_calendar
    }

    override fun initFragmentView(view: View) {

        // The guard avoids a second register, which EventBus rejects with an exception, if this
        // method runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        calendarRecyclerView = view.findViewById(R.id.rv_calendar)
        monthTextView = view.findViewById(R.id.tv_date)
        ivPrevMonth = view.findViewById(R.id.iv_last)
        ivNextMonth = view.findViewById(R.id.iv_next)
        ivExpandToggle = view.findViewById(R.id.iv_expand_toggle)
        tvUnitPg = view.findViewById(R.id.tv_unitPg)
        tvTime = view.findViewById(R.id.tv_time)
        tvTitle = view.findViewById(R.id.tv_title)
        linearWeek = view.findViewById(R.id.linear_week)
        rvWeekData = view.findViewById(R.id.rv_weekData)
        rvWeekTimes = view.findViewById(R.id.rv_weekTimes)
        tvWeekRangeInList = view.findViewById(R.id.tv_weekRangeInList)

        rvWeekDataInList = view.findViewById(R.id.rv_weekDataInList)
        rvWeekTimesInList = view.findViewById(R.id.rv_weekTimesInList)

        tvPackageTitle = view.findViewById(R.id.tv_packageTitle)


        tvHandWrite = view.findViewById(R.id.tv_handWrite)
        vfDynamic = view.findViewById(R.id.vf_dynamic)

        tvTargetText = view.findViewById(R.id.tv_targetText)

        unitRecyclerView = view.findViewById(R.id.rv_unitData)

        setWeekLabels()

        // Seven columns make each row of calendarAdapter data one week, in the Sunday-first order
        // set by setWeekLabels.
        calendarRecyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
        calendarRecyclerView.adapter = calendarAdapter
        rvWeekData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekData.adapter = weekAdapter
        rvWeekTimes.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekTimes.adapter = weekTimeAdapter
        rvWeekDataInList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // These are the same adapter objects as rvWeekData and rvWeekTimes use, so the list copies
        // mirror the top strips.
        rvWeekDataInList.adapter = weekAdapter
        rvWeekTimesInList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekTimesInList.adapter = weekTimeAdapter
        // With nested scrolling off, the unit list moves with its scrolling parent instead of
        // scrolling on its own.
        unitRecyclerView.isNestedScrollingEnabled = false
        calendarAdapter.setNewData(emptyList())

        unitListAdapter = UnitListAdapter(requireContext())
        unitRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        unitRecyclerView.adapter = unitListAdapter

        ivPrevMonth.setOnClickListener { shiftCurrentMonth(-1) }
        ivNextMonth.setOnClickListener { shiftCurrentMonth(1) }
        ivExpandToggle.setOnClickListener { toggleMonthExpansion() }
        // Both views open the same popup with the current mGroupList. context?.let skips the tap
        // when the fragment is detached.
        requireView().findViewById<TextView>(R.id.tv_cutGroup).onClick {
            context?.let { getMorePop(it,mGroupList) }
        }

        tvPackageTitle.onClick {
            context?.let { getMorePop(it,mGroupList) }
        }

        // getOrNull drops stale positions, and days shown from adjacent months (isCurrentMonth
        // false) ignore taps. The day's first time entry, if any, becomes the preferred day-strip
        // date, and updateWeekTimes falls back otherwise.
        calendarAdapter.setOnItemClickListener { _, _, position ->
            val selectedDayItem = calendarAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            if (!selectedDayItem.isCurrentMonth) return@setOnItemClickListener

            val selectedDate = selectedDayItem.vipDate
            val activeWeekIndex = weekAdapter.setSelectedDate(selectedDate)
            weekAdapter.getItem(activeWeekIndex)?.let { activeWeek ->
                updateWeekTimes(activeWeek, selectedDayItem.times.firstOrNull()?.date)
            }

            scrollToTopIfNeeded()
            getVipCourse(ctmId, ncType, selectedDate)
            refreshCalendarData(selectedDate)
        }

        weekAdapter.setOnItemClickListener { adapter, _, position ->
            val selectedWeek = adapter.getItem(position) as? WeekItem ?: return@setOnItemClickListener
            // For a week with times [A isCurrent 0, B isCurrent 1], this picks B. With no current
            // entry it picks A, and with no times at all it uses the week's own date.
            val selectedDate = selectedWeek.times.firstOrNull { it.isCurrent == 1 }?.date
                ?: selectedWeek.times.firstOrNull()?.date
                ?: selectedWeek.date
            val selectedWeekIndex = weekAdapter.setSelectedDate(selectedDate)
            // A negative index means no week holds that date, so nothing is reloaded. The
            // month-day tap has no such check.
            if (selectedWeekIndex < 0) return@setOnItemClickListener

            weekAdapter.getItem(selectedWeekIndex)?.let { activeWeek ->
                updateWeekTimes(activeWeek, selectedDate)
            }
            scrollToTopIfNeeded()

            getVipCourse(ctmId, ncType, selectedDate)
            refreshCalendarData(selectedDate)
        }

        weekTimeAdapter.setOnItemClickListener { _, _, position ->
            val selectedTime = weekTimeAdapter.getItem(position) as? WeekTimeItem ?: return@setOnItemClickListener
            // The selected week stays as it is and only the highlighted day in its strip changes.
            updateWeekTimes(weekAdapter.getSelectedWeek(), selectedTime.date)
            scrollToTopIfNeeded()
            getVipCourse(ctmId, ncType, selectedTime.date)
            refreshCalendarData(selectedTime.date)
        }

    }

    /**
     * Labels run Sunday to Saturday to match the seven grid columns.
     */
    private fun setWeekLabels() {
        val weekLabels = listOf("日", "一", "二", "三", "四", "五", "六")
        requireView().findViewById<TextView>(R.id.tv_sun).text = weekLabels[0]
        requireView().findViewById<TextView>(R.id.tv_mon).text = weekLabels[1]
        requireView().findViewById<TextView>(R.id.tv_tue).text = weekLabels[2]
        requireView().findViewById<TextView>(R.id.tv_wed).text = weekLabels[3]
        requireView().findViewById<TextView>(R.id.tv_thu).text = weekLabels[4]
        requireView().findViewById<TextView>(R.id.tv_fri).text = weekLabels[5]
        requireView().findViewById<TextView>(R.id.tv_sat).text =weekLabels[6]
    }

    /**
     * The date is resolved in this order: the explicit date, then the week's time marked isCurrent
     * 1, then its first time, then an empty string. For example, week null with no date gives an
     * empty string and an empty strip.
     */
    private fun updateWeekTimes(week: WeekItem?, selectedTimeDate: String? = null) {
        val resolvedDate = selectedTimeDate
            ?: week?.times?.firstOrNull { it.isCurrent == 1 }?.date
            ?: week?.times?.firstOrNull()?.date
            ?: ""
        // The selection is set before setNewData, so the rebind that follows uses the new selected
        // date.
        weekTimeAdapter.setSelectedDate(resolvedDate)
        weekTimeAdapter.setNewData(week?.times ?: emptyList())
    }


    override fun lazyInit() {

    }

    override fun lazyLoadData() {

    }

    override fun initData() {
       // The first load uses the date passed to newInstance.
       getVipCourse(ctmId,ncType,date)
    }


    override fun onNetworkDisconnected() {

    }
    override fun setDefaultFragmentTitle(title: String?) {

    }
    override fun onNetworkReConnected() {

    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        // Either message reloads with the original argument date, not the date last tapped in the
        // calendar.
        if (message.getMessage() == "refreshUnit" || message.getMessage() == "refreshPadUnit"){
            getVipCourse(ctmId,ncType,date)
        }
    }

    override fun onDestroy() {
        // This mirrors the guarded register in initFragmentView, so unregistering is skipped when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }



}
