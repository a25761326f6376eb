/*
 * Gift summary holding medal, coin and gift counts as strings, plus shipping details, button
 * titles and goods list.
 */
package com.ralrodor.bean

data class BeanGiftData(
    val lexue_medal: String, // 乐学勋章数
    val lexue_coin: String, // 乐学豆数量
    val gf_num: String, // 礼品数量
    val address: String, // 收货地址
    val sent_date: String, // 发货时间
    val user_def: List<BeanGiftDef>,
    val goods_list: BeanGoodsList
)
