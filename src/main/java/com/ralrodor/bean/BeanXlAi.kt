/*
 * Immutable record of an Int id plus dev_id, date, title and pic_url strings.
 */
package com.ralrodor.bean

data class BeanXlAi(
    val id: Int,
    val dev_id: String,
    val date: String,
    val title: String,
    val pic_url: String
)
