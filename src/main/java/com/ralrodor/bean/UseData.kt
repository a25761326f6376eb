/*
 * Immutable record of a title, a tip and the use_times and max_times counters.
 */
package com.ralrodor.bean

data class UseData(
    val max_times: Int,
    val tip: String,
    val title: String,
    val use_times: Int
)
