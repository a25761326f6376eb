/*
 * Returns the image cache directory path that AppHelpUtils reports.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.util.AppHelpUtils

internal object FilePathProvider : () -> String {
    override fun invoke(): String {
        return AppHelpUtils.getMyCacheDir("image")
    }
}
