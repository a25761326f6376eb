/*
 * Immutable Serializable record of one int and three strings, compared by value.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanTipArr(
    val credit: Int,
    val title: String,
    val d_type: String,
    val desc: String
) : Serializable
