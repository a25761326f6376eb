/*
 * Callbacks a chooser dialog invokes for its cancel and confirm buttons.
 */
package com.rentadex.refactor.lxbase.widget

interface SimpleChoseClickListener {

    fun cancelClick()
    fun yesClick()
}
