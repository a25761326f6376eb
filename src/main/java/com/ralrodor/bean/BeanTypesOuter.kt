/*
 * Wraps a list of BeanTypes records in the single field typels, with equality following the list's
 * own equality.
 */
package com.ralrodor.bean

data class BeanTypesOuter(
        val typels: List<BeanTypes>
)
