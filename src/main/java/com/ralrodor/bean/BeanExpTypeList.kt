/*
 * Immutable, serializable record of six values that can pass through Java serialization.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanExpTypeList(
    val xh: Int,
    val title: String,
    val value: Int,
    val limit_txt: String,
    val limit_num: Int,
    val is_reduce: Int
):Serializable
