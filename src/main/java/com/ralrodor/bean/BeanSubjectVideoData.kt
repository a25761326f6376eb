/*
 * Groups BeanVideoTypeList entries under one subject id, in Java-serializable form.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanSubjectVideoData(
    val list: List<BeanVideoTypeList>,
    val su_id: Int
) : Serializable
