/*
 * A serializable numbered entry with a title, an id, integer values and a picture URL string.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanGradeList(
    val xh: Int,
    val title: String,
    val id: Int,
    val value: Int,
    val lebi: Int,
    val rate: Int,
    val pic_url: String
)  : Serializable
