/*
 * Abstract presenter, generic in its view, that declares two cs_id-keyed requests; the second also
 * takes a fragmentType string.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class ILiveTeachAPresenter<V> extends BasePresenter<V> {
    public abstract void getDetail(String auth_cookie,String cs_id);

    public abstract void getFragmentType(String auth_cookie, String cs_id, String fragmentType);
}
