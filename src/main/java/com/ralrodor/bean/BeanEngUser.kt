/*
 * Immutable pairing of a user's string id with their nickname, both non-null.
 */
package com.ralrodor.bean

data class BeanEngUser(
    val userId: String,
    val nickName: String
)
