/*
 * Abstract presenter over view type V declaring a paged list request and a grade-based request.
 */
package com.rentadex.chooseclass.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IChooseAutoListAPresenter<V> extends BasePresenter<V> {

    public abstract void getClassAutoList(String isTjlb,String isVersion,int page,int pageSize);

    public abstract void getClassSxList(String grade,String is_tjlb);
}
