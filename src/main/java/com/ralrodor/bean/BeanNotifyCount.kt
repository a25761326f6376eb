/*
 * Wraps a single integer count in an immutable data class that compares by value.
 */
package com.ralrodor.bean

data class BeanNotifyCount(
    val count: Int
)
