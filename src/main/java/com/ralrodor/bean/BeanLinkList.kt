/*
 * Five-string record of action, title, desc, pic_url and mark, compared by value.
 */
package com.ralrodor.bean

data class BeanLinkList(
    val action: String,
    val title: String,
    val desc: String,
    val pic_url: String,
    val mark: String
)
