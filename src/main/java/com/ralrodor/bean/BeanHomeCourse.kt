/*
 * Holds one course; y_price and n_price are Int, other fields String.
 */
package com.ralrodor.bean

data class BeanHomeCourse(
    val gs_id: String,
    val cgi_id: String,
    val title: String,
    val dg_url: String,
    val desc: String,
    val y_price: Int,
    val n_price: Int,
    val pic_url: String
)
