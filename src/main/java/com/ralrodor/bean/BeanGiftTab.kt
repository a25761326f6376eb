/*
 * Immutable value holding an Int type_id and two strings, compared field by field.
 */
package com.ralrodor.bean

data class BeanGiftTab(val type_id:Int,val title: String,val short_title:String)
