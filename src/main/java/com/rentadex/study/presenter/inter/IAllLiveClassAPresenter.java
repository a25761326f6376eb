/*
 * Abstract presenter bound to IAllLiveClassAView. AllLiveClassActivity calls getAllClassList when
 * its type extra is 1 and calls getAllPlayBackList otherwise, passing the cookie and cs_id each
 * time.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.view.inter.IAllLiveClassAView;

public abstract class IAllLiveClassAPresenter<V> extends BasePresenter<IAllLiveClassAView> {
    public abstract void getAllClassList(String auth_cookie,String cs_id);

    public abstract void getAllPlayBackList(String auth_cookie,String cs_id);
}
