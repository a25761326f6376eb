/*
 * Gson type token that carries the BeanLink type so it can be deserialized by reflection.
 */
package com.rentadex.refactor.lxui.main.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanLink

class AppShareTypeToken: TypeToken<BeanLink>()
