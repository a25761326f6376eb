/*
 * Pairs a status name with a mutable flag that equality also compares.
 */
package com.ralrodor.bean

data class BeanVipStatus(
    val name: String,
    var isChecked: Boolean,
)
