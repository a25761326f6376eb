/*
 * Gson type token that carries the BeanSingSound type for parsing evaluation results.
 */
package com.rentadex.refactor.lxui.main.study

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanSingSound

class SingSoundTypeToken : TypeToken<BeanSingSound>()
