/*
 * Title and url pair that implements Serializable, so Java serialization can write it whole.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanPDFList(
    val title: String,
    val url: String
): Serializable
