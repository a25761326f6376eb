package com.ralrodor.bean

import com.google.gson.JsonElement

// 有status值的响应体
data class BaseRespOld(
    val status: BeanStatusOld,
    val data: JsonElement
)
