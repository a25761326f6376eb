/*
 * Immutable value holder for a card entry: an id, a title and a picture URL.
 */
package com.common.view

data class BeanCardList(val cd_id : Int, val title : String, val pic_url : String)
