/*
 * Click handler that navigates by ARouter path to the BindParentsWeChatActivity route, holding no
 * state or fragment reference.
 */
package com.task.mobile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope

internal class BindWeChatClickAction {
    operator fun invoke(viewScope: CoroutineScope, view: View?) {
        ARouter.getInstance().build("/Settings/BindParentsWeChatActivity").navigation()
    }
}
