/*
 * Only gift_list is a MutableList, so holders can change its entries in place.
 */
package com.ralrodor.bean

data class BeanGiftHouse(
    val type_list: List<BeanGiftType>,
    val title: String,
    val tip_button: BeanTipButton,
    val gift_list: MutableList<BeanGiftHouseList>
)
