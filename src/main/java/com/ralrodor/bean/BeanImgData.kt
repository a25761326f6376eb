/*
 * Phone and pad picture pair where both strings may be null, so readers must check each.
 */
package com.ralrodor.bean

data class BeanImgData(
    val pic_phone: String?,
    val pic_pad: String?
)
