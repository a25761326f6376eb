/*
 * Bundles chapter groups, a video list and seven other bean objects into one value that compares
 * equal by all nine properties.
 */
package com.ralrodor.bean

data class BeanFreeChapter(
    val chapter_list: List<BeanChapterGroup>,
    val video_list: List<BeanVideoList>,
    val nps_data: BeanNspData,
    val product_info: BeanProductInfo,
    val stat: BeanStat,
    val ctg_info: BeanCtgInfo,
    val ver_cfg: BeanVerCig,
    val skin_data: BeanSkinData,
    val resp_ids: BeanRespAutoIds
)
