/*
 * Receives the yes and cancel taps that SimpleChoseDialogFragment forwards just before it
 * dismisses.
 */
package com.common.view

interface SimpleChoseClickListener {
    fun yesClick()
    fun cancelClick()
}
