/*
 * Gson type token that carries the BeanUseCamera type so it can be deserialized by reflection.
 */
package com.rentadex.refactor.lxui.main.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanUseCamera

class ToolsCameraTypeToken: TypeToken<BeanUseCamera>()
