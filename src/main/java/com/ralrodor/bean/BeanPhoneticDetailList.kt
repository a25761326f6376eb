/*
 * Collects eight fixed detail sections, head through eighth, each held in its own typed field.
 */
package com.ralrodor.bean

data class BeanPhoneticDetailList(
    val head: BeanPhoneticHead,
    val second: BeanPhoneticSecond,
    val third: BeanPhoneticThird,
    val fourth: BeanPhoneticFourth,
    val fifth: BeanPhoneticFifth,
    val sixth: BeanPhoneticSixth,
    val seventh: BeanPhoneticSeventh,
    val eighth: BeanPhoneticEighth,
)
