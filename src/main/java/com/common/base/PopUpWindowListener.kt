/*
 * Callbacks for a popup's show and hide events and item clicks by position.
 */
package com.common.base

interface PopUpWindowListener {
    fun popUpShow()
    fun popUpHide()
    fun popItemClick(position: Int)
}
