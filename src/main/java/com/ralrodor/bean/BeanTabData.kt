/*
 * Pairs a tab name and level with a checked state that can be changed on the same instance.
 */
package com.ralrodor.bean

data class BeanTabData (
	val tabName: String,
	var isChecked: Boolean,
	val level: Int
)
