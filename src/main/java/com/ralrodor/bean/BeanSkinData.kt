/*
 * Groups background color and image strings with a nested BeanBGColor value.
 */
package com.ralrodor.bean

data class BeanSkinData(
    val bg_color: String,
    val bg_image: String,
    val bg_color_mb: BeanBGColor
)
