/*
 * Loads Bd parent binding data and a scan URL for IBdParentAView. getData stops the view's loading
 * indicator on every reply, shows the reply's text even on a non-200 code, and reports is_bind
 * only on success. getScan passes the url field to the view on success and shows the empty state
 * otherwise. Errors use separate slots: 0 for getData and 1 for getScan.
 */
package com.rentadex.mine.presenter.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.impl.BdParentAModelImpl;
import com.rentadex.mine.model.inter.IBdParentAModel;
import com.rentadex.mine.presenter.inter.IBdParentAPresenter;
import com.rentadex.mine.view.inter.IBdParentAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class BdParentAPresenterImpl extends IBdParentAPresenter<IBdParentAView> {


    private IBdParentAModel mIBdParentAModel;

    public BdParentAPresenterImpl() {
        mIBdParentAModel = new BdParentAModelImpl();
    }

    @Override
    public void getData(String token) {
        mIBdParentAModel.getData(token, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                getView().showError(0);
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    // finishLoad runs first, so the loading indicator stops even if the parsing
                    // below throws.
                    getView().finishLoad();
                    JSONObject JB = new JSONObject(response.body());
                    String status = JB.optString("status");
                    String data = JB.optString("data");

                    JSONObject jb_status = new JSONObject(status);
                    // data must be a JSON object; if it is absent, optString yields an empty
                    // string, this constructor throws, and the catch only logs, after finishLoad
                    // has already run.
                    JSONObject jb_data = new JSONObject(data);
                    boolean isBing = jb_data.optBoolean("is_bind");
                    String isString = jb_data.optString("text");
                    int code = jb_status.optInt("code");

                    // text and the content state are shown before the code check, so a non-200
                    // reply still shows the server's text but never reaches isBingData or
                    // response.
                    getView().showString(isString);
                    getView().showContant();

                    if (code == 200) {
                        getView().isBingData(isBing);
                        getView().response(response, 0);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getScan(String token) {
        mIBdParentAModel.getScan(token, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError(1);
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }

                try {
                    // Content is shown before parsing; a non-200 code then switches to the empty
                    // state.
                    getView().showContant();
                    JSONObject JB = new JSONObject(response.body());
                    String status = JB.optString("status");
                    String data = JB.optString("data");

                    JSONObject jb_status = new JSONObject(status);
                    // data is parsed before code is checked, so a reply without a data object
                    // throws here, and the catch only logs, leaving the content state shown.
                    JSONObject jb_data = new JSONObject(data);
                    String url = jb_data.optString("url");
                    int code = jb_status.optInt("code");
                    if (code == 200) {


                        // The raw response goes out with tag 1 before the url, so on success the
                        // view receives both.
                        getView().response(response, 1);
                        getView().getUrl(url);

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
