/*
 * Serializable entry; do_bts may be null, and num can be reassigned.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanSkilledData(
    val key: String,
    val title: String,
    val color: String,
    val icon: String,
    val do_bts: MutableList<BeanDoBts>?,
    var num: Int
) :
    Serializable
