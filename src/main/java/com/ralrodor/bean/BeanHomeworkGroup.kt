/*
 * Holds one homework group's fields and lets an expandable-list adapter show it as a top-level row
 * whose children are BeanHomeWorkChild items.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanHomeworkGroup(
    val at_id: Int,
    val as_id: String,
    val at_type: Int,
    val at_type_text: String,
    val as_status: Int,
    val status_text: String,
    val title: String,
    val pass_num: Int,
    val total_num: Int,
    val progess_tip: String,
    val start_time: String,
    val end_time: String,
    val rest_time_data: BeanRestTime,
    val teacher_info: BeanLxTeacher,
    val checked_button: BeanCheckedButton,
    val unit_list: BeanHomeWorkChild
) : AbstractExpandableItem<BeanHomeWorkChild>(), MultiItemEntity {
    /**
     * Every group reports type 0, so the adapter uses one layout for all group rows.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * Level 0 places groups at the outermost tier when rows expand or collapse.
     */
    override fun getLevel(): Int {
        return 0
    }
}
