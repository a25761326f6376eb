package com.ralrodor.bean

/**
 * status holds its numeric code as a String, while need_pop is an Int.
 */
data class BeanCardProgress(
    val status: String,// 1:拒绝待上传 2:未提交答卷 3:待判定 4:已判定有效 5:已判定无效的 6:提交中审核 7:已补发 8:已核对,不需补发
    val status_title:String, //status title
    val tip:String, //hint
    val send_date:String,//send time
    val need_pop: Int, //是否弹窗 0不弹
    val log_id: Int,
)
