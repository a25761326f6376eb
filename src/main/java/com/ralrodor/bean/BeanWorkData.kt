package com.ralrodor.bean

/**
 *
 * @param list 作业列表数据
 * @param type_list 筛选数据
 */
data class BeanWorkData(
    val page :Int,
    val perpage :Int,
    val total_page :Int,
    val type_list: MutableList<BeanTypeList>,
    val list :MutableList<BeanHomeworkGroup>

)
