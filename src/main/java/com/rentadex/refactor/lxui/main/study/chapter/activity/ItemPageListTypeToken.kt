/*
 * Subclassing TypeToken keeps MutableList<ItemPageData> readable by Gson at runtime.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.ItemPageData

class ItemPageListTypeToken : TypeToken<MutableList<ItemPageData>>()
