/*
 * Groups avatar entries with num, a count passed in separately from list.
 */
package com.ralrodor.bean

data class BeanUserAvatarList(
        val list: List<BeanUserAvatar>,
        val num: Int
)
