/*
 * Holds an integer is_show value, three strings, one BeanRewordBtn and a list of BeanStepList.
 */
package com.ralrodor.bean

data class BeanCourseGiftBtn(
    val is_show: Int,
    val title: String,
    val desc: String,
    val icon: String,
    val reword_button: BeanRewordBtn,
    val step_list: List<BeanStepList>
)
