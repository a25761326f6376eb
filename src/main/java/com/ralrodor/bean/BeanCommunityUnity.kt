/*
 * Plain data holder that pairs an Int pic with text content and a count.
 */
package com.ralrodor.bean

data class BeanCommunityUnity(
    val pic: Int,

    val content: String = "",
    val count: Int
)
