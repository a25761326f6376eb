/*
 * Ties one uid to its type_list of BeanTypeList entries; both fields are read-only.
 */
package com.ralrodor.bean

data class BeanLeXin(
    val uid: Int,
    val type_list: List<BeanTypeList>
)
