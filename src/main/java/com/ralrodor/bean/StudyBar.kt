/*
 * Holds one immutable set of values, nesting a NumButton, a UseCfg and a StarCfg list alongside
 * plain fields.
 */
package com.ralrodor.bean

/**
 * Fields such as is_close and can_copy are typed Int, not Boolean, so they accept any integer.
 */
data class StudyBar(
    val can_copy: Int,
    val desc: String,
    val do_url: String,
    val have_wq: Int,
    val icon: String,
    val icon_mb: String,
    val icon_s: String,
    val isShow: Int,
    val is_close: Int,
    val is_copy: Int,
    val is_current: Int,
    val is_unit_tp: Int,
    val key: String,
    val num_button: NumButton,
    val star_cfg: List<StarCfg>,
    val title: String,
    val type_id: Int,
    val type_key: String,
    val use_cfg: UseCfg,
    val use_tp: String
)
