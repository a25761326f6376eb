/*
 * Switches the pad course screen into week mode and turns the chosen course-package day into flat
 * rows of display items. bindWeekMode shows the week widgets and hides the month-calendar widgets.
 * It then picks a target package and week from cpackList and weekDataList and hands them to the
 * selection and list updaters. buildUnitDisplayList walks group_unit_list, or unit_list when there
 * are no groups, and emits header, section, challenge and unit rows. One running sequence number
 * is threaded through the add helpers, so unit numbering continues across groups.
 */
package com.study.vip.pad

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseViewBindingFragment
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipWeekData
import com.ralrodor.bean.StudyPlanData
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding

class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {

    private lateinit var calendarRecyclerView: RecyclerView

    private lateinit var tvTitle: TextView
    private lateinit var monthTextView: TextView
    private lateinit var ivPrevMonth: ImageView
    private lateinit var ivNextMonth: ImageView
    private lateinit var rvWeekData: RecyclerView
    private lateinit var rvWeekDataInList: RecyclerView
    private lateinit var linearWeek: LinearLayout

    private lateinit var tvPackageTitle: TextView
    private lateinit var constraintCalendar: View
    private lateinit var tvHandWrite: TextView
    private lateinit var tvWeekRange: TextView
    private lateinit var tvWeekRangeInList: TextView
    private lateinit var rvWeekTimes: RecyclerView
    private lateinit var rvWeekTimesInList: RecyclerView

    /**
     * Overwritten by bindWeekMode with the target package's date, which becomes null when
     * cpackList is empty.
     */
    private var selectedDate: String? = null
    /**
     * Read by bindWeekMode to pick the target package, so it must be filled before that call or no
     * package is found.
     */
    private var cpackList: List<BeanVipCpackList> = emptyList()
    private var weekDataList: List<BeanVipWeekData> = emptyList()

    /**
     * Keeps the last non-null selected date; bindWeekMode leaves it unchanged when no package is
     * found.
     */
    private var date : String = ""

    /**
     * Needs the view to exist, because it writes to the lateinit views and calls requireView.
     */
    private fun bindWeekMode(response: StudyPlanData) {
        tvPackageTitle.visibility = View.VISIBLE
        tvHandWrite.visibility = if (response.pdf_data?.is_show == 1) View.VISIBLE else View.GONE// 隐藏手写计划
        tvWeekRange.visibility = View.VISIBLE
        rvWeekData.visibility = View.VISIBLE
        rvWeekTimes.visibility = View.VISIBLE

        tvWeekRangeInList.visibility = View.GONE
        rvWeekDataInList.visibility = View.GONE
        rvWeekTimesInList.visibility = View.GONE
        constraintCalendar.visibility = View.VISIBLE
        updatePadListLayout(isWeekMode = true)

        // 隐藏月历相关视图
        tvTitle.visibility = View.GONE
        // Looked up on every call instead of being cached, and would throw if the fragment has no
        // view yet.
        requireView().findViewById<TextView>(R.id.tv_cutGroup).visibility = View.GONE
        monthTextView.visibility = View.GONE
        ivPrevMonth.visibility = View.GONE
        ivNextMonth.visibility = View.GONE
        linearWeek.visibility = View.GONE
        calendarRecyclerView.visibility = View.GONE

        tvPackageTitle.text = response.group_info.title
        tvHandWrite.setOnClickListener {
            showPdfList(response.pdf_data?.list ?: arrayListOf())
        }

        // The dynamic list is used only when is_show is 1; otherwise bindDynamic gets an empty
        // list.
        val dynamicItems = response.dynamic_data
            ?.takeIf { it.is_show == 1 }
            ?.list
            ?: arrayListOf()
        bindDynamic(dynamicItems)

        // Finds the date of the times entry marked current, across all weeks, to use as the second
        // choice below.
        val allWeekTimes = weekDataList.flatMap { it.times_list ?: emptyList() }
        val currentSevenDaysData = allWeekTimes.firstOrNull { it.is_current == 1 }?.date
        // Fallback order: the package whose date equals selectedDate, then the current times date,
        // then the package whose week button is current, then the first package.
        val targetCpack =
            cpackList.firstOrNull { it.date_button.date == selectedDate }
                ?: cpackList.firstOrNull { it.date_button.date == currentSevenDaysData }
                ?: cpackList.firstOrNull { it.week_button?.is_current == 1 }
                ?: cpackList.firstOrNull()
        selectedDate = targetCpack?.date_button?.date
        date = selectedDate ?: date

        // Falls back to the week flagged current when no week matches the date, so a null index
        // can reach updateWeekSelection.
        val targetWeek = findWeekByDate(selectedDate)
            ?: weekDataList.firstOrNull { it.is_current == 1 }
        updateWeekSelection(targetWeek?.week_index, selectedDate)
        updateWeekStudyList(targetCpack)
    }

    private fun bindWeekStatusBadge(
        badge: TextView,
        status: Int?,
        selected: Boolean
    ) {
        // Status 1 shows a check mark styled by selection, and status 3 always shows the same red
        // style. Any other status, including null, hides the badge.
        when (status) {
            1 -> {
                badge.text = "✓"
                if (selected) {
                    badge.setTextColor(Color.WHITE)
                    badge.setBackgroundResource(R.drawable.shape_stroke_2_solid_45b685_corners_bl2_all8)
                } else {
                    badge.setTextColor(Color.parseColor("#45B685"))
                    badge.setBackgroundResource(R.drawable.shape_stroke_2_solid_e8fef1_corners_bl2_all8)
                }
                badge.visibility = View.VISIBLE
            }
            3 -> {
                badge.text = "补"
                badge.setTextColor(Color.WHITE)
                badge.setBackgroundResource(R.drawable.shape_stroke_2_solid_ff5d65_corners_bl2_all8)
                badge.visibility = View.VISIBLE
            }
            else -> badge.visibility = View.GONE
        }
    }

    private fun buildUnitDisplayList(
        cpackItem: BeanVipCpackList?
    ): List<VipUnitDisplayItem> {
        val items = mutableListOf<VipUnitDisplayItem>()
        // Numbering starts at 1 and is passed through every helper, so later groups continue from
        // where earlier groups stopped.
        var sequence = 1
        val subtitle = cpackItem?.time_suggest?.suggest_text ?: ""
        val groupList = cpackItem?.group_unit_list.orEmpty()

        // 没有分组数据时，把 unit_list 作为基础任务展示
        if (groupList.isNullOrEmpty()) {
            val allUnits = cpackItem?.unit_list.orEmpty().filter(::isRealVipUnit)
            if (cpackItem != null) {
                items.add(
                    VipUnitDisplayItem(
                        itemType = 2,
                        title = formatBasicGroupTitle("基础任务", allUnits, cpackItem, null),
                        subtitle = subtitle
                    )
                )
                if (allUnits.isNotEmpty()) {
                    sequence = addUnits(items, sequence, allUnits)
                }
            }
            return items
        }

        groupList.forEach { group ->
            val units = group.list.orEmpty()
            // A group counts as a challenge when its key is 2 or its title contains 挑战.
            val isChallengeGroup = isChallengeGroup(group.title, group.key)
            if (isChallengeGroup) {
                when {
                    // A locked challenge adds only a credit-tip row: its units are not listed and
                    // the sequence does not advance.
                    group.lock == 1 -> {
                        items.add(
                            VipUnitDisplayItem(
                                itemType = 5,
                                creditTip = formatChallengeCreditTip(group)
                            )
                        )
                    }

                    // An unlocked challenge with no units adds nothing at all.
                    units.isNotEmpty() -> {
                        items.add(
                            VipUnitDisplayItem(
                                itemType = 6,
                                title = group.title,
                                creditTip = formatChallengeCreditTip(group),
                                count = formatChallengeCount(units)
                            )
                        )
                        sequence = addNormalGroupNodes(items, sequence, units)
                    }
                }
                // Skips the ordinary header and node logic below for challenge groups.
                return@forEach
            }

            // A key-0 group gets a header even when it has no units.
            val shouldShowGroup = units.isNotEmpty() || group.key == 0
            if (shouldShowGroup) {
                // Key 0 uses the basic-title formatter and key 1 uses the raw title. Other keys
                // use counts from the API, where negative values are passed as null.
                val title = when (group.key) {
                    0 -> formatBasicGroupTitle(group.title, units, cpackItem, group)
                    1 -> group.title
                    else -> formatGroupTitle(
                        title = group.title,
                        list = units,
                        passedCountFromApi = group.passed_count.takeIf { it >= 0 },
                        unitCountFromApi = group.unit_count.takeIf { it >= 0 }
                    )
                }
                items.add(
                    VipUnitDisplayItem(
                        itemType = 2,
                        title = title,
                        subtitle = if (group.key == 1) "" else subtitle
                    )
                )
            }

            // Only key-0 groups expand units that have children into their own sections.
            if (group.key == 0) {
                sequence = addBasicGroupNodes(items, sequence, units)
            } else {
                sequence = addNormalGroupNodes(items, sequence, units)
            }
        }

        return items
    }

    /**
     * A unit with children adds a section title, then its flattened children. A childless unit is
     * added only if it is a real unit. Returns the next free sequence.
     */
    private fun addBasicGroupNodes(
        items: MutableList<VipUnitDisplayItem>,
        startSequence: Int,
        groupUnits: List<BeanUnitList2>
    ): Int {
        var sequence = startSequence
        groupUnits.forEach { unit ->
            val children = safeUnitChildren(unit)
            if (children.isNotEmpty()) {
                addSectionTitle(items, getUnitDisplayTitle(unit))
                sequence = addUnits(items, sequence, flattenGroupUnits(children))
            } else if (isRealVipUnit(unit)) {
                sequence = addUnits(items, sequence, listOf(unit))
            }
        }
        return sequence
    }

    private fun addNormalGroupNodes(
        items: MutableList<VipUnitDisplayItem>,
        startSequence: Int,
        groupUnits: List<BeanUnitList2>
    ): Int {
        // Keeps only real units. If none are real, it lists the flattened group instead, so a
        // group of wrappers still shows its contents.
        val units = groupUnits.filter(::isRealVipUnit)
        return addUnits(items, startSequence, units.ifEmpty { flattenGroupUnits(groupUnits) })
    }

    /**
     * An empty title adds no section row.
     */
    private fun addSectionTitle(items: MutableList<VipUnitDisplayItem>, title: String) {
        if (title.isNotEmpty()) {
            items.add(VipUnitDisplayItem(itemType = 3, sectionTitle = title))
        }
    }

    /**
     * Example: startSequence 4 with three units gives sequences 4, 5 and 6, indexes 0 to 2, each
     * with total 3, and returns 7.
     */
    private fun addUnits(
        items: MutableList<VipUnitDisplayItem>,
        startSequence: Int,
        units: List<BeanUnitList2>
    ): Int {
        var sequence = startSequence
        units.forEachIndexed { index, unit ->
            unit.indexDesc = ""
            items.add(
                VipUnitDisplayItem(
                    itemType = 4,
                    unit = unit,
                    sequence = sequence++,
                    index = index,
                    total = units.size
                )
            )
        }
        return sequence
    }

    private fun isChallengeGroup(title: String, key: Int): Boolean {
        return key == 2 || title.contains("挑战")
    }

}
