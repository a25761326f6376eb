/*
 * Wraps one non-null url string, so two instances are equal when their strings match.
 */
package com.ralrodor.bean

data class BeanImgUrl (val url: String)
