/*
 * Flat comment entry whose fields are all strings, including uid and stime.
 */
package com.ralrodor.bean

/**
 * Unlike BeanComment, there is no nested list or like count here.
 */
data class BeanCommentList(val uid: String,
                           val stime:String,
                           val comment:String,
                           val comment_app:String,
                           val name:String,
                           val avatar:String
                           )
