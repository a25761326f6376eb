/*
 * Opens the sign activity route only when is_sign() returns 0. Otherwise it shows an
 * already-signed toast if a context is available.
 */
package com.task.pad

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanSign

fun PadLXTaskFragment.signIn(sign: BeanSign) {
    if (sign.my_data.is_sign() == 0) {
        ARouter.getInstance().build("/Sign/BreastActivity").navigation()
    } else {
        this.context?.let {
            android.widget.Toast.makeText(it, "您已签到~", android.widget.Toast.LENGTH_SHORT)
                .show()
        }
    }
}
