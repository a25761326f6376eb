package com.ralrodor.bean

/**
 *   @desc : 关于我们 各种协议
 */
data class BeanAboutUsAgreement(
    val phoneData: BeanAboutData,
    val wxData: BeanAboutData,
    val appDebug: BeanAppDebug,
    val policyData: List<BeanPolicyData>
)
