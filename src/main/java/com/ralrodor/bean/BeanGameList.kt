/*
 * Holds one game entry's three Int settings and three strings, compared by all six fields.
 */
package com.ralrodor.bean

data class BeanGameList(
    val id: Int,
    val title: String,
    val open: Int,
    val pass_score: Int,
    val pic_url: String,
    val url: String)
