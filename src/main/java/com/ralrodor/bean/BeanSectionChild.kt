/*
 * Holds one section's data for a multi-item list adapter. Only id and c_id are var and can change
 * after construction; every other field is fixed.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanSectionChild(
    val cb_id: String,
    var id: Int,
    var c_id: String,
    val title: String,
    val short_title: String,
    val unit_count: Int,
    val passed_count: Int,
    val branch_count: Int,
    val total_credit: Int,
    val is_current: Int,
    val unit_icons: List<Int>,
    val unit_icons_2: List<BeanUnitIcons2>,
    val credit: Int,
    val reward_button:BeanRewardBtn,
    val time_suggest: BeanTimeSuggest,

    val ptest_button: BeanPTestButton,
    val ptest_tip_button: BeanPTestTip,
    val wquiz_num: Int,
    val time_suggest_btn: BeanTimeSuggestBtn

) : MultiItemEntity {
    /**
     * Always returns view type 1, the same value BeanSectionList returns, so both share one type
     * key in the adapter.
     */
    override fun getItemType(): Int
        = 1
}
