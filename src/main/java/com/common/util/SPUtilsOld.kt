package com.common.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate over the "loginMsg" store, where the login and agreement values live (the
 * older of the two stores; NavigationActivity reads it directly): `var x by SPUtilsOld("key", default)`.
 */
class SPUtilsOld<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = save(key, value)

    operator fun <U> get(key: String, default: U): U = SPUtils.read(SPUtils.prefs(STORE), key, default)

    fun <U> save(key: String, value: U) = SPUtils.write(SPUtils.prefs(STORE), key, value)

    companion object {
        const val STORE = "loginMsg"
    }
}
