/*
 * Immutable record where at_url defaults to an empty string and at_pic is required.
 */
package com.ralrodor.bean

data class BeanBanner(val at_url:String="",val at_pic:String)
