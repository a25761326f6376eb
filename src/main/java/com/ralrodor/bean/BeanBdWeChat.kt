/*
 * Immutable data holder pairing a Boolean is_bind with a text string.
 */
package com.ralrodor.bean

data class BeanBdWeChat(
    val is_bind: Boolean,
    val text: String
)
