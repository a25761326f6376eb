/*
 * Data for an expandable entry in a BaseRecyclerViewAdapterHelper list, with a title, an icon,
 * counts and nested lists; it can hold BeanSection sub-items and be Java-serialized.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Only showCircle, group_num, progress and section are var and can change after construction.
 */
data class BeanClist(
        val c_id: String,
        val title: String,
        val short_title: String,
        val index_title: String,
        var showCircle: Int,
        val icon: String,
        val do_url: String,
        var group_num: String,
        val is_current: Int,
        val unit_count: Int,
        val have_content: Int,
        val passed_count: Int,
        var progress: List<BeanZCardData>,
        val section_list: List<BeanFastSectionList>,
        var section : BeanSection,
        val do_bts: List<BeanDoBts>,
        val skilled_data: List<BeanSkilledData>,
        val kind_data: List<BeanKindData>,
        val unit_list: List<BeanUnitList>,
        val kncard_list: List<BeanKncardList>,
        val qtype_list: List<BeanQtypeList>,
        val report_list: List<BeanReportList>,
        val print_button: BeanPrintBtn
): AbstractExpandableItem<BeanSection>(), Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        // Always 0, so the adapter gives every instance the same view type.
        return 0
    }
    //折叠item的type
    override fun getLevel(): Int {
        // Level 0 places this item at the top of the expand and collapse nesting.
        return 0
    }
}
