/*
 * Groups two Int fields, a title and three nested objects into one immutable value.
 */
package com.ralrodor.bean

data class MemberData(
    val can_use: Int,
    val date_tip: DateTip,
    val have_member: Int,
    val renew_button: RenewButton,
    val title: String,
    val use_data: UseData
)
