/*
 * Immutable record pairing a label with a url and a focusIframe string.
 */
package com.ralrodor.bean

data class BeanEnglishTags(
    val label: String,
    val url: String,
    val focusIframe: String,
)
