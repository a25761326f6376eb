/*
 * Declares two teacher requests: load the teacher class list, and change teacher by integer id.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  设置老师P层逻辑
 */
public abstract class ISetTeacherAPresenter<V> extends BasePresenter<V> {
    public abstract void getTchClassList(String cookie );
    public abstract void getTchChg(String cookie,int teacher_id);

}
