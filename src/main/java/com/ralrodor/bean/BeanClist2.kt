/*
 * Groups one entry's titles, URL, counts and flags with nested lists into a Java-serializable
 * value object.
 */
package com.ralrodor.bean

import java.io.Serializable

/**
 * Only group_num, progress and section can be reassigned after construction.
 */
data class BeanClist2(
    val c_id: Int,
    val title: String,
    val short_title: String,
    val index_title: String,
    val icon: String,
    val do_url: String,
    var group_num: String,
    val is_current: Int,
    val unit_count: Int,
    val have_content: Int,
    val passed_count: Int,
    var progress: List<BeanZCardData>,
    val section_list: List<BeanFastSectionList2>,
    var section: BeanSection,
    val do_bts: List<BeanDoBts>,
    val skilled_data: List<BeanSkilledData>
) : Serializable
