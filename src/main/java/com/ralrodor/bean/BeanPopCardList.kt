/*
 * Card entry whose display fields and progress are read-only; only isChecked can change in place,
 * starting false.
 */
package com.ralrodor.bean

data class BeanPopCardList(
    val id: String,
    val bg_id: Int,
    val title: String,
    val icon: String,
    val coin: String,
    val desc: String,
    val reward_tip: String,
    var isChecked: Boolean = false,
    val progress: BeanCardProgress
)
