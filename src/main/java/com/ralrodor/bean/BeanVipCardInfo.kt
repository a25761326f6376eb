/*
 * Data class pairing one BeanPopCardList with one BeanVipCardList, and it is not Serializable.
 */
package com.ralrodor.bean

data class BeanVipCardInfo(
    val card_info: BeanPopCardList,
    val group_info:BeanVipCardList
)
