/*
 * Serializable record that nests other beans; Java serialization fails unless every nested object,
 * list items included, is also Serializable.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanKncardList(
    val id: String,
    val cb_id: Int,
    val title: String,
    val state: BeanState,
    val skilled: BeanSkilled,
    val kind_data: BeanKindData,
    val state_button: List<BeanStateButton>,
    val is_collect: Int,
    val view_url: String
) : Serializable
