/*
 * Immutable record bundling string fields with nested share, status and BeanFlist list values.
 */
package com.ralrodor.bean

data class BeanInvaitation(
    val stu_name: String,
    val avatar: String,
    val desc: String,
    val lexue_coin: String,
    val qrcode: String,
    val rule_url: String,
    val share: BeanShare,
    val status: BeanStatusOld,
    val flist: List<BeanFlist>
)
