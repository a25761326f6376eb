/*
 * Bundles two typed lists and one nested object, all non-null and not Serializable.
 */
package com.ralrodor.bean

data class BeanTipacketData(
    val group_list: List<BeanTipacketDataGroup>,
    val progress_list: List<BeanPGList>,
    val pre_test_data: BeanPreTestData
)
