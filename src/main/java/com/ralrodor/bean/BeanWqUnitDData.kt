package com.ralrodor.bean

/**
 * 评测
 *	"ed_id":评测的VA题卷id，
"un_id":单元id，
"top_score":历史评测最高分，
"do_times":已做评测次数，
"new_score":最新评测分数，
"get_credit":获取学分，
"top_star":评测历史最高星级，
"new_star":评测最新星级，
"use_time":最新用时,
"have_wquiz":是否有痛点任务,>0有
"last_do_time":最后完成评测的时间,
"one_rate":正确率
"score_type":评分标准
"score_list":{
"number":0,
"score":""
}
 */
data class BeanWqUnitDData(
    val ed_id:Int,
    val un_id:Int,
    val top_score:Int,
    val do_times:Int,
    val new_score:Int,
    val get_credit:Int,
    val top_star:Int,
    val new_star:Int,
    val use_time:Int,
    val have_wquiz:Int,
    val last_do_time:String,
    val one_rate:String,
    val score_type:String,
    val score_list:List<BeanScoreList>,
)
