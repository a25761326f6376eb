/*
 * Plain pair of display text and color string, used as the element type of BeanTagBtn's list.
 */
package com.ralrodor.bean

data class BeanTagBtnList(
    val text: String,
    val color: String
)
