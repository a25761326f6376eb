package com.ralrodor.bean

/**
 *  推题单元子项数据
 * */
data class BeanWqUnit(
    val kn_info: KnInfo,
    val push_list: MutableList<Push>,
    val qh_url: String
)
