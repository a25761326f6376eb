/*
 * Presenter that fetches fragment type data through LpdHomeAModelImpl, parses it with Gson into a
 * BeanFragmentType, and passes it to the view when the status code is 200. Other codes and parse
 * failures leave the view untouched. A network error shows a toast instead of an error state.
 */
package com.rentadex.find.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.impl.LpdHomeAModelImpl;
import com.rentadex.find.model.inter.ILpdHomeAModel;
import com.rentadex.find.presenter.inter.ILpdHomeAPresenter;
import com.rentadex.find.view.inter.ILpdHomeAView;
import com.rentadex.study.bean.BeanFragmentType;
import com.lzy.okgo.model.Response;

public class LpdHomeAPresenterImpl extends ILpdHomeAPresenter<ILpdHomeAView>{
    private ILpdHomeAModel mILpdHomeAModel = new LpdHomeAModelImpl();
    @Override
    public void getFragmentType(String type) {
        mILpdHomeAModel.getFragmentType(type, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView()==null){
                    return;
                }
                Gson gson = new Gson();
                try {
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
                getView().showToast();
            }
        });
    }
}
