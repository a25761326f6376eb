/*
 * Presenter that loads a center list for its view. It shows a loading dialog, asks
 * Center1FModelImpl for the data, and in the callback parses the JSON body with Gson into a
 * BeanCenter. Code 200 with at least one data entry hands the bean to the view and switches it to
 * content. An empty list or any other code shows the empty state, and a network error shows the
 * error state.
 */
package com.rentadex.find.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.find.bean.BeanCenter;
import com.rentadex.find.model.impl.Center1FModelImpl;
import com.rentadex.find.model.inter.ICenter1FModel;
import com.rentadex.find.presenter.inter.ICenter1FPresenter;
import com.rentadex.find.view.inter.ICenter1FView;
import com.lzy.okgo.model.Response;

public class Center1FPresenterImpl extends ICenter1FPresenter<ICenter1FView> {
    /**
     * Created with the presenter and reused for every request; each call registers its own
     * anonymous CallBack.
     */
    private ICenter1FModel mICenter1FModel = new Center1FModelImpl();
    @Override
    public void getCenterList(String userId, int ustar, int page, int pageSize) {
        // With no attached view there is nothing to update, so no dialog is shown and no request
        // is sent.
        if (getView() == null) {
            return;
        }
        getView().showDialog();
        mICenter1FModel.getCenterList(userId, ustar, page, pageSize, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                try {
                    // Dismissed before parsing, so the dialog goes away even when parsing throws
                    // below.
                    getView().cancelDialog();
                    BeanCenter mBeanCenter = gson.fromJson(response.body(), BeanCenter.class);
                    if (mBeanCenter.status.code==200){
                        // Example: a body with status code 200 and data [] parses to an empty list
                        // and ends in showEmpty, never in response.
                        if (mBeanCenter.data.size()==0){
                            getView().showEmpty();
                        }else {
                            getView().response(mBeanCenter,0);
                            getView().showContant();
                        }
                    }else{
                        getView().showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError();
                getView().cancelDialog();
            }
        });
    }
}
