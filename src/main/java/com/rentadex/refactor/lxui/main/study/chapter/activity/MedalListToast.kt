/*
 * Function object that shows each message it receives as a short Toast on the context it was built
 * with.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.widget.Toast

internal class MedalListToast(private val context: Context) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
