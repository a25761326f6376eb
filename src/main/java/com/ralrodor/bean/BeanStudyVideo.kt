/*
 * Wraps a list of study video entries in a single object.
 */
package com.ralrodor.bean

data class BeanStudyVideo(
    val list: List<BeanStudyVideoList>
)
