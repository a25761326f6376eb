/*
 * Plain value holder with six read-only fields, compared field by field.
 */
package com.ralrodor.bean

data class BeanPraiseConfig(
        val id: Int,
        val title: String,
        val type: String,
        val use_type: Int,
        val pic_url: String,
        val coin: Int
)
