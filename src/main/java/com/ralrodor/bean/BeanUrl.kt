/*
 * Pairs a url string with a BeanStatus value, compared by value as a data class.
 */
package com.ralrodor.bean

data class BeanUrl(val url: String,val status: BeanStatus ,)
