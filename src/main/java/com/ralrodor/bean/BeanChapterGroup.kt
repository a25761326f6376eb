/*
 * Models one chapter as a top-level row of an expandable list built on the
 * BaseRecyclerViewAdapterHelper library, holding its buttons, unit lists and sections, with
 * BeanSectionList as the child item type it can expand into.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanChapterGroup(
    val c_id: String,
    val title: String,
    val short_title: String,
    val index_title: String,
    val icon: String,
    val is_current: Int,
    val unit_count: Int,
    val passed_count: Int,
    val wquiz_num: Int,
    val c_mode: Int,
    val has_word: Int,
    val qh_button: BeanQhButton,
    val review_tip_button: BeanReviewTipBtn?,
    val ptest_button: BeanPTestButton,
    val start_button: BeanStartBtn,
    val reward_button: BeanRewardBtn,
    val wquiz_button: BeanWquizButton,
    val unit_list: List<BeanUnitList>,
    val unit_icons_2: List<BeanUnitIcons2>,
    val section_list: List<BeanSectionChild>,
    var list: BeanSectionList,
    val tags_button: BeanTagBtn,
    val time_suggest_btn: BeanTimeSuggestBtn,
    val click_action: String
) : AbstractExpandableItem<BeanSectionList>(), MultiItemEntity {
    /**
     * Always 0, so every chapter group uses the same view type in a multi-type adapter.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * Level 0 puts chapters at the outermost tier of the expandable tree.
     */
    override fun getLevel(): Int {
        return 0
    }
}
