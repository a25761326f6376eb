/*
 * Immutable holder whose fxCfg is a List<Any>, so its elements need a cast or type check before
 * use.
 */
package com.ralrodor.bean

data class NpsDataX(
    val fxCfg: List<Any>,
    val openModel: List<String>,
    val openUnitPre: Int
)
