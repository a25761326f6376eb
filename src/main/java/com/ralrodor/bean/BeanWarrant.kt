/*
 * Data class pairing a warrant id with its user and app ids.
 */
package com.ralrodor.bean

data class BeanWarrant(
    val warrant_id: String,
    val user_id: String,
    val app_id: String
)
