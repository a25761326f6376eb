/*
 * Holds four strings and an Int use_skilled flag, plus a BeanTypeHistory list.
 */
package com.ralrodor.bean

data class BeanAllHistory(
    val do_url:String,
    val un_title:String,
    val c_title:String,
    val cb_title:String,
    val use_skilled:Int,
    val type_list:List<BeanTypeHistory>
)
