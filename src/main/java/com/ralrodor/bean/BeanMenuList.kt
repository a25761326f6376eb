/*
 * Value holder of four strings; equality and hashCode compare all four fields.
 */
package com.ralrodor.bean

data class BeanMenuList(val title: String, val type: String, val url: String, val icon: String)
