/*
 * Builds a jpg file name from the current time in milliseconds.
 */
package com.rentadex.refactor.lxui.main.study

internal object ImageNameProvider : () -> String{
    override fun invoke(): String {
        return System.currentTimeMillis().toString() + ".jpg"
    }

}
