/*
 * Immutable record of four integers and three strings, compared by value.
 */
package com.ralrodor.bean

data class BeanPaper(
    val pdf_url: String,
    val id: Int,
    val title: String,
    val have_download: Int,
    val can_download: Int,
    val rest_down_times: Int,
    val rest_down_tip: String

)
