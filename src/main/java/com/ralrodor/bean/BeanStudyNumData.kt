/*
 * Display data for one count item; every field, even num and is_show, is a String.
 */
package com.ralrodor.bean

data class BeanStudyNumData(
    val icon: String,
    val is_show: String,
    val text: String,
    val num: String
)
