package com.rentadex.refactor.lxbase.audiobars

/**
 * Commands for starting and stopping audio bars capture.
 */
internal sealed class AudioBarsCommand {
    data class Start(val options: AudioBarsOptions) : AudioBarsCommand()
    /**
     * Stop carries no data, so one shared instance serves.
     */
    object Stop : AudioBarsCommand()
}
