/*
 * Wraps a single list of BeanCommentList entries under the comment_con field.
 */
package com.ralrodor.bean

data class BeanNoteComment(
    val comment_con:List<BeanCommentList>
)
