/*
 * Pairs an integer status key with the title shown for it.
 */
package com.ralrodor.bean

data class BeanDataStatusList (
    val key:Int,
    val title:String
)
