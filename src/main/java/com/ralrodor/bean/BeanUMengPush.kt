/*
 * Groups a display type string, a BeanPushCustom extra, a BeanPushBody body and a message id
 * string.
 */
package com.ralrodor.bean

data class BeanUMengPush(
        val display_type: String,
        val extra: BeanPushCustom,
        val body: BeanPushBody,
        val msg_id: String
)
