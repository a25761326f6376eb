/*
 * Pairs one BeanLiveInfo with one BeanStatusData; equality compares both nested values.
 */
package com.ralrodor.bean

data class BeanLiveDataList(
        val liveInfo: BeanLiveInfo,
        val statusData: BeanStatusData
)
