package com.ralrodor.bean

/**
 * @description: 我的界面证书
 */
data class  BeanHonor(
    val key:Int,
    val title:String,
    val list:List<BeanCardDataList>
)
