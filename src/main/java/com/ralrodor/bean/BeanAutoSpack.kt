/*
 * Immutable record of two integers and the string sc_id, all required.
 */
package com.ralrodor.bean

data class BeanAutoSpack(val can_use:Int,val nc_type:Int,val sc_id:String)
