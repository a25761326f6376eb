/*
 * Holds one card's cd_id, title and picture URL, all read-only.
 */
package com.ralrodor.bean

data class BeanCardList (
    val cd_id:Int,
    val title:String,
    val pic_url:String)
