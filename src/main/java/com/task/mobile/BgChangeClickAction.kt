/*
 * Starts BgChangeActivity from the fragment's context on click, and does nothing if that context
 * is null.
 */
package com.task.mobile

import android.view.View
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.startActivity

internal class BgChangeClickAction(private val fragment: XiaoLeFragment) {
    operator fun invoke(viewScope: CoroutineScope, view: View?) {
        fragment.context?.startActivity<BgChangeActivity>(
        )
    }
}
