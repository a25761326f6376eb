/*
 * Groups six string properties that make up one entry of BeanGiftDyn's list.
 */
package com.ralrodor.bean

data class BeanGiftDynList(
    val name: String,
    val gs_title: String,
    val message: String,
    val avatar: String,
    val date: String,
    val date_near: String
)
