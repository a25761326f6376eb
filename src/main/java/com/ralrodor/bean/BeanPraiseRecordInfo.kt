package com.ralrodor.bean

/**
 * Whose praise record the parents' praise page shows (child_id of the praise page address).
 */
data class BeanPraiseRecordInfo(
    val child_id: String
)
