/*
 * Immutable record for one unit item; star and lock are ints, and all other fields are strings.
 */
package com.ralrodor.bean

data class BeanEnglishUnitList(
    val id: String,
    val type: String,
    val type_title: String,
    val title: String,
    val subtitle: String,
    val url: String,
    val icon: String,
    val score: String,
    val star: Int,
    val completed: String,
    val lock: Int,
)
