package com.task.pad

import com.ralrodor.bean.BaseResp

/**
 * A single stateless instance that serves as a handler ignoring its result.
 */
object TaskCoinCallback :
    Function1<BaseResp, Unit> {
    override fun invoke(response: BaseResp) {
        // the response is not used
    }
}
