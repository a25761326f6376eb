/*
 * Subclassing Gson's TypeToken keeps BeanPrintButton as a runtime Type for parsing.
 */
package com.rentadex.refactor.lxui.pad.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanPrintButton

class PrintDataTypeToken:TypeToken<BeanPrintButton>(){
}
