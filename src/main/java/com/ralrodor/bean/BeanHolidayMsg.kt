/*
 * Pairs the attent_bool flag with attent_text in one immutable value.
 */
package com.ralrodor.bean

data class BeanHolidayMsg(
    val attent_bool: Boolean,
    val attent_text: String
)
