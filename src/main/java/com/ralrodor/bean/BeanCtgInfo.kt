/*
 * Holds one category's integer id, title, description and su_id string.
 */
package com.ralrodor.bean

data class BeanCtgInfo(
	val ctg_id: Int,
	val ctg_title: String,
	val ctg_desc: String,
	val su_id: String
)
