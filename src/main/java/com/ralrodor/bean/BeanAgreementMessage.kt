/*
 * Groups a title, cont text, one BeanAgreeButton and a list of BeanPolicyData.
 */
package com.ralrodor.bean

data class BeanAgreementMessage(
    val title: String,
    val cont: String,
    val agreeButton: BeanAgreeButton,
    val policyData: List<BeanPolicyData>
)
