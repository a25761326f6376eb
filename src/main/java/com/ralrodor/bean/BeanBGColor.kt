/*
 * Immutable pair of start and end strings with no defaults.
 */
package com.ralrodor.bean

data class BeanBGColor(val start:String, val end :String)
