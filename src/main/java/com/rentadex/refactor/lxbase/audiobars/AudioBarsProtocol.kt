/*
 * Parses a JSON text message into a start or stop command. A blank, unparseable, non-object or
 * unknown-type message, and a start whose mode is present but is not a string or is not accepted
 * by AudioBarsMode.fromWireValue, all yield the same INVALID_MESSAGE failure instead of throwing.
 * Start options fall back to 32 bars and 30 fps when absent or not numeric, then are clamped to
 * 8..64 and 1..30.
 */
package com.rentadex.refactor.lxbase.audiobars

import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal object AudioBarsProtocol {
    fun parse(message: String?): AudioBarsParseResult {
        if (message.isNullOrBlank()) return invalidMessage()
        return try {
            val element = JsonParser().parse(message)
            if (!element.isJsonObject) {
                invalidMessage()
            } else {
                parseObject(element.asJsonObject)
            }
        } catch (_: Exception) {
            invalidMessage()
        }
    }

    private fun parseObject(json: JsonObject): AudioBarsParseResult {
        return when (json.stringOrNull("type")) {
            "start" -> {
                val barCount = json.readFiniteInt("barCount", 32)
                    .coerceIn(8, 64)
                val fps = json.readFiniteInt("fps", 30).coerceIn(1, 30)
                // A missing mode defaults to LEVEL_HISTORY, while a present but unusable one
                // rejects the whole message.
                val mode = json.readMode() ?: return invalidMessage()
                AudioBarsParseResult.Success(
                    AudioBarsCommand.Start(
                        AudioBarsOptions(barCount = barCount, fps = fps, mode = mode),
                    ),
                )
            }
            "stop" -> AudioBarsParseResult.Success(AudioBarsCommand.Stop)
            else -> invalidMessage()
        }
    }

    private fun JsonObject.stringOrNull(key: String): String? {
        val element = this[key] ?: return null
        if (!element.isJsonPrimitive || !element.asJsonPrimitive.isString) return null
        return element.asString
    }

    private fun JsonObject.readFiniteInt(key: String, defaultValue: Int): Int {
        val element = this[key] ?: return defaultValue
        if (!element.isJsonPrimitive || !element.asJsonPrimitive.isNumber) return defaultValue
        return try {
            val value = element.asDouble
            // Fractions truncate toward zero, so 29.9 fps becomes 29; a number too large for a
            // double reads as infinite and falls back to the default.
            if (value.isFinite()) value.toInt() else defaultValue
        } catch (_: Exception) {
            defaultValue
        }
    }

    private fun JsonObject.readMode(): AudioBarsMode? {
        val element = this["mode"] ?: return AudioBarsMode.LEVEL_HISTORY
        if (!element.isJsonPrimitive || !element.asJsonPrimitive.isString) return null
        return AudioBarsMode.fromWireValue(element.asString)
    }

    private fun invalidMessage() = AudioBarsParseResult.Failure(
        AudioBarsError(AudioBarsErrorCode.INVALID_MESSAGE, "Invalid AudioBarsBridge message"),
    )
}
