/*
 * Bundles the pack list with its print button and type info.
 */
package com.ralrodor.bean

data class BeanCpackData(
        val cpack_list: List<BeanCpackList>,
        val print_button: BeanPrintButton,
        val type_info: BeanTypeInfo
)
