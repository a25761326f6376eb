/*
 * Builds an image file name from the current millisecond time plus ".jpg".
 */
package com.rentadex.refactor.lxui.main.study

/**
 * 图片名称生成算法
 *
 */
val ImageNameFactory =
    fun(): String {
        return System.currentTimeMillis().toString() + ".jpg"
    }
