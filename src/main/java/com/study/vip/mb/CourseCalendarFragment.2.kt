/*
 * Builds what the course calendar shows. Week strip items come from server week data, or else from
 * course packs grouped by their week button. The unit list turns one course pack's groups into
 * headers, section titles, notices and numbered units. Month paging stays within the min and max
 * months before redrawing. Loading is hidden only after two layout posts and a 300 ms minimum on
 * screen. The build methods read weekDataList, cpackList and ncType, month paging mutates
 * currentMonth, and loading dismissal reads loadingShownAt.
 */
package com.study.vip.mb

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseViewBindingFragment
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipGroupUnit
import com.ralrodor.bean.BeanVipPdfItem
import com.ralrodor.bean.BeanVipWeekData
import com.ralrodor.bean.StudyPlanData
import com.study.databinding.FragmentCourseCalendarBinding
import java.util.Calendar

// This file is an excerpt, part 2 of 10, of the class CourseCalendarFragment. It covers
// building the week and unit display lists, month navigation, loading dismissal and
// related formatting helpers. Members used here but declared in other parts:
//   private fun formatChallengeCreditTip(group: BeanVipGroupUnit): String
//   private fun formatGroupTitle(title: String, list: List<BeanUnitList2>, passedCountFromApi: Int?, unitCountFromApi: Int?): String
//   private fun formatWeekNo(title: String, index: Int): String
//   private fun getUnitDisplayTitle(unit: BeanUnitList2): String
//   fun hidePageLoading(requestId: Int)
//   private fun isRealVipUnit(unit: BeanUnitList2): Boolean
//   private fun resolveBasicGroupCount(list: List<BeanUnitList2>, cpackItem: BeanVipCpackList?, group: BeanVipGroupUnit?): Pair<Int, Int>
//   private fun safeUnitChildren(unit: BeanUnitList2): List<BeanUnitList2>
//   private fun showPdfList(list: List<BeanVipPdfItem>)
//   private fun toYearMonth(calendar: Calendar): String
//   private fun updateCalendar()
//   class WeekItem
//   class WeekTimeItem
//   class VipUnitDisplayItem
class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>() {
    /**
     * Being lateinit, it must be assigned before dismissLoadingAfterContentReady reaches its
     * nested post while the view exists.
     */
    private lateinit var unitRecyclerView: RecyclerView
    /**
     * changeMonth sets this to true before redrawing the calendar.
     */
    private var isExpanded = false
    /**
     * On the cpackList fallback path, this value is copied into every day's challengeType.
     */
    private var ncType = ""
    private var cpackList: List<BeanVipCpackList> = emptyList()
    /**
     * This is the preferred source for buildWeekItems, and findWeekByDate searches it.
     */
    private var weekDataList: List<BeanVipWeekData> = emptyList()
    private var date = ""
    /**
     * changeMonth mutates this Calendar in place rather than replacing it.
     */
    private var currentMonth: Calendar = Calendar.getInstance()
    /**
     * A null bound blocks paging in that direction entirely.
     */
    private var minAvailableMonth: Calendar? = null
    private var maxAvailableMonth: Calendar? = null
    /**
     * Stored as wall-clock milliseconds so it can be compared with System.currentTimeMillis when
     * the loading view is hidden.
     */
    private var loadingShownAt: Long = 0L

    private fun onPdfEntryClick(fragment: CourseCalendarFragment, response: StudyPlanData, view: android.view.View) {
                // A null pdf_data or null list passes an empty list on to showPdfList.
                fragment.showPdfList(response.pdf_data?.list ?: arrayListOf<BeanVipPdfItem>())
            }

    // Status 1 shows a check mark, status 3 a make-up mark; anything else hides the badge.
    private fun bindWeekStatusBadge(badge: TextView, status: Int?, selected: Boolean) {
        when (status) {
            1 -> {
                badge.text = "✓"
                // A selected week uses white text on its own drawable, while an unselected week
                // uses a fixed text color with a different drawable.
                if (selected) {
                    badge.setTextColor(Color.WHITE)
                    badge.setBackgroundResource(com.study.R.drawable.shape_stroke_2_solid_45b685_corners_bl2_all8)
                } else {
                    badge.setTextColor(Color.parseColor("#45B685"))
                    badge.setBackgroundResource(com.study.R.drawable.shape_stroke_2_solid_e8fef1_corners_bl2_all8)
                }
                badge.visibility = View.VISIBLE
            }

            3 -> {
                badge.text = "补"
                badge.setTextColor(Color.WHITE)
                badge.setBackgroundResource(com.study.R.drawable.shape_stroke_2_solid_ff5d65_corners_bl2_all8)
                badge.visibility = View.VISIBLE
            }

            else -> badge.visibility = View.GONE
        }
    }

    /**
     * Item types are 1 pack header, 2 group header, 3 section title, 4 unit, 5 locked-challenge
     * notice and 6 challenge header. A null cpackItem yields an empty list, because every add
     * below depends on the pack.
     */
    private fun buildUnitDisplayList(cpackItem: BeanVipCpackList?): List<VipUnitDisplayItem> {
        val list = ArrayList<VipUnitDisplayItem>()
        val subTitle = cpackItem?.time_suggest?.suggest_text.orEmpty()
        // The sequence runs across the whole list, so numbering continues from one group into the
        // next.
        var sequence = 1

        fun isChallengeGroup(title: String, key: Int): Boolean {
            // A group counts as a challenge when its key is 2 or its title contains 挑战.
            return key == 2 || title.contains("挑战")
        }

        fun addSectionTitle(title: String) {
            if (title.isNotEmpty()) list.add(VipUnitDisplayItem(3, sectionTitle = title))
        }

        fun addUnits(units: List<BeanUnitList2>) {
            units.forEachIndexed { index, unit ->
                unit.indexDesc = ""
                list.add(
                    VipUnitDisplayItem(
                        type = 4,
                        unit = unit,
                        sequence = sequence++,
                        unitIndex = index,
                        unitCount = units.size
                    )
                )
            }
        }

        // A node with children gets a section title followed by all its flattened real
        // descendants. A childless node is added only if it is a real unit, so any other leaf is
        // dropped.
        fun addBasicGroupNodes(nodes: List<BeanUnitList2>) {
            nodes.forEach { node ->
                val children = safeUnitChildren(node)
                if (children.isNotEmpty()) {
                    addSectionTitle(getUnitDisplayTitle(node))
                    addUnits(flattenGroupUnits(children))
                } else if (isRealVipUnit(node)) {
                    addUnits(listOf(node))
                }
            }
        }

        fun addNormalGroupNodes(nodes: List<BeanUnitList2>) {
            val units = nodes.filter { isRealVipUnit(it) }
            // When no direct node is a real unit, for example when every node is a container, the
            // nested real units are used instead.
            addUnits(units.ifEmpty { flattenGroupUnits(nodes) })
        }

        if (cpackItem != null) list.add(VipUnitDisplayItem(1))
        val groups = cpackItem?.group_unit_list.orEmpty()
        if (groups.isNotEmpty()) {
            groups.forEach { group ->
                val nodes = group.list.orEmpty()
                val challengeGroup = isChallengeGroup(group.title, group.key)
                when {
                    // A locked challenge shows only the notice; return@forEach skips the unit
                    // adding further down.
                    challengeGroup && group.lock == 1 -> {
                        list.add(
                            VipUnitDisplayItem(
                                type = 5,
                                noticeText = formatChallengeCreditTip(group)
                            )
                        )
                        return@forEach
                    }

                    // An unlocked challenge with no nodes adds nothing at all.
                    challengeGroup -> {
                        if (nodes.isNotEmpty()) {
                            list.add(
                                VipUnitDisplayItem(
                                    type = 6,
                                    title = group.title,
                                    noticeText = formatChallengeCreditTip(group),
                                    countText = formatChallengeCount(nodes)
                                )
                            )
                            addNormalGroupNodes(nodes)
                        }
                        return@forEach
                    }

                    // The key 0 group gets a header even when it is empty. Key 1 uses its raw
                    // title and no subtitle. Any other key has negative API counts passed as null
                    // to formatGroupTitle.
                    nodes.isNotEmpty() || group.key == 0 -> {
                        val title = when (group.key) {
                            0 -> formatBasicGroupTitle(group.title, nodes, cpackItem, group)
                            1 -> group.title
                            else -> formatGroupTitle(
                                title = group.title,
                                list = nodes,
                                passedCountFromApi = group.passed_count.takeIf { it >= 0 },
                                unitCountFromApi = group.unit_count.takeIf { it >= 0 }
                            )
                        }
                        list.add(
                            VipUnitDisplayItem(
                                type = 2,
                                title = title,
                                subTitle = if (group.key == 1) "" else subTitle
                            )
                        )
                    }
                }

                // Only non-challenge groups reach this point. A headerless empty group then adds
                // nothing, because the node list is empty.
                if (group.key == 0) {
                    addBasicGroupNodes(nodes)
                } else {
                    addNormalGroupNodes(nodes)
                }
            }
            // When groups exist, unit_list is never consulted.
            return list
        }

        // With no groups, the pack's unit_list, filtered to real units, becomes one basic group.
        // The header is added even when no units remain.
        val units = cpackItem?.unit_list.orEmpty().filter { isRealVipUnit(it) }
        if (cpackItem != null) {
            list.add(
                VipUnitDisplayItem(
                    type = 2,
                    title = formatBasicGroupTitle("基础任务", units, cpackItem),
                    subTitle = subTitle
                )
            )
            if (units.isNotEmpty()) addUnits(units)
        }
        return list
    }

    private fun buildWeekItems(): List<WeekItem> {
        val serverWeeks = weekDataList
        if (serverWeeks.isNotEmpty()) {
            // Each day's status comes from status_arr at the same index. It falls back to the week
            // status when the array is null or too short.
            return serverWeeks.map { week ->
                WeekItem(
                    weekNo = week.week_index,
                    challengeNo = formatWeekNo(week.week_title, week.week_index),
                    weekLabel = if (week.is_now_week == 1) "本周" else "周",
                    week.sdate,
                    week.edate,
                    week.is_current,
                    week.is_now_week,
                    week.status,
                    week.times_list.orEmpty().mapIndexed { index, day ->
                        WeekTimeItem(
                            day.times_title,
                            day.date,
                            day.nc_type,
                            day.is_current,
                            week.status_arr?.getOrNull(index) ?: week.status
                        )
                    }
                )
            }
        }

        // Packs without a week_button are dropped. groupBy keeps keys in order of first appearance
        // and keeps the packs in their original order within each week.
        val weekMap = cpackList
            .mapNotNull { item -> item.week_button?.let { weekNo -> weekNo.week_index to item } }
            .groupBy({ it.first }, { it.second })

        return weekMap.map { (_, courses) ->
            val firstWeekButton = courses.first().week_button!!
            WeekItem(
                weekNo = firstWeekButton.week_index,
                challengeNo = formatWeekNo(firstWeekButton.week_title, firstWeekButton.week_index),
                weekLabel = if (firstWeekButton.is_now_week == 1) "本周" else "周",
                beginDate = firstWeekButton.sdate,
                endDate = firstWeekButton.edate,
                isCurrentWeek = firstWeekButton.is_current,
                isNowWeek = firstWeekButton.is_now_week,
                weekStatus = courses.first().date_button.status,
                days = courses.map { item ->
                    val weekButton = item.week_button!!
                    // Each pack becomes one day. Its type comes from the fragment's ncType rather
                    // than from the pack.
                    WeekTimeItem(
                        challengeNo = weekButton.times_title,
                        date = item.date_button.date,
                        challengeType = ncType,
                        isCurrentDay = weekButton.is_current,
                        status = item.date_button.status
                    )
                }
            )
        }
    }

    private fun changeMonth(offset: Int) {
        // Months are compared as year-month strings, so the day and time inside each Calendar do
        // not matter.
        val current = toYearMonth(currentMonth)
        val min = minAvailableMonth?.let { toYearMonth(it) }
        val max = maxAvailableMonth?.let { toYearMonth(it) }
        // Because && binds tighter than ||, the backward and forward checks are independent. For
        // example, offset 1 with current equal to max returns without any change.
        if (offset == -1 && (min == null || current == min) || offset == 1 && (max == null || current == max)) return
        currentMonth.add(Calendar.MONTH, offset)
        isExpanded = true
        updateCalendar()
    }

    private fun dismissLoadingAfterContentReady(requestId: Int) {
        val rootView = view
        // Once the fragment is detached or has no view, loading is hidden at once with no posting.
        if (!isAdded || rootView == null) {
            hidePageLoading(requestId)
            return
        }

        // The two nested posts wait first for the root's message queue and then for the list's, so
        // the list has had a pass to lay out before the delay starts.
        rootView.post {
            unitRecyclerView.post {
                // If loading was shown at 1000 and it is now 1120, the delay is 180 ms. After 300
                // ms or more have passed, the delay is 0.
                val remainingDelay = (300L - (System.currentTimeMillis() - loadingShownAt)).coerceAtLeast(0L)
                rootView.postDelayed({ hidePageLoading(requestId) }, remainingDelay)
            }
        }
    }

    private fun findWeekByDate(targetDate: String?): BeanVipWeekData? {
        // A null or empty date returns null. Otherwise the result is the first week whose
        // times_list holds exactly that date string.
        if (targetDate.isNullOrEmpty()) return null
        return weekDataList.firstOrNull { week ->
            week.times_list?.any { it.date == targetDate } == true
        }
    }

    private fun firstNonNegative(vararg values: Int?): Int? {
        // This returns the first value that is 0 or more, else null; for example, (null, -1, 0, 5)
        // gives 0.
        return values.firstOrNull { it != null && it >= 0 }
    }

    private fun firstPositive(vararg values: Int?): Int {
        // This returns the first value above 0, else 0; for example, (null, 0, 3) gives 3.
        return values.firstOrNull { it != null && it > 0 } ?: 0
    }

    /**
     * The walk is a recursive depth-first flatten. Container nodes never appear in the result,
     * only real leaf units in tree order.
     */
    private fun flattenGroupUnits(nodes: List<BeanUnitList2>): List<BeanUnitList2> {
        val units = mutableListOf<BeanUnitList2>()
        nodes.forEach { node ->
            val children = safeUnitChildren(node)
            if (children.isNotEmpty()) {
                units.addAll(flattenGroupUnits(children))
            } else if (isRealVipUnit(node)) {
                units.add(node)
            }
        }
        return units
    }

    private fun formatBasicGroupTitle(
        title: String,
        list: List<BeanUnitList2>,
        cpackItem: BeanVipCpackList?,
        group: BeanVipGroupUnit? = null
    ): String {
        val (passed, total) = resolveBasicGroupCount(list, cpackItem, group)
        // For example, a title X with 2 of 5 passed yields "X (2/5)".
        return "$title ($passed/$total)"
    }

    private fun formatChallengeCount(list: List<BeanUnitList2>): String {
        val flatList = flattenGroupUnits(list)
        // This counts the flattened real units, falling back to the raw node count when none
        // flatten. For example, two containers holding 3 real units give (3项).
        return "(${if (flatList.isNotEmpty()) flatList.size else list.size}项)"
    }

}
