/*
 * Stand-in for Anko's coroutine listeners (org.jetbrains.anko.sdk27.coroutines; Anko is not served
 * here): each event launches its handler on the given context, the main dispatcher by default.
 */
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun View.onClick(context: CoroutineContext = Dispatchers.Main, handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v -> GlobalScope.launch(context, CoroutineStart.DEFAULT) { handler(v) } }
}

fun View.onLongClick(context: CoroutineContext = Dispatchers.Main, returnValue: Boolean = false,
                     handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnLongClickListener { v ->
        GlobalScope.launch(context, CoroutineStart.DEFAULT) { handler(v) }
        returnValue
    }
}

fun CompoundButton.onCheckedChange(context: CoroutineContext = Dispatchers.Main,
                                   handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit) {
    setOnCheckedChangeListener { buttonView, isChecked ->
        GlobalScope.launch(context, CoroutineStart.DEFAULT) { handler(buttonView, isChecked) }
    }
}
