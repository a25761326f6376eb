/*
 * Abstract presenter contract for IChapterAView. Subclasses implement three token-first requests:
 * two are keyed by cs_id, and the third submits a choose value for a unit_id.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.view.inter.IChapterAView;

public abstract class IChapterAPresenter<V> extends BasePresenter<IChapterAView> {
    public abstract void getChapterList(String auth_cookie,String cs_id);

    public abstract void getChooseChapterList(String auth_token, String cs_id);

    public abstract void getSubmitChoose(String auth_token,String unit_id,String choose);
}
