/*
 * Read-only record of four strings, room_id, user_id, app_id and token, compared by value.
 */
package com.ralrodor.bean

data class BeanRoomMsg(val room_id: String, val user_id: String, val app_id: String, val token: String)
