/*
 * Holds the VIP home page data: course and plan switcher lists, formatted tasks, target score and
 * student info.
 */
package com.ralrodor.bean

data class BeanVipHome(
    val vip_course_switcher: List<BeanVipCourse>,// vip课程列表
    val format_task_list: List<BeanFormatVipTask>,// 测/作/练(首页中部刚开始那块)
    val plan_switcher: List<BeanVipPlan>,// vip计划列表(首页中部切换历史计划icon那块)
    val target_info: BeanTargetInfo,// 目标分数
    val student_info: BeanStuInfo,// 学生信息
)
