/*
 * Declares a single paged essay-list request taking cookie, page_num and isFinsh.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  我的好文
 */
public abstract class IEssayFPresenter<V> extends BasePresenter<V> {
    public abstract void getEssayList(String cookie, int page_num, int isFinsh);
}
