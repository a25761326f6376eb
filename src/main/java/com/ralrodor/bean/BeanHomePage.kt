/*
 * Bundles eleven non-null configuration sections into one immutable value, with generated
 * equality, hashing, copy and toString.
 */
package com.ralrodor.bean

/**
 * The study, tyCourse and about sections reuse BeanHomeList's types, but bannerCfg is typed
 * BannerCfg, not BeanBannerCfg.
 */
data class BeanHomePage(
        val studyCountCfgNew:BeanStudyCountCfg,
        val guidanceCfg:BeanGuiDanceBtn,
        val studyCfg:BeanStudyCfg,
        val weekCountCfg:BeanWeekCountCfg,
        val tyCourseCfg:BeanTyCourseCfg,
        val activeCfg :BeanActiveCfg,
        val aboutCfg:BeanAboutCfg,
        val mottoCfg :BeanMottoCfg,
        val giftCfg:BeanGiftCfg,
        val lebanCfg:BeanLbCfg,
        val bannerCfg :BannerCfg
)
