/*
 * Avatar record whose isChecked flag alone can change after construction.
 */
package com.ralrodor.bean

data class BeanUserAvatar(
        val id: Int,
        val url: String,
        var isChecked: Boolean,
        val sex: Int
)
