/*
 * Bundles the sign, praise, box, coin, AI, card, dressup and words data into one immutable value.
 */
package com.ralrodor.bean

data class BeanTaskHome(
    val sign_data: BeanSign,
    val praise_data: BeanPraise,
    val box_data:BeanBox,//宝箱
    val pre_coin_data: BeanPreCoin,//金币
    val lxai_data: BeanLxAiData,//AI
    val card_data:BeanCardData,//卡片
    val dressup_data: BeanDressup,
    val words_data:BeanXlWords

)
