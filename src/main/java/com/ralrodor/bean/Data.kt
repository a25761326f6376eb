/*
 * Pairs an ImageInfo list with a StructureInfo list; each property is named after its element
 * type.
 */
package com.ralrodor.bean

data class Data(
    val ImageInfo: List<ImageInfo>,
    val StructureInfo: List<StructureInfo>
)
