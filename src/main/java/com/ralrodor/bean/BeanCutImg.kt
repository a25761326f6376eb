/*
 * Carries an invocation id, a Data value, an integer status and nullable, untyped time and error
 * fields.
 */
package com.ralrodor.bean

data class BeanCutImg(
    val apiInvokeId: String,
    val data: Data,
    val endTime: Any?,
    val errCode: Any?,
    val errMessage: Any?,
    val startTime: Any?,
    val status: Int,
    val subErrCode: Any?,
    val subErrMessage: Any?
) {
}
