/*
 * Bundles one study module's title, subtitle and nested lists as a Serializable record.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanStudyModuleData(
    val title: String,
    val sub_title: String,
    val d_type: String,
    val nps_data: BeanNspData,
    var skilled_data: List<BeanSkilledData>,
    val kind_data: List<BeanKindData>,
    val clist: List<BeanClist>,
    val studyBarList: List<BeanStudyBarList>
) : Serializable
