/*
 * Gets a MyAudioManager from getInstance, passing the FileUtils cache file path.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.util.FileUtils
import com.m7.imkfsdk.recordbutton.MyAudioManager

/**
 * 音频管理器工厂
 *
 */
val AudioManagerFactory = fun(): MyAudioManager {
    return MyAudioManager.getInstance(FileUtils.getCacheFilePath(""))
}
