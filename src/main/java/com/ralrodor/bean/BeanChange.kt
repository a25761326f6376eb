/*
 * Holds three mutable, non-null strings: id, type and content.
 */
package com.ralrodor.bean

data class BeanChange(
    var id:String,
    var type:String,
    var content:String
)
