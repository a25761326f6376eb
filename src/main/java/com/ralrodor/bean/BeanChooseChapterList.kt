/*
 * Only checked is a var, so it can be toggled while name and sc_id stay fixed; because checked is
 * a constructor property, toggling it changes equals and hashCode.
 */
package com.ralrodor.bean

data class BeanChooseChapterList(
    val name: String,
    val sc_id: String,
    var checked: Boolean
)
