/*
 * Holds the nested detail of a BeanSynDataList record: names and titles as strings, plus integer
 * grade, score, credit, use time and star values.
 */
package com.ralrodor.bean

data class BeanSynDataMsg (
	val name: String,
	val use_name: String,
	val grade: Int,
	val un_title: String,
	val score: Int,
	val credit: Int,
	val use_time: Int,
	val star: Int,
	val un_type: String,
	val grade_title: String
)
