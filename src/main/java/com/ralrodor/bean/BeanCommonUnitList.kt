/*
 * Holds one response bundling a unit's ids, chapter, skin, section, videos, qview data, and
 * tipacket flag with its data.
 */
package com.ralrodor.bean

data class BeanCommonUnitList(
        val resp_ids:BeanRespAutoIds,
        val chapter:BeanChapterData,
        val skin_data:BeanSkinData,
        val section:BeanCommonSectionData,
        val video_list: List<BeanVideoList>,
        val is_tipacket:Int,
        val unit_qview_data:BeanUnitqView,
        val tipacket_data:BeanTipacketData
)
