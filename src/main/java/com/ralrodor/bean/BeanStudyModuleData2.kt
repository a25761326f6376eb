/*
 * Mirrors BeanStudyModuleData field for field, except that clist holds BeanClist2 items.
 */
package com.ralrodor.bean

import java.io.Serializable

/**
 * Serializing this object succeeds only if every nested field type is also Serializable.
 */
data class BeanStudyModuleData2(
    val title: String,
    val sub_title: String,
    val d_type: String,
    val nps_data: BeanNspData,
    var skilled_data: List<BeanSkilledData>,
    val kind_data: List<BeanKindData>,
    val clist: List<BeanClist2>,
    val studyBarList: List<BeanStudyBarList>
) : Serializable
