/*
 * Opens PopCheckPassActivity with the type list as a JSON extra and the pass configuration text as
 * a second extra, then swaps in a slide-in and fade-out transition.
 */
package com.study.mobile

import android.app.Activity
import android.view.View
import com.google.gson.Gson
import com.ralrodor.bean.EwordsData
import com.ralrodor.bean.Type
import org.jetbrains.anko.internals.AnkoInternals

class PassCheckClick(private val activity: FilterWordActivity, private val gson: Gson, private val typeList: List<Type>, private val data: EwordsData) : (View?) -> Unit {
  override fun invoke(view: View?) {
    val act: Activity = activity
    AnkoInternals.internalStartActivity(act, PopCheckPassActivity::class.java, arrayOf("data" to gson.toJson(typeList), "text" to data.pass_bz_cfg.text))
    // This runs right after the launch call so that these animations apply to the activity just
    // started.
    act.overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
  }
}
