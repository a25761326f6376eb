/*
 * Immutable pair of two strings, img and link, compared by value.
 */
package com.ralrodor.bean

data class BeanBannerList(val img: String, val link: String)
