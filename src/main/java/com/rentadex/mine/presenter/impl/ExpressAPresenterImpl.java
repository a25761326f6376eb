/*
 * Requests express tracking data for an order through the model and turns the JSON reply into view
 * calls. On status code 200 it shows content and passes the parsed BeanExpress with tag 0; any
 * other code shows the empty page and a not-found toast. A failed request shows error page 0 with
 * a network toast. Both callbacks return early when getView() is null and make no view calls then.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanExpress;
import com.rentadex.mine.model.impl.ExpressAModelImpl;
import com.rentadex.mine.model.inter.IExpressAModel;
import com.rentadex.mine.presenter.inter.IExpressAPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.lzy.okgo.model.Response;

public class ExpressAPresenterImpl extends IExpressAPresenter<IAddressAView> {
    private IExpressAModel mIExpressAModel = new ExpressAModelImpl();

    @Override
    public void getExpressList(String order_id) {
        mIExpressAModel.getExpressList(order_id, new CallBack<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    getView().finishLoad();
                    // Parsing runs after finishLoad, so loading stops even when the body is
                    // malformed. In that case the catch only prints the exception, and the view
                    // gets neither content nor empty state.
                    BeanExpress bean = gson.fromJson(response.body(), BeanExpress.class);
                    if (bean.status.code == 200) {
                        getView().showContant();
                        getView().response(bean, 0);
                        return;
                    }
                    // Any code other than 200 reaches this point, including codes the server might
                    // use for other errors.
                    getView().showEmpty();
                    getView().showToast("找不到快递信息");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                getView().showError(0);
                getView().showToast("网络不给力");
            }
        });
    }
}
