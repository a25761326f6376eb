/*
 * Bundles a list of chapter groups with many related sections (product, stats, skin, buttons,
 * pop-ups, packet and push data) into one immutable value with no logic of its own.
 */
package com.ralrodor.bean

/**
 * Being a data class, equality, hashing, toString and copy come from every constructor property,
 * so two instances are equal only when all fields match. No field is nullable, so each must be
 * supplied when constructing.
 */
data class BeanChapter(

    val chapter_list: List<BeanChapterGroup>,
    val nps_data: BeanNspData,
    val product_info: BeanProductInfo,
    val ptest_rule_button: BeanTestRule,
    val stat: BeanStat,
    val ctg_info: BeanCtgInfo,
    val ver_cfg: BeanVerCig,
    val skin_data: BeanSkinData,
    val nps_report: BeanNpsReport,
    val nps_pop_info: BeanNpsPopInfo,
    val nps_study_title_button: BeanNpsStudyTitle,
    val popChgVersion: BeanChgVersion,
    val studyBarList: List<BeanStudyBarList>,
    val contButton: BeanConButton,
    val resp_ids: BeanRespAutoIds,
    val videoTypeList: BeanVideoType,
    val popTask: BeanPopTask,
    val searchTagList: List<BeanSearchTag>,
    val elog_button: BeanELogBtn,
    val cpacket_data: BeanCpacket,
    val guidance_button: BeanGuiDanceBtn,
    val sclass_data: BeanSclassData,
    val study_tip_button: BeanStudyTip,
    val guoqi_tip_button: BeanGuoqi,
    val testpaper_button: BeanPaperBtn,
    val ai_button: BeanAIBtn,
    val auto_new_version_pop: BeanVersionUp,
    val model_title: String,
    val is_tipacket: Int,
    val tipacket_data: BeanPacketData,
    val tipacket_config: BeanPacketCfg,
    val push_data: BeanPushData
)
