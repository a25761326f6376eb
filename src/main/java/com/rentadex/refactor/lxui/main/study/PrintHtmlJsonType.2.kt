/*
 * Gson type token that tells Gson to parse JSON into BeanPrintJson.
 */
package com.rentadex.refactor.lxui.main.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanPrintJson

class PrintHtmlJsonType : TypeToken<BeanPrintJson>()
