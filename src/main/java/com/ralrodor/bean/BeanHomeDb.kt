/*
 * Groups a title, description, picture URL, time-length string and a BeanVideoList.
 */
package com.ralrodor.bean

data class BeanHomeDb(
        val title: String,
        val desc: String,
        val pic_url: String,
        val time_len: String,
        val data: BeanVideoList
)
