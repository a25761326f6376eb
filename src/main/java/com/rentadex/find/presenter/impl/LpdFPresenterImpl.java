/*
 * Presenter for the gift list and its Sx data, both fetched through LpdFModelImpl and parsed with
 * Gson. GetGiftList treats the first page differently from later ones. An empty first page means
 * the list is empty, while an empty later page only raises a toast, so rows already shown stay
 * visible. GetGiftSx hands its bean over with tag 1, beside tag 0 for list pages, so one response
 * method in the view can serve both.
 */
package com.rentadex.find.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.find.bean.BeanGiftList;
import com.rentadex.find.bean.BeanGiftSx;
import com.rentadex.find.model.impl.LpdFModelImpl;
import com.rentadex.find.model.inter.ILpdFModel;
import com.rentadex.find.presenter.inter.ILpdFPresenter;
import com.rentadex.find.view.inter.ILpdFView;
import com.lzy.okgo.model.Response;

public class LpdFPresenterImpl extends ILpdFPresenter<ILpdFView> {
    private ILpdFModel mILpdFModel = new LpdFModelImpl();

    @Override
    public void GetGiftList(String category, int pcount, String keyword, String sort, String userId, int page) {
        // The callback reads page; as an effectively final parameter it keeps this call's value
        // even if another page is requested in the meantime.
        mILpdFModel.GetGiftList(category, pcount, keyword, sort, userId, page, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanGiftList mGiftList = gson.fromJson(response.body(), BeanGiftList.class);
                    if (mGiftList.status.code == 200) {
                        // Example: page 1 with glist [] shows the empty state, while page 3 with
                        // glist [] calls showToast and leaves the list as it was.
                        if (page==1){
                            if (mGiftList.data.glist.size()==0){
                                getView().showEmpty();
                            }else{
                                getView().response(mGiftList, 0);
                                getView().showContant();
                            }
                        } else {
                            if (mGiftList.data.glist.size()==0){
                                getView().showToast();
                            }else{
                                getView().response(mGiftList, 0);
                                getView().showContant();
                            }

                        }
                    }else{
                        // A non-200 code shows the empty state on any page, later pages included.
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
            }
        });
    }

    @Override
    public void GetGiftSx(String category, int userVIP) {
        mILpdFModel.GetGiftSx(category, userVIP, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    // No status check here: any body that parses is passed to the view, and one
                    // that fails to parse is only printed.
                    BeanGiftSx mBeanGiftSx = new Gson().fromJson(response.body(), BeanGiftSx.class);
                    getView().response(mBeanGiftSx, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors on this request cause no change in the view.
            @Override
            public void onError() {

            }
        });
    }
}
