/*
 * Contract for fetching a work unit list by as_id, implemented by WorkUnitAModelImpl.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IWorkUnitAModel {

    void getWorkUnitList(String authCookie,String asId,CallBack callBack);

}
