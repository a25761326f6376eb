/*
 * Declares the study-settings requests: load the settings list, and switch a study item's status
 * by study_id and study_status.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  学习设置
 */
public abstract class IStudySetUpAPresenter<V> extends BasePresenter<V> {
    public abstract void getSetUpList(String auth_cookie);
    public abstract void getModeState(String auth_cookie, String study_id, int study_status);

}
