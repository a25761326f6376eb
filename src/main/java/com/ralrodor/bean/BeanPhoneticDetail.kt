/*
 * One phonetic entry: id, content, type, record, title and detail sections.
 */
package com.ralrodor.bean

data class BeanPhoneticDetail(
    val id:String,
    val content:String,
    val type:String,
    val record:String,
    val detail_title:String,
    val detail: BeanPhoneticDetailList
)
