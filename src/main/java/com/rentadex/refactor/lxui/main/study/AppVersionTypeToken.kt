/*
 * Gson type token that carries the BeanSpeech type so it can be deserialized by reflection.
 */
package com.rentadex.refactor.lxui.main.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanSpeech

class AppVersionTypeToken : TypeToken<BeanSpeech>()
