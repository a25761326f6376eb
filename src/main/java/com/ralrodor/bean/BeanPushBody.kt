/*
 * Immutable data class of seven String properties, and its generated equality compares all seven.
 */
package com.ralrodor.bean

data class BeanPushBody(
    val after_open: String,
    val ticker: String,
    val title: String,
    val play_sound: String,
    val play_lights: String,
    val play_vibrate: String,
    val text: String,
)
