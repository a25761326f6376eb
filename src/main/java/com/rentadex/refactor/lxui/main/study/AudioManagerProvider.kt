/*
 * Supplies a MyAudioManager from getInstance, rooted at the cache path FileUtils returns for an
 * empty name.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.util.FileUtils
import com.m7.imkfsdk.recordbutton.MyAudioManager

internal object AudioManagerProvider : () -> MyAudioManager{
    override fun invoke(): MyAudioManager {
       return MyAudioManager.getInstance(FileUtils.getCacheFilePath(""))
    }

}
