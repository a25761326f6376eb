/*
 * Pairs a string success flag with a nested BeanStatusOld value.
 */
package com.ralrodor.bean

data class BeanCaptcha(val is_success: String, val status: BeanStatusOld)
