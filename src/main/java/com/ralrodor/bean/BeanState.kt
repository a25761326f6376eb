/*
 * Serializable counters of right, wrong and view times, plus is_collect as an Int.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanState(
    val right_times: Int,
    val wrong_times: Int,
    val view_times: Int,
    val is_collect: Int
) : Serializable
