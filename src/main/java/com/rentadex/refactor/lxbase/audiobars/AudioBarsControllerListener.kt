/*
 * Receives frames tagged with their session id, and errors that end a session or reject a start.
 */
package com.rentadex.refactor.lxbase.audiobars

interface AudioBarsControllerListener {
    fun onFrame(sessionId: Long, frame: AudioBarsFrame)
    fun onError(error: AudioBarsError)
}
