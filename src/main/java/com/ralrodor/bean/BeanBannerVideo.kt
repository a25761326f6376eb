/*
 * Immutable pair of two strings, url and title, compared by value.
 */
package com.ralrodor.bean

data class BeanBannerVideo(val url: String, val title: String)
