/*
 * Abstract presenter that declares four operations. Its list query takes pagesize and pagenum as
 * strings, unlike the int page numbers of the other paged presenters. The mode update carries
 * totalTime and seetime as ints.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IUnitAPresenter<V> extends BasePresenter<V>{
    public abstract void getUnitList(String auth_cookie,boolean isPublic,String first,String two,String three,String keyWords,String pagesize,String pagenum);

    public abstract void getModeList();

    public abstract void getModeUpdate(String auth_cookie,String cs_id,String unit_id,String mode_id,String c_id,int totalTime,int seetime);

    public abstract void getDetectionStatus(String auth_cookie, String cs_id, String unit_id, String c_id, String u_id);
}
