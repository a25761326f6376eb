/*
 * Holds a name, header image URL and description text, all as strings.
 */
package com.ralrodor.bean

data class BeanTchData(
    val name: String,
    val headerImg: String,//url
    val desc: String
)
