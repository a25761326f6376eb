/*
 * Holds one homework payload: class info, teacher list, gift button and work data.
 */
package com.ralrodor.bean

data class BeanHomeWork(
    val class_info: BeanClassInfo,
    val tch_list: List<BeanLxTeacher>,
    val gift_button_mb: BeanGiftButton,
    val work_data: BeanWorkData
)
