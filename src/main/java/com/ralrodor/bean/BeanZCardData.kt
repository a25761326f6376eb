/*
 * Holds five strings and a BeanWeakBtn; because it is Serializable, writing an instance also needs
 * BeanWeakBtn to be serializable.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanZCardData(
    val title: String,
    val color: String,
    val key: String,
    val num_tip: String,
    val index_tip: String,
    val weak_button: BeanWeakBtn
) : Serializable
