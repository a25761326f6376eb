/*
 * Loads two kinds of tab data for a user's menu through the model: coupon types, and fragment
 * types for a given time and discount. Both callbacks parse the body with Gson. On status code 200
 * they pass the bean to the view; otherwise they toast the server's desc. The response tag tells
 * them apart, 0 for BeanCouponType and 1 for BeanFragmentType, so a view receiving both must
 * switch on it. Neither path touches loading or error state.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanCouponType;
import com.rentadex.mine.model.impl.MenuAModelImpl;
import com.rentadex.mine.model.inter.IMenuAModel;
import com.rentadex.mine.presenter.inter.IMenuAPresenter;
import com.rentadex.mine.view.inter.IMenuAView;
import com.rentadex.study.bean.BeanFragmentType;
import com.lzy.okgo.model.Response;

public class MenuAPresenterImpl extends IMenuAPresenter<IMenuAView> {
    private IMenuAModel mIMenuAModel = new MenuAModelImpl();

    @Override
    public void getCouponsFragmentType(String user_id) {
        mIMenuAModel.getCouponsFragmentType(user_id, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    // A body that fails to parse is only printed, so the view gets neither a
                    // response nor a toast.
                    BeanCouponType bean = gson.fromJson(response.body(), BeanCouponType.class);
                    if (bean.status.code == 200) {
                        //展示内容
                        getView().response(bean, 0);
                    } else {
                        getView().showToast(bean.status.desc);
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
                getView().showToast("网络不给力");
            }
        });
    }

    @Override
    public void getFragmentType(String user_id, String time,String discount) {
        // time and discount go to the model as given; the presenter does not check them.
        mIMenuAModel.getFragmentType(user_id, time,discount, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanFragmentType bean = gson.fromJson(response.body(), BeanFragmentType.class);
                    if (bean.status.code == 200) {
                        //展示内容
                        getView().response(bean, 1);
                    } else {
                        getView().showToast(bean.status.desc);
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
                getView().showToast("网络不给力");
            }
        });
    }
}
