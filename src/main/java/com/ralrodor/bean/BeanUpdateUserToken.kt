/*
 * Wraps one BeanUpdateToken together with an integer code and a desc string.
 */
package com.ralrodor.bean

data class BeanUpdateUserToken(val code: Int, val `data`: BeanUpdateToken, val desc: String)
