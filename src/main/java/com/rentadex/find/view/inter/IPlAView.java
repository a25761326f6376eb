/*
 * Unlike its neighbours, this interface does not extend BaseAView: it shows and cancels a dialog
 * and receives raw string responses tagged 0 to 3.
 */
package com.rentadex.find.view.inter;

import com.lzy.okgo.model.Response;

public interface IPlAView {

    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;

    int RESPONSE_THREE = 2;
    int RESPONSE_FOUR = 3;

    //显示对话框
    void showDialog();

    //取消对话框
    void cancelDialog();

    //获取数据
    <T> void response(Response<String> response, int code);


}
