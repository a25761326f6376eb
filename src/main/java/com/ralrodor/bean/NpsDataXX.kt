/*
 * Same three fields as NpsDataX plus qh_model_title; the two classes are separate types and not
 * interchangeable.
 */
package com.ralrodor.bean

data class NpsDataXX(
    val fxCfg: List<Any>,
    val openModel: List<String>,
    val openUnitPre: Int,
    val qh_model_title: String
)
