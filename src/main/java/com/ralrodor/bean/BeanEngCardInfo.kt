/*
 * Immutable value type bundling the text, colours, image, price, attribute and time strings for
 * one card.
 */
package com.ralrodor.bean

/**
 * Every string field is non-null, so callers must supply empty values instead of null; tags
 * carries the card's BeanEnglishTags entries.
 */
data class BeanEngCardInfo(
    val visible: Boolean,
    val actionText: String,
    val actionTextColor: String,
    val title: String,
    val sub_title: String,
    val other_title_one: String,
    val other_title_two: String,
    val other_title_three: String,
    val img: String,
    val price: String,
    val attr_one: String,
    val attr_two: String,
    val time: String,
    //课程介绍，业务方定制
    val showCardInfoMsg:String,
    val tags: List<BeanEnglishTags>
)
