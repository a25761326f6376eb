/*
 * Holds one immutable record of score, star, credit, time and pass fields, mostly as strings;
 * Serializable allows Java object serialization of the whole record.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanDoData(
    val new_score: String,
    val ed_id: String,
    val is_pass: Int,
    val top_score: String,
    val un_id: String,
    val one_rate: String,
    val do_times: String,
    val get_credit: String,
    val top_star: String,
    val new_star: String,
    val use_time: String,
    val last_do_time: String,
    val have_wquiz: String
) : Serializable
