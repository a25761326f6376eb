/*
 * Serializable record of two titles, four integer ids and flags, plus one nested BeanNpsData2 and
 * a list of them.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanBvInfo(
    val title:String,
    val title_full:String,
    val nps_id:Int,
    val pt_id:Int,
    val bv_id:Int,
    val sc_id:Int,
    var is_current:Int,
    val use_version:Int,
    val nps_data:BeanNpsData2,
    val list:List<BeanNpsData2>,

    ) : Serializable
