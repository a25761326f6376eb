/*
 * Title, content text and integer key for BeanAccountDestroy's statusCfg.
 */
package com.ralrodor.bean

data class BeanAccountStatusCfg(
    val title: String,
    val cont: String,
    val key: Int
)
