/*
 * Immutable holder of an integer flag and a title, serializable through Java serialization.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanPrintBtn(
    val is_show: Int,
    val title: String
) : Serializable
