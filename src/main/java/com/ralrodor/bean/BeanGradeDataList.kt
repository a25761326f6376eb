/*
 * A mutable record keyed by gd_id, with its timestamps and pg_users kept as raw strings.
 */
package com.ralrodor.bean

data class BeanGradeDataList(
        var gd_id: Int,
        var title: String,
        var gd_status: Int,
        var admin_id: Int,
        var created_at: String,
        var updated_at: String,
        var pg_users: String
)
