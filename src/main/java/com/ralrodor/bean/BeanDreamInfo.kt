/*
 * Pairs sd_txt with sd_step_num, both kept as strings, not numbers.
 */
package com.ralrodor.bean

 data class BeanDreamInfo(
    val sd_txt:String,
    val sd_step_num:String
){
}
