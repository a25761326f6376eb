/*
 * Immutable data holder grouping panel, last-use, result and id objects with a course list.
 */
package com.ralrodor.bean

data class BeanEnglishChapter(
    val panel_info: BeanPanelInfo,
    val last_use: BeanLastUse,
    val result_data: BeanResultData,
    val resp_ids: BeanEngRespIds,
    val course_list: List<BeanEngCourselist>
)
