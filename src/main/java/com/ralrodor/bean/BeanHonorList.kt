/*
 * Groups a list of BeanHonor items with one gift button and a list of BeanSbList entries.
 */
package com.ralrodor.bean

data class BeanHonorList (
    val list: List<BeanHonor>,
    val gift_button:BeanHonorGiftButton,
    val subject_list:List<BeanSbList>
)
