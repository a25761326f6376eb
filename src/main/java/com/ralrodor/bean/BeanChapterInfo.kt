/*
 * Chapter id and titles plus a mutable checked flag defaulting to false; Serializable.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanChapterInfo(
    val c_id: Int,
    val title: String,
    val words_unit_title: String,
    var isChecked: Boolean = false,
    val short_title: String
) : Serializable
