/*
 * Four string fields; the date and point value stay as raw text.
 */
package com.ralrodor.bean

data class BeanPoint(
    val xh: String,
    val cg_date: String,
    val un_title: String,
    val cg_point: String
)
