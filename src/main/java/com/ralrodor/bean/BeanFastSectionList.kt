/*
 * Describes one section as a serializable data class that an expandable, multi-type list adapter
 * can show as a parent row with BeanUnitListData children.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class BeanFastSectionList(
        val cb_id: String,
        val title: String,
        val have_content: Int,
        val is_current: Int,
        val passed_count: Int,
        val unit_count: Int,
        var card_num: String,
        var do_url: String,
        val index_title: String,
        val short_title: String,
        val star_data: List<Int>,
        val do_bts: List<BeanDoBts>,
        val skilled_data: List<BeanSkilledData>,
        val kind_data: List<BeanKindData>,
        val count: Int,
        val unit_list: List<BeanUnitList2>,
        val kncard_list: List<BeanKncardList>,

        var unit: BeanUnitListData,
        val zcard_data: BeanZCardData
) : AbstractExpandableItem<BeanUnitListData>(), Serializable, MultiItemEntity {


    /**
     * Always 0, so every section sits at the top level of the expandable list.
     */
    override fun getLevel(): Int {
        return 0
    }

    /**
     * Always 0, so the adapter gives every section the same view type.
     */
    override fun getItemType(): Int {
        return 0
    }

}
