/*
 * Implements java.io.Serializable so instances of this three-field data class can be
 * Java-serialized.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanWeakBtn(
    val is_show: Int,
    val weak_tip: String,
    val week_num: Int
) : Serializable
