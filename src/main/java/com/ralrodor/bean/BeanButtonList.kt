/*
 * Holds title, type and status, all as strings, unlike BeanBtn's Int type.
 */
package com.ralrodor.bean

data class BeanButtonList(val title: String, val type: String, val status: String)
