/*
 * Presenter for the Sd list. It forwards the page, category, keyword and order to
 * SdListAModelImpl, parses the body with Gson into a BeanSdList, and handles the res entries
 * according to the page. A first page with no entries shows the empty state, while an empty later
 * page only shows a toast and leaves earlier rows in place. A non-empty page goes to the view with
 * tag 0, followed by showContant.
 */
package com.rentadex.find.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.find.bean.BeanSdList;
import com.rentadex.find.model.impl.SdListAModelImpl;
import com.rentadex.find.model.inter.ISdListAModel;
import com.rentadex.find.presenter.inter.ISdListAPresenter;
import com.rentadex.find.view.inter.ISdListAView;
import com.lzy.okgo.model.Response;

public class SdListAPresenterImpl extends ISdListAPresenter<ISdListAView> {
    private ISdListAModel mISdListAModel = new SdListAModelImpl();

    @Override
    public void getSdList(int page, String category, String keyword, String orders) {
        mISdListAModel.getSdList(page, category, keyword, orders, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView()==null){
                    return;
                }
                Gson gson = new Gson();
                try {
                    // A body with no status or res makes the checks below throw; the catch only
                    // prints it, so the view is left as it was.
                    BeanSdList mBeanSdList = gson.fromJson(response.body(), BeanSdList.class);
                    if (mBeanSdList.status.code == 200) {
                        // Example: page 2 with res [] calls showToast, while the same reply on
                        // page 1 calls showEmpty.
                        if (page == 1) {
                            if (mBeanSdList.res.size()==0){
                                getView().showEmpty();
                            }else{
                                getView().response(mBeanSdList, 0);
                                getView().showContant();
                            }
                        } else {
                            if (mBeanSdList.res.size()==0){
                                getView().showToast();
                            }else{
                                getView().response(mBeanSdList, 0);
                                getView().showContant();
                            }
                        }
                    } else {
                        // Non-200 codes show the empty state on any page, not only the first.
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
                // Network failures show the error state whatever page was requested.
                getView().showError();
            }
        });
    }


}
