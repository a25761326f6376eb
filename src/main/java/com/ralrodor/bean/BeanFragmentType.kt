package com.ralrodor.bean

/*
* 首页下面tab的分类bean
* */
data class BeanFragmentType(
    val data: List<BeanData>,
    val status: BeanStatusOld
)
