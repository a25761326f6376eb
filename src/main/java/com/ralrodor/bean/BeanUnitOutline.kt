package com.ralrodor.bean

//一种单元分类
data class BeanUnitOutline(
    val index: Int,//第几单元
    val un_id: Int,//单元id
    val un_type: String,//单元类型：阅读、听说、写作等
    val c_id: Int,//章节id
    val cb_id: Int,//章节bookid
    val title: String,//训练名
    val prop: String,//训练类型
    val prop_name: String,//训练类型 汉
    val difficulty: Int//难度
)
