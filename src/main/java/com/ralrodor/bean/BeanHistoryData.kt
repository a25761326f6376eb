package com.ralrodor.bean

import java.io.Serializable

//(历史数据： is_show=0：不显示 1：显示）
    data class BeanHistoryData (
            val is_show : Int,// 0：不显示 1：显示
            val icon : String,//图标，示例："#xxxxx"
            val d_type : String,//第一行文案，示例：历史数据请点击
            val d_data : String//第二行文案，示例："查看"
    ) : Serializable
