/*
 * Same three fields as BeanGiftTab, yet a separate type, never equal to it.
 */
package com.ralrodor.bean

data class BeanGiftTypeList(val type_id:Int,val title: String,val short_title:String)
