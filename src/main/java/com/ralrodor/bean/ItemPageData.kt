/*
 * Bundles one page item's images, student, reason, form and knowledge data; isChecked, the only
 * var, enters equals and hashCode.
 */
package com.ralrodor.bean

data class ItemPageData(
    val is_example: Int,
    val button_list: List<Button>,
    val date: String,
    val from_data: FromDataX,
    val nps_id: Int,
    val nps_info: NpsInfo,
    val pic_url: String,
    val pic_url_e: String,
    val reason_data: ReasonData,
    val stu_info: StuInfo,
    val uid: Int,
    var isChecked: Boolean,
    val id: Int,
    val knowledge_data: BeanKnData
)
