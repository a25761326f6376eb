package com.rentadex.refactor.lxbase.audiobars

/**
 * Microphone permission checks and requests for audio-bars integrations.
 */
interface MicrophonePermissionProvider {
    fun hasPermission(): Boolean

    /**
     * The callback receives the outcome of the request as a Boolean.
     */
    fun requestPermission(callback: (Boolean) -> Unit)
}
