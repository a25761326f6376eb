/*
 * Declares a single callback for clicks that request a gift.
 */
package com.rentadex.refactor.lxui.main.gift;

public interface IGiftDetailListener {
    void getGiftOnclick();
}
