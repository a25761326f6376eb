/*
 * Holds an Int is_show value and a list of BeanTypeGift entries.
 */
package com.ralrodor.bean

data class BeanGiftTypeData(val is_show: Int,val list: List<BeanTypeGift>)
