/*
 * Captures the BeanUseCamera type so Gson can deserialize JSON into it.
 */
package com.rentadex.refactor.lxui.main.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanUseCamera

class OpenToolsCameraType : TypeToken<BeanUseCamera>()
