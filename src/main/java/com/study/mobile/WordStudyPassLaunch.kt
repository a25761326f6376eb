/*
 * Launches PopCheckPassActivity with the type list serialized as JSON under "data" and the pass
 * configuration text under "text".
 */
package com.study.mobile

import android.view.View

import com.google.gson.Gson
import com.ralrodor.bean.BeanWordStudy
import com.ralrodor.bean.Type

import org.jetbrains.anko.startActivity

class WordStudyPassLaunch(
    private val fragment: FilterWordFragment,
    private val gson: Gson,
    private val typeList: List<Type>,
    private val study: BeanWordStudy,
) {
    fun onClick(view: View?) {
        // If the fragment is detached, its context is null and no activity starts.
        fragment.context?.startActivity<PopCheckPassActivity>(
            "data" to gson.toJson(typeList),
            "text" to study.ewords_data.pass_bz_cfg.text
        )
    }
}
