/*
 * Pairs an integer id with a title string for one tag.
 */
package com.ralrodor.bean

data class BeanTag (
	val id: Int,
	val title: String
)
