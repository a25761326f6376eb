package com.study.vip.pad

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseViewBindingFragment
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipDynamicItem
import com.ralrodor.bean.BeanVipWeekData
import com.ralrodor.bean.StudyPlanData
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {

    companion object {
        fun newInstance(ctmId: String, type: String, date: String): PadCourseCalendarFragment {
            return PadCourseCalendarFragment().apply {
                this.ctmId = ctmId
                this.ncType = type
                this.date = date
            }
        }
    }

    // View 引用
    private lateinit var linearWeek: LinearLayout
    private lateinit var constraintCalendar: View
    private lateinit var listContainer: View
    private lateinit var calendarRecyclerView: RecyclerView
    private lateinit var unitRecyclerView: RecyclerView
    private lateinit var ivPrevMonth: ImageView
    private lateinit var monthTextView: TextView
    private lateinit var ivNextMonth: ImageView
    private lateinit var rvWeekData: RecyclerView
    private lateinit  var rvWeekTimes: RecyclerView
    private lateinit var tvWeekRange: TextView
    private lateinit var rvWeekDataInList: RecyclerView
    private lateinit var rvWeekTimesInList: RecyclerView
    private lateinit var tvWeekRangeInList: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvUnitPg: TextView
    private lateinit var tvPackageTitle: TextView
    private lateinit var tvHandWrite: TextView
    private lateinit var tvTargetText: TextView
    private lateinit var vfDynamic: ViewFlipper
    private lateinit var unitListAdapter: UnitListAdapter
    // Adapters
    private val calendarAdapter = CalendarAdapter()
    private val weekAdapter = WeekAdapter()
    private val weekTimeAdapter = WeekTimeAdapter()

    // 数据状态
    private var currentMonth: Calendar = Calendar.getInstance()
    private var isExpanded = true
    private var dateStatusMap = mutableMapOf<String, Int>()
    private var availableDates = setOf<String>()
    private var availableMonths = setOf<String>()
    private var selectedWeekIndex: Int? = null
    private var selectedDate: String? = null
    private var currentStudyDate: String? = null
    private var loadingAnimation: AnimationDrawable? = null
    private var loadingRequestId = 0
    private var loadingShownAt = 0L
    private var loadingView: View? = null
    private var minAvailableMonth: Calendar? = null
    private var maxAvailableMonth: Calendar? = null
    private var mGid: String? = ""
    private var cpackList : List<BeanVipCpackList> = listOf()
    private var mGroupList : List<BeanGroupInfo> = listOf()
    private var mCourseStatus : Int = 0
    private var weekDataList : List<BeanVipWeekData> = listOf()
    /**
     * Fixed once when the fragment is built; it does not roll over if the screen stays open past
     * midnight.
     */
    private val systemToday: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    // 当天零点的 Calendar，用于日期比较
    private val systemTodayCalendar: Calendar = Calendar.getInstance().apply {
        time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(systemToday)
    }
    private var ctmId = ""

    private var ncType = ""
    private var date = ""

    var mSuId = ""
    var mEdId = ""
    var mScId = ""
    var mWquizBook = ""

    /** 绑定动态条：ViewFlipper 切换 + 轮播 */
    private fun bindDynamic(list: List<BeanVipDynamicItem>) {
        // Clearing first keeps bars from an earlier response from lingering when the new list is
        // empty, and keeps a rebind from stacking duplicate bars.
        vfDynamic.removeAllViews()

        if (list.isEmpty()) {
            vfDynamic.visibility = View.GONE
            // Flipping stops too, so a hidden flipper with no children does not keep cycling.
            vfDynamic.stopFlipping()
            return
        }

        vfDynamic.visibility = View.VISIBLE
        list.forEach { item ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_vip_dynamic_bar, vfDynamic, false)

            // 文本
            val tv = view.findViewById<TextView>(R.id.tv_dynamicText)
            tv.text = item.text

            vfDynamic.addView(view)
        }

        // Each bar stays 2000 ms, so three items take 6 s per full cycle.
        vfDynamic.flipInterval = 2000
        vfDynamic.startFlipping()
    }

    /** 绑定月模式上头部：课程包名+操作流程 + 动态条 */
    private fun bindMonthMode(response: StudyPlanData) {
        // package + 操作流程
        tvPackageTitle.visibility = View.VISIBLE
        tvPackageTitle.text = response.group_info.title
        tvHandWrite.text = response.pdf_data?.title
        // Shown only when is_show is 1; a null pdf_data hides it.
        tvHandWrite.visibility = if (response.pdf_data?.is_show == 1) View.VISIBLE else View.GONE
        tvHandWrite.setOnClickListener {
            // pdf_data is read when tapped; a null pdf_data or list passes an empty list.
            showPdfList(response.pdf_data?.list ?: arrayListOf())
        }
        // dynamic
        val dynamicList = response.dynamic_data?.takeIf { it.is_show == 1 }?.list ?: arrayListOf()
        bindDynamic(dynamicList)

        // --- 隐藏周模式相关内容 ---
        tvWeekRange.visibility = View.GONE
        rvWeekData.visibility = View.GONE
        rvWeekTimes.visibility = View.GONE
        tvWeekRangeInList.visibility = View.GONE
        rvWeekDataInList.visibility = View.GONE
        rvWeekTimesInList.visibility = View.GONE

        // --- 显示月模式相关内容 ---
        constraintCalendar.visibility = View.VISIBLE
        updatePadListLayout(isWeekMode = false)
        tvTitle.visibility = View.GONE
        // view!! throws if this runs before the view is created or after it is destroyed.
        view!!.findViewById<TextView>(R.id.tv_cutGroup).visibility = View.GONE
        monthTextView.visibility = View.VISIBLE
        ivPrevMonth.visibility = View.VISIBLE
        ivNextMonth.visibility = View.VISIBLE
        linearWeek.visibility = View.VISIBLE
        calendarRecyclerView.visibility = View.VISIBLE

        // 默认展开（月模式时展开）
        isExpanded = true
    }

    /** 绑定学习目标标题和内容 */
    private fun bindPadTarget(cpackItem: BeanVipCpackList?) {
        val td = cpackItem?.target_data

        // 标题：若空则用默认
        val title = if (td != null && td.is_show == 1 && td.text.isNotEmpty()) {
            td.title.ifEmpty { "学习目标" }
        } else {
            "学习目标"
        }
        tvUnitPg.text = title

        // Same test as the title, so title and body always come from the same source.
        if (td != null && td.is_show == 1 && td.text.isNotEmpty()) {
            tvTargetText.text = td.text
        } else {
            // 默认内容
            tvTargetText.text =
                "1、本周共 5 次学习，按顺序完成。\n" +
                        "2、点击第几次可展开对应任务。\n" +
                        "3、第1次认识正数、负数，第2次正负数查漏补缺第4次有理数章复习日。"
        }

        tvUnitPg.visibility = View.VISIBLE
        tvTargetText.visibility = View.VISIBLE
    }

}
