/*
 * Navigates to the /Sign/BreastActivity route through ARouter when the user has not signed, and
 * shows a toast otherwise.
 */
package com.task.mobile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanSign
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.toast

internal class SignClickAction(private val sign: BeanSign, private val fragment: XiaoLeFragment) {
    operator fun invoke(viewScope: CoroutineScope, view: View?) {
        // Only is_sign 0 counts as unsigned; any other value, such as 1, takes the toast branch.
        if (sign.my_data.is_sign == 0) {
            ARouter.getInstance().build("/Sign/BreastActivity").navigation()
        } else {
            fragment.context?.toast("您已签到~")
        }
    }
}
