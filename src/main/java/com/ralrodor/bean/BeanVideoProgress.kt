/*
 * Immutable data class grouping an id, is_pass, a BeanTip, and Long use_time and total_time.
 */
package com.ralrodor.bean

data class BeanVideoProgress(
    val id :Int,
    val is_pass :Int,
    val tip_data :BeanTip,
    val use_time:Long,
    val total_time:Long,
)
