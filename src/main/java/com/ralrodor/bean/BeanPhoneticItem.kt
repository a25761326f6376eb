/*
 * Entry the row classes hold; its list field nests more entries, forming a tree.
 */
package com.ralrodor.bean

data class BeanPhoneticItem(
    val text: String,
    val type: String,
    val text_content: String,
    val image: String,
    val gif: String,
    val record: String,
    val list: List<BeanPhoneticItem>
)
