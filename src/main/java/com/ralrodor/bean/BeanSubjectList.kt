/*
 * Holds a subject id and title, like BeanSubject but with field title.
 */
package com.ralrodor.bean

data class BeanSubjectList(
    val su_id: Int,
    val title: String
)
