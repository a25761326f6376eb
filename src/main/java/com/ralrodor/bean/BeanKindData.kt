/*
 * Serializable value record holding two strings and three Int fields.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanKindData(
    val is_show: Int,
    val key: String,
    val title: String,
    val num: Int,
    val is_collect: Int
) : Serializable
