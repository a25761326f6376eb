/*
 * Flat record of seven integer fields and four strings, with nothing nested.
 */
package com.ralrodor.bean

data class BeanPhysicsLab(
    val history: Int,
    val icon: Int,
    val index: Int,
    val is_lab: Int,
    val lab_count: Int,
    val lock: Int,
    val star: Int,
    val prop: String,
    val prop_name: String,
    val title: String,
    val url: String
)
