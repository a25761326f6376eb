/*
 * Callback that discards the BaseResp. It holds no state, so one shared object is used.
 */
package com.rentadex.refactor.lxui.pad.study

import com.ralrodor.bean.BaseResp

object UpNewVersionResultIgnorer:(BaseResp) -> Unit {
    override fun invoke(t: BaseResp) {
    }
}
