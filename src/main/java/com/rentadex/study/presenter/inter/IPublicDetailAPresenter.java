/*
 * Abstract presenter for IPublicDetailAView that declares four operations. Three of them take
 * cs_id before the cookie, while every other cookie-taking method in these presenters puts the
 * cookie first. getFragmentType takes no cookie.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.view.inter.IPublicDetailAView;

public abstract class IPublicDetailAPresenter<V> extends BasePresenter<IPublicDetailAView>{
    public abstract void getFragmentType(String fragmentType);

    public abstract void getPublicStudyDetail(String cs_id, String auth_cookie);

    public abstract void getBaoMing(String cs_id, String auth_cookie);

    public abstract void getShopSc(String cs_id, String auth_cookie);

}
