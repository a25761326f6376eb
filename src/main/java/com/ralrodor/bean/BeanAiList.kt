/*
 * Holds four read-only strings, compared and copied by value as a data class.
 */
package com.ralrodor.bean

data class BeanAiList(
    val title:String,
    val icon:String,
    val desc:String,
    val link_url:String
)
