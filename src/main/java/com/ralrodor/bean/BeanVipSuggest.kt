/*
 * Carries a single read-only URL string, compared by value as a data class.
 */
package com.ralrodor.bean

data class BeanVipSuggest(
    val fx_ai_url: String
)
