/*
 * Handles three requests for one order: a check step, cancellation and loading of its details.
 * Each forwards the token and an order key to the model and reports back to the view. The check
 * and cancel calls wrap the request in a dialog, read only the status code from the raw JSON, and
 * pass the whole response to the view with tag 2 or 1. The detail call parses the full body into a
 * bean and passes it with tag 0.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanOrderDetail;
import com.rentadex.mine.model.impl.OrderDetailAModelImpl;
import com.rentadex.mine.model.inter.IOrderDetailAModel;
import com.rentadex.mine.presenter.inter.IOrderDetailAPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class OrderDetailAPresenterImpl extends IOrderDetailAPresenter<IAddressAView> {

    private IOrderDetailAModel mIOrderDetailAModel = new OrderDetailAModelImpl();

    /**
     * showDialog is called without a null check, so the view must be attached when this method is
     * called.
     */
    @Override
    public void getJyOrder(String token, String orderNo) {
        getView().showDialog();
        mIOrderDetailAModel.getJyOrder(token, orderNo, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                // On a network error the dialog is closed but no message is shown, unlike
                // getOrderCancle.
                getView().cancelDialog();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                getView().cancelDialog();

                try {
                    // The status field is read as text and parsed again as its own object to reach
                    // code. A body that is not JSON, or that has no parsable status, throws into
                    // the catch; the dialog is already closed by then and nothing else is shown.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String ststus = jsonObject.optString("status");
                    JSONObject jsonObject2 = new JSONObject(ststus);
                    int code = jsonObject2.optInt("code");
                    if (code == 200) {
                        getView().response(response, 2);
                    } else {
                        getView().showToast("校验失败，请重新下单");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void getOrderCancle(String token, String orderId) {
        getView().showDialog();
        mIOrderDetailAModel.getOrderCancle(token, orderId, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().cancelDialog();
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                getView().cancelDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String ststus = jsonObject.optString("status");
                    JSONObject jsonObject2 = new JSONObject(ststus);
                    int code = jsonObject2.optInt("code");
                    String desc = jsonObject2.optString("desc");
                    if (code == 200) {
                        getView().response(response, 1);
                        getView().showToast("取消成功");
                    } else {
                        // A failed cancel shows the server's desc text as the toast.
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Unlike the other two calls this shows no dialog. Progress is signalled only through
     * finishLoad in both callbacks.
     */
    @Override
    public void getOrderDetail(String token, String orderId) {
        mIOrderDetailAModel.getOrderDetail(token, orderId, new CallBack<String>() {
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
                    BeanOrderDetail beanOrderDetail = gson.fromJson(response.body(), BeanOrderDetail.class);
                    // Only code 200 counts as success. Any other code shows the empty state, and
                    // the bean is not passed on.
                    if (beanOrderDetail.status.code == 200) {
                        getView().response(beanOrderDetail, 0);
                        getView().showContant();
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
