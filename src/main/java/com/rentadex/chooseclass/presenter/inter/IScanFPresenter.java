/*
 * Abstract base of ScanFPresenterImpl, whose two methods pass their arguments to the model by
 * position.
 */
package com.rentadex.chooseclass.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IScanFPresenter<V> extends BasePresenter<V> {

    public abstract void getScan(String classId,String userId,String groupId,String courseName,String remark,String phone);

    public abstract void getCheck(String userId,String payId);

}
