/*
 * Carries two integers and an order_key string, nested as the data field of BeanUpdateUserToken.
 */
package com.ralrodor.bean

data class BeanUpdateToken(val id: Int, val push_other: Int, val order_key: String)
