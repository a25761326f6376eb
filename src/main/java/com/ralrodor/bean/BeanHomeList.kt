/*
 * Groups eleven configuration sections into one immutable value, with equality, hashing, copy and
 * toString generated over all eleven.
 */
package com.ralrodor.bean

data class BeanHomeList(
    val friendCfg: BeanFriendCfg,
    val gradeCfg: BeanGradeCfg,
    val synCfg: BeanSynCfg,
    val aboutCfg:BeanAboutCfg,
    val askCfg:BeanAskCfg,
    val bannerCfg:BeanBannerCfg,
    val courseCfg:BeanCourseCfg,
    val gameCfg:BeanGameCfg,
    val dbCfg:BeanDbCfg,
    val tycourseCfg:BeanTyCourseCfg,
    val studyCfg:BeanStudyCfg,
)
