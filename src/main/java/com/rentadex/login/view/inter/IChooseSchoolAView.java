/*
 * Declares a view that switches the screen among content, empty, network and loading displays,
 * with two response codes.
 */
package com.rentadex.login.view.inter;

import com.rentadex.base.BaseAView;

public interface IChooseSchoolAView extends BaseAView{
    public int RESPONSE_ONE=0;
    public int RESPONSE_TWO=1;


    public void showContant();

    public void showEmpty();

    public void showNetWork();

    public void showLoading();

}
