/*
 * Gson type token that tells Gson to parse JSON into BeanAiText.
 */
package com.rentadex.refactor.lxui.main.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanAiText

class SendAiGeneratedTextType:TypeToken<BeanAiText>()
