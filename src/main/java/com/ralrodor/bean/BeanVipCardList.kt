/*
 * Data class with String id, title and icon, a BeanProgress, and nested BeanPopCardList items.
 */
package com.ralrodor.bean

data class BeanVipCardList(
    val id: String,
    val title: String,
    val icon:String,
    val progress:BeanProgress,
    val card_list:List<BeanPopCardList>
)
