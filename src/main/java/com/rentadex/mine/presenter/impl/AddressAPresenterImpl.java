/*
 * Loads and deletes addresses for IAddressAView, turning each reply's status code into the view's
 * content, empty or error state plus a toast. getAddress maps the body onto BeanAddress with Gson,
 * while getDelete reads the status by hand with org.json. getDelete opens a dialog before the
 * request, and both of its callbacks close it again once a view is attached.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanAddress;
import com.rentadex.mine.model.impl.AddressAModelImpl;
import com.rentadex.mine.model.inter.IAddressAModel;
import com.rentadex.mine.presenter.inter.IAddressAPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class AddressAPresenterImpl extends IAddressAPresenter<IAddressAView> {


    private IAddressAModel mIAddressAModel;

    public AddressAPresenterImpl() {
        mIAddressAModel = new AddressAModelImpl();
    }

    @Override
    public void getAddress(String token) {
        mIAddressAModel.getAddress(token, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError(0);
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanAddress beanAddress = gson.fromJson(response.body(), BeanAddress.class);
                    // If the body parses to null or carries no status, this line throws and the
                    // catch only logs, leaving the view in its prior state.
                    int code = beanAddress.status.code;
                    if (code == 200) {

                        getView().showContant();
                        getView().response(beanAddress, 0);

                    } else if (code == 203) {

                        getView().showEmpty();
                    } else {

                        getView().showError(0);
                        getView().showToast(beanAddress.status.desc);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public void getDelete(String d_id) {
        // Called without a null check, so getDelete needs an attached view at call time, unlike
        // the callbacks below.
        getView().showDialog();
        mIAddressAModel.getDelete(d_id, new CallBack<String>() {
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
                    JSONObject JB = new JSONObject(response.body());
                    String status = JB.optString("status");
                    JSONObject jb_status = new JSONObject(status);
                    int code = jb_status.optInt("code");
                    String desc = jb_status.optString("desc");

                    if (code == 200) {

                        // On success the view goes straight to its empty state; no list is
                        // refetched here.
                        getView().showEmpty();

                        getView().showToast("删除成功");

                    } else {

                        // A failed delete returns the view to its content state.
                        getView().showContant();
                        getView().showToast("删除失败");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }
}
