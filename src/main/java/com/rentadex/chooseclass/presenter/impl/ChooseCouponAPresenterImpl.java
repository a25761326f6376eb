/*
 * Presenter that loads a coupon list through the coupon model and drives a view typed as
 * IChooseAutoListAView, using tag 0 for every state. On success it ends loading, parses the body
 * into ChooseCouponsBean with Gson, and shows content only when the code is 200 and data is
 * non-empty.
 */
package com.rentadex.chooseclass.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.bean.ChooseCouponsBean;
import com.rentadex.chooseclass.model.impl.ChooseCouponAModelImpl;
import com.rentadex.chooseclass.model.inter.IChooseCouponAModel;
import com.rentadex.chooseclass.presenter.inter.IChooseCouponAPresenter;
import com.rentadex.chooseclass.view.inter.IChooseAutoListAView;
import com.lzy.okgo.model.Response;

public class ChooseCouponAPresenterImpl extends IChooseCouponAPresenter<IChooseAutoListAView> {

    private IChooseCouponAModel mIChooseCouponAModel;

    public ChooseCouponAPresenterImpl() {
        mIChooseCouponAModel = new ChooseCouponAModelImpl();
    }

    @Override
    public void getCouponsList(String userId, String token, String couponId) {
        // The couponId argument is passed as the model's couponType parameter.
        mIChooseCouponAModel.getCouponsList(userId, token, couponId, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                // Loading is stopped on failure as well as on success.
                getView().finishLoad();
                getView().showError(0);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                Gson gson = new Gson();
                try {
                    getView().finishLoad();
                    ChooseCouponsBean chooseCouponsBean = gson.fromJson(response.body(), ChooseCouponsBean.class);
                    if (chooseCouponsBean.status.code == 200) {
                        // Both an empty data list and a non-200 code end in showEmpty(0), so the
                        // view cannot tell them apart.
                        if (chooseCouponsBean.data.size() == 0) {
                            getView().showEmpty(0);
                        } else {
                            getView().response(chooseCouponsBean, 0);
                            getView().showContant();
                        }
                    } else {
                        getView().showEmpty(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
