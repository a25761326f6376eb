/*
 * Adds a string, a boolean flag and a URL callback to IAddressAView.
 */
package com.rentadex.mine.view.inter;

public interface IBdParentAView extends IAddressAView {

    void showString(String s);

    void isBingData(boolean b);

    void getUrl(String url);
}
