/*
 * Immutable record of download counts and date, plus lock state and reason.
 */
package com.ralrodor.bean

 data class BeanDownData(
    val total_times: Int,
    val have_download: Int,
    val download_date: String,
    val lock_reasion: String,
    val is_lock: Int
){

}
