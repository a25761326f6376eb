package com.rentadex.refactor.lxui.main.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanSingSound

/**
 * BeanSingSound 的 Gson 类型标记
 */
class BeanSingSoundTypeToken : TypeToken<BeanSingSound>()
