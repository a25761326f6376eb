/*
 * Holds one plan's type, title and id, plus two mutable flags.
 */
package com.ralrodor.bean

data class BeanVipPlan(
    val type: String,
    val title: String,
    val id: String,
    var selected: Boolean,
    var isChecked: Boolean,
)
