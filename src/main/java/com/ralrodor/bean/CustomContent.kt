/*
 * Bundles a url, a title and an ios_type string as one immutable value.
 */
package com.ralrodor.bean

data class CustomContent(
    val url: String,
    val title: String,
    val ios_type: String
)
