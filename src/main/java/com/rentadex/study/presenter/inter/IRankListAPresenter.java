/*
 * Abstract presenter, generic in its view, that declares one method taking only a typeCode.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IRankListAPresenter<V> extends BasePresenter<V> {
    public abstract void getFragmentType(String typeCode);
}
