/*
 * Immutable holder pairing a mch_id string with one BeanStatusOld status value.
 */
package com.ralrodor.bean

data class BeanWxPayMsg (
    val mch_id:String,//商户id
    val status:BeanStatusOld
)
