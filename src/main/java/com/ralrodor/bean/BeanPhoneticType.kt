/*
 * Groups phonetic lists under a numeric type and its string form.
 */
package com.ralrodor.bean

data class BeanPhoneticType(
    val type: Int,
    val type_str: String,
    val list: MutableList<BeanPhoneticList>
)
