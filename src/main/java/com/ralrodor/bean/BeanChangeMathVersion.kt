/*
 * Wraps one immutable BeanAttachParameter value, named AttachParameter, in a data class.
 */
package com.ralrodor.bean

data class BeanChangeMathVersion(
    val AttachParameter: BeanAttachParameter
)
