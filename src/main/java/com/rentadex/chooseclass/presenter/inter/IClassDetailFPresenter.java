/*
 * Abstract presenter over view type V declaring seven request methods, all but getChooseVersion
 * taking only strings.
 */
package com.rentadex.chooseclass.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IClassDetailFPresenter<V> extends BasePresenter<V> {

    public abstract void getClassDetail(String classId,String userId,String groupId,String type);

    /**
     * page and pageSize are ints, like the paged requests elsewhere in this package.
     */
    public abstract void getChooseVersion(String groupId,String year,String grade,int page,int pageSize);

    public abstract void getShopSc(String isCollection,String classId);

    public abstract void getTaozhuangList(String userId,String groupId,String broadcastId);

    public abstract void getOrder(String userId,String classId,String remark,String phone,String courseName,String chooseId);

    public abstract void getCheckApplyListen(String userId,String broadcastId);

    public abstract void getApplyListen(String userId,String studentName,String studentPhone,String broadcastId);
}
