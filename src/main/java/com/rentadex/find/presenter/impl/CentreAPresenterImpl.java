/*
 * Presenter that requests type data from CentreAModelImpl and parses the body with Gson into a
 * BeanFragmentType in the callback. The view is switched to content as soon as any response
 * arrives, and the bean is passed on only when the status code is 200. A network error shows the
 * error state.
 */
package com.rentadex.find.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.impl.CentreAModelImpl;
import com.rentadex.find.model.inter.ICentreAModel;
import com.rentadex.find.presenter.inter.ICentreAPresenter;
import com.rentadex.find.view.inter.ICentreAView;
import com.rentadex.study.bean.BeanFragmentType;
import com.lzy.okgo.model.Response;

public class CentreAPresenterImpl extends ICentreAPresenter<ICentreAView> {
    private ICentreAModel mICentreAModel = new CentreAModelImpl();

    @Override
    public void getTypeData(String ustar) {
        mICentreAModel.getTypeData(ustar, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView()==null){
                    return;
                }
                Gson gson = new Gson();
                try {
                    // Called before parsing, so the content state appears even when the code is
                    // not 200 or parsing fails; in those cases the view receives no data.
                    getView().showContant();
                    BeanFragmentType mFragmentType = gson.fromJson(response.body(), BeanFragmentType.class);
                    if (mFragmentType.status.code == 200) {
                        getView().response(mFragmentType,0);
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
