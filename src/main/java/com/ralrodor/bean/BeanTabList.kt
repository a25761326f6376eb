/*
 * Describes a tab by an integer key, a title and an is_show integer.
 */
package com.ralrodor.bean

data class BeanTabList (
	val key: Int,
	val title: String,
	val is_show: Int
)
