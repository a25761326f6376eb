package com.ralrodor.bean

/**
 * Title block that is shown only when is_show is 1.
 */
data class BeanHdInfo (
        val is_show : Int,//0：不显示 (1,显示）
        val title : String//，说明标题

)
