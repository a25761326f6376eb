/*
 * Shared stateless response callback that ignores the BaseResp it receives.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import com.ralrodor.bean.BaseResp

object UpgradeNoopCallback: (BaseResp) -> Unit{
    override fun invoke(resp: BaseResp) {
    }

}
