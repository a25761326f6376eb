/*
 * Mutable data holder of three String properties; equals and hashCode follow their current values.
 */
package com.ralrodor.bean

data class BeanEnglishMedalData(

    var cd_pic:String,
    var mark:String,
    var coin:String

)
