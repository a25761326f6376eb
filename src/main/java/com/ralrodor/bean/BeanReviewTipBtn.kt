/*
 * Read-only holder for title and desc strings, with data-class equality and copy.
 */
package com.ralrodor.bean

data class BeanReviewTipBtn(val title: String, val desc: String)
