/*
 * Plain value record of one string and two Int fields; it is not Serializable.
 */
package com.ralrodor.bean

data class BeanKnData(
    val is_show: Int,
    val title: String,
    val kn_id: Int
)
