/*
 * Groups a BeanMyDream, a BeanRandom and a list of image strings.
 */
package com.ralrodor.bean

data class BeanGetDream(
    val dream: BeanMyDream,//梦想
    val random:BeanRandom,
    val jiayou_image: List<String>//加油图片
)
