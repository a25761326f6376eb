/*
 * Immutable data holder for one course list entry, with display text, counts and ids as plain
 * fields, and button and background settings nested in BeanScoreBtn, BeanStudyBtn, BeanTipBtn,
 * BeanTraitBtn, BeanCourseBgImage and BeanMemberBtn.
 */
package com.ralrodor.bean

/**
 * Every property is non-null with no default, so the caller must supply all of them; isShow is
 * kept as an Int rather than a Boolean.
 */
data class BeanTyCourseList(

    /**
     * 是否展示
     */
    val isShow: Int,

    /**
     * 目标页地址
     */
    val url: String,
    /**
     *  目标页类型
     */
    val type: String,
    /**
     * 分类标题
     */
    val title: String,
    /**
     * 分类标签
     */
    val ctg_title: String,
    /**
     * 标签信息
     */
    val flags: String,
    /**
     * 封面缩略图
     */
    val pic_url: String,
    /**
     * 学习人数
     */
    val study_num: Int,
    val ctg_id:Int,
    /**
     * 提示信息
     */
    val tip_words: String,
    /**
     * 分类描述
     */
    val ctg_desc: String,
    /**
     * 描述
     */
    val desc: String,
    /**
     * 内容id
     */
    val pt_id: Int,
    /**
     * 对分数按钮的配置
     */
    val score_button: BeanScoreBtn,
    val study_button: BeanStudyBtn,
    val tip_button: BeanTipBtn,
    val trait_button: BeanTraitBtn,
    val course_bg_image: BeanCourseBgImage,
    val member_button: BeanMemberBtn
)
