/*
 * Immutable record of one study bar entry, holding display text, icon strings, Int flags and
 * nested configuration objects, and marked Serializable.
 */
package com.ralrodor.bean

import java.io.Serializable

/**
 * num_list is the only nullable property; every other argument must be non-null.
 */
data class BeanStudyBarList(
    val key: String,
    val type_key: String,
    val do_url: String,
    val icon_mb: String,
    val icon_s: String,
    val title: String,
    val icon: String,
    val desc: String,
    val type_id: Int,
    val is_unit_tp: Int,
    val is_current: Int,
    val isShow: Int,
    val use_cfg: BeanUseCfg,
    val star_cfg: List<BeanStarCfg>,
    val num_button: BeanNumBtn,
    val tag: BeanTags,
    val num_list: List<BeanNumList>?
) : Serializable
