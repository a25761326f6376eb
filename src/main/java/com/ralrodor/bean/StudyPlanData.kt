package com.ralrodor.bean

/**
 * 学习中心学习页数据
 *
 */
data class StudyPlanData(
    val group_info: BeanGroupInfo, // 班组信息
    val tch_info: BeanTchInfo, //老师信息
    val group_list: List<BeanGroupInfo>, //班组列表
    val cpack_list: List<BeanVipCpackList>, //课程包列表
    val date_status_list: List<BeanDataStatusList>, //每月date_status列表
    val current_date: String, //学习列表当前年月
    val course_edata: BeanCourseEData, //课表edata
    val tab_list: List<BeanTabList>, //tab列表
    val pdf_data: BeanVipPdfData? = null, //如果有pdf数据
    val dynamic_data: BeanVipDynamicData? = null, //如果有动态数据
    val week_data: List<BeanVipWeekData>? = null, //返回周动态数据
    val calendar_skin: BeanVipCalendarSkin? = null, //日历皮肤
)
