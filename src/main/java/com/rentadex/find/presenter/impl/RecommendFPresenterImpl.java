/*
 * Presenter that loads Tj data through RecommendFModelImpl and parses the body with Gson into a
 * BeanTjyj. On code 200 it gives the bean to the view and then switches to content. Any other code
 * shows the empty state, and a network error shows the error state.
 */
package com.rentadex.find.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.find.bean.BeanTjyj;
import com.rentadex.find.model.impl.RecommendFModelImpl;
import com.rentadex.find.model.inter.IRecommendFModel;
import com.rentadex.find.presenter.inter.IRecommendFPresenter;
import com.rentadex.find.view.inter.IRecommendFView;
import com.lzy.okgo.model.Response;

public class RecommendFPresenterImpl extends IRecommendFPresenter<IRecommendFView> {
    private IRecommendFModel mIRecommendFModel = new RecommendFModelImpl();

    @Override
    public void getCenterTj(String userId, int ustar) {
        // Both arguments go through unchanged, and the literal 1 fills the model's last parameter,
        // pageSize.
        mIRecommendFModel.getCenterTj(userId, ustar, 1, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView()==null){
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanTjyj mBeanTjyj = gson.fromJson(response.body(), BeanTjyj.class);
                    // There is no check for an empty result, so a 200 reply with no items still
                    // reaches response and the content state.
                    if (mBeanTjyj.status.code == 200) {
                        getView().response(mBeanTjyj,0);
                        getView().showContant();
                    }else{
                        getView().showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView()==null){
                    return;
                }
                getView().showError();
            }
        });
    }
}
