/*
 * Contract for a public course detail screen: a type check from the cookie alone, plus a detail
 * fetch, a sign-up status check and a getShopSc request, each keyed by futu_uigt.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IPublicDetailAModel {

    //检测网校ID
    void getFragmentType(String auth_cookie, CallBack callBack) ;

    void getPublicStudyDetail(String auth_cookie,String futu_uigt, CallBack callBack);

    //查看是否报名
    void getBaoMing(String auth_cookie,String futu_uigt, CallBack callBack);

    void getShopSc(String auth_cookie,String futu_uigt, CallBack callBack);

}
