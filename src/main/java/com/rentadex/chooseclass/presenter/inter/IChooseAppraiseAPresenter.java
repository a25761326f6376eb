/*
 * Abstract presenter over view type V declaring one two-argument request.
 */
package com.rentadex.chooseclass.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IChooseAppraiseAPresenter<V> extends BasePresenter<V> {

    public abstract void getFragmentType(String classId,String type);
}
