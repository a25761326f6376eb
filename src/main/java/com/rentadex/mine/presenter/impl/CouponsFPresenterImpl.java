/*
 * Fetches one page of coupons for a status filter and feeds it to a view typed as IAddressAView.
 * Replies are mapped onto BeanCoupons with Gson, and the page number decides how an empty list is
 * shown: an empty first page shows the empty state, while an empty later page only toasts. Loading
 * is finished on every reply before anything else.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanCoupons;
import com.rentadex.mine.model.impl.CouponsFModelImpl;
import com.rentadex.mine.model.inter.ICouponsFModel;
import com.rentadex.mine.presenter.inter.ICouponsFPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.lzy.okgo.model.Response;

public class CouponsFPresenterImpl extends ICouponsFPresenter<IAddressAView> {


    private ICouponsFModel mICouponsFModel;

    public CouponsFPresenterImpl() {
        mICouponsFModel = new CouponsFModelImpl();
    }

    @Override
    public void getConponsList(String token, int status, int page) {
        mICouponsFModel.getConponsList(token, status, page, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                getView().showError(0);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    getView().finishLoad();
                    // A null parse result or null clist throws inside the try and is only logged,
                    // after finishLoad has already run.
                    BeanCoupons beanCoupons = gson.fromJson(response.body(), BeanCoupons.class);
                    int code = beanCoupons.status.code;
                    if (code == 200) {

                        // Example: page 1 with zero coupons shows the empty screen; page 3 with
                        // zero coupons leaves the view's state as it is and only shows a toast.
                        if(page==1){

                            if(beanCoupons.clist.size()==0){

                                getView().showEmpty();

                            }else{

                                getView().showContant();
                                getView().response(beanCoupons, 0);
                            }

                        }else{

                            if(beanCoupons.clist.size()==0){

                                getView().showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~");

                            }else{

                                getView().showContant();
                                getView().response(beanCoupons, 0);
                            }
                        }


                    } else {

                        // A non-200 code shows the empty state whatever the page, even while
                        // loading a later page.
                        getView().showEmpty();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }
}
