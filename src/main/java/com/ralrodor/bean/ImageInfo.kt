/*
 * Immutable image record: Base64 content with Width, Height, Angle and PageIndex.
 */
package com.ralrodor.bean

data class ImageInfo(
    val Angle: Int,
    val Height: Int,
    val ImageBase64: String,
    val PageIndex: Int,
    val Width: Int
)
