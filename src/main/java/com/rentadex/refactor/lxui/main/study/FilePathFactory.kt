/*
 * Returns the cache directory path that AppHelpUtils gives for "image".
 */
package com.rentadex.refactor.lxui.main.study

import com.common.util.AppHelpUtils

/**
 * 文件保存路径
 *
 */
val FilePathFactory =
    fun(): String {
        return AppHelpUtils.getMyCacheDir("image")
    }
