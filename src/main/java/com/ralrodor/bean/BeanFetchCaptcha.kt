/*
 * Immutable value combining strings, a nested BeanStatusOld, an Int uid, a Boolean usable flag and
 * a list of names.
 */
package com.ralrodor.bean

data class BeanFetchCaptcha(
    val check_id: String,
    val image: String,
    val popup: String,
    val formula: String,
    val answer: String,
    val status:  BeanStatusOld,
    val uid: Int,
    val usable: Boolean,
    val advise_names: List<String>
)
