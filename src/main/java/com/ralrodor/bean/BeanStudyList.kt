/*
 * Holds one study-page payload: three mutable lists, two integer fields and several nested bean
 * objects for buttons and data blocks.
 */
package com.ralrodor.bean

/**
 * Only subject_video_data and scan_data accept null; scan_data alone defaults to null, so callers
 * may omit it, but subject_video_data must still be passed.
 */
data class BeanStudyList(
    val class_list: MutableList<BeanStudyClassList>,
    val course_list: MutableList<BeanStudyCourseList>,
    val subject_list: MutableList<BeanSubjectList>,
    val try_delay_tip: BeanTryDelay,
    val bindgzh_button: BeanBindGzh,
    val is_organ: Int,
    val student_type: Int,
    val feed_back_button: BeanFeedback,
    val user_dream: BeanUserDream,
    val syn_data: BeanSynData,
    val try_link_button: BeanTryLink,
    val pgift_button: BeanPGift,
    val try_data: BeanTryData,
    val study_feed_button: BeanStudyFeedBtn,
    val subject_video_data: BeanSubBanner?,
    val scan_data: BeanScanData? = null,
)
