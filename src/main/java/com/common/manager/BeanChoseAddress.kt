/*
 * Mutable data holder for four address parts, each defaulting to empty.
 */
package com.common.manager

data class BeanChoseAddress(
    var province: String = "",
    var city: String = "",
    var distric: String = "",
    var address: String = ""
)
