/*
 * Callbacks the checkbox dialog calls on a cancel or confirm tap, just before it dismisses itself.
 */
package com.rentadex.refactor.lxbase.widget

interface SimpleChoseWithCheckBoxClickListener {
    fun cancelClick()
    fun yesClick()
}
