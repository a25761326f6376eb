/*
 * Holds one section's fields as a Serializable row for an expandable multi-type list, where the
 * children it expands into are BeanUnitListData items.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class BeanFastSectionList2(
    val cb_id: String,
    val title: String,
    val have_content: Int,
    val is_current: Int,
    val passed_count: Int,
    val unit_count: Int,
    var unit_list_count: Int,
    var card_num: String,
    var do_url: String,
    val index_title: String,
    val short_title: String,
    val do_bts: List<BeanDoBts>,
    val skilled_data: List<BeanSkilledData>,
    val kind_data: List<BeanKindData>,
    val count: Int,
    val unit_list: List<BeanUnitList2>,
    val kncard_list: List<BeanKncardList>,
    var unit: BeanUnitListData,
    val zcard_data: BeanZCardData,
) : AbstractExpandableItem<BeanUnitListData>(), Serializable, MultiItemEntity {

    /**
     * Returns a constant 0, so every section uses the same view type, and the level of 0 below
     * places it at the outermost tier when the list expands.
     */
    override fun getItemType(): Int = 0
    override fun getLevel(): Int = 0
}
