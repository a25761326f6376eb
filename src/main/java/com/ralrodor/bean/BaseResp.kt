package com.ralrodor.bean

import com.google.gson.JsonElement

// 有code值的响应体
open class BaseResp(
    val code: Int,
    val data: JsonElement,
    val desc: String
)
