package com.ralrodor.bean

/**
 * Only passed_count3 and unit_count3 default to -1, and target_data, week_button and
 * group_unit_list default to null, so a constructor call may leave out just these; is_current has
 * three states, not a boolean.
 */
data class BeanVipCpackList(
    val nc_id: String,//班次ID
    val title: String,//班级名称
    val index: Int,//班级序号
    val sub_title: String,//班级名称2
    val is_current: Int,//是否为当前班级，0-否，1-是，2-未开班
    val start_date: String,//开班时间
    val end_date: String,//结束时间
    val is_today: Int,//今日是否有课
    val unit_count: Int,//课程单元数
    val unit_num: Int,//课程单元5组版本，和group_unit_list有互斥
    val passed_count: Int,//当前阶段已完成主课学习单元数
    val passed_rate: Int,//当前阶段学习完成率
    val passed_count3: Int = -1,//当前阶段已完成主课学习单元课时
    val unit_count3: Int = -1,//当前阶段主课学习单元总课时
    val is_expired: Int,//学习阶段是否结束
    val credit_button: BeanCreditBtn,//学分按钮
    val unit_list: List<BeanUnitList2>,//课程单元列表（7组版本），和group_unit_list有互斥，可并行显示
    val unit_icons_2: List<BeanUnitIcons2>,//课程单元图标列表（7组新版本）
    val reward_button: BeanRewardBtn,//奖励按钮
    val time_suggest: BeanTimeSuggestBtn,//时间建议
    val target_data: BeanVipTargetData? = null,//小目标数据
    val week_button: BeanVipWeekButton? = null,
    val group_unit_list: List<BeanVipGroupUnit>? = null,//课程单元列表，目前只用于导学
    val passed_dateline: Int,
    val last_do_time: Int,
    val last_do_date: String,
    val date_button: BeanDateButton

)
