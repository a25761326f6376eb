/*
 * Key and title pair used as the button field of BeanAccountDestroy.
 */
package com.ralrodor.bean

data class BeanAccountButton(
    val key: String,
    val title: String
)
