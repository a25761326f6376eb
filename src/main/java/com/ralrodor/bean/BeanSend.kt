/*
 * Pairs a time mark string with an integer time, with no checks on either value.
 */
package com.ralrodor.bean

data class BeanSend(val timeMark: String, val time: Int)
