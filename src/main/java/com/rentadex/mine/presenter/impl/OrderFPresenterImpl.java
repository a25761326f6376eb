/*
 * Loads one page of orders filtered by a status value and updates the view from the reply. The
 * model request carries the token, status and page. On success the body is parsed into an
 * order-list bean, and the page number decides between the empty state and a toast when no orders
 * come back.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanOrderList;
import com.rentadex.mine.model.impl.OrderFModelImpl;
import com.rentadex.mine.model.inter.IOrderFModel;
import com.rentadex.mine.presenter.inter.IOrderFPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.lzy.okgo.model.Response;

public class OrderFPresenterImpl extends IOrderFPresenter<IAddressAView> {
    private IOrderFModel mIOrderFModel = new OrderFModelImpl();

    @Override
    public void getOrderList(String token, int status, final int page) {
        mIOrderFModel.getOrderList(token, status, page, new CallBack<String>() {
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
                    // finishLoad runs before parsing so loading ends even when the body cannot be
                    // parsed.
                    getView().finishLoad();
                    BeanOrderList beanOderList = gson.fromJson(response.body(), BeanOrderList.class);
                    if (beanOderList.status.code == 200) {
                        // Unlike the message lists, the bean reaches the view only when list is
                        // non-empty, after showContant. On page 1 an empty list shows the empty
                        // state. On page 2 or later it only shows a fixed toast, leaving the
                        // orders already loaded in place.
                        if (page == 1) {
                            if (beanOderList.list.size() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showContant();
                                getView().response(beanOderList, 0);
                            }
                        } else {
                            if (beanOderList.list.size() == 0) {
                                getView().showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~");

                            } else {
                                getView().showContant();
                                getView().response(beanOderList, 0);
                            }
                        }
                    } else {
                        getView().showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
