/*
 * Groups a live item's title, description, icon URL and join and comp counts with nested time,
 * progress, status, share-button and data-list objects.
 */
package com.ralrodor.bean

data class BeanLiveDetail(
        val title: String,
        val desc: String,
        val icon_url: String,
        val join_num: Int,
        val comp_num: Int,
        val time_data: BeanTimeData,
        val progress_data: BeanProgressData,
        val status_data: BeanStatusData,
        val share_button: BeanShareButton,
        val data_list: BeanLiveDataList
)
