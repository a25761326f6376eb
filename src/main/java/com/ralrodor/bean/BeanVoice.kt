package com.ralrodor.bean

/**
 * The folder of the word voice files, relative to the PanGu server.
 */
data class BeanVoice(
    val url_path_short: String
)
