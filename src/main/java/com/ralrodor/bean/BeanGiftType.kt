/*
 * Pairs an Int status with a title; equality compares both fields.
 */
package com.ralrodor.bean

data class BeanGiftType(val status: Int,val title: String)
