/*
 * Subclassing Gson's TypeToken keeps BeanSclassData as a runtime Type for parsing.
 */
package com.rentadex.refactor.lxui.pad.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanSclassData

class ChapterDataTypeToken:TypeToken<BeanSclassData>(){}
