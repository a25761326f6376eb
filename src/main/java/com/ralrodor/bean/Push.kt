/*
 * Bundles title, url, icon_url and star with nested BeanWqUnitDData and Skilled objects.
 */
package com.ralrodor.bean

data class Push(
    val do_data: BeanWqUnitDData,
    val icon_url: String,
    val id: Int,
    val is_pass: Int,
    val skilled: Skilled,
    val star: Int,
    val title: String,
    val url: String
)
