/*
 * Pairs one BeanStatusOld status with a list of BeanImgUrl entries.
 */
package com.ralrodor.bean

data class BeanImgUpload (
    val status: BeanStatusOld,
    val data: List<BeanImgUrl>
)
