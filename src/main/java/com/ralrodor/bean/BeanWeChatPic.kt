/*
 * Data class wrapping a single URL string, compared and hashed by value.
 */
package com.ralrodor.bean

data class BeanWeChatPic(
    val url: String

)
