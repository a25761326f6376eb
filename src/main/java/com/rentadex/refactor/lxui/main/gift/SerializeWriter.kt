package com.rentadex.refactor.lxui.main.gift

import com.google.gson.Gson

/**
 * Writes a gift row as JSON, the form in which a page opened through LxuiEngine takes its data.
 */
class SerializeWriter {
    fun toJSONString(value: Any?): String = Gson().toJson(value)
}
