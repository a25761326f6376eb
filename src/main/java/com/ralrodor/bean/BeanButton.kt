/*
 * Wraps one title string; instances with equal titles compare equal.
 */
package com.ralrodor.bean

data class BeanButton(val title: String)
