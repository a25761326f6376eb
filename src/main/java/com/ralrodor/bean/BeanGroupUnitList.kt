/*
 * Wraps one section with its chapter, skin data, response ids and a video list of its own.
 */
package com.ralrodor.bean

data class BeanGroupUnitList(
    val resp_ids: BeanRespAutoIds,
    val chapter: BeanChapterData,
    val skin_data: BeanSkinData,
    val section: BeanGroupSectionData,
    val video_list: List<BeanVideoList>
)
