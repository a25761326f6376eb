/*
 * Pairs a title with its subtitle, both required non-null strings.
 */
package com.ralrodor.bean

data class BeanNpsStudyTitle(
    val sub_title: String,
    val title: String
)
