/*
 * Pairs one BeanAgreementMessage with an Int code and a desc string.
 */
package com.ralrodor.bean

data class BeanAgreementMsg(
    val code: Int,
    val data: BeanAgreementMessage,
    val desc: String
)
