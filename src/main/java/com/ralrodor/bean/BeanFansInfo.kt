/*
 * Record with fixed values except the mutual and follow flags, which can change after creation.
 */
package com.ralrodor.bean

data class BeanFansInfo(
    val uid: Int,
    val name: String="",
    val is_super: Int,
    val person_js: String="",
    val num: Int,
    val fans: Int,
    var mutual: Boolean,
    var follow: Boolean,
    val avator: String
) {
    /**
     * Changes the flag in place, which also changes equals and hashCode.
     */
    fun changeFollow(follow: Boolean) {
        this.follow = follow
    }
}
