/*
 * Immutable data holder linking type and accessId strings to user and card objects.
 */
package com.ralrodor.bean

data class BeanEnglishCard(
    val type: String,
    val accessId: String,
    val user: BeanEngUser,
    val card: BeanEngCardInfo
)
