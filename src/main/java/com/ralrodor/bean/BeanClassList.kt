/*
 * Title plus six integer fields; only is_current can be reassigned after construction.
 */
package com.ralrodor.bean

data class BeanClassList(
        val title:String,
        val nps_id:Int,
        val pt_id:Int,
        val bv_id:Int,
        val sc_id:Int,
        var is_current:Int,
        val use_version:Int
)
