/*
 * Holds two non-null strings, one for a phone image and one for a pad image.
 */
package com.ralrodor.bean

data class BeanImageData(
    val phone_img: String,
    val pad_img: String
)
