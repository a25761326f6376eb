/*
 * Carries only gd_id, a single integer with no other fields.
 */
package com.ralrodor.bean

data class BeanUserGrade(
        val gd_id: Int
)
