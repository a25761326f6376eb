/*
 * Immutable data class grouping title strings, a d_type string, nested data objects and a StudyBar
 * list.
 */
package com.ralrodor.bean

data class BeanWordStudy(
    val AttachParameter: AttachParameter,
    val d_type: String,
    val ewords_data: EwordsData,
    val model_title: String,
    val nps_data: NpsData,
    val studyBarList: List<StudyBar>,
    val sub_title: String,
    val title: String
)
