/*
 * Holds one unit entry; as a data class, its equality, hashCode and copy use every constructor
 * field, and Java serialization of the whole object works only if each nested bean and list is
 * serializable too.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanUnitList(
    val un_type: String,//单元类型
    var indexDesc: String,
    val un_id: String,
    val c_id: Int,
    val cb_id: Int,
    val index: Int,
    val title: String,//书名
    val prop: String,
    val prop_name: String,
    val lock: Int,
    val icon: Int,
    val icon_2: Int,//0：没任何图标
    val icon_url: String,
    val ti_dtype: String,
    val star: Int,
    val url: String,
    val history: Int,//循环次数
    val is_wquiz: Boolean,
    val wq_count: Int,
    val u_cando: Int,
    val is_pass: Int,//是否通过：1通过
    val study_scenes: MutableList<Int>,
    val is_lab: Boolean,//是否有错误实验
    val jie_wquiz: Int,
    val is_current: Int,//1:当前进度
    val wrong_num: Int,
    val lab_count: Int,
    val skilled: BeanSkilledData,
    val do_data: BeanDoData,//做题完成情况
    val tags_list: MutableList<BeanTagsList>,
    val level_data: BeanLevelData,//等级评定
    val time_suggest_btn: BeanTimeSuggestBtn, //左中右三个位置显示内容
) : Serializable
