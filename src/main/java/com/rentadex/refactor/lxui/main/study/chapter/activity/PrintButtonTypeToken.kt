/*
 * Gson type token capturing BeanPrintButton for generic deserialization.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanPrintButton

class PrintButtonTypeToken : TypeToken<BeanPrintButton>() {
}
