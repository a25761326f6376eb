/*
 * Holds three integer fields plus the title, text and pic_url strings.
 */
package com.ralrodor.bean

data class BeanMyDream(val isShow:Int,val sd_other_see:Int,val ds_id:Int,val title:String,val text:String,val pic_url:String) {
}
