/*
 * Starts PopCheckPassActivity with the type list serialized by Gson and the pass configuration
 * text as string extras.
 */
package com.study.pad

import com.google.gson.Gson
import com.ralrodor.bean.BeanWordStudy
import com.ralrodor.bean.Type
import com.study.mobile.PopCheckPassActivity
import org.jetbrains.anko.startActivity

fun PadFilterWordFragment.startPopCheckPass(gson: Gson, typeList: List<Type>, study: BeanWordStudy) {
    // A detached fragment has a null context, so nothing starts.
    context?.startActivity<PopCheckPassActivity>(
        "data" to gson.toJson(typeList),
        "text" to study.ewords_data.pass_bz_cfg.text
    )
}
