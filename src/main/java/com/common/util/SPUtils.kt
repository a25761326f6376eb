/*
 * Reads and writes typed values in an MMKV instance opened in multi-process mode through its
 * SharedPreferences interface. The delegate methods call get and save with the constructor's key,
 * while get and save also accept any other key. The companion's prefs, read and write are shared
 * with the other store's delegate. The runtime type of the default or the value picks the typed
 * getter or putter.
 */
package com.common.util

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate over the app's "RentaDex" store (MMKV, imported from the SharedPreferences of
 * that name by LeXueApplication): `var x by SPUtils("key", default)`. The default fixes the type:
 * String, Int, Long, Float or Boolean.
 */
class SPUtils<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = save(key, value)

    fun <U> get(key: String, default: U): U = read(prefs(STORE), key, default)

    fun <U> save(key: String, value: U) = write(prefs(STORE), key, value)

    companion object {
        const val STORE = "RentaDex"

        // The store is looked up on each call rather than cached; MULTI_PROCESS_MODE lets several
        // processes share it.
        internal fun prefs(store: String): SharedPreferences =
            MMKV.mmkvWithID(store, MMKV.MULTI_PROCESS_MODE)

        @Suppress("UNCHECKED_CAST")
        internal fun <U> read(sp: SharedPreferences, key: String, default: U): U = when (default) {
            is String -> sp.getString(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            is Boolean -> sp.getBoolean(key, default)
            else -> throw IllegalArgumentException("SPUtils can't read ${(default as Any?)?.javaClass}")
        } as U

        internal fun <U> write(sp: SharedPreferences, key: String, value: U) {
            val editor = sp.edit()
            // A value of any other type, including null, throws IllegalArgumentException before
            // anything is applied.
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                else -> throw IllegalArgumentException("SPUtils can't save ${(value as Any?)?.javaClass}")
            }
            // apply() returns without waiting for a write result.
            editor.apply()
        }
    }
}
