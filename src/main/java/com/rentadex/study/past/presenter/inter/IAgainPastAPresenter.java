package com.rentadex.study.past.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.past.view.inter.IAgainPastAView;

/**
 * The view type is fixed to IAgainPastAView by the superclass, and V does not change it.
 */
public abstract class IAgainPastAPresenter<V> extends BasePresenter<IAgainPastAView> {
    /**
     * 加载数据
     * @param auth_cookie
     */
    public abstract void getBreast(String auth_cookie);

    /**
     * 提交数据
     * @param auth_cooke
     * @param fid:breast的id
     * @param index:选择舒适语的position
     */
    public abstract void getSubmitThanks(String auth_cooke,String fid,int index);
}
