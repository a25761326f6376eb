/*
 * Outcome of parsing a command: either the parsed AudioBarsCommand or an AudioBarsError; being
 * sealed, a when over it is exhaustive.
 */
package com.rentadex.refactor.lxbase.audiobars

internal sealed class AudioBarsParseResult {
    data class Success(val command: AudioBarsCommand) : AudioBarsParseResult()
    data class Failure(val error: AudioBarsError) : AudioBarsParseResult()
}
