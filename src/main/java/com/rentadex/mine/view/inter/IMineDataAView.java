/*
 * Extends BaseAView with callbacks that show a file path and a toast message, plus response codes
 * 0 to 2.
 */
package com.rentadex.mine.view.inter;

import com.rentadex.base.BaseAView;

public interface IMineDataAView extends BaseAView {
    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;
    int RESPONSE_THREE = 2;

    /**
     * @param s 显示file路径
     */
    void showFilePath(String s);

    /**
     * @param s 显示提示信息
     */
    void showToast(String s);

}
