/*
 * Bundles the study-mode list entries, menu entries and a status into one object.
 */
package com.ralrodor.bean

data class BeanStudyMode(
    val list: List<BeanStudyModeList>,
    val menu: List<BeanStudyModeMenu>,
    val status: BeanStatus
)
