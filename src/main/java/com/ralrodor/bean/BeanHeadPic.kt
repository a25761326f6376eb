package com.ralrodor.bean

//头像更新的返回数据
data class BeanHeadPic (
    var file_path : String ,//	图片地址
    val status : BeanStatus
)
