/*
 * Immutable holder of two Ints and five strings; implementing Serializable lets Java serialization
 * write every field.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanDoBts(val isShow : Int,
                     val is_lock : Int,
                     val key : String,
                     val title : String ,
                     val action : String,
                     val icon : String,
                     val do_url : String) : Serializable
