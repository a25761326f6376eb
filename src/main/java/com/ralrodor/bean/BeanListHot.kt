/*
 * Immutable value holder for one entry's type, icon, title, description and ctg_id.
 */
package com.ralrodor.bean

data class BeanListHot(
        val type: String,
        val icon: String,
        val title: String,
        val desc: String,
        val ctg_id: String

)
