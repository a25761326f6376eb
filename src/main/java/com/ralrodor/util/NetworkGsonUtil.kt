/*
 * Parses JSON into objects and serializes objects back to JSON using one shared Gson instance.
 * Every parsing path first runs the input through normalizeJson, and any failure turns into null,
 * an empty list or a caller-supplied default rather than an exception.
 */
package com.ralrodor.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.IOException
import java.io.StringReader
import unnamed.GsonTypeAdapterFactory
import java.lang.reflect.Type

/**
 * 网络层统一 Gson.
 *
 * 统一注册 [GsonTypeAdapterFactory].
 */
object NetworkGsonUtil {

    const val TAG = "NetworkGsonUtil"

    /**
     * The instance is built on first access and then reused by every method here.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()
    }

    // ---- 通用 JSON 解析 ----

    inline fun <reified T> fromJson(data: Any?, tag: String = TAG): T? =
        fromJson(data, T::class.java, tag)

    /**
     * Blank or "null" input skips parsing. Malformed JSON or a type mismatch is caught and also
     * returns null.
     */
    fun <T> fromJson(data: Any?, type: Type, tag: String = TAG): T? {
        val jsonStr = normalizeJson(data) ?: return null
        return try {
            gson.fromJson<T>(jsonStr, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the reified element type, so elements are not left as
     * generic maps.
     */
    inline fun <reified T> fromJsonList(data: Any?, tag: String = TAG): List<T> =
        fromJsonList(data, object : TypeToken<List<T>>() {}.type, tag)

    /**
     * Returns a new empty ArrayList when parsing yields null.
     */
    fun <T> fromJsonList(data: Any?, type: Type, tag: String = TAG): List<T> =
        fromJson<List<T>>(data, type, tag) ?: ArrayList()

    inline fun <reified T> fromJsonOrDefault(data: Any?, defaultValue: T, tag: String = TAG): T =
        fromJson(data, tag) ?: defaultValue

    fun <T> fromJsonOrDefault(data: Any?, type: Type, defaultValue: T, tag: String = TAG): T =
        fromJson<T>(data, type, tag) ?: defaultValue

    fun isValidJson(data: Any?): Boolean {
        val jsonStr = normalizeJson(data) ?: return false
        return try {
            val reader = JsonReader(StringReader(jsonStr))
            gson.getAdapter(Any::class.java).read(reader)
            // Content after the first value fails this check or throws, so the method returns
            // false.
            reader.peek() == JsonToken.END_DOCUMENT
        } catch (e: JsonParseException) {
            false
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Non-strings go through toString. For example, "  null " trims to "null" and gives null.
     */
    fun normalizeJson(data: Any?): String? {
        if (data == null) return null
        val raw = when (data) {
            is String -> data
            else -> data.toString()
        }.trim()
        return if (raw.isEmpty() || raw == "null") null else raw
    }

    /**
     * Returns an empty string instead of throwing when serialization fails.
     */
    fun toJson(data: Any?): String = try {
        gson.toJson(data)
    } catch (e: Exception) {
        ""
    }
}
