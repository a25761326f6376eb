/*
 * Holds a banner show flag; data is nullable, so readers must null-check it.
 */
package com.ralrodor.bean

data class BeanSubBanner(
    val is_show: Int, //1是 0否
    val data: BeanImgData?
)
