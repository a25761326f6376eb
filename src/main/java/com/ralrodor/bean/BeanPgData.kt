package com.ralrodor.bean

/**
 * Flag fields such as is_pass are Int rather than Boolean, so callers compare their values.
 */
data class BeanPgData(
   val is_pass:Int,//是否允许挑战下一关
   val bind_num:Int,//绑定手机号返回的乐币数
   val tip:String,//提示文本
   val reward_type:Int,//奖励类型
   val lebi:Int,//乐币
   val pass_rate:Int,//合格率
   val reword_status:Int,//是否合格
   val reword_title:String,//奖励标题
)
