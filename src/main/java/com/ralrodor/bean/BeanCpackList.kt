/*
 * Holds one pack group as a top-level expandable row for the adapter's multi-type list, with
 * BeanCpackUnit as its child type.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanCpackList(
        val nc_id: String,
        val title: String,
        val sub_title: String,
        val start_date: String,
        val end_date: String,
        val unit_count: Int,
        val passed_count: Int,
        val is_current: Int,
        val passed_rate: Int,
        val credit_button: BeanCreditBtn,
        val reward_button: BeanRewardBtn,
        val unit_icons_2: List<BeanUnitIcons2>,
        val unit_list: List<BeanUnitList2>,
        var list: BeanCpackUnit,
        // The group's test card, shown above its units with the test rule's link.
        val ptest_button: BeanPTestButton? = null
) : AbstractExpandableItem<BeanCpackUnit>(), MultiItemEntity {
    /**
     * Type 0 marks a group row, while BeanCpackUnit reports 1 for its child rows.
     */
    override fun getItemType(): Int = 0

    /**
     * Level 0 places groups at the top of the expand hierarchy.
     */
    override fun getLevel(): Int = 0
}
