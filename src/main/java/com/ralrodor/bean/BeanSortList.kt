/*
 * Serializable sort choice; isChecked is mutable, key and title are fixed.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanSortList(
    val key: Int,
    var isChecked: Boolean,
    val title: String,
):Serializable
