/*
 * Wraps a single list of strings; data-class equality compares the list contents.
 */
package com.ralrodor.bean

data class BeanImgList (
    val images: List<String>
)
