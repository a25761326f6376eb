/*
 * Gson type token capturing BeanSclassData so generic deserialization keeps the type.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanSclassData

class ChapterDataTypeToken : TypeToken<BeanSclassData>() {
}
