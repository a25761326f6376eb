/*
 * Groups four string fields into one value; experience is kept as text, not a number.
 */
package com.ralrodor.bean

data class BeanExp(
    val xh: String,
    val ep_date: String,
    val type: String,
    val experience: String
)
