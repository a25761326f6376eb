/*
 * A serializable, mutable wrapper that pairs a list of grade records with a message and a grade
 * number.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanGradeUpData(
    var list: List<BeanGradeDataList>,
    var msg:String,
    var grade: Int
): Serializable
