/*
 * Contract for fetching a homework list by cs_id, implemented by WorkAModelImpl.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IWorkAModel {

    //获取作业列表接口
    void getZuoYeList(String authCookie,String csId,CallBack callBack);

}
