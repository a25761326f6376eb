/*
 * Bundles a description, picture list, cdn_key, ext, ip and mobile into one value object.
 */
package com.ralrodor.bean

data class BeanFdData(
    val desc: String,
    val cdn_key: String,
    val pics: List<String>,
    val ext: Any,
    val ip: String,
    val mobile: String
)
