/*
 * Experience response bundling the avatar string, type and grade lists, current progress, and one
 * page of entries with total_num, page and perpage.
 */
package com.ralrodor.bean

data class BeanUserExp(
        val avator: String,
        val type_list: List<BeanExpTypeList>,
        val grade_list: List<BeanGradeList>,
        val user_exp: BeanUserExpData,
        val total_num: Int,
        val page: Int,
        val perpage: Int,
        val list: List<BeanExpList>
)
