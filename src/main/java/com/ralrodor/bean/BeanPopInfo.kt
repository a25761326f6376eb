/*
 * Immutable trio of title, subtitle and reward-title strings.
 */
package com.ralrodor.bean

data class BeanPopInfo(
    val title: String,
    val sub_title: String,
    val reward_title: String
)
