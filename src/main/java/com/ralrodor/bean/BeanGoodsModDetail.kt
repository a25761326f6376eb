/*
 * Immutable detail record holding four String fields and a read-only list of BeanDetailData
 * entries.
 */
package com.ralrodor.bean

data class BeanGoodsModDetail(
    val pic_url:String,
    val title:String,
    val desc:String,
    val detail:String,
    val dataList: List<BeanDetailData>)
