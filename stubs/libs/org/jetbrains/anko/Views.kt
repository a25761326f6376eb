/*
 * Stand-in for Anko's view helpers (org.jetbrains.anko; Anko is not served here): toast, find, the
 * setter-only extension properties (their getters throw, as Anko's do), doAsync and AnkoLogger (tag only).
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import org.jetbrains.anko.internals.AnkoInternals

/** The log tag (the class's simple name, at most 23 characters); the app calls none of the logging helpers. */
interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName.take(23)
}

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.toast(message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

inline fun <reified T : View> View.find(id: Int): T = findViewById(id) as T

inline fun <reified T : View> Activity.find(id: Int): T = findViewById(id) as T

var TextView.textColor: Int
    get() = AnkoInternals.noGetter()
    set(v) = setTextColor(v)

var View.backgroundColor: Int
    get() = AnkoInternals.noGetter()
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setBackgroundResource(v)

var View.backgroundDrawable: Drawable?
    get() = background
    set(v) { background = v }

var ImageView.imageResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setImageResource(v)

var View.leftPadding: Int
    get() = paddingLeft
    set(v) = setPadding(v, paddingTop, paddingRight, paddingBottom)

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

/** Runs [f] on the main thread if the receiver is still referenced. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) f(ref) else Handler(Looper.getMainLooper()).post { f(ref) }
    return true
}

private val ankoExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }

fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return ankoExecutor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            exceptionHandler?.invoke(t) ?: throw t
        }
    }
}
