/*
 * Pairs a numeric subject id with its title as an immutable value.
 */
package com.ralrodor.bean

data class BeanSubject(
    val su_id: Int,
    val su_title: String
)
