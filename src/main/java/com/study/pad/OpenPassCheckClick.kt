/*
 * Click listener that launches PopCheckPassActivity from the filter-word activity, passing the
 * type list serialized to JSON and the pass config text as extras.
 */
package com.study.pad

import android.view.View
import com.google.gson.Gson
import com.ralrodor.bean.EwordsData
import com.ralrodor.bean.Type
import com.study.mobile.PopCheckPassActivity
import org.jetbrains.anko.startActivity

class OpenPassCheckClick(private val activity: PadFilterWordActivity,private val gson: Gson,private val typeList: List<Type>,private val data: EwordsData): View.OnClickListener{
    override fun onClick(view: View?) {
        activity.startActivity<PopCheckPassActivity>(
                "data" to gson.toJson(typeList), "text" to data.pass_bz_cfg.text)
        // This runs right after startActivity so the slide-in and fade-out animations apply to
        // this launch instead of the default transition.
        activity.overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
    }
}
