package com.ralrodor.bean

import java.io.Serializable

/**
 * Serializable, so every nested bean must also be Serializable or writing it throws
 * NotSerializableException.
 */
data class BeanHeightenSkill(
        val title: String,//标题 无筛选条件时显示
        val sub_title: String,//标题说明 无筛选条件时显示
        val d_type: String,//筛选条件 有筛选条件时显示 例：一号语法练习（3套）
        val nps_data: BeanNspData,//本题成绩（包含标题和评分），若为null不显示卡片
        var skilled_data: List<BeanSkilledData>,//对应小节的知识点（分析列表），若为null不显示卡片
        val kind_data: List<BeanKindData>,//该筛选条件专项练习（深度练习），若为null不显示卡片
        val clist: List<BeanClist1>,//本题最近动态，若为null不显示卡片
        val studyBarList: List<BeanStudyBarList>//学习方法，若为null不显示卡片
) : Serializable
