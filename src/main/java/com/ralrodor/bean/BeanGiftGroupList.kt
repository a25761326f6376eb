/*
 * Pairs an integer gt_id with its gt_title, the same gt_id field BeanGiftDetail carries.
 */
package com.ralrodor.bean

data class BeanGiftGroupList(
    val gt_id: Int,
    val gt_title: String
)
