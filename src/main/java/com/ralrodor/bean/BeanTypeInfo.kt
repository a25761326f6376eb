/*
 * Immutable value record holding a string key, three title strings and two integer fields, all
 * declared non-null.
 */
package com.ralrodor.bean

data class BeanTypeInfo(
        val key: String,
        val title: String,
        val print_title: String,
        val print_mtitle: String,
        val ncg_status: Int,
        val nps_id: Int
)
