/*
 * Holds a tip string and an integer paired with it, defaulting to empty and zero.
 */
package com.ralrodor.bean

data class BeanVipGroupUnitTip(
    val brate_tip: String = "",
    val credit_brate: Int = 0
)
