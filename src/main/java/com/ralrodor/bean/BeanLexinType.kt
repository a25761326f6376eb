/*
 * Pairs a uid string with a list of BeanTypeList entries.
 */
package com.ralrodor.bean

data class BeanLexinType(
    val uid: String,
    val type_list: List<BeanTypeList>
)
